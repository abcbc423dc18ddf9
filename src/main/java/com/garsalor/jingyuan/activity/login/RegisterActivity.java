/*
 * Runs email sign-up. Four input fields are checked on every keystroke, a verification code is
 * requested by email, and the filled form is posted to create an account. Each watcher sets its
 * own error label and then calls checkRegisterEnable, which re-reads all four fields to decide
 * whether sign-up is allowed. The get-code button, the counting flag and the shared CountDown hold
 * the resend state from a code request until its countdown ends. initData fetches the two
 * agreement addresses that the protocol links open, and a successful registration stores the
 * returned phone and tokens before opening the main screen.
 */
package com.garsalor.jingyuan.activity.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.lxj.xpopup.util.KeyboardUtils;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.WebActivity;
import com.garsalor.jingyuan.activity.homePage.MainActivity;
import com.garsalor.jingyuan.base.AppManager;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.H5pageBean;
import com.garsalor.jingyuan.bean.LoginBean;
import com.garsalor.jingyuan.databinding.ActivityRegisterBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.CountDown;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

import io.reactivex.Flowable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class RegisterActivity extends BaseActivity {


    private ActivityRegisterBinding binding;
    private TitleLayoutBinding titleLayoutBinding;
    /**
     * Created on the first successful code request and reused after that, so its callbacks write
     * to this activity's get-code button.
     */
    private CountDown countDown;
    /**
     * True from a countdown start until its onFinish runs; while it is true, the email watcher
     * keeps the get-code button disabled even for a valid address.
     */
    private boolean counting;
    private int downX;
    private int downY;


    /**
     * Defaults opened by the two protocol links. getH5Page replaces both only when the server
     * answers with code "1", so a tap before that answer, or after a failed one, opens these.
     */
    private String url1 = "https://portal.example/h5page/public/signup?id=46", url2 = "https://portal.example/h5page/public/signup?id=47";

    @Override
    public void initView() {
        binding = ActivityRegisterBinding.inflate(LayoutInflater.from(this));
        titleLayoutBinding = binding.titleAbout;
        setContentView(binding.getRoot());

        titleLayoutBinding.tvTitle.setText(R.string.app_name);
        titleLayoutBinding.ivBack.setOnClickListener(v -> {
            finish();
        });

        binding.tvCodeTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips the selected state, and the tip text is visible exactly while
                // the label is selected, so two clicks return to the starting state.
                boolean aBoolean = !binding.tvCodeTips.isSelected();
                binding.tvCodeTips.setSelected(aBoolean);
                binding.tvCodeTiptexts.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            }
        });

        binding.edtUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tvUsernameInvalid.setVisibility(CommonUtil.isEmail(s.toString()) ? View.INVISIBLE : View.VISIBLE);
                // The get-code button follows email validity on every keystroke of the address,
                // except while the countdown is running.
                binding.tvGetCode.setEnabled(!counting && CommonUtil.isEmail(s.toString()));

                checkRegisterEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A code is valid only at exactly four characters: "123" and "12345" both show the
                // error label.
                binding.tvCodeInvalid.setVisibility(s.toString().length() != 4 ? View.VISIBLE : View.INVISIBLE);

                checkRegisterEnable();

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
                // The length bounds are inclusive: 8 and 20 characters pass, while 7 and 21 show
                // the error.
                binding.tvPasswordInvalid.setVisibility(s.length() < 8 || s.length() > 20 ? View.VISIBLE : View.INVISIBLE);

                // The confirmation label is refreshed here as well, so changing the first password
                // after typing the second one flags or clears the mismatch without touching the
                // second field.
                String edt_password = binding.edtPasswordAgain.getText().toString();
                binding.tvPasswordAgainInvalid.setVisibility(edt_password.equals(s.toString()) ? View.INVISIBLE : View.VISIBLE);
                checkRegisterEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.edtPasswordAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String edt_password = binding.edtPassword.getText().toString();
                binding.tvPasswordAgainInvalid.setVisibility(edt_password.equals(s.toString()) ? View.INVISIBLE : View.VISIBLE);
                checkRegisterEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.tvGetCode.setOnClickListener(v -> {
            // Disabled before the request so a second tap cannot send again. getEmailCode
            // re-enables it on any failure; on success it waits for the countdown's onFinish.
            binding.tvGetCode.setEnabled(false);
            getEmailCode();
        });

        binding.btnSignup.setOnClickListener(v -> {
            registerByEmail();
        });


        binding.tvProtocol1.setOnClickListener(v -> {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("title", getString(R.string.user_agreement));
            intent.putExtra("url", url1);
            intent.putExtra("isUrl", true);
            startActivity(intent);
        });

        binding.tvProtocol2.setOnClickListener(v -> {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("title", getString(R.string.privacy_policy));
            intent.putExtra("url", url2);
            intent.putExtra("isUrl", true);
            startActivity(intent);
        });
    }

    @Override
    public void initData() {
        getH5Page();
    }

    private void checkRegisterEnable() {
        String edt_username = binding.edtUsername.getText().toString();
        String edt_code = binding.edtCode.getText().toString();
        String edt_password = binding.edtPassword.getText().toString();
        String edt_password_again = binding.edtPasswordAgain.getText().toString();

        if (!CommonUtil.isEmail(edt_username) || edt_code.length() != 4 || edt_password.length() < 8 || edt_password.length() > 20 || !edt_password.equals(edt_password_again)) {
            binding.btnSignup.setEnabled(false);
        } else {
            binding.btnSignup.setEnabled(true);
        }

    }

    private void getH5Page() {
        Flowable<H5pageBean> flowable = RtRxOkHttp.getInstance().getApiService().getH5Page();
        RtRxOkHttp.getInstance().createRtRx(flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean hasData, int type) {
                if (hasData) {
                    H5pageBean  data= (H5pageBean) o;
                    if ("1".equals(data.getCode())) {
                        url1 = data.getPageCockpitSignupUser();
                        url2 = data.getPageCockpitSignup();
                    }
                }
            }
        }, 0);
    }

    private void getEmailCode() {
        showLoading();
        // The address is read when the request is built, so it is whatever the email field holds
        // at that moment.
        String email = binding.edtUsername.getText().toString();
        HashMap map = new HashMap<>();
        map.put("email", email);
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(map);

        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getEmailCode(requestBody);
        RtRxOkHttp.getInstance().createRtRx(flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean hasData, int type) {
                dismissLoading();
                if (hasData) {
                    BaseInfo data = (BaseInfo) o;
                    // Only code "1" starts the countdown. Any other code, or a response without
                    // data, re-enables the button right away so the user can retry.
                    if ("1".equals(data.getCode())) {
                        toastMsg(getString(R.string.register_send_success));

                        ////////////////////start count down/////////////
                        try {
                            // Because the CountDown is built once, a later success calls start on
                            // the same object instead of creating a second one that also writes to
                            // the button.
                            if (countDown == null) {
                                countDown = new CountDown(60, 1, new CountDown.CountDownCallback() {
                                    @Override
                                    public void ongoingCallback(long millisUntilFinished) {
                                        binding.tvGetCode.setText(millisUntilFinished + StringUtil.getRstring(R.string.register_s_regain));
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Clearing counting first lets the email watcher enable
                                        // the button again on the next edit.
                                        counting = false;
                                        binding.tvGetCode.setText(StringUtil.getRstring(R.string.register_regain));
                                        binding.tvGetCode.setEnabled(true);
                                    }

                                });
                            }
                            countDown.start();
                            // counting is set only after start returns. If construction or start
                            // throws, the catch leaves it false and the button stays disabled
                            // until the email field changes.
                            counting = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {

                        toastMsg(getString(R.string.register_send_failed));
                        binding.tvGetCode.setEnabled(true);
                    }
                } else {

                    // Without data, the listener hands over a message string, which is shown as it
                    // is.
                    toastMsg((String) o);
                    binding.tvGetCode.setEnabled(true);
                }
            }

        }, 0);
    }


    private void registerByEmail() {
        showLoading();
        // The email field is sent under the "username" key, together with the code as "captcha"
        // and the password. The confirmation field is not sent.
        String username = binding.edtUsername.getText().toString();
        String email_code = binding.edtCode.getText().toString();
        String edt_password = binding.edtPassword.getText().toString();

        HashMap map = new HashMap<>();
        map.put("username", username);
        map.put("captcha", email_code);
        map.put("password", edt_password);

        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(map);
        Flowable<LoginBean> flowable = RtRxOkHttp.getInstance().getApiService().registerByEmail(requestBody);
        RtRxOkHttp.getInstance().createRtRx(flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean hasData, int type) {
                dismissLoading();
                if (hasData) {
                    LoginBean loginBean = (LoginBean) o;
                    // Code "1" means success and "-1" means a malformed parameter. Any other code
                    // shows the failure text followed by the server's reason.
                    switch (loginBean.getCode()) {
                        case "1":
                            toastMsg(getString(R.string.register_success));
                            // The phone, token and refresh token from the response are saved
                            // before the main screen is started.
                            SPUtils.getInstance().putPhone(loginBean.getPhone());
                            SPUtils.getInstance().putToken(loginBean.getToken());
                            SPUtils.getInstance().putRefreshToken(loginBean.getRefresh_token());

                            KeyboardUtils.hideSoftInput(binding.getRoot());
                            startActivity(new Intent(context, MainActivity.class));
                            AppManager.getInstance().clear();
                            break;
                        case "-1":
                            toastMsg(getString(R.string.parameter_format_error));
                            break;
                        default:
                            toastMsg(getString(R.string.register_failed) + loginBean.getReason());
                            break;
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
}
