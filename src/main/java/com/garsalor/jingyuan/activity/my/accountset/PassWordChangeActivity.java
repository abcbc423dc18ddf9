/*
 * Screen for changing the account password: three text fields are checked as the user types, and
 * the confirm button sends the old and new password to the server. Each TextWatcher stores its
 * field's text in oldPass or newPass, redraws that field's red, yellow or green outline and its
 * ok/error rows, then calls checkRegisterEnable, which alone decides whether tvOK is enabled. A
 * click on tvOK runs setPass, which posts phone, old and new password and turns the reply code
 * into a toast. initView has to run before initData, since the listeners use the bindings it
 * inflates.
 */
package com.garsalor.jingyuan.activity.my.accountset;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.login.ForgetPasswordActivity;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.databinding.ActivityChangepassBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * 密码修改
 */
public class PassWordChangeActivity extends BaseActivity {

    /**
     * Both bindings are assigned in initView; titleLayoutBinding is the title bar included inside
     * the main layout.
     */
    ActivityChangepassBinding binding;
    TitleLayoutBinding titleLayoutBinding;

    //原密码
    private String oldPass = "";
    private boolean isOldPassOk = false;
    //新密码
    private String newPass = "";
    private boolean isNewPassOk = false;
    private boolean isNewPassAgainOk = false;

    @Override
    public void initView() {

        binding = ActivityChangepassBinding.inflate(LayoutInflater.from(context));
        titleLayoutBinding = binding.titleChangepass;
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {

        initListener();

        titleLayoutBinding.tvTitle.setText(getString(R.string.password_change));
    }

    /**
     * Enables tvOK only when old and new password each have 8 to 20 characters and the
     * confirmation equals the new one. It reads the three EditTexts directly rather than the
     * cached fields or the ok flags. Example: an old password of 10 characters, new "abcd1234" (8)
     * and confirmation "abcd1234" enable it, while confirmation "abcd123" disables it.
     */
    private void checkRegisterEnable() {
        String oldPass = binding.etOldPass.getText().toString();
        String newPass = binding.etNewPass.getText().toString();
        String newPassAgain = binding.etNewPass2.getText().toString();
        if (oldPass.length() >= 8 && oldPass.length() <= 20 && newPass.length() >= 8 && newPass.length() <= 20) {
            if (newPassAgain.equals(newPass)) {
                binding.tvOK.setEnabled(true);
                return;
            }
        }
        // Any failed check falls through to here, so the button is disabled again after each edit
        // that breaks a rule.
        binding.tvOK.setEnabled(false);
    }

    private void initListener() {
        //返回
        titleLayoutBinding.ivBack.setOnClickListener(v -> finish());
        //确定 修改密码
        binding.tvOK.setOnClickListener(v -> {
            // When DateUtil.isVideoClick() returns true the click is dropped and no request is
            // sent.
            if (DateUtil.isVideoClick()) {
                return;
            }
            setPass();
        });
        //跳转 忘记密码
        binding.tvForgetpass.setOnClickListener(v -> {
            Intent intent = new Intent(context, ForgetPasswordActivity.class);
            startActivity(intent);
        });
        //原密码
        binding.etOldPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text takes the else branch, which resets oldPass and returns the outline
                // to neutral yellow without showing an error.
                if (!TextUtils.isEmpty(s)) {
                    oldPass = s.toString();
                    // A length outside 8 to 20 shows the error row and a red outline. A length in
                    // range hides both rows, so the old password never gets a green outline.
                    if (s.length() < 8 || s.length() > 20) {
                        isOldPassOk = false;
                        binding.llOldError.setVisibility(View.VISIBLE);
                        binding.llOldOk.setVisibility(View.GONE);

                        binding.etOldPass.setBackgroundResource(R.drawable.bg_red_line_3);
                    } else {
                        isOldPassOk = true;
                        binding.etOldPass.setBackgroundResource(R.drawable.bg_yellow_line_3);
                        binding.llOldOk.setVisibility(View.GONE);
                        binding.llOldError.setVisibility(View.GONE);


                    }
                } else {
                    oldPass = "";
                    isOldPassOk = false;
                    binding.etOldPass.setBackgroundResource(R.drawable.bg_yellow_line_3);
                    binding.llOldOk.setVisibility(View.GONE);
                    binding.llOldError.setVisibility(View.GONE);
                }
                // Runs on every change, clearing included, so tvOK follows the latest text of all
                // three fields.
                checkRegisterEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //新密码
        binding.etNewPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    newPass = s.toString();
                    // Same 8 to 20 rule as the old password. The error text is set on each pass
                    // because tvNewPass1Error also carries the same-as-old message.
                    if (s.length() < 8 || s.length() > 20) {
                        isNewPassOk = false;
                        binding.llNewPass1Error.setVisibility(View.VISIBLE);
                        binding.llNewPass1Ok.setVisibility(View.GONE);
                        binding.etNewPass.setBackgroundResource(R.drawable.bg_red_line_3);
                        binding.tvNewPass1Error.setText(getString(R.string.password_length_6_12_digits));
                    } else {
                        // Compares against oldPass as last typed. This check runs only when this
                        // field changes, so editing the old password afterwards does not refresh
                        // it.
                        if (newPass.equals(oldPass)) {
                            isNewPassOk = false;
                            binding.llNewPass1Error.setVisibility(View.VISIBLE);
                            binding.llNewPass1Ok.setVisibility(View.GONE);
                            binding.etNewPass.setBackgroundResource(R.drawable.bg_red_line_3);
                            binding.tvNewPass1Error.setText(getString(R.string.same_as_pass));
                        } else {
                            isNewPassOk = true;
                            binding.llNewPass1Ok.setVisibility(View.VISIBLE);
                            binding.llNewPass1Error.setVisibility(View.GONE);
                            binding.etNewPass.setBackgroundResource(R.drawable.bg_green_line_3);
                        }
                    }
                } else {
                    // Clearing the field resets newPass, so the confirmation watcher then compares
                    // against an empty string.
                    newPass = "";
                    isNewPassOk = false;
                    binding.etNewPass.setBackgroundResource(R.drawable.bg_yellow_line_3);
                    binding.llNewPass1Ok.setVisibility(View.GONE);
                    binding.llNewPass1Error.setVisibility(View.GONE);
                }
                checkRegisterEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //再次输入新密码
        binding.etNewPass2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    // The confirmation is compared with the stored newPass; text that matches but
                    // also equals oldPass is still marked red.
                    if (s.toString().equals(newPass)) {
                        if (s.toString().equals(oldPass)) {
                            isNewPassAgainOk = false;
                            binding.llNewPass2Error.setVisibility(View.VISIBLE);
                            binding.llNewPass2Ok.setVisibility(View.GONE);

                            binding.etNewPass2.setBackgroundResource(R.drawable.bg_red_line_3);
                            binding.tvNewPass2Error.setText(getString(R.string.same_as_pass));
                        } else {
                            isNewPassAgainOk = true;
                            binding.llNewPass2Ok.setVisibility(View.VISIBLE);
                            binding.llNewPass2Error.setVisibility(View.GONE);
                            binding.etNewPass2.setBackgroundResource(R.drawable.bg_green_line_3);
                        }
                    } else {
                        // Any mismatch shows the incorrect_password message, whatever the length
                        // of the text.
                        isNewPassAgainOk = false;
                        binding.llNewPass2Error.setVisibility(View.VISIBLE);
                        binding.llNewPass2Ok.setVisibility(View.GONE);
                        binding.etNewPass2.setBackgroundResource(R.drawable.bg_red_line_3);
                        binding.tvNewPass2Error.setText(getString(R.string.incorrect_password));
                    }
                } else {
                    // An empty confirmation is neutral yellow with both rows hidden, not an error.
                    isNewPassAgainOk = false;
                    binding.etNewPass2.setBackgroundResource(R.drawable.bg_yellow_line_3);
                    binding.llNewPass2Error.setVisibility(View.GONE);
                    binding.llNewPass2Ok.setVisibility(View.GONE);
                }
                checkRegisterEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setPass() {
        // Both guards stop the request when a stored password is empty, such as when the click
        // comes before any text was typed.
        if (TextUtils.isEmpty(oldPass))
            return;

        if (TextUtils.isEmpty(newPass))
            return;

        // The loading indicator shown here is dismissed first thing in the callback, on both
        // success and failure.
        showLoading();

        HashMap<String, String> head = Constants.getBaseMap();

        HashMap<String, String> map = new HashMap<>();

        // The body carries the phone from SPUtils plus the old and new password. Headers come from
        // Constants.getBaseMap(), and CreateRequestBodyUtil turns the map into the RequestBody.
        map.put("phone", SPUtils.getInstance().getPhone());
        map.put("password_old", oldPass);
        map.put("password_new", newPass);

        RequestBody body = CreateRequestBodyUtil.createRequestBody(map);

        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().changePassword(head, body);

        // The final argument 1 is the requestCode handed back to httpResponse; this callback does
        // not check it.
        RtRxOkHttp.getInstance().createRtRx(flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean success, int requestCode) {
                dismissLoading();
                if (success) {
                    BaseInfo baseInfo = (BaseInfo) o;
                    // Reply codes are compared as strings. "1" toasts success and closes the
                    // screen, "-3" toasts the old-password message and "-4" a plain failure. Any
                    // other code appends the server's reason after a colon, such as the failure
                    // text followed by ":" and getReason().
                    if ("1".equals(baseInfo.getCode())) {
                        toastMsg(getString(R.string.forget_reset_success));
                        finish();
                    } else if ("-3".equals(baseInfo.getCode())) {
                        toastMsg(getString(R.string.old_pass_ver_fail));
                    } else if ("-4".equals(baseInfo.getCode())) {
                        toastMsg(getString(R.string.Failed_to_change_password));
                    } else {
                        toastMsg(getString(R.string.Failed_to_change_password) + ":" + baseInfo.getReason());
                    }
                } else {
                    // On failure the listener passes the error text as a String, which is shown
                    // unchanged.
                    String rxException = (String) o;
                    toastMsg(rxException);
                }
            }
        },1);
    }

    /**
     * Left empty, so a token refresh changes nothing on this screen.
     */
    @Override
    public void refreshToken() {

    }
}
