package com.garsalor.jingyuan.ui.settingPopup;

import android.app.Activity;
import android.content.Context;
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
import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.DrawerPopupView;
import com.garsalor.jingyuan.adapter.BluetoothListAdapter;
import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.bean.MyRearCreameInfo;
import com.garsalor.jingyuan.bean.MySteeringWheel;
import com.garsalor.jingyuan.bean.OpenChannelInfo;
import com.garsalor.jingyuan.bean.getVideoStateBean;
import com.garsalor.jingyuan.bluetooth.BluetoothHelperBLE;
import com.garsalor.jingyuan.sql.GreenDaoManager;
import com.garsalor.jingyuan.ui.CustomDialog;
import com.garsalor.jingyuan.ui.IndicatorSeekBar;
import com.garsalor.jingyuan.ui.MySpinner;
import com.garsalor.jingyuan.ui.SelectorImageView;
import com.garsalor.jingyuan.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings drawer with a tab for each section: channel, control, audio/video, remote and other. A
 * single View.OnClickListener serves the buttons inside it.
 */
public class MyPopupSetView extends DrawerPopupView implements View.OnClickListener {

    /**
     * Lets the host react when the popup is closed.
     */
    public interface PopuListener {
        void dismiss();
    }

    Context context;

    LinearLayout llDriveSetChannelLayout;//通道选择
    LinearLayout llDriveSetControlLayout;//控制灵敏度
    LinearLayout llDriveSetAVLayout;//音视频
    LinearLayout llDriveSetRemoteLayout;//遥控器设置
    LinearLayout llDriveSetOtherLayout;//其他设置
    LinearLayout llDriveSetControl;
    LinearLayout llDriveSetOther;

    LinearLayout llDirectionChannelChoose;
    ImageView ivDirectionChannelChooseTips;
    TextView tvDirectionChannelChooseTips;
    TextView tvDirectionChannelChoose;
    MySelfDefindMixedControlView MDGetDrivemixed;
    private CustomDialog customdialog;
    MySpinner rl_drive_setting_battery_spinner;//电量显示
    LinearLayout llThrottleChannelChoose;
    ImageView ivThrottleChannelChooseTips;
    TextView tvThrottleChannelChooseTips;
    TextView tvThrottleChannelChoose;
    MySelfSupplementaryValueControlView rlDriveSupplementaryValue;//补充值（数值）
    LinearLayout llLeftRightHandSetting;//左右手模式（数值）
    LinearLayout llSwitchServer;
    SelectorImageView ivSwitchServer;//切换服务器
    TextView tvDriveControlTipRemote;

    LinearLayout llDriveSetAV;//音视频
    ImageView ivDriveSetAVQuestion1;
    TextView tvDriveAVTipVideoState;
    ImageView ivDriveSetAVQuestion2;
    TextView tvDriveAVTipRecord;
    ImageView ivDriveSetAVQuestion3;
    TextView tv_drive_a_v_tip_sound_state;
    RadioGroup rgDriveSettingSpeedUnit;
    RadioButton rbDriveSettingSpeedUnitMS;
    RadioButton rbDriveSettingSpeedUnitKmS;
    RadioGroup rgVideoAntiShake;//抗抖动（单选）
    RadioButton rbVideoAntiShakeOff;
    RadioButton rbVideoAntiShake1;
    RadioButton rbVideoAntiShake2;
    RadioButton rbVideoAntiShake3;
    RadioButton rbVideoAntiShake4;
    RadioButton rbVideoAntiShake5;
    RelativeLayout rlDriveSettingVideoOff;//视频开关
    SelectorImageView ivDriveSettingVideoOffButton;
    RelativeLayout rlDriveSettingMicAdd;//麦克风音量+
    RelativeLayout rlDriveSettingMicSubtract;//麦克风音量-
    TextView tvDriveMicTipRecord;
    ImageView ivDriveSetMicQuestion1;
    IndicatorSeekBar seekbarDriveSettingMic;//麦克风音量条
    TextView tvDriveSettingMicNum;//麦克风音量值
    RelativeLayout rlDriveSettingVolumeAdd;
    RelativeLayout rlDriveSettingVolumeSubtract;
    IndicatorSeekBar seekbarDriveSettingVolume;
    TextView tvDriveSettingVolumeNum;
    LinearLayout llDriveSettingBackPhoto;
    RelativeLayout rlDriveSettingModelLeft;
    RelativeLayout rlDriveSettingModelRight;
    ImageView ivDriveSettingModelLeftImage;
    ImageView ivDriveSettingModelRightImage;
    TextView tvChooseRearCamera;//选择摄像头（数值）
    LinearLayout llDriveSettingReverse;
    RelativeLayout rlDriveSettingReverseFrontAndBack;
    RelativeLayout rlDriveSettingReverseOrientationAround;
    SelectorImageView ivDriveSettingReverseFrontAndBackImage;
    SelectorImageView ivDriveSettingReverseOrientationAroundIamge;
    RelativeLayout rlDriveSettingForwardGuideLine;
    RelativeLayout rlDriveSettingChangeForwardGuideLine;
    SelectorImageView ivDriveSettingForwardGuideLineImage;

    LinearLayout llDriveSetRemote;//遥控器设置
    ImageView ivDriveSetRemoteQuestion1;
    TextView tvDriveControlTipThrottleOffset;
    RelativeLayout rlDriveSettingControlFlowAcceleratorAdd;
    RelativeLayout rlDriveSettingControlFlowAcceleratorSubtract;
    IndicatorSeekBar seekbarDriveSettingControlFlowAccelerator;
    TextView tvflowacceleratorMax;
    TextView tvDriveSettingControlFlowAcceleratorNum;
    TextView tvDriveControlTipThrottlePower;
    RelativeLayout rlDriveSettingControlFlowOrientationAdd;
    RelativeLayout rlDriveSettingControlFlowOrientationSubtract;
    IndicatorSeekBar seekbarDriveSettingControlFlowOrientation;
    TextView tvflowOrientationMax;
    TextView tvDriveSettingControlFlowOrientationNum;
    TextView tvDriveControlTipOritationOffset;
    RelativeLayout rlDriveSettingFineTuningAcceleratorAdd;//油门微调+
    RelativeLayout rlDriveSettingFineTuningAcceleratorSubtract;//油门微调-
    IndicatorSeekBar seekbarDriveSettingFineTuningAccelerator;//油门微调参数条
    TextView tvDriveSettingFineTuningAcceleratorNum;//油门微调参数值
    TextView tvDriveControlTipOritationPower;
    RelativeLayout rlDriveSettingFineTuningOrientationAdd;//方向微调+
    RelativeLayout rlDriveSettingFineTuningOrientationSubtract;//方向微调-
    IndicatorSeekBar seekbarDriveSettingFineTuningOrientation;//方向微调参数条
    TextView tvDriveSettingFineTuningOrientationNum;//方向微调参数值
    RelativeLayout rlDriveSettingRockerScopeAdd;
    RelativeLayout rlDriveSettingRockerScopeSubtract;
    IndicatorSeekBar seekbarDriveSettingRockerScope;
    TextView tvDriveSettingRockerScopeNum;
    TextView tvDriveOtherTipRockerSize;
    SelectorImageView
            ivDriveSetControl;//控制TAB按钮
    TextView tvDriveSettingTitle;//标题
    SelectorImageView ivDriveSetAV;//音视频TAB按钮
    SelectorImageView ivDriveSetRemote;//遥控器TAB按钮
    SelectorImageView ivDriveSetOther;//其他TAB按钮
    ImageView ivDriveSetBack;//返回
    ImageView ivDriveSetClose;//关闭
    ImageView
            ivDriveSetControlQuestion1;
    ImageView ivDriveSetControlQuestion2;
    RadioGroup settingchannlradiogroup;
    RadioButton ttSettingChannl03;
    RadioButton ttSettingChannl04;
    RadioButton ttSettingChannl05;
    RadioButton ttSettingChannl06;
    RadioButton ttSettingChannl07;
    RadioButton ttSettingChannl08;
    ImageView settingChannlOpenSub;
    EditText settingChannlOpenNum;
    ImageView settingChannlOpenAdd;
    ImageView settingChannlCloseSub;
    EditText settingChannlCloseNum;
    ImageView settingChannlCloseAdd;
    ImageView settingChannlInterchange;
    TextView settingChannlRestart;
    TextView settingChannlSave;
    ImageView ivDriveSetControlQuestion3;
    ImageView ivDriveSetControlQuestion4;
    TextView ivDriveSetControlSave1;
    TextView ivDriveSetAVSave1;
    SelectorImageView ivdrive_setting_sound_off_button;//声音开关
    ImageView ivDriveSetOtherQuestion1;
    TextView ivDriveSetOtherSave1;
    TextView ivDriveSetControlSave2;
    TextView ivDriveSetControlSave3;
    TextView ivDriveSetControlSave4;
    RecyclerView rvBluetooth;
    LinearLayout ll_drive_set_remote_blue_connect_layout;//已连接到、连接信息
    LinearLayout ll_drive_set_remote_blue_disconnect_layout;//未连接到、连接信息
    BluetoothListAdapter bluetoothListAdapter;
    private TextView text_blue;
    LinearLayout ll_drive_set_switch_server_layout_include;//切换服务器框
    LinearLayout ll_drive_set_get_channel_layout_include;//获取通道弹框
    LinearLayout ll_drive_set_get_channel;//获取通道（数值）
    SelectorImageView iv_drive_set_get_channel;//获取通道按钮
    RelativeLayout rl_drive_getChannel_control_off;
    RelativeLayout rl_drive_getChannel_monitor;
    SelectorImageView siSelfdefindControlmonitorButton;
    TextView tv_drive_getChannel_text_1;
    TextView tv_drive_getChannel_text_2;
    TextView iv_drive_set_a_rearcamera_ok;//后置摄像头确定按钮
    private CustomDialog customdialogblue;
    /**
     * Not initialized, so it stays null until the list is assigned.
     */
    List<MyRearCreameInfo.CreameListBean> datas;

    ImageView iv_drive_set_remote_blue_refresh_list;//蓝牙刷新按钮
    RelativeLayout rlDriveSettingDial;
    RecyclerView rv_drive_setting_dpi;//dpi列表
    BaseQuickAdapter<getVideoStateBean.CameraResolutionOptionsDTO, BaseViewHolder> driveResolutionadapter;
    RelativeLayout tvDriveSettingHighSet;//高级设置
    TextView tvDriveSettingDpiLow;//低
    TextView tvDriveSettingDpiStandard;//标准
    TextView tvDriveSettingDpiHigh;//高
    TextView tvDriveSettingDpiSuper;//超
    TextView tvDriveSettingDpiLowback;//低
    TextView tvDriveSettingDpiStandardback;//标准
    TextView tvDriveSettingDpiHighback;//高
    TextView tvDriveSettingDpiSuperback;//超
    TextView tv_drive_set_remote_blue_connect_Name;//遥控器名字
    TextView tv_drive_set_remote_blue_connect_Mac;//遥控器Mac地址
    TextView tv_drive_setting_high_set_line;//分割线
    TextView tvDriveSettingVideoDecoderSoft;//软解
    TextView tvDriveSettingVideoDecoderHard;//硬解
    TextView tvDriveSettingVideofliph;//左右翻转
    TextView tvDriveSettingVideoflipv;//上下翻转
    TextView tvDriveSettingVideofliphback;//左右翻转
    TextView tvDriveSettingVideoflipvback;//上下翻转
    RadioGroup rg_drive_set_remote_choose_radiogroup;//遥控器选择蓝牙还是app控制还是手柄
    RadioButton rb_drive_set_remote_app_button;//app遥控按钮
    RadioButton rb_drive_set_remote_blue_button;//蓝牙遥控按钮
    RadioButton rb_drive_set_remote_gamepad_button;//手柄遥控按钮
    LinearLayout llGamepadLayout;
    TextView llGamepadLayoutClose;
    LinearLayout llGamepadLayoutDetail;
    LinearLayout llGamepadLayoutHelp;
    ScrollView svGamepadLayoutHelp;
    TextView ivGamepadLayoutTips;
    SPUtils sp;
    View view;

    /**
     * Open and close values for channels 03 to 08, one pair per channel. Each is the empty string
     * until a value is loaded or entered.
     */
    private String channl3open = "";
    private String channl3close = "";
    private String channl4open = "";
    private String channl4close = "";
    private String channl5open = "";
    private String channl5close = "";
    private String channl6open = "";
    private String channl6close = "";
    private String channl7open = "";
    private String channl7close = "";
    private String channl8open = "";
    private String channl8close = "";
    /**
     * Uses the same two-digit form as the channel names. It starts at "03", the first channel in
     * the radio group.
     */
    private String choose_channel = "03";
    private int choose_type = 1;
    String videoDistinguishability = "";
    private int DirectionChooseChannel = 0;
    private int ThrottleChooseChannel = 0;
    /**
     * Both reverse settings are stored as strings and start as "off".
     */
    private String reverseDirectionLocal = "off";
    private String reverseMoveLocal = "off";
    /**
     * Starts as an empty list, not null, so code can walk it before any receivers are loaded.
     */
    List<MySteeringWheel.ReceiversDTO> turnList = new ArrayList<>();
    /**
     * The anti-shake choice is kept as a string and starts at "0".
     */
    String crameAntiShake = "0";
    /**
     * Fetched once when the popup is created and then reused for all database access from this
     * view.
     */
    private GreenDaoManager greenDaoManager = GreenDaoManager.getInstance();
    /**
     * The direction and throttle ranges both start at 500.
     */
    private int maxDirectionRange = 500;
    private int maxThrottleRange = 500;
    /**
     * Both camera ids start empty.
     */
    private String chooseRearCameraId = "";
    private String OldRearCameraId = "";
    /**
     * Starts false.
     */
    private boolean isRearNotLoad = false;
    /**
     * These are the counterparts of videoDistinguishability and the flip values, for the views
     * whose names end in "back".
     */
    String videoDistinguishabilityBack = "";
    String videoFlipHBack = "";
    String videoFlipVBack = "";
    OpenChannelInfo openChannelInfo;
    /**
     * The device list and the chosen device come from the caller through the constructor. The
     * popup does not create them.
     */
    List<BleDevice> devices;
    BleDevice choseDevice;


    /**
     * Only stores its arguments. The views are looked up later, so none of the view fields can be
     * used from here.
     */
    public MyPopupSetView(Activity context, String vehicleId, PopuListener mListener, OpenChannelInfo openChannelInfo, BluetoothHelperBLE bluetoothHelper, List<BleDevice> devices, BleDevice choseDevice) {
        super(context);
        this.context = context;
        mContext = context;
        this.vehicleId = vehicleId;
        this.mListener = mListener;
        this.openChannelInfo = openChannelInfo;
        this.bluetoothHelper = bluetoothHelper;
        this.devices = devices;
        this.choseDevice = choseDevice;
    }

    /**
     * Declared below the constructor but still set by it. The position of a field declaration does
     * not change when its initializer runs.
     */
    private BluetoothHelperBLE bluetoothHelper;


    /**
     * Holds the same object as the context field. The constructor takes an Activity, so this keeps
     * the Activity type, while context keeps only the Context type.
     */
    Activity mContext;
    PopuListener mListener;
    /**
     * One flag per channel, 1 to 8. Every flag starts false, so no channel counts as usable until
     * the code sets its flag.
     */
    private boolean isChannelcanuse1 = false;
    private boolean isChannelcanuse2 = false;
    private boolean isChannelcanuse3 = false;
    private boolean isChannelcanuse4 = false;
    private boolean isChannelcanuse5 = false;
    private boolean isChannelcanuse6 = false;
    private boolean isChannelcanuse7 = false;
    private boolean isChannelcanuse8 = false;
    /**
     * Java runs field initializers before the constructor body, so this "" is always replaced by
     * the constructor's vehicleId argument, even though the declaration sits below the
     * constructor.
     */
    private String vehicleId = "";

    @Override
    public void dismiss() {

        // Runs before super.dismiss(), so background work on the shared work thread is stopped
        // while this drawer is still open. The executor comes from a singleton, so any other
        // caller of AppExecutors.getInstance().workThread() gets the same stopped executor.
        AppExecutors.getInstance().workThread().shutdownNow();
        super.dismiss();
    }
}
