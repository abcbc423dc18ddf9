/*
 * Shows a loading indicator dialog whose frame animation starts as soon as the dialog is built.
 * showFullScreen shows it without giving up immersive full-screen mode.
 */
package com.garsalor.jingyuan.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.utils.CommonUtil;

public class NetLoadingDialog extends Dialog {

    public NetLoadingDialog(Context context) {
        super(context, R.style.dialog_common);
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_net_progress, null);
        ImageView ivLoading = view.findViewById(R.id.iv_loading);
        ivLoading.setBackgroundResource(R.drawable.loading);
        // The cast requires R.drawable.loading to be a frame animation. Starting it here means the
        // animation is already running when the dialog appears.
        AnimationDrawable loadingAnimationDrawable = (AnimationDrawable) ivLoading.getBackground();
        loadingAnimationDrawable.start();
        setContentView(view);
    }

    public void showFullScreen() {
        Window window = this.getWindow();
        // The window is not focusable while it is shown. The immersive setting from CommonUtil is
        // then applied to its decor view, and only after that is the flag cleared so the dialog
        // can take focus and input.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
