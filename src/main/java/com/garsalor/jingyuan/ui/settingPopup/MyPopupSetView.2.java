package com.garsalor.jingyuan.ui.settingPopup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.DrawerPopupView;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.bean.MyRearCreameInfo;
import com.garsalor.jingyuan.ui.IndicatorSeekBar;
import com.garsalor.jingyuan.ui.SelectorImageView;
import com.garsalor.jingyuan.ui.SpinnerRearCameraPopupWindow;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;
import java.util.List;

/**
 * Drive settings drawer. Routes clicks for switching panels, toggles, seek bar steps,
 * rear camera selection and video option changes.
 */
public class MyPopupSetView extends DrawerPopupView implements View.OnClickListener {
    ImageView ivDriveSetBack;
    ImageView ivDriveSetClose;
    LinearLayout ll_drive_set_switch_server_layout_include;
    IndicatorSeekBar seekbarDriveSettingMic, seekbarDriveSettingVolume, seekbarDriveSettingRockerScope, seekbarDriveSettingFineTuningAccelerator, seekbarDriveSettingFineTuningOrientation;
    SelectorImageView ivDriveSettingForwardGuideLineImage;
    IndicatorSeekBar seekbarDriveSettingControlFlowAccelerator, seekbarDriveSettingControlFlowOrientation;

    LinearLayout llGamepadLayoutDetail;
    ScrollView svGamepadLayoutHelp;
    TextView llGamepadLayoutClose;
    LinearLayout llGamepadLayoutHelp;
    SelectorImageView siSelfdefindControlmonitorButton;
    LinearLayout llDriveSetChannelLayout;
    LinearLayout llDriveSetControlLayout;
    LinearLayout llDriveSetRemoteLayout;
    LinearLayout llDriveSetAVLayout;
    LinearLayout llDriveSetOtherLayout;
    LinearLayout ll_drive_set_get_channel_layout_include;
    LinearLayout ll_drive_set_get_channel;
    RelativeLayout rl_drive_getChannel_control_off;
    TextView tvDriveSettingTitle;
    SelectorImageView ivDriveSettingVideoOffButton, ivDriveSettingReverseOrientationAroundIamge, ivDriveSettingReverseFrontAndBackImage;

    Activity mContext;
    SPUtils sp;

    /**
     * Every panel case compares against and sets this value. It starts as 1, so tapping the
     * control panel right after opening does nothing.
     */
    private int choose_type = 1;//当前选中的设置页 1：控制设置，2：音视频设置，3：遥控模式，4：通用设置，5：自定义通道，6：移动网络

    /**
     * A channel number; 0 means none chosen. Saving and reversing check it only in "open_1_8"
     * control type.
     */
    private int DirectionChooseChannel = 0;//0  方向通道未选中通道
    private int ThrottleChooseChannel = 0;//0    速度通道未选中通道

    /*物理摇杆是否做了反转*/
    private String reverseDirectionLocal = "off";
    private String reverseMoveLocal = "off";

    TextView tvChooseRearCamera;
    /*选择的后视镜id*/
    private String chooseRearCameraId = "",OldRearCameraId = "";
    private boolean isRearNotLoad = false;

    //后视镜的
    String videoDistinguishabilityBack = "";
    String videoFlipHBack = "";
    String videoFlipVBack = "";
    TextView iv_drive_set_a_rearcamera_ok;
    LinearLayout llDriveSettingBackPhoto;
    Context context;
    /**
     * Stays null until the rear camera list is loaded. A null value makes the picker request the
     * list instead of opening.
     */
    List<MyRearCreameInfo.CreameListBean> datas;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_drive_set_back:
                // Back leaves the channel settings view and returns to the channel list.
                // choose_type stays 5.
                ivDriveSetBack.setVisibility(View.GONE);
                ivDriveSetClose.setVisibility(View.VISIBLE);
                //返回到通道布局
                ll_drive_set_get_channel_layout_include.setVisibility(View.VISIBLE);
                llDriveSetChannelLayout.setVisibility(View.GONE);
                tvDriveSettingTitle.setText(R.string.drive_custom_channel);
                return;
            case R.id.iv_drive_set_close:
                dismiss();
                return;
            case R.id.ll_drive_set_control:
                // Tapping the panel that is already shown does nothing. Otherwise every other
                // panel is hidden, and close replaces back, because back is only used inside the
                // channel settings view.
                if (choose_type != 1) {
                    choose_type = 1;
                    setlefttype();
                    ivDriveSetBack.setVisibility(View.GONE);
                    ivDriveSetClose.setVisibility(View.VISIBLE);
                    llDriveSetControlLayout.setVisibility(View.VISIBLE);
                    llDriveSetChannelLayout.setVisibility(View.GONE);
                    llDriveSetAVLayout.setVisibility(View.GONE);
                    llDriveSetRemoteLayout.setVisibility(View.GONE);
                    llDriveSetOtherLayout.setVisibility(View.GONE);
                    //隐藏通道布局及switch服务器布局
                    ll_drive_set_get_channel_layout_include.setVisibility(View.GONE);
                    ll_drive_set_switch_server_layout_include.setVisibility(View.GONE);
                    tvDriveSettingTitle.setText(R.string.control_num_setting);
                }
                return;
            /*音视频设置*/
            case R.id.ll_drive_set_a_v:
                // Same panel switch for audio/video, choose_type 2.
                if (choose_type != 2) {
                    choose_type = 2;
                    setlefttype();
                    ivDriveSetBack.setVisibility(View.GONE);
                    ivDriveSetClose.setVisibility(View.VISIBLE);
                    llDriveSetControlLayout.setVisibility(View.GONE);
                    llDriveSetChannelLayout.setVisibility(View.GONE);
                    llDriveSetAVLayout.setVisibility(View.VISIBLE);
                    llDriveSetRemoteLayout.setVisibility(View.GONE);
                    llDriveSetOtherLayout.setVisibility(View.GONE);
                    //隐藏通道布局及switch服务器布局
                    ll_drive_set_get_channel_layout_include.setVisibility(View.GONE);
                    ll_drive_set_switch_server_layout_include.setVisibility(View.GONE);
                    tvDriveSettingTitle.setText(R.string.audio_video_setting);
                }
                return;

            case R.id.ll_drive_set_remote:
                // Same panel switch for remote control mode, choose_type 3.
                if (choose_type != 3) {
                    choose_type = 3;
                    setlefttype();
                    ivDriveSetBack.setVisibility(View.GONE);
                    ivDriveSetClose.setVisibility(View.VISIBLE);
                    llDriveSetControlLayout.setVisibility(View.GONE);
                    llDriveSetChannelLayout.setVisibility(View.GONE);
                    llDriveSetAVLayout.setVisibility(View.GONE);
                    llDriveSetRemoteLayout.setVisibility(View.VISIBLE);
                    llDriveSetOtherLayout.setVisibility(View.GONE);
                    //隐藏通道布局及switch服务器布局
                    ll_drive_set_get_channel_layout_include.setVisibility(View.GONE);
                    ll_drive_set_switch_server_layout_include.setVisibility(View.GONE);
                    tvDriveSettingTitle.setText(R.string.remote_control_mode);
                }
                return;
            case R.id.ll_drive_set_other:
                // Same panel switch for general settings, choose_type 4.
                if (choose_type != 4) {
                    choose_type = 4;
                    setlefttype();
                    ivDriveSetBack.setVisibility(View.GONE);
                    ivDriveSetClose.setVisibility(View.VISIBLE);
                    llDriveSetControlLayout.setVisibility(View.GONE);
                    llDriveSetChannelLayout.setVisibility(View.GONE);
                    llDriveSetAVLayout.setVisibility(View.GONE);
                    llDriveSetRemoteLayout.setVisibility(View.GONE);
                    llDriveSetOtherLayout.setVisibility(View.VISIBLE);
                    //隐藏通道布局及switch服务器布局
                    ll_drive_set_get_channel_layout_include.setVisibility(View.GONE);
                    ll_drive_set_switch_server_layout_include.setVisibility(View.GONE);
                    tvDriveSettingTitle.setText(R.string.general_settings);
                }
                return;

            /*获取自定义通道数据*/
            case R.id.ll_drive_set_get_channel:
                // The custom channel panel shows the channel list include instead of one of the
                // main layouts.
                if (choose_type != 5) {
                    choose_type = 5;
                    setlefttype();
                    ivDriveSetBack.setVisibility(View.GONE);
                    ivDriveSetClose.setVisibility(View.VISIBLE);
                    llDriveSetControlLayout.setVisibility(View.GONE);
                    llDriveSetChannelLayout.setVisibility(View.GONE);
                    llDriveSetAVLayout.setVisibility(View.GONE);
                    llDriveSetRemoteLayout.setVisibility(View.GONE);
                    llDriveSetOtherLayout.setVisibility(View.GONE);
                    //显示通道布局
                    ll_drive_set_get_channel_layout_include.setVisibility(View.VISIBLE);
                    //隐藏switch服务器布局
                    ll_drive_set_switch_server_layout_include.setVisibility(View.GONE);
                    tvDriveSettingTitle.setText(R.string.drive_custom_channel);
                }
                return;

            case R.id.ll_drive_set_switch_server:
                if (choose_type != 6) {
                    choose_type = 6;
                    setlefttype();
                    ivDriveSetBack.setVisibility(View.GONE);
                    ivDriveSetClose.setVisibility(View.VISIBLE);
                    //隐藏所有布局
                    llDriveSetControlLayout.setVisibility(View.GONE);
                    llDriveSetChannelLayout.setVisibility(View.GONE);
                    llDriveSetAVLayout.setVisibility(View.GONE);
                    llDriveSetRemoteLayout.setVisibility(View.GONE);
                    llDriveSetOtherLayout.setVisibility(View.GONE);
                    //隐藏通道布局
                    ll_drive_set_get_channel_layout_include.setVisibility(View.GONE);
                    //显示switch服务器布局
                    ll_drive_set_switch_server_layout_include.setVisibility(View.VISIBLE);
                    tvDriveSettingTitle.setText(R.string.drive_mobile_network);
                    // The server list is requested each time this panel is entered. Repeated taps
                    // while it is already open do not request it again.
                    LiveEventBus.get("GET_SWITCH_SERVER_LIST").post("");
                }
                return;

            // The event is posted before the drawer is dismissed.
            case R.id.rl_drive_getChannel_control_off://关闭右上角自定义通道
                LiveEventBus.get("SHOW_SELFDEFIND").post("");
                dismiss();
                return;

            case R.id.tv_drive_setting_high_set://设置
                // This button only works on the custom channel panel. It opens the channel
                // settings view and swaps close for back.
                if (choose_type == 5) {
                    tvDriveSettingTitle.setText(R.string.channel_setting);
                    ivDriveSetBack.setVisibility(View.VISIBLE);
                    ivDriveSetClose.setVisibility(View.GONE);
                    //隐藏通道布局
                    ll_drive_set_get_channel_layout_include.setVisibility(View.GONE);
                    //显示通道设置布局
                    llDriveSetChannelLayout.setVisibility(View.VISIBLE);

                }
                return;
            case R.id.siSelfdefindControlmonitorButton://是否显示监控
                // App.isShowMonitor is flipped here. The event carries "1" when the monitor is
                // turned off and "2" when it is turned on.
                if (App.isShowMonitor) {//已经显示，在点击以后需要关闭
                    App.isShowMonitor = false;
                    siSelfdefindControlmonitorButton.toggle(false);
                    LiveEventBus.get("SHOW_MONITOR").post("1");
                } else {
                    App.isShowMonitor = true;
                    siSelfdefindControlmonitorButton.toggle(true);
                    LiveEventBus.get("SHOW_MONITOR").post("2");
                }
                return;
            case R.id.llGamepadLayoutHelp:
                llGamepadLayoutDetail.setVisibility(View.GONE);
                svGamepadLayoutHelp.setVisibility(View.VISIBLE);
                return;
            case R.id.llGamepadLayoutClose:
                llGamepadLayoutDetail.setVisibility(View.VISIBLE);
                svGamepadLayoutHelp.setVisibility(View.GONE);
                return;
            case R.id.iv_drive_setting_video_off_button:
                // Rapid taps are rejected by DateUtil.isFastClick and only show a toast.
                if (!DateUtil.isFastClick()) {
                    // The posted code depends on App.videoOff: "1" posts "1" and turns the button
                    // off, and anything else posts "0". This method does not change App.videoOff.
                    // The next tap reads whatever value it holds at that time.
                    if ("1".equals(App.videoOff)) {
                        ivDriveSettingVideoOffButton.toggle(false);
                        LiveEventBus.get("video_off_event").post("1");
                    } else {
                        ivDriveSettingVideoOffButton.toggle(true);
                        LiveEventBus.get("video_off_event").post("0");
                    }
                } else {
                    Toast.makeText(mContext, StringUtil.getRstring(R.string.do_not_operate_frequently), Toast.LENGTH_SHORT).show();
                }
                return;
            case R.id.tvChooseRearCamera:
                //弹出后视镜列表
                if (datas == null) {
                    isRearNotLoad = true;
                    getRearCameraListNet();
                } else {
                    // Picking an item only records the id and label. Nothing is bound until the
                    // confirm button is pressed.
                    SpinnerRearCameraPopupWindow popupWindow = new SpinnerRearCameraPopupWindow(context, datas, new SpinnerRearCameraPopupWindow.popSeleterCallBack() {
                        @Override
                        public void select(String pos, String name) {
                            chooseRearCameraId = pos;
                            tvChooseRearCamera.setText(name);
                        }
                    });

                    popupWindow.init();
                    popupWindow.setWidth(tvChooseRearCamera.getWidth());
                    int[] ints = StringUtil.calculatePopWindowPos(tvChooseRearCamera, popupWindow.getContentView());
                    int dip2px = StringUtil.dip2px(37f, context);
                    // The popup is shifted left by 37dp from the computed anchor position. For
                    // example, at a density of 2.0 that is 74px.
                    ints[0] = ints[0] - dip2px;
                    popupWindow.showAtLocation(tvChooseRearCamera, Gravity.TOP | Gravity.START, ints[0], ints[1]);
                }
                return;


            case R.id.iv_drive_set_a_rearcamera_ok:
                // This confirm button is throttled by DateUtil.isSwitchServerClick, not by
                // isLastSave. Rapid taps only show a toast.
                if (DateUtil.isSwitchServerClick()) {
                    CommonUtil.toast(R.string.drive_rear_camera_not_change_frequently);
                } else {
                    // If the confirmed id matches the old one, only the success toast is shown and
                    // no bind or unbind request is sent. This also covers both ids being empty.
                    if(OldRearCameraId.equals(chooseRearCameraId)){
                        CommonUtil.toast(R.string.drive_tips_change_success);
                    }else {
                        // An empty selection means "no rear camera". The old binding is released
                        // and the rear video options are hidden. A non-empty id is bound, its
                        // video settings are requested, and the options are shown.
                        if (TextUtils.isEmpty(chooseRearCameraId)) {
                            //解绑旧后视镜
                            getMyRearCreameUnBindNet();
                            llDriveSettingBackPhoto.setVisibility(View.GONE);
                        } else {
                            //绑定
                            getMyRearCreameBindNet(chooseRearCameraId);
                            getVideoOff(chooseRearCameraId);
                            llDriveSettingBackPhoto.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return;
            case R.id.tv_drive_setting_videofliph_back:
                // The horizontal flip alternates between "11" and "12". Only a current value of
                // "11" sends "12". Any other value, including the initial empty string, sends
                // "11".
                if ("11".equals(videoFlipHBack)) {
                    setVideoOffNet(chooseRearCameraId, "12");
                } else {
                    setVideoOffNet(chooseRearCameraId, "11");
                }
                return;
            case R.id.tv_drive_setting_videoflipv_back:
                // The vertical flip alternates between "13" and "14" in the same way: only a
                // current "13" sends "14".
                if ("13".equals(videoFlipVBack)) {
                    setVideoOffNet(chooseRearCameraId, "14");
                } else {
                    setVideoOffNet(chooseRearCameraId, "13");
                }
                return;
            case R.id.tv_drive_setting_dpi_high_back:
                // Resolution options are sent only when they differ from the current value. Since
                // that value starts empty, the first tap on any option always sends.
                if (!"2".equals(videoDistinguishabilityBack)) {
                    setVideoOffNet(chooseRearCameraId, "2");
                }
                return;
            case R.id.tv_drive_setting_dpi_standard_back:
                if (!"3".equals(videoDistinguishabilityBack)) {
                    setVideoOffNet(chooseRearCameraId, "3");
                }
                return;
            case R.id.tv_drive_setting_dpi_super_back:
                if (!"4".equals(videoDistinguishabilityBack)) {
                    setVideoOffNet(chooseRearCameraId, "4");
                }
                return;
            case R.id.tv_drive_setting_dpi_low_back:
                if (!"5".equals(videoDistinguishabilityBack)) {
                    setVideoOffNet(chooseRearCameraId, "5");
                }
                return;
            /**** 音视频设置 ****/
            case R.id.iv_drive_set_a_v_save_1:
                //保存放在 switch 之后统一处理
                break;

            case R.id.tv_drive_setting_videofliph:
                // The front camera flip uses the same "11"/"12" codes. It reads the current value
                // from App and sends the change through the event bus, not through a direct
                // request.
                if ("11".equals(App.getVideoFlipH())) {
                    LiveEventBus.get("video_off_event").post("12");
                } else {
                    LiveEventBus.get("video_off_event").post("11");
                }
                return;
            case R.id.tv_drive_setting_videoflipv:
                // Vertical front flip: "13" becomes "14", and anything else becomes "13".
                if ("13".equals(App.getVideoFlipV())) {
                    LiveEventBus.get("video_off_event").post("14");
                } else {
                    LiveEventBus.get("video_off_event").post("13");
                }
                return;

            /**** 控制设置 ****/
            case R.id.iv_drive_set_control_save_1:

            // Save buttons 1 and 3 share this handler: the empty save_1 case falls through to it.
            // Saves are rate-limited by DateUtil.isLastSave. In "open_1_8" control type, nothing
            // is saved until a direction channel is picked, because 0 means no channel is
            // selected. Any other control type saves with no channel check.
            case R.id.iv_drive_set_control_save_3:
                if (DateUtil.isLastSave()) {
                    CommonUtil.toast( R.string.do_not_operate_frequently);
                } else if ("open_1_8".equals(sp.getCONTROL_TYPE())) {
                   if (DirectionChooseChannel == 0) {
                        CommonUtil.toast( R.string.Please_select_channel_first);
                        return;
                    }
                    saveFXDefult();
                } else {
                    saveFXDefult();
                }
                return;
            case R.id.iv_drive_set_control_save_2:

            // Save buttons 2 and 4 share this handler through the same fall-through. It mirrors
            // the block above but checks the throttle channel instead of the direction channel.
            case R.id.iv_drive_set_control_save_4:
                if (DateUtil.isLastSave()) {
                    CommonUtil.toast( R.string.do_not_operate_frequently);
                } else if ("open_1_8".equals(sp.getCONTROL_TYPE())) {
                    if (ThrottleChooseChannel == 0) {
                        CommonUtil.toast( R.string.Please_select_channel_first);
                        return;
                    }
                    saveFXDefult();
                } else {
                    saveFXDefult();
                }
                return;

            case R.id.rl_drive_setting_model_left:
                // If the model is already selected, nothing happens. Otherwise the UI is updated,
                // the value is stored, and the change is broadcast.
                if (!"1".equals(sp.getCONTROL_MODEL())) {
                    setModel("1");
                    sp.putCONTROL_MODEL("1");
                    LiveEventBus.get("control_model_event").post("1");
                }
                return;

            case R.id.rl_drive_setting_model_right:
                if (!"2".equals(sp.getCONTROL_MODEL())) {
                    setModel("2");
                    sp.putCONTROL_MODEL("2");
                    LiveEventBus.get("control_model_event").post("2");
                }
                return;

            case R.id.rl_drive_setting_fine_tuning_orientation_subtract:
                setAddFXData(false, seekbarDriveSettingFineTuningOrientation);
                return;
            case R.id.rl_drive_setting_fine_tuning_orientation_add:
                setAddFXData(true, seekbarDriveSettingFineTuningOrientation);
                return;
            case R.id.rl_drive_setting_fine_tuning_accelerator_subtract:
                setAddFXData(false, seekbarDriveSettingFineTuningAccelerator);
                return;
            case R.id.rl_drive_setting_fine_tuning_accelerator_add:
                setAddFXData(true, seekbarDriveSettingFineTuningAccelerator);
                return;

            case R.id.rl_drive_setting_control_flow_orientation_subtract:
                setAddDataTwo(false, seekbarDriveSettingControlFlowOrientation);
                return;
            case R.id.rl_drive_setting_control_flow_orientation_add:
                setAddDataTwo(true, seekbarDriveSettingControlFlowOrientation);
                return;
            case R.id.rl_drive_setting_control_flow_accelerator_subtract:
                setAddDataTwo(false, seekbarDriveSettingControlFlowAccelerator);
                return;
            case R.id.rl_drive_setting_control_flow_accelerator_add:
                setAddDataTwo(true, seekbarDriveSettingControlFlowAccelerator);
                return;

            case R.id.rl_drive_setting_rocker_scope_subtract:
                setAddDataOne(false, seekbarDriveSettingRockerScope);
                return;
            case R.id.rl_drive_setting_rocker_scope_add:
                setAddDataOne(true, seekbarDriveSettingRockerScope);
                return;


            /**** 其他设置 ****/
            case R.id.iv_drive_set_other_save_1:
                //保存放在 switch 之后统一处理
                break;
            case R.id.rl_drive_setting_mic_subtract:
                setAddDataOne(false, seekbarDriveSettingMic);
                return;
            case R.id.rl_drive_setting_mic_add:
                setAddDataOne(true, seekbarDriveSettingMic);
                return;
            case R.id.rl_drive_setting_volume_subtract:
                setAddDataOne(false, seekbarDriveSettingVolume);
                return;
            case R.id.rl_drive_setting_volume_add:
                setAddDataOne(true, seekbarDriveSettingVolume);
                return;

            case R.id.iv_drive_setting_Forward_GuideLine_image:
                //是否显示前向航向线
                if (sp.getIS_SHOW_FORWARD_GUIDE_LINE()) {
                    sp.putIS_SHOW_FORWARD_GUIDE_LINE(false);
                    ivDriveSettingForwardGuideLineImage.toggle(false);
                    LiveEventBus.get("IS_SHOW_FORWARD_GUIDE_LINE").post("0");
                } else {
                    sp.putIS_SHOW_FORWARD_GUIDE_LINE(true);
                    ivDriveSettingForwardGuideLineImage.toggle(true);
                    LiveEventBus.get("IS_SHOW_FORWARD_GUIDE_LINE").post("1");
                }
                return;

            //反转方向通道
            case R.id.iv_drive_setting_reverse_orientation_around_iamge:
                // The rate limit is checked first, then the channel requirement. If either check
                // fails, the flag and button stay unchanged.
                if (DateUtil.isLastSave()) {
                    Toast.makeText(mContext, mContext.getString(R.string.do_not_operate_frequently), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (DirectionChooseChannel == 0 && "open_1_8".equals(sp.getCONTROL_TYPE())) {
                    CommonUtil.toast( R.string.Please_select_channel_first);
                    return;
                }
                // The flag holds only "on" or "off". It is changed before the control update is
                // posted and before the save.
                if ("off".equals(reverseDirectionLocal)) {
                    reverseDirectionLocal = "on";
                    ivDriveSettingReverseOrientationAroundIamge.toggle(true);
                } else {
                    reverseDirectionLocal = "off";
                    ivDriveSettingReverseOrientationAroundIamge.toggle(false);
                }
                LiveEventBus.get("controll_info").post("update");//发送控制数据
                saveFXDefult();
                return;
            //反转速度通道
            case R.id.iv_drive_setting_reverse_front_and_back_image:
                if (DateUtil.isLastSave()) {
                    Toast.makeText(mContext, mContext.getString(R.string.do_not_operate_frequently), Toast.LENGTH_SHORT).show();
                    return;
                }
                // In "open_1_8" mode, the throttle channel must be chosen before speed can be
                // reversed.
                if (ThrottleChooseChannel == 0 && "open_1_8".equals(sp.getCONTROL_TYPE())) {
                    CommonUtil.toast( R.string.Please_select_channel_first);
                    return;
                }
                // Same "on"/"off" switch as the direction flag, applied to the speed channel.
                if ("off".equals(reverseMoveLocal)) {
                    reverseMoveLocal = "on";
                    ivDriveSettingReverseFrontAndBackImage.toggle(true);
                } else {
                    reverseMoveLocal = "off";
                    ivDriveSettingReverseFrontAndBackImage.toggle(false);
                }
                LiveEventBus.get("controll_info").post("update");//发送控制数据
                saveFXDefult();
                return;
            case R.id.rl_drive_setting_Change_ForwardGuideLine:
                LiveEventBus.get("IS_SHOW_FORWARD_GUIDE_LINE_NUM").post("1");
                return;
            default:
                return;
        }
        // Only the cases that end in break get here: the audio/video save and the general-settings
        // save. Every other case returns early. A new case that ends in break instead of return
        // will also trigger this rate-limited save.
        if (DateUtil.isLastSave()) {
            Toast.makeText(mContext, StringUtil.getRstring(R.string.do_not_operate_frequently), Toast.LENGTH_SHORT).show();
        } else {
            saveFXDefult();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Both init steps run after the drawer's own onCreate.
        initv();
        initView();
    }

}
