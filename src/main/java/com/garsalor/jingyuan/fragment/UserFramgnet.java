/*
 * Drives the user tab. It first shows cached profile values, and then on each resume with a stored
 * token it sends five requests through RtRxOkHttp: user info, VIP, balance, profit and unread
 * count. Every reply comes back to httpResponse and is told apart by its request code. A sixth
 * request, for the help-page links, is sent from initData. A tip tapped before those links arrive
 * is parked in pendingTip and opened when the reply comes. onClick maps each tapped id to an
 * activity or a tip.
 */
package com.garsalor.jingyuan.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.WebActivity;
import com.garsalor.jingyuan.activity.homePage.SimMangerActivity;
import com.garsalor.jingyuan.activity.my.AboutActivity;
import com.garsalor.jingyuan.activity.my.EditUserInfoActivity;
import com.garsalor.jingyuan.activity.my.FeedbackActivity;
import com.garsalor.jingyuan.activity.my.MyMessageActivity;
import com.garsalor.jingyuan.activity.my.RearCreameActivity;
import com.garsalor.jingyuan.activity.my.VIPActivity;
import com.garsalor.jingyuan.activity.my.VehicleWheelActivity;
import com.garsalor.jingyuan.activity.my.accountset.AccountSetActivity;
import com.garsalor.jingyuan.activity.my.battery.BatteryPayActivity;
import com.garsalor.jingyuan.activity.my.battery.MyBatteryActivity;
import com.garsalor.jingyuan.activity.my.cashout.MyProfitActivity;
import com.garsalor.jingyuan.activity.my.diagnosis.DiagnosisStartActivity;
import com.garsalor.jingyuan.activity.my.myvip.SubscribeActivity;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseFragment;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.H5pageBean;
import com.garsalor.jingyuan.bean.UnReadMessage;
import com.garsalor.jingyuan.bean.UserInfo;
import com.garsalor.jingyuan.bean.VipInfo;
import com.garsalor.jingyuan.bean.myprofitBean;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.ui.MyScrollView;
import com.garsalor.jingyuan.utils.ImageUtil;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

import java.util.HashMap;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.Flowable;
import okhttp3.RequestBody;

/**
 * The "my" tab: the user's profile, VIP state, diamonds, income and unread messages, reloaded on
 * every resume, and the entries to the personal screens.
 */
public class UserFramgnet extends BaseFragment implements HttpRxListener {
    /**
     * Request codes are passed to createRtRx and come back as requestCode in httpResponse. They
     * must be distinct, since the switch there picks the cast by this value alone.
     */
    private static final int GET_USER_INFO = 1;
    private static final int GET_VIP_INFO = 2;
    private static final int GET_BALANCE = 3;
    private static final int GET_PROFIT = 4;
    private static final int GET_UNREAD = 5;
    private static final int GET_H5 = 6;

    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvEmailtext)
    TextView tvEmailtext;
    @BindView(R.id.tvVipTime)
    TextView tvVipTime;
    @BindView(R.id.tvAllTime)
    TextView tvAllTime;
    @BindView(R.id.tvAllNum)
    TextView tvAllNum;
    @BindView(R.id.llTop)
    RelativeLayout llTop;
    @BindView(R.id.sc_user)
    MyScrollView scUser;
    @BindView(R.id.ll_top_title)
    LinearLayout llTopTitle;
    @BindView(R.id.tvReadNum)
    TextView tvReadNum;
    @BindView(R.id.tvDiaNum)
    TextView tvDiaNum;
    @BindView(R.id.tvIncomeNum)
    TextView tvIncomeNum;
    @BindView(R.id.ivRenewal)
    TextView ivRenewal;
    @BindView(R.id.ivSubText)
    ImageView ivSubText;
    @BindView(R.id.lldayText)
    LinearLayout lldayText;

    /**
     * This phone number is sent with every user request. onResume fills it from SPUtils before
     * issuing them, so it stays empty until the first resume with a token.
     */
    private String phone = "";
    /**
     * It is set only from a reply to GET_H5 whose code is "1". openTip checks for null here to
     * decide whether to defer.
     */
    private H5pageBean h5pageBean;
    /**
     * The tip asked for before the page links arrived (0 none), opened when they come.
     */
    private int pendingTip = 0;

    /**
     * View.inflate is given a null parent, so the root's layout attributes are not resolved
     * against the container.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        return View.inflate(getActivity(), R.layout.fragment_user, null);
    }

    @Override
    public void initData() {
        // The bar starts fully transparent, to match a scroll position of zero.
        setTitleAlpha(0);
        // The title bar fades in as the header scrolls away.
        scUser.setOnScrollistener((oldt, newt) -> {
            // For example, a header 400 px tall scrolled by 200 px gives 200 * 255 / 400 = 127,
            // and any scroll of 400 px or more is capped at 255. A header not yet measured has
            // height 0, which yields 255 and avoids dividing by zero.
            int height = llTop.getMeasuredHeight();
            setTitleAlpha(height > 0 ? Math.min(255, newt * 255 / height) : 255);
        });
        // Cached values are shown at once, so the header is filled before the GET_USER_INFO reply
        // arrives.
        showUser(SPUtils.getInstance().getNickName(), SPUtils.getInstance().getEMAIL(), SPUtils.getInstance().getAvatar());
        // The badge stays hidden until GET_UNREAD reports a positive count.
        tvReadNum.setVisibility(View.GONE);
        // getH5Page takes no parameters, so the links are requested here even without a login,
        // once per view creation.
        getH5();
    }

    private void setTitleAlpha(int alpha) {
        // mutate gives this view its own drawable state, so the alpha change does not reach other
        // views that share the same background drawable.
        Drawable background = llTopTitle.getBackground();
        if (background != null) {
            background.mutate().setAlpha(alpha);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing of the user can be loaded without a login.
        if (!"".equals(SPUtils.getInstance().getToken())) {
            // The phone must be read before the five requests, because each of them builds its
            // parameters through phoneMap.
            phone = SPUtils.getInstance().getPhone();
            getUserInfo();
            getVipInfo();
            getBalance();
            getProfit();
            getUnreadCount();
        }
    }

    /**
     * Adds the phone key to the map returned by Constants.getBaseMap and returns that map.
     */
    private HashMap<String, String> phoneMap() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        return map;
    }

    private void getUserInfo() {
        Flowable<UserInfo> flowable = RtRxOkHttp.getInstance().getApiService().getUserInfoNet(phoneMap());
        RtRxOkHttp.getInstance().createRtRx(getActivity(), flowable, this, GET_USER_INFO);
    }

    private void getVipInfo() {
        // As in VIPActivity: base parameters in the query, phone in the body.
        RequestBody body = CreateRequestBodyUtil.createRequestBody(phoneMap());
        Flowable<VipInfo> flowable = RtRxOkHttp.getInstance().getApiService().getVipInfoNet(Constants.getBaseMap(), body);
        RtRxOkHttp.getInstance().createRtRx(getActivity(), flowable, this, GET_VIP_INFO);
    }

    private void getBalance() {
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getBalanceNet(phoneMap());
        RtRxOkHttp.getInstance().createRtRx(getActivity(), flowable, this, GET_BALANCE);
    }

    private void getProfit() {
        Flowable<myprofitBean> flowable = RtRxOkHttp.getInstance().getApiService().getGetMyProfit(phoneMap());
        RtRxOkHttp.getInstance().createRtRx(getActivity(), flowable, this, GET_PROFIT);
    }

    private void getUnreadCount() {
        Flowable<UnReadMessage> flowable = RtRxOkHttp.getInstance().getApiService().getUnreadCount(phoneMap());
        RtRxOkHttp.getInstance().createRtRx(getActivity(), flowable, this, GET_UNREAD);
    }

    private void getH5() {
        Flowable<H5pageBean> flowable = RtRxOkHttp.getInstance().getApiService().getH5Page();
        RtRxOkHttp.getInstance().createRtRx(getActivity(), flowable, this, GET_H5);
    }

    /**
     * An empty or null nickname falls back to the vip_user string. The email is shown as given,
     * and ImageUtil loads the avatar into ivHead.
     */
    private void showUser(String name, String email, String avatar) {
        if (TextUtils.isEmpty(name)) {
            tvName.setText(R.string.vip_user);
        } else {
            tvName.setText(name);
        }
        tvEmailtext.setText(email);
        ImageUtil.getInstance().setCircleCropLineImage(avatar, ivHead);
    }

    /**
     * Every reply lands here. Failed requests are dropped, and each case also ignores a reply
     * whose code is not "1", which leaves the earlier values on screen.
     */
    @Override
    public void httpResponse(Object result, boolean success, int requestCode) {
        // A reply after the view is gone has nothing to show on.
        if (!success || tvName == null) {
            return;
        }
        switch (requestCode) {
            case GET_USER_INFO:
                UserInfo userInfo = (UserInfo) result;
                if ("1".equals(userInfo.getCode())) {
                    // The new values go into SPUtils, so the next initData starts from them.
                    SPUtils.getInstance().putNickName(userInfo.getNickname());
                    SPUtils.getInstance().putAvatar(userInfo.getAvatar());
                    SPUtils.getInstance().putEMAIL(userInfo.getEmail());
                    showUser(userInfo.getNickname(), userInfo.getEmail(), userInfo.getAvatar());
                    // The subscription mark follows the flag on each reply, so it hides again once
                    // the flag is false.
                    ivSubText.setVisibility(userInfo.isVip_subscription_status() ? View.VISIBLE : View.GONE);
                }
                break;
            case GET_VIP_INFO:
                VipInfo vipInfo = (VipInfo) result;
                if ("1".equals(vipInfo.getCode())) {
                    // Grade "1" is an active VIP, "0" an expired one, anything else no VIP.
                    if ("1".equals(vipInfo.getVip_grade())) {
                        // The expiry text is the date followed by the expire string. The day
                        // counts are shown only in this branch.
                        tvVipTime.setText(vipInfo.getVip_expired_date() + getString(R.string.expire));
                        lldayText.setVisibility(View.VISIBLE);
                        tvAllTime.setText(vipInfo.getVip_cumulative_all());
                        tvAllNum.setText(vipInfo.getVip_cumulative_surplus());
                    } else if ("0".equals(vipInfo.getVip_grade())) {
                        tvVipTime.setText(R.string.me_vip_has_expired);
                        lldayText.setVisibility(View.GONE);
                    } else {
                        tvVipTime.setText(R.string.me_you_are_not_vip);
                        lldayText.setVisibility(View.GONE);
                    }
                }
                break;
            case GET_BALANCE:
                BaseInfo balance = (BaseInfo) result;
                // An empty balance leaves the previous number in place rather than blanking it.
                if ("1".equals(balance.getCode()) && !TextUtils.isEmpty(balance.getBalance())) {
                    tvDiaNum.setText(balance.getBalance());
                }
                break;
            case GET_PROFIT:
                myprofitBean profit = (myprofitBean) result;
                // data is checked for null before fee_income is read from it.
                if ("1".equals(profit.getCode()) && profit.getData() != null
                        && !TextUtils.isEmpty(profit.getData().getFee_income())) {
                    tvIncomeNum.setText(profit.getData().getFee_income());
                }
                break;
            case GET_UNREAD:
                UnReadMessage unRead = (UnReadMessage) result;
                if ("1".equals(unRead.getCode())) {
                    String count = unRead.getUnread_count();
                    // The badge shows only a positive count.
                    if (StringUtil.isNum(count) && Integer.parseInt(count) > 0) {
                        tvReadNum.setText(count);
                        tvReadNum.setVisibility(View.VISIBLE);
                    } else {
                        tvReadNum.setVisibility(View.GONE);
                    }
                }
                break;
            case GET_H5:
                H5pageBean bean = (H5pageBean) result;
                if ("1".equals(bean.getCode())) {
                    h5pageBean = bean;
                    // The pending tip is cleared before openTip runs, so it opens only once.
                    // h5pageBean is already set at this point, so openTip will not defer again.
                    if (pendingTip != 0) {
                        int tip = pendingTip;
                        pendingTip = 0;
                        openTip(tip);
                    }
                }
                break;
        }
    }

    /**
     * Tips 1 to 3 explain the membership, the income and the diamonds.
     */
    private void openTip(int tip) {
        // Without links yet, the tip is remembered and the links are requested again. Only the
        // latest tip is kept, so tapping tip 1 and then tip 3 before the reply opens tip 3.
        if (h5pageBean == null) {
            pendingTip = tip;
            getH5();
            return;
        }
        String title;
        String url;
        // Any value other than 1 or 2 falls through to the diamonds page. onClick passes only 1, 2
        // or 3.
        if (tip == 1) {
            title = getString(R.string.membership_subscription);
            url = h5pageBean.getPageIndicateMembership();
        } else if (tip == 2) {
            title = getString(R.string.me_my_income);
            url = h5pageBean.getPageIndicateCoin();
        } else {
            title = getString(R.string.diamonds);
            url = h5pageBean.getPageIndicateDiamonds();
        }
        // The title comes from local strings, and the address comes from the server reply stored
        // in h5pageBean.
        startActivity(new Intent(getActivity(), WebActivity.class).putExtra("title", title).putExtra("url", url).putExtra("isUrl", true));
    }

    /**
     * Several ids share one target; for example, ivHead and ivEdit both open EditUserInfoActivity.
     * The three tip ids open a web page instead.
     */
    @OnClick({R.id.ivHead, R.id.ivEdit, R.id.ivMsg, R.id.RlVip, R.id.ivRenewal, R.id.RlIncome, R.id.ivIncomeMore,
            R.id.RlMyDia, R.id.ivTopup, R.id.ivTip1, R.id.ivTip2, R.id.ivTip3, R.id.tvAccountSettings,
            R.id.tvMyRearCamera, R.id.tvMySim, R.id.tvCockpit, R.id.tvFeedback, R.id.tvDiagnosis, R.id.tvAbout})
    public void onClick(View v) {
        // target stays null for the tip cases and for any unlisted id, so the startActivity at the
        // end is skipped for them.
        Class<?> target = null;
        switch (v.getId()) {
            case R.id.ivHead:
            case R.id.ivEdit:
                target = EditUserInfoActivity.class;
                break;
            case R.id.ivMsg:
                target = MyMessageActivity.class;
                break;
            case R.id.RlVip:
                target = VIPActivity.class;
                break;
            case R.id.ivRenewal:
                target = SubscribeActivity.class;
                break;
            case R.id.RlIncome:
            case R.id.ivIncomeMore:
                target = MyProfitActivity.class;
                break;
            case R.id.RlMyDia:
                target = MyBatteryActivity.class;
                break;
            case R.id.ivTopup:
                target = BatteryPayActivity.class;
                break;
            case R.id.ivTip1:
                openTip(1);
                break;
            case R.id.ivTip2:
                openTip(2);
                break;
            case R.id.ivTip3:
                openTip(3);
                break;
            case R.id.tvAccountSettings:
                target = AccountSetActivity.class;
                break;
            case R.id.tvMyRearCamera:
                target = RearCreameActivity.class;
                break;
            case R.id.tvMySim:
                target = SimMangerActivity.class;
                break;
            case R.id.tvCockpit:
                target = VehicleWheelActivity.class;
                break;
            case R.id.tvFeedback:
                target = FeedbackActivity.class;
                break;
            case R.id.tvDiagnosis:
                target = DiagnosisStartActivity.class;
                break;
            case R.id.tvAbout:
                target = AboutActivity.class;
                break;
        }
        if (target != null) {
            startActivity(new Intent(getActivity(), target));
        }
    }
}
