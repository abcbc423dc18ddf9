/*
 * Inflates photo_window_view into a full-width, wrap-height, focusable popup with a translucent
 * background and the popupAnimation style. The caller's single click listener is attached to both
 * btn_take_photo and btn_pick_photo, so that one listener receives clicks from either view. The
 * rlCancel layout and rlAll only dismiss the popup. All wiring happens in the constructor, so the
 * popup is ready to show as soon as it is built.
 */
package com.garsalor.jingyuan.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalor.jingyuan.R;

public class SelectHeadPopupwindow extends PopupWindow {

    public static int PHOTO=1;
    public static int SHOP=2;
    public static int SXE=3;
    private View mMenuView;
    private TextView btn_take_photo,btn_pick_photo;
    RelativeLayout btn_cancel;
    RelativeLayout rlAll;
    public SelectHeadPopupwindow(Context context, OnClickListener itemsOnClick){
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the layout root's own size params are not applied; the
        // popup's width and height are set further down instead.
        mMenuView = inflater.inflate(R.layout.photo_window_view, null);
        rlAll =  mMenuView.findViewById(R.id.rlAll);
        btn_take_photo =  mMenuView.findViewById(R.id.btn_take_photo);
        btn_pick_photo =  mMenuView.findViewById(R.id.btn_pick_photo);
        btn_cancel =  mMenuView.findViewById(R.id.rlCancel);

        //取消按钮
        btn_cancel.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                //销毁弹出框
                dismiss();
            }
        });
        rlAll.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                //销毁弹出框
                dismiss();
            }
        });
        //设置按钮监听
        btn_pick_photo.setOnClickListener(itemsOnClick);
        btn_take_photo.setOnClickListener(itemsOnClick);
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.popupAnimation);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xaa000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //设置弹出窗体可点击外部可点击
        this.setOutsideTouchable(true);
        //设置弹出窗体可点击
        this.setFocusable(true);

    }

}
