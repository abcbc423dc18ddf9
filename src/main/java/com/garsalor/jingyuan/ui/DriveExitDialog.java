/*
 * A dialog with close, report, transfer and exit actions, built from a view binding, that forwards
 * taps to a caller's ClickCallBack. The constructor does all setup, so the dialog can go straight
 * to show or showFullScreen. The exit row and its divider appear only when isMultiOne is true.
 */
package com.garsalor.jingyuan.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.databinding.DialogDriveExitBinding;
import com.garsalor.jingyuan.utils.CommonUtil;

public class DriveExitDialog extends Dialog {

    private Context context;
    private ClickCallBack clickCallBack;
    private DialogDriveExitBinding binding;

    public DriveExitDialog(Context context, ClickCallBack clickCallBack, boolean isMultiOne) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.clickCallBack = clickCallBack;
        binding = DialogDriveExitBinding.inflate(LayoutInflater.from(context));
        // GONE rather than INVISIBLE, so the hidden exit row takes no space.
        binding.lineExit.setVisibility(isMultiOne ? View.VISIBLE : View.GONE);
        binding.llExit.setVisibility(isMultiOne ? View.VISIBLE : View.GONE);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        if (window != null) {
            // Set after setContentView so the window shrinks to the content instead of the size
            // from the dialog theme.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initListener();
    }

    private void initListener() {
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        // Report leaves the dialog open. Transfer and exit dismiss first and call back afterwards.
        binding.btnReport.setOnClickListener(v -> {
            if (clickCallBack != null) clickCallBack.onReport();
        });
        binding.btnTransfer.setOnClickListener(v -> {
            dismiss();
            if (clickCallBack != null) clickCallBack.onTransfer();
        });
        binding.btnExit.setOnClickListener(v -> {
            dismiss();
            if (clickCallBack != null) clickCallBack.onExit();
        });
    }

    public void showFullScreen(){
        // 显示期间窗口不可获取焦点，以保持沉浸式全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // The order matters: the flag goes on before show, immersive mode is applied to the decor
        // view once it exists, and the flag is then cleared so the dialog can take focus and input
        // again. Unlike the constructor, this assumes getWindow is non-null.
        super.show();
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public interface ClickCallBack {
        void onReport();
        void onTransfer();
        void onExit();
    }
}
