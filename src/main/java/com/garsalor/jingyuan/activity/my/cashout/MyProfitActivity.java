/*
 * Income screen showing the withdrawable balance and a paged income list, with a header link to
 * the withdrawal records and a withdraw button that only reports the feature as unsupported.
 * initData wires the views, reads the stored phone and loads page 1 of the list, while onResume
 * refetches the balance and WeChat binding each time the screen comes to the foreground. Both
 * requests report to the one httpResponse, which tells them apart by request code, so the two
 * codes must stay distinct. The list is advanced a page before each load and stepped back when the
 * load fails or returns nothing.
 */
package com.garsalor.jingyuan.activity.my.cashout;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.myprofitBean;
import com.garsalor.jingyuan.bean.myprofitBeanList;
import com.garsalor.jingyuan.databinding.ActivityMyprofitBinding;
import com.garsalor.jingyuan.engine.AdapterUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public class MyProfitActivity extends BaseActivity implements HttpRxListener<Object> {
    /**
     * Distinct request codes that route the balance and list replies inside httpResponse.
     */
    private static final int GET_MYPROFIT = 0x001;
    private static final int GET_MYPROFIT_LIST = 0x002;
    ActivityMyprofitBinding binding;
    private String phone = "";

    /**
     * Set from the balance reply only when the nickname is non-empty, so an empty nickname keeps
     * the previous value.
     */
    private String wxname = "";
    private BaseQuickAdapter<myprofitBeanList.ListDTO, BaseViewHolder> profitlistadapter;
    private int page = 1;
    /**
     * True only when the balance reply reports wechat_auth exactly as "yes".
     */
    private boolean isBindWecat = false;
    String price = "";//提现金额（元）

    @Override
    public void initView() {
        binding = ActivityMyprofitBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.tvRight.setOnClickListener(view -> {
            startActivity(new Intent(context, MyCashoutListActivity.class));
        });
        binding.tvGoashout.setOnClickListener(view -> {
            //暂不支持提现
            CommonUtil.toast(R.string.income_not_support);
        });
    }

    @Override
    public void initData() {
        initListener();
        binding.tvTitle.setText(R.string.me_my_income);
        binding.tvRight.setText(R.string.income_withdraw_record);
        binding.tvRight.setVisibility(View.VISIBLE);
        phone = SPUtils.getInstance().getPhone();

        binding.rvMyprofit.setLayoutManager(new LinearLayoutManager(this));
        profitlistadapter = AdapterUtil.getMyProfitListAdapter();
        binding.rvMyprofit.setAdapter(profitlistadapter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getgetMyProfitList();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getgetMyProfitList();
            }
        });

        getgetMyProfitList();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the withdrawal record screen refreshes the
        // balance; the list is not reloaded here.
        getgetMyProfit();
    }

    /**
     * 获取当前可提现额度，是否绑定微信及微信昵称
     */
    private void getgetMyProfit() {
        // The loading indicator shown here is dismissed in both the success and the failure branch
        // for GET_MYPROFIT.
        showLoading();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        Flowable<myprofitBean> myProfit = RtRxOkHttp.getInstance().getApiService().getGetMyProfit(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, myProfit, this, GET_MYPROFIT);
    }

    private void getgetMyProfitList() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("page", page + "");
        Flowable<myprofitBeanList> myProfitList = RtRxOkHttp.getInstance().getApiService().getGetMyProfitList(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, myProfitList, this, GET_MYPROFIT_LIST);
    }

    @Override
    public void httpResponse(Object response, boolean isRequestSuc, int requestCode) {
        if (isRequestSuc) {
            if (requestCode == GET_MYPROFIT) {
                dismissLoading();
                myprofitBean myprofitBean = (com.garsalor.jingyuan.bean.myprofitBean) response;
                if ("1".equals(myprofitBean.getCode())) {
                    isBindWecat = "yes".equals(myprofitBean.getData().getWechat_auth());
                    if (!TextUtils.isEmpty(myprofitBean.getData().getWechat_nickname())) {
                        wxname = myprofitBean.getData().getWechat_nickname();
                    }
                    // An empty fee keeps both the shown amount and price from the previous fetch.
                    if (!TextUtils.isEmpty(myprofitBean.getData().getFee_income())) {
                        price = myprofitBean.getData().getFee_income();
                        binding.tvProfitPriceNum.setText(myprofitBean.getData().getFee_income());
                    }
                } else {
                    toastMsg(getString(R.string.income_get_income_failed));
                }
            } else if (requestCode == GET_MYPROFIT_LIST) {
                if (binding != null) {
                    // A page-1 reply ends a refresh, a later page ends a load-more.
                    if (page == 1) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                }
                myprofitBeanList myprofitBeanList = (myprofitBeanList) response;
                if ("1".equals(myprofitBeanList.getCode())) {
                    // An empty page leaves the adapter untouched; beyond page 1 it also steps page
                    // back, e.g. a load-more to page 5 with no rows leaves page at 4 so the next
                    // pull asks for 5 again. On page 1 an empty reply keeps the old rows.
                    if (myprofitBeanList.getList() != null && myprofitBeanList.getList().size() > 0) {
                        setDataList(myprofitBeanList.getList());
                    } else if (page > 1) {
                        page--;
                    }
                } else {
                    // A non-"1" code undoes the advance just like an empty page, then reports the
                    // failure.
                    if (page > 1) {
                        page--;
                    }
                    toastMsg(getString(R.string.income_get_income_failed));
                }
            }

        } else {
            // A transport failure toasts a generic message for either request, then undoes only
            // what that request started: the loading indicator, or the list indicator and page
            // advance.
            toastMsg(getString(R.string.tips_request_failed));
            if (GET_MYPROFIT == (requestCode)) {
                dismissLoading();
            } else if (requestCode == GET_MYPROFIT_LIST) {
                if (page == 1) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                    page--;
                }
            }
        }
    }

    private void setDataList(List<myprofitBeanList.ListDTO> list) {
        if (profitlistadapter != null) {
            // Page 1 replaces the rows, so a refresh discards appended pages; later pages append.
            if (page == 1) {
                profitlistadapter.setNewData(list);
            } else {
                profitlistadapter.addAllN(list);
                binding.refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void refreshToken() {

    }
}
