package com.garsalor.jingyuan.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.utils.CommonUtil;

/**
 * Mask dialog around a caller-supplied view, such as a loading animation. Built with
 * DialogBuilder, then shown and hidden with showView and dismissView.
 */
public class CustomDialog extends Dialog {
    private final Context context;

    private CustomDialog(Context context, View view) {
        super(context, R.style.dialog_common);
        this.context = context;
        setContentView(view);
    }

    /**
     * true lets a back press or an outside tap close the dialog; false keeps it until dismissView.
     */
    public CustomDialog clickDisappear(boolean disappear) {
        setCancelable(disappear);
        setCanceledOnTouchOutside(disappear);
        return this;
    }

    /**
     * Shows without bringing back the system bars of a full-screen screen. Skipped once the owning
     * activity is finishing.
     */
    public void showView() {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        show();
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public void dismissView() {
        if (isShowing()) {
            dismiss();
        }
    }

    public static class DialogBuilder {
        private final Context context;
        private View view;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder setView(View view) {
            this.view = view;
            return this;
        }

        public CustomDialog create() {
            return new CustomDialog(context, view);
        }
    }
}
