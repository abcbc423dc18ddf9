/*
 * Builds a full-width popup from a layout that offers three fixed choices plus a cancel control,
 * and reports the chosen one through a callback. Each choice's click handler passes that choice's
 * fixed string to the listener and then dismisses the window. Cancel and the root layout only
 * dismiss. The constructor only sets the window up, so the caller still has to show it.
 */
package com.garsalor.jingyuan.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalor.jingyuan.R;

public class SelectSexPopupwindow extends PopupWindow {

    private View mMenuView;
    private TextView tvBoy;
    private TextView tvGirl;
    private TextView tvSecrecy;
    private TextView tvCancel;
    /**
     * Set once in the constructor and called without a null check, so it must be non-null before
     * any choice is tapped.
     */
    private SexSelectListener listener;
    RelativeLayout rlAll;

    public interface SexSelectListener {
        public void selectState(String selectStr);
    }

    public SelectSexPopupwindow(Context context, SexSelectListener listener) {
        super(context);
        this.listener = listener;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent drops the layout root's own size params, so the sizes set
        // on the window below decide its size.
        mMenuView = inflater.inflate(R.layout.sex_window_view, null);
        rlAll = (RelativeLayout) mMenuView
                .findViewById(R.id.rlAll);
        tvBoy = (TextView) mMenuView
                .findViewById(R.id.tvBoy);
        tvGirl = (TextView) mMenuView
                .findViewById(R.id.tvGirl);
        tvSecrecy = (TextView) mMenuView
                .findViewById(R.id.tvSecrecy);
        tvCancel = (TextView) mMenuView
                .findViewById(R.id.btn_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dismiss();
            }
        });
        // A tap on the root layout that no child row consumes closes the window without reporting
        // a choice.
        rlAll.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dismiss();
            }
        });
        tvBoy.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The listener is called before dismiss, so it runs while the window is still
                // showing.
                SelectSexPopupwindow.this.listener.selectState("男");
                dismiss();
            }
        });
        tvGirl.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                SelectSexPopupwindow.this.listener.selectState("女");
                dismiss();
            }
        });
        tvSecrecy.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                SelectSexPopupwindow.this.listener.selectState("保密");
                dismiss();
            }
        });

        setContentView(mMenuView);
        // The window spans the full width, and its height wraps the inflated content.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.popupAnimation);
        // semi-transparent black backdrop
        setBackgroundDrawable(new ColorDrawable(0xAA000000));
        // Touches outside the window's bounds also dismiss it, on top of the root-layout handler
        // inside it.
        setOutsideTouchable(true);
        setFocusable(true);
    }

}
