/*
 * Shows the signed-in user's game boxes fetched from the server, and lets the user open a box's
 * settings, the manual page, the shop page or the activation screen. Each request goes through
 * RtRxOkHttp.createRtRx with an int request code. The code comes back as requestCode in
 * httpResponse, and a switch there sends each result to its handler. The list is refetched on
 * every onResume and after each successful update, unbind or bind. receiver_id is shared state: a
 * row's settings tap sets it, and getMarkNet reads it.
 */
package com.garsalor.jingyuan.activity.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.king.zxing.CameraScan;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.WebActivity;
import com.garsalor.jingyuan.activity.homePage.WebMidActivity;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.base.MyCockpitList;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.H5pageBean;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.ui.CarMarkDialog;
import com.garsalor.jingyuan.ui.ExitDialog;
import com.garsalor.jingyuan.ui.ScanDialog;
import com.garsalor.jingyuan.utils.ImageUtil;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.HashMap;

/**
 * @Title: VehicleWheelActivity
 * @Description: 我的游戏方向盘
 */
public class VehicleWheelActivity extends BaseActivity implements HttpRxListener, CarMarkDialog.MarkCallBack {

    /**
     * Checked in onActivityResult: only a result with this code and RESULT_OK leads to a bind
     * request.
     */
    private static final int REQUEST_CODE_SCAN = 0;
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
    @BindView(R.id.llnocar)
    LinearLayout llnocar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.llManual)
    View llManual;
    /**
     * Read once in initData and sent as "phone" in every request map built here.
     */
    String phone;
    /**
     * Request codes sent with createRtRx and echoed back to httpResponse; they must stay distinct
     * from each other and from AdoptReceiver (10), or one result would be handled by another
     * branch.
     */
    private static final int Cockpit = 1;
    private static final int Update = 2;
    private static final int UnBind = 3;
    private static final int H5 = 4;
    /**
     * Serial of the last row whose settings icon was tapped; getMarkNet sends nothing while it is
     * null or empty.
     */
    String receiver_id;

    @Override
    public void initView() {
        setContentView(R.layout.activity_vehicle_wheel);
    }

    @Override
    public void initData() {
        tvTitle.setText(R.string.cockpit_gamebox);
        ivRight.setVisibility(View.VISIBLE);

        ImageUtil.getInstance().setImage(R.mipmap.icon_small_scan, ivRight);
        phone = SPUtils.getInstance().getPhone();
        //设置布局管理器
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager1);
        // Cockpitadapter is a field initializer, so it already exists when initData runs.
        recyclerView.setAdapter(Cockpitadapter);
        llManual.setOnClickListener(v -> {
            // The loading shown here is dismissed at the top of httpResponse once the H5 response
            // arrives.
            showLoading();
            getH5Net();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume keeps the list current after returning from the settings or
        // activation screens.
        getList();

    }

    private void getH5Net() {
        Flowable<H5pageBean> h5Page = RtRxOkHttp.getInstance().getApiService().getH5Page();
        RtRxOkHttp.getInstance().createRtRx(this, h5Page, this, H5);
    }

    @Override
    public void refreshToken() {

    }

    @Override
    public void httpResponse(Object result, boolean success, int requestCode) {
        // Runs for every response, success or failure, including requests that never called
        // showLoading.
        dismissLoading();
        if (success) {
            switch (requestCode) {
                case Cockpit:
                    MyCockpitList myCockpitList = (MyCockpitList) result;
                    // Only code "1" with a non-empty list shows the list; any other code, an empty
                    // or null list, or a failed request (see the else branch below) shows the
                    // llnocar placeholder instead.
                    if ("1".equals(myCockpitList.getCode())) {
                        if (myCockpitList.getData() != null && myCockpitList.getData().size() > 0) {
                            Cockpitadapter.setNewData(myCockpitList.getData());
                            recyclerView.setVisibility(View.VISIBLE);
                            llnocar.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            llnocar.setVisibility(View.VISIBLE);
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        llnocar.setVisibility(View.VISIBLE);
                    }
                    break;
                case Update:
                    BaseInfo baseUpdate = (BaseInfo) result;
                    // On success the list is reloaded so the renamed entry appears.
                    if (baseUpdate.getCode().equals("1")) {
                        getList();
                    } else {
                        toastMsg(baseUpdate.getReason());
                    }
                    break;
                case UnBind:
                    BaseInfo baseInfo1 = (BaseInfo) result;
                    // "-1" gets a fixed localized message; any code other than "1" or "-1" shows
                    // the server's reason text.
                    switch (baseInfo1.getCode()) {
                        case "1":
                            toastMsg(getString(R.string.unbundling_success));
                            getList();
                            break;
                        case "-1":
                            toastMsg(getString(R.string.parameter_format_error));
                            break;
                        default:
                            toastMsg(baseInfo1.getReason());
                            break;
                    }
                    break;
                case H5:

                    H5pageBean h5page = (H5pageBean) result;
                    // A code other than "1" is dropped without any message.
                    if ("1".equals(h5page.getCode())) {
                        startActivity(new Intent(this, WebActivity.class)
                                .putExtra("supportZoom", true)
                                .putExtra("title", getString(R.string.cockpit_manual))
                                .putExtra("url", h5page.getPageGameboxGuide())
                                .putExtra("isUrl", true)
                        );
                    }
                    break;
                // Result of binding a scanned serial; on failure the server's reason is shown in a
                // ScanDialog rather than a toast.
                case AdoptReceiver:
                    BaseInfo baseInfo2 = (BaseInfo) result;
                    if ("1".equals(baseInfo2.getCode())) {

                        toastMsg(getString(R.string.binding_success));
                        getList();

                    } else {
                        showScanDialog(baseInfo2.getReason());
                    }
                    break;
            }
        } else {
            // Failed requests with other codes only dismiss the loading indicator.
            if (requestCode == Cockpit) {
                recyclerView.setVisibility(View.GONE);
                llnocar.setVisibility(View.VISIBLE);
            }
        }

    }

    private void getList() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        Flowable<MyCockpitList> myCockpitListNet = RtRxOkHttp.getInstance().getApiService().getMyCockpitListNet(map);
        RtRxOkHttp.getInstance().createRtRx(this, myCockpitListNet, this, Cockpit);

    }

    private static final int AdoptReceiver = 10;

    /**
     * Sends the scanned serial with the phone to bind the box; the answer arrives under
     * AdoptReceiver.
     */
    private void getCockpitControl(String cockitSn) {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("cockpit_sn", cockitSn);
        Flowable<BaseInfo> myCockpitAuthNet = RtRxOkHttp.getInstance().getApiService().getMyCockpitAuthNet(map);
        RtRxOkHttp.getInstance().createRtRx(this, myCockpitAuthNet, this, AdoptReceiver);

    }

    private void getMarkNet(String s) {
        if (TextUtils.isEmpty(receiver_id)) return;
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("comment", s);
        map.put("cockpit_sn", receiver_id);
        Flowable<BaseInfo> myCockpitUpdateNet = RtRxOkHttp.getInstance().getApiService().getMyCockpitUpdateNet(map);
        RtRxOkHttp.getInstance().createRtRx(this, myCockpitUpdateNet, this, Update);
    }

    /**
     * Binds each MyCockpitList.DataDTO to an item_gamebox row; setNewData in httpResponse replaces
     * its contents.
     */
    private BaseQuickAdapter<MyCockpitList.DataDTO, BaseViewHolder> Cockpitadapter = new BaseQuickAdapter<MyCockpitList.DataDTO, BaseViewHolder>(R.layout.item_gamebox) {


        @Override
        protected void convert(BaseViewHolder helper, MyCockpitList.DataDTO item, int position) {

            TextView tvCarName = helper.getTextView(R.id.tvRearCameraName);
            TextView tvCarStateGray = helper.getTextView(R.id.tvRearCameraStateGray);
            TextView tvCarStateGreen = helper.getTextView(R.id.tvRearCameraStateGreen);
            TextView tvCarTime = helper.getTextView(R.id.tvRearTime);
            ImageView ivset = helper.getImageView(R.id.ivSet);
            // An empty or null comment shows "No name"; an empty or null heartbeat leaves the time
            // after the label blank.
            tvCarName.setText(TextUtils.isEmpty(item.getComment()) ? "No name" : item.getComment());
            String heartbeat_at = TextUtils.isEmpty(item.getHeartbeat_at()) ? "" : item.getHeartbeat_at();
            tvCarTime.setText(VehicleWheelActivity.this.getString(R.string.Last_drivingtime) + ": " + heartbeat_at);
            // Only the exact string "online" shows the green state; anything else, including null,
            // shows gray.
            if ("online".equals(item.getOnline_status())) {
                tvCarStateGreen.setVisibility(View.VISIBLE);
                tvCarStateGray.setVisibility(View.GONE);
            } else {
                tvCarStateGreen.setVisibility(View.GONE);
                tvCarStateGray.setVisibility(View.VISIBLE);
            }
            // The listener is set again on every bind and captures that row's item, so a recycled
            // row opens the item it currently shows.
            ivset.setOnClickListener(view -> {
                String id = item.getId() + "";
                // Side effect: remembers this row's serial for a later getMarkNet call.
                receiver_id = item.getCockpit_sn();
                String carName = TextUtils.isEmpty(item.getComment()) ? "" : item.getComment();

                startActivity(new Intent(VehicleWheelActivity.this.context, GameBoxSetActivity.class)
                        .putExtra("cid", id)
                        .putExtra("snid", receiver_id)
                        .putExtra("name", carName)
                        .putExtra("time", item.getActivated_at())
                );
            });
        }
    };

    private void showScanDialog(String msg) {
        ScanDialog scanDialog = new ScanDialog(this);
        scanDialog.setMsg(msg);
        scanDialog.create();
        scanDialog.show();
    }

    private void showExitDialog(String title, String msg) {
        ExitDialog exitLoginDialog = new ExitDialog(this);
        exitLoginDialog.setMsg(title, msg);
        exitLoginDialog.create();
        exitLoginDialog.show();
    }

    private void showMarkDialog(String msg) {
        CarMarkDialog scanDialog = new CarMarkDialog(this, this);
        if (TextUtils.isEmpty(msg)) {
            scanDialog.setMsg("");
        } else {
            scanDialog.setMsg(msg);
        }
        scanDialog.create();
        scanDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                // Pulls the scanned text out of the returned intent; it is sent as the cockpit
                // serial.
                String result = CameraScan.parseScanResult(data);
                getCockpitControl(result);
            }
        }
    }

    @OnClick({R.id.ivRight, R.id.ivBack, R.id.tvBuyNow, R.id.tvScan2})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both scan controls open the activation screen rather than starting a camera scan
            // here.
            case R.id.tvScan2:
            case R.id.ivRight:
                startActivity(new Intent(context, GameBoxActivateActivity.class));
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvBuyNow:
                getH5Nets();
                break;
        }
    }


    private void getH5Nets() {
        Flowable<H5pageBean> h5Page = RtRxOkHttp.getInstance().getApiService().getH5Page();
        // Uses its own listener, so the response skips the activity's httpResponse: no loading is
        // dismissed, and failures or non-"1" codes do nothing. The code 6 is passed along but
        // never read in this listener.
        RtRxOkHttp.getInstance().createRtRx(h5Page, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean isSucc, int requestCode) {

                if (isSucc) {
                    H5pageBean h5page = (H5pageBean) o;
                    if ("1".equals(h5page.getCode())) {
                        startActivity(new Intent(VehicleWheelActivity.this, WebMidActivity.class)
                                .putExtra("title", getResources().getString(R.string.go_to_official_shop))
                                .putExtra("url", h5page.getPageShopUrl())
                                .putExtra("isUrl", true));
                    }
                }
            }

        }, 6);
    }
    @Override
    public void mark(String msg) {
        getMarkNet(msg);
    }
}
