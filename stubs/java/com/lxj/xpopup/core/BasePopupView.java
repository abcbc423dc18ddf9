// Stand-in for XPopup's BasePopupView, not the real library.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A full-screen layer added to the activity's decor view; the layout from getImplLayoutId is
 * inflated into it on the first show, then onCreate runs. Touching outside the content or Back
 * dismisses it when the settings allow.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#7F000000"));
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) dismiss();
        });
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && popupInfo.dismissOnBackPressed) {
                if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
                return true;
            }
            return false;
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) return this;
        if (!created) {
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            content.setClickable(true);
            LayoutParams lp = (LayoutParams) content.getLayoutParams();
            lp.gravity = getContentGravity();
            if ((lp.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.FILL_VERTICAL) {
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            addView(content, lp);
        }
        Activity activity = findActivity(getContext());
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        if (!created) {
            created = true;
            onCreate();
            if (popupInfo.callback != null) popupInfo.callback.onCreated();
        }
        // Runs at once, while the real BasePopupView calls onShow only after its show animation
        // ends.
        onShow();
        if (popupInfo.callback != null) popupInfo.callback.onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        // The popup is removed at once with no animation, while the real XPopup plays a dismiss
        // animation first and calls onDismiss when it ends.
        showing = false;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.callback != null) popupInfo.callback.onDismiss();
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
