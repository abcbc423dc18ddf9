/*
 * Hosts the app's four bottom-tab pages in a non-swipeable pager and runs the session-wide work
 * that lives as long as the home screen. On start it asks for notification access, checks the
 * server for a newer app version, starts a periodic MQTT keep-alive and list refresh, and
 * subscribes to event-bus messages. Only when a token is stored (an empty token means logged out)
 * does it also load the profile, open a pending shared vehicle, finish a pending subscription
 * purchase and report the push token. Most server calls return through httpResponse, keyed by the
 * request codes below.
 */
package com.garsalor.jingyuan.activity.homePage;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.find.FindDetialsActivity;
import com.garsalor.jingyuan.activity.login.BeforeLoginActivity;
import com.garsalor.jingyuan.adapter.MyFragmentPagerAdapter;
import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.base.AppManager;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.base.BaseFragment;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.H5pageBean;
import com.garsalor.jingyuan.bean.UserInfo;
import com.garsalor.jingyuan.fragment.FindFragment;
import com.garsalor.jingyuan.fragment.HomeFragment;
import com.garsalor.jingyuan.fragment.LineFragment;
import com.garsalor.jingyuan.fragment.UserFramgnet;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.media.mqtt.MQTTUtils;
import com.garsalor.jingyuan.ui.NoScrollViewPager;
import com.garsalor.jingyuan.ui.VersionDialog;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.DialogUtil;
import com.garsalor.jingyuan.utils.GsonUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.NotificationsUtils;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

/**
 * Implements HttpRxListener so that requests made with this as listener come back to httpResponse
 * tagged with GET_USER_INFO, UPDATE_APP or FIREBASE.
 */
public class MainActivity extends BaseActivity implements HttpRxListener {
    private static final int GET_USER_INFO = 1;
    private static final int UPDATE_APP = 3;
    private static final int FIREBASE = 5;
    /**
     * Request code passed when asking for POST_NOTIFICATIONS on Android 13 and later.
     */
    public static final int REQUEST_RECORD_POST = 5;
    @BindView(R.id.navigation)
    BottomNavigationView navigation;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    /**
     * Index of the page now shown in the pager, set in onPageSelected and read by getTab from the
     * MQTT timer.
     */
    private int positions = 0;
    private MyFragmentPagerAdapter pagerAdapter;
    /**
     * Starts true and is only ever set to false in this class, so the login-expired handler acts
     * once per activity instance however many expiry events arrive.
     */
    private boolean isShowLogin = true; //是否跳转登录
    private SPUtils sp = SPUtils.getInstance();
    private String phone;
    /**
     * Time of the last back press that showed the quit hint; 0 until then, so the first press
     * always shows the hint.
     */
    private long exitTime = 0;
    private MQTTUtils instanceMQTT;

    //google支付相关
    private BillingClient billingClient;
    /**
     * Subscription sn taken from a purchase's account identifiers; reset to empty each time
     * googleInit runs.
     */
    private String snId = "";
    /**
     * True only between onStart and onStop, so the 30-second timer does MQTT keep-alive and line
     * refresh only while the activity is visible.
     */
    private boolean isSendMqtt;

    @Override
    public void initView() {
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initData() {
        // Cached here for the push-token report in getUpdateFirbase; getUserInfo reads the phone
        // again from storage instead.
        phone = sp.getPhone();
        // The list order sets the page indexes used everywhere else: 0 home, 1 line, 2 find, 3
        // user.
        List<BaseFragment> listFragment = new ArrayList<>();
        listFragment.add(new HomeFragment());
        listFragment.add(new LineFragment());
        listFragment.add(new FindFragment());
        listFragment.add(new UserFramgnet());
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setData(listFragment, null);
        viewpager.setAdapter(pagerAdapter);
        // A limit of 4 keeps every page attached, so switching tabs does not rebuild fragments.
        viewpager.setOffscreenPageLimit(4);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                positions = position;
                // The line and find pages get dark status bar icons; the other pages reset to the
                // default bar.
                if (position == 1 || position == 2) {
                    ImmersionBar.with(MainActivity.this).reset().statusBarDarkFont(true, 0.2f).init();
                } else {
                    ImmersionBar.with(MainActivity.this).reset().init();
                }
                // Keeps the bottom bar in step when the page changes in code, for example from the
                // GO_TO_FIND event.
                navigation.getMenu().getItem(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A null tint list makes the bottom bar draw its icons in their own colors.
        navigation.setItemIconTintList(null);
        // Returning false leaves the tapped item unselected; returning true selects it.
        navigation.setOnNavigationItemSelectedListener(item -> {
            // Orders 0, 1 and 3 are open without login; any other order needs a stored token,
            // otherwise the login prompt is shown and the tap is refused.
            if (item.getOrder() == 0 || item.getOrder() == 1 || item.getOrder() == 3) {

            } else {
                if ("".equals(SPUtils.getInstance().getToken())) {
                    loginTips();
                    return false;
                }
            }
            // Order 3 opens the forum page in a browser rather than a tab and returns false so the
            // current tab stays selected; isFastClick drops repeated taps.
            if (item.getOrder() == 3) {
                if (!DateUtil.isFastClick()) {
                    getH5Net();
                }
                return false;
            } else if (item.getOrder() == 4) {
                // Order 4 maps to page 3, the user page, because order 3 is not a pager page.
                viewpager.setCurrentItem(3);
                return true;
            }
            // For the remaining orders the order equals the page index, for example order 2 opens
            // page 2.
            viewpager.setCurrentItem(item.getOrder());
            return true;
        });
        //13提醒通知栏权限
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and above notifications need the POST_NOTIFICATIONS runtime permission; on
            // older versions the app sends the user to the settings screen instead when
            // notifications are turned off.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_RECORD_POST);
            }
        } else {
            if (!NotificationsUtils.isNotificationEnabled(this)) {
                NotificationsUtils.gotoSet(this);
            }
        }

        // The version check runs whether or not the user is logged in.
        getApkNet();

        initEvent();
        initMqtt();
        // Everything in this block calls the server with the user's token or phone, so it is
        // skipped when no token is stored.
        if(!"".equals(SPUtils.getInstance().getToken())) {
            getUserInfo();
            initShare();
            //google支付
            initGooGlePay();

            //获取Firebase推送 设备token
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            // On failure only the error is logged; no push token is stored or
                            // reported.
                            if (!task.isSuccessful()) {
                                Logger.e("Fetching FCM registration token failed", task.getException().toString());
                                return;
                            }
                            String token = task.getResult();
                            if (!TextUtils.isEmpty(token)) {
                                // Stored in the App static so getUpdateFirbase can send it; the
                                // report is sent only if a token is still stored when this
                                // callback arrives later.
                                App.FirebaseToken = token;
                                if (!"".equals(SPUtils.getInstance().getToken())) {
                                    getUpdateFirbase();
                                }

                            }
                            Logger.e(TAG, "token-------" + token);
                        }
                    });
        }
    }

    /**
     * Fetches the forum URL each time and opens it in the browser only when the reply code is "1";
     * the reply goes to its own listener with request code 6, not to httpResponse.
     */
    private void getH5Net() {
        Flowable<H5pageBean> flowable = RtRxOkHttp.getInstance().getApiService().getH5Page();
        RtRxOkHttp.getInstance().createRtRx(flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object s, boolean success, int requetCode) {
                if (success) {
                    H5pageBean bean = (H5pageBean) s;
                    if ("1".equals(bean.getCode())) {
                        page_forum = bean.getPageForum();
                        openBrowser(page_forum);
                    }
                }
            }
        }, 6);

    }

    /**
     * Last forum URL received from getH5Net.
     */
    private String page_forum;

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Used by the MQTT timer to refresh the line page only while that page is the one shown.
     */
    public boolean getTab(int position) {
        return positions == position;
    }

    private void initMqtt() {
        // The MQTT helper is set up once per activity; it is disconnected and cleared in
        // onDestroy.
        if (instanceMQTT == null) {
            instanceMQTT = MQTTUtils.getInstance();
            instanceMQTT.init();
        }
        // The first call passes true and the timer passes false each 30 seconds.
        instanceMQTT.keepFindMqtt(true);
        // Runs every 30 seconds after a 30-second delay on the shared scheduled executor, which
        // onDestroy shuts down. The cast of page 1 to LineFragment relies on the list order built
        // in initData. The "refresh_line" event is posted on every tick, even while the activity
        // is stopped.
        AppExecutors.getInstance().scheduledWork().scheduleAtFixedRate(() -> {
            if (isSendMqtt) {
                //保持mqtt链接
                instanceMQTT.keepFindMqtt(false);
                //刷新出车列表车辆状态
                if (getTab(1)) {
                    ((LineFragment) pagerAdapter.getItem(1)).refreshStates();
                }
            }
            //通知刷新车辆列表
            LiveEventBus.get("refresh_line").post("");
        }, 30, 30, TimeUnit.SECONDS);
    }

    /**
     * 初始化分享
     */
    private void initShare() {
        // A vehicle id left in storage for sharing is read once and cleared before the detail
        // screen opens, so the same share never opens twice.
        String vehicle_id = SPUtils.getInstance().getString("SHARE_OPEN_VEHICLE_ID", "");
        if (!TextUtils.isEmpty(vehicle_id)) {
            SPUtils.getInstance().put("SHARE_OPEN_VEHICLE_ID", "");
            //跳转到 详情界面
            startActivity(new Intent(context, FindDetialsActivity.class).putExtra("vehicle_id", vehicle_id));
        }
    }

    /**
     * google支付
     */
    private void initGooGlePay() {
        // The flag is cleared before googleInit starts, so a pending subscription is checked at
        // most once for each time the flag is set.
        if (SPUtils.getInstance().getBoolean("GOOGLE_PAY_SUB_NEED_OK", false)) {
            SPUtils.getInstance().put("GOOGLE_PAY_SUB_NEED_OK", false);
            //google支付 验证成功后续请求
            googleInit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Turns on the MQTT work in the 30-second timer while the activity is visible.
        isSendMqtt = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isSendMqtt = false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown stops MQTT, ends the billing connection if one is still open, and shuts down
        // the scheduled executor so the 30-second task stops.
        if (instanceMQTT != null) {
            instanceMQTT.disconnect();
            instanceMQTT = null;
        }
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
        AppExecutors.getInstance().shutdownScheduledWork();

    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).reset().init();
    }

    /**
     * Both observers are tied to this activity's lifecycle, so they stop receiving events after it
     * is destroyed.
     */
    private void initEvent() {
        //GO_TO_FIND 监听，"jump_to_discover" 切到发现页，否则切回第一页
        LiveEventBus.get("GO_TO_FIND", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Any value other than "jump_to_discover", including null, goes back to page 0.
                viewpager.setCurrentItem("jump_to_discover".equals(s) ? 2 : 0);
            }
        });
        //登陆过期 重新登陆
        LiveEventBus.get("login_out_of_data", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String isSure) {
                Logger.e("jyapp", "-----登陆过期重新登录-----");
                if (isShowLogin) {
                    // Clears stored user data, shows the relogin toast, opens the login-entry
                    // screen and then clears the activity stack through AppManager.
                    isShowLogin = false;
                    clearUserInfo();
                    Toast.makeText(App.getInstance(), R.string.tips_logout_re_login, Toast.LENGTH_LONG).show();
                    startActivity(new Intent(MainActivity.this, BeforeLoginActivity.class));
                    AppManager.getInstance().clear();
                }
            }
        });
    }


    /**
     * Passing true removes the bottom bar from layout (GONE, not just hidden); false shows it
     * again.
     */
    public void hideBottom(Boolean status) {
        if (status) {
            navigation.setVisibility(View.GONE);
        } else {
            navigation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the profile for the stored phone; the reply reaches httpResponse as GET_USER_INFO and
     * is saved by setUserData.
     */
    private void getUserInfo() {
        String phone = SPUtils.getInstance().getPhone();
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        Flowable<UserInfo> userInfoFlowable = RtRxOkHttp.getInstance().getApiService().getUserInfoNet(map);
        RtRxOkHttp.getInstance().createRtRx(this, userInfoFlowable, this, GET_USER_INFO);
    }

    /**
     * 获得服务器更新apk的链接
     */

    private void getApkNet() {
        // Asks for the latest international Android version; the reply is handled in httpResponse
        // under UPDATE_APP.
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "android");
        param.put("app_type", "international");
        Flowable<BaseInfo> updateApkFlowable = RtRxOkHttp.getInstance().getApiService().getUpdateApkNet(param);
        RtRxOkHttp.getInstance().createRtRx(this, updateApkFlowable, this, UPDATE_APP);
    }

    /**
     * 向服务器上报 Firebase 推送标识
     */

    private void getUpdateFirbase() {
        // Base fields go in the header map and the push details go in a JSON body built by
        // CreateRequestBodyUtil.
        HashMap<String, String> map = Constants.getBaseMap();
        HashMap<String, String> param = new HashMap<>();
        param.put("phone", phone);
        param.put("device_token", App.FirebaseToken);
        param.put("phone_model", getSystemModel());
        param.put("app_type", "android");
        param.put("app_version", StringUtil.getVerName(this));
        okhttp3.RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(param);
        Flowable<BaseInfo> meResult = RtRxOkHttp.getInstance().getApiService().setUpdateFirbase(map, requestBody);
        RtRxOkHttp.getInstance().createRtRx(this, meResult, this, FIREBASE);

    }

    /**
     * Runs only on success; failed requests are ignored here, and each case acts only when the
     * reply code is "1".
     */
    @Override
    public void httpResponse(Object result, boolean success, int requestCode) {
        if (success) {
            switch (requestCode) {
                case GET_USER_INFO:
                    UserInfo userInfo = (UserInfo) result;
                    if ("1".equals(userInfo.getCode())) {
                        setUserData(userInfo);
                    }
                    break;
                case UPDATE_APP:
                    BaseInfo baseInfo = (BaseInfo) result;
                    if (baseInfo.getCode().equals("1")) {
                        // Both version names must split into exactly three dot-separated parts,
                        // otherwise type stays 0 and no dialog appears.
                        String nowVer = StringUtil.getVerName(this);
                        String[] NowthisBooks = nowVer.split("\\.");
                        String[] afterBooks = baseInfo.getVersion().split("\\.");
                        int type = 0; //0 无更新，1 末位版本号更新（可取消），2 前两位版本号更新
                        if (NowthisBooks.length == 3 && afterBooks.length == 3) {
                            int one = compareVersionPart(afterBooks[0], NowthisBooks[0]);
                            int two = compareVersionPart(afterBooks[1], NowthisBooks[1]);
                            int three = compareVersionPart(afterBooks[2], NowthisBooks[2]);
                            // A higher first or second part forces an update (type 2); only a
                            // higher third part with equal first and second gives type 1. Example:
                            // current 1.2.3 and server 1.3.0 give type 2, while server 1.2.4 gives
                            // type 1.
                            if (one > 0) {
                                type = 2;
                            } else if (one == 0) {
                                if (two > 0) {
                                    type = 2;
                                } else if (two == 0) {
                                    if (three > 0) {
                                        type = 1;
                                    }
                                }

                            }

                        }
                        // The download URL is saved only when an update is offered; the dialog can
                        // be cancelled only for type 1.
                        if (type > 0) {
                            SPUtils.getInstance().putApkUrl(baseInfo.getUrl());

                            showVersionDialog(getString(R.string.tips_new_version) + baseInfo.getVersion(), baseInfo.getComment(), "2", type == 1);

                        }
                    }
                    break;
                case FIREBASE:
                    BaseInfo baseInfo1 = (BaseInfo) result;
                    if ("1".equals(baseInfo1.getCode())) {
                        Logger.e("---上报推送token成功----");
                    }
                    break;

            }

        }

    }

    //按数值比较版本号的一段，避免 "10" 小于 "9"
    public static int compareVersionPart(String newPart, String nowPart) {
        // Two all-digit parts of different length are compared by length, so "10" against "9"
        // returns 1 and counts as newer; parts of equal length, or any part with non-digits, fall
        // back to String.compareTo, so "12" against "09" is positive.
        if (newPart.matches("\\d+") && nowPart.matches("\\d+") && newPart.length() != nowPart.length()) {
            return newPart.length() - nowPart.length();
        }
        return newPart.compareTo(nowPart);
    }

    @Override
    public void refreshToken() {

    }

    /**
     * 版本更新提示框
     */

    private void showVersionDialog(String msg, String version, String date, Boolean cancle) {
        // setCancelable(false) stops dismissal by the back key or an outside touch, so the cancel
        // flag given to setCanCancel is the only way the dialog can be cancelled.
        VersionDialog versionDialog = new VersionDialog(this);
        versionDialog.setMsg(msg, version, date);
        versionDialog.setCanCancel(cancle);
        versionDialog.create();
        versionDialog.setCancelable(false);
        versionDialog.show();
    }

    /**
     * Static so it can run without an activity instance. It resets every stored user setting to
     * its logged-out default, and the empty token is what the rest of this class checks as logged
     * out.
     */
    public static void clearUserInfo() {
        SPUtils.getInstance().putPhone("");
        SPUtils.getInstance().putEMAIL("");
        SPUtils.getInstance().putIsSignUp("");//是否注册
        SPUtils.getInstance().putIsPassSet(false);
        SPUtils.getInstance().putPrivacyPolicySate(false);
        SPUtils.getInstance().putSHARING_USER_DRIVE_STATE(false);//是否允许共享驾驶
        SPUtils.getInstance().putIsOpenControlOff(false);
        SPUtils.getInstance().putSHARE_OPEN("");

        SPUtils.getInstance().putNickName("");
        SPUtils.getInstance().putAvatar("");
        SPUtils.getInstance().putToken("");
        SPUtils.getInstance().putSex("");
        SPUtils.getInstance().putCONTROL_MODEL("1");
        SPUtils.getInstance().putcontroll_uuid("");
        SPUtils.getInstance().putvideo_uuid("");
        SPUtils.getInstance().putvoice_uuid("");
        SPUtils.getInstance().putString("yg_value", "150");
        SPUtils.getInstance().putIS_SHOW_FORWARD_GUIDE_LINE(false);
        SPUtils.getInstance().putCAR_FORWARD_GUIDE_LINE_1_x(0);
        SPUtils.getInstance().putSPEED_UNIT("2");
        SPUtils.getInstance().putVIP_STATE(0);//0未开通VIP 1VIP剩余天数大于0 2已订阅VIP -1VIP过期
        SPUtils.getInstance().putIdCardVerified(false);
        SPUtils.getInstance().putISMIXED(false);
    }

    /**
     * Copies the profile into storage and derives the stored VIP state from the subscription flag,
     * the remaining days and the member type.
     */
    private void setUserData(UserInfo userInfo) {

        SPUtils.getInstance().putPhone(userInfo.getPhone());
        SPUtils.getInstance().putEMAIL(userInfo.getEmail());
        SPUtils.getInstance().putNickName(userInfo.getNickname());
        SPUtils.getInstance().putAvatar(userInfo.getAvatar());
        SPUtils.getInstance().putSex(userInfo.getGender());
        // Only the exact string "yes" counts as verified.
        SPUtils.getInstance().putIdCardVerified("yes".equals(userInfo.getId_card_verified()));
        // An active subscription wins over any remaining-days value and stores state 2.
        if (userInfo.isVip_subscription_status()) {
            SPUtils.getInstance().putVIP_STATE(2);
        } else {
            // Empty or non-numeric days, like zero or negative days, give 0 for a "common" member
            // and -1 for anyone else; for example "5" gives 1, while "0" with type "vip" gives -1.
            if (TextUtils.isEmpty(userInfo.getVip_left_days()) || !StringUtil.isNum(userInfo.getVip_left_days())) {
                if ("common".equals(userInfo.getMember_type())) {
                    SPUtils.getInstance().putVIP_STATE(0);
                } else {
                    SPUtils.getInstance().putVIP_STATE(-1);
                }

            } else if (Integer.parseInt(userInfo.getVip_left_days()) > 0) {
                SPUtils.getInstance().putVIP_STATE(1);
            } else {
                if ("common".equals(userInfo.getMember_type())) {
                    SPUtils.getInstance().putVIP_STATE(0);
                } else {
                    SPUtils.getInstance().putVIP_STATE(-1);
                }
            }
        }
    }

    //获取系统型号
    public String getSystemModel() {
        return Build.MODEL;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // When the existing activity receives a new intent, the share and pending-purchase checks
        // run again if the user is logged in.
        super.onNewIntent(intent);
        //分享场景
        if (!"".equals(SPUtils.getInstance().getToken())) {
            initShare();
            //google支付
            initGooGlePay();
        }
        if (intent != null)
            Logger.e("intent---:" + intent.toString());
    }

    /**
     * Two-button prompt shown when a tab that needs login is tapped; the login button opens the
     * login-entry screen and cancel does nothing else.
     */
    public void loginTips() {
        DialogUtil dialogUtil = new DialogUtil(context);
        dialogUtil.setTitle(getString(R.string.tips));
        dialogUtil.setMessage(getString(R.string.logintips1));
        dialogUtil.setTwoConfirmBtn(getString(R.string.button_login), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, BeforeLoginActivity.class));
            }
        });
        dialogUtil.setTwoCancelBtn(getString(R.string.button_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialogUtil.show();
    }

    public void openBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // With no app able to open the URL, startActivity throws ActivityNotFoundException, and
        // the catch shows a toast instead of crashing.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            toastMsg("请下载浏览器");
        }
    }

    @Override
    public void onBackPressed() {
        // A second back press within 2000 ms of the hint clears the activity stack through
        // AppManager; otherwise the hint is shown and its time recorded.
        if ((System.currentTimeMillis() - exitTime) < 2000) {
            AppManager.getInstance().clear();
        } else {
            toastMsg(getString(R.string.tips_quit));
            exitTime = System.currentTimeMillis();
        }
    }

    //GooGle支付相关
    /**
     * google支付初始化
     */
    private void googleInit() {
        // Building a new client leaves any earlier billing connection in this activity
        // unreferenced; purchases are found through queryPurchases after connecting, not through
        // the update listener, which only logs.
        snId = "";
        //购买完成后的监听
        billingClient = BillingClient.newBuilder(this)
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
                        int responseCode = billingResult.getResponseCode();
                        Logger.d(TAG, "MAIN里的 google支付交易更新监听 responseCode=" + responseCode + "debugMessage=" + billingResult.getDebugMessage());

                    }
                })
                .enablePendingPurchases()
                .build();
        // Pending unacknowledged subscriptions are looked for only when the connection reports OK;
        // any other result shows the connection error with its debug message.
        if (!billingClient.isReady()) {//是否已经连接，否
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    int responseCode = billingResult.getResponseCode();
                    Logger.d(TAG, "MAIN里的 google支付连接 responseCode=" + responseCode + "debugMessage=" + billingResult.getDebugMessage());
                    if (responseCode == BillingClient.BillingResponseCode.OK) {
                        //连接成功后 去看下是不是 有未确认的交易
                        queryPurchases();
                    } else {
                        //google billing连接错误
                        CommonUtil.toast(getString(R.string.google_play_connect_error) + "\n" + billingResult.getDebugMessage());
                    }

                }

                @Override
                public void onBillingServiceDisconnected() {//连接断开
                    Logger.d(TAG, "google支付连接 已经断开");
                }
            });

        }
    }

    public void queryPurchases() {
        if (!billingClient.isReady() && billingClient != null) {
            return;
        }
        // Only subscription purchases are queried; one-time products are not looked at here.
        QueryPurchasesParams params_sub = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build();
        billingClient.queryPurchasesAsync(params_sub, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                // Each returned purchase goes to handlePurchase in list order; an empty list does
                // nothing and the connection stays open.
                for (int i = 0; i < list.size(); i++) {
                    Purchase purchase = list.get(i);
                    Logger.d(TAG, "MAIN里的 内购商品交易查询: " + purchase.toString());
                    handlePurchase(purchase);
                }
            }
        });
    }

    public void handlePurchase(Purchase purchase) {
        // Only purchases that are PURCHASED and not yet acknowledged are sent to the server;
        // pending or acknowledged ones are skipped.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                //未确认的交易 交由服务端验证google 返回的订单token
                if (purchase.getAccountIdentifiers() != null && !TextUtils.isEmpty(purchase.getAccountIdentifiers().getObfuscatedAccountId())) {
                    snId = (String) GsonUtil.getInstance().gsonToMaps(purchase.getAccountIdentifiers().getObfuscatedAccountId()).get("sn");
                }
                getRecharge(snId, purchase.getPurchaseToken(), purchase.getOrderId());
            }

        }
    }

    /**
     * 充值，验证google 返回的订单token
     * @param sn
     * @param token
     * @param orderId
     */
    private void getRecharge(String sn,String token, String orderId) {
        // The header map carries the phone and an empty plan_id; the body carries the phone, the
        // Google purchase token, the order id and, when present, the sn.
        HashMap<String, String> params = Constants.getBaseMap();
        params.put("phone", SPUtils.getInstance().getPhone());
        params.put("plan_id", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", SPUtils.getInstance().getPhone());
        map.put("token", token);
        map.put("orderId", orderId);
        if (!TextUtils.isEmpty(sn)) {
            map.put("sn", sn);
        }
        RequestBody body = CreateRequestBodyUtil.createRequestBody(map);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().googleSubPayReceipt(params, body);
        // The reply goes to its own listener with request code 11, not to httpResponse.
        RtRxOkHttp.getInstance().createRtRx(context, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object json, boolean success, int requetCode) {
                if (success) {
                    BaseInfo bean = (BaseInfo) json;
                    // Codes "1" and "2" both show the success toast, other codes show nothing, and
                    // a failed request shows the retry message.
                    if ("1".equals(bean.getCode()) || "2".equals(bean.getCode())) {
                        toastMsg(getString(R.string.sub_successl));
                    }
                } else {
                    toastMsg(getString(R.string.sub_fail_restart));
                }
                // The billing connection is ended and cleared after the first receipt reply,
                // whether it succeeded or failed.
                if (billingClient != null && billingClient.isReady()) {
                    billingClient.endConnection();
                    billingClient = null;
                }

            }
        }, 11);
    }
}
