/*
 * Shows the data plan status of a vehicle's SIM card and lets the user buy a plan with an in-app
 * balance. onResume and the retry text fetch the plan list and the balance through RtRxOkHttp.
 * Both answers come back to httpResponse, which tells them apart by request code and fills the
 * screen. The first plan in each new list becomes currInfo, and tapping a row moves that
 * selection. The renew button opens the pay popup only when the SIM status is "2", and the popup's
 * callback then calls buyPlan for currInfo. A separate H5 request with its own listener fetches
 * the web address that the recharge link opens.
 */
package com.garsalor.jingyuan.activity.my;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.my.battery.BatteryPayActivity;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.SimVipInfo;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.ui.NoLinearManager;
import com.garsalor.jingyuan.ui.SelectPayPopupwindow;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.DialogUtil;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class SimVIPActivity extends BaseActivity implements HttpRxListener {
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
    @BindView(R.id.tvCurrNum)
    TextView tvCurrNum;
    @BindView(R.id.tvFlowUsed)
    TextView tvFlowUsed;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.tvState1)
    TextView tvState1;
    @BindView(R.id.tvState2)
    TextView tvState2;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.review)
    RecyclerView review;
    @BindView(R.id.tvDes)
    TextView tvDes;
    @BindView(R.id.tvRenew2)
    TextView tvRenew2;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tvHint21)
    TextView tvHint21;
    @BindView(R.id.tvISPRecharge)
    TextView tvISPRecharge;
    @BindView(R.id.no_not_messgae)
    RelativeLayout noNet;
    /**
     * Cleared by any failed response in httpResponse and set again by any successful one. While it
     * is false, the purchase-history button does nothing.
     */
    private boolean isNet = true;
    private static final int GET_SIM_PLAN = 1;//获取套餐列表信息
    private static final int GET_BATTERY = 2;//获取余额
    private static final int BUY_PLAN = 3;//购买套餐
    /**
     * Read from the "vehicle_id" intent extra in initData and sent with both the plan query and
     * the purchase.
     */
    private String vehicle_id;
    private SelectPayPopupwindow payDialog;
    private String phone = "";
    /**
     * Web page address from the H5 request. While it is empty, the recharge link requests it again
     * instead of opening the page.
     */
    private String url= "";
    /**
     * Set to 1 when the recharge link is tapped before url is known. The H5 listener then opens
     * the page once the address arrives and resets this to 0.
     */
    private int flagweb = 0;
    /**
     * QR value from the plan response, passed to SimISPActivity as the "image" extra.
     */
    private String h5_claim_qr = "";

    /**
     * SIM status from the last successful plan response; onViewClicked checks it to decide whether
     * renewal may start.
     */
    private String sim_state = "";



    @Override
    public void initView() {
        setContentView(R.layout.activity_simvip);
    }


    @Override
    public void initData() {
        phone = SPUtils.getInstance().getPhone();
        review.setLayoutManager(new NoLinearManager(this));
        review.setAdapter(adapter);
        tvRight.setText(R.string.purchase_history);
        tvRight.setVisibility(View.VISIBLE);
        // The chosen payType is ignored. The purchase goes ahead only when a plan is selected, and
        // setListData selects one for any non-empty list.
        payDialog = new SelectPayPopupwindow(this, new SelectPayPopupwindow.PayCallBack() {
            @Override
            public void pay(String payType) {
                if (null != currInfo) {
                    buyPlan();
                }
            }
        });
        vehicle_id = getIntent().getStringExtra("vehicle_id");
        tvTitle.setText(R.string.data_plan);
        // Runs the same two requests as onResume, so a tap here retries after a failure has hidden
        // the content.
        tvHint21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSIMPlan();
                getMyBattery();
            }
        });
        // If url is already known, the page opens at once. Otherwise the tap is remembered in
        // flagweb, and getH5Net opens the page when its answer arrives.
        tvISPRecharge.setOnClickListener(v->{
            if(!TextUtils.isEmpty(url)){
                startActivity(new Intent(this, SimISPActivity.class).putExtra("image",h5_claim_qr).putExtra("weburl",url));
            }else{
                flagweb = 1;
                getH5Net();
            }
        });

        // Called with flagweb still at 0, so this call only fills url and opens nothing.
        getH5Net();
    }

    @Override
    protected void onResume() {
        // Refreshing on every resume keeps usage and balance current after returning from the
        // purchase, recharge or history screens.
        super.onResume();
        getSIMPlan();
        getMyBattery();
    }


    @OnClick({R.id.ivBack, R.id.tvRenew2, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvRenew2:
                // Only status "2" opens the pay popup, priced with the selected plan's fee. "0"
                // and "1" share one message, and "3" and "4" each have their own. Anything else,
                // including the empty status before the first answer, gets the unknown-status
                // message.
                if("2".equals(sim_state)){
                    if (null != currInfo) {
                        payDialog.setData(currInfo.getFee());
                        payDialog.showAtLocation(scrollView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                }else if("0".equals(sim_state)){
                    toastMsg(getString(R.string.sim_not_active));
                }else if("1".equals(sim_state)){
                    toastMsg(getString(R.string.sim_not_active));
                }else if("3".equals(sim_state)){
                    toastMsg(getString(R.string.sim_deactivated));
                }else if("4".equals(sim_state)){
                    toastMsg(getString(R.string.sim_deregister));
                }else{
                    toastMsg(getString(R.string.sim_status_unknown));
                }

                break;
            case R.id.tvRight:
                if (isNet) {
                    startActivity(new Intent(this, SimVIPRecodeActivity.class));
                }
                break;
        }
    }


    /**
     * The plan that is highlighted and that buyPlan purchases. Each plan response replaces it
     * through setListData, and so does a row tap.
     */
    private SimVipInfo.ListBean currInfo;
    BaseQuickAdapter<SimVipInfo.ListBean, BaseViewHolder> adapter = new BaseQuickAdapter<SimVipInfo.ListBean, BaseViewHolder>(R.layout.item_simvip) {
        @Override
        protected void convert(BaseViewHolder helper, SimVipInfo.ListBean item, int position) {
            LinearLayout llAll = helper.getView(R.id.llAll);
            TextView tvOldPrice = helper.getTextView(R.id.tvOldPrice);
            TextView tvNum = helper.getTextView(R.id.tvNum);
            TextView tvTitle = helper.getTextView(R.id.tvTitle);
            TextView tvPrice = helper.getTextView(R.id.tvPrice);
            TextView tv = helper.getTextView(R.id.tv);
            // Strikes through the original price so it reads as the fee before the discount, shown
            // next to the current fee.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvOldPrice.setText(item.getFee_original() + getString(R.string.diamonds));
            tvNum.setText(item.getFlow() + "");
            tvPrice.setText(item.getFee() + getString(R.string.diamonds));
            tvTitle.setText(item.getTitle());
            // Selected rows get bg_simvip1 with light text, and other rows get bg_simvip2 with
            // dark text. The background is set in both branches because row views are reused.
            if (item.getSelect()) {
                llAll.setBackground(getResources().getDrawable(R.drawable.bg_simvip1));
                tvPrice.setTextColor(getResources().getColor(R.color.gray_f8f8));
                tvNum.setTextColor(getResources().getColor(R.color.gray_f8f8));
                tvTitle.setTextColor(getResources().getColor(R.color.gray_f8f8));
                tv.setTextColor(getResources().getColor(R.color.gray_f8f8));
            } else {
                llAll.setBackground(getResources().getDrawable(R.drawable.bg_simvip2));
                tvPrice.setTextColor(getResources().getColor(R.color.gray_2a303c));
                tvNum.setTextColor(getResources().getColor(R.color.gray_2a303c));
                tv.setTextColor(getResources().getColor(R.color.gray_2a303c));
                tvTitle.setTextColor(getResources().getColor(R.color.gray_a4abb3));
                tvOldPrice.setTextColor(getResources().getColor(R.color.gray_a4abb3));
            }
            // A tap clears the old selection, marks this row and makes it currInfo.
            // notifyDataSetChanged then rebinds every row so only one stays highlighted. Tapping
            // the row that is already selected sets false and then true on the same bean, so it
            // stays selected. Nothing changes while currInfo is still null.
            llAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currInfo != null) {
                        currInfo.setSelect(false);
                        item.setSelect(true);
                        currInfo = item;
                        notifyDataSetChanged();
                    }
                }
            });
        }
    };

    /**
     * Selects the first plan and makes it currInfo. Every other row is cleared. For example, with
     * 5 plans, row 0 becomes true and rows 1 to 4 become false. An empty list clears the adapter but
     * leaves currInfo as it was.
     */
    private void setListData(List<SimVipInfo.ListBean> list) {
        // Copies the beans into a new list, which is handed to setNewData.
        List<SimVipInfo.ListBean> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            SimVipInfo.ListBean bean = list.get(i);
            if (i == 0) {
                currInfo = bean;
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
            list1.add(bean);
        }
        adapter.setNewData(list1);
    }

    /**
     * 获取SIM流量套餐
     */
    private void getSIMPlan() {
        // Sends the base map from Constants plus phone and vehicle id as parameters. The answer
        // arrives in httpResponse under GET_SIM_PLAN.
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("vehicle_id", vehicle_id);
        Flowable<SimVipInfo> flowable = RtRxOkHttp.getInstance().getApiService().getSimVipNet(map);
        RtRxOkHttp.getInstance().createRtRx(this, flowable, this, GET_SIM_PLAN);
    }



    private void getMyBattery() {//获取余额
        // httpResponse dismisses the loading indicator shown here, whether the request succeeds or
        // fails.
        showLoading();
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getGetMyBatteryNum(map);
        RtRxOkHttp.getInstance().createRtRx(this, flowable, this, GET_BATTERY);
    }

    /**
     * Requires currInfo to be non-null, which the pay callback checks before calling. The base map
     * goes as parameters, while phone, plan id and vehicle id go in the body built by
     * CreateRequestBodyUtil.
     */
    private void buyPlan() {
        showLoading();
        HashMap<String, String> map = Constants.getBaseMap();
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("phone", phone);
        map2.put("plan_id", currInfo.getPlan_id());
        map2.put("vehicle_id", vehicle_id);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(map2);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().buySimPlan(map, body);
        RtRxOkHttp.getInstance().createRtRx(this, flowable, this, BUY_PLAN);
    }

    private void getH5Net() {
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getH5Net();
        // Uses its own listener with request code 6, so this answer never reaches httpResponse and
        // does not touch the loading indicator or the no-network view. A failure or a code other
        // than "1" is ignored, which leaves url empty and flagweb unchanged.
        RtRxOkHttp.getInstance().createRtRx(this, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object data, boolean isSuccess, int requestCode) {
                if (isSuccess) {
                    BaseInfo baseInfo = (BaseInfo) data;
                    if ("1".equals(baseInfo.getCode())) {
                        url = baseInfo.getPage_sim_url();
                        if(flagweb == 1){
                            flagweb = 0;
                            startActivity(new Intent(SimVIPActivity.this, SimISPActivity.class).putExtra("image",h5_claim_qr).putExtra("weburl",url));
                        }
                    }
                }


            }
        }, 6);
    }


    @Override
    public void refreshToken() {

    }

    @Override
    public void httpResponse(Object data, boolean isSuccess, int requestCode) {
        // Any successful answer, whatever its code field, shows the content and hides the
        // no-network view; a failure does the reverse.
        dismissLoading();
        if (isSuccess) {
            isNet = true;
            scrollView.setVisibility(View.VISIBLE);
            noNet.setVisibility(View.GONE);
            switch (requestCode) {
                case GET_SIM_PLAN:
                    dismissLoading();
                    SimVipInfo simVipInfo = (SimVipInfo) data;
                    // Only code "1" updates the screen. Other codes leave the earlier values in
                    // place.
                    if ("1".equals(simVipInfo.getCode())) {
                        sim_state = simVipInfo.getSim_status();
                        h5_claim_qr = simVipInfo.getTuge_h5_claim_qr();
                        if("activate".equals(simVipInfo.getSim_subscribe_status())){
                            tvState1.setTextColor(getResources().getColor(R.color.gray_f8f8));
                            tvState1.setText(R.string.have_opend);
                        }else{
                            tvState1.setText(R.string.have_not_opend);
                            tvState1.setTextColor(getResources().getColor(R.color.gray_333));
                        }
                        tvCurrNum.setText(simVipInfo.getSim_plan_flow_surplus());
                        tvFlowUsed.setText(getString(R.string.have_used_traffic)+":"+simVipInfo.getSim_plan_flow_used());
                        tvAll.setText(getString(R.string.all_of_flow)+": "+simVipInfo.getSim_plan_flow_all());
                        // Appends a newline after each description line and adds one more at the
                        // end, so ["a","b"] becomes "a\nb\n\n".
                        StringBuffer sb = new StringBuffer();
                        for (String str : simVipInfo.getDescription()) {
                            sb.append(str+"\n");
                        }
                        tvDes.setText(sb.toString()+"\n");
                        // Resets the selection to the first plan, so the refresh in onResume drops
                        // any row the user picked earlier.
                        setListData(simVipInfo.getList());
                        tvTime.setText(simVipInfo.getSim_plan_expired_timestamp());
                    }
                    break;
                case GET_BATTERY:
                    BaseInfo baseInfo = (BaseInfo) data;
                    // A blank balance leaves the popup's earlier balance in place.
                    if ("1".equals(baseInfo.getCode())) {
                        if (!TextUtils.isEmpty(baseInfo.getBalance())) {
                            payDialog.setMyBattery(baseInfo.getBalance());
                        }
                    } else {
                        CommonUtil.toast(R.string.charge_get_balance_failed);
                    }
                    break;
                case BUY_PLAN:
                    BaseInfo baseInfo1 = (BaseInfo) data;
                    String s = baseInfo1.getCode();
                    if ("1".equals(s)) {
                        startActivity(new Intent(SimVIPActivity.this, PaySuccessActivity.class).putExtra("state", "sim"));
                    } else if ("-4".equals(s)) {
                        DialogUtil dialog = new DialogUtil(SimVIPActivity.this);
                        dialog.setTitle(R.string.tips);
                        dialog.setMessage(R.string.vip_balance_insufficient);
                        dialog.setTwoConfirmBtn(getString(R.string.button_to_charge), v -> startActivity(new Intent(context, BatteryPayActivity.class)));//点击去充值
                        dialog.setTwoCancelBtn(getString(R.string.button_cancel), null);
                        dialog.show();
                    } else {
                        CommonUtil.toast(getString(R.string.tips_request_failed) + "\n" + baseInfo1.getReason());
                    }
                    break;
            }
        } else {
            // On failure, data carries a message string, which is shown only when it is not empty.
            String info = (String) data;
            if (!TextUtils.isEmpty(info)) {
                CommonUtil.toast(info);
            }
            isNet = false;
            scrollView.setVisibility(View.GONE);
            noNet.setVisibility(View.VISIBLE);
        }
    }


}
