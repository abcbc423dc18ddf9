package com.garsalor.jingyuan.activity.homePage;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.CarInfo;
import com.garsalor.jingyuan.bean.SelfDefinedControlInfo;
import com.garsalor.jingyuan.bean.getVideoStateBean;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.rocker.RockerViewSelfDefinitionHelper;
import com.garsalor.jingyuan.sql.GreenDaoManager;
import com.garsalor.jingyuan.ui.MyOpenControlMonitorView;
import com.garsalor.jingyuan.ui.SelectorImageView;
import com.garsalor.jingyuan.ui.settingPopup.MyPopOpenControlView;
import com.garsalor.jingyuan.ui.settingPopup.MyPopupSetView;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

import io.reactivex.Flowable;
import java.util.HashMap;
import okhttp3.RequestBody;
import org.freedesktop.gstreamer.GStreamerVideo;

public class DriveActivity extends BaseActivity  {

    @BindView(R.id.iv_drive_Stop)
    SelectorImageView ivDriveStop;
    private boolean isTopControl;// 顶控停车
    private boolean isVoice;
    String phone;
    @BindView(R.id.iv_drive_Voice)
    ImageView ivVoice;

    public String vehicle_id;

    @BindView(R.id.mycontrolView)
    MyPopOpenControlView mycontrolView;
    MyPopupSetView myDrawerPopupSetView;
    @BindView(R.id.MyControlMonitorView)
    MyOpenControlMonitorView MyControlMonitorView;

    private SPUtils sp;


    protected GStreamerVideo videoHelper1; //前置视频-GStreamerVideo封装类
    protected GStreamerVideo videoHelper2; //后置视频-GStreamerVideo封装类

    /** 自定义控制信息 */
    SelfDefinedControlInfo allOpenControlInfo;
    private RockerViewSelfDefinitionHelper SelfDefindedrokerViewHelper;
    private GreenDaoManager greenDaoManager;

    /**
     * Toggles emergency stop: sends "on" while isTopControl is false and "off" while it is true.
     * The flag and the button state change only after the server answers code "1".
     */
    private void setStopCar() {

        showLoading();

        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("vehicle_id", vehicle_id);
        if (!isTopControl) {
            baseMap.put("switch_emergency_stop", "on");
        } else {
            baseMap.put("switch_emergency_stop", "off");
        }
        /** 创建RequestBody */
        RequestBody body = CreateRequestBodyUtil.createRequestBody(baseMap);
        Flowable<BaseInfo> carStopNet = RtRxOkHttp.getInstance().getApiService().getCarStopNet(baseMap, body);
        RtRxOkHttp.getInstance().createRtRx(this,carStopNet,new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isSuccess, int requestCode) {
                dismissLoading();
                if(isSuccess){
                    BaseInfo baseInfo = (BaseInfo) response;
                    if("1".equals(baseInfo.getCode())){
                        // The toast describes the request just sent, so it is chosen before the
                        // flag is flipped below.
                        if(!isTopControl){
                            Toast.makeText(DriveActivity.this, StringUtil.getRstring(R.string.is_stop_no_drive),Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(DriveActivity.this, StringUtil.getRstring(R.string.close_stop_can_drive),Toast.LENGTH_SHORT).show();
                        }
                        isTopControl = !isTopControl;
                        ivDriveStop.toggle(isTopControl);
                    }else if("-1".equals(baseInfo.getCode())) {
                        Toast.makeText(DriveActivity.this, StringUtil.getRstring(R.string.emergency_cut_off_error),Toast.LENGTH_SHORT).show();
                    }else if("-3".equals(baseInfo.getCode())) {
                        Toast.makeText(DriveActivity.this, StringUtil.getRstring(R.string.vehicle_not_belong_to_you),Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, 8);
    }


    /** 设置视频开关及摄像头参数 */
    private void setVideoOffNet(String id) {

        showLoading(4000);

        // This local phone comes from SPUtils and hides the field of the same name used by the
        // other requests.
        String phone = sp.getPhone();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        // Only this map goes into the body. baseMap is passed to the call separately.
        HashMap map = new HashMap();
        map.put("phone",phone);
        map.put("vehicle_id",vehicle_id);

        if("1".equals(id)){
            map.put("switch_video","off");
        }else if("0".equals(id)){
            map.put("switch_video","on");
        } else if("2".equals(id)){
            map.put("camera_resolution","high");
        }else if("3".equals(id)){
            map.put("camera_resolution","standard");
        }else if("4".equals(id)){
            map.put("camera_resolution","ultra");
        }else if("5".equals(id)){
            map.put("camera_resolution","low");
        }else if("11".equals(id)){
            map.put("camera_hflip","off");
        }else if("12".equals(id)){
            map.put("camera_hflip","on");
        }else if("13".equals(id)){
            map.put("camera_vflip","off");
        }else if("14".equals(id)){
            map.put("camera_vflip","on");
        }else if("15".equals(id)){
            // Uses "0" when no anti-shake choice has been stored.
            map.put("camera_anti_shake",sp.getString("camera_anti_shake_choose","0"));
        }else{
            map.put("camera_resolution",id);
        }
        RequestBody body = CreateRequestBodyUtil.createRequestBody(map);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().setVideoOffNet(baseMap,body);
        RtRxOkHttp.getInstance().createRtRx(this,flowable,new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isSuccess, int requestCode) {

                if(isSuccess){
                    BaseInfo baseInfo = (BaseInfo) response;
                    if("1".equals(baseInfo.getCode())){
                        // Local state changes only after the server answers code "1", so a failed
                        // request leaves the UI showing the previous setting.
                        switch (id){
                            case "0":
                                // The popup gets the opposite id ("1" after switching on), so the
                                // next click asks for the other state.
                                if(myDrawerPopupSetView != null)
                                    myDrawerPopupSetView.setVideoOffClick("1");
                                break;
                            case "1":
                                if(myDrawerPopupSetView != null)
                                    myDrawerPopupSetView.setVideoOffClick("0");
                                // Turning video off also turns voice off if it was on.
                                if(isVoice){
                                    isVoice = false;
                                    ivVoice.setSelected(isVoice);
                                    stopVoice();
                                }
                                break;
                            case "11":
                                App.setVideoFlipH("11");
                                if(myDrawerPopupSetView != null)
                                    myDrawerPopupSetView.setVideoFlip(id);
                                break;
                            case "12":
                                App.setVideoFlipH("12");
                                if(myDrawerPopupSetView != null)
                                    myDrawerPopupSetView.setVideoFlip(id);
                                break;
                            case "13":
                                App.setVideoFlipV("13");
                                if(myDrawerPopupSetView != null)
                                    myDrawerPopupSetView.setVideoFlip(id);
                                break;
                            case "14":
                                App.setVideoFlipV("14");
                                if(myDrawerPopupSetView != null)
                                    myDrawerPopupSetView.setVideoFlip(id);
                                break;
                            case "15":
                                // The choice is copied to the applied key only after success.
                                // Until then "camera_anti_shake" keeps the last confirmed value.
                                sp.putString("camera_anti_shake", sp.getString("camera_anti_shake_choose","0"));
                                break;
                            default:
                                //视频分辨率
                                App.setVideoDistinguishability(id);
                                if(myDrawerPopupSetView != null)
                                    myDrawerPopupSetView.updateListCameraResolution();
                                break;
                        }

                        // Switching video off and changing anti-shake do not reconnect the stream.
                        // Every other successful change reloads the front source.
                        if("1".equals(id) || "15".equals(id)){
                        } else {
                            //刷新视频源
                            String ip = sp.getvideo_ip();
                            String port = sp.getvideo_port();
                            // Protocol type 1 selects TCP. Any other value passes false.
                            boolean tcpVideoOrNot = sp.getVIDEO_PROTOCOL_TYPE() == 1 ? true : false;
                            //前置视频
                            if(videoHelper1 != null){
                                String uuid = sp.getvideo_uuid();
                                String camera_front_encode_type = sp.getcamera_front_encode_type();
                                // An empty encode type counts as H.265, as do "h265" and "H265".
                                // Any other value, such as "h264", passes false.
                                boolean isH265 = TextUtils.isEmpty(camera_front_encode_type) || camera_front_encode_type.equals("h265") || camera_front_encode_type.equals("H265");
                                videoHelper1.changeSource(ip,port,uuid,isH265,tcpVideoOrNot);
                            }
                        }
                    }else if("-5".equals(baseInfo.getCode())){

                    }
                }
            }
        }, 2);
    }

    /** ----------------后置视频----------------
     * 初始化切换视频2
     * */
    public void switchVideo2() {
        String back_ip = sp.getvideo_ip();
        String back_port = sp.getvideo_port();
        boolean back_tcpVideoOrNot = sp.getVIDEO_PROTOCOL_TYPE() == 1 ? true : false;
        if(videoHelper2 != null){
            String back_id = "";
            // If the set is null or empty, back_id stays "" and the player is not touched.
            if(App.getVideo_back_set() != null && App.getVideo_back_set().size() > 0){
                CarInfo.TransferServerBean.UuidBackSetDTO uuidBackSetDTO = (CarInfo.TransferServerBean.UuidBackSetDTO) App.getVideo_back_set().get(0);
                back_id = uuidBackSetDTO.getUuid();
            }
            if (!TextUtils.isEmpty(back_id)) {
                String back_camera_back_encode_type = sp.getcamera_back_encode_type();
                // Same rule as the front stream: empty, "h265" or "H265" means H.265.
                boolean back_isH265 = TextUtils.isEmpty(back_camera_back_encode_type) || back_camera_back_encode_type.equals("h265") || back_camera_back_encode_type.equals("H265");
                videoHelper2.changeSource(back_ip,back_port,back_id,back_isH265,back_tcpVideoOrNot);
            }
        }
    }
    /**
     * 获取视频状态
     */
    private void getVideoOff() {

        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("vehicle_id", vehicle_id);
        Flowable<getVideoStateBean> videoOffNet = RtRxOkHttp.getInstance().getApiService().getVideoOffNet(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this,videoOffNet,new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isSuccess, int requestCode) {
                if(isSuccess){
                    getVideoStateBean getVideoStateBean = (getVideoStateBean) response;
                    if("1".equals(getVideoStateBean.getCode())){

                        //防抖
                        if(!TextUtils.isEmpty(getVideoStateBean.getCamera_anti_shake())){
                            sp.putString("camera_anti_shake", getVideoStateBean.getCamera_anti_shake());
                        }

                        //视频分辨率
                        App.videoResolutionList = getVideoStateBean.getCamera_resolution_options();
                        App.setVideoDistinguishability(getVideoStateBean.getCamera_resolution());
                        // App.videoOff holds "1" while video is on and "0" while it is off. These
                        // match the ids setVideoOffNet uses to switch it off and on, so passing
                        // App.videoOff toggles the state.
                        if("on".equals(getVideoStateBean.getSwitch_video())){
                            App.videoOff = "1";
                        }else{
                            Toast.makeText(DriveActivity.this,getString(R.string.video_not_open),Toast.LENGTH_SHORT).show();
                            App.videoOff = "0";
                        }
                        //旋转
                        App.setVideoFlipH("on".equals(getVideoStateBean.getCamera_hflip()) ? "12":"11");
                        App.setVideoFlipV("on".equals(getVideoStateBean.getCamera_vflip()) ? "14":"13");
                    }
                }
            }
        }, 2);
    }

    /**
     * 获取所有控制
     */
    public void getAllOpenControlOpen() {
        // Runs before "random_token" is read below. If no token is stored, "00000000" is sent.
        App.startControlRandom();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("uuid_random_string",
                sp.getString("random_token", "00000000"));
        baseMap.put("vehicle_id", vehicle_id);
        baseMap.put("phone", phone);

        Flowable<SelfDefinedControlInfo> allOpenControlOpen = RtRxOkHttp.getInstance().getApiService().getAllOpenControlOpen(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this,allOpenControlOpen,new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isSuccess, int requestCode) {
                if(isSuccess){
                    allOpenControlInfo = (SelfDefinedControlInfo) response;
                    if (allOpenControlInfo != null) {
                        if ("1".equals(allOpenControlInfo.getCode())) {
                            if(allOpenControlInfo.getSelfdefined() != null){
                                // 清空更新前的数据
                                sp.putchannel_01_self_type(0);
                                sp.putchannel_02_self_type(0);
                                sp.putchannel_03_self_type(0);
                                sp.putchannel_04_self_type(0);
                                sp.putchannel_05_self_type(0);
                                sp.putchannel_06_self_type(0);
                                sp.putchannel_07_self_type(0);
                                sp.putchannel_08_self_type(0);
                                greenDaoManager.deleteAll();

                                SelfDefinedControlInfo.ControlConfigDTO selfdefined = allOpenControlInfo.getSelfdefined();
                                /** 更新New自定义控制 */
                                greenDaoManager.addBean(setRockerContent(1,selfdefined.getRocker_left_horizontal()));//左摇杆水平
                                greenDaoManager.addBean(setRockerContent(2,selfdefined.getRocker_left_vertical()));//左摇杆垂直
                                greenDaoManager.addBean(setRockerContent(3,selfdefined.getRocker_right_horizontal()));//右摇杆水平
                                greenDaoManager.addBean(setRockerContent(4,selfdefined.getRocker_right_vertical()));//右摇杆垂直
                                greenDaoManager.addBean(setRockerSliderContent(5,selfdefined.getRocker_slider_left_horizontal()));//左滑块水平
                                greenDaoManager.addBean(setRockerSliderContent(6,selfdefined.getRocker_slider_left_vertical()));//左滑块垂直
                                greenDaoManager.addBean(setRockerSliderContent(7,selfdefined.getRocker_slider_right_horizontal()));//右滑块水平
                                greenDaoManager.addBean(setRockerSliderContent(8,selfdefined.getRocker_slider_right_vertical()));//右滑块垂直
                                greenDaoManager.addBean(setButtonContent(9,selfdefined.getButton_up_1()));//上1按钮
                                greenDaoManager.addBean(setButtonContent(10,selfdefined.getButton_up_2()));//上2按钮
                                greenDaoManager.addBean(setButtonContent(11,selfdefined.getButton_up_3()));//上3按钮
                                greenDaoManager.addBean(setButtonContent(12,selfdefined.getButton_up_4()));//上4按钮
                                greenDaoManager.addBean(setButtonContent(13,selfdefined.getButton_up_5()));//上5按钮
                                greenDaoManager.addBean(setButtonContent(14,selfdefined.getButton_up_6()));//上6按钮
                                greenDaoManager.addBean(setButtonContent(15,selfdefined.getButton_up_7()));//上7按钮
                                greenDaoManager.addBean(setButtonContent(16,selfdefined.getButton_up_8()));//上8按钮
                                greenDaoManager.addBean(setButtonContent(17,selfdefined.getButton_down_1()));//下1按钮
                                greenDaoManager.addBean(setButtonContent(18,selfdefined.getButton_down_2()));//下2按钮
                                greenDaoManager.addBean(setButtonContent(19,selfdefined.getButton_down_3()));//下3按钮
                                greenDaoManager.addBean(setButtonContent(20,selfdefined.getButton_down_4()));//下4按钮
                                greenDaoManager.addBean(setButtonContent(21,selfdefined.getButton_down_5()));//下5按钮
                                greenDaoManager.addBean(setButtonContent(22,selfdefined.getButton_down_6()));//下6按钮
                                greenDaoManager.addBean(setButtonContent(23,selfdefined.getButton_down_7()));//下7按钮
                                greenDaoManager.addBean(setButtonContent(24,selfdefined.getButton_down_8()));//下8按钮

                                // Channel types are read back from the table only after all
                                // inserts, so each matches the layout just saved.
                                sp.putchannel_01_self_type(greenDaoManager.getChannelType(1));
                                sp.putchannel_02_self_type(greenDaoManager.getChannelType(2));
                                sp.putchannel_03_self_type(greenDaoManager.getChannelType(3));
                                sp.putchannel_04_self_type(greenDaoManager.getChannelType(4));
                                sp.putchannel_05_self_type(greenDaoManager.getChannelType(5));
                                sp.putchannel_06_self_type(greenDaoManager.getChannelType(6));
                                sp.putchannel_07_self_type(greenDaoManager.getChannelType(7));
                                sp.putchannel_08_self_type(greenDaoManager.getChannelType(8));

                            }
                            // The views refresh on any code "1", even without selfdefined data. In
                            // that case they redraw from the layout already stored.
                            SelfDefindedrokerViewHelper.updateData();
                            mycontrolView.update();
                            MyControlMonitorView.update();
                        } else {
                            // A non-"1" code, a null body and a failed request all show the same
                            // toast and leave the stored layout unchanged.
                            toast(getString(R.string.drive_tips_get_custom_settings_failed));
                        }
                    } else {
                        toast(getString(R.string.drive_tips_get_custom_settings_failed));
                    }
                }else {
                    toast(getString(R.string.drive_tips_get_custom_settings_failed));
                }
            }
        }, 810);
    }

}
