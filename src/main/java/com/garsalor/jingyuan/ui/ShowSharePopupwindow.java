/*
 * Shows a full-width share sheet as a popup. The constructor inflates the share layout, wires
 * every tap target and then configures the window, so the caller only needs to show it. Each
 * platform icon reports a fixed key through the shreClickBack callback and then dismisses. The
 * cancel text and rlAll only dismiss. The caller receives just the key string and does the sharing
 * itself.
 */
package com.garsalor.jingyuan.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalor.jingyuan.R;

public class ShowSharePopupwindow extends PopupWindow{

    private View mMenuView;
    private RelativeLayout rlAll;
    private TextView tvCanel;
    private ImageView ivFacebook;
    private ImageView ivTwitter;
    private ImageView ivIns;
    private ImageView ivLink;
    /**
     * shreClickBack1 must be non-null, since the four icon listeners call it on every tap.
     */
    @SuppressWarnings("deprecation")
    public ShowSharePopupwindow(Context context, shreClickBack shreClickBack1){
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_share_view, null);
        rlAll = mMenuView.findViewById(R.id.rlAll);
        tvCanel = mMenuView.findViewById(R.id.tvCanel);
        ivFacebook = mMenuView.findViewById(R.id.ivFacebook);
        ivTwitter = mMenuView.findViewById(R.id.ivTwitter);
        ivIns = mMenuView.findViewById(R.id.ivIns);
        ivLink = mMenuView.findViewById(R.id.ivLink);

        tvCanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A tap on rlAll closes the sheet the same way as the cancel text, without calling back.
        rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ivFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss(), so the handler runs while the popup is still
                // showing. The other icons follow the same order with their own keys.
                shreClickBack1.share("facebook");
                dismiss();
            }
        });
        ivTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shreClickBack1.share("twitter");
                dismiss();
            }
        });
        ivIns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shreClickBack1.share("ins");
                dismiss();
            }
        });
        ivLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                shreClickBack1.share("link");

                dismiss();
            }
        });

        // MATCH_PARENT width with WRAP_CONTENT height makes the sheet span the available width and
        // take only the height its layout needs.
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.popupAnimation);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xaa000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体必须能点击到外部，并且能响应外部事件。
        this.setOutsideTouchable(true);
        this.setFocusable(true);

    }
    /**
     * Receives one of the keys facebook, twitter, ins or link; this class sends no other values.
     */
    public interface shreClickBack{
        void share(String platform);
    }

}
