/*
 * Lists the user's messages page by page, with pull-to-refresh, load-more, opening and deleting.
 * Each request carries a type number, 1 for a page of the list and 2 for a delete, and
 * httpResponse routes each reply by it. The page field is shared by every path: refresh, resume
 * and a successful delete reset it to 1, load-more raises it, and a failed load-more lowers it
 * again. Taps on an item arrive as "system_message" events, not adapter callbacks.
 */
package com.garsalor.jingyuan.activity.my;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.MyMessageInfo;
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

public class MyMessageActivity extends BaseActivity implements HttpRxListener {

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
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.pullrefresh)
    PullRefreshLayout pullrefresh;
    @BindView(R.id.no_not_messgae)
    RelativeLayout noNet;
    @BindView(R.id.tvHint21)
    TextView tvHint21;

    BaseQuickAdapter<MyMessageInfo.NoticeBean, BaseViewHolder> myMessageListAdapter;
    /**
     * Holds only the most recent page received, not the whole list.
     */
    List<MyMessageInfo.NoticeBean> message_list_result = null;
    /**
     * The 1-based page sent with the next list request; setDataList reads it to choose between
     * replacing and appending.
     */
    int page = 1;

    @Override
    public void initView() {
        setContentView(R.layout.activity_my_message);
    }

    @Override
    public void initData() {
        tvTitle.setText(R.string.message);
        EmptyView emptyView = new EmptyView(this);
        emptyView.setData(R.mipmap.icon_system_empty_1, getString(R.string.no_message), 240, 130);

        pullrefresh.setRefreshStyle(0);
        pullrefresh.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull resets to page 1 so the reply replaces the list instead of being appended
                // to it.
                page = 1;
                getMessageNet();
            }
        });

        myMessageListAdapter = AdapterUtil.getMyMessageListAdapter(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(myMessageListAdapter);
        myMessageListAdapter.setEmptyView(emptyView);
        myMessageListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request is sent and is moved back if the request
                // fails.
                page++;
                getMessageNet();
            }
        });

        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the screen returns to the front, including the first start right
        // after initData, starting again from page 1.
        page = 1;
        getMessageNet();
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void refreshToken() {
    }

    @Override
    public void httpResponse(Object bean, boolean success, int type) {
        // Runs for every reply, pairing with the showLoading call in getReadMessageRemove.
        dismissLoading();
        if (!success) {
            if (type == 1) {
                pullrefresh.setRefreshing(false);
                // A failed first page keeps page at 1 and only stops the refresh spinner;
                // loadMoreFail tells the adapter its load-more attempt failed. A failed delete
                // (type 2) does nothing beyond dismissing the loading indicator.
                if (page > 1) {
                    page--;
                    myMessageListAdapter.loadMoreFail();
                }
            }
            return;
        }
        switch (type){
            case 1:
                MyMessageInfo info =(MyMessageInfo) bean;
                if ("1".equals(info.getCode())){
                    setDataList(info.getNotice());
                }else {
                    // Any code other than "1" calls the adapter's setNull instead of adding page
                    // data.
                    myMessageListAdapter.setNull();
                }
                break;
            case 2:
                BaseInfo baseInfo = (BaseInfo) bean;
                if ("1".equals(baseInfo.getCode())){
                    // After a successful delete the list is fetched again, starting from page 1.
                    page = 1;
                    getMessageNet();
                }else {
                    toastMsg(getString(R.string.delete_fail));
                }
                break;
        }
    }

    private void setDataList(List<MyMessageInfo.NoticeBean> list) {
        message_list_result = list;
        // A page-1 reply follows a pull, a resume or a delete; stopping the spinner here covers
        // the pull case.
        if (page == 1) {
            pullrefresh.setRefreshing(false);
        }
        if (myMessageListAdapter != null) {
            if (page == 1) {
                myMessageListAdapter.setNewData(message_list_result);
            } else {
                myMessageListAdapter.addAll(message_list_result);
            }
            // A page of fewer than 10 items is taken as the last one. For example, 7 items on page
            // 3 are appended and load-more stops, while a full 10 leave load-more on, so the next
            // scroll asks for page 4.
            if (list.size() < 10) {
                //加载完毕
                myMessageListAdapter.loadMoreEnd();
            } else {
                //未加载完毕
                myMessageListAdapter.loadMoreComplete();
            }
        }
    }

    private void initEvent() {
        // Observed with this activity as lifecycle owner, so events are handled only while the
        // screen is active, and the observer goes away with it.
        LiveEventBus.get("system_message", MyMessageInfo.NoticeBean.class)
                .observe(this, new Observer<MyMessageInfo.NoticeBean>() {
                    @Override
                    public void onChanged(MyMessageInfo.NoticeBean item) {
                        // Types other than "Detail" and "Delete" are ignored.
                        switch (item.getType()) {
                            case "Detail"://详情
                                // Both extras are turned into strings with "" +, so the detail
                                // screen always reads String extras.
                                startActivity(new Intent(MyMessageActivity.this, MessageDesActivity.class)
                                        .putExtra("content_detail", "" + item.getContent_detail())
                                        .putExtra("id", "" + item.getId()));
                                break;
                            case "Delete"://删除
                                getReadMessageRemove("" + item.getId());
                                break;
                        }
                    }
                });
    }

    /**
     * 消息列表
     */
    private void getMessageNet() {
        String phone = SPUtils.getInstance().getPhone();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        // The phone and page go into the base map passed with the list request rather than into a
        // request body.
        baseMap.put("phone", phone);
        baseMap.put("page", "" + page);
        Flowable<MyMessageInfo> flowable = RtRxOkHttp.getInstance().getApiService().getNoticeListNet(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, flowable, this, 1);
    }

    /**
     * 消息删除
     */
    private void getReadMessageRemove(String id) {
        String phone = SPUtils.getInstance().getPhone();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        HashMap<String, String> map = new HashMap<>();
        showLoading();
        map.put("phone", phone);
        map.put("notice_id",id);
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(map);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getReadMessageRemove(baseMap, requestBody);
        // A successful type 2 reply makes httpResponse reload the list from page 1.
        RtRxOkHttp.getInstance().createRtRx(this, flowable, this, 2);
    }
}
