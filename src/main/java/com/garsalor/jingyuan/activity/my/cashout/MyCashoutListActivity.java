/*
 * Shows the signed-in user's withdrawal records as a paged list with pull-to-refresh and
 * load-more. initData relies on the binding made in initView: it wires the views, reads the stored
 * phone number and requests page 1, while the refresh and load-more listeners reset or advance
 * page and request again. Every reply comes back through httpResponse tagged GET_CASH_OUT_LIST,
 * which stops the matching indicator and passes a successful list to setDataList. A separate
 * event-bus subscription opens the details screen for a record id posted under
 * MY_CASH_OUT_DETIALS.
 */
package com.garsalor.jingyuan.activity.my.cashout;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.myCashoutBeanList;
import com.garsalor.jingyuan.databinding.ActivityMycashoutlistBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.engine.AdapterUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public class MyCashoutListActivity extends BaseActivity implements HttpRxListener<Object> {
    /**
     * Request code attached to each page request so httpResponse can recognise the reply.
     */
    private static final int GET_CASH_OUT_LIST = 0x001;

    ActivityMycashoutlistBinding binding;
    TitleLayoutBinding titleLayoutBinding;


    private BaseQuickAdapter<myCashoutBeanList.ListDTO, BaseViewHolder> cashoutlistadapter;

    /**
     * 1-based page number, advanced before the request is sent so it names the page in flight;
     * httpResponse rolls it back when a later page fails.
     */
    private int page = 1;
    private String phone = "";

    @Override
    public void initView() {
        binding = ActivityMycashoutlistBinding.inflate(LayoutInflater.from(this));
        titleLayoutBinding = binding.titleMyCashoutList;
        setContentView(binding.getRoot());
    }

    private void initListener() {
        titleLayoutBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void initData() {
        initListener();
        titleLayoutBinding.tvTitle.setText(R.string.income_withdraw_record);
        phone = SPUtils.getInstance().getPhone();


        binding.rvCashout.setLayoutManager(new LinearLayoutManager(this));
        cashoutlistadapter = AdapterUtil.getMyCashoutListAdapter();
        binding.rvCashout.setAdapter(cashoutlistadapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes setDataList replace the whole list instead of appending.
                page = 1;
                getgetMyProfitList();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the call; going from page 2 to 3 and failing leaves page at 2,
                // so the next load-more asks for 3 again.
                page++;
                getgetMyProfitList();
            }
        });

        initMyEvent();
        getgetMyProfitList();

    }

    private void initMyEvent() {
        // Observing with this activity as lifecycle owner ties the subscription to the screen; the
        // posted string is passed on unchanged as the id extra.
        LiveEventBus.get("MY_CASH_OUT_DETIALS",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                startActivity(new Intent(context, CashOutDetialsActivity.class).putExtra("id",s));
            }
        });
    }

    private void getgetMyProfitList() {
        // Starts from the shared base parameters and adds phone and page as strings, e.g. page 3
        // is sent as "3".
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("page", page + "");
        Flowable<myCashoutBeanList> myCashoutList = RtRxOkHttp.getInstance().getApiService().getGetMyCashoutList(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, myCashoutList, this, GET_CASH_OUT_LIST);
    }

    @Override
    public void httpResponse(Object response, boolean isRequestSuc, int requestCode) {
        if (isRequestSuc) {
            if (requestCode == GET_CASH_OUT_LIST) {
                if( binding !=null){
                    // A page-1 reply answers a refresh and any other page a load-more, so the
                    // matching indicator is stopped.
                    if(page==1){
                        binding.refreshLayout.finishRefresh();
                    }else {
                        binding.refreshLayout.finishLoadMore();
                    }
                }
                myCashoutBeanList myprofitBeanList = (myCashoutBeanList) response;
                // Only code "1" counts as success; any other code on a later page undoes the page
                // advance, while page 1 stays at 1.
                if ("1".equals(myprofitBeanList.getCode())) {
                    setDataList(myprofitBeanList.getList());
                } else {
                    if (page > 1) {
                        page--;
                    }
                    toastMsg(getString(R.string.income_get_withdraw_record_failed));
                }
            }


        } else if (requestCode == GET_CASH_OUT_LIST) {
            // On a failed request, page 1 only stops the refresh; a later page is rolled back by
            // one before the load-more indicator stops.
            if (page == 1) {
                if (binding != null) {
                    binding.refreshLayout.finishRefresh();
                }
            } else {
                page--;
                if (binding != null) {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        }
    }

    private void setDataList(List<myCashoutBeanList.ListDTO> list) {
        if (cashoutlistadapter != null) {
            // Page 1 replaces the adapter contents, so a refresh drops previously appended pages;
            // other pages are appended after the existing rows.
            if (page == 1) {
                cashoutlistadapter.setNewData(list);
            } else {
                cashoutlistadapter.addAllN(list);
                binding.refreshLayout.finishLoadMore();
            }
        }
    }


    @Override
    public void refreshToken() {

    }
}
