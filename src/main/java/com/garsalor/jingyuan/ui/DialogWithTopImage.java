package com.garsalor.jingyuan.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.databinding.DialogCommonBinding;

/**
 * Confirmation for leaving the queue: the app icon on top, then the question on dialog_common.
 * Yes closes the dialog and calls mark(); no only closes it. The view is built on create() or the first show().
 */
public class DialogWithTopImage extends Dialog {
    private final MarkCallBack markCallBack;

    public DialogWithTopImage(Context context, MarkCallBack markCallBack) {
        super(context, R.style.dialog_common);
        this.markCallBack = markCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogCommonBinding binding = DialogCommonBinding.inflate(LayoutInflater.from(getContext()));
        ImageView topImage = new ImageView(getContext());
        topImage.setImageResource(R.mipmap.ic_launcher);
        binding.getRoot().addView(topImage, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.tvTitle.setText(R.string.tips);
        binding.tvMessage.setText(getContext().getString(R.string.cancel_queue) + "?");
        binding.btnOneYes.setVisibility(View.GONE);
        binding.btnYes.setText(R.string.button_YES);
        binding.btnNo.setText(R.string.button_NO);
        binding.btnYes.setOnClickListener(v -> {
            dismiss();
            if (markCallBack != null) {
                markCallBack.mark();
            }
        });
        binding.btnNo.setOnClickListener(v -> dismiss());
        setContentView(binding.getRoot());
    }

    public interface MarkCallBack {
        void mark();
    }
}
