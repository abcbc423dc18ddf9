/*
 * Confirms a successful payment: it sets the title and closes the screen when either the back
 * arrow or the card is tapped.
 */
package com.garsalor.jingyuan.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.BaseActivity;

public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.cardPay)
    CardView cardPay;

    @Override
    public void initView() {
        setContentView(R.layout.activity_pay_success);
    }

    @Override
    public void initData() {
        tvTitle.setText(R.string.pay_success);
    }

    @OnClick({R.id.ivBack, R.id.cardPay})
    public void onClick(View view) {
        // Both ids lead to finish, so the two views act the same.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.cardPay:
                finish();
                break;
        }
    }

    /**
     * Has no body, so a token refresh changes nothing on this screen.
     */
    @Override
    public void refreshToken() {

    }
}
