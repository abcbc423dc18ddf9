/*
 * Shows a paged list of purchase-record entries fetched from the server, with pull-to-refresh and
 * a load-more hook on the list adapter. A refresh resets the page counter to 1 and a load-more
 * raises it, and both then call getVipNet with the current page. Responses come back through
 * httpResponse under request code 1. A successful response goes to setDataList, which replaces the
 * list on page 1 and appends on later pages. A failed response undoes the page increase.
 */
package com.garsalor.jingyuan.activity.my;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.VipInfo;
import com.garsalor.jingyuan.engine.AdapterUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.ui.EmptyView;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public class SimVIPRecodeActivity extends BaseActivity implements HttpRxListener {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;

    /**
     * Built by AdapterUtil and reused for every page; setDataList either replaces or extends its
     * data, so it holds all pages loaded so far.
     */
    BaseQuickAdapter<VipInfo.ListBean, BaseViewHolder> vipRecodeAdapter;

    /**
     * Shared between the listeners and the response handler: it is set or changed before each
     * request and read again when that response arrives, so it must still hold the requested page
     * at that point.
     */
    int page = 1;

    @Override
    public void initView() {
        setContentView(R.layout.activity_viprecode);
    }

    @Override
    public void initData() {
        tvTitle.setText(R.string.purchase_history);
        EmptyView view = new EmptyView(this);
        view.setData(R.mipmap.icon_empty_vip, getString(R.string.no_record));
        pullRefreshLayout.setRefreshStyle(0);
        pullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starting again at page 1 makes setDataList replace the list rather than append
                // to it.
                page = 1;
                getVipNet();
            }
        });
        vipRecodeAdapter = AdapterUtil.getSimVipRecodeAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(vipRecodeAdapter);
        vipRecodeAdapter.setEmptyView(view);
        vipRecodeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter goes up before the request is sent; if the request fails,
                // httpResponse steps it back down, so a failed page 3 leaves it at 2 for the next
                // try.
                page++;
                getVipNet();
            }
        });
        // Load-more starts switched off even though its listener has just been set, so only the
        // first request runs here.
        vipRecodeAdapter.setEnableLoadMore(false);
        getVipNet();
    }

    @Override
    public void httpResponse(Object respone, boolean success, int requestQode) {
        // A reply with a code other than "1" is not returned here, so it falls through to the same
        // handling as a network failure.
        if (success && requestQode == 1) {
            VipInfo info = (VipInfo) respone;
            if ("1".equals(info.getCode())) {
                setDataList(info.getList());
                return;
            }
        }
        // Clears the refresh spinner for every failure, whichever page was asked for.
        pullRefreshLayout.setRefreshing(false);
        // Page 1 is never decremented, so the counter can't drop below 1.
        if (page > 1) {
            page--;
            if (vipRecodeAdapter != null) {
                vipRecodeAdapter.loadMoreFail();
            }
        }
    }

    /**
     * Sends the stored phone number and the current page as query values, and tags the call with
     * request code 1 so httpResponse can recognise the reply.
     */
    private void getVipNet() {
        String phone = SPUtils.getInstance().getPhone();
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("page", page + "");
        Flowable<VipInfo> flowable = RtRxOkHttp.getInstance().getApiService().getSimVipRecodeNet(map);
        RtRxOkHttp.getInstance().createRtRx(this, flowable, this, 1);
    }


    /**
     * Page 1 stops the pull-refresh spinner; later pages only append and report load-more status
     * to the adapter.
     */
    private void setDataList(List<VipInfo.ListBean> list) {
        if (page == 1) {
            pullRefreshLayout.setRefreshing(false);
        }
        if (vipRecodeAdapter != null) {
            if (page == 1) {
                vipRecodeAdapter.setNewData(list);
            } else {
                vipRecodeAdapter.addAll(list);
            }
            // Fewer than a full page of 10 means there is nothing more to load
            if (list.size() < 10) {
                vipRecodeAdapter.loadMoreEnd();
            } else {
                vipRecodeAdapter.loadMoreComplete();
            }
        }
    }


    @Override
    public void refreshToken() {

    }

    @OnClick(R.id.ivBack)
    public void onClick() {
        finish();
    }
}
