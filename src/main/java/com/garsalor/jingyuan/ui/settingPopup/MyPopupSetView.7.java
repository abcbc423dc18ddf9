package com.garsalor.jingyuan.ui.settingPopup;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.DrawerPopupView;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.homePage.DriveActivity;
import com.garsalor.jingyuan.adapter.BluetoothListAdapter;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.CarInfo;
import com.garsalor.jingyuan.bean.getVideoStateBean;
import com.garsalor.jingyuan.bluetooth.BluetoothHelperBLE;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.sql.GreenDaoManager;
import com.garsalor.jingyuan.sql.openControlBean;
import com.garsalor.jingyuan.ui.ChooseChannelPopupWindow;
import com.garsalor.jingyuan.ui.CustomDialog;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.DialogUtil;
import com.garsalor.jingyuan.utils.PermissionUtil;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

// Drawer popup with the remote-control and rear-camera settings.
public class MyPopupSetView extends DrawerPopupView implements View.OnClickListener {

    SPUtils sp ;
    private CustomDialog customdialog; // 镜源loading 蒙层
    private CustomDialog customdialogblue; // 蓝牙loading 蒙层
    Activity mContext;
    Context context;
    PopuListener mListener;

    private boolean isChannelcanuse1=false;
    private boolean isChannelcanuse2=false;
    private boolean isChannelcanuse3=false;
    private boolean isChannelcanuse4=false;
    private boolean isChannelcanuse5=false;
    private boolean isChannelcanuse6=false;
    private boolean isChannelcanuse7=false;
    private boolean isChannelcanuse8=false;


    /**
     * 0 means no channel is assigned.
     */
    private int DirectionChooseChannel = 0; // 方向控制通道（默认0，不控制）
    private int ThrottleChooseChannel = 0; // 油门控制通道（默认0，不控制）
    private GreenDaoManager greenDaoManager = GreenDaoManager.getInstance();
    /**
     * Half-travel used by the direction slider. Recomputed by setDirectionMax; 500 when no
     * calibration applies.
     */
    private int maxDirectionRange = 500;  // 方向进度条取值范围
    private int maxThrottleRange = 500;  // 油门进度条取值范围


    // 后置摄像头
    private String vehicleId = "";
    private String chooseRearCameraId = "";
    /**
     * Camera id last confirmed bound by the server. Set on a successful bind and cleared on
     * unbind.
     */
    private String OldRearCameraId = "";
    String videoDistinguishabilityBack = "";
    /**
     * Holds "11" or "12", the same codes that setVideoOffNet takes.
     */
    String videoFlipHBack = "";
    /**
     * Holds "13" or "14", the same codes that setVideoOffNet takes.
     */
    String videoFlipVBack = "";

    private TextView text_blue;

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The listener is notified after the drawer has finished its own dismiss.
        if (mListener!=null){
            mListener.dismiss();
        }
    }

    public void initDialog() {
        CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_loading2, null);
        customdialog = builder.setView(view)
                .create()
                .clickDisappear(true);
        ImageView loadingImg= (ImageView) view.findViewById(R.id.ivLoading);

        // The loading image's background must be an AnimationDrawable, or this cast throws. The
        // animation is started once here, when the dialog is built.
        AnimationDrawable anim = (AnimationDrawable) loadingImg.getBackground();
        anim.start();
    }

    public void showLoading() {
        // Skips showing again while the mask is already up.
        if (customdialog != null&&!customdialog.isShowing()) {
            customdialog.showView();
        }
    }

    public void dismissLoading() {
        if (customdialog != null ) {
            customdialog.dismissView();
        }
    }

    public void initDialogblue() {
        CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_loading_bluetooth, null);
        customdialogblue = builder
                .setView(view)
                .create()
                .clickDisappear(true);
        // Kept so the Bluetooth mask text can be changed after the dialog is built.
        text_blue = view.findViewById(R.id.tv_blue_loading_text);

    }

    public void showLoadingblue() {
        if (customdialogblue != null&&!customdialogblue.isShowing()) {
            customdialogblue.showView();
        }
    }

    public void dismissLoadingblue() {
        if (customdialogblue != null ) {
            customdialogblue.dismissView();
        }
    }

    /**
     * The delayed dismiss always runs after time ms, even if the mask was closed or shown again in
     * the meantime.
     */
    public void showLoadingblue(int time) {
        showLoadingblue();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadingblue();
            }
        }, time);
    }


    public static interface PopuListener {
        void dismiss();
    }


    /**
     * From Android 12 (API 31, VERSION_CODES.S), scanning also needs BLUETOOTH_SCAN and
     * BLUETOOTH_CONNECT. Older versions ask only for location.
     */
    private void openBleRemote() {
        String[] permission;//蓝牙扫描权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permission =new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT};
        } else {
            permission =  new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION};
        }
        if(CommonUtil.checkPermission(permission)){
            scan();
        }else{
            DialogUtil dialog = new DialogUtil(context);
            dialog.setTitle(R.string.permission_storage_location);
            dialog.setMessage(R.string.permission_storage_location_detail);
            dialog.setTwoConfirmBtn(mContext.getString(R.string.button_turn_on), v -> {
                AndPermission.with(context)
                        .runtime()
                        .permission(permission)
                        .onGranted(permissions -> {
                            scan();
                        })
                        .onDenied(permissions -> {
                            // On denial, the controller type is reset to "0", the loading mask is
                            // closed and the app controller is re-selected.
                            sp.setControllerType("0");
                            dismissLoadingblue();
                            closeControllerTypeRemote(true);
                            //  展示 权限设置 弹窗
                            if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                                PermissionUtil.showSettingDialog((Activity)context,permissions);
                            }
                        })
                        .start();
            });
            dialog.setTwoCancelBtn(mContext.getString(R.string.button_reject), v -> {

            });
            // The dialog cannot be cancelled, so the user must choose a button. "Reject" does
            // nothing.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * Starts the scan, asks "BLUETOOTH_LIST" listeners to refresh, and shows the not-yet-connected
     * layout.
     */
    private void scan(){
        bluetoothHelper.scan();
        LiveEventBus.get("BLUETOOTH_LIST").post("1");
        ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.VISIBLE);
    }

    private void showToast(boolean isToast, String txt) {
        if (isToast) {
            CommonUtil.toast(txt);
        }
    }

    private void showToast(boolean isToast, int res) {
        if (isToast) {
            CommonUtil.toast(res);
        }
    }

    private void
    showpop(TextView tvs , int index) {
        ChooseChannelPopupWindow fp = new ChooseChannelPopupWindow(mContext,getListchannel(),new ChooseChannelPopupWindow.popSeleterCallBack() {
            @Override
            public void select(int value) {
                // While DateUtil.isLastSave() is true, the selection is discarded and only a toast
                // is shown. This rate-limits saving.
                if(!DateUtil.isLastSave()){
                    // index 1 selects the direction channel and 2 the throttle channel. Any other
                    // index only updates the label.
                    if(index == 1){
                        DirectionChooseChannel = value;
                    }else if(index == 2){
                        ThrottleChooseChannel = value;
                    }
                    if(value == 0){
                        tvs.setText(App.getInstance().getResources().getString(R.string.choose));
                    }else {
                        tvs.setText("CH"+value);
                    }

                    // The field is set before these calls, so listeners of "controll_info" and
                    // saveFXDefult see the new channel.
                    LiveEventBus.get("controll_info").post("update");
                    saveFXDefult();
                }else{
                    Toast.makeText(mContext, mContext.getString(R.string.do_not_operate_frequently), Toast.LENGTH_SHORT).show();
                }

            }
        });
        fp.init();
        // The popup is as wide as the label it opens from. It is shifted left by 27 dp (15 + 6 +
        // 6), converted to pixels, to line up with the row's margins.
        fp.setWidth(tvs.getWidth());
        int[] location =  StringUtil.calculatePopWindowPos(tvs, fp.getContentView());
        int dp25andMargin = StringUtil.dip2px(15+6+6, mContext);
        fp.showAtLocation(tvs, Gravity.TOP |Gravity.START, location[0] - dp25andMargin, location[1]);

    }

    /**
     * Builds the channel choices for both pickers. 0 ("no control") is always first, followed by
     * each enabled channel from 1 to 8 in ascending order. Any channel already assigned to
     * direction or throttle is then dropped, so one channel can never drive both. The picker's own
     * current channel is dropped as well.
     */
    private List<Integer> getListchannel(){
        List<Integer> listTem = new ArrayList<>();
        listTem.add(0);
        if(isChannelcanuse1){
            listTem.add(1);
        }
        if(isChannelcanuse2){
            listTem.add(2);
        }
        if(isChannelcanuse3){
            listTem.add(3);
        }
        if(isChannelcanuse4){
            listTem.add(4);
        }
        if(isChannelcanuse5){
            listTem.add(5);
        }
        if(isChannelcanuse6){
            listTem.add(6);
        }
        if(isChannelcanuse7){
            listTem.add(7);
        }
        if(isChannelcanuse8){
            listTem.add(8);
        }
        if(DirectionChooseChannel>0){
            // Integer.valueOf makes this remove the element with that value; remove(int) would
            // instead remove by index.
            listTem.remove(Integer.valueOf(DirectionChooseChannel));
        }
        if(ThrottleChooseChannel>0){
            listTem.remove(Integer.valueOf(ThrottleChooseChannel));

        }
        return listTem;
    }
    /**
     * Derives the usable half-travel of the direction channel from its stored calibration. With no
     * record, a middle of 0 or less, or a negative channel, it falls back to 500.
     */
    private void setDirectionMax(){
        openControlBean mDirectionSet = greenDaoManager.getByChannel(DirectionChooseChannel);
        if(mDirectionSet==null){
            maxDirectionRange = 500;
            return;
        }

        // If max > min, the smaller half is kept so both sides fit. For example, min 1100, middle
        // 1500, max 2000 gives min(500, 400) = 400. Otherwise the larger of the two differences is
        // used.
        if(mDirectionSet.getMiddle()>0){
            if(mDirectionSet.getMax()>mDirectionSet.getMin()){
                maxDirectionRange = mDirectionSet.getChannel()>=0?Math.min(mDirectionSet.getMax()-mDirectionSet.getMiddle(),mDirectionSet.getMiddle()-mDirectionSet.getMin()):500;
            }else{
                maxDirectionRange = mDirectionSet.getChannel()>=0?Math.max(mDirectionSet.getMax()-mDirectionSet.getMiddle(),mDirectionSet.getMiddle()-mDirectionSet.getMin()):500;
            }
        }else{
            maxDirectionRange = 500;
        }
    }

    /**
     * Same rules as setDirectionMax, applied to the throttle channel and maxThrottleRange.
     */
    private void setThrottleMax(){
        openControlBean mThrottleSet = greenDaoManager.getByChannel(ThrottleChooseChannel);
        if(mThrottleSet==null){
            maxThrottleRange = 500;
            return;
        }
        if(mThrottleSet.getMiddle()>0){
            if(mThrottleSet.getMax()>mThrottleSet.getMin()){
                maxThrottleRange = mThrottleSet.getChannel()>=0?Math.min(mThrottleSet.getMax()-mThrottleSet.getMiddle(),mThrottleSet.getMiddle()-mThrottleSet.getMin()):500;
            }else{
                maxThrottleRange = mThrottleSet.getChannel()>=0?Math.max(mThrottleSet.getMax()-mThrottleSet.getMiddle(),mThrottleSet.getMiddle()-mThrottleSet.getMin()):500;
            }
        }else{
            maxThrottleRange = 500;
        }
    }

    /**
     * Binds camera sn as the rear camera of vehicleId. Request id 15.
     */
    private void getMyRearCreameBindNet(String sn){
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", sp.getPhone());
        map.put("vehicle_id",vehicleId);
        map.put("camera_vehicle_id",sn);


        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getMyRearCreameBindNet(map);

        // 创建 Rx请求
        RtRxOkHttp.getInstance().createRtRx(context, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object result, boolean isSuccessful, int fuction) {
                if (isSuccessful) {
                    BaseInfo rtCarInfo = (BaseInfo) result;
                    if ("1".equals(rtCarInfo.getCode())) {

                        CommonUtil.toast(R.string.tips_set_success);
                        // When a uuid is returned, it replaces the whole rear-camera list with
                        // that single entry.
                        if(!TextUtils.isEmpty(rtCarInfo.getUuid())){
                            List<CarInfo.TransferServerBean.UuidBackSetDTO> listRearCamera = new ArrayList<>();
                            CarInfo.TransferServerBean.UuidBackSetDTO uy=new CarInfo.TransferServerBean.UuidBackSetDTO();
                            uy.setUuid(rtCarInfo.getUuid());
                            listRearCamera.add(uy);
                            App.setVideo_back_set(listRearCamera);
                        }
                        // Records the chosen camera as the bound one. This happens only on code
                        // "1".
                        OldRearCameraId = chooseRearCameraId;

                        LiveEventBus.get("SWITCH_REAR_CAMERA").post("OPEN");

                    } else if ("-2".equals(rtCarInfo.getCode())) {
                        CommonUtil.toast(R.string.drive_not_be_used_as_rear_camera);
                    } else if("-3".equals(rtCarInfo.getCode())){
                        CommonUtil.toast(R.string.vehicle_not_belong_to_user);
                    } else if ("-4".equals(rtCarInfo.getCode())) {
                        CommonUtil.toast(R.string.drive_rear_camera_can_not_bind_this_car);
                    } else {
                        CommonUtil.toast(R.string.tips_set_failed);
                    }
                }else{
                    CommonUtil.toast(R.string.tips_set_failed);
                }

            }
        }, 15);
    }

    /**
     * Unbinds the rear camera of vehicleId. Request id 16. On success it clears the rear-camera
     * list and the bound id, then posts "CLOSE".
     */
    private void getMyRearCreameUnBindNet(){
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", sp.getPhone());
        map.put("vehicle_id",vehicleId);


        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getMyRearCreameUnBindNet(map);

        // 创建 Rx请求
        RtRxOkHttp.getInstance().createRtRx(context, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object result, boolean isSuccessful, int fuction) {
                if (isSuccessful) {
                    BaseInfo rtCarInfo = (BaseInfo) result;
                    if ("1".equals(rtCarInfo.getCode())) {
                        CommonUtil.toast(R.string.tips_set_success);
                        App.setVideo_back_set(new ArrayList<>());

                        OldRearCameraId = "";

                        LiveEventBus.get("SWITCH_REAR_CAMERA").post("CLOSE");

                    } else if ("-2".equals(rtCarInfo.getCode())) {
                        CommonUtil.toast(R.string.user_not_found);
                    }  else if("-3".equals(rtCarInfo.getCode())){
                        CommonUtil.toast(R.string.vehicle_not_belong_to_user);
                    } else {
                        CommonUtil.toast(R.string.tips_set_failed);
                    }
                }else{
                    CommonUtil.toast(R.string.tips_set_failed);
                }

            }
        }, 16);
    }



    private void getVideoOff (String mvehicleId) {

        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", sp.getPhone());
        map.put("vehicle_id",mvehicleId);

        Flowable<getVideoStateBean> flowable = RtRxOkHttp.getInstance().getApiService().getVideoOffNet(map);

        // 创建 Rx请求
        RtRxOkHttp.getInstance().createRtRx(context, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object result, boolean isSuccessful, int fuction) {
                if (isSuccessful) {
                    getVideoStateBean mgetVideoStateBean = (getVideoStateBean) result;
                    if ("1".equals(mgetVideoStateBean.getCode())) {
                        videoDistinguishabilityBack = mgetVideoStateBean.getCamera_resolution();
                        // The server's "on"/"off" is turned into the same codes setVideoOffNet
                        // sends: "12"/"11" for horizontal and "14"/"13" for vertical.
                        videoFlipHBack = "on".equals(mgetVideoStateBean.getCamera_hflip())?"12":"11";
                        videoFlipVBack = "on".equals(mgetVideoStateBean.getCamera_vflip())?"14":"13";
                        setCameraResolutionBack(videoDistinguishabilityBack);
                        setVideoFlipBack(videoFlipHBack);
                        setVideoFlipBack(videoFlipVBack);
                    }
                }
            }
        }, 2);

    }


    /**
     * Sends one camera command for mvehicleId. Codes for swith: "1" video off, "0" on;
     * "2"/"3"/"4"/"5" resolution high/standard/ultra/low; "11"/"12" horizontal flip off/on;
     * "13"/"14" vertical flip off/on. Any other code sends only phone and vehicle_id.
     */
    private void setVideoOffNet (String mvehicleId,String swith) {
        // An empty id stops here, before the loading mask is shown or a request is made.
        if(TextUtils.isEmpty(mvehicleId)){
            CommonUtil.toast(R.string.drive_select_a_rear_camera);
            return;
        }

        if(context!=null){
            ((DriveActivity)context).showLoading(4000);
        }

        String phone = sp.getPhone();

        HashMap<String, String> map = Constants.getBaseMap();

        HashMap<String, String> maps = new HashMap<>();
        maps.put("phone", phone);
        maps.put("vehicle_id", mvehicleId);
        //1 关闭视频   0开启视频
        if("1".equals(swith)){
            maps.put("switch_video", "off");
        }else if("0".equals(swith)){
            maps.put("switch_video", "on");
        }else if("2".equals(swith)){
            // 清晰度
            maps.put("camera_resolution", "high");
        }else if("3".equals(swith)){
            // 清晰度
            maps.put("camera_resolution", "standard");
        }else if("4".equals(swith)){
            // 清晰度
            maps.put("camera_resolution", "ultra");
        }else if("5".equals(swith)){
            // 清晰度
            maps.put("camera_resolution", "low");
        }else if("11".equals(swith)){
            //画面翻转 关
            maps.put("camera_hflip", "off");
        }else if("12".equals(swith)){
            // 画面翻转 开
            maps.put("camera_hflip", "on");
        }else if("13".equals(swith)){
            // 画面翻转 关
            maps.put("camera_vflip", "off");
        }else if("14".equals(swith)){
            // 画面翻转 开
            maps.put("camera_vflip", "on");
        }


        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(maps);

        // The base map and the body built from maps are passed as separate arguments.
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().setVideoOffNet(map,requestBody);

        RtRxOkHttp.getInstance().createRtRx(context, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object result, boolean isSuccessful, int fuction) {
                if (isSuccessful) {
                    BaseInfo setSubscribeBean = (BaseInfo) result;
                    // Local state and the flip/resolution views change only on code "1". Any other
                    // code, including "-5", leaves them as they were.
                    if ("1".equals(setSubscribeBean.getCode())) {
                        switch(swith){
                            case "2":
                                videoDistinguishabilityBack =  "2";
                                setCameraResolutionBack("high");
                                break;
                            case "3":
                                videoDistinguishabilityBack =  "3";
                                setCameraResolutionBack("standard");
                                break;
                            case "4":
                                videoDistinguishabilityBack =  "4";
                                setCameraResolutionBack("ultra");
                                break;
                            case "5":
                                videoDistinguishabilityBack =  "5";
                                setCameraResolutionBack("low");
                                break;
                            case "11":
                                //画面翻转 关
                                videoFlipHBack = "11";
                                setVideoFlipBack(swith);
                                break;
                            case "12":
                                // 画面翻转 开
                                videoFlipHBack = "12";
                                setVideoFlipBack(swith);
                                break;
                            case "13":
                                // 画面翻转 关
                                videoFlipVBack = "13";
                                setVideoFlipBack(swith);
                                break;
                            case "14":
                                // 画面翻转 开
                                videoFlipVBack= "14";
                                setVideoFlipBack(swith);
                                break;
                        }
                        // Every accepted command except "1" (video off) and "15" makes
                        // DriveActivity switch the video again.
                        if(!"1".equals(swith)&&!"15".equals(swith)){
                            if(context!=null){
                                ((DriveActivity)context).switchVideo2();
                            }
                        }

                    } else if ("-5".equals(setSubscribeBean.getCode())) {

                    }
                }
            }
        }, 2);


    }

    public List<BleDevice> getBlueList(){
        return bluetoothListAdapter.getList();
    }
    public BleDevice getBlueChooseDevice(){
        return choseDevice;
    }

    View view;
    // 选中的设备信息
    BleDevice choseDevice;
    private BluetoothHelperBLE bluetoothHelper;
    LinearLayout ll_drive_set_remote_blue_disconnect_layout,ll_drive_set_remote_blue_connect_layout,llGamepadLayout;
    BluetoothListAdapter bluetoothListAdapter;
    RadioButton rb_drive_set_remote_app_button;

    /**
     * 关闭手柄类型
     */
    public void closeControllerTypeRemote(boolean isCheckApp) {
        choseDevice = null;
        bluetoothListAdapter.setBlueChooseDevicenull();
        bluetoothListAdapter.clearList();

        ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.GONE);
        ll_drive_set_remote_blue_connect_layout.setVisibility(View.GONE);

        if(isCheckApp){
            rb_drive_set_remote_app_button.setChecked(true);
        }

    }
    private void changeControllerTypeApp(String type) {
        // type must not be null. Only "2" switches back to the app controller; any other value
        // does nothing.
        if (type.equals("2")) {
            sp.setControllerType("0");
            LiveEventBus.get("CHANGE_CONTROLLER_TYPE").post("0");
            llGamepadLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.drive_popup_set_new;
    }

}
