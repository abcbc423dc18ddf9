/*
 * Shows the detail of one withdrawal: amount, account nickname, timestamps and progress. initData
 * takes the record id from the Intent extra "id" and requests the detail when it is present;
 * without it, only a toast is shown. httpResponse fills the views from the reply, then adjusts the
 * status area according to the status string.
 */
package com.garsalor.jingyuan.activity.my.cashout;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.mycashoutDetialsBean;
import com.garsalor.jingyuan.databinding.ActivityCashoutdetialsBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.HashMap;

public class CashOutDetialsActivity extends BaseActivity implements HttpRxListener<Object> {
    ActivityCashoutdetialsBinding binding;
    TitleLayoutBinding titleLayoutBinding;
    /**
     * Withdrawal id from the Intent, sent to the server as withdraw_id.
     */
    String sn = "";
    private static final int CASHOUT_DETIALS = 1;

    @Override
    public void initView() {
        binding = ActivityCashoutdetialsBinding.inflate(LayoutInflater.from(this));
        titleLayoutBinding = binding.titleMyCashoutDetials;
        setContentView(binding.getRoot());
    }

    private void initListener() {
        titleLayoutBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void initData() {
        initListener();
        titleLayoutBinding.tvTitle.setText(R.string.withdraw_detail);
        sn = getIntent().getStringExtra("id");
        // Without an id no request is sent, so the screen keeps its layout defaults.
        if (!TextUtils.isEmpty(sn)) {
            getgetcashoutDetials();
        }else {
            toastMsg(getString(R.string.find_detail_get_detail_failed_reenter));
        }
    }

    private void getgetcashoutDetials() {
        String phone = SPUtils.getInstance().getPhone();
        HashMap<String, String> beanRootMap = Constants.getBaseMap();
        beanRootMap.put("phone", phone);
        beanRootMap.put("withdraw_id", sn);
        Flowable<mycashoutDetialsBean> mInstance = RtRxOkHttp.getInstance().getApiService().getGetMyCashoutDetials(beanRootMap);
        // The reply comes back in httpResponse tagged CASHOUT_DETIALS.
        RtRxOkHttp.getInstance().createRtRx(this, mInstance, this, CASHOUT_DETIALS);
    }

    @Override
    public void refreshToken() {

    }

    @Override
    public void httpResponse(@Nullable Object response, boolean isSuccess, int responseID) {
        if (isSuccess) {
            switch (responseID) {
                case CASHOUT_DETIALS:
                    mycashoutDetialsBean bindWecatBean = (mycashoutDetialsBean) response;
                    // Only code "1" fills the views; any other code, or a null one, falls through
                    // to the failure toast.
                    if ("1".equals(bindWecatBean.getCode())) {
                        binding.tvCashoutNum.setText(bindWecatBean.getData().getAmount());
                        binding.tvWecatNmae.setText(bindWecatBean.getData().getWechat_nickname());
                        binding.tvCashTimeStart.setText(bindWecatBean.getData().getTimestamp_created());
                        binding.tvCashTimeMid.setText(bindWecatBean.getData().getTimestamp_arrival());
                        // The arrival notice is built as a prefix string, the hours from the reply
                        // and a suffix string; for example, 24 hours gives prefix + "24" + suffix.
                        binding.tvCashoutState2.setText(getString(R.string.withdraw_review1) + bindWecatBean.getData().getArrival_hours()+getString(R.string.withdraw_review2));
                        // Three statuses are handled. "new" changes only the top label. "complete"
                        // marks the last step with the success icon and reveals the completion
                        // time row. "failed" marks it with the fail icon and replaces the arrival
                        // notice. Any other status keeps the texts set above and the layout
                        // defaults.
                        if ("new".equals(bindWecatBean.getData().getStatus())) {
                            binding.tvCashoutStateTop.setText(R.string.income_withdraw_review);
                        } else if ("complete".equals(bindWecatBean.getData().getStatus())) {
                            binding.ivCashoutState3.setImageResource(R.mipmap.icon_cashout_state_yes);
                            binding.tvCashoutStateTop.setText(R.string.income_withdraw_success);
                            binding.tvCashoutStateEnd.setText(R.string.income_withdraw_success);
                            binding.llCashTimeEnd.setVisibility(View.VISIBLE);
                            binding.tvCashTimeEnd.setText(bindWecatBean.getData().getTimestamp_complete());
                        } else if ("failed".equals(bindWecatBean.getData().getStatus())) {
                            binding.ivCashoutState3.setImageResource(R.mipmap.icon_cashout_state_fail);
                            binding.tvCashoutStateTop.setText(R.string.income_withdraw_failed);
                            binding.tvCashoutStateEnd.setText(R.string.income_withdraw_failed);
                            binding.tvCashoutState2.setText(R.string.withdraw_review);
                        }
                    } else {
                        toastMsg(getString(R.string.find_detail_get_detail_failed));
                    }
                    break;
            }
        }

    }
}
