package com.garsalor.jingyuan.activity.homePage;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.ControlModeInfo;
import com.garsalor.jingyuan.bean.MixedChannel;
import com.garsalor.jingyuan.bean.OpenChannelInfo;
import com.garsalor.jingyuan.bean.UserInfo;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.ui.SelectorImageView;
import com.garsalor.jingyuan.utils.ImageUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;
import java.util.HashMap;
import okhttp3.RequestBody;

/**
 * Driving screen for one vehicle. It asks the server for connection state, emergency-stop state,
 * channel values, mixed-channel settings, control mode and the user's nickname. Channel and mixing
 * results are kept in SPUtils for later use.
 */
public class DriveActivity extends BaseActivity{
    @BindView(R.id.iv_drive_connection_status)
    ImageView ivDriveConnectionStatus;
    @BindView(R.id.tv_drive_connection_status)
    TextView tvDriveConnectionStatus;
    @BindView(R.id.tv_drive_Time_of_duration)
    TextView tvDriveTimeOfDuration;
    @BindView(R.id.iv_drive_Stop)
    SelectorImageView ivDriveStop;/*急停图标*/
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    public String vehicle_id;
    /**
     * True when the server reports the emergency stop as "on". It is updated only by getStopState.
     */
    private boolean isTopControl = false;/*急停状态是否打开*/
    private SPUtils sp;
    String phone;
    OpenChannelInfo openChannelInfo;
    /**
     * Guards the single start of CompleteActivity. It is set before the completion request and
     * cleared when that screen is opened.
     */
    private boolean isCloseView;  //完成页只打开一次
    String Flashid;
    private String  vehicle_voice_type;

    public void getControlOpen(){
        // Runs before random_token is read, so the request carries the token as it is stored after
        // this call. If nothing is stored, a fixed default is sent.
        App.startControlRandom();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("uuid_random_string", sp.getString("random_token","00000000"));
        baseMap.put("vehicle_id",vehicle_id);
        baseMap.put("phone",phone);
        Flowable<OpenChannelInfo> controlOpen = RtRxOkHttp.getInstance().getApiService().getControlOpen(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, controlOpen, new HttpRxListener() {
            @Override
            public void httpResponse(Object object, boolean isSuccess, int tag) {
                if(isSuccess){
                    openChannelInfo = (OpenChannelInfo) object;

                    if(openChannelInfo != null && "1".equals(openChannelInfo.getCode())){
                        // The plain channel keys for channels 03 to 08 take the custom "off"
                        // values, the same values that go to the *_close keys below.
                        sp.putchannel_03(openChannelInfo.getControl_config_open_custom().getChannel_open_03_value_off());
                        sp.putchannel_04(openChannelInfo.getControl_config_open_custom().getChannel_open_04_value_off());
                        sp.putchannel_05(openChannelInfo.getControl_config_open_custom().getChannel_open_05_value_off());
                        sp.putchannel_06(openChannelInfo.getControl_config_open_custom().getChannel_open_06_value_off());
                        sp.putchannel_07(openChannelInfo.getControl_config_open_custom().getChannel_open_07_value_off());
                        sp.putchannel_08(openChannelInfo.getControl_config_open_custom().getChannel_open_08_value_off());
                        sp.putchannel_03_open(openChannelInfo.getControl_config_open_custom().getChannel_open_03_value_on());
                        sp.putchannel_03_close(openChannelInfo.getControl_config_open_custom().getChannel_open_03_value_off());
                        sp.putchannel_04_open(openChannelInfo.getControl_config_open_custom().getChannel_open_04_value_on());
                        sp.putchannel_04_close(openChannelInfo.getControl_config_open_custom().getChannel_open_04_value_off());
                        sp.putchannel_05_open(openChannelInfo.getControl_config_open_custom().getChannel_open_05_value_on());
                        sp.putchannel_05_close(openChannelInfo.getControl_config_open_custom().getChannel_open_05_value_off());
                        sp.putchannel_06_open(openChannelInfo.getControl_config_open_custom().getChannel_open_06_value_on());
                        sp.putchannel_06_close(openChannelInfo.getControl_config_open_custom().getChannel_open_06_value_off());
                        sp.putchannel_07_open(openChannelInfo.getControl_config_open_custom().getChannel_open_07_value_on());
                        sp.putchannel_07_close(openChannelInfo.getControl_config_open_custom().getChannel_open_07_value_off());
                        sp.putchannel_08_open(openChannelInfo.getControl_config_open_custom().getChannel_open_08_value_on());
                        sp.putchannel_08_close(openChannelInfo.getControl_config_open_custom().getChannel_open_08_value_off());

                        // System-level values are stored under string keys with a "_system"
                        // suffix, kept apart from the custom values stored above.
                        sp.put("channel_03_open_system",openChannelInfo.getControl_config_open().getChannel_open_03_value_on());
                        sp.put("channel_03_close_system",openChannelInfo.getControl_config_open().getChannel_open_03_value_off());
                        sp.put("channel_04_open_system",openChannelInfo.getControl_config_open().getChannel_open_04_value_on());
                        sp.put("channel_04_close_system",openChannelInfo.getControl_config_open().getChannel_open_04_value_off());
                        sp.put("channel_05_open_system",openChannelInfo.getControl_config_open().getChannel_open_05_value_on());
                        sp.put("channel_05_close_system",openChannelInfo.getControl_config_open().getChannel_open_05_value_off());
                        sp.put("channel_06_open_system",openChannelInfo.getControl_config_open().getChannel_open_06_value_on());
                        sp.put("channel_06_close_system",openChannelInfo.getControl_config_open().getChannel_open_06_value_off());
                        sp.put("channel_07_open_system",openChannelInfo.getControl_config_open().getChannel_open_07_value_on());
                        sp.put("channel_07_close_system",openChannelInfo.getControl_config_open().getChannel_open_07_value_off());
                        sp.put("channel_08_open_system",openChannelInfo.getControl_config_open().getChannel_open_08_value_on());
                        sp.put("channel_08_close_system",openChannelInfo.getControl_config_open().getChannel_open_08_value_off());

                    } else {
                        Toast.makeText(DriveActivity.this,getString(R.string.not_get_channel_value),Toast.LENGTH_SHORT).show();
                    }
                }
            }
        },1000);
    }
    /**
     * 重播
     */
    private void getRedialNet(){
        // Shows loading before the request, and the callback hides it on every outcome.
        showLoading();
        // The phone used here is read from SPUtils, not the phone field. The parameters go in the
        // request body, while the base map carries only the common parameters.
        String phone = sp.getPhone();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("phone", phone);
        stringStringHashMap.put("vehicle_id", vehicle_id);
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(stringStringHashMap);
        Flowable<BaseInfo> redialNet = RtRxOkHttp.getInstance().getApiService().getRedialNet(baseMap, requestBody);
        RtRxOkHttp.getInstance().createRtRx(this, redialNet, new HttpRxListener() {
            @Override
            public void httpResponse(Object object, boolean isSuccess, int tag) {
                if (isSuccess) {
                    BaseInfo baseInfo = (BaseInfo) object;
                    String status = baseInfo.getCode();
                    if ("1".equals(status)) {
                        toast(getString(R.string.drive_tips_redial_success));
                    } else {
                        toast(getString(R.string.drive_tips_redial_failed));
                    }
                } else {
                    toast(getString(R.string.drive_tips_redial_failed));
                }
                // Loading is dismissed on every path, once the result toast is shown.
                dismissLoading();
            }
        },0);
    }

    /**
     * 获取车辆状态
     */
    public void getCarState() {
        showLoading();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("vehicle_id", vehicle_id);
        Flowable<BaseInfo> carStateNet = RtRxOkHttp.getInstance().getApiService().getCarStateNet(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, carStateNet, new HttpRxListener() {
            @Override
            public void httpResponse(Object object, boolean isSuccess, int tag) {
                // Loading is dismissed first, so it is also hidden when the request fails or an
                // unhandled code comes back.
                dismissLoading();
                if (isSuccess) {
                    BaseInfo baseInfo = (BaseInfo) object;
                    String message = baseInfo.getCode();
                    if ("1".equals(message)) {
                        if (App.getCarInfo()!=null)App.getCarInfo().getNick_name();
                        String status = baseInfo.getStatus();
                        // App.isOffLine is set to true when the status is "online" and false
                        // otherwise. Code that reads this flag depends on this mapping.
                        if ("online".equals(status)) {
                            App.isOffLine = true;
                            tvDriveConnectionStatus.setText(getString(R.string.vehicle_connected));
                            ImageUtil.getInstance().setImage(R.mipmap.icon_car_state_lianjie,ivDriveConnectionStatus);
                        } else {
                            App.isOffLine = false;
                            ImageUtil.getInstance().setImage(R.mipmap.icon_car_state_weilianjie,ivDriveConnectionStatus);
                            tvDriveConnectionStatus.setText(getString(R.string.vehicle_disconnected));
                        }
                    } else if ("-1".equals(message)) {
                        android.widget.Toast.makeText(DriveActivity.this, getString(R.string.data_formatting_error), android.widget.Toast.LENGTH_SHORT).show();
                    } else if ("-2".equals(message)) {
                        android.widget.Toast.makeText(DriveActivity.this, getString(R.string.vehicle_not_found), android.widget.Toast.LENGTH_SHORT).show();
                    }
                }
            }
        },10);
    }


    /**
     * 获取急停状态
     */
    public void getStopState() {
        showLoading();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("flashid",Flashid);
        baseMap.put("vehicle_id",vehicle_id);
        Flowable<BaseInfo> stopStateNet = RtRxOkHttp.getInstance().getApiService().getStopStateNet(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, stopStateNet, new HttpRxListener() {
            @Override
            public void httpResponse(Object object, boolean isSuccess, int tag) {
                dismissLoading();
                if (isSuccess) {
                    BaseInfo baseInfo = (BaseInfo) object;
                    String message = baseInfo.getCode();
                    if ("1".equals(message)) {
                        String status = baseInfo.getStatus();
                        // Any status other than "on", including null, puts the stop state to off.
                        // The icon then shows the same value as isTopControl.
                        if ("on".equals(status)) {
                            isTopControl = true;
                        } else {
                            isTopControl = false;
                        }
                        ivDriveStop.toggle(isTopControl);
                    } else if ("-1".equals(message)) {
                        android.widget.Toast.makeText(DriveActivity.this, getString(R.string.data_formatting_error), android.widget.Toast.LENGTH_SHORT).show();
                    } else if ("-3".equals(message)) {
                        android.widget.Toast.makeText(DriveActivity.this, getString(R.string.vehicle_not_belong_to_user), android.widget.Toast.LENGTH_SHORT).show();
                    }
                }
            }
        },0);
    }
    private void getMixedList() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("vehicle_id",vehicle_id);
        baseMap.put("phone",sp.getPhone());
        Flowable<MixedChannel> mixedChannelFlowable = RtRxOkHttp.getInstance().getApiService().getmixedChannel(baseMap);

        RtRxOkHttp.getInstance().createRtRx(this, mixedChannelFlowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object object, boolean isSuccess, int tag) {
                if (isSuccess){
                    MixedChannel baseInfo = (MixedChannel) object;
                    String message = baseInfo.getCode();
                    if ("1".equals(message)) {
                        //是否开启
                        sp.putISMIXED("on".equals(baseInfo.getMixed_control_switch()));
                        // Only masters "1" to "8" are handled, and other values are skipped. A
                        // master that is missing from the list keeps its previously stored slave
                        // and proportion, because nothing resets it here. A null or empty list
                        // leaves all eight slots unchanged.
                        if(baseInfo.getMixed_control()!=null&&baseInfo.getMixed_control().size()>0){
                            for(MixedChannel.MixedControlBean mixedControlBean :baseInfo.getMixed_control()){
                                if("1".equals(mixedControlBean.getChannel_master())){
                                    if(!TextUtils.isEmpty(mixedControlBean.getChannel_slave())){
                                        sp.putMIXEDCHANNEL1(getinttt(mixedControlBean.getChannel_slave()));
                                        sp.putMIXEDCHANNEL1Num(getinttt(mixedControlBean.getProportion_value()));

                                    }else {
                                        sp.putMIXEDCHANNEL1(0);
                                        sp.putMIXEDCHANNEL1Num(0);
                                    }

                                }else if("2".equals(mixedControlBean.getChannel_master())){
                                    if(!TextUtils.isEmpty(mixedControlBean.getChannel_slave())){
                                        sp.putMIXEDCHANNEL2(getinttt(mixedControlBean.getChannel_slave()));
                                        sp.putMIXEDCHANNEL2Num(getinttt(mixedControlBean.getProportion_value()));

                                    }else {
                                        sp.putMIXEDCHANNEL2(0);
                                        sp.putMIXEDCHANNEL2Num(0);
                                    }

                                }else if("3".equals(mixedControlBean.getChannel_master())){
                                    if(!TextUtils.isEmpty(mixedControlBean.getChannel_slave())){
                                        sp.putMIXEDCHANNEL3(getinttt(mixedControlBean.getChannel_slave()));
                                        sp.putMIXEDCHANNEL3Num(getinttt(mixedControlBean.getProportion_value()));

                                    }else {
                                        sp.putMIXEDCHANNEL3(0);
                                        sp.putMIXEDCHANNEL3Num(0);
                                    }
                                }else if("4".equals(mixedControlBean.getChannel_master())){
                                    if(!TextUtils.isEmpty(mixedControlBean.getChannel_slave())){
                                        sp.putMIXEDCHANNEL4(getinttt(mixedControlBean.getChannel_slave()));
                                        sp.putMIXEDCHANNEL4Num(getinttt(mixedControlBean.getProportion_value()));

                                    }else {
                                        sp.putMIXEDCHANNEL4(0);
                                        sp.putMIXEDCHANNEL4Num(0);
                                    }
                                }else if("5".equals(mixedControlBean.getChannel_master())){
                                    if(!TextUtils.isEmpty(mixedControlBean.getChannel_slave())){
                                        sp.putMIXEDCHANNEL5(getinttt(mixedControlBean.getChannel_slave()));
                                        sp.putMIXEDCHANNEL5Num(getinttt(mixedControlBean.getProportion_value()));

                                    }else {
                                        sp.putMIXEDCHANNEL5(0);
                                        sp.putMIXEDCHANNEL5Num(0);
                                    }
                                }else if("6".equals(mixedControlBean.getChannel_master())){
                                    if(!TextUtils.isEmpty(mixedControlBean.getChannel_slave())){
                                        sp.putMIXEDCHANNEL6(getinttt(mixedControlBean.getChannel_slave()));
                                        sp.putMIXEDCHANNEL6Num(getinttt(mixedControlBean.getProportion_value()));

                                    }else {
                                        sp.putMIXEDCHANNEL6(0);
                                        sp.putMIXEDCHANNEL6Num(0);
                                    }
                                }else if("7".equals(mixedControlBean.getChannel_master())){
                                    if(!TextUtils.isEmpty(mixedControlBean.getChannel_slave())){
                                        sp.putMIXEDCHANNEL7(getinttt(mixedControlBean.getChannel_slave()));
                                        sp.putMIXEDCHANNEL7Num(getinttt(mixedControlBean.getProportion_value()));
                                    }else {
                                        sp.putMIXEDCHANNEL7(0);
                                        sp.putMIXEDCHANNEL7Num(0);
                                    }
                                }else if("8".equals(mixedControlBean.getChannel_master())){
                                    if(!TextUtils.isEmpty(mixedControlBean.getChannel_slave())){
                                        sp.putMIXEDCHANNEL8(getinttt(mixedControlBean.getChannel_slave()));
                                        sp.putMIXEDCHANNEL8Num(getinttt(mixedControlBean.getProportion_value()));

                                    }else {
                                        sp.putMIXEDCHANNEL8(0);
                                        sp.putMIXEDCHANNEL8Num(0);
                                    }
                                }
                            }
                        }


                    }
                }else {
                    // A failed request is only logged. The stored mixing settings stay as they
                    // were.
                    Logger.e("getMixedList----fail"+object);
                }
            }
        },27);
    }
    /**
     * Parses a whole number and returns 0 when parsing fails for any reason, including null,
     * empty, non-numeric or out-of-int-range text. For example "35" gives 35, "abc" gives 0 and
     * "3000000000" gives 0.
     */
    public int getinttt(String string){
        int it=0;
        try{
            it =Integer.parseInt(string);
        }catch (Exception e){
            it=0;
        }
        return it;
    }
    /**
     * 控制模式
     */
    private void getControlMode() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("vehicle_id", vehicle_id);
        Flowable<ControlModeInfo> controlModeNet = RtRxOkHttp.getInstance().getApiService().getControlModeNet(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, controlModeNet, new HttpRxListener() {
            @Override
            public void httpResponse(Object object, boolean isSuccess, int tag) {
                if (isSuccess) {
                    ControlModeInfo baseInfo = (ControlModeInfo) object;
                    if (baseInfo.getCode().equals("1")) {
                        vehicle_voice_type = baseInfo.getVehicle_voice_type();
                    }
                }
                // Audio is set up whatever the outcome. If the request fails or the code is not
                // "1", vehicle_voice_type keeps its earlier value, which may still be null.
                initAudio();
            }
        },0);
    }

    /**
     * 获取nickName
     */
    private void getUserInfo() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        Flowable<UserInfo> userInfoNet = RtRxOkHttp.getInstance().getApiService().getUserInfoNet(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, userInfoNet, new HttpRxListener() {
            @Override
            public void httpResponse(Object object, boolean isSuccess, int tag) {
                if (isSuccess) {
                    UserInfo baseInfo = (UserInfo) object;
                    if ("1".equals(baseInfo.getCode())) {
                        // The nickname is saved to SPUtils and shown in the header only when the
                        // code is "1". Otherwise the text stays as it was.
                        SPUtils.getInstance().putNickName(baseInfo.getNickname());
                        tvNickName.setText(baseInfo.getNickname());
                    }
                }
            }
        },1);
    }

    /**
     * 短租车完成驾驶
     */
    private void getShareCompelet() {
        // Sets the flag before the request so that the success callback opens the completion
        // screen at most once. The stop and destroy hooks run before the request goes out, so the
        // driving session is torn down even if the request then fails.
        isCloseView = true;
        DriveActivity.this.myOnStop();
        DriveActivity.this.myOnDestroy();

        String phone = sp.getPhone();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("vehicle_id", vehicle_id);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getsharingdrivecarComplete(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object object, boolean isSuccess, int tag) {
                if (isSuccess) {
                    // The elapsed time is read from the on-screen text before finish(), and the
                    // completion screen gets it as it is shown, not as a number.
                    String drive_duration = tvDriveTimeOfDuration.getText().toString().trim();
                    BaseInfo baseInfo = (BaseInfo) object;
                    if (baseInfo.getCode().equals("1")) {
                        toast(getString(R.string.drive_tips_stop_drive_success));
                        // The flag is cleared here, so a repeated success callback cannot start
                        // CompleteActivity a second time.
                        if(isCloseView){
                            isCloseView = false;
                            startActivity(new Intent(DriveActivity.this,CompleteActivity.class)
                                    .putExtra("drive_duration",drive_duration)
                                    .putExtra("info",baseInfo));
                        }
                    } else if (baseInfo.getCode().equals("-3")) {	//租客没有开始驾驶
                        toast(getString(R.string.drive_tips_lessee_not_drive));
                    } else if (baseInfo.getCode().equals("-4")) {	//该车没有被开始驾驶
                        toast(getString(R.string.drive_tips_vehicle_is_not_driven));
                    } else if (baseInfo.getCode().equals("-5")) {	//结束驾驶失败
                        toast(getString(R.string.drive_tips_stop_failed));
                    }
                    // The screen finishes after any answer from the server, including codes with
                    // no toast. This means a failed stop (-5) also leaves this screen.
                    finish();
                }else {
                    toast(getString(R.string.drive_tips_request_failed_check_network));
                    finish();
                }
            }
        },56);
    }
}
