/*
 * Shows one message's HTML in a WebView and marks that message as read on the server. initData
 * first renders the content_detail passed in the launching intent, then getNet posts the phone
 * number and notice id. When that request returns under type 1 with code "1", the page is rendered
 * again from the server's content_detail. Both renders put the same head prefix in front of the
 * body.
 */
package com.garsalor.jingyuan.activity.my;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class MessageDesActivity extends BaseActivity implements HttpRxListener {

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
    @BindView(R.id.webView)
    WebView webView;
    /**
     * phone comes from SPUtils; content_detail and id come from the intent extras of the same
     * names, which MyMessageActivity fills as strings.
     */
    String phone,content_detail,id;

    /**
     * Prepended to every body: a viewport meta tag that fixes the scale at 1.0 and turns off zoom,
     * a rule capping images at the view's width, and a base element.
     */
    private String head = "<header><meta name='viewport' content='width=device-width, initial-scale=1.0," +
            " maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>" +
            "<style>img{max-width:100%}</style><base href='http://app.example/' /></header>";

    @Override
    public void initView() {
        setContentView(R.layout.activity_message_des);
    }
    @Override
    public void initData() {
        phone = SPUtils.getInstance().getPhone();
        tvTitle.setText(R.string.message_detail);
        content_detail = getIntent().getStringExtra("content_detail");
        id = getIntent().getStringExtra("id");
        String content = head + content_detail;
        // The intent's copy is shown at once, so the page has content while the read request is in
        // flight.
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        getNet();
    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
        }
    }

    private void getNet() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("notice_id",id);
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(map);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getReadMessageNet(baseMap, requestBody);
        // The trailing 1 is the type that httpResponse checks to route this reply.
        RtRxOkHttp.getInstance().createRtRx(this, flowable, this, 1);
    }

    @Override
    public void refreshToken() {

    }

    @Override
    public void httpResponse(Object bean, boolean success, int type) {
        // A failed request leaves the intent's content on screen.
        if (!success) return;
        if (type == 1){
            BaseInfo info = (BaseInfo) bean;
            if ("1".equals(info.getCode())) {
                String content = head + info.getContent_detail();
                webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
            }
        }
    }
}
