/*
 * Collects an APN name, user name and password in a dialog and hands them to a caller-supplied
 * callback once all three are non-empty. The constructor inflates the binding and wires the
 * buttons before setting the content view. setData can prefill the fields at any time after
 * construction.
 */
package com.garsalor.jingyuan.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.databinding.DialogApnSetBinding;
import com.garsalor.jingyuan.utils.CommonUtil;

public class ApnSetDialog extends Dialog {

    private DialogApnSetBinding binding;
    private CallBack callBack;
    private Context context;

    public ApnSetDialog(Context context, CallBack callBack) {
        super(context, R.style.dialog_common);
        this.context = context;
        this.callBack = callBack;
        binding = DialogApnSetBinding.inflate(LayoutInflater.from(context));
        init();
        setContentView(binding.getRoot());
    }


    /**
     * Commit trims each field and checks them in the order APN, user name, password. The first
     * empty one shows its own toast and keeps the dialog open, so confirm only ever receives three
     * non-empty values.
     */
    private void init() {
        binding.tvCommit.setOnClickListener(view -> {
            String apn = binding.edtApn.getText().toString().trim();
            String username = binding.edtUsername.getText().toString().trim();
            String password = binding.edtPassword.getText().toString().trim();
            if (TextUtils.isEmpty(apn)) {
                CommonUtil.toast(App.getInstance().getString(R.string.diagnosis_apn_set_apn));
                return;
            }
            if (TextUtils.isEmpty(username)) {
                CommonUtil.toast(App.getInstance().getString(R.string.diagnosis_apn_set_username));
                return;
            }
            if (TextUtils.isEmpty(password)) {
                CommonUtil.toast(App.getInstance().getString(R.string.diagnosis_apn_set_password));
                return;
            }
            // The trimmed values are passed on before the dialog closes; cancel closes it without
            // calling back.
            callBack.confirm(apn, username, password);
            dismiss();
        });
        binding.tvCancel.setOnClickListener(view -> dismiss());
    }


    public void setData(String apn, String username, String password) {
        binding.edtApn.setText(apn);
        binding.edtUsername.setText(username);
        binding.edtPassword.setText(password);
    }

    public interface CallBack {
        void confirm(String apn, String username, String pwd);
    }


}
