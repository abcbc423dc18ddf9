package com.garsalor.jingyuan.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.databinding.DialogCommonBinding;

/**
 * Shows an agreement page from setWeburl in the message area of dialog_common. OK closes the
 * dialog and reports acceptance; cancel only closes it.
 */
public class SharingAgreementDialog extends Dialog {
    private final X5WebView webView;

    public SharingAgreementDialog(Context context, ClickCallBack clickCallBack) {
        super(context, R.style.dialog_common);
        DialogCommonBinding binding = DialogCommonBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // The page takes the place of the message text.
        webView = new X5WebView(context);
        ViewGroup parent = (ViewGroup) binding.tvMessage.getParent();
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6f);
        parent.addView(webView, parent.indexOfChild(binding.tvMessage),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        binding.tvMessage.setVisibility(View.GONE);
        binding.tvTitle.setVisibility(View.GONE);
        binding.btnOneYes.setVisibility(View.GONE);
        binding.llTwo.setVisibility(View.VISIBLE);
        binding.btnYes.setText(R.string.button_ok);
        binding.btnNo.setText(R.string.button_cancel);
        binding.btnYes.setOnClickListener(v -> {
            dismiss();
            if (clickCallBack != null) {
                clickCallBack.clickOk();
            }
        });
        binding.btnNo.setOnClickListener(v -> dismiss());
        setOnDismissListener(dialog -> webView.destroy());
    }

    public void setWeburl(String url) {
        webView.loadUrl(url);
    }

    public interface ClickCallBack {
        void clickOk();
    }
}
