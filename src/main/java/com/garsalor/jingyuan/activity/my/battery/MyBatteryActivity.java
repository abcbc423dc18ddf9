/*
 * Shows the signed-in user's battery balance and a paged list of charge records, and reloads both
 * each time the screen resumes. initView builds the binding. initData wires the buttons, the
 * recycler view and pull-to-refresh. onResume sends the balance request and page 1 of the list.
 * Each request names this activity as the listener and is tagged GET_BATTERY or GET_BATTERY_LIST,
 * and httpResponse dispatches on that id. The page field is shared by the refresh handlers, the
 * request builder and the response handler: it decides whether rows replace or extend the adapter
 * and which refresh animation stops.
 */
package com.garsalor.jingyuan.activity.my.battery;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.mybattaryandrecordList;
import com.garsalor.jingyuan.databinding.ActivityMybatteryBinding;
import com.garsalor.jingyuan.engine.AdapterUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public class MyBatteryActivity extends BaseActivity implements HttpRxListener<Object> {
    ActivityMybatteryBinding binding;
    /**
     * Request ids are passed to createRtRx and come back as responseID, so httpResponse can tell
     * which reply it holds.
     */
    private static final int GET_BATTERY = 1;
    private static final int GET_BATTERY_LIST = 2;
    /**
     * Read from SPUtils in initData and sent as the phone parameter of both requests; it stays
     * empty until then.
     */
    String phone = "";
    /**
     * Page of the list to request next, counting from 1. Refresh resets it to 1, load-more
     * increments it, and a failed load-more rolls it back.
     */
    private int page = 1;
    private BaseQuickAdapter<mybattaryandrecordList.ListDTO, BaseViewHolder> batterylistadapter;

    @Override
    public void initView() {
        binding = ActivityMybatteryBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    private void initListenr() {
        binding.ivBack.setOnClickListener(view -> finish());
        binding.tvRight.setOnClickListener(view -> startActivity(new Intent(context, RecordActivity.class)));
        binding.tvGoPay.setOnClickListener(view -> startActivity(new Intent(context, BatteryPayActivity.class)));
    }

    @Override
    public void initData() {
        initListenr();
        binding.tvTitle.setText(R.string.battery_my);
        binding.tvRight.setText(R.string.battery_expense_record);
        binding.tvRight.setVisibility(View.VISIBLE);
        // Cached once here, so both request methods send the same phone.
        phone = SPUtils.getInstance().getPhone();
        binding.rvMyBatterylist.setLayoutManager(new LinearLayoutManager(MyBatteryActivity.this));
        batterylistadapter = AdapterUtil.getMybatteryListAdapter();
        binding.rvMyBatterylist.setAdapter(batterylistadapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes setDataList replace the rows instead of appending them.
                page = 1;
                getgetMybatteryList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so the request and its response both see the new
                // page; httpResponse undoes this if the call fails.
                page++;
                getgetMybatteryList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so the balance and list reload after coming back from
        // the record or payment screens. The list restarts from page 1 so its rows are replaced.
        getgetMybattery();
        page = 1;
        getgetMybatteryList();
    }

    private void getgetMybattery() {
        // Only the balance request shows the loading dialog, but httpResponse dismisses it on
        // every reply, list replies included.
        showLoading();
        HashMap<String, String> beanRootMap = Constants.getBaseMap();
        beanRootMap.put("phone", phone);
        Flowable<BaseInfo> mInstance = RtRxOkHttp.getInstance().getApiService().getGetMyBatteryNum(beanRootMap);
        RtRxOkHttp.getInstance().createRtRx(this, mInstance, this, GET_BATTERY);
    }

    private void getgetMybatteryList() {
        HashMap<String, String> beanRootMap = Constants.getBaseMap();
        beanRootMap.put("phone", phone);
        beanRootMap.put("page", page + "");
        // The action value picks which record set the shared endpoint returns: this screen asks
        // for charge records and RecordActivity asks for expense records.
        beanRootMap.put("action", "charge");
        Flowable<mybattaryandrecordList> mInstance = RtRxOkHttp.getInstance().getApiService().getGetMyBatteryAndRecordNum(beanRootMap);
        RtRxOkHttp.getInstance().createRtRx(this, mInstance, this, GET_BATTERY_LIST);
    }

    @Override
    public void refreshToken() {

    }

    @Override
    public void httpResponse(@Nullable Object response, boolean isSuccess, int responseID) {
        dismissLoading();
        if (isSuccess) {
            switch (responseID) {
                case GET_BATTERY:
                    BaseInfo getMybattaryBean = (BaseInfo) response;
                    // A code of "1" means success. Any other code, or a null code, shows the
                    // failure toast, because "1".equals(null) is false.
                    if ("1".equals(getMybattaryBean.getCode())) {
                        binding.tvBatteryNum.setText(getMybattaryBean.getBalance());
                    } else {
                        toastMsg(getString(R.string.find_detail_get_battery_information_failed));
                    }
                    break;
                case GET_BATTERY_LIST:
                    if (binding != null) {
                        // The page value tells which gesture started the call: page 1 came from a
                        // refresh or a resume, and higher pages came from load-more. The matching
                        // animation is stopped.
                        if (page == 1) {
                            binding.refreshLayout.finishRefresh();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                    }
                    mybattaryandrecordList getMyBatteryListBean = (mybattaryandrecordList) response;
                    if ("1".equals(getMyBatteryListBean.getCode())) {
                        // A null or empty list is skipped, so a load-more past the last page adds
                        // nothing.
                        if (getMyBatteryListBean.getList() != null && getMyBatteryListBean.getList().size() > 0) {
                            setDataList(getMyBatteryListBean.getList());
                        }
                    } else {
                        toastMsg(getString(R.string.battery_get_recharge_record_failed));
                    }
                    break;
            }
        } else {
            String errorMsg = (String) response;
            if (!TextUtils.isEmpty(errorMsg)) {
                CommonUtil.toast(errorMsg);
            }
            // On failure only the list request needs cleanup. The animation stops, and after a
            // load-more the page steps back so the next load-more asks for the same page again;
            // for example, a failed request for page 3 leaves page at 2.
            if (responseID == GET_BATTERY_LIST && binding != null) {
                if (page == 1) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                    page--;
                }
            }
        }

    }

    /**
     * Page 1 replaces the adapter's rows with setNewData; later pages append through addAllN.
     */
    private void setDataList(List<mybattaryandrecordList.ListDTO> taskList) {
        if (batterylistadapter != null) {
            if (page == 1) {
                batterylistadapter.setNewData(taskList);
            } else {
                batterylistadapter.addAllN(taskList);
                binding.refreshLayout.finishLoadMore();
            }
        }
    }
}
