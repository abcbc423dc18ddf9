/*
 * Settings screen for language, the user agreement and privacy pages, a customer service call, an
 * update check, real-name info, cache clearing, logout and account deletion. Clicks wired in
 * initLister start requests through RtRxOkHttp, each tagged with a request code (1 to 3) that the
 * shared httpResponse switches on; account deletion uses its own inline listener instead. Cache
 * clearing and logout are confirmed through ExitDialog, and the work is done in the EXIT_LOGIN
 * observer, which matches the same type strings that showScanDialog passes. The state field
 * remembers which web page was asked for between click and response, and isLogOut stops the logout
 * steps from running twice.
 */
package com.garsalor.jingyuan.activity.my;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.WebActivity;
import com.garsalor.jingyuan.activity.homePage.MainActivity;
import com.garsalor.jingyuan.activity.login.BeforeLoginActivity;
import com.garsalor.jingyuan.activity.my.realname.RealnameYinsiActivity;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.AppManager;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.H5pageBean;
import com.garsalor.jingyuan.databinding.ActivityAboutBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.ui.ExitDialog;
import com.garsalor.jingyuan.ui.VersionDialog;
import com.garsalor.jingyuan.utils.DataCleanManager;
import com.garsalor.jingyuan.utils.DialogUtil;
import com.garsalor.jingyuan.utils.ImageUtil;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

import io.reactivex.Flowable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class AboutActivity extends BaseActivity implements HttpRxListener {

    private ActivityAboutBinding binding;
    /**
     * Created once by showLogoutDialog and reused for every later deletion prompt.
     */
    private DialogUtil logoutDialog;
    private TitleLayoutBinding titleLayoutBinding;
    private SPUtils sp = SPUtils.getInstance();
    /**
     * Set by whichever logout path runs first, either the EXIT_LOGIN observer or a successful
     * logOff. As a result, user info is cleared and BeforeLoginActivity opened at most once per
     * instance.
     */
    private boolean isLogOut;
    /**
     * "1" selects the user agreement URL in the request-code-2 response, and any other value
     * selects the privacy policy. It is set before each getH5Net call because one response serves
     * both buttons.
     */
    private String state = "1";

    @Override
    public void initView() {
        binding = ActivityAboutBinding.inflate(LayoutInflater.from(this));
        titleLayoutBinding = binding.titleAbout;
        setContentView(binding.getRoot());
    }

    private void initLister() {
        titleLayoutBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.tvMultiLanguage.setOnClickListener(view -> {
            startActivity(new Intent(context, MultiLanguageActivity.class));
        });
        binding.tvProtocol.setOnClickListener(view -> {
            state = "1";
            getH5Net();
        });
        binding.tvProtocol2.setOnClickListener(view -> {
            state = "2";
            getH5Net();
        });
        binding.tvKF.setOnClickListener(view -> {
            getContactNet();
        });
        binding.tvUpdate.setOnClickListener(view -> {
            getApkNet();
        });
        binding.tvRealName.setOnClickListener(view -> {
            startActivity(new Intent(context, RealnameYinsiActivity.class));
        });
        binding.tvClearCache.setOnClickListener(view -> {
            showScanDialog(getString(R.string.if_clear_cache), "cache");
        });
        // Account deletion needs two confirmations: this prompt first, then the non-cancelable
        // dialog from showLogoutDialog, whose OK button calls logOff.
        binding.tvLogOff.setOnClickListener(view -> {
            DialogUtil exitDialog = new DialogUtil(this);
            exitDialog.setTitle(R.string.tips);
            exitDialog.setMessage(R.string.set_are_you_confirm_unregister);
            exitDialog.setTwoConfirmBtn(getString(R.string.button_ok), v -> {
                showLogoutDialog();
            });
            exitDialog.setTwoCancelBtn(getString(R.string.button_cancel), null);
            exitDialog.show();
        });
        binding.tvLogOut.setOnClickListener(view -> {
            showScanDialog(getString(R.string.if_log_out), "logOut");
        });
    }

    @Override
    public void initData() {
        initLister();
        titleLayoutBinding.tvTitle.setText(R.string.other);

        String version = StringUtil.getVerName(this);
        // Shows the installed version name, which is the same value the update check in
        // httpResponse splits and compares.
        binding.tvVersion.setText(getString(R.string.now_version) + ":" + version);
        ImageUtil.getInstance().setImage(R.mipmap.ic_launcher, binding.ivLogo);
        initEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initEvent() {
        // The observer is bound to this activity's lifecycle. It acts on the two type strings used
        // with showScanDialog, "cache" and "logOut", and ignores any other message.
        LiveEventBus.get("EXIT_LOGIN", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                switch (msg) {
                    case "cache"://清楚缓存
                        DataCleanManager.clearAllCache(AboutActivity.this);
                        toastMsg(getString(R.string.clear_cache_success));
                        break;
                    case "logOut":
                        if (!isLogOut) {
                            isLogOut = true;
                            // Clears stored user info, opens the pre-login screen, and only then
                            // clears AppManager, so the new screen is started before the existing
                            // ones are dropped.
                            MainActivity.clearUserInfo();

                            startActivity(new Intent(AboutActivity.this, BeforeLoginActivity.class));
                            AppManager.getInstance().clear();
                        }
                        break;
                }
            }
        });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in rather than placing the call, so no
     * call permission is needed.
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * This four-argument form passes canCancel to VersionDialog and also turns off back-button
     * cancel on the dialog itself. The three-argument form below sets neither and is used for the
     * up-to-date notice.
     */
    private void showVersionDialog(String content, String msg, String list, Boolean canCancel) {
        VersionDialog dialog = new VersionDialog(this);
        dialog.setMsg(content, msg, list);
        dialog.setCanCancel(canCancel);
        dialog.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    private void showVersionDialog(String content, String msg, String list) {
        VersionDialog dialog = new VersionDialog(this);
        dialog.setMsg(content, msg, list);
        dialog.create();
        dialog.show();
    }

    private void showScanDialog(String message, String type) {
        ExitDialog dialog = new ExitDialog(this);
        dialog.setMsg(message, type);
        dialog.create();
        dialog.show();
    }

    private void showLogoutDialog() {
        // Built lazily on first use. The isShowing check below keeps a repeated tap from showing a
        // second copy.
        if (logoutDialog == null) {
            logoutDialog = new DialogUtil(this);
            logoutDialog.setTitle(R.string.set_account_unregister);
            logoutDialog.setMessage(getString(R.string.set_account_unregister_not_return));
            //确定
            logoutDialog.setTwoConfirmBtn(getString(R.string.button_ok), v -> {
                logOff();
            });
            logoutDialog.setTwoCancelBtn(getString(R.string.button_cancel), v -> {

            });
            logoutDialog.setCancelable(false);
        }
        if (!logoutDialog.isShowing()) {
            logoutDialog.show();
        }
    }

    private void getApkNet() {
        // Request code 3. The type and app_type keys are added on top of the shared base
        // parameters from Constants.
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("type", "android");
        baseMap.put("app_type", "international");
        Flowable<BaseInfo> apkUrlNet = RtRxOkHttp.getInstance().getApiService().getUpdateApkNet(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, apkUrlNet, this, 3);
    }

    private void getContactNet() {
        // Request code 1. httpResponse answers it by opening the dialer with the returned number.
        Flowable<BaseInfo> contactNet = RtRxOkHttp.getInstance().getApiService().getContactNet();
        RtRxOkHttp.getInstance().createRtRx(this, contactNet, this, 1);
    }

    private void getH5Net() {
        // Request code 2. One response carries both page URLs, and state decides which one to
        // open.
        Flowable<H5pageBean> h5pageBeanFlowable = RtRxOkHttp.getInstance().getApiService().getH5Page();
        RtRxOkHttp.getInstance().createRtRx(this, h5pageBeanFlowable, this, 2);
    }

    /**
     * Sends the stored phone in a request body built from the map, with the base map passed
     * separately. The inline listener hides loading on both outcomes and, on failure, casts the
     * payload to a String and toasts it. A successful reply whose code is not "1" does nothing
     * visible.
     */
    private void logOff() {
        showLoading();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        HashMap map = new HashMap();
        map.put("phone", sp.getPhone());
        RequestBody body = CreateRequestBodyUtil.createRequestBody(map);
        Flowable<BaseInfo> carStateFlowable = RtRxOkHttp.getInstance().getApiService().logOff(baseMap, body);
        RtRxOkHttp.getInstance().createRtRx(this, carStateFlowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean success, int requestCode) {
                dismissLoading();
                if (success) {
                    BaseInfo data = (BaseInfo) o;
                    if ("1".equals(data.getCode())) {
                        toastMsg(getString(R.string.set_unregister_success));

                        if (!isLogOut) {
                            isLogOut = true;
                            MainActivity.clearUserInfo();

                            startActivity(new Intent(AboutActivity.this, BeforeLoginActivity.class));
                            AppManager.getInstance().clear();
                        }
                    }
                } else {
                    toastMsg((String) o);
                }
            }
        }, 0);
    }

    @Override
    public void refreshToken() {

    }

    @Override
    public void httpResponse(Object o, boolean success, int requestCode) {
        // Only successful responses are handled here; failed responses for codes 1 to 3 produce no
        // feedback.
        if (success) {
            switch (requestCode) {
                case 1://客服电话
                    BaseInfo baseInfo = (BaseInfo) o;
                    if ("1".equals(baseInfo.getCode())) {
                        call(baseInfo.getPhone_mibile());
                    }
                    break;
                case 2://h5页
                    H5pageBean h5pageBean = (H5pageBean) o;
                    if ("1".equals(h5pageBean.getCode())) {
                        if ("1".equals(state)) {//用户协议
                            startActivity(new Intent(this, WebActivity.class).putExtra("title", getString(R.string.user_agreement)).putExtra("url", h5pageBean.getPageCockpitSignupUser()).putExtra("isUrl", true));
                        } else {
                            startActivity(new Intent(this, WebActivity.class).putExtra("title", getString(R.string.privacy_policy)).putExtra("url", h5pageBean.getPageCockpitSignup()).putExtra("isUrl", true));
                        }
                    }
                    break;
                case 3:
                    BaseInfo info = (BaseInfo) o;
                    // a encodes the prompt, based on compareVersionPart returning a positive
                    // value. It becomes 2 when the major part is higher, or when the major part is
                    // equal and the minor part is higher. It becomes 1 when only the patch part is
                    // higher, and stays 0 otherwise, including when either version does not split
                    // into exactly three parts. Example: installed 1.2.3 against server 1.3.0
                    // gives a = 2 and canCancel false; against 1.2.4 it gives a = 1 and canCancel
                    // true; against 1.2.3 it gives 0 and the up-to-date dialog.
                    if (info.getCode().equals("1")) {
                        // Versions are split on dots and compared part by part as numbers.
                        String[] oldV = StringUtil.getVerName(this).split("\\.");
                        String[] newV = info.getVersion().split("\\.");
                        int a = 0;
                        int newVersionCompareTo = -1;
                        if (oldV.length == 3 && newV.length == 3) {
                            newVersionCompareTo = MainActivity.compareVersionPart(newV[0], oldV[0]);
                            int newMinorCompareTo = MainActivity.compareVersionPart(newV[1], oldV[1]);
                            int newFixCompareTo = MainActivity.compareVersionPart(newV[2], oldV[2]);
                            if (newVersionCompareTo > 0) {
                                a = 2;
                            } else if (newVersionCompareTo == 0) {
                                if (newMinorCompareTo > 0) {
                                    a = 2;
                                } else if (newMinorCompareTo == 0 && newFixCompareTo > 0) {
                                    a = 1;
                                }
                            }
                        }


                        if (a > 0) {//提示更新
                            // The download URL is saved to preferences before the dialog opens.
                            // The list argument is "2" in the update case and "1" in the
                            // up-to-date case.
                            SPUtils.getInstance().putApkUrl(info.getUrl());
                            showVersionDialog(getString(R.string.tips_new_version) + info.getVersion(), info.getComment(), "2", a == 1);
                        } else {//不用更新
                            showVersionDialog(getString(R.string.tips), getString(R.string.you_using_latest_version), "1");
                        }
                    }
                    break;
            }
        }
    }
}
