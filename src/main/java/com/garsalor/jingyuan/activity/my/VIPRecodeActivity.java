/*
 * Shows a paged list of VIP purchase records with pull-to-refresh and load-more. initData builds
 * the adapter and both listeners. The listeners change the shared page counter and call getVipNet,
 * which posts the request tagged with mark 1. httpResponse gets the reply and either hands the
 * list to setDataList or undoes the page change. A refresh sets page to 1, a load-more raises it
 * before the request, and a failed load-more lowers it again.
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
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.ui.EmptyView;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class VIPRecodeActivity extends BaseActivity implements HttpRxListener {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    BaseQuickAdapter<VipInfo.ListBean, BaseViewHolder> vipRecodeAdapter;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    /**
     * Page 1 replaces the adapter's data; any higher page is appended.
     */
    int page = 1;

    @Override
    public void initView() {
        setContentView(R.layout.activity_viprecode);
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.purchase_history));
        EmptyView emptyView = new EmptyView(this);
        emptyView.setData(R.mipmap.icon_empty_vip, getString(R.string.no_record));

        pullRefreshLayout.setRefreshStyle(0);
        pullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before the request, so setDataList sees page 1 and replaces the list
                // instead of appending.
                page = 1;
                getVipNet();
            }
        });

        // The adapter must exist before the empty view and load-more listener are attached below.
        vipRecodeAdapter = AdapterUtil.getVipRecodeAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(vipRecodeAdapter);
        vipRecodeAdapter.setEmptyView(emptyView);
        vipRecodeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request. If the reply fails, httpResponse lowers it again: a
                // failed request for page 3 puts page back to 2, so the next load-more asks for
                // page 3 again.
                page++;
                getVipNet();
            }
        });
        vipRecodeAdapter.setEnableLoadMore(false);
        // Fetches the first page at once, with page still at its initial 1.
        getVipNet();
    }

    /**
     * The binding calls this with no argument, and only ivBack is routed here.
     */
    @OnClick({R.id.ivBack})
    public void onViewClicked() {
        finish();
    }


    private void getVipNet() {

        // The phone number and page go into the request body as strings, for example "page" set to
        // "2".
        String loginName = SPUtils.getInstance().getPhone();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", loginName);
        baseMap.put("page", page + "");

        // params comes from a second getBaseMap call and gets neither phone nor page. Only baseMap
        // is serialized into the body.
        HashMap<String, String> params = Constants.getBaseMap();
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(baseMap);

        Flowable<VipInfo> vipRecodeNet = RtRxOkHttp.getInstance().getApiService().getVipRecodeNet(params, requestBody);
        // Mark 1 tags this request; httpResponse ignores the list path for any other mark.
        RtRxOkHttp.getInstance().createRtRx(this, vipRecodeNet, this, 1);
    }

    @Override
    public void httpResponse(Object object, boolean success, int mark) {
        // Only a successful mark-1 reply with code "1" touches the list. Any other reply stops
        // the refresh or load-more state and rolls the page back without changing the list.
        if (success && mark == 1) {
            VipInfo vipInfo = (VipInfo) object;
            if ("1".equals(vipInfo.getCode())) {
                setDataList(vipInfo.getList());
                return;
            }
        }
        // A failed first page only stops the refresh spinner. A failed later page is rolled back
        // and the adapter's footer shows the load-more failure.
        if (page == 1) {
            pullRefreshLayout.setRefreshing(false);
        } else {
            page--;
            if (vipRecodeAdapter != null) {
                vipRecodeAdapter.loadMoreFail();
            }
        }
    }

    private void setDataList(List<VipInfo.ListBean> list) {
        // Only a page-1 request was started by pull-to-refresh, so only then is its spinner
        // stopped. Load-more progress is cleared through the adapter below.
        if (page == 1) {
            pullRefreshLayout.setRefreshing(false);
        }
        if (vipRecodeAdapter != null) {
            if (page == 1) {
                vipRecodeAdapter.setNewData(list);
            } else {
                vipRecodeAdapter.addAll(list);
            }
            // A page with fewer than 10 items means no more data. For example, 7 items calls
            // loadMoreEnd, while 10 items calls loadMoreComplete so the adapter can request
            // another page.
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
}
