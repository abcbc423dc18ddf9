/*
 * Shows the details of one shared vehicle and, depending on its sharing status, lets the user
 * start driving it, watch someone else drive it, or go back. The screen is launched with
 * status_sharing, vehicle_id and model_type intent extras, which set the first labels. Every
 * resume re-requests the vehicle details and the battery balance, and a "FIND_REFRESHED" event
 * re-requests the details. Each request goes through RtRxOkHttp.createRtRx with a request code,
 * and httpResponse switches on that code. Driving is chained: the start response stores
 * random_token and then sends the control request, whose success opens DriveActivity. The watch
 * request opens OnlookersActivity instead.
 */
package com.garsalor.jingyuan.activity.find;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.homePage.DriveActivity;
import com.garsalor.jingyuan.activity.homePage.OnlookersActivity;
import com.garsalor.jingyuan.activity.my.battery.BatteryPayActivity;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.CarInfo;
import com.garsalor.jingyuan.bean.SharingCarDetialsBean;
import com.garsalor.jingyuan.bean.drivewatchBean;
import com.garsalor.jingyuan.bean.sharingdriveStartBean;
import com.garsalor.jingyuan.databinding.ActivityFinddetialsBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.tools.DriveTool;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.ImageUtil;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.HashMap;

/**
 * 描述：发现共享车辆详情
 */
public class FindDetialsActivity extends BaseActivity implements HttpRxListener<Object> {
    /**
     * Request codes passed to createRtRx and returned as fun in httpResponse. Each must be
     * distinct, because the switch casts the response object by this code alone.
     */
    private static final int SHARING_DETIALS = 1;
    private static final int GET_BATTERY = 2;
    private static final int SHARING_WATCH = 3;
    private static final int start_state = 4;
    private static final int GET_CAR_INFO = 5;
    private ActivityFinddetialsBinding binding;
    private TitleLayoutBinding titleLayoutBinding;
    /**
     * Shared preferences singleton that stores random_token from the watch and start-driving
     * responses.
     */
    private SPUtils sp = SPUtils.getInstance();

    /**
     * Holds "free", "busy", "private" or anything else. It starts from the intent extra and is
     * replaced by the details response when that value is non-empty. It chooses both the labels
     * and what the main button does.
     */
    String status_sharing = "";
    String vehicle_id = "";
    /**
     * Filled only by the details response with the lessee nickname, and passed on to
     * OnlookersActivity. It is still empty if watching starts before the details have loaded.
     */
    String driveusername = "";
    String model_type = "";
    /**
     * Read from SPUtils in initData and sent as "phone" with every request.
     */
    String phone = "";


    /**
     * Inflates the view binding and keeps the included title layout binding. Every other method
     * that touches views depends on these two fields being set here.
     */
    @Override
    public void initView() {
        binding = ActivityFinddetialsBinding.inflate(LayoutInflater.from(this));
        titleLayoutBinding = binding.titleFindDetials;
        setContentView(binding.getRoot());
    }

    /**
     * The main button reads status_sharing when it is clicked, not when this listener is set. A
     * details response that changes the status therefore also changes the action.
     */
    private void initListener() {
        titleLayoutBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        binding.tvToPay.setOnClickListener(v -> {
            startActivity(new Intent(context, BatteryPayActivity.class));
        });
        binding.tvGoDrive.setOnClickListener(v -> {
                    if ("free".equals(status_sharing)) {//如果为可行驶
                        // The model type is saved as the control type before the start request is
                        // sent, so it stays stored even when that request fails.
                        SPUtils.getInstance().putCONTROL_TYPE(model_type);
                        getStateNet(vehicle_id);
                    } else if ("busy".equals(status_sharing)) {//如果为正在行驶
                        getWatchCarInfo(vehicle_id);
                    } else if ("private".equals(status_sharing)) {//已结束
                        finish();
                    } else {//其他
                        finish();
                    }
                }
        );
    }

    @Override
    public void initData() {
        initListener();
        phone = SPUtils.getInstance().getPhone();
        // getStringExtra gives null when an extra is absent. Every comparison puts the literal
        // first, so a null status falls into the final else branch instead of throwing.
        status_sharing = getIntent().getStringExtra("status_sharing");
        vehicle_id = getIntent().getStringExtra("vehicle_id");
        model_type = getIntent().getStringExtra("model_type");
        // Sets the labels from the intent value so the screen reads correctly before the details
        // response arrives.
        if ("free".equals(status_sharing)) {
            titleLayoutBinding.tvTitle.setText(R.string.find_detail_drive_now);
            binding.tvGoDrive.setText(R.string.find_detail_drive_now);
        } else if ("busy".equals(status_sharing)) {
            titleLayoutBinding.tvTitle.setText(R.string.find_to_watch);
            binding.tvGoDrive.setText(R.string.find_to_watch);
        } else if ("private".equals(status_sharing)) {
            titleLayoutBinding.tvTitle.setText(R.string.find_detail_sharing_over);
            binding.tvGoDrive.setText(R.string.button_return);
        } else {
            titleLayoutBinding.tvTitle.setText(R.string.button_detail);
            binding.tvGoDrive.setText(R.string.button_return);
        }

        // The subscription is bound to this activity's lifecycle through observe(this, ...).
        initMyEvent();
    }

    /**
     * <p>通信管理器</p>
     */
    private void initMyEvent() {
        //收到刷新通知时重新获取车辆详情
        LiveEventBus.get("FIND_REFRESHED", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String refresh) {
                // Each refresh event sends a new details request, which shows the loading
                // indicator again.
                getDetials();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume. Coming back from BatteryPayActivity therefore shows
        // the new balance.
        getDetials();
        getgetMybattery();
    }

    /**
     * 获取车辆详情
     */
    private void getDetials() {
        // The loading indicator is shown before the id check. When vehicle_id is empty, only the
        // toast appears and no request is sent.
        showLoading();
        if (TextUtils.isEmpty(vehicle_id)) {
            toastMsg(getString(R.string.find_detail_get_detail_failed_reenter));
            return;
        }
        // Starts from the shared base parameters from Constants and adds the user's phone and the
        // vehicle id.
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("vehicle_id", vehicle_id);
        Flowable<SharingCarDetialsBean> myCarList = RtRxOkHttp.getInstance().getApiService().getSharingVehicleDetials(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, myCarList, this, SHARING_DETIALS);
    }

    /**
     * 获取电池余额
     */
    private void getgetMybattery() {
        // Unlike the details request, this one shows no loading indicator. httpResponse still
        // calls dismissLoading when it answers.
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        Flowable<BaseInfo> myCarList = RtRxOkHttp.getInstance().getApiService().getGetMyBatteryNum(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, myCarList, this, GET_BATTERY);
    }


    /**
     * 开启围观
     */
    private void getWatchCarInfo(String Vehivleid) {

        HashMap<String, String> baseMap = Constants.getBaseMap();
        // Copies the argument into vehicle_id, because the watch response reads the field when it
        // builds the OnlookersActivity intent.
        vehicle_id = Vehivleid;
        baseMap.put("vehicle_id", vehicle_id);
        baseMap.put("phone", phone);
        Flowable<drivewatchBean> myCarList = RtRxOkHttp.getInstance().getApiService().getsharingWatchStart(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, myCarList, this, SHARING_WATCH);
    }

    /**
     * 获取开启共享车辆操作信息
     */
    private void getStateNet(String Vehivleid) {
        // An empty id returns silently, with no toast and no request.
        if (TextUtils.isEmpty(Vehivleid)) return;
        vehicle_id = Vehivleid;
        // Records the chosen vehicle id in preferences before the start request is sent.
        SPUtils.getInstance().putSELECTED_CAR_ID(Vehivleid);
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("vehicle_id", Vehivleid);
        baseMap.put("phone", phone);

        Flowable<sharingdriveStartBean> myCarList = RtRxOkHttp.getInstance().getApiService().getsharingdrivecar(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, myCarList, this, start_state);
    }

    /**
     * 开始控车
     */
    private void getCarInfoNet() {
        // App.startControlRandom is called before the control request goes out.
        App.startControlRandom();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("vehicle_id", vehicle_id);
        baseMap.put("phone", phone);
        Flowable<CarInfo> myCarList = RtRxOkHttp.getInstance().getApiService().getsharingdrivecarControl(baseMap);
        // The response is handled under GET_CAR_INFO, which saves the control data and opens
        // DriveActivity.
        RtRxOkHttp.getInstance().createRtRx(this, myCarList, this, GET_CAR_INFO);
    }

    @Override
    public void httpResponse(Object object, boolean isSuccess, int fun) {
        // Loading is dismissed for every response. When isSuccess is false nothing else happens,
        // so a failed call shows no message.
        dismissLoading();
        if (isSuccess) {
            switch (fun) {
                case SHARING_DETIALS:
                    SharingCarDetialsBean sharingCarBean = (SharingCarDetialsBean) object;
                    // Code "1" means success. "-3" means the owner is not sharing the vehicle, and
                    // any other code gives a general failure toast.
                    if ("1".equals(sharingCarBean.getCode())) {
                        // The previous status is kept when the server sends an empty
                        // status_sharing.
                        if (!TextUtils.isEmpty(sharingCarBean.getData().getStatus_sharing())) {
                            status_sharing = sharingCarBean.getData().getStatus_sharing();
                        }
                        model_type = sharingCarBean.getData().getModel_type();
                        driveusername = sharingCarBean.getData().getLessee_nickname();
                        String title = sharingCarBean.getData().getTitle();
                        String image_thumbnail = sharingCarBean.getData().getImage_thumbnail();
                        String unit_price = sharingCarBean.getData().getUnit_price();
                        // The price is parsed with Double.valueOf. "0" or "0.00" shows the free
                        // text in green, while "12.5" shows "12.5" followed by the unit string in
                        // red. A non-numeric price would throw NumberFormatException.
                        if (!TextUtils.isEmpty(unit_price)) {
                            if (Double.valueOf(unit_price) == 0) {
                                binding.tvPrice.setText(R.string.find_free);
                                binding.tvPrice.setTextColor(getResources().getColor(R.color.green_ff68bc));
                            } else {
                                binding.tvPrice.setText(unit_price + getString(R.string.find_price_unit));
                                binding.tvPrice.setTextColor(getResources().getColor(R.color.red_ef0000));
                            }
                        }
                        if (!TextUtils.isEmpty(image_thumbnail)) {
                            ImageUtil.getInstance().setImage(image_thumbnail, binding.ivImage);
                        }

                        // These branches repeat the initData labels with the server status, and
                        // they also fill tvName and the time row.
                        if ("free".equals(status_sharing)) {
                            titleLayoutBinding.tvTitle.setText(R.string.find_detail_drive_now);
                            binding.tvGoDrive.setText(R.string.find_detail_drive_now);
                            binding.tvName.setText("「" + title + "」" + getString(R.string.find_detail_idle));
                            if (!TextUtils.isEmpty(sharingCarBean.getData().getSharing_time_length())) {
                                // Integer division by 60 drops the remainder, so "150" shows 2 and
                                // "59" shows 0. Integer.parseInt throws on a value that is not a
                                // whole number.
                                int time = Integer.parseInt(sharingCarBean.getData().getSharing_time_length()) / 60;
                                binding.tvSharingTime.setText(getString(R.string.find_expected_to_drive1) + time + getString(R.string.find_expected_to_drive2));
                                binding.tvSharingTime.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvSharingTime.setVisibility(View.GONE);
                            }
                        } else if ("busy".equals(status_sharing)) {
                            titleLayoutBinding.tvTitle.setText(R.string.find_to_watch);
                            binding.tvGoDrive.setText(R.string.find_to_watch);
                            // While the vehicle is busy, the name line shows the lessee nickname
                            // rather than the vehicle title.
                            binding.tvName.setText("「" + driveusername + "」" + getString(R.string.find_detail_is_driving));
                            binding.tvSharingTime.setVisibility(View.GONE);
                        } else if ("private".equals(status_sharing)) {
                            titleLayoutBinding.tvTitle.setText(R.string.find_detail_sharing_over);
                            binding.tvGoDrive.setText(R.string.button_return);
                            binding.tvName.setText("「" + title + "」" + getString(R.string.find_detail_sharing_over));
                            binding.tvSharingTime.setVisibility(View.GONE);
                        } else {
                            titleLayoutBinding.tvTitle.setText(R.string.button_detail);
                            binding.tvGoDrive.setText(R.string.button_return);
                            binding.tvSharingTime.setVisibility(View.GONE);
                        }
                    } else if ("-3".equals(sharingCarBean.getCode())) {//失败
                        toastMsg(getString(R.string.find_detail_owner_not_share_vehicle));
                    } else {//查询信息失败
                        toastMsg(getString(R.string.find_detail_get_detail_failed));
                    }
                    break;
                case GET_BATTERY:
                    BaseInfo orderBean = (BaseInfo) object;
                    if ("1".equals(orderBean.getCode())) {
                        // Shows the balance between the two battery label strings. A non-"1" code
                        // only shows a toast.
                        binding.tvGatteryNum.setText(getString(R.string.find_detail_battery_balance) + orderBean.getBalance() + getString(R.string.find_detail_battery));
                    } else {
                        toastMsg(getString(R.string.find_detail_get_battery_information_failed));
                    }
                    break;

                case SHARING_WATCH:
                    drivewatchBean drivewatchBean = (drivewatchBean) object;
                    if ("1".equals(drivewatchBean.getCode())) {
                        // The front camera and audio stream parameters from transfer_server are
                        // passed unchanged as extras to OnlookersActivity.
                        String encode = drivewatchBean.getData().getTransfer_server().getCamera_front_encode_type();
                        String videouuid = drivewatchBean.getData().getTransfer_server().getVideo_front_uuid();
                        String videoip = drivewatchBean.getData().getTransfer_server().getVideo_front_server_ip();
                        String videoport = drivewatchBean.getData().getTransfer_server().getVideo_front_server_port();
                        String uuid_audio_gst = drivewatchBean.getData().getTransfer_server().getUuid_audio_gst();
                        String audiouuidself = drivewatchBean.getData().getTransfer_server().getUuid_audio_self();

                        String vehicle_voice_type = drivewatchBean.getData().getVehicle_voice_type();
                        String watch_time_length = drivewatchBean.getData().getWatch_time_length();
                        String flashid = drivewatchBean.getData().getFlashid();
                        String user_role = drivewatchBean.getData().getUser_role();

                        // random_token is stored before the click guard. It is saved even when the
                        // guard blocks navigation.
                        sp.put("random_token", drivewatchBean.getData().getRandom_token());
                        // OnlookersActivity opens only when DateUtil.isVideoClick() returns false.
                        // Otherwise the response is consumed without a message.
                        if (!DateUtil.isVideoClick()) {
                            dismissLoading();
                            startActivity(new Intent(context, OnlookersActivity.class)
                                    .putExtra("driveusername", driveusername)
                                    .putExtra("vehicle_id", vehicle_id)
                                    .putExtra("encode", encode)
                                    .putExtra("Flashid", flashid)
                                    .putExtra("videouuid", videouuid)
                                    .putExtra("videoip", videoip)
                                    .putExtra("videoport", videoport)
                                    .putExtra("audiouuidgst", uuid_audio_gst)
                                    .putExtra("audiouuidself", audiouuidself)
                                    .putExtra("audiotype", vehicle_voice_type)
                                    .putExtra("time", watch_time_length)
                                    .putExtra("user_role", user_role));
                        }


                    } else if ("-3".equals(drivewatchBean.getCode())) {

                        // Code "-3" and any unlisted code show the same onlookers-failed toast.
                        toastMsg(getString(R.string.tips_onlookers_failed));
                    } else if ("-4".equals(drivewatchBean.getCode())) {

                        toastMsg(getString(R.string.tips_vehicle_not_share));
                    } else if ("-5".equals(drivewatchBean.getCode())) {
                        toastMsg(getString(R.string.tips_vehicle_not_driving));
                    } else {
                        toastMsg(getString(R.string.tips_onlookers_failed));
                    }
                    break;
                case start_state:
                    sharingdriveStartBean sharingdriveStart = (sharingdriveStartBean) object;
                    // On success the token is stored and getCarInfoNet is called right away. This
                    // chains the second request whose response lands in GET_CAR_INFO.
                    if ("1".equals(sharingdriveStart.getCode())) {
                        sp.put("random_token", sharingdriveStart.getData().getRandom_token());
                        getCarInfoNet();
                    } else if ("-3".equals(sharingdriveStart.getCode())) {
                        toastMsg(getString(R.string.tips_vehicle_not_idle));
                    } else if ("-4".equals(sharingdriveStart.getCode())) {
                        toastMsg(getString(R.string.find_start_driving_failed));
                    } else if ("-5".equals(sharingdriveStart.getCode())) {
                        // An insufficient balance shows a toast and then opens the battery payment
                        // screen.
                        toastMsg(getString(R.string.find_insufficient_balance_unable_to_drive));
                        startActivity(new Intent(context, BatteryPayActivity.class));
                    }
                    // Codes not listed here give no feedback at all.
                    break;
                case GET_CAR_INFO:
                    CarInfo carinfo = (CarInfo) object;
                    if ("1".equals(carinfo.getCode())) {
                        // The control data is saved through DriveTool before DriveActivity starts,
                        // with "usertype" set to "sharing".
                        DriveTool.saveCarControl(carinfo);
                        // The same isVideoClick guard as in the watch path decides whether
                        // DriveActivity is opened.
                        if (!DateUtil.isVideoClick()) {
                            dismissLoading();
                            startActivity(new Intent(context, DriveActivity.class)
                                    .putExtra("vehicle_id", vehicle_id)
                                    .putExtra("Flashid", carinfo.getFlashid())
                                    .putExtra("usertype", "sharing"));
                        }
                    } else if ("-2".equals(carinfo.getCode())) {
                        toastMsg(getString(R.string.tips_vehicle_not_fount));
                    } else if ("-3".equals(carinfo.getCode())) {
                        toastMsg(getString(R.string.tips_vehicle_not_seized));
                    } else if ("-5".equals(carinfo.getCode())) {
                        toastMsg(getString(R.string.tips_vehicle_not_idle_being_used));
                    } else if ("-6".equals(carinfo.getCode())) {
                        toastMsg(getString(R.string.tips_vehicle_under_maintenance));
                    }
                    // Other control codes give no message.
                    break;
            }

        }
    }

    @Override
    public void refreshToken() {

    }


}
