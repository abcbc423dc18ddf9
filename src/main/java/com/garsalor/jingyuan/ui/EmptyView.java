/*
 * A placeholder frame for empty states that shows an image and up to two hint lines, inflated into
 * itself by every constructor. The setData overloads load the image through ImageUtil and can
 * resize it from dp sizes. They set a hint only when it is non-empty, so a null or empty hint
 * keeps whatever text the layout already has.
 */
package com.garsalor.jingyuan.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.utils.ImageUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.StringUtil;

public class EmptyView extends FrameLayout {
    private ImageView ivPic;
    private TextView tvHint;
    private TextView tvHint2;
    /**
     * Kept for inflating the layout and for the dp-to-pixel conversion in setData.
     */
    private Context context;

    public EmptyView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    private void initView() {
        // 加载布局
        View view = View.inflate(context, R.layout.empty_list, null);
        ivPic = (ImageView) view.findViewById(R.id.ivPic);
        tvHint = (TextView) view.findViewById(R.id.tvHint);
        tvHint2 = (TextView) view.findViewById(R.id.tvHint2);
        addView(view);
    }

    public void setData(int resId, String hint) {
        // The views come from findViewById and would be null if the layout lacked those ids. Each
        // setData therefore skips a view it could not find.
        if (ivPic != null) {
            ImageUtil.getInstance().setImage(resId, ivPic);
        }
        if (tvHint != null) {
            // TextUtils.isEmpty is true for both null and "". In either case the earlier text
            // stays.
            if (!TextUtils.isEmpty(hint))
                tvHint.setText(hint);
        }
    }

    public void setData(int resId, String hint, int width, int height) {
        Logger.e("jrq","====setData===="+ivPic);
        if (ivPic != null) {
            ImageUtil.getInstance().setImage(resId, ivPic);
            // The cast requires ivPic's parent in empty_list to be a RelativeLayout, because any
            // other params type throws ClassCastException here.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivPic.getLayoutParams();
            // The width and height arguments are in dp and become pixels for the current display
            // before they replace the layout size.
            int w = StringUtil.dip2px(width, context);
            int h = StringUtil.dip2px(height, context);
            layoutParams.width = w;
            layoutParams.height = h;
            ivPic.setLayoutParams(layoutParams);
        }
        if (tvHint != null) {
            if (!TextUtils.isEmpty(hint))
                tvHint.setText(hint);
        }
    }

    /**
     * Same as the four-argument overload, plus a second hint that follows the same keep-if-empty
     * rule.
     */
    public void setData(int resId, String hint, String hint2, int width, int height) {
        Logger.e("jrq","====setData===="+ivPic);
        if (ivPic != null) {
            ImageUtil.getInstance().setImage(resId, ivPic);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivPic.getLayoutParams();
            int w = StringUtil.dip2px(width, context);
            int h = StringUtil.dip2px(height, context);
            layoutParams.width = w;
            layoutParams.height = h;
            ivPic.setLayoutParams(layoutParams);
        }
        if (tvHint != null) {
            if (!TextUtils.isEmpty(hint))
                tvHint.setText(hint);
        }
        if (tvHint2 != null) {
            if (!TextUtils.isEmpty(hint2))
                tvHint2.setText(hint2);
        }
    }
}
