/*
 * Lets the user bind an email address to the account through one of two flows chosen in initData.
 * When SPUtils already holds an email, the current address is shown with an edit path; otherwise
 * an add path is shown. In both flows, the typed address must pass CommonUtil.isEmail. A
 * confirmation dialog then triggers getEmailCode, and the code the user enters is posted by
 * BindEmail together with the stored phone. The email field carries the address from the send step
 * to BindEmail and the resend buttons. isCodeOk, set by the code-field watchers, gates the confirm
 * buttons, and a successful bind stores the new address in SPUtils and closes the screen.
 */
package com.garsalor.jingyuan.activity.my.accountset;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.databinding.ActivityEmailaddressBinding;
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

public class EmailAddressActivity extends BaseActivity {
    ActivityEmailaddressBinding binding;
    TitleLayoutBinding titleLayoutBinding;

    /**
     * The address the current flow works with. It is preloaded from SPUtils and overwritten by
     * each send tap, and getEmailCode and BindEmail read it rather than the text fields.
     */
    String email = "";
    /**
     * True only while the last-edited code field holds exactly four characters. Both code watchers
     * write it, so it reflects whichever field changed last, and both confirm buttons require it
     * before calling BindEmail.
     */
    private boolean isCodeOk = false;

    @Override
    public void initView() {
        binding = ActivityEmailaddressBinding.inflate(LayoutInflater.from(context));
        titleLayoutBinding = binding.titleEmailaddress;
        setContentView(binding.getRoot());
    }

    @Override
    public void refreshToken() {

    }

    @Override
    public void initData() {
        initListener();
        titleLayoutBinding.tvTitle.setText(getString(R.string.contents_email));
        // A stored email selects the edit flow, showing the current address and hiding the
        // send-code row. An empty or null value selects the add flow.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getEMAIL())) {
            email = SPUtils.getInstance().getEMAIL();
            binding.tvNowEmail.setText(email);
            binding.llEditEmail.setVisibility(View.VISIBLE);
            binding.llSendCode.setVisibility(View.GONE);
        } else {
            binding.llSendCode.setVisibility(View.VISIBLE);
            binding.llEditEmail.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        titleLayoutBinding.ivBack.setOnClickListener(v -> finish());
        // 编辑
        binding.tvEditEmail.setOnClickListener(v -> {
            // Swaps the current-address row for the new-address form and keeps the code row
            // hidden, so a new address is typed before any code is requested.
            binding.llEditEmail.setVisibility(View.GONE);
            binding.llSetNewEmail.setVisibility(View.VISIBLE);
            binding.llVerifyCode.setVisibility(View.GONE);
        });


        // 编辑新邮箱发送验证码
        binding.tvSendCode.setOnClickListener(v -> {
            // The address is captured at tap time. An invalid one opens no dialog and shows no
            // message; the field's watcher has already turned it red, or yellow when empty.
            email = binding.etNewEmail.getText().toString();
            if (CommonUtil.isEmail(email)) {
                showEditSendDialog(email);
            }
        });

        // 编辑新邮箱 确定
        binding.tvEditEmailOk.setOnClickListener(v -> {
            String code = binding.etVerifyCode.getText().toString();
            // Beyond the four-character rule held in isCodeOk, the code is only judged by the
            // server in BindEmail. With fewer or more characters the tap does nothing.
            if (isCodeOk) {
                BindEmail(code);
            }
        });

        // 编辑新邮箱 重新获取验证码
        binding.tvEditResendCode.setOnClickListener(view -> {
            // Unlike the add-flow resend, this reuses the email captured when the code was first
            // sent instead of rereading etNewEmail.
            if (!DateUtil.isSwitchServerClick()) {
                if (CommonUtil.isEmail(email)) {
                    getEmailCode();
                }
            } else {
                toastMsg(getString(R.string.Please_get_code_later));
            }
        });

        // 添加邮箱发送验证码
        binding.tvSendCode1.setOnClickListener(v -> {
            email = binding.etEmail.getText().toString();
            if (CommonUtil.isEmail(email)) {
                showSendDialog(email);
            }
        });

        // 添加邮箱确定
        binding.tvSetEmailOk.setOnClickListener(v -> {
            String code = binding.etCode.getText().toString();
            if (isCodeOk) {
                BindEmail(code);
            }
        });

        // 重新获取验证码
        binding.tvResendCode.setOnClickListener(v -> {
            // Rereads etEmail, so editing the address after the first send makes this resend and a
            // later bind use the new value.
            email = binding.etEmail.getText().toString();
            if (!DateUtil.isSwitchServerClick()) {
                if (CommonUtil.isEmail(email)) {
                    getEmailCode();
                }
            } else {
                toastMsg(getString(R.string.Please_get_code_later));
            }
        });


        // 添加邮箱
        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Three states: empty gives a yellow background with both hints hidden, a valid
                // address gives green with the ok hint, and anything else gives red with the
                // unavailable hint.
                if (!TextUtils.isEmpty(s)) {
                    if (CommonUtil.isEmail(s.toString())) {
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
                if (!TextUtils.isEmpty(s)) {
                    // Only the length is tested: "1234" turns green and sets isCodeOk, while "123"
                    // or "12345" turns red and clears it.
                    if (s.length() == 4) {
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


        // 编辑邮箱
        binding.etNewEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same three-state rule as the etEmail watcher, applied to the edit flow's
                // new-address field.
                if (!TextUtils.isEmpty(s)) {
                    if (CommonUtil.isEmail(s.toString())) {
                        binding.llNewEmailOk.setVisibility(View.VISIBLE);
                        binding.llNewEmailUnavaible.setVisibility(View.GONE);
                        binding.etNewEmail.setBackgroundResource(R.drawable.bg_green_line_3);
                    } else {
                        binding.llNewEmailUnavaible.setVisibility(View.VISIBLE);
                        binding.llNewEmailOk.setVisibility(View.GONE);
                        binding.etNewEmail.setBackgroundResource(R.drawable.bg_red_line_3);
                    }
                } else {
                    binding.llNewEmailUnavaible.setVisibility(View.GONE);
                    binding.llNewEmailOk.setVisibility(View.GONE);
                    binding.etNewEmail.setBackgroundResource(R.drawable.bg_yellow_line_3);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    // Mirrors the etCode watcher and writes the same isCodeOk flag, so typing here
                    // overrides whatever that field set.
                    if (s.length() == 4) {
                        isCodeOk = true;
                        binding.llVerifyCodeOk.setVisibility(View.VISIBLE);
                        binding.llVerifyCodeUnavaible.setVisibility(View.GONE);
                        binding.etVerifyCode.setBackgroundResource(R.drawable.bg_green_line_3);
                    } else {
                        isCodeOk = false;
                        binding.llVerifyCodeUnavaible.setVisibility(View.VISIBLE);
                        binding.llVerifyCodeOk.setVisibility(View.GONE);
                        binding.etVerifyCode.setBackgroundResource(R.drawable.bg_red_line_3);
                    }
                } else {
                    isCodeOk = false;
                    binding.llVerifyCodeUnavaible.setVisibility(View.GONE);
                    binding.llVerifyCodeOk.setVisibility(View.GONE);
                    binding.etVerifyCode.setBackgroundResource(R.drawable.bg_yellow_line_3);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    // 获取邮箱验证码
    private void getEmailCode() {
        // Posts only the email as the body, without the common headers BindEmail adds. The loading
        // indicator is dismissed first thing in the callback, whether or not the request
        // succeeded.
        showLoading();
        HashMap map = new HashMap<>();
        map.put("email", email);
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(map);
        Flowable<BaseInfo> getEmailCode = RtRxOkHttp.getInstance().getApiService().getEmailCode(requestBody);
        RtRxOkHttp.getInstance().createRtRx(getEmailCode, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isOk, int flag) {
                dismissLoading();
                if (isOk) {
                    BaseInfo baseInfo = (BaseInfo) response;
                    // Only server code "1" counts as sent; any other code shows the generic
                    // failure message. When isOk is false, the response is cast to a string and
                    // shown as is.
                    if ("1".equals(baseInfo.getCode())) {
                        toastMsg(getString(R.string.register_send_success));
                    } else {
                        toastMsg(getString(R.string.register_send_failed));
                    }
                } else {
                    toastMsg((String) response);
                }
            }
        }, 0);
    }


    // 绑定邮箱
    private void BindEmail(String code) {
        // Returns before showLoading, so no indicator is left showing when there is no address.
        if (TextUtils.isEmpty(email)) {
            return;
        }
        showLoading();
        // 设置公用参数
        HashMap<String, String> headers = Constants.getBaseMap();
        HashMap map = new HashMap<>();
        // The body pairs the locally stored phone with the new address and the typed code, and the
        // headers come from Constants.getBaseMap.
        map.put("phone", SPUtils.getInstance().getPhone());
        map.put("email", email);
        map.put("captcha", code);
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(map);
        Flowable<BaseInfo> bindEmail = RtRxOkHttp.getInstance().getApiService().bindEmail(headers, requestBody);
        RtRxOkHttp.getInstance().createRtRx(bindEmail, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isOk, int flag) {
                dismissLoading();
                if (isOk) {
                    BaseInfo baseInfo = (BaseInfo) response;
                    // Code "1" saves the address locally before finishing, so the next visit opens
                    // in the edit flow showing it. Codes "-3" and "-4" get fixed messages, and any
                    // other code appends the server's reason.
                    if ("1".equals(baseInfo.getCode())) {
                        SPUtils.getInstance().putEMAIL(email);
                        toastMsg(getString(R.string.binding_succeeded));
                        finish();
                    } else if ("-3".equals(baseInfo.getCode())) {
                        toastMsg(getString(R.string.The_mailbox_already_exist));
                    } else if ("-4".equals(baseInfo.getCode())) {
                        toastMsg(getString(R.string.binding_failed));
                    } else {
                        toastMsg(getString(R.string.binding_failed) + ":" + baseInfo.getReason());
                    }
                } else {
                    toastMsg((String) response);
                }
            }
        }, 1);
    }


    // 发送验证码确认--对话框
    private void showEditSendDialog(String phone) {
        // The parameter receives the typed email, which is shown as the dialog message. Confirming
        // requests a code and moves the edit flow to the code-entry row, unless
        // isSwitchServerClick reports true, in which case only the wait message is shown.
        SendEmailCodeDialog dialog = new SendEmailCodeDialog(context, new SendEmailCodeDialog.SendCallBack() {
            @Override
            public void send() {
                if (!DateUtil.isSwitchServerClick()) {
                    getEmailCode();
                    binding.llEditEmail.setVisibility(View.GONE);
                    binding.llSetNewEmail.setVisibility(View.GONE);
                    binding.llVerifyCode.setVisibility(View.VISIBLE);
                } else {
                    toastMsg(getString(R.string.Please_get_code_later));
                }
            }
        });
        // A null or empty value is replaced by "", so setMsg always gets a non-null string.
        if (TextUtils.isEmpty(phone)) {
            dialog.setMsg("");
        } else {
            dialog.setMsg(phone);
        }
        dialog.create();
        dialog.show();
    }

    private void showSendDialog(String phone) {
        // Add-flow counterpart of showEditSendDialog. On confirm it hides the first send button
        // and reveals the code-entry row, leaving etEmail visible so the resend tap can reread it.
        SendEmailCodeDialog dialog = new SendEmailCodeDialog(context, new SendEmailCodeDialog.SendCallBack() {
            @Override
            public void send() {
                if (!DateUtil.isSwitchServerClick()) {
                    getEmailCode();
                    binding.tvSendCode1.setVisibility(View.GONE);
                    binding.llEnterCode.setVisibility(View.VISIBLE);
                } else {
                    toastMsg(getString(R.string.Please_get_code_later));
                }
            }
        });
        if (TextUtils.isEmpty(phone)) {
            dialog.setMsg("");
        } else {
            dialog.setMsg(phone);
        }
        dialog.create();
        dialog.show();
    }
}
