/*
 * Shared screen lifecycle for every activity subclass. onCreate registers the activity with
 * AppManager, then runs initView, ButterKnife binding, loading-dialog setup and status-bar setup,
 * and only then initData, so initData can already use bound views and showLoading. onDestroy
 * closes the dialog and unregisters the activity. attachBaseContext wraps the incoming context
 * with the saved language configuration before anything else uses it. refreshToken reads the phone
 * and refresh token from SPUtils, posts a signed request through RtRxOkHttp and writes the
 * returned token pair back to SPUtils.
 */
package com.garsalor.jingyuan.base;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.bean.LoginBean;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.ui.CustomDialog;
import com.garsalor.jingyuan.utils.MultiLanguageUtil;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.SignatureUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import butterknife.ButterKnife;
import io.reactivex.Flowable;

/**
 * Base of every screen: builds the view (initView), binds the ButterKnife views, sets up the
 * loading dialog and the status bar, then fills the screen (initData).
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Holds the simple name of the runtime subclass rather than BaseActivity, so each screen logs
     * under its own name.
     */
    protected String TAG = getClass().getSimpleName();
    /**
     * Set to this in onCreate, so it is null until onCreate has run.
     */
    public Context context;
    /**
     * Built by initDialog during onCreate; showLoading and dismissLoading check it for null in
     * case they are called before that.
     */
    protected CustomDialog customdialog;

    /**
     * 设置布局（setContentView）
     */
    public abstract void initView();

    /**
     * Runs last in onCreate, after the views are bound and the loading dialog exists.
     */
    public abstract void initData();

    @Override
    protected void attachBaseContext(Context newBase) {
        // 应用保存的语言
        super.attachBaseContext(MultiLanguageUtil.updateConfiguration(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        AppManager.getInstance().add(this);
        // initView must call setContentView here, because ButterKnife.bind on the next line looks
        // up the annotated views in the content view that now exists.
        initView();
        ButterKnife.bind(this);
        // The dialog is built before initData so that a showLoading call from initData finds it;
        // in the other order the null check would skip the call without any error.
        initDialog();
        initImmersionBar();
        initData();
    }

    /**
     * Protected so that a screen can override the status-bar style; it runs before initData.
     */
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    public void initDialog() {
        CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_custom_loading, null);
        customdialog = builder.setView(view).create().clickDisappear(false);
        ImageView loadingView = view.findViewById(R.id.ivLoading);
        // The frame animation is started only when the background is an AnimationDrawable; any
        // other background stays static.
        if (loadingView.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) loadingView.getBackground()).start();
        }
    }

    public void showLoading() {
        // The isShowing check makes repeated showLoading calls harmless, and a null dialog is
        // skipped.
        if (customdialog != null && !customdialog.isShowing()) {
            customdialog.showView();
        }
    }

    public void dismissLoading() {
        if (customdialog != null && customdialog.isShowing()) {
            customdialog.dismissView();
        }
    }

    public void toastMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 用 refresh token 换新的登录 token 并保存
     */
    public void refreshToken() {
        SPUtils sp = SPUtils.getInstance();
        String phone = sp.getPhone();
        String refresh_token = sp.getRefreshToken();
        // TextUtils.isEmpty is true for both null and "", so with no stored phone or refresh token
        // no request goes out and the stored tokens stay as they are.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(refresh_token)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        // The refresh token is sent only inside this hash, which is computed over the token with a
        // fixed suffix appended; the phone is sent in plain.
        map.put("sign", SignatureUtil.getMd5Value(refresh_token + "REALFLYSIG"));
        Flowable<LoginBean> flowable = RtRxOkHttp.getInstance().getApiService()
                .getRefreshTokenNet(CreateRequestBodyUtil.createRequestBody(map));
        RtRxOkHttp.getInstance().createRtRx(this, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean success, int tag) {
                // The new pair is stored only on success with a LoginBean whose code is "1"; any
                // other answer, a failure or another type leaves the old tokens in SPUtils.
                if (success && o instanceof LoginBean && "1".equals(((LoginBean) o).getCode())) {
                    LoginBean loginBean = (LoginBean) o;
                    // Token and refresh token are written together so the stored pair always comes
                    // from the same answer.
                    sp.putToken(loginBean.getToken());
                    sp.putRefreshToken(loginBean.getRefresh_token());
                }
            }
        }, 0);
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog before the window goes away, and unregisters from AppManager before
        // super.onDestroy.
        dismissLoading();
        AppManager.getInstance().remove(this);
        super.onDestroy();
    }
}
