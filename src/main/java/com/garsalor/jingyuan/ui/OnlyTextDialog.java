/*
 * Shows a dialog with a single text view, filled from either a plain string or a SpannableString.
 * Each constructor stores its text and calls init(), which builds the binding and sets the text.
 * Back press and taps outside close the dialog. showFullScreen shows it while keeping immersive
 * full-screen mode.
 */
package com.garsalor.jingyuan.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.databinding.DialogOnlytextBinding;
import com.garsalor.jingyuan.utils.CommonUtil;

public class OnlyTextDialog extends Dialog {
    private Context context;
    private String texts;
    private SpannableString text;
    DialogOnlytextBinding binding;
    /**
     * Only texts is set here, so text stays null and init() uses the plain string.
     */
    public OnlyTextDialog(Context context, String texts) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.texts = texts;

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        init();
    }
    public OnlyTextDialog(Context context, SpannableString text) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.text = text;

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        init();
    }

    private void init() {
        binding = DialogOnlytextBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Spannable text wins when it is present. If both are null, the text view keeps whatever
        // the layout gives it.
        if (text != null){
            binding.tvContent.setText(text);
        }else if (texts != null){
            binding.tvContent.setText(texts);
        }
    }


    public void showFullScreen() {
        Window window = this.getWindow();
        // The window is not focusable while it is shown and made immersive through CommonUtil,
        // then the flag is cleared so the dialog can take focus again.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
