package com.garsalor.jingyuan.ui.settingPopup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.DrawerPopupView;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.CarInfo;
import com.garsalor.jingyuan.bean.MyRearCreameInfo;
import com.garsalor.jingyuan.bean.OpenChannelInfo;
import com.garsalor.jingyuan.bean.ResultInfo;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.ui.IndicatorSeekBar;
import com.garsalor.jingyuan.ui.MySpinner;
import com.garsalor.jingyuan.ui.SpinnerRearCameraPopupWindow;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

import io.reactivex.Flowable;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 弹窗设置视图
 */
public class MyPopupSetView extends DrawerPopupView implements View.OnClickListener {

    Context context;
    Activity mContext;
    OpenChannelInfo openChannelInfo;
    /**
     * 返回按钮
     */
    ImageView ivDriveSetBack;
    /**
     * 关闭按钮
     */
    ImageView ivDriveSetClose;
    /**
     * 设置标题
     */
    TextView tvDriveSettingTitle;
    /**
     * 车控设置布局
     */
    LinearLayout llDriveSetControlLayout;
    /**
     * 车灯设置布局
     */
    LinearLayout llDriveSetChannelLayout;
    LinearLayout llDriveSettingBackPhoto;
    TextView tvChooseRearCamera;
    /**
     * 微调 - 油门
     */
    IndicatorSeekBar seekbarDriveSettingFineTuningAccelerator;
    /**
     * 微调 - 方向
     */
    IndicatorSeekBar seekbarDriveSettingFineTuningOrientation;
    /**
     * 方向保存
     */
    TextView ivDriveSetControlSave1;
    /**
     * 油门保存
     */
    TextView ivDriveSetControlSave2;
    /**
     * 方向微调反转保存
     */
    TextView ivDriveSetControlSave3;
    /**
     * 油门微调反转保存
     */
    TextView ivDriveSetControlSave4;
    /**
     * 电池节数
     */
    MySpinner rl_drive_setting_battery_spinner;
    /**
     * 音量
     */
    IndicatorSeekBar seekbarDriveSettingVolume;
    /**
     * 流量控制 - 油门
     */
    IndicatorSeekBar seekbarDriveSettingControlFlowAccelerator;
    /**
     * 流量控制 - 方向
     */
    IndicatorSeekBar seekbarDriveSettingControlFlowOrientation;

    /**
     * 方向最大值文字
     */
    TextView tvflowOrientationMax;

    /**
     * 油门最大值文字
     */
    TextView tvflowacceleratorMax;
    /**
     * 3
     */
    private String channl3open = "";
    private String channl3close = "";
    /**
     * 4
     */
    private String channl4open = "";
    private String channl4close = "";
    /**
     * 5
     */
    private String channl5open = "";
    private String channl5close = "";
    /**
     * 6
     */
    private String channl6open = "";
    private String channl6close = "";
    /**
     * 7
     */
    private String channl7open = "";
    private String channl7close = "";
    /**
     * 8
     */
    private String channl8open = "";
    private String channl8close = "";

    View view;
    private int choose_type = 1; // 1表示车控设置  2表示车灯通道设置
    private String vehicleId = "";
    SPUtils sp;

    /**
     * 0 means no channel is chosen. Saved as "trimrool_channel" and "trimpich_channel" after a
     * successful save.
     */
    private int DirectionChooseChannel = 0;
    private int ThrottleChooseChannel = 0;
    private String reverseDirectionLocal = "off";
    private String reverseMoveLocal = "off";

    /**
     * Upper limits for the range sliders. They are used to clamp stored ranges after a save.
     */
    private int maxDirectionRange = 500;
    private int maxThrottleRange = 500;

    /**
     * Builds one request from the slider, spinner and car-configuration values and sends it to the
     * server. On success it caches the accepted values and refreshes the range UI. isFront is
     * passed through to every result toast.
     */
    private void getSaveNet(final boolean isFront) {
        //保存方向范围和油门范围
        int seekorientation = seekbarDriveSettingControlFlowOrientation.getProgress();
        // A progress of 0 is raised to 1, so the stored and sent radius is never 0. For example, a
        // slider at 0 saves "1".
        if (seekorientation == 0) seekorientation = 1;
        // Both ranges are written to local storage before the car-info check and before the
        // request, so they persist even when the save then fails.
        sp.putORIENTATION_RANGE(seekorientation + "");

        int seekaccelerator = seekbarDriveSettingControlFlowAccelerator.getProgress();
        if (seekaccelerator == 0) seekaccelerator = 1;
        sp.putSPEED_RANGE(seekaccelerator + "");
        String phone = sp.getPhone();
        CarInfo mCarInfo = App.getCarInfo();
        // Without car info nothing is sent and failure is shown, but the ranges saved above stay
        // stored.
        if (mCarInfo == null) {
            showToast(isFront, R.string.save_failed);
            return;
        }
        // Fine-tune sliders are centred on 100, so the value sent is progress minus 100. For
        // example, progress 100 sends 0, progress 40 sends -60 and progress 180 sends 80.
        int seekbarDriveSettingFineTuning1 = seekbarDriveSettingFineTuningAccelerator.getProgress() - 100;
        int seekbarDriveSettingFineTuning2 = seekbarDriveSettingFineTuningOrientation.getProgress() - 100;
        int seekbarDriveSettingVolumes = seekbarDriveSettingVolume.getProgress();
        String dc_num = rl_drive_setting_battery_spinner.getNowNum();
        Logger.e("电池芯数---" + dc_num);
        //关键变量赋值
        HashMap<String, String> basemap = Constants.getBaseMap();
        HashMap<String, String> map = new HashMap<>();
        map.put("trimpich", seekbarDriveSettingFineTuning1 + "");
        map.put("trimrool", seekbarDriveSettingFineTuning2 + "");
        map.put("trimpich_channel", ThrottleChooseChannel + "");
        map.put("trimrool_channel", DirectionChooseChannel + "");
        map.put("battery_series", dc_num);
        map.put("speaker_volume", seekbarDriveSettingVolumes + "");
        map.put("pwm", sp.getPERIOD());
        //---------------------------------------------------------------
        map.put("direction_channel", "01");
        map.put("direction_value_radius", seekorientation + "");
        map.put("move_value_radius", seekaccelerator + "");
        map.put("direction_value_middle", mCarInfo.getControl_config().getDirection_value_middle());
        //---------------------------------------------------------------
        map.put("move_channel", "02");
        map.put("move_value_middle", mCarInfo.getControl_config().getMove_value_middle());
        //---------------------------------------------------------------
        map.put("move_high_channel", "03");
        map.put("move_high_value_on", mCarInfo.getControl_config().getMove_high_value_on());
        map.put("move_high_value_off", mCarInfo.getControl_config().getMove_high_value_off());
        //---------------------------------------------------------------
        map.put("ds_front_channel", "04");
        map.put("ds_front_value_on", mCarInfo.getControl_config().getDs_front_value_on());
        map.put("ds_front_value_off", mCarInfo.getControl_config().getDs_front_value_off());
        //---------------------------------------------------------------
        map.put("ds_backend_channel", "05");
        map.put("ds_backend_value_on", mCarInfo.getControl_config().getDs_backend_value_on());
        map.put("ds_backend_value_off", mCarInfo.getControl_config().getDs_backend_value_off());
        //---------------------------------------------------------------

        map.put("light_channel", "06");
        map.put("light_value", mCarInfo.getControl_config().getLight_value());
        //---------------------------------------------------------------


        map.put("vehicle_id", vehicleId);
        map.put("phone", phone);
        //---------------------------------------------------------------

        map.put("control_uuid", mCarInfo.getTransfer_server().getControl_uuid());
        map.put("control_server_ip", mCarInfo.getTransfer_server().getControl_server_ip());
        map.put("control_server_port", mCarInfo.getTransfer_server().getControl_server_port());
        map.put("video_front_uuid", mCarInfo.getTransfer_server().getVideo_front_uuid());
        map.put("video_back_uuid", mCarInfo.getTransfer_server().getVideo_back_uuid());
        map.put("video_front_server_ip", mCarInfo.getTransfer_server().getVideo_front_server_ip());
        map.put("video_front_server_port", mCarInfo.getTransfer_server().getVideo_front_server_port());
        //---------------------------------------------------------------
        map.put("ext_channel_1", "07");
        map.put("ext_channel_1_value", mCarInfo.getControl_config().getExt_channel_1_value());
        map.put("ext_channel_2", "08");
        map.put("ext_channel_2_value", mCarInfo.getControl_config().getExt_channel_2_value());
        map.put("uuid_audio_gst", mCarInfo.getTransfer_server().getUuid_audio_gst());
        map.put("uuid_audio_self", mCarInfo.getTransfer_server().getUuid_audio_self());
        map.put("uuid_ext_1", "000000");
        map.put("uuid_ext_2", "000000");
        // The reverse flags are sent as the strings held in these fields, which start as "off".
        map.put("reverse_direction", reverseDirectionLocal);
        map.put("reverse_move", reverseMoveLocal);//油门
        RequestBody body = CreateRequestBodyUtil.createRequestBody(map);
        Flowable<BaseInfo> go_urlvideo = RtRxOkHttp.getInstance().getApiService().getControlNet(basemap, body);
        RtRxOkHttp.getInstance().createRtRx(mContext, go_urlvideo, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean isSuccess, int type) {
                if (isSuccess) {
                    BaseInfo baseInfo = (BaseInfo) o;
                    if ("1".equals(baseInfo.getCode())) {
                        showToast(isFront, R.string.save_setting_successfully);
                        // Trims are read again from the sliders when the reply arrives rather than
                        // taken from the request map, so the cached values follow the sliders at
                        // reply time.
                        int trimrool = seekbarDriveSettingFineTuningOrientation.getProgress() - 100;
                        int trimpich = seekbarDriveSettingFineTuningAccelerator.getProgress() - 100;
                        App.getCarInfo().getControl_config_custom().setTrimrool(trimrool + "");
                        App.getCarInfo().getControl_config_custom().setTrimpich(trimpich + "");
                        int speaker_volume = seekbarDriveSettingVolume.getProgress();
                        App.getCarInfo().getControl_config_custom().setSpeaker_volume(speaker_volume + "");
                        // The cell count stored here is the one captured when the request was
                        // built, not re-read from the spinner.
                        sp.putDC_NUM(dc_num);
                        sp.put("reverse_direction_local", reverseDirectionLocal);
                        sp.put("reverse_move_local", reverseMoveLocal);
                        // Channel trim, range maximum and button state are refreshed only for the
                        // "open_1_8" control type. Other types keep their current slider limits.
                        if ("open_1_8".equals(sp.getCONTROL_TYPE())) {//如果硬件开放1-8通道类型
                            sp.put("trimrool_channel", "" + DirectionChooseChannel);
                            // Channel 0 means no direction channel is chosen. The save and reverse
                            // buttons then get the gray background instead of the theme one.
                            if (DirectionChooseChannel > 0) {
                                //设置方向最大值
                                setDirectionMax();
                                // The stored range can exceed the new maximum, so it is clamped.
                                // For example, a saved 800 with a maximum of 500 shows 500.
                                int oritationRang = Integer.parseInt(sp.getORIENTATION_RANGE());
                                if (oritationRang > maxDirectionRange) oritationRang = maxDirectionRange;
                                //设置方向范围及微调按钮位置
                                seekbarDriveSettingControlFlowOrientation.setMax(maxDirectionRange);
                                tvflowOrientationMax.setText(maxDirectionRange + "");
                                seekbarDriveSettingControlFlowOrientation.setProgress(oritationRang);
                                //设置方向微调正反转按钮显示为可以点击的
                                ivDriveSetControlSave1.setBackgroundResource(R.drawable.bg_theme_4);
                                ivDriveSetControlSave3.setBackgroundResource(R.drawable.bg_theme_4);
                            } else {
                                //设置方向微调正反转按钮显示为不可以点击
                                ivDriveSetControlSave1.setBackgroundResource(R.drawable.bg_gray_4);
                                ivDriveSetControlSave3.setBackgroundResource(R.drawable.bg_gray_4);
                            }
                            sp.put("trimpich_channel", "" + ThrottleChooseChannel);
                            // Same rule for throttle: 0 means no channel is chosen, so its buttons
                            // are grayed.
                            if (ThrottleChooseChannel > 0) {
                                //设置油门最大值
                                setThrottleMax();
                                int orital = Integer.parseInt(sp.getSPEED_RANGE());
                                if (orital > maxThrottleRange) orital = maxThrottleRange;
                                //设置油门范围及微调按钮位置
                                seekbarDriveSettingControlFlowAccelerator.setMax(maxThrottleRange);
                                tvflowacceleratorMax.setText(maxThrottleRange + "");
                                seekbarDriveSettingControlFlowAccelerator.setProgress(orital);
                                //设置油门微调正反转按钮显示为可以点击
                                ivDriveSetControlSave2.setBackgroundResource(R.drawable.bg_theme_4);
                                ivDriveSetControlSave4.setBackgroundResource(R.drawable.bg_theme_4);
                            } else {
                                //设置油门微调正反转按钮显示为不可以点击
                                ivDriveSetControlSave2.setBackgroundResource(R.drawable.bg_gray_4);
                                ivDriveSetControlSave4.setBackgroundResource(R.drawable.bg_gray_4);
                            }
                        }
                        // Listeners on "controll_info" hear about the change only after the server
                        // returns code "1".
                        LiveEventBus.get("controll_info").post("updata");//通知控制信息已更新
                    } else {
                        showToast(isFront, R.string.save_failed);
                    }
                } else {
                    showToast(isFront, R.string.save_failed);
                }
            }
        }, 1);
    }

    /**
     * 开放  保存
     */
    private void saveControlOpen() {
        // Saving needs the channel configuration fetched earlier. Without it only a message is
        // shown.
        if (openChannelInfo == null) {
            Toast.makeText(context, StringUtil.getRstring(R.string.not_get_channel_setting_value), Toast.LENGTH_LONG).show();
            return;
        }
        // Loading starts only after the null check, so the early return needs no dismiss.
        showLoading();
        String token = sp.getToken();
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", sp.getPhone());
        map.put("token", token);
        map.put("vehicle_id", sp.getSELECTED_CAR_ID());
        //---------------------------------------------
        map.put("channel_open_03", openChannelInfo.getControl_config_open_custom().getChannel_open_03());
        map.put("channel_open_03_value_on", channl3open);
        map.put("channel_open_03_value_off", channl3close);
        map.put("channel_open_03_value_default", openChannelInfo.getControl_config_open_custom().getChannel_open_03_value_default());
        map.put("channel_open_04", openChannelInfo.getControl_config_open_custom().getChannel_open_04());
        map.put("channel_open_04_value_on", channl4open);
        map.put("channel_open_04_value_off", channl4close);
        map.put("channel_open_04_value_default", openChannelInfo.getControl_config_open_custom().getChannel_open_04_value_default());
        map.put("channel_open_05", openChannelInfo.getControl_config_open_custom().getChannel_open_05());
        map.put("channel_open_05_value_on", channl5open);
        map.put("channel_open_05_value_off", channl5close);
        map.put("channel_open_05_value_default", openChannelInfo.getControl_config_open_custom().getChannel_open_05_value_default());
        map.put("channel_open_06", openChannelInfo.getControl_config_open_custom().getChannel_open_06());
        map.put("channel_open_06_value_on", channl6open);
        map.put("channel_open_06_value_off", channl6close);
        map.put("channel_open_06_value_default", openChannelInfo.getControl_config_open_custom().getChannel_open_06_value_default());
        map.put("channel_open_07", openChannelInfo.getControl_config_open_custom().getChannel_open_07());
        map.put("channel_open_07_value_on", channl7open);
        map.put("channel_open_07_value_off", channl7close);
        map.put("channel_open_07_value_default", openChannelInfo.getControl_config_open_custom().getChannel_open_07_value_default());
        map.put("channel_open_08", openChannelInfo.getControl_config_open_custom().getChannel_open_08());
        map.put("channel_open_08_value_on", channl8open);
        map.put("channel_open_08_value_off", channl8close);
        map.put("channel_open_08_value_default", openChannelInfo.getControl_config_open_custom().getChannel_open_08_value_default());
        //---------------------------------------------
        RequestBody body = CreateRequestBodyUtil.createRequestBody(map);
        Flowable<ResultInfo> mflowable = RtRxOkHttp.getInstance().getApiService().updateControlOpen(body);
        RtRxOkHttp.getInstance().createRtRx(context, mflowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean isSuccess, int type) {
                // Loading is dismissed first, so it closes on success, server error and network
                // failure alike.
                dismissLoading();
                if (isSuccess) {
                    ResultInfo resultInfo = (ResultInfo) o;
                    if ("1".equals(resultInfo.getCode())) {
                        // Local channel values are replaced only after the server accepts them. On
                        // failure the stored values stay as they were.
                        sp.putchannel_03_open(channl3open);
                        sp.putchannel_03_close(channl3close);
                        sp.putchannel_04_open(channl4open);
                        sp.putchannel_04_close(channl4close);
                        sp.putchannel_05_open(channl5open);
                        sp.putchannel_05_close(channl5close);
                        sp.putchannel_06_open(channl6open);
                        sp.putchannel_06_close(channl6close);
                        sp.putchannel_07_open(channl7open);
                        sp.putchannel_07_close(channl7close);
                        sp.putchannel_08_open(channl8open);
                        sp.putchannel_08_close(channl8close);
                        LiveEventBus.get("CHANNEL_INFO_REFRESH").post("0");
                        Toast.makeText(context, StringUtil.getRstring(R.string.save_successfully), Toast.LENGTH_LONG).show();
                        // When the channel page was opened from vehicle-control settings, a
                        // successful save returns to that page.
                        if (choose_type == 1) {//车控设置返回
                            ivDriveSetBack.setVisibility(View.GONE);
                            ivDriveSetClose.setVisibility(View.VISIBLE);
                            llDriveSetControlLayout.setVisibility(View.VISIBLE);
                            llDriveSetChannelLayout.setVisibility(View.GONE);
                            tvDriveSettingTitle.setText(R.string.control_num_setting);
                        }
                    } else {
                        // The server's reason text is appended to the failure message.
                        Toast.makeText(context, StringUtil.getRstring(R.string.save_failed) + "：" + resultInfo.getReason(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(context, StringUtil.getRstring(R.string.save_failed), Toast.LENGTH_LONG).show();
                }
            }
        }, 1);
    }

    List<MyRearCreameInfo.CreameListBean> datas;
    private String chooseRearCameraId = "";
    private String OldRearCameraId = "";
    private boolean isRearNotLoad = false;

    /**
     * Loads the rear cameras bound to this phone and selects the one bound to the current vehicle.
     * It can also open the picker once the list has arrived.
     */
    private void getRearCameraListNet() { //获取所有绑定到手机号下面的回车列表
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", sp.getPhone());
        Flowable<MyRearCreameInfo> go_urlauto = RtRxOkHttp.getInstance().getApiService().getMyRearCreameListNet(map);
        RtRxOkHttp.getInstance().createRtRx(context, go_urlauto, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean isSuccess, int type) {
                if (isSuccess) {
                    MyRearCreameInfo baseInfos = (MyRearCreameInfo) o;
                    if ("1".equals(baseInfos.getCode())) {
                        if (baseInfos.getLists() != null && baseInfos.getLists().size() > 0) {
                            // If several cameras are bound to this vehicle, the last one in the
                            // list wins. If none matches, both ids keep whatever they held before.
                            for (MyRearCreameInfo.CreameListBean creameListBean : baseInfos.getLists()) {
                                // The bound vehicle id can be null, so it is checked before
                                // comparing.
                                if (creameListBean.getBind_vehicle_id()!=null && creameListBean.getBind_vehicle_id().equals(vehicleId)) {//显示自己绑定给当前车辆的
                                    chooseRearCameraId = creameListBean.getId();
                                    OldRearCameraId = creameListBean.getId();//回车列表中选择的回车id
                                    tvChooseRearCamera.setText(creameListBean.getName());
                                }
                            }
                            // The rear-photo row is shown only when a bound camera was found.
                            if (!TextUtils.isEmpty(chooseRearCameraId)) {
                                getVideoOff(chooseRearCameraId);
                                llDriveSettingBackPhoto.setVisibility(View.VISIBLE);
                            }
                            // The list is kept for later picker openings and is replaced on every
                            // non-empty load.
                            datas = baseInfos.getLists();
                            // When the flag is set, the picker opens as soon as the list arrives.
                            // Clearing it first makes this happen only once per request.
                            if (isRearNotLoad) {
                                isRearNotLoad = false;
                                SpinnerRearCameraPopupWindow spinnerPopUpWindow = new SpinnerRearCameraPopupWindow(context, datas, new SpinnerRearCameraPopupWindow.popSeleterCallBack() {
                                    @Override
                                    public void select(String ids, String name) {
                                        // A pick changes only chooseRearCameraId. OldRearCameraId
                                        // keeps the bound camera, so the two differ after a
                                        // change.
                                        chooseRearCameraId = ids;
                                        tvChooseRearCamera.setText(name);
                                    }
                                });
                                spinnerPopUpWindow.init();
                                // The popup is given the same width as the text field it drops
                                // down from.
                                spinnerPopUpWindow.setWidth(tvChooseRearCamera.getWidth());
                                int[] windowPos = StringUtil.calculatePopWindowPos(tvChooseRearCamera, spinnerPopUpWindow.getContentView());
                                // The popup is shifted 37 dp to the left of the computed position.
                                int xOff = StringUtil.dip2px(37, context);
                                windowPos[0] = windowPos[0] - xOff;
                                spinnerPopUpWindow.showAtLocation(tvChooseRearCamera, Gravity.START | Gravity.TOP, windowPos[0], windowPos[1]);
                            }
                        } else {
                            // With an empty list, the hint to bind a camera is shown only when the
                            // picker was being waited on. The flag is cleared the same way.
                            if (isRearNotLoad) {
                                isRearNotLoad = false;
                                CommonUtil.toast(R.string.drive_not_bind_rear_camera_to_bind);
                            }
                        }
                    } else {
                        CommonUtil.toast(R.string.tips_failed_to_fetch_list);
                    }
                } else {
                    CommonUtil.toast(R.string.tips_failed_to_fetch_list);
                }
            }
        }, 14);

    }

}
