/*
 * Binds an email address to the account whose phone number SPUtils holds, after a four-character
 * code is sent to that address. If the "email" extra passes CommonUtil.isEmail, the user is first
 * asked to confirm it; otherwise they type an address. The chosen address is kept in gEmail, which
 * both getEmailCode and BindEmail send, so every path that asks for a code stores the address
 * there first. Text watchers colour the inputs and set isCodeOk, which gates the bind request. A
 * successful bind moves on to SetPasswordActivity.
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
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.databinding.ActivityBindemailBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.ui.SendEmailCodeDialog;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * 绑定邮箱
 */
public class BindEmailActivity extends BaseActivity implements HttpRxListener<Object> {

    ActivityBindemailBinding binding;
    TitleLayoutBinding titleLayoutBinding;
    /**
     * Address used by the code and bind requests. initData replaces it with the intent extra,
     * which may be null, and each code request from the typed field replaces it with the typed
     * address.
     */
    private String gEmail = "";
    /**
     * True only while etCode holds exactly four characters; its text watcher sets it and the
     * confirm button checks it before binding.
     */
    private boolean isCodeOk = false;

    @Override
    public void initView() {
        binding = ActivityBindemailBinding.inflate(LayoutInflater.from(context));
        titleLayoutBinding = binding.titleBindemail;
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        initListener();
        titleLayoutBinding.tvTitle.setText(getString(R.string.Bind_Email));

        // getStringExtra returns null when the extra is absent, and TextUtils.isEmpty treats null
        // as empty, so isEmail is only reached with a real string. A usable extra shows the
        // choose-email panel; anything else goes straight to manual entry.
        gEmail = getIntent().getStringExtra("email");
        if(!TextUtils.isEmpty(gEmail) && CommonUtil.isEmail(gEmail)){
            binding.tvUsedGoogleEmail.setText(gEmail);
            binding.llChooseEmail.setVisibility(View.VISIBLE);
            binding.llSendCode.setVisibility(View.GONE);
        }else{
            binding.llChooseEmail.setVisibility(View.GONE);
            binding.llSendCode.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        titleLayoutBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        // Accepting the offered address requests a code for gEmail at once and jumps to the
        // code-entry state. Setting etEmail's text afterwards runs its watcher, so the field shows
        // as valid and a later resend reads the same address.
        binding.tvGoogleOk.setOnClickListener(v->{//确定使用google邮箱
            getEmailCode();
            binding.llChooseEmail.setVisibility(View.GONE);
            binding.llSendCode.setVisibility(View.VISIBLE);
            binding.tvSendCode1.setVisibility(View.GONE);
            binding.llEnterCode.setVisibility(View.VISIBLE);
            binding.etEmail.setText(gEmail);
        });
        // Declining leaves gEmail as the offered address until the user asks for a code, which
        // overwrites it from etEmail.
        binding.tvGoogleUseOther.setOnClickListener(v->{//不使用google邮箱
            binding.llChooseEmail.setVisibility(View.GONE);
            binding.llSendCode.setVisibility(View.VISIBLE);
        });
        // An address that fails CommonUtil.isEmail does nothing. A valid one is stored in gEmail
        // before the dialog opens, because the dialog's send callback calls getEmailCode, which
        // reads gEmail.
        binding.tvSendCode1.setOnClickListener(v->{
            String email = binding.etEmail.getText().toString();
            if(CommonUtil.isEmail(email)){
                gEmail = email;
                showSendDialog(email);
            }
        });
        // Binding runs only when isCodeOk is set; for example, a three-character code is ignored.
        binding.tvSetEmailOk.setOnClickListener(v->{
            if(isCodeOk)
                BindEmail(binding.etCode.getText().toString());
        });
        // Resending reads etEmail again, so an edited address is used. When
        // DateUtil.isSwitchServerClick returns true, the request is skipped and the user is asked
        // to wait.
        binding.tvResendCode.setOnClickListener(v->{
            if(!DateUtil.isSwitchServerClick()){
                String email = binding.etEmail.getText().toString();
                if(CommonUtil.isEmail(email)){
                    gEmail = email;
                    getEmailCode();
                }
            } else {
                toastMsg(getString(R.string.Please_get_code_later));
            }
        });
        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field gets a yellow border and no hint, a valid address a green border
                // with the ok hint, and anything else a red border with the unavailable hint.
                if(!TextUtils.isEmpty(s)){
                    if(CommonUtil.isEmail(s.toString())){
                        binding.llEmailOk.setVisibility(View.VISIBLE);
                        binding.llEmailUnavaible.setVisibility(View.GONE);
                        binding.etEmail.setBackgroundResource(R.drawable.bg_green_line_3);
                    } else {
                        binding.llEmailUnavaible.setVisibility(View.VISIBLE);
                        binding.llEmailOk.setVisibility(View.GONE);
                        binding.etEmail.setBackgroundResource(R.drawable.bg_red_line_3);
                    }
                } else {
                    binding.llEmailUnavaible.setVisibility(View.GONE);
                    binding.llEmailOk.setVisibility(View.GONE);
                    binding.etEmail.setBackgroundResource(R.drawable.bg_yellow_line_3);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Length alone decides validity. For example, "123" is red with isCodeOk false,
                // "1234" is green with it true, and "12345" is red again. Clearing the field
                // resets it to yellow.
                if(!TextUtils.isEmpty(s)){
                    if(s.length() == 4){
                        isCodeOk = true;
                        binding.llCodeOk.setVisibility(View.VISIBLE);
                        binding.llCodeUnavaible.setVisibility(View.GONE);
                        binding.etCode.setBackgroundResource(R.drawable.bg_green_line_3);
                    } else {
                        isCodeOk = false;
                        binding.llCodeUnavaible.setVisibility(View.VISIBLE);
                        binding.llCodeOk.setVisibility(View.GONE);
                        binding.etCode.setBackgroundResource(R.drawable.bg_red_line_3);
                    }
                } else {
                    isCodeOk = false;
                    binding.llCodeUnavaible.setVisibility(View.GONE);
                    binding.llCodeOk.setVisibility(View.GONE);
                    binding.etCode.setBackgroundResource(R.drawable.bg_yellow_line_3);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 获取邮箱验证码
     */
    private void getEmailCode(){
        // gEmail is the only body field. The loading indicator is dismissed in the callback on
        // both outcomes. A delivered response counts as sent only when its code is "1". On request
        // failure, objBody carries the message string that is shown.
        showLoading();
        HashMap<String,String> postMap = new HashMap<>();
        postMap.put("email",gEmail);
        RequestBody bodys = CreateRequestBodyUtil.createRequestBody(postMap);
        Flowable<BaseInfo> data = RtRxOkHttp.getInstance().getApiService().getEmailCode(bodys);
        RtRxOkHttp.getInstance().createRtRx(data, new HttpRxListener() {
            @Override
            public void httpResponse(Object objBody, boolean isSuc, int requestCode) {
                dismissLoading();
                if(isSuc){
                    BaseInfo baseInfo = (BaseInfo) objBody;
                    if("1".equals(baseInfo.getCode())){
                        toastMsg(getString(R.string.register_send_success));
                    } else {
                        toastMsg(getString(R.string.register_send_failed));
                    }
                } else {
                    toastMsg((String) objBody);
                }
            }
        },0);
    }

    /**
     * 绑定邮箱
     */
    private void BindEmail(String code){
        // There is nothing to bind without an address, for example when no extra came in and no
        // code has been requested yet.
        if(TextUtils.isEmpty(gEmail)){
            return;
        }
        showLoading();
        // The base map goes to bindEmail as a separate argument next to the body, which carries
        // the stored phone, gEmail and the typed code.
        HashMap<String,String> baseMap = Constants.getBaseMap();
        HashMap<String,String> postMap = new HashMap<>();
        postMap.put("phone",SPUtils.getInstance().getPhone());
        postMap.put("email",gEmail);
        postMap.put("captcha",code);
        RequestBody bodys = CreateRequestBodyUtil.createRequestBody(postMap);
        Flowable<BaseInfo> data = RtRxOkHttp.getInstance().getApiService().bindEmail(baseMap,bodys);
        RtRxOkHttp.getInstance().createRtRx(data, new HttpRxListener() {
            @Override
            public void httpResponse(Object objBody, boolean isSuc, int requestCode) {
                dismissLoading();
                if(isSuc){
                    BaseInfo baseInfo = (BaseInfo) objBody;
                    if("1".equals(baseInfo.getCode())){
                        toastMsg(getString(R.string.binding_succeeded));

                        SPUtils.getInstance().putIsSignUp("no");//非首次登录

                        // Finishing after starting SetPasswordActivity removes this screen from
                        // the back stack, so Back from the password screen does not return here.
                        startActivity(new Intent(context,SetPasswordActivity.class));
                        finish();
                    } else if("-3".equals(baseInfo.getCode())){//邮箱已被使用
                        toastMsg(getString(R.string.The_mailbox_already_exist));
                    } else if("-4".equals(baseInfo.getCode())){//绑定失败
                        toastMsg(getString(R.string.binding_failed));
                    } else {//其它错误
                        toastMsg(getString(R.string.binding_failed) + ":" + baseInfo.getReason());
                    }
                } else {
                    toastMsg((String) objBody);
                }
            }
        },1);
    }

    /**
     * 绑定时 显示已发送验证码窗口
     * @param email
     */
    private void showSendDialog(String email){
        SendEmailCodeDialog sendDialog = new SendEmailCodeDialog(context, new SendEmailCodeDialog.SendCallBack() {
            @Override
            public void send() {
                // The dialog's send action applies the same DateUtil.isSwitchServerClick check as
                // resend. Only when that check passes is the code requested and the send button
                // replaced by the code-entry row.
                if(!DateUtil.isSwitchServerClick()){
                    getEmailCode();
                    binding.tvSendCode1.setVisibility(View.GONE);
                    binding.llEnterCode.setVisibility(View.VISIBLE);
                } else {
                    toastMsg(getString(R.string.Please_get_code_later));
                }
            }
        });
        // A null or empty address gives the dialog an empty message instead of passing null on.
        if(TextUtils.isEmpty(email)){
            sendDialog.setMsg("");
        } else {
            sendDialog.setMsg(email);
        }
        sendDialog.create();
        sendDialog.show();
    }

    @Override
    public void httpResponse(Object objBody, boolean isSuc, int requestCode) {

    }

    @Override
    public void refreshToken() {

    }
}
