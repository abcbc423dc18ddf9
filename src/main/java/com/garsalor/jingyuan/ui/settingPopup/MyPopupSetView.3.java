package com.garsalor.jingyuan.ui.settingPopup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.ui.IndicatorSeekBar;
import com.garsalor.jingyuan.ui.MySpinner;
import com.garsalor.jingyuan.ui.SelectorImageView;
import com.garsalor.jingyuan.utils.SPUtils;

/**
 * Drawer popup built on XPopup. This one object is the click listener for every view registered in
 * initv. A new clickable view must be registered there and handled in this class's onClick.
 */
public class MyPopupSetView extends DrawerPopupView implements View.OnClickListener {

    /**
     * Assigned only when the control type is "open_3_8". Otherwise initv never sets it.
     */
    MySelfDefindMixedControlView MDGetDrivemixed;
    ImageView ivDirectionChannelChooseTips;
    SelectorImageView ivDriveSetAV;
    ImageView ivDriveSetAVQuestion1, ivDriveSetAVQuestion2, ivDriveSetAVQuestion3;
    TextView ivDriveSetAVSave1;
    ImageView ivDriveSetBack, ivDriveSetClose;
    SelectorImageView ivDriveSetControl;
    ImageView ivDriveSetControlQuestion1, ivDriveSetControlQuestion2, ivDriveSetControlQuestion3, ivDriveSetControlQuestion4;
    TextView ivDriveSetControlSave1, ivDriveSetControlSave2, ivDriveSetControlSave3, ivDriveSetControlSave4;
    ImageView ivDriveSetMicQuestion1;
    SelectorImageView ivDriveSetOther;
    ImageView ivDriveSetOtherQuestion1;
    TextView ivDriveSetOtherSave1;
    SelectorImageView ivDriveSetRemote;
    ImageView ivDriveSetRemoteQuestion1;
    SelectorImageView ivDriveSettingForwardGuideLineImage;
    ImageView ivDriveSettingModelLeftImage, ivDriveSettingModelRightImage;
    SelectorImageView ivDriveSettingReverseFrontAndBackImage, ivDriveSettingReverseOrientationAroundIamge, ivDriveSettingVideoOffButton;
    TextView ivGamepadLayoutTips;
    SelectorImageView ivSwitchServer;
    ImageView ivThrottleChannelChooseTips;
    TextView iv_drive_set_a_rearcamera_ok;
    SelectorImageView iv_drive_set_get_channel;
    ImageView iv_drive_set_remote_blue_refresh_list;
    SelectorImageView ivdrive_setting_sound_off_button;
    LinearLayout llDirectionChannelChoose, llDriveSetAV, llDriveSetAVLayout, llDriveSetChannelLayout, llDriveSetControl, llDriveSetControlLayout, llDriveSetOther, llDriveSetOtherLayout, llDriveSetRemote, llDriveSetRemoteLayout, llDriveSettingBackPhoto, llDriveSettingReverse, llGamepadLayout;
    TextView llGamepadLayoutClose;
    LinearLayout llGamepadLayoutDetail, llGamepadLayoutHelp, llLeftRightHandSetting, llSwitchServer, llThrottleChannelChoose;
    LinearLayout ll_drive_set_get_channel, ll_drive_set_get_channel_layout_include, ll_drive_set_remote_blue_connect_layout, ll_drive_set_remote_blue_disconnect_layout, ll_drive_set_switch_server_layout_include;
    RadioButton rbDriveSettingSpeedUnitKmS, rbDriveSettingSpeedUnitMS;
    RadioButton rbVideoAntiShake1, rbVideoAntiShake2, rbVideoAntiShake3, rbVideoAntiShake4, rbVideoAntiShake5, rbVideoAntiShakeOff;
    RadioButton rb_drive_set_remote_app_button, rb_drive_set_remote_blue_button, rb_drive_set_remote_gamepad_button;
    RadioGroup rgDriveSettingSpeedUnit, rgVideoAntiShake, rg_drive_set_remote_choose_radiogroup;
    RelativeLayout rlDriveSettingChangeForwardGuideLine, rlDriveSettingControlFlowAcceleratorAdd, rlDriveSettingControlFlowAcceleratorSubtract, rlDriveSettingControlFlowOrientationAdd, rlDriveSettingControlFlowOrientationSubtract, rlDriveSettingDial, rlDriveSettingFineTuningAcceleratorAdd, rlDriveSettingFineTuningAcceleratorSubtract, rlDriveSettingFineTuningOrientationAdd, rlDriveSettingFineTuningOrientationSubtract, rlDriveSettingForwardGuideLine, rlDriveSettingMicAdd, rlDriveSettingMicSubtract, rlDriveSettingModelRight;

    /**
     * Binds every view field and registers this popup as their click listener. It must run after
     * the popup content is inflated. Before that, findViewById returns null and the first
     * setOnClickListener call throws NullPointerException. Each id looked up below must also exist
     * in the inflated layout.
     */
    private void initv() {
        // sp has to be assigned before the control-type check at the end of this method reads it.
        sp = SPUtils.getInstance();

        initDialog();
        initDialogblue();

        // These lookups use the generic findViewById without a cast, so the field type sets the
        // expected view class. If the layout declares a different class, the assignment throws
        // ClassCastException, the same as the cast form used below.
        rgVideoAntiShake=findViewById(R.id.rgVideoAntiShake);
        rbVideoAntiShakeOff=findViewById(R.id.rbVideoAntiShakeOff);
        rbVideoAntiShake1=findViewById(R.id.rbVideoAntiShake1);
        rbVideoAntiShake2=findViewById(R.id.rbVideoAntiShake2);
        rbVideoAntiShake3=findViewById(R.id.rbVideoAntiShake3);
        rbVideoAntiShake4=findViewById(R.id.rbVideoAntiShake4);
        rbVideoAntiShake5=findViewById(R.id.rbVideoAntiShake5);
        tvflowOrientationMax=findViewById(R.id.tvflowOrientationMax);
        tvflowacceleratorMax=findViewById(R.id.tvflowacceleratorMax);

        llThrottleChannelChoose=findViewById(R.id.llThrottleChannelChoose);
        llDirectionChannelChoose=findViewById(R.id.llDirectionChannelChoose);
        rv_drive_setting_dpi = (RecyclerView) findViewById(R.id.rv_drive_setting_dpi);
        llDriveSettingBackPhoto =  (LinearLayout)findViewById(R.id.llDriveSettingBackPhoto);
        // The layout must declare MySelfSupplementaryValueControlView at this id, or the cast
        // throws ClassCastException.
        rlDriveSupplementaryValue = (MySelfSupplementaryValueControlView) findViewById(R.id.rlDriveSupplementaryValue);
        // Field names differ from the ids here: llSwitchServer is R.id.ll_drive_set_switch_server
        // and ivSwitchServer is R.id.iv_drive_set_switch_server.
        llSwitchServer = (LinearLayout) findViewById(R.id.ll_drive_set_switch_server);
        ivSwitchServer = (SelectorImageView) findViewById(R.id.iv_drive_set_switch_server);
        llSwitchServer.setOnClickListener(this);
        ll_drive_set_switch_server_layout_include = (LinearLayout) findViewById(R.id.ll_drive_set_switch_server_layout_include);
        tvChooseRearCamera = (TextView) findViewById(R.id.tvChooseRearCamera);
        tvChooseRearCamera.setOnClickListener(this);
        iv_drive_set_a_rearcamera_ok = (TextView) findViewById(R.id.iv_drive_set_a_rearcamera_ok);
        iv_drive_set_a_rearcamera_ok.setOnClickListener(this);
        // This off control is bound and clickable for every control type. The related monitor row
        // is bound only in the "open_3_8" branch at the end.
        rl_drive_getChannel_control_off = (RelativeLayout) findViewById(R.id.rl_drive_getChannel_control_off);
        rl_drive_getChannel_control_off.setOnClickListener(this);
        siSelfdefindControlmonitorButton = (SelectorImageView) findViewById(R.id.siSelfdefindControlmonitorButton);
        siSelfdefindControlmonitorButton.setOnClickListener(this);

        // Bound without a click listener.
        llLeftRightHandSetting = (LinearLayout) findViewById(R.id.llLeftRightHandSetting);

        ll_drive_set_get_channel = (LinearLayout) findViewById(R.id.ll_drive_set_get_channel);
        iv_drive_set_get_channel = (SelectorImageView) findViewById(R.id.iv_drive_set_get_channel);
        ll_drive_set_get_channel.setOnClickListener(this);
        rl_drive_setting_battery_spinner = (MySpinner) findViewById(R.id.rl_drive_setting_battery_spinner);
        // The refresh icon and the remote-choice radio group get no click listener in this method.
        iv_drive_set_remote_blue_refresh_list = (ImageView) findViewById(R.id.iv_drive_set_remote_blue_refresh_list);
        rg_drive_set_remote_choose_radiogroup = (RadioGroup) findViewById(R.id.rg_drive_set_remote_choose_radiogroup);
        rb_drive_set_remote_app_button = (RadioButton) findViewById(R.id.rb_drive_set_remote_app_button);
        rb_drive_set_remote_blue_button = (RadioButton) findViewById(R.id.rb_drive_set_remote_blue_button);
        rb_drive_set_remote_gamepad_button = (RadioButton) findViewById(R.id.rb_drive_set_remote_gamepad_button);

        //标题
        tvDriveSettingTitle = (TextView) findViewById(R.id.tv_drive_setting_Title);
        //添加按钮
        ivDriveSetControl = (SelectorImageView) findViewById(R.id.iv_drive_set_control);
        // The listener goes on the row container, not on the SelectorImageView icon, so a tap
        // anywhere in the row is handled. The icon is only kept as a field.
        llDriveSetControl = (LinearLayout) findViewById(R.id.ll_drive_set_control);
        llDriveSetControl.setOnClickListener(this);
        ivDriveSetAV = (SelectorImageView) findViewById(R.id.iv_drive_set_a_v);
        llDriveSetAV = (LinearLayout) findViewById(R.id.ll_drive_set_a_v);
        llDriveSetAV.setOnClickListener(this);
        ivDriveSetRemote = (SelectorImageView) findViewById(R.id.iv_drive_set_remote);
        llDriveSetRemote = (LinearLayout) findViewById(R.id.ll_drive_set_remote);
        llDriveSetRemote.setOnClickListener(this);
        ivDriveSetOther = (SelectorImageView) findViewById(R.id.iv_drive_set_other);
        llDriveSetOther = (LinearLayout) findViewById(R.id.ll_drive_set_other);
        llDriveSetOther.setOnClickListener(this);
        //返回和关闭
        ivDriveSetBack = (ImageView) findViewById(R.id.iv_drive_set_back);
        ivDriveSetClose = (ImageView) findViewById(R.id.iv_drive_set_close);
        // Back and close both send clicks to this same popup.
        ivDriveSetBack.setOnClickListener(this);
        ivDriveSetClose.setOnClickListener(this);
        //高级设置标题横线
        tv_drive_setting_high_set_line = (TextView) findViewById(R.id.tv_drive_setting_high_set_line);
        //添加布局
        llDriveSetControlLayout = (LinearLayout) findViewById(R.id.ll_drive_set_control_layout_include);
        llDriveSetChannelLayout = (LinearLayout) findViewById(R.id.ll_drive_set_channel_layout_include);
        llDriveSetAVLayout = (LinearLayout) findViewById(R.id.ll_drive_set_a_v_layout_include);
        // llDriveSetRemoteLayout is bound to the "remote_two" include id, not to a plain remote
        // include.
        llDriveSetRemoteLayout = (LinearLayout) findViewById(R.id.ll_drive_set_remote_two_layout_include);
        llDriveSetOtherLayout = (LinearLayout) findViewById(R.id.ll_drive_set_other_layout_include);

        ll_drive_set_get_channel_layout_include = (LinearLayout) findViewById(R.id.ll_drive_set_get_channel_layout_include);
        //控制设置控件
        ivDriveSetControlSave1 = (TextView) findViewById(R.id.iv_drive_set_control_save_1);
        ivDriveSetControlSave1.setOnClickListener(this);
        ivDriveSetControlQuestion1 = (ImageView) findViewById(R.id.iv_drive_set_control_question_1);

        tvDirectionChannelChoose = (TextView) findViewById(R.id.tvDirectionChannelChoose);
        tvThrottleChannelChoose = (TextView) findViewById(R.id.tvThrottleChannelChoose);

        ivDirectionChannelChooseTips = (ImageView) findViewById(R.id.ivDirectionChannelChooseTips);
        tvDirectionChannelChooseTips = (TextView) findViewById(R.id.tvDirectionChannelChooseTips);

        ivThrottleChannelChooseTips = (ImageView) findViewById(R.id.ivThrottleChannelChooseTips);
        tvThrottleChannelChooseTips = (TextView) findViewById(R.id.tvThrottleChannelChooseTips);

        tvDriveControlTipOritationOffset = (TextView) findViewById(R.id.tv_drive_control_tip_oritation_offset);
        ivDriveSetControlSave2 = (TextView) findViewById(R.id.iv_drive_set_control_save_2);
        ivDriveSetControlSave2.setOnClickListener(this);
        ivDriveSetControlQuestion2 = (ImageView) findViewById(R.id.iv_drive_set_control_question_2);

//蓝牙部分
        ll_drive_set_remote_blue_disconnect_layout = (LinearLayout) findViewById(R.id.ll_drive_set_remote_blue_disconnect_layout);
        ll_drive_set_remote_blue_connect_layout = (LinearLayout) findViewById(R.id.ll_drive_set_remote_blue_connect_layout);
        tv_drive_set_remote_blue_connect_Name = (TextView) findViewById(R.id.tv_drive_set_remote_blue_connect_Name);
        tv_drive_set_remote_blue_connect_Mac = (TextView) findViewById(R.id.tv_drive_set_remote_blue_connect_Mac);

        llGamepadLayout = (LinearLayout) findViewById(R.id.llGamepadLayout);
        llGamepadLayoutDetail = (LinearLayout) findViewById(R.id.llGamepadLayoutDetail);
        svGamepadLayoutHelp = (ScrollView) findViewById(R.id.svGamepadLayoutHelp);
        // ivGamepadLayoutTips and llGamepadLayoutClose below are TextViews despite their prefixes.
        ivGamepadLayoutTips = (TextView) findViewById(R.id.ivGamepadLayoutTips);
        llGamepadLayoutHelp = (LinearLayout) findViewById(R.id.llGamepadLayoutHelp);
        llGamepadLayoutHelp.setOnClickListener(this);
        llGamepadLayoutClose = (TextView) findViewById(R.id.llGamepadLayoutClose);
        llGamepadLayoutClose.setOnClickListener(this);

        tvDriveControlTipThrottleOffset = (TextView) findViewById(R.id.tv_drive_control_tip_throttle_offset);
        ivDriveSetControlSave3 = (TextView) findViewById(R.id.iv_drive_set_control_save_3);
        ivDriveSetControlSave3.setOnClickListener(this);
        ivDriveSetControlQuestion3 = (ImageView) findViewById(R.id.iv_drive_set_control_question_3);
        tvDriveControlTipOritationPower = (TextView) findViewById(R.id.tv_drive_control_tip_oritation_power);
        ivDriveSetControlSave4 = (TextView) findViewById(R.id.iv_drive_set_control_save_4);
        ivDriveSetControlSave4.setOnClickListener(this);
        ivDriveSetControlQuestion4 = (ImageView) findViewById(R.id.iv_drive_set_control_question_4);
        tvDriveControlTipThrottlePower = (TextView) findViewById(R.id.tv_drive_control_tip_throttle_power);
        //音传设置控件
        ivDriveSetAVSave1 = (TextView) findViewById(R.id.iv_drive_set_a_v_save_1);
        ivDriveSetAVSave1.setOnClickListener(this);
        ivDriveSetAVQuestion1 = (ImageView) findViewById(R.id.iv_drive_set_a_v_question_1);
        tvDriveAVTipRecord = (TextView) findViewById(R.id.tv_drive_a_v_tip_record);
        ivDriveSetAVQuestion2 = (ImageView) findViewById(R.id.iv_drive_set_a_v_question_2);
        ivDriveSetAVQuestion3 = (ImageView) findViewById(R.id.iv_drive_set_a_v_question_3);
        tvDriveAVTipVideoState = (TextView) findViewById(R.id.tv_drive_a_v_tip_video_state);
        tv_drive_a_v_tip_sound_state = (TextView) findViewById(R.id.tv_drive_a_v_tip_sound_state);

        ivDriveSetRemoteQuestion1 = (ImageView) findViewById(R.id.iv_drive_set_remote_question_1);
        tvDriveControlTipRemote = (TextView) findViewById(R.id.tv_drive_control_tip_remote);
        ivDriveSetOtherSave1 = (TextView) findViewById(R.id.iv_drive_set_other_save_1);
        ivDriveSetOtherSave1.setOnClickListener(this);
        ivDriveSetOtherQuestion1 = (ImageView) findViewById(R.id.iv_drive_set_other_question_1);
        //手感操控设置
        tvDriveOtherTipRockerSize = (TextView) findViewById(R.id.tv_drive_other_tip_rocker_size);
        //微调-方向
        rlDriveSettingFineTuningOrientationSubtract = (RelativeLayout) findViewById(R.id.rl_drive_setting_fine_tuning_orientation_subtract);
        // Each tuning block has a subtract button, a number label, an IndicatorSeekBar and an add
        // button. Only the two buttons send clicks here. The label and the seek bar get no
        // listener in this method.
        rlDriveSettingFineTuningOrientationSubtract.setOnClickListener(this);
        tvDriveSettingFineTuningOrientationNum = (TextView) findViewById(R.id.tv_drive_setting_fine_tuning_orientation_num);
        seekbarDriveSettingFineTuningOrientation = (IndicatorSeekBar) findViewById(R.id.seekbar_drive_setting_fine_tuning_orientation);
        rlDriveSettingFineTuningOrientationAdd = (RelativeLayout) findViewById(R.id.rl_drive_setting_fine_tuning_orientation_add);
        rlDriveSettingFineTuningOrientationAdd.setOnClickListener(this);
        //微调-油门
        rlDriveSettingFineTuningAcceleratorSubtract = (RelativeLayout) findViewById(R.id.rl_drive_setting_fine_tuning_accelerator_subtract);
        rlDriveSettingFineTuningAcceleratorSubtract.setOnClickListener(this);
        tvDriveSettingFineTuningAcceleratorNum = (TextView) findViewById(R.id.tv_drive_setting_fine_tuning_accelerator_num);
        seekbarDriveSettingFineTuningAccelerator = (IndicatorSeekBar) findViewById(R.id.seekbar_drive_setting_fine_tuning_accelerator);
        rlDriveSettingFineTuningAcceleratorAdd = (RelativeLayout) findViewById(R.id.rl_drive_setting_fine_tuning_accelerator_add);
        rlDriveSettingFineTuningAcceleratorAdd.setOnClickListener(this);
        //摇杆范围
        rlDriveSettingRockerScopeSubtract = (RelativeLayout) findViewById(R.id.rl_drive_setting_rocker_scope_subtract);
        rlDriveSettingRockerScopeSubtract.setOnClickListener(this);
        tvDriveSettingRockerScopeNum = (TextView) findViewById(R.id.tv_drive_setting_rocker_scope_num);
        seekbarDriveSettingRockerScope = (IndicatorSeekBar) findViewById(R.id.seekbar_drive_setting_rocker_scope);
        rlDriveSettingRockerScopeAdd = (RelativeLayout) findViewById(R.id.rl_drive_setting_rocker_scope_add);
        rlDriveSettingRockerScopeAdd.setOnClickListener(this);
        //控制流水-方向
        rlDriveSettingControlFlowOrientationSubtract = (RelativeLayout) findViewById(R.id.rl_drive_setting_control_flow_orientation_subtract);
        rlDriveSettingControlFlowOrientationSubtract.setOnClickListener(this);
        tvDriveSettingControlFlowOrientationNum = (TextView) findViewById(R.id.tv_drive_setting_control_flow_orientation_num);
        seekbarDriveSettingControlFlowOrientation = (IndicatorSeekBar) findViewById(R.id.seekbar_drive_setting_control_flow_orientation);
        rlDriveSettingControlFlowOrientationAdd = (RelativeLayout) findViewById(R.id.rl_drive_setting_control_flow_orientation_add);
        rlDriveSettingControlFlowOrientationAdd.setOnClickListener(this);
        //控制流水-油门
        rlDriveSettingControlFlowAcceleratorSubtract = (RelativeLayout) findViewById(R.id.rl_drive_setting_control_flow_accelerator_subtract);
        rlDriveSettingControlFlowAcceleratorSubtract.setOnClickListener(this);
        tvDriveSettingControlFlowAcceleratorNum = (TextView) findViewById(R.id.tv_drive_setting_control_flow_accelerator_num);
        seekbarDriveSettingControlFlowAccelerator = (IndicatorSeekBar) findViewById(R.id.seekbar_drive_setting_control_flow_accelerator);
        rlDriveSettingControlFlowAcceleratorAdd = (RelativeLayout) findViewById(R.id.rl_drive_setting_control_flow_accelerator_add);
        rlDriveSettingControlFlowAcceleratorAdd.setOnClickListener(this);
        //音量设置
        rlDriveSettingVolumeSubtract = (RelativeLayout) findViewById(R.id.rl_drive_setting_volume_subtract);
        rlDriveSettingVolumeSubtract.setOnClickListener(this);
        tvDriveSettingVolumeNum = (TextView) findViewById(R.id.tv_drive_setting_volume_num);
        seekbarDriveSettingVolume = (IndicatorSeekBar) findViewById(R.id.seekbar_drive_setting_volume);
        rlDriveSettingVolumeAdd = (RelativeLayout) findViewById(R.id.rl_drive_setting_volume_add);
        rlDriveSettingVolumeAdd.setOnClickListener(this);
        //麦克风音量
        rlDriveSettingMicSubtract = (RelativeLayout) findViewById(R.id.rl_drive_setting_mic_subtract);
        rlDriveSettingMicSubtract.setOnClickListener(this);
        tvDriveSettingMicNum = (TextView) findViewById(R.id.tv_drive_setting_mic_num);
        seekbarDriveSettingMic = (IndicatorSeekBar) findViewById(R.id.seekbar_drive_setting_mic);
        rlDriveSettingMicAdd = (RelativeLayout) findViewById(R.id.rl_drive_setting_mic_add);
        rlDriveSettingMicAdd.setOnClickListener(this);
        ivDriveSetMicQuestion1 = (ImageView) findViewById(R.id.iv_drive_set_mic_question_1);
        tvDriveMicTipRecord = (TextView) findViewById(R.id.tv_drive_mic_tip_record);

        // Here the SelectorImageView itself takes the click, unlike the section rows above. The
        // rlDriveSettingVideoOff row gets no listener.
        ivdrive_setting_sound_off_button = (SelectorImageView) findViewById(R.id.iv_drive_setting_sound_off_button);
        ivdrive_setting_sound_off_button.setOnClickListener(this);
        ivDriveSettingVideoOffButton = (SelectorImageView) findViewById(R.id.iv_drive_setting_video_off_button);
        ivDriveSettingVideoOffButton.setOnClickListener(this);
        rlDriveSettingVideoOff = (RelativeLayout) findViewById(R.id.rl_drive_setting_video_off);
        //DPI
        tvDriveSettingDpiSuperback = (TextView) findViewById(R.id.tv_drive_setting_dpi_super_back);
        tvDriveSettingDpiSuperback.setOnClickListener(this);
        tvDriveSettingDpiHighback = (TextView) findViewById(R.id.tv_drive_setting_dpi_high_back);
        tvDriveSettingDpiHighback.setOnClickListener(this);
        tvDriveSettingDpiStandardback = (TextView) findViewById(R.id.tv_drive_setting_dpi_standard_back);
        tvDriveSettingDpiStandardback.setOnClickListener(this);
        tvDriveSettingDpiLowback = (TextView) findViewById(R.id.tv_drive_setting_dpi_low_back);
        tvDriveSettingDpiLowback.setOnClickListener(this);
        tvDriveSettingDpiSuper = (TextView) findViewById(R.id.tv_drive_setting_dpi_super);
        tvDriveSettingDpiSuper.setOnClickListener(this);
        tvDriveSettingDpiHigh = (TextView) findViewById(R.id.tv_drive_setting_dpi_high);
        tvDriveSettingDpiHigh.setOnClickListener(this);
        tvDriveSettingDpiStandard = (TextView) findViewById(R.id.tv_drive_setting_dpi_standard);
        tvDriveSettingDpiStandard.setOnClickListener(this);
        tvDriveSettingDpiLow = (TextView) findViewById(R.id.tv_drive_setting_dpi_low);
        tvDriveSettingDpiLow.setOnClickListener(this);

        // Horizontal and vertical flip also each have a "back" view and a plain view, and all four
        // are clickable.
        tvDriveSettingVideofliphback = (TextView) findViewById(R.id.tv_drive_setting_videofliph_back);
        tvDriveSettingVideoflipvback = (TextView) findViewById(R.id.tv_drive_setting_videoflipv_back);
        tvDriveSettingVideofliphback.setOnClickListener(this);
        tvDriveSettingVideoflipvback.setOnClickListener(this);
        tvDriveSettingVideofliph = (TextView) findViewById(R.id.tv_drive_setting_videofliph);
        tvDriveSettingVideoflipv = (TextView) findViewById(R.id.tv_drive_setting_videoflipv);
        tvDriveSettingVideofliph.setOnClickListener(this);
        tvDriveSettingVideoflipv.setOnClickListener(this);

        // Both decoder choices route clicks here.
        tvDriveSettingVideoDecoderHard = (TextView) findViewById(R.id.tv_drive_setting_video_decoder_hard);
        tvDriveSettingVideoDecoderSoft = (TextView) findViewById(R.id.tv_drive_setting_video_decoder_soft);
        tvDriveSettingVideoDecoderHard.setOnClickListener(this);
        tvDriveSettingVideoDecoderSoft.setOnClickListener(this);
        //辅助线
        ivDriveSettingForwardGuideLineImage = (SelectorImageView) findViewById(R.id.iv_drive_setting_Forward_GuideLine_image);
        ivDriveSettingForwardGuideLineImage.setOnClickListener(this);
        rlDriveSettingForwardGuideLine = (RelativeLayout) findViewById(R.id.rl_drive_setting_Forward_GuideLine);
        //修改辅助线
        rlDriveSettingChangeForwardGuideLine = (RelativeLayout) findViewById(R.id.rl_drive_setting_Change_ForwardGuideLine);
        rlDriveSettingChangeForwardGuideLine.setOnClickListener(this);
        //单位
        rbDriveSettingSpeedUnitMS = (RadioButton) findViewById(R.id.rb_drive_setting_speed_unit_m_s);
        rbDriveSettingSpeedUnitKmS = (RadioButton) findViewById(R.id.rb_drive_setting_speed_unit_km_s);
        rgDriveSettingSpeedUnit = (RadioGroup) findViewById(R.id.rg_drive_setting_speed_unit);
        //模式
        ivDriveSettingModelLeftImage = (ImageView) findViewById(R.id.iv_drive_setting_model_left_image);
        rlDriveSettingModelLeft = (RelativeLayout) findViewById(R.id.rl_drive_setting_model_left);
        rlDriveSettingModelLeft.setOnClickListener(this);
        ivDriveSettingModelRightImage = (ImageView) findViewById(R.id.iv_drive_setting_model_right_image);
        rlDriveSettingModelRight = (RelativeLayout) findViewById(R.id.rl_drive_setting_model_right);
        rlDriveSettingModelRight.setOnClickListener(this);

        ivDriveSettingReverseOrientationAroundIamge = (SelectorImageView) findViewById(R.id.iv_drive_setting_reverse_orientation_around_iamge);
        ivDriveSettingReverseOrientationAroundIamge.setOnClickListener(this);
        rlDriveSettingReverseOrientationAround = (RelativeLayout) findViewById(R.id.rl_drive_setting_reverse_orientation_around);

        ivDriveSettingReverseFrontAndBackImage = (SelectorImageView) findViewById(R.id.iv_drive_setting_reverse_front_and_back_image);
        ivDriveSettingReverseFrontAndBackImage.setOnClickListener(this);
        rlDriveSettingReverseFrontAndBack = (RelativeLayout) findViewById(R.id.rl_drive_setting_reverse_front_and_back);
        llDriveSettingReverse = (LinearLayout) findViewById(R.id.ll_drive_setting_reverse);

        //拨杆设置
        rlDriveSettingDial = (RelativeLayout) findViewById(R.id.rl_drive_setting_dial);
        // None of the channel-setting views below gets a listener in this method, including the
        // add, subtract, restart and save controls.
        settingchannlradiogroup = (RadioGroup) findViewById(R.id.setting_channl_radiogroup);
        ttSettingChannl03 = (RadioButton) findViewById(R.id.tt_setting_channl_03);
        ttSettingChannl04 = (RadioButton) findViewById(R.id.tt_setting_channl_04);
        ttSettingChannl05 = (RadioButton) findViewById(R.id.tt_setting_channl_05);
        ttSettingChannl06 = (RadioButton) findViewById(R.id.tt_setting_channl_06);
        ttSettingChannl07 = (RadioButton) findViewById(R.id.tt_setting_channl_07);
        ttSettingChannl08 = (RadioButton) findViewById(R.id.tt_setting_channl_08);
        settingChannlOpenSub = (ImageView) findViewById(R.id.setting_channl_open_sub);
        // The open and close values are EditTexts, so they hold whatever text is typed, not a
        // clamped number.
        settingChannlOpenNum = (EditText) findViewById(R.id.setting_channl_open_num);
        settingChannlOpenAdd = (ImageView) findViewById(R.id.setting_channl_open_add);
        settingChannlInterchange = (ImageView) findViewById(R.id.setting_channl_interchange);
        settingChannlCloseSub = (ImageView) findViewById(R.id.setting_channl_close_sub);
        settingChannlCloseNum = (EditText) findViewById(R.id.setting_channl_close_num);
        settingChannlCloseAdd = (ImageView) findViewById(R.id.setting_channl_close_add);
        settingChannlRestart = (TextView) findViewById(R.id.setting_channl_restart);
        settingChannlSave = (TextView) findViewById(R.id.setting_channl_save);

        // Only the "open_3_8" control type binds the high-level setting row, the channel-monitor
        // views and MDGetDrivemixed. For any other type this method leaves those fields as they
        // were, so code that reads them must sit behind the same check. equals is called on the
        // returned value, so getCONTROL_TYPE must not return null here or this line throws
        // NullPointerException.
        if (sp.getCONTROL_TYPE().equals("open_3_8")) {
            tvDriveSettingHighSet = (RelativeLayout) findViewById(R.id.tv_drive_setting_high_set);
            // The high-level setting row is clickable only in the "open_3_8" mode, because this is
            // the only place it is bound.
            tvDriveSettingHighSet.setOnClickListener(this);
            tv_drive_getChannel_text_1 = (TextView) findViewById(R.id.tv_drive_getChannel_text_1);
            rl_drive_getChannel_monitor = (RelativeLayout) findViewById(R.id.rl_drive_getChannel_monitor);
            tv_drive_getChannel_text_2 = (TextView) findViewById(R.id.tv_drive_getChannel_text_2);

            MDGetDrivemixed = (MySelfDefindMixedControlView) findViewById(R.id.MDGetDrivemixed);
        }
    }
}
