/*
 * Login screen that signs a user in by username and password, by Google Sign-In or by a TikTok
 * authorization code, and posts each credential to the backend through RtRxOkHttp. initView wires
 * the inputs and buttons, and initData builds the Google and TikTok clients those buttons use.
 * initData also starts observing the "DY_login" event, which onDestroy stops. All three login
 * responses go through the same steps: hide the loading indicator, check the response code, save
 * the session values with SPUtils and then open the next screen. The Google and TikTok paths
 * choose that screen from the signup, email and password flags in the response.
 */
package com.garsalor.jingyuan.activity.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import androidx.lifecycle.Observer;

import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory;
import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;
import com.bytedance.sdk.open.tiktok.authorize.model.Authorization;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.util.KeyboardUtils;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.WebActivity;
import com.garsalor.jingyuan.base.AppManager;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.H5pageBean;
import com.garsalor.jingyuan.bean.LoginBean;
import com.garsalor.jingyuan.databinding.ActivityLoginBinding;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding binding;
    /**
     * Tag passed to Logger for every debug line this screen writes.
     */
    private final String TAG = "OkHttp";
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code passed to startActivityForResult for the Google sign-in intent;
     * onActivityResult matches the literal 1, which equals this value.
     */
    public static final int RC_SIGN_IN = 1;
    private TikTokOpenApi tiktokOpenApi;
    /**
     * Default user-agreement page; getH5Page replaces it and url2 when the server answers with
     * code "1", so a tap before that answer opens these defaults.
     */
    private String url1 = "https://portal.example/h5page/public/signup?id=46";
    private String url2 = "https://portal.example/h5page/public/signup?id=47";
    /**
     * Kept in a field so removeLiveEventBus can pass the same instance to removeObserver.
     */
    private Observer observerDYLogin;

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).reset().init();
    }

    @Override
    public void initView() {
        binding = ActivityLoginBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.ivBack.setOnClickListener(v -> finish());

        // Both watchers recheck the button on every edit, so the login button only becomes enabled
        // once both fields meet the length rules in checkLoginEnable.
        binding.edtUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkLoginEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkLoginEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.tvForgetPwd.setOnClickListener(v -> startActivity(new Intent(context, ForgetPasswordActivity.class)));

        // Only reachable when checkLoginEnable has enabled the button.
        binding.btnLogin.setOnClickListener(v -> loginByEmail());

        binding.tvProtocol1.setOnClickListener(v -> {
            startActivity(new Intent(context, WebActivity.class)
                    .putExtra("title", getString(R.string.user_agreement))
                    .putExtra("url", url1)
                    .putExtra("isUrl", true));
        });
        binding.tvProtocol2.setOnClickListener(v -> {
            startActivity(new Intent(context, WebActivity.class)
                    .putExtra("title", getString(R.string.privacy_policy))
                    .putExtra("url", url2)
                    .putExtra("isUrl", true));
        });

        // mGoogleSignInClient is assigned in initData, so the handler relies on initData having
        // run before the first tap; loading stays visible until onActivityResult hides it.
        binding.llGoogleLogin.setOnClickListener(v -> {
            // 获取 Google 登陆意图
            showLoading();
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            // 追踪 onActivityResult method 回调请求
            startActivityForResult(signInIntent, RC_SIGN_IN);
        });

        // The authorization result does not come back through onActivityResult; dyLogin receives
        // the code and hides the loading indicator.
        binding.llTikTokLogin.setOnClickListener(v -> {
            showLoading();
            Authorization.Request request = new Authorization.Request();
            request.scope = "user.info.basic";     // 用户授权时必选的 scope 信息
            request.callerLocalEntry = "com.garsalor.jingyuan.tiktokapi.TikTokEntryActivity"; // “TikTokEntryActivity”传参使用
            // authorize returns false when the request could not be sent.
            if (!tiktokOpenApi.authorize(request)) {
                // No TikTok app took the request, so no answer will come.
                dismissLoading();
            }
        });

        binding.tvSignup.setOnClickListener(v -> startActivity(new Intent(context, RegisterActivity.class)));
    }

    @Override
    public void initData() {
        // Runs without waiting: the protocol URLs change only when the response arrives.
        getH5Page();
        
        // 配置 Google 登陆
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                .build();
        // The requested ID token and email are what loginByGoogle later sends to the server.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        // 创建 TikTok 登陆
        tiktokOpenApi = TikTokOpenApiFactory.create(this);
        
        // Registered after the clients are built; the observer stays active until onDestroy
        // removes it.
        initLiveEventBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // observeForever is not tied to the lifecycle, so without this removal the bus would keep
        // calling dyLogin on, and holding, a destroyed activity.
        removeLiveEventBus();
    }

    @Override
    public void refreshToken() {
    }

    /**
     * Adapts dyLogin to an Observer of String so posts on the "DY_login" key are routed into the
     * TikTok login request.
     */
    private void initLiveEventBus(){
        //抖音登录
        observerDYLogin = (Observer<String>) this::dyLogin;
        LiveEventBus.get("DY_login", String.class).observeForever(observerDYLogin);
    }

    private void removeLiveEventBus(){
        LiveEventBus.get("DY_login", String.class).removeObserver(observerDYLogin);
        // Clears the reference once it is unregistered.
        observerDYLogin = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Loading is hidden first so it disappears whether the sign-in succeeded, failed or was
        // cancelled.
        if (requestCode == 1) {
            dismissLoading();
            // 当从登陆页面返回时，Task 对象将始终存在。因此，可以安全地调用 .getResult(ApiException.class)
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when the sign-in failed or was cancelled, which is
                // handled by the catch below with a failure toast and the status code.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // Only a non-null account goes on to the server exchange with its ID token and
                // email.
                if (account != null) {
                    loginByGoogle(account.getIdToken(), account.getEmail());

                    Logger.d(TAG, "getEmail--->" + account.getEmail());
                    Logger.d(TAG, "getDisplayName--->" + account.getDisplayName());
                    Logger.d(TAG, "getId--->" + account.getId());
                } else {
                    CommonUtil.toast(R.string.google_login_failed);
                    Logger.d(TAG, "getIdToken--->" + null);
                }
            } catch (ApiException e) {
                // 登陆失败
                CommonUtil.toast(R.string.google_login_failed);
                Logger.d(TAG, "signInResult:failed code=" + e.getStatusCode());
            }

        }
    }

    /**
     * Enables login when the trimmed username has at least 4 characters and the trimmed password
     * at least 6: "abcd" with "123456" enables it, while "abc" with "123456" or "abcd" with
     * "12345" disables it.
     */
    private void checkLoginEnable(){
        String name = binding.edtUsername.getText().toString().trim();
        String pwd = binding.edtPassword.getText().toString().trim();
        if(name.length() > 3 && pwd.length() >= 6){
            binding.btnLogin.setEnabled(true);
        }else {
            binding.btnLogin.setEnabled(false);
        }
    }

    /**
     * Fetches the two protocol page URLs; a failed request or any code other than "1" leaves url1
     * and url2 unchanged.
     */
    private void getH5Page(){
        Flowable<H5pageBean> flowable = RtRxOkHttp.getInstance().getApiService().getH5Page();
        RtRxOkHttp.getInstance().createRtRx(flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean isSuccess, int operation) {
                if (isSuccess) {
                    H5pageBean h5pageBean = (H5pageBean) o;
                    if ("1".equals(h5pageBean.getCode())) {
                        url1 = h5pageBean.getPageCockpitSignupUser();
                        url2 = h5pageBean.getPageCockpitSignup();
                    }
                }
            }
        }, 0);
    }

    /**
     * Sends the typed credentials and, on code "1", stores the session and opens SplashActivity;
     * every other outcome shows a toast and stays on this screen.
     */
    private void loginByEmail(){
        showLoading();
        
        // Reads the raw field text, so surrounding spaces are sent even though checkLoginEnable
        // trims them when checking lengths.
        String email = binding.edtUsername.getText().toString();
        String password = binding.edtPassword.getText().toString();

        HashMap map = new HashMap<>();
        map.put("username", email);
        map.put("password", password);
        // The map becomes the request body built by CreateRequestBodyUtil from these two keys.
        RequestBody body = CreateRequestBodyUtil.createRequestBody(map);

        Flowable<LoginBean> flowable = RtRxOkHttp.getInstance().getApiService().loginByEmail(body);
        RtRxOkHttp.getInstance().createRtRx(flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean isSuccess, int operation) {
                // Hidden before any branch so the indicator never stays up after a response or an
                // error.
                dismissLoading();
                if (isSuccess) {
                    LoginBean loginBean = (LoginBean) o;
                    // A Java switch on a String jumps to the matching case wherever default is
                    // written, so default only runs for codes other than "1", "-1" and "-2" and
                    // appends the server's reason to the failure text.
                    switch (loginBean.getCode()){
                        default:
                            toastMsg(getString(R.string.login_failed) + loginBean.getReason());
                            break;
                        case "1":
                            toastMsg(getString(R.string.login_success));
                            SPUtils.getInstance().putPhone(loginBean.getPhone());
                            SPUtils.getInstance().putToken(loginBean.getToken());
                            // An email login always records the user as not newly signed up and as
                            // having a password, unlike the social logins, which copy these flags
                            // from the response.
                            SPUtils.getInstance().putIsSignUp("no");
                            SPUtils.getInstance().putIsPassSet(true);
                            SPUtils.getInstance().putEMAIL(loginBean.getEmail());
                            SPUtils.getInstance().putRefreshToken(loginBean.getRefresh_token());

                            // Keyboard is hidden before the next screen starts.
                            KeyboardUtils.hideSoftInput(binding.getRoot());

                            startActivity(new Intent(context, SplashActivity.class));

                            // Called after SplashActivity is started, as on the other two login
                            // paths.
                            AppManager.getInstance().clear();
                            break;
                        case "-1":
                            toastMsg(getString(R.string.parameter_format_error));
                            break;
                        case "-2":
                            toastMsg(getString(R.string.login_failed_password_error));
                            break;
                    }
                }else {
                    // On a failed request the listener's object is treated as a message string and
                    // shown as is.
                    toastMsg((String)o);
                }
            }
        }, 0);
    }

    /**
     * Exchanges a Google ID token and email for a session, then routes by the returned flags:
     * is_signup "yes" goes to BindEmailActivity with an empty email, a missing email on record
     * goes to BindEmailActivity with the Google email, password_set true goes to SplashActivity,
     * otherwise SetPasswordActivity.
     */
    public void loginByGoogle(String token, String email) {
        showLoading();
        
        HashMap map = new HashMap<>();
        map.put("idtoken", token);
        map.put("email", email);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(map);

        Flowable<LoginBean> flowable = RtRxOkHttp.getInstance().getApiService().loginByGoogle(body);
        RtRxOkHttp.getInstance().createRtRx(flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean isSuccess, int operation) {
                dismissLoading();
                if (isSuccess) {
                    LoginBean loginBean = (LoginBean) o;
                    // Same code handling as the email login, except that the default branch puts
                    // the reason on a new line under the Google failure text.
                    switch (loginBean.getCode()){
                        default:
                            toastMsg(getString(R.string.google_login_failed) + "\n"
                                    + loginBean.getReason());
                            break;
                        case "1":
                            toastMsg(getString(R.string.login_success));
                            SPUtils.getInstance().putPhone(loginBean.getPhone());
                            SPUtils.getInstance().putToken(loginBean.getToken());
                            // Stored before routing, so whichever screen opens next can read these
                            // flags from SPUtils.
                            SPUtils.getInstance().putIsSignUp(loginBean.getIs_signup());
                            SPUtils.getInstance().putIsPassSet(loginBean.isPassword_set());
                            SPUtils.getInstance().putEMAIL(loginBean.getEmail());
                            SPUtils.getInstance().putRefreshToken(loginBean.getRefresh_token());

                            if("yes".equals(loginBean.getIs_signup())){
                                startActivity(new Intent(context, BindEmailActivity.class).putExtra("email", ""));
                            }else {
                                // TextUtils.isEmpty covers both null and "" emails.
                                if(TextUtils.isEmpty(loginBean.getEmail())){
                                    startActivity(new Intent(context, BindEmailActivity.class).putExtra("email", email));
                                }else {
                                    if(loginBean.isPassword_set()){
                                        startActivity(new Intent(context, SplashActivity.class));
                                        AppManager.getInstance().clear();
                                    }else {
                                        startActivity(new Intent(context, SetPasswordActivity.class));
                                    }
                                }
                            }
                            break;
                        case "-1":
                            toastMsg(getString(R.string.parameter_format_error));
                            break;
                        case "-2":
                            toastMsg(getString(R.string.login_failed_password_error));
                            break;
                    }
                }else {
                    toastMsg((String)o);
                }
            }
        }, 0);
    }

    /**
     * Receives the TikTok authorization code from the "DY_login" event and exchanges it for a
     * session with the same save-and-route steps as loginByGoogle.
     */
    public void dyLogin(String code){
        // An empty or null code is the only case that returns before any request, and the loading
        // indicator from the TikTok button is hidden here.
        if (TextUtils.isEmpty(code)) {
            // TikTok refused or the user cancelled: nothing to send.
            dismissLoading();
            return;
        }
        // Logs only that a code arrived, not its value.
        Logger.e("抖音dyLogin code received");
        HashMap map = new HashMap<>();
        map.put("code", code);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(map);

        Flowable<LoginBean> flowable = RtRxOkHttp.getInstance().getApiService().douyinLogin(body);
        RtRxOkHttp.getInstance().createRtRx(flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean isSuccess, int operation) {
                dismissLoading();
                if (isSuccess) {
                    LoginBean loginBean = (LoginBean) o;
                    // Handles three more failure codes than the other two logins ("-3", "-4",
                    // "-6"), and its default shows the server's reason on its own.
                    switch (loginBean.getCode()){
                        default:
                            toastMsg(loginBean.getReason());
                            break;
                        case "1":
                            toastMsg(getString(R.string.login_success));
                            SPUtils.getInstance().putPhone(loginBean.getPhone());
                            SPUtils.getInstance().putToken(loginBean.getToken());
                            SPUtils.getInstance().putIsSignUp(loginBean.getIs_signup());
                            SPUtils.getInstance().putIsPassSet(loginBean.isPassword_set());
                            SPUtils.getInstance().putEMAIL(loginBean.getEmail());
                            SPUtils.getInstance().putRefreshToken(loginBean.getRefresh_token());

                            if("yes".equals(loginBean.getIs_signup())){
                                startActivity(new Intent(context, BindEmailActivity.class).putExtra("email", ""));
                            }else {
                                if(TextUtils.isEmpty(loginBean.getEmail())){
                                    // This path has no email of its own to offer, so both
                                    // bind-email branches pass an empty email.
                                    startActivity(new Intent(context, BindEmailActivity.class).putExtra("email", ""));
                                }else {
                                    if(loginBean.isPassword_set()){
                                        startActivity(new Intent(context, SplashActivity.class));
                                        AppManager.getInstance().clear();
                                    }else {
                                        startActivity(new Intent(context, SetPasswordActivity.class));
                                    }
                                }
                            }
                            break;
                        case "-1":
                            toastMsg(getString(R.string.parameter_format_error));
                            break;
                        case "-2":
                            toastMsg(getString(R.string.login_failed_password_error));
                            break;
                        // Each of these codes maps to its own fixed message and leaves the user on
                        // this screen.
                        case "-3":
                            toastMsg(getString(R.string.Information_acquisition_failed));
                            break;
                        case "-4":
                            toastMsg(getString(R.string.login_failed));
                            break;
                        case "-6":
                            toastMsg(getString(R.string.do_not_operate_frequently));
                            break;
                    }
                }else {
                    // A failed request shows the listener's message string, as in the other two
                    // logins.
                    toastMsg((String)o);
                }
            }
        }, 0);
    }
}
