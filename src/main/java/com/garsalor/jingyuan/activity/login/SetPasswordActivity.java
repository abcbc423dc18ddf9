/*
 * Sets a first password for the phone number stored in SPUtils. Two fields are checked as they are
 * typed, and the OK button posts the password. The two watchers share pass and the isPassOk and
 * isPassAgainOk flags: the first field writes pass and both flags, while the second reads pass and
 * writes only its own flag. OK sends only while both flags are true. setPass then records that a
 * password is set and returns to the splash screen on success, or when the server reports that a
 * password already exists.
 */
package com.garsalor.jingyuan.activity.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.AppManager;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.databinding.ActivitySetpasswordBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class SetPasswordActivity extends BaseActivity implements HttpRxListener<Object> {
    /**
     * Both flags start false, so OK does nothing until both fields have been edited into a valid
     * state.
     */
    private boolean isPassOk = false, isPassAgainOk = false;
    /**
     * A copy of the first field's text, kept so the second watcher can compare without reading
     * that field; it is "" when the field is empty.
     */
    private String pass = "";
    ActivitySetpasswordBinding binding;
    TitleLayoutBinding titleLayoutBinding;


    @Override
    public void initView() {
        binding = ActivitySetpasswordBinding.inflate(LayoutInflater.from(context));
        titleLayoutBinding = binding.titleSetpassword;
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        titleLayoutBinding.tvTitle.setText(R.string.Set_Password);

        initListener();
    }

    private void initListener() {
        titleLayoutBinding.ivBack.setOnClickListener(v -> finish());
        binding.tvOK.setOnClickListener(view -> {
            // A tap while either flag is false is ignored and shows no message.
            if (isPassOk && isPassAgainOk) {
                setPass(binding.etPass.getText().toString());
            }
        });

        binding.etPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // There are three states. An empty field shows the yellow outline with no labels,
                // 8 to 20 characters show green with the ok label, and any other length shows red
                // with the error label; for example, 5 characters are red and 12 are green.
                if (!TextUtils.isEmpty(charSequence)) {
                    pass = charSequence.toString();
                    if (charSequence.length() >= 8 && charSequence.length() <= 20) {
                        isPassOk = true;
                        binding.llPassOk.setVisibility(View.VISIBLE);
                        binding.llPassError.setVisibility(View.GONE);
                        binding.etPass.setBackgroundResource(R.drawable.bg_green_line_3);
                    } else {
                        isPassOk = false;
                        binding.llPassError.setVisibility(View.VISIBLE);
                        binding.llPassOk.setVisibility(View.GONE);
                        binding.etPass.setBackgroundResource(R.drawable.bg_red_line_3);
                    }
                } else {
                    pass = "";
                    isPassOk = false;
                    binding.etPass.setBackgroundResource(R.drawable.bg_yellow_line_3);
                    binding.llPassOk.setVisibility(View.GONE);
                    binding.llPassError.setVisibility(View.GONE);
                }
                // Only the flag is refreshed here; the second field's labels and outline keep the
                // result of its own last edit. So after typing "abcdefgh" in both fields and then
                // adding "i" to the first, the second field stays green while OK stays off.
                isPassAgainOk = !TextUtils.isEmpty(binding.etPassAgain.getText())
                        && binding.etPassAgain.getText().toString().equals(pass);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.etPassAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (!TextUtils.isEmpty(charSequence)) {
                    // The match is evaluated here and again whenever the first field changes.
                    if (charSequence.toString().equals(pass)) {
                        isPassAgainOk = true;
                        binding.llPass2Ok.setVisibility(View.VISIBLE);
                        binding.llPass2Error.setVisibility(View.GONE);
                        binding.etPassAgain.setBackgroundResource(R.drawable.bg_green_line_3);
                    } else {
                        isPassAgainOk = false;
                        binding.llPass2Error.setVisibility(View.VISIBLE);
                        binding.llPass2Ok.setVisibility(View.GONE);
                        binding.etPassAgain.setBackgroundResource(R.drawable.bg_red_line_3);
                    }
                } else {
                    // An empty confirmation is never a match, even when the first field is also
                    // empty.
                    isPassAgainOk = false;
                    binding.etPassAgain.setBackgroundResource(R.drawable.bg_yellow_line_3);
                    binding.llPass2Error.setVisibility(View.GONE);
                    binding.llPass2Ok.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void setPass(String pass) {
        // The argument is checked for emptiness again, so a direct call with "" sends nothing and
        // shows no loading.
        if (TextUtils.isEmpty(pass)) return;
        showLoading();
        // Headers come from Constants.getBaseMap and are passed to setPasswordFirst separately
        // from the body.
        HashMap<String, String> headmap = Constants.getBaseMap();
        HashMap map = new HashMap<>();
        // The phone is read from SPUtils at send time, not from any field on this screen.
        map.put("phone", SPUtils.getInstance().getPhone());
        map.put("password", pass);

        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(map);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().setPasswordFirst(headmap, requestBody);
        RtRxOkHttp.getInstance().createRtRx(flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean hasData, int type) {
                dismissLoading();
                if (hasData) {
                    BaseInfo baseInfo = (BaseInfo) o;
                    // Codes "1" and "-3" lead to the same outcome: the set flag is saved, the
                    // splash screen is started and AppManager's clear is called. Code "-4" shows
                    // the failure text alone, and other codes add the server's reason after a
                    // colon.
                    if ("1".equals(baseInfo.getCode())) {
                        //set success
                        toastMsg(getString(R.string.tips_set_success));
                        SPUtils.getInstance().putIsPassSet(true);
                        startActivity(new Intent(context, SplashActivity.class));
                        AppManager.getInstance().clear();
                    } else if ("-3".equals(baseInfo.getCode())) {
                        //The_password_has_been_set
                        toastMsg(getString(R.string.The_password_has_been_set));
                        SPUtils.getInstance().putIsPassSet(true);
                        startActivity(new Intent(context, SplashActivity.class));
                        AppManager.getInstance().clear();
                    } else if ("-4".equals(baseInfo.getCode())) {
                        //set fail
                        toastMsg(getString(R.string.tips_set_failed));
                    } else {
                        toastMsg(getString(R.string.tips_set_failed) + ":" + baseInfo.getReason());
                    }
                } else {
                    // Without data, the listener passes a message string, which is shown as it is.
                    toastMsg((String) o);
                }
            }
        }, 1);

    }

    @Override
    public void httpResponse(Object o, boolean hasData, int type) {

    }

    @Override
    public void refreshToken() {

    }
}
