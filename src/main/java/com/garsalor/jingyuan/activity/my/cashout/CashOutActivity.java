/*
 * Lets the user request a withdrawal of income to a bound WeChat account. initData reads the bind
 * state, balance text and nickname from the starting Intent and shows them. The confirm button
 * checks the entered amount locally before sending the cash-out request, and wxLogin sends an
 * authorization code to bind an account. Both requests come back through httpResponse by id, and
 * they update the isBindWx flag that the click handlers consult. A successful withdrawal closes
 * the screen, while other server codes each show their own message.
 */
package com.garsalor.jingyuan.activity.my.cashout;

import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.BindWecatBean;
import com.garsalor.jingyuan.databinding.ActivityCashoutBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

import io.reactivex.Flowable;

import java.util.HashMap;

public class CashOutActivity extends BaseActivity implements HttpRxListener<Object> {
    ActivityCashoutBinding binding;
    TitleLayoutBinding titleLayoutBinding;
    /**
     * Request ids handed to createRtRx and matched against responseID in httpResponse.
     */
    private static final int CASH_OUT = 1;
    private static final int GET_MYPROFIT = 2;
    private static final int WX_AUTH = 3;
    private String phone = "";
    /**
     * Whether a payout account is bound. It starts from the Intent, becomes true on a successful
     * WX_AUTH reply and becomes false on a -5 cash-out reply.
     */
    boolean isBindWx = false;
    String price = "";
    String wxname = "";
    /**
     * Balance parsed from price, or -1 when price is missing or not numeric; a negative value
     * switches off the local balance check.
     */
    double pricenum =-1;

    private Observer observerWxLoginWeb;


    @Override
    public void initView() {
        binding = ActivityCashoutBinding.inflate(LayoutInflater.from(this));
        titleLayoutBinding = binding.titleCashout;
        setContentView(binding.getRoot());
    }

    private void initListener() {
        titleLayoutBinding.ivBack.setOnClickListener(view -> finish());
        binding.tvWxName.setOnClickListener(view -> {
            // Tapping the name starts binding only when no account is bound.
            if (!isBindWx) {
                wxOneKeyLogin();
            }
        });
        binding.tvOk.setOnClickListener(view -> {
            if (isBindWx) {
                String num = binding.etPrice.getText().toString();
                // An empty field does nothing and shows no message.
                if (!TextUtils.isEmpty(num)) {
                    int price = Integer.parseInt(num);
                    // The amount must lie between 50 and 500 inclusive; the two toasts state the
                    // minimum and maximum for a single withdrawal.
                    if (price < 50) {
                        toastMsg("单次最小提现金额为50元");
                        return;
                    }
                    if (price > 500) {
                        toastMsg("单次最大提现金额为500元");
                        return;
                    }
                    // The amount is checked against the balance only when a balance was parsed.
                    // For example, a balance of 120.5 rejects 130 with an insufficient-balance
                    // message, while an unknown balance leaves the decision to the server.
                    if(pricenum>=0&&price>pricenum){
                        toastMsg("余额不足");
                        return;
                    }
                    // The raw field text is sent as the amount, not the parsed int.
                    getCashOut(num);
                }

            } else {
                toastMsg("请先绑定微信");
            }
        });
    }

    @Override
    public void initData() {
        initListener();
        phone = SPUtils.getInstance().getPhone();
        // The extras wx, price and wxname carry the bind state, balance and nickname from the
        // calling screen. A missing price or wxname arrives as null, and the isEmpty checks below
        // handle that.
        isBindWx = getIntent().getBooleanExtra("wx", false);
        price = getIntent().getStringExtra("price");
        wxname = getIntent().getStringExtra("wxname");
        titleLayoutBinding.tvTitle.setText(R.string.income_withdraw);
        if (isBindWx) {
            if (!TextUtils.isEmpty(wxname)) {
                binding.tvWxName.setText(wxname);
            }else {
                binding.tvWxName.setText(R.string.income_no_nickname);
            }
            binding.tvWxName.setTextColor(getResources().getColor(R.color.gray_2a303c));
        } else {
            binding.tvWxName.setText(R.string.withdraw_to_bind_wechat);
            binding.tvWxName.setTextColor(getResources().getColor(R.color.gray_f8f8));
        }
        if (!TextUtils.isEmpty(price)) {
            binding.tvNum.setText(price);
            // Parsed only when StringUtil.isNum accepts the text; otherwise pricenum stays -1.
            if(StringUtil.isNum(price)) {
                pricenum = Double.parseDouble(price);
            }
        }
        loginToWX();
        initLiveEventBus();
    }

    private void initLiveEventBus() {
        // Wraps wxLogin as an observer that receives the authorization code as a String.
        observerWxLoginWeb = (Observer<String>) msg -> wxLogin(msg);
    }


    private void loginToWX() {
    }

    private void wxOneKeyLogin() {
    }


    public void wxLogin(String code) {
        // The phone and the code received from the WeChat login are sent together, so the server
        // can link that account to this user.
        HashMap<String, String> beanRootMap = Constants.getBaseMap();
        beanRootMap.put("phone", phone);
        beanRootMap.put("code", code);
        Flowable<BindWecatBean> mInstance = RtRxOkHttp.getInstance().getApiService().getGetWxAuth(beanRootMap);
        RtRxOkHttp.getInstance().createRtRx(this, mInstance, this, WX_AUTH);
    }


    public void getCashOut(String price) {
        HashMap<String, String> beanRootMap = Constants.getBaseMap();
        beanRootMap.put("amount", price);
        beanRootMap.put("phone", phone);
        Flowable<BaseInfo> mInstance = RtRxOkHttp.getInstance().getApiService().getGetCashOut(beanRootMap);
        RtRxOkHttp.getInstance().createRtRx(this, mInstance, this, CASH_OUT);
    }

    @Override
    public void refreshToken() {

    }

    @Override
    public void httpResponse(@Nullable Object response, boolean isSuccess, int responseID) {
        if (isSuccess) {
            switch (responseID) {
                case WX_AUTH:
                    BindWecatBean bindWecatBean = (BindWecatBean) response;
                    // On success the reply's nickname replaces the bind prompt, and isBindWx now
                    // lets the confirm button reach getCashOut.
                    if ("1".equals(bindWecatBean.getCode())) {
                        isBindWx = true;
                        binding.tvWxName.setText(bindWecatBean.getData().getWechat_nickname());
                        binding.tvWxName.setTextColor(getResources().getColor(R.color.gray_2a303c));
                    } else {
                        toastMsg("微信授权失败,请重试");
                    }
                    break;
                case CASH_OUT:
                    BaseInfo baseBean = (BaseInfo) response;
                    // Code 1 finishes the screen. Codes -3 to -6 mean insufficient balance, a
                    // withdrawal still under review, no bound account and a failed request. Any
                    // other code shows a generic failure.
                    if ("1".equals(baseBean.getCode())) {
                        toastMsg("发起提现成功");
                        finish();
                    } else if ("-3".equals(baseBean.getCode())) {
                        toastMsg("余额不足");
                    } else if ("-4".equals(baseBean.getCode())) {
                        toastMsg("有正在审核提现，请通过后再试");
                    } else if ("-5".equals(baseBean.getCode())) {
                        toastMsg("请先绑定收款微信");
                        // -5 means the server has no bound account, so the local state returns to
                        // unbound and the name view becomes a bind prompt again.
                        isBindWx = false;
                        binding.tvWxName.setText("去绑定微信");
                        binding.tvWxName.setTextColor(getResources().getColor(R.color.gray_f8f8));
                    } else if ("-6".equals(baseBean.getCode())) {
                        toastMsg("发起提现失败");
                    } else {
                        toastMsg("提现失败");
                    }
                    break;
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        removeLiveEventBus();
    }

    private void removeLiveEventBus() {
    }
}
