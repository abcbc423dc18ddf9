package com.garsalor.jingyuan.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.databinding.DialogCommonBinding;

/**
 * Common prompt on dialog_common: a title, a message and either one confirm button or a
 * confirm/cancel pair. Every button closes the dialog before running its listener, which may be
 * null.
 */
public class DialogUtil extends Dialog {
    private final DialogCommonBinding binding;

    public DialogUtil(Context context) {
        super(context, R.style.dialog_common);
        binding = DialogCommonBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.btnOneYes.setVisibility(View.GONE);
        binding.llTwo.setVisibility(View.GONE);
        binding.btnYes.setVisibility(View.GONE);
        binding.btnNo.setVisibility(View.GONE);
    }

    /**
     * An empty title hides the title line.
     */
    @Override
    public void setTitle(CharSequence title) {
        binding.tvTitle.setText(title);
        binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getContext().getString(titleId));
    }

    public void setMessage(String message) {
        binding.tvMessage.setText(message);
    }

    public void setMessage(int messageId) {
        binding.tvMessage.setText(messageId);
    }

    public void setOneConfirmBtn(String text, View.OnClickListener listener) {
        binding.llTwo.setVisibility(View.GONE);
        binding.btnOneYes.setVisibility(View.VISIBLE);
        setButton(binding.btnOneYes, text, listener);
    }

    public void setTwoConfirmBtn(String text, View.OnClickListener listener) {
        showTwo(binding.btnYes);
        setButton(binding.btnYes, text, listener);
    }

    public void setTwoCancelBtn(String text, View.OnClickListener listener) {
        showTwo(binding.btnNo);
        setButton(binding.btnNo, text, listener);
    }

    private void showTwo(TextView button) {
        binding.btnOneYes.setVisibility(View.GONE);
        binding.llTwo.setVisibility(View.VISIBLE);
        button.setVisibility(View.VISIBLE);
    }

    private void setButton(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    /**
     * Shows over a full-screen activity without bringing back the system bars.
     */
    public void showFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        show();
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
