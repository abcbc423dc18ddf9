/*
 * Shows a payment popup built from pay_view. setData and setMyBattery write caller-supplied
 * strings into tvPrice and tvMyBattery, and tapping cardPay reports the choice through PayCallBack
 * before closing. ivClose and rlAll only dismiss. The window setup is full width, wrap height,
 * focusable, translucent background, popupAnimation, with outside touches allowed. The text
 * setters work before or after showing, because the views are looked up once the constructor has
 * inflated the layout.
 */
package com.garsalor.jingyuan.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.garsalor.jingyuan.R;

public class SelectPayPopupwindow extends PopupWindow {

    private  View mMenuView;
    private RelativeLayout rlAll;
    private ImageView ivClose;
    private CardView cardPay;
    private TextView tvPrice,tvMyBattery;

    /**
     * Copies the string as-is into tvPrice with no formatting, so the caller passes the finished
     * text.
     */
    public void setData(String data) {
        if (tvPrice!=null){
            tvPrice.setText(data);
        }
    }

    public void setMyBattery(String myBattery) {
        if (tvMyBattery!=null){
            tvMyBattery.setText(myBattery);
        }
    }

    /**
     * payCallBack is kept only by the cardPay click listener below, and no other path reaches it.
     */
    public SelectPayPopupwindow(Context context, PayCallBack payCallBack){
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pay_view, null);
        rlAll =  mMenuView.findViewById(R.id.rlAll);
        ivClose =  mMenuView.findViewById(R.id.ivClose);
        tvPrice =  mMenuView.findViewById(R.id.tvPrice);
        tvMyBattery =  mMenuView.findViewById(R.id.tvMyBattery);
        cardPay =  mMenuView.findViewById(R.id.cardPay);

        //取消按钮
        ivClose.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                //销毁弹出框
                dismiss();
            }
        });
        //设置按钮监听
        rlAll.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                //销毁弹出框
                dismiss();
            }
        });
        //设置按钮监听
        cardPay.setOnClickListener(new OnClickListener() {
            // The callback runs before dismiss, and this click always passes the fixed type
            // "diamondPay", the only value this class sends.
            public void onClick(View v) {
                payCallBack.pay("diamondPay");
                dismiss();
            }
        });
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
    /**
     * Implemented by the caller to receive the payment type chosen in the popup.
     */
    public  interface PayCallBack{
          void pay(String type);
    }
}
