/*
 * Shows the user's membership status, a selectable list of membership plans and their description,
 * and lets the user buy the selected plan with their balance. Each time the screen resumes it
 * sends three requests (membership info, plan list, balance). All replies come back through
 * httpResponse and are told apart by the request-code constants. The plan list preselects its
 * first entry into currInfo, and taps on list rows change it. The pay popup's callback then buys
 * currInfo, and a successful purchase triggers new membership-info and balance requests. Scrolling
 * fades in the title bar.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.my.battery.BatteryPayActivity;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.VipInfo;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.ui.MyScrollView;
import com.garsalor.jingyuan.ui.NoLinearManager;
import com.garsalor.jingyuan.ui.SelectPayPopupwindow;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.DialogUtil;
import com.garsalor.jingyuan.utils.ImageUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class VIPActivity extends BaseActivity implements HttpRxListener {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.review)
    RecyclerView review;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.ivMember)
    ImageView ivMember;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvRenew)
    TextView tvRenew;
    @BindView(R.id.tvHint21)
    TextView tvHint21;
    @BindView(R.id.llDes)
    LinearLayout llDes;
    @BindView(R.id.tvDes)
    TextView tvDes;
    @BindView(R.id.tvRenew2)
    TextView tvRenew2;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.tvVip1)
    TextView tvVip1;
    @BindView(R.id.tvVip2)
    TextView tvVip2;
    @BindView(R.id.tvVip3)
    TextView tvVip3;
    @BindView(R.id.ll_top_title_sc)
    LinearLayout llTopTitleSc;
    @BindView(R.id.ll_top_title)
    LinearLayout llTopTitle;
    @BindView(R.id.no_not_messgae)
    RelativeLayout noNet;
    @BindView(R.id.ll_vip_top)
    LinearLayout llVipTop;
    @BindView(R.id.vw_vip_top)
    View vwVipTop;
    /**
     * Set by every response: true after any success and false after any failure; the record button
     * only opens its screen while it is true.
     */
    private boolean isNet = true;
    private String phone = "";

    /**
     * Request codes passed to createRtRx and compared in httpResponse to tell which request a
     * reply belongs to.
     */
    private static final int GET_VIP_PLAN = 1;
    private static final int GET_VIP_INFO = 2;
    private static final int GET_BATTERY = 3;
    private static final int BUY_VIP_PLAN = 4;

    private SelectPayPopupwindow payDialog;
    /**
     * The plan currently marked as selected; set to the first plan on each plan-list load and
     * changed when a row is tapped, and read by both the pay button and the purchase request.
     */
    private VipInfo.ListBean currInfo;


    @Override
    public void initView() {
        setContentView(R.layout.activity_vip);
    }

    @Override
    public void initData() {
        // The title bar starts fully transparent; changeAphla raises its alpha as the page
        // scrolls, and mutate keeps the change to this view's drawable.
        llTopTitle.getBackground().mutate().setAlpha(0);
        String img = SPUtils.getInstance().getAvatar();
        String name = SPUtils.getInstance().getNickName();
        ImageUtil.getInstance().setCircleCropLineImage(img, ivPic);
        // The stored nickname is compared with "" directly, so it must not be null here.
        if (name.equals("")) {
            tvNickName.setText(R.string.vip_user);
        } else {
            tvNickName.setText(name);
        }
        phone = SPUtils.getInstance().getPhone();
        review.setLayoutManager(new NoLinearManager(this));
        review.setAdapter(adapter);
        // The popup's callback starts the purchase only when a plan is selected, because
        // buyVipPlan reads currInfo's plan id.
        payDialog = new SelectPayPopupwindow(this, new SelectPayPopupwindow.PayCallBack() {
            @Override
            public void pay(String pay) {
                if (currInfo != null) {
                    buyVipPlan();
                }
            }
        });
        scrollView.setOnScrollistener(new MyScrollView.OnScrollistener() {
            @Override
            public void onScroll(int scrollY, int oldy) {
                changeAphla(scrollY, oldy);
            }
        });
        // Tapping this hint repeats the same three requests that onResume sends.
        tvHint21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVipInfo();
                getVipPlan();
                getMyBattery();
            }
        });
    }

    /**
     * Sends all three requests each time the screen comes back, so status and balance are fetched
     * again after, for example, returning from the top-up screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getVipInfo();
        getVipPlan();
        getMyBattery();
    }

    /**
     * Created as a field initializer, before initData attaches it to the recycler view.
     */
    BaseQuickAdapter<VipInfo.ListBean, BaseViewHolder> adapter = new BaseQuickAdapter<VipInfo.ListBean, BaseViewHolder>(R.layout.item_vip2) {

        @Override
        protected void convert(BaseViewHolder helper, VipInfo.ListBean info, int position) {
            RelativeLayout rlAll = helper.getView(R.id.rlAll);
            ImageView ivPic = helper.getImageView(R.id.ivPic);
            ImageUtil.getInstance().setImage(info.getCard_background(), ivPic);
            TextView textView = helper.getTextView(R.id.tvOldPrice);
            // Strikes through the original price so that it reads as crossed out next to the
            // current fee.
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            helper.setText(R.id.tvPrice, info.getFee());
            helper.setText(R.id.tvTimeLen, info.getMonth_unlimited_minutes());
            helper.setText(R.id.tvTitle, info.getTitle());
            textView.setText(getString(R.string.original_price) + " " + info.getFee_original() + " " + getString(R.string.diamonds));
            ImageView ivSelect = helper.getImageView(R.id.ivSelect);
            if (info.isSelect()) {
                ivSelect.setVisibility(View.VISIBLE);
            } else {
                ivSelect.setVisibility(View.INVISIBLE);
            }
            // Only one plan is marked at a time: the old selection is cleared before the tapped
            // one is set, and the whole list is redrawn to update the check marks.
            rlAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currInfo != null) {
                        currInfo.setSelect(false);
                    }
                    info.setSelect(true);
                    currInfo = info;
                    adapter.notifyDataSetChanged();
                }
            });
        }
    };


    @OnClick({R.id.ivBack, R.id.tvRenew2, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvRight:
                if (isNet) {
                    Intent intent = new Intent(this, VIPRecodeActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tvRenew2:
                // The pay popup opens only when a plan is selected, and it is given that plan's
                // fee.
                if (currInfo != null) {
                    payDialog.setData(currInfo.getFee());
                    payDialog.showAtLocation(scrollView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
                            0);
                }
                break;
        }
    }

    /**
     * Always makes the first plan the selection, even if the user had picked another one before
     * the reload; with an empty list currInfo keeps its old value.
     */
    private void setListData(List<VipInfo.ListBean> list) {
        List<VipInfo.ListBean> listAll = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            VipInfo.ListBean info = list.get(i);
            if (i == 0) {
                currInfo = info;
                info.setSelect(true);
            } else if (i == 1 || i == 2) {
                info.setSelect(false);
            }
            listAll.add(info);
        }
        adapter.setNewData(listAll);
    }

    // Fades the title bar background in as the header scrolls out of view
    private void changeAphla(int scrollY, int OldScrollY) {
        // Reads where the in-scroll title row sits in the window: at or below the top the bar
        // stays clear, and once the row has moved above the top by more than the title bar's
        // height the bar is fully opaque.
        int changeValue = -1;

        int titleHeight = llTopTitle.getMeasuredHeight();
        int backHeight = llVipTop.getMeasuredHeight();

        int[] location = new int[2];
        llTopTitleSc.getLocationInWindow(location);
        int currentY = location[1];

        if (currentY >= 0) {
            llTopTitle.getBackground().mutate().setAlpha(0);
        }

        Logger.e("jdoe", "=titleHeight="+titleHeight+"=backHeight="+backHeight+"=currentY="+currentY);

        if (currentY < 0 && currentY >= -titleHeight) {
            // Alpha grows in step with how far the row has gone above the top; with a 100px bar
            // and currentY of -40 it is 40/100*255 = 102.
            changeValue = (int) ((Math.abs(currentY) * 1.0) / (1.0 * titleHeight) * 255);
            Logger.e("jdoe", "changeValue="+changeValue);
            // The alpha is applied only when the scroll position actually changed in either
            // direction; equal old and new values leave it as it was.
            if (OldScrollY > scrollY) {
                llTopTitle.getBackground().mutate().setAlpha(changeValue);
            } else if (OldScrollY < scrollY) {
                llTopTitle.getBackground().mutate().setAlpha(changeValue);
            }
        }

        if (currentY < (-titleHeight)) {
            llTopTitle.getBackground().mutate().setAlpha(255);
        }

    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).reset().init();
    }

    /**
     * Sends the phone in a request body and only the base parameters as the first argument, under
     * GET_VIP_INFO.
     */
    private void getVipInfo() {
        HashMap<String, String> commap = Constants.getBaseMap();
        commap.put("phone", phone);

        HashMap<String, String> headMap = Constants.getBaseMap();
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(commap);
        Flowable<VipInfo> flowable = RtRxOkHttp.getInstance().getApiService().getVipInfoNet(headMap, requestBody);
        RtRxOkHttp.getInstance().createRtRx(this, flowable, this, GET_VIP_INFO);
    }

    /**
     * Sends only the base parameters as the first argument and a body containing only the phone,
     * under GET_VIP_PLAN.
     */
    private void getVipPlan() {
        HashMap<String, String> commap = Constants.getBaseMap();
        HashMap<String, String> baseMap = new HashMap<>();
        baseMap.put("phone", phone);
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(baseMap);
        Flowable<VipInfo> flowable = RtRxOkHttp.getInstance().getApiService().getVipPlanNet(commap, requestBody);
        RtRxOkHttp.getInstance().createRtRx(this, flowable, this, GET_VIP_PLAN);
    }

    /**
     * Shows the loading indicator; since httpResponse hides it on every reply, the first of the
     * resume requests to return clears it.
     */
    private void getMyBattery() {
        showLoading();
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getGetMyBatteryNum(map);
        RtRxOkHttp.getInstance().createRtRx(this, flowable, this, GET_BATTERY);
    }

    /**
     * Requires currInfo to be set, because the body carries its plan id along with the phone.
     */
    private void buyVipPlan() {
        showLoading();
        HashMap<String, String> map = Constants.getBaseMap();
        HashMap<String, String> headMap = new HashMap<>();
        headMap.put("phone", phone);
        headMap.put("plan_id", currInfo.getPlan_id());
        RequestBody info = CreateRequestBodyUtil.createRequestBody(headMap);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().buyVipPlan(map, info);
        RtRxOkHttp.getInstance().createRtRx(this, flowable, this, BUY_VIP_PLAN);
    }

    @Override
    public void httpResponse(Object respone, boolean success, int requestQode) {
        // Runs on every reply, success or failure, before anything is checked.
        dismissLoading();
        // Any successful reply brings back the content and hides the no-network view, even if its
        // own code then reports an error.
        if (success) {
            isNet = true;
            scrollView.setVisibility(View.VISIBLE);
            noNet.setVisibility(View.GONE);
            if (requestQode == GET_VIP_PLAN) {
                VipInfo info = (VipInfo) respone;
                if ("1".equals(info.getCode())) {

                    // Each description line gets a trailing newline and one more is added at the
                    // end, so ["a","b"] becomes "a\nb\n\n".
                    StringBuffer stringBuffer = new StringBuffer();
                    for (String str : info.getDescription()) {
                        stringBuffer.append(str + "\n");
                    }
                    tvDes.setText(stringBuffer.toString()+"\n");
                    setListData(info.getList());
                }
            } else if (requestQode == GET_VIP_INFO) {
                VipInfo info = (VipInfo) respone;
                if ("1".equals(info.getCode())) {
                    String vipGrage = info.getVip_grade();
                    // Grade "1" is active, "0" is expired, and anything else means not a member.
                    // These are stored as 1, -1 and 0, as the rest of the app reads them.
                    if ("1".equals(vipGrage)) {
                        SPUtils.getInstance().putVIP_STATE(1);
                        ivMember.setImageResource(R.drawable.icon_member_tip_vip);
                        tvTime.setText(info.getVip_expired_date() + getString(R.string.expire));
                        tvRenew2.setText(R.string.continue_pay_cost);
                    } else if ("0".equals(vipGrage)) {
                        SPUtils.getInstance().putVIP_STATE(-1);
                        ivMember.setImageResource(R.drawable.icon_member_tip_common);
                        tvTime.setText(R.string.me_vip_has_expired);
                        tvRenew2.setText(R.string.vip_join_vip_now);
                    } else {
                        SPUtils.getInstance().putVIP_STATE(0);
                        ivMember.setImageResource(R.drawable.icon_member_tip_no);
                        tvTime.setText(R.string.me_you_are_not_vip);
                        tvRenew2.setText(R.string.vip_join_vip_now);
                    }
                }
            } else if (requestQode == GET_BATTERY) {
                BaseInfo info = (BaseInfo) respone;
                if ("1".equals(info.getCode())) {
                    // An empty balance leaves the popup's previous value in place.
                    if (!TextUtils.isEmpty(info.getBalance())) {
                        payDialog.setMyBattery(info.getBalance());
                    }
                } else {
                    CommonUtil.toast(R.string.charge_get_balance_failed);
                }
            } else if (requestQode == BUY_VIP_PLAN) {
                BaseInfo info = (BaseInfo) respone;
                String code = info.getCode();
                // After a purchase the membership status and balance are requested again so that
                // the screen shows the new expiry and the reduced balance.
                if ("1".equals(code)) {
                    CommonUtil.toast(R.string.pay_success);
                    getVipInfo();
                    getMyBattery();
                } else if ("-4".equals(code)) {
                    DialogUtil dialogUtil = new DialogUtil(VIPActivity.this);
                    dialogUtil.setTitle(R.string.tips);
                    dialogUtil.setMessage(R.string.vip_balance_insufficient);
                    dialogUtil.setTwoConfirmBtn(getString(R.string.button_to_charge), view -> {
                        startActivity(new Intent(context, BatteryPayActivity.class));
                    });
                    dialogUtil.setTwoCancelBtn(getString(R.string.button_cancel), null);
                    dialogUtil.show();
                } else {
                    CommonUtil.toast(getString(R.string.tips_request_failed) + "\n" + info.getReason());
                }
            }
        } else {
            // On failure the response is treated as a message string; the whole content is then
            // hidden and the no-network view is shown, whichever request failed.
            String msg = (String) respone;
            if (!TextUtils.isEmpty(msg)) {
                CommonUtil.toast(msg);
            }
            isNet = false;
            scrollView.setVisibility(View.GONE);
            noNet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshToken() {

    }
}
