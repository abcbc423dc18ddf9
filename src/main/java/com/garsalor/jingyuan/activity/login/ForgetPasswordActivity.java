/*
 * Resets a forgotten password using a four-character code sent by email. Text watchers on the four
 * inputs show or hide inline error labels and call checkRegisterEnable, which enables the change
 * button only when all fields are valid at the same time. Asking for a code disables its button
 * until the response arrives. A successful request starts a countdown, and codeCountingDown keeps
 * the email watcher from re-enabling the button before the countdown ends. The change button sends
 * the email, code and new password to resetPassword and closes the screen on success. All wiring
 * happens in initView.
 */
package com.garsalor.jingyuan.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.databinding.ActivityForgetPasswordBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.CountDown;
import com.garsalor.jingyuan.utils.StringUtil;

import io.reactivex.Flowable;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseActivity {

    private ActivityForgetPasswordBinding binding;

    private TitleLayoutBinding titleLayoutBinding;

    /**
     * Created on the first successful code request and reused for every later one.
     */
    private CountDown countDown ;

    /**
     * True from a successful code request until the countdown finishes. It stops the email watcher
     * from re-enabling the get-code button while the countdown runs.
     */
    private boolean codeCountingDown;

    @Override
    public void initView() {
        binding = ActivityForgetPasswordBinding.inflate(LayoutInflater.from(this));
        titleLayoutBinding = binding.titleAbout;
        setContentView(binding.getRoot());

        titleLayoutBinding.tvTitle.setText(R.string.app_name);
        titleLayoutBinding.ivBack.setOnClickListener(v->finish());

        // Toggles the selected state of the tips label and shows the tip text only while the label
        // is selected.
        binding.tvCodeTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean selected = !binding.tvCodeTips.isSelected();
                binding.tvCodeTips.setSelected(selected);
                binding.tvCodeTiptexts.setVisibility(selected ? View.VISIBLE : View.GONE);
            }
        });

        binding.edtUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // INVISIBLE, unlike GONE, keeps the label's space, so the layout does not shift
                // while the user types. The get-code button needs a valid address and no running
                // countdown.
                binding.tvUsernameInvalid.setVisibility(CommonUtil.isEmail(s.toString()) ? View.INVISIBLE : View.VISIBLE);
                binding.tvGetCode.setEnabled(!codeCountingDown && CommonUtil.isEmail(s.toString()));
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

                // Exactly four characters hides the hint; three or five characters show it.
                binding.tvCodeInvalid.setVisibility(s.toString().length() == 4 ? View.INVISIBLE : View.VISIBLE);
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


                // Lengths from 8 to 20 inclusive pass: 7 shows the hint, 8 and 20 hide it, and 21
                // shows it again.
                binding.tvPasswordInvalid.setVisibility(s.length() >= 8 && s.length() <= 20 ? View.INVISIBLE : View.VISIBLE);

                // The confirmation label is refreshed here as well, because editing the first
                // password can make or break a match with an unchanged confirmation.
                String passwordAgain = binding.edtPasswordAgain.getText().toString();
                binding.tvPasswordAgainInvalid.setVisibility( passwordAgain.equals(s.toString())?View.INVISIBLE:View.VISIBLE);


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

                String password = binding.edtPassword.getText().toString();

                binding.tvPasswordAgainInvalid.setVisibility( password.equals(s.toString())?View.INVISIBLE:View.VISIBLE);

                checkRegisterEnable();


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });



        // The button is disabled before the request so repeated taps send no duplicates. The
        // response handler re-enables it on failure, and the countdown's onFinish re-enables it
        // after success.
        binding.tvGetCode.setOnClickListener(v -> {

            binding.tvGetCode.setEnabled(false);


            getEmailCode();
        });



        binding.btnChangePwd.setOnClickListener(v -> {

            changePassword();
        });
    }



    private void checkRegisterEnable(){

        String email = binding.edtUsername.getText().toString();
        String code = binding.edtCode.getText().toString();
        String password = binding.edtPassword.getText().toString();
        String passwordAgain = binding.edtPasswordAgain.getText().toString();
        // For example, a valid address, code "1234", password "abcdefgh" and the same confirmation
        // enable the button, while changing the confirmation to "abcdefg" disables it. Empty
        // fields fail the isEmail and length checks.
        if( CommonUtil.isEmail(email) && code.length() == 4 && password.length() >= 8 && password.length() <= 20 && passwordAgain.equals(password)){

            binding.btnChangePwd.setEnabled(true);


        }else {

            binding.btnChangePwd.setEnabled(false);
        }
    }


    private void getEmailCode(){

        showLoading();
        // The address is read from the field at send time rather than kept in a field.
        String email = binding.edtUsername.getText().toString();

        HashMap<String,String> postMap = new HashMap<>();
        postMap.put("email",email);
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

                        try {
                            if(countDown == null){
                                // Built with 60 and 1. Each tick writes the reported count in
                                // front of the regain text. onFinish clears codeCountingDown,
                                // restores the label and re-enables the button.
                                countDown = new CountDown(60L, 1L, new CountDown.CountDownCallback() {
                                    @Override
                                    public void ongoingCallback(long l) {

                                        binding.tvGetCode.setText(l + StringUtil.getRstring(R.string.register_s_regain));//S重新获取
                                    }

                                    @Override
                                    public void onFinish() {

                                        codeCountingDown = false;
                                        binding.tvGetCode.setText(StringUtil.getRstring(R.string.register_regain));

                                        binding.tvGetCode.setEnabled(true);
                                    }
                                });
                            }
                            // Set before start so the email watcher already sees the countdown as
                            // running.
                            codeCountingDown = true;
                            countDown.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }



                    } else {
                        // A reply whose code is not "1" re-enables the button at once, with no
                        // countdown.
                        toastMsg(getString(R.string.register_send_failed));

                        binding.tvGetCode.setEnabled(true);
                    }
                } else {
                    toastMsg((String) objBody);

                    binding.tvGetCode.setEnabled(true);
                }
            }
        },0);
    }

    /**
     * The reply code picks the message. Only "1" closes the screen; every other code leaves the
     * fields in place for correction.
     */
    private void changePassword() {
        showLoading();
        String email = binding.edtUsername.getText().toString();
        String code = binding.edtCode.getText().toString();
        String password = binding.edtPassword.getText().toString();
        HashMap<String,String> postMap = new HashMap<>();
        postMap.put("email", email);
        postMap.put("captcha", code);
        postMap.put("password", password);
        RequestBody bodys = CreateRequestBodyUtil.createRequestBody(postMap);
        Flowable<BaseInfo> data = RtRxOkHttp.getInstance().getApiService().resetPassword(bodys);
        RtRxOkHttp.getInstance().createRtRx(data, new HttpRxListener() {
            @Override
            public void httpResponse(Object objBody, boolean isSuc, int requestCode) {
                dismissLoading();
                if(isSuc){
                    BaseInfo baseInfo = (BaseInfo) objBody;
                    switch (baseInfo.getCode()) {
                        case "1"://成功
                            toastMsg(getString(R.string.forget_reset_success));
                            finish();
                            break;
                        case "-1"://账号或密码格式有误
                            toastMsg(getString(R.string.parameter_format_error));
                            break;
                        case "-2"://验证码有误
                            toastMsg(getString(R.string.verification_code_error));
                            break;
                        case "-3"://使用最新的验证码
                            toastMsg(getString(R.string.use_the_latest_verification));
                            break;
                        case "-4"://此邮箱未注册
                            toastMsg(getString(R.string.email_has_not_been_registered));
                            break;
                        default:
                            // Unknown codes put the server's reason directly after the failure
                            // text.
                            toastMsg(getString(R.string.forget_reset_failed) + baseInfo.getReason());
                            break;
                    }
                } else {
                    // On request failure, objBody is the error message string.
                    toastMsg((String) objBody);
                }
            }
        }, 0);
    }


    @Override
    public void initData() {

    }

    @Override
    public void refreshToken() {

    }
}
