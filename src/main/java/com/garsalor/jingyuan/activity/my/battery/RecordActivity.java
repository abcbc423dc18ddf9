/*
 * Shows the user's battery expense records as a paged list with pull-to-refresh and load-more.
 * initView binds the layout and its included title bar. initData wires the back button, the
 * recycler view and the refresh listeners, then requests page 1 once. Each reply returns through
 * httpResponse under GET_BATTERY_LIST, and the page field decides both which refresh animation
 * stops and whether setDataList replaces or appends rows. Unlike MyBatteryActivity, it does not
 * reload on resume and shows no loading dialog.
 */
package com.garsalor.jingyuan.activity.my.battery;

import android.view.LayoutInflater;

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
import com.garsalor.jingyuan.bean.mybattaryandrecordList;
import com.garsalor.jingyuan.databinding.ActivityBatteryrecordBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.engine.AdapterUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public class RecordActivity extends BaseActivity implements HttpRxListener<Object> {
    ActivityBatteryrecordBinding binding;
    TitleLayoutBinding titleLayoutBinding;
    private static final int GET_BATTERY_LIST = 2;
    /**
     * Page to request next, counting from 1. Refresh sets it to 1, load-more increments it, and a
     * failed load-more decrements it again.
     */
    private int page = 1;

    private BaseQuickAdapter<mybattaryandrecordList.ListDTO, BaseViewHolder> batteryrecordlistadapter;

    @Override
    public void initView() {
        binding = ActivityBatteryrecordBinding.inflate(LayoutInflater.from(this));
        // The title bar is an included layout, so its views are reached through this nested
        // binding.
        titleLayoutBinding = binding.titleBatteryrecord;
        setContentView(binding.getRoot());
    }

    private void initListener() {
        titleLayoutBinding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        initListener();
        titleLayoutBinding.tvTitle.setText(R.string.battery_expense_record);
        binding.rvBatteryRecord.setLayoutManager(new LinearLayoutManager(RecordActivity.this));
        batteryrecordlistadapter = AdapterUtil.getMybatteryrecordListAdapter();
        binding.rvBatteryRecord.setAdapter(batteryrecordlistadapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getgetMybatteryList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getgetMybatteryList();
            }
        });
        // The first load runs once here with page still at 1, so its result replaces the empty
        // adapter.
        getgetMybatteryList();
    }

    private void getgetMybatteryList() {
        HashMap<String, String> beanRootMap = Constants.getBaseMap();
        // Phone is read from SPUtils on every request rather than cached in a field.
        String phone = SPUtils.getInstance().getPhone();
        beanRootMap.put("phone", phone);
        beanRootMap.put("page", page + "");
        // "expense" selects the spending records from the same endpoint that MyBatteryActivity
        // calls with "charge".
        beanRootMap.put("action", "expense");
        Flowable<mybattaryandrecordList> mInstance = RtRxOkHttp.getInstance().getApiService().getGetMyBatteryAndRecordNum(beanRootMap);
        RtRxOkHttp.getInstance().createRtRx(this, mInstance, this, GET_BATTERY_LIST);
    }

    @Override
    public void refreshToken() {

    }

    @Override
    public void httpResponse(@Nullable Object response, boolean isSuccess, int responseID) {
        if (isSuccess) {
            switch (responseID) {
                case GET_BATTERY_LIST:
                    if (binding != null) {
                        if (page == 1) {
                            binding.refreshLayout.finishRefresh();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                    }
                    mybattaryandrecordList getMyBatteryListBean = (mybattaryandrecordList) response;
                    // Only code "1" counts as success. A null or empty list is ignored, so
                    // load-more past the end changes nothing.
                    if ("1".equals(getMyBatteryListBean.getCode())) {
                        if (getMyBatteryListBean.getList() != null && getMyBatteryListBean.getList().size() > 0) {
                            setDataList(getMyBatteryListBean.getList());
                        }
                    } else {
                        toastMsg(getString(R.string.battery_get_recharge_record_failed));
                    }
                    break;
            }
        } else if (responseID == GET_BATTERY_LIST) {
            if (page == 1) {
                if (binding != null) {
                    binding.refreshLayout.finishRefresh();
                }
            } else {
                if (binding != null) {
                    binding.refreshLayout.finishLoadMore();
                }
                page--;
            }
        }

    }

    /**
     * Page 1 swaps in the new rows with setNewData; any later page appends them with addAllN.
     */
    private void setDataList(List<mybattaryandrecordList.ListDTO> taskList) {
        if (batteryrecordlistadapter != null) {
            if (page == 1) {
                batteryrecordlistadapter.setNewData(taskList);
            } else {
                batteryrecordlistadapter.addAllN(taskList);
                binding.refreshLayout.finishLoadMore();
            }
        }
    }
}
