/*
 * Implements a side drawer of driving settings for one vehicle. Its tabs cover control tuning,
 * audio and video, remote-control mode, general options, custom channels and server switching;
 * choose_type records the open tab and setlefttype lights its icon. When the content is created,
 * initv binds every view and registers this class as their click handler. initView then loads
 * saved values from the SPUtils store, App.getCarInfo() and the local channel database into the
 * controls and attaches their listeners. Many edits end in saveFXDefult, which sends the whole
 * control configuration to the server and, only after code "1", writes the accepted values back.
 * Custom channels, rear-camera binding and rear-video options each go through their own request,
 * Bluetooth pairing goes through the BluetoothHelperBLE handed in, and changes for the drive
 * screen are posted on LiveEventBus keys.
 */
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
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.ui.SpinnerRearCameraPopupWindow;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.StringUtil;
import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.widget.SeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import cn.com.heaton.blelibrary.ble.Ble;
import com.garsalor.jingyuan.bean.CarInfo;
import com.garsalor.jingyuan.engine.AdapterUtil;
import com.garsalor.jingyuan.ui.NoGridLayoutManager;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.ImageUtil;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.ResultInfo;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import io.reactivex.Flowable;
import java.util.HashMap;
import okhttp3.RequestBody;
import android.Manifest;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import com.garsalor.jingyuan.activity.homePage.DriveActivity;
import com.garsalor.jingyuan.activity.homePage.driveLocal.DriveLocalBaseActivity;
import com.garsalor.jingyuan.sql.openControlBean;
import com.garsalor.jingyuan.ui.ChooseChannelPopupWindow;
import com.garsalor.jingyuan.utils.DialogUtil;
import com.garsalor.jingyuan.utils.PermissionUtil;
import com.yanzhenjie.permission.AndPermission;

/**
 * Clicks from views registered with setOnClickListener(this) arrive in onClick; a few controls
 * (the channel editor, pickers, seek bars, radio groups and Bluetooth list) have their own
 * anonymous listeners set in initView. The hosting context must be an Activity: the constructor
 * takes one, setVideoOffNet casts it to DriveActivity or DriveLocalBaseActivity, and the
 * permission flow casts it to Activity.
 */
public class MyPopupSetView extends DrawerPopupView implements View.OnClickListener {

    /**
     * Callback the host passes to the constructor; onDismiss calls it once the Bluetooth listener
     * has been detached, so the host learns the drawer has closed.
     */
    public interface PopuListener {
        void dismiss();
    }

    /**
     * Holds the same Activity as mContext; this field is mostly used for views, dialogs and
     * network requests, mContext for toasts and resources.
     */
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
    /**
     * Bound in initv only when the control type is "open_3_8"; initOpen38 is the one place that
     * uses it.
     */
    MySelfDefindMixedControlView MDGetDrivemixed;
    /**
     * Loading dialog built by initDialog and shown while saveControlOpen waits for the server.
     */
    private CustomDialog customdialog;
    /**
     * Battery spinner whose items are "2S", "3S" and "4S"; its current text is sent as
     * battery_series by getSaveNet.
     */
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
    /**
     * Bluetooth device list, bound in initView rather than initv, so it must not be used before
     * initView runs.
     */
    RecyclerView rvBluetooth;
    LinearLayout ll_drive_set_remote_blue_connect_layout;//已连接到、连接信息
    LinearLayout ll_drive_set_remote_blue_disconnect_layout;//未连接到、连接信息
    /**
     * Adapter that shows scan results and the connect state of each device; created in initView
     * after the refresh listener that uses it, which is safe because that listener only reads it
     * when tapped.
     */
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
    /**
     * Second loading dialog used only for Bluetooth scanning and connecting; text_blue is its
     * label.
     */
    private CustomDialog customdialogblue;
    /**
     * Rear cameras returned by getRearCameraListNet; stays null until a non-empty list arrives,
     * and a tap on the camera label while it is null starts a new fetch.
     */
    List<MyRearCreameInfo.CreameListBean> datas;

    ImageView iv_drive_set_remote_blue_refresh_list;//蓝牙刷新按钮
    RelativeLayout rlDriveSettingDial;
    RecyclerView rv_drive_setting_dpi;//dpi列表
    /**
     * Shows the rows of App.videoResolutionList in a four-column grid; the rows come from
     * AdapterUtil and are only given to it when that list already holds entries at open.
     */
    BaseQuickAdapter<getVideoStateBean.CameraResolutionOptionsDTO, BaseViewHolder> driveResolutionadapter;
    /**
     * Bound only for "open_3_8"; onClick acts on it only while the custom-channel tab (choose_type
     * 5) is open.
     */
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
    /**
     * The SPUtils instance fetched in initv; it must be set before initView, every listener and
     * every save, since all of them read or write it.
     */
    SPUtils sp;
    View view;

    /**
     * In-memory edit buffer for the on/off values of channels 3 to 8. It is loaded in initView,
     * changed by the channel editor and its text watchers, and written back to SPUtils only after
     * saveControlOpen gets code "1".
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
     * Which channel, "03" to "08", the two edit boxes show. The text watchers and the plus, minus,
     * swap and reset buttons write into the pair of buffers this names.
     */
    private String choose_channel = "03";
    /**
     * Open tab: 1 control, 2 audio and video, 3 remote, 4 general, 5 custom channels, 6 server
     * switching. It starts at 1, matching the control icon lit in initView, and each tab case in
     * onClick acts only when the value changes.
     */
    private int choose_type = 1;
    String videoDistinguishability = "";
    /**
     * Channels 1 to 8 chosen for direction and throttle under control type "open_1_8"; 0 means
     * none chosen. Under that type a 0 blocks that axis's save buttons and reverse toggle, and the
     * value is sent as trimrool_channel or trimpich_channel.
     */
    private int DirectionChooseChannel = 0;
    private int ThrottleChooseChannel = 0;
    /**
     * "on"/"off" flags sent as reverse_direction and reverse_move. The reverse toggles flip them
     * in memory; they reach the SPUtils store only after a save returns code "1".
     */
    private String reverseDirectionLocal = "off";
    private String reverseMoveLocal = "off";
    List<MySteeringWheel.ReceiversDTO> turnList = new ArrayList<>();
    /**
     * Anti-shake level "0" to "5", where "0" is the off button; changed by the anti-shake radio
     * group.
     */
    String crameAntiShake = "0";
    /**
     * Local database access; setDirectionMax and setThrottleMax read the stored limits of a
     * channel through getByChannel.
     */
    private GreenDaoManager greenDaoManager = GreenDaoManager.getInstance();
    /**
     * Upper limit of the direction range bar, 500 unless setDirectionMax derives a smaller span
     * from the chosen channel's stored limits; the capped range is also shown in
     * tvflowOrientationMax.
     */
    private int maxDirectionRange = 500;
    /**
     * Same limit for the throttle range bar, set by setThrottleMax.
     */
    private int maxThrottleRange = 500;
    /**
     * Rear camera currently picked in the list; changed by the picker and by the list response,
     * but nothing is sent until the OK button is pressed.
     */
    private String chooseRearCameraId = "";
    /**
     * Rear camera the server last confirmed as bound to vehicleId. The OK button compares it with
     * chooseRearCameraId, and a successful bind or unbind updates it.
     */
    private String OldRearCameraId = "";
    /**
     * Set when the camera label is tapped before the list has loaded, so that the list response
     * opens the picker at once and then clears the flag.
     */
    private boolean isRearNotLoad = false;
    /**
     * Last known rear-camera resolution and flip state, held in the codes setVideoOffNet sends:
     * "2" to "5" for resolution, "11"/"12" for horizontal and "13"/"14" for vertical flip.
     */
    String videoDistinguishabilityBack = "";
    String videoFlipHBack = "";
    String videoFlipVBack = "";
    /**
     * Source of the channel ids and default values that saveControlOpen sends; while it is null
     * that save is refused with a toast.
     */
    OpenChannelInfo openChannelInfo;
    /**
     * Device list and chosen device handed in by the host so an earlier scan and connection can be
     * shown again; getBlueList and getBlueChooseDevice hand the current ones back.
     */
    List<BleDevice> devices;
    /**
     * Connected remote, set and cleared by the Bluetooth callbacks and closeControllerTypeRemote;
     * its name and MAC fill the connect panel.
     */
    BleDevice choseDevice;


    /**
     * Only stores its arguments; views are bound later in onCreate, so no view field may be read
     * before then.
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
     * Helper shared with the host. initView installs this popup's listener on it and onDismiss
     * removes it. The refresh button, list clicks and scan call it without a null check, so those
     * paths need a non-null helper.
     */
    private BluetoothHelperBLE bluetoothHelper;


    /**
     * Same Activity as context; used for toasts, string lookups and drawables.
     */
    Activity mContext;
    PopuListener mListener;
    /**
     * Whether channels 1 to 8 may be offered by the channel picker. initOpen18 sets each one from
     * the stored self type, and getListchannel reads them.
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
     * Vehicle the control save and the rear-camera bind and unbind are sent for, and the id
     * matched against bind_vehicle_id in the camera list.
     */
    private String vehicleId = "";

    /**
     * Both close paths of this class, the close icon and the overlay-close row, end here.
     */
    @Override
    public void dismiss() {

        // Stops the shared AppExecutors work executor before the drawer closes; shutdownNow also
        // interrupts tasks already running on it.
        AppExecutors.getInstance().workThread().shutdownNow();
        super.dismiss();
    }

    /**
     * Each case that returns handles its click fully. The audio/video and general save buttons
     * break out of the switch instead and reach the throttled save after it.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back arrow is only visible while the channel settings page, opened from the
            // high-set row, is up; it returns to the custom-channel page and restores the close
            // icon.
            case R.id.iv_drive_set_back:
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
            // Each tab case below follows the same steps: update choose_type before setlefttype so
            // the right icon is lit, show only that tab's layout, hide the channel and server
            // pages, and set the title.
            case R.id.ll_drive_set_control:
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

            // Server tab: shows only the server-switch layout.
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
                    // Posted each time this tab is entered, not on repeated taps while it is open.
                    LiveEventBus.get("GET_SWITCH_SERVER_LIST").post("");
                }
                return;

            // Posts SHOW_SELFDEFIND and then closes the drawer, so the drawer is gone while that
            // key is handled.
            case R.id.rl_drive_getChannel_control_off://关闭右上角自定义通道
                LiveEventBus.get("SHOW_SELFDEFIND").post("");
                dismiss();
                return;

            // The high-set row works only on the custom-channel tab; there it replaces that page
            // with the channel settings page and swaps the close icon for the back arrow.
            case R.id.tv_drive_setting_high_set://设置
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
                // App.isShowMonitor is app-wide state toggled here; the event carries "1" when the
                // monitor is turned off and "2" when it is turned on.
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
            // The help row replaces the gamepad detail panel with the scrolling help text; the
            // close label below swaps them back.
            case R.id.llGamepadLayoutHelp:
                llGamepadLayoutDetail.setVisibility(View.GONE);
                svGamepadLayoutHelp.setVisibility(View.VISIBLE);
                return;
            case R.id.llGamepadLayoutClose:
                llGamepadLayoutDetail.setVisibility(View.VISIBLE);
                svGamepadLayoutHelp.setVisibility(View.GONE);
                return;
            case R.id.iv_drive_setting_video_off_button:
                // Throttled by DateUtil.isFastClick. The event carries "1" when App.videoOff is
                // "1" and "0" otherwise. App.videoOff itself is only changed through
                // setVideoOffClick.
                if (!DateUtil.isFastClick()) {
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
            // The label opens the camera picker, or loads the list first when none has arrived
            // yet.
            case R.id.tvChooseRearCamera:
                //弹出后视镜列表
                if (datas == null) {
                    // Marks the tap as pending so getRearCameraListNet opens the picker when its
                    // response comes back.
                    isRearNotLoad = true;
                    getRearCameraListNet();
                } else {
                    // The picker reports the chosen camera id and name; only the label and
                    // chooseRearCameraId change until the OK button is pressed.
                    SpinnerRearCameraPopupWindow popupWindow = new SpinnerRearCameraPopupWindow(context, datas, new SpinnerRearCameraPopupWindow.popSeleterCallBack() {
                        @Override
                        public void select(String pos, String name) {
                            chooseRearCameraId = pos;
                            tvChooseRearCamera.setText(name);
                        }
                    });

                    popupWindow.init();
                    popupWindow.setWidth(tvChooseRearCamera.getWidth());
                    // The picker is placed where StringUtil.calculatePopWindowPos puts it relative
                    // to the label, moved left by 37 dp converted to pixels.
                    int[] ints = StringUtil.calculatePopWindowPos(tvChooseRearCamera, popupWindow.getContentView());
                    int dip2px = StringUtil.dip2px(37f, context);
                    ints[0] = ints[0] - dip2px;
                    popupWindow.showAtLocation(tvChooseRearCamera, Gravity.TOP | Gravity.START, ints[0], ints[1]);
                }
                return;


            // OK button of the rear-camera picker, throttled by DateUtil.isSwitchServerClick.
            case R.id.iv_drive_set_a_rearcamera_ok:
                if (DateUtil.isSwitchServerClick()) {
                    CommonUtil.toast(R.string.drive_rear_camera_not_change_frequently);
                } else {
                    // Picking the camera already bound only shows the success toast, with no
                    // request.
                    if(OldRearCameraId.equals(chooseRearCameraId)){
                        CommonUtil.toast(R.string.drive_tips_change_success);
                    }else {
                        // An empty choice unbinds the current camera; any other id binds it and
                        // loads its video state. The rear-video block is shown or hidden at once,
                        // before the server answers.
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
            // Rear flips toggle on the cached code: a cached "11" (off) sends "12" (on), any other
            // value sends "11". The cache and highlight change only once setVideoOffNet gets code
            // "1".
            case R.id.tv_drive_setting_videofliph_back:
                if ("11".equals(videoFlipHBack)) {
                    setVideoOffNet(chooseRearCameraId, "12");
                } else {
                    setVideoOffNet(chooseRearCameraId, "11");
                }
                return;
            // Vertical flip works the same way with "13" (off) and "14" (on).
            case R.id.tv_drive_setting_videoflipv_back:
                if ("13".equals(videoFlipVBack)) {
                    setVideoOffNet(chooseRearCameraId, "14");
                } else {
                    setVideoOffNet(chooseRearCameraId, "13");
                }
                return;
            // Resolution codes as setVideoOffNet maps them: "2" high, "3" standard, "4" ultra, "5"
            // low. A request goes out only when the code differs from the cached one.
            case R.id.tv_drive_setting_dpi_high_back:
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

            // Front-video flip is not sent from here; the event carries the opposite of
            // App.getVideoFlipH(), so a current "11" posts "12". The highlight follows only when
            // setVideoFlip is called.
            case R.id.tv_drive_setting_videofliph:
                if ("11".equals(App.getVideoFlipH())) {
                    LiveEventBus.get("video_off_event").post("12");
                } else {
                    LiveEventBus.get("video_off_event").post("11");
                }
                return;
            // Vertical front flip, same pattern with "13" and "14" from App.getVideoFlipV().
            case R.id.tv_drive_setting_videoflipv:
                if ("13".equals(App.getVideoFlipV())) {
                    LiveEventBus.get("video_off_event").post("14");
                } else {
                    LiveEventBus.get("video_off_event").post("13");
                }
                return;

            /**** 控制设置 ****/
            case R.id.iv_drive_set_control_save_1:

            // save_1 has no body and falls through to here. Both refuse while
            // DateUtil.isLastSave() is true. Under "open_1_8" they need a direction channel; every
            // other type saves without that check.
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
            // save_2 falls through to save_4; same rules as above, checking the throttle channel
            // instead.
            case R.id.iv_drive_set_control_save_2:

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

            // The model buttons act only when the stored model differs. They redraw the check
            // images, store the model, then post "1" (left) or "2" (right).
            case R.id.rl_drive_setting_model_left:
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

            // Trim bars run from 0 to 200 and show progress minus 100; setAddFXData steps them by
            // one. A step only moves the bar, and nothing is saved until a save button is pressed.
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

            // Range bars step by one within 0 to 500 through setAddDataTwo.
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

            // Rocker scope, mic and volume bars step by one within 0 to 100 through setAddDataOne.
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

            // The stored flag, the icon and the event ("0" hidden, "1" shown) are flipped together
            // from the stored value, with no server request.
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
                // Reverse toggles are throttled like saves and, under "open_1_8", need a chosen
                // channel. They flip the in-memory flag and icon, post controll_info "update",
                // then save. The flag reaches the SPUtils store only if that save gets code "1".
                if (DateUtil.isLastSave()) {
                    Toast.makeText(mContext, mContext.getString(R.string.do_not_operate_frequently), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (DirectionChooseChannel == 0 && "open_1_8".equals(sp.getCONTROL_TYPE())) {
                    CommonUtil.toast( R.string.Please_select_channel_first);
                    return;
                }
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
                // Same steps for the throttle axis, needing ThrottleChooseChannel under
                // "open_1_8".
                if (DateUtil.isLastSave()) {
                    Toast.makeText(mContext, mContext.getString(R.string.do_not_operate_frequently), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (ThrottleChooseChannel == 0 && "open_1_8".equals(sp.getCONTROL_TYPE())) {
                    CommonUtil.toast( R.string.Please_select_channel_first);
                    return;
                }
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
            // Only posts IS_SHOW_FORWARD_GUIDE_LINE_NUM with "1"; nothing in the popup changes.
            case R.id.rl_drive_setting_Change_ForwardGuideLine:
                LiveEventBus.get("IS_SHOW_FORWARD_GUIDE_LINE_NUM").post("1");
                return;
            case R.id.tv_drive_setting_video_decoder_hard:
                // The choice is read when the next video pipeline is built.
                sp.putIsVideoHardDecoder(true);
                setVideoDecoder(true);
                return;
            // Stores the soft-decoder choice before redrawing the two decoder buttons, in the same
            // order as the hard case.
            case R.id.tv_drive_setting_video_decoder_soft:
                sp.putIsVideoHardDecoder(false);
                setVideoDecoder(false);
                return;
            default:
                return;
        }
        // Reached only from the audio/video and general save buttons.
        if (DateUtil.isLastSave()) {
            Toast.makeText(mContext, StringUtil.getRstring(R.string.do_not_operate_frequently), Toast.LENGTH_SHORT).show();
        } else {
            saveFXDefult();
        }
    }

    /**
     * initv must run before initView, since initView reads the views initv binds.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        initv();
        initView();
    }

    /**
     * Binds views, registers this class as click handler, fetches the SPUtils instance and builds
     * both loading dialogs. Several views used later in initView are bound here, so the order in
     * onCreate matters.
     */
    private void initv() {
        sp = SPUtils.getInstance();

        initDialog();
        initDialogblue();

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
        rlDriveSupplementaryValue = (MySelfSupplementaryValueControlView) findViewById(R.id.rlDriveSupplementaryValue);
        llSwitchServer = (LinearLayout) findViewById(R.id.ll_drive_set_switch_server);
        ivSwitchServer = (SelectorImageView) findViewById(R.id.iv_drive_set_switch_server);
        llSwitchServer.setOnClickListener(this);
        ll_drive_set_switch_server_layout_include = (LinearLayout) findViewById(R.id.ll_drive_set_switch_server_layout_include);
        tvChooseRearCamera = (TextView) findViewById(R.id.tvChooseRearCamera);
        tvChooseRearCamera.setOnClickListener(this);
        iv_drive_set_a_rearcamera_ok = (TextView) findViewById(R.id.iv_drive_set_a_rearcamera_ok);
        iv_drive_set_a_rearcamera_ok.setOnClickListener(this);
        rl_drive_getChannel_control_off = (RelativeLayout) findViewById(R.id.rl_drive_getChannel_control_off);
        rl_drive_getChannel_control_off.setOnClickListener(this);
        siSelfdefindControlmonitorButton = (SelectorImageView) findViewById(R.id.siSelfdefindControlmonitorButton);
        siSelfdefindControlmonitorButton.setOnClickListener(this);

        llLeftRightHandSetting = (LinearLayout) findViewById(R.id.llLeftRightHandSetting);

        ll_drive_set_get_channel = (LinearLayout) findViewById(R.id.ll_drive_set_get_channel);
        iv_drive_set_get_channel = (SelectorImageView) findViewById(R.id.iv_drive_set_get_channel);
        ll_drive_set_get_channel.setOnClickListener(this);
        rl_drive_setting_battery_spinner = (MySpinner) findViewById(R.id.rl_drive_setting_battery_spinner);
        iv_drive_set_remote_blue_refresh_list = (ImageView) findViewById(R.id.iv_drive_set_remote_blue_refresh_list);
        rg_drive_set_remote_choose_radiogroup = (RadioGroup) findViewById(R.id.rg_drive_set_remote_choose_radiogroup);
        rb_drive_set_remote_app_button = (RadioButton) findViewById(R.id.rb_drive_set_remote_app_button);
        rb_drive_set_remote_blue_button = (RadioButton) findViewById(R.id.rb_drive_set_remote_blue_button);
        rb_drive_set_remote_gamepad_button = (RadioButton) findViewById(R.id.rb_drive_set_remote_gamepad_button);

        //标题
        tvDriveSettingTitle = (TextView) findViewById(R.id.tv_drive_setting_Title);
        //添加按钮
        ivDriveSetControl = (SelectorImageView) findViewById(R.id.iv_drive_set_control);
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
        ivDriveSetBack.setOnClickListener(this);
        ivDriveSetClose.setOnClickListener(this);
        //高级设置标题横线
        tv_drive_setting_high_set_line = (TextView) findViewById(R.id.tv_drive_setting_high_set_line);
        //添加布局
        llDriveSetControlLayout = (LinearLayout) findViewById(R.id.ll_drive_set_control_layout_include);
        llDriveSetChannelLayout = (LinearLayout) findViewById(R.id.ll_drive_set_channel_layout_include);
        llDriveSetAVLayout = (LinearLayout) findViewById(R.id.ll_drive_set_a_v_layout_include);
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

        tvDriveSettingVideofliphback = (TextView) findViewById(R.id.tv_drive_setting_videofliph_back);
        tvDriveSettingVideoflipvback = (TextView) findViewById(R.id.tv_drive_setting_videoflipv_back);
        tvDriveSettingVideofliphback.setOnClickListener(this);
        tvDriveSettingVideoflipvback.setOnClickListener(this);
        tvDriveSettingVideofliph = (TextView) findViewById(R.id.tv_drive_setting_videofliph);
        tvDriveSettingVideoflipv = (TextView) findViewById(R.id.tv_drive_setting_videoflipv);
        tvDriveSettingVideofliph.setOnClickListener(this);
        tvDriveSettingVideoflipv.setOnClickListener(this);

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
        settingchannlradiogroup = (RadioGroup) findViewById(R.id.setting_channl_radiogroup);
        ttSettingChannl03 = (RadioButton) findViewById(R.id.tt_setting_channl_03);
        ttSettingChannl04 = (RadioButton) findViewById(R.id.tt_setting_channl_04);
        ttSettingChannl05 = (RadioButton) findViewById(R.id.tt_setting_channl_05);
        ttSettingChannl06 = (RadioButton) findViewById(R.id.tt_setting_channl_06);
        ttSettingChannl07 = (RadioButton) findViewById(R.id.tt_setting_channl_07);
        ttSettingChannl08 = (RadioButton) findViewById(R.id.tt_setting_channl_08);
        settingChannlOpenSub = (ImageView) findViewById(R.id.setting_channl_open_sub);
        settingChannlOpenNum = (EditText) findViewById(R.id.setting_channl_open_num);
        settingChannlOpenAdd = (ImageView) findViewById(R.id.setting_channl_open_add);
        settingChannlInterchange = (ImageView) findViewById(R.id.setting_channl_interchange);
        settingChannlCloseSub = (ImageView) findViewById(R.id.setting_channl_close_sub);
        settingChannlCloseNum = (EditText) findViewById(R.id.setting_channl_close_num);
        settingChannlCloseAdd = (ImageView) findViewById(R.id.setting_channl_close_add);
        settingChannlRestart = (TextView) findViewById(R.id.setting_channl_restart);
        settingChannlSave = (TextView) findViewById(R.id.setting_channl_save);

        // The high-set row, the two channel texts, the monitor row and the mixer view are bound
        // only for "open_3_8", and initOpen38 is only called for that type. Any other code that
        // touches them must be limited to that type too.
        if (sp.getCONTROL_TYPE().equals("open_3_8")) {
            tvDriveSettingHighSet = (RelativeLayout) findViewById(R.id.tv_drive_setting_high_set);
            tvDriveSettingHighSet.setOnClickListener(this);
            tv_drive_getChannel_text_1 = (TextView) findViewById(R.id.tv_drive_getChannel_text_1);
            rl_drive_getChannel_monitor = (RelativeLayout) findViewById(R.id.rl_drive_getChannel_monitor);
            tv_drive_getChannel_text_2 = (TextView) findViewById(R.id.tv_drive_getChannel_text_2);

            MDGetDrivemixed = (MySelfDefindMixedControlView) findViewById(R.id.MDGetDrivemixed);
        }
    }

    /**
     * Fills the controls from stored state and attaches listeners in an order that matters: some
     * listeners are attached before the first value so the label is drawn, others after so that
     * opening the drawer posts nothing. It ends by requesting the rear-camera list.
     */
    private void initView() {
        //告诉用户控制类型，初始展示的 设备也不一样， CONTROL_TYPE，系统读取
        if ("open_1_8".equals(sp.getCONTROL_TYPE())) {
          // Type-specific setup runs first, because initOpen18 computes the range limits that the
          // range bars below are capped to. Types not listed in this chain get no extra setup.
          initOpen18();
        }else if("open_3_8".equals(sp.getCONTROL_TYPE())){
           initOpen38();
        }else if (sp.getCONTROL_TYPE().equals("dumper_wl_001") ||
                sp.getCONTROL_TYPE().equals("loader_wl_001") ||
                sp.getCONTROL_TYPE().equals("excavator_wl_001") || sp.getCONTROL_TYPE().equals("tank_hl_001")) {
            initEngineer();
        }

        // Loads the channel 3 to 8 buffers; the edit boxes start on channel 3 because
        // choose_channel starts at "03".
        channl3open = sp.getchannel_03_open();
        channl3close = sp.getchannel_03_close();

        channl4open = sp.getchannel_04_open();
        channl4close = sp.getchannel_04_close();


        channl5open = sp.getchannel_05_open();
        channl5close = sp.getchannel_05_close();

        channl6open = sp.getchannel_06_open();
        channl6close = sp.getchannel_06_close();


        channl7open = sp.getchannel_07_open();
        channl7close = sp.getchannel_07_close();

        channl8open = sp.getchannel_08_open();
        channl8close = sp.getchannel_08_close();


        /**
         * 输入控制控制方式；
         */
        ivDriveSetControl.toggle(true);


        // Bound here, not in initv; used below by the Bluetooth adapter setup.
        rvBluetooth = (RecyclerView) findViewById(R.id.rvBluetooth);


        // The grid gets rows only if App.videoResolutionList already holds entries;
        // updateListCameraResolution redraws the adapter later.
        driveResolutionadapter = AdapterUtil.getMyDriveResolutionListAdapter();

        rv_drive_setting_dpi.setLayoutManager(new NoGridLayoutManager(context, 4));
        rv_drive_setting_dpi.setAdapter(driveResolutionadapter);

        if (App.videoResolutionList != null && App.videoResolutionList.size() > 0) {
            driveResolutionadapter.setNewData(App.videoResolutionList);

        }

        // Read from the keys getSaveNet writes after a successful save, defaulting to "off".
        reverseDirectionLocal = sp.getString("reverse_direction_local", "off");
        reverseMoveLocal = sp.getString("reverse_move_local", "off");


        ivDriveSettingReverseOrientationAroundIamge.toggle("on".equals(reverseDirectionLocal));
        ivDriveSettingReverseFrontAndBackImage.toggle("on".equals(reverseMoveLocal));


       // The button is checked before the listener is attached, so opening the drawer posts no
       // "15". A stored value outside "0" to "5" leaves every button unchecked.
       crameAntiShake= sp.getString("camera_anti_shake", "0");
        if ("0".equals(crameAntiShake)) {
            rbVideoAntiShakeOff.setChecked(true);
        } else if ("1".equals(crameAntiShake)) {
            rbVideoAntiShake1.setChecked(true);
        } else if ("2".equals(crameAntiShake)) {
            rbVideoAntiShake2.setChecked(true);
        } else if ("3".equals(crameAntiShake)) {
            rbVideoAntiShake3.setChecked(true);
        } else if ("4".equals(crameAntiShake)) {
            rbVideoAntiShake4.setChecked(true);
        } else if ("5".equals(crameAntiShake)) {
            rbVideoAntiShake5.setChecked(true);
        }

        // Any change is stored under "camera_anti_shake_choose" and then posted as "15" on
        // video_off_event; there is no server request here.
        rgVideoAntiShake.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                if (checkedId == R.id.rbVideoAntiShake1) {
                    crameAntiShake="1";
                } else if (checkedId == R.id.rbVideoAntiShake2) {

                    crameAntiShake="2";
                } else if (checkedId == R.id.rbVideoAntiShake3) {

                    crameAntiShake="3";
                } else if (checkedId == R.id.rbVideoAntiShake4) {
                    crameAntiShake="4";
                } else if (checkedId == R.id.rbVideoAntiShake5) {
                    crameAntiShake="5";

                } else if (checkedId == R.id.rbVideoAntiShakeOff) {
                    crameAntiShake="0";
                }

                sp.putString("camera_anti_shake_choose",crameAntiShake);

                LiveEventBus.get("video_off_event").post("15");


            }
        });


        // Controller type "0" is the app, "1" Bluetooth and "2" the gamepad, as the checked
        // buttons show. The button is checked before the group listener is attached, so no
        // switching logic runs on open.
        String type = sp.getControllerType();

        if (type.equals("0")) {
            rb_drive_set_remote_app_button.setChecked(true);
        } else if (type.equals("1")) {
            rb_drive_set_remote_blue_button.setChecked(true);
        } else if (type.equals("2")) {
            rb_drive_set_remote_gamepad_button.setChecked(true);//选中的是遥控


        }

        // Spinner items are "2S", "3S" and "4S". setNum restores the stored choice, and any pick
        // triggers a throttled save that sends getNowNum() as battery_series.
        List<String> batteryNumber = new ArrayList<>();
        for (int i = 2; i <= 4; i++) {
            batteryNumber.add(i + "S");
        }
        rl_drive_setting_battery_spinner.setNum(sp.getDC_NUM());
        rl_drive_setting_battery_spinner.setData(batteryNumber);
        rl_drive_setting_battery_spinner.setOnItemSelectedListener(new MySpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {

                if (!DateUtil.isLastSave()){
                    saveFXDefult();
                }else{
                    Toast.makeText(mContext, StringUtil.getRstring(R.string.do_not_operate_frequently), Toast.LENGTH_SHORT).show();
                }
            }
        });

/**
 * 控制方式
 * 蓝牙控制
 */
        rg_drive_set_remote_choose_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Leaving Bluetooth stores "0", releases the helper, posts BLUETOOTH_LIST "0"
                    // and clears the Bluetooth panels. Passing false keeps
                    // closeControllerTypeRemote from checking this button again.
                    // changeControllerTypeApp then handles leaving gamepad mode and does nothing
                    // when the old type is "0".
                    case R.id.rb_drive_set_remote_app_button:
                        String typeOld = sp.getControllerType();
                        if (typeOld.equals("1")) {
                            sp.setControllerType("0");
                            if (bluetoothHelper != null) {
                                bluetoothHelper.release();
                            }
                            LiveEventBus.get("BLUETOOTH_LIST").post("0");
                            closeControllerTypeRemote(false);
                        }
                        changeControllerTypeApp(typeOld);

                        break;

                    // changeControllerTypeApp gets the old type before it is overwritten, so a
                    // switch from gamepad posts CHANGE_CONTROLLER_TYPE "0" and hides the gamepad
                    // panel. The 6000 ms dialog closes by itself. The Ble library is set up only
                    // when it has no request object yet, and a failed setup posts BLUETOOTH_LIST
                    // "2".
                    case R.id.rb_drive_set_remote_blue_button:
                        changeControllerTypeApp(sp.getControllerType());
                        sp.setControllerType("1");

                        showLoadingblue(6000);
                        if (Ble.getInstance().getBleRequest() == null) {
                            Ble.options().create(context, new Ble.InitCallback() {
                                @Override
                                public void success() {
                                    openBleRemote();
                                }

                                @Override
                                public void failed(int failedCode) {
                                    LiveEventBus.get("BLUETOOTH_LIST").post("2");
                                }
                            });
                        } else {
                            openBleRemote();
                        }
                        break;

                    // Leaving Bluetooth works as in the app case; then type "2" is stored, posted
                    // and the gamepad panel is shown.
                    case R.id.rb_drive_set_remote_gamepad_button:

                        String typeOld2 = sp.getControllerType();
                        if (typeOld2.equals("1")) {
                            if (bluetoothHelper != null) {
                                bluetoothHelper.release();
                            }
                            LiveEventBus.get("BLUETOOTH_LIST").post("0");
                            closeControllerTypeRemote(false);
                        }
                        sp.setControllerType("2");

                        LiveEventBus.get("CHANGE_CONTROLLER_TYPE").post("2");
                        llGamepadLayout.setVisibility(View.VISIBLE);

                        break;
                }
            }
        });


        // Refresh empties the list and rescans behind a 6000 ms loading dialog; new devices arrive
        // through onScanResult.
        iv_drive_set_remote_blue_refresh_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showLoadingblue(6000);
                bluetoothListAdapter.clearList();
                bluetoothHelper.scan();
            }
        });


        bluetoothListAdapter = new BluetoothListAdapter(context);
        rvBluetooth.setAdapter(bluetoothListAdapter);
        rvBluetooth.setLayoutManager(new LinearLayoutManager(context));

        // A tap closes the timed scan dialog, relabels it as connecting and reopens it without a
        // timeout; onConnected closes it. An existing connection is swapped through
        // disConnectAndConnect.
        bluetoothListAdapter.setOnItemClickListener(new BluetoothListAdapter.OnItemClickListener() {
            @Override
            public void onClick(BleDevice device) {
                dismissLoadingblue();
                if (text_blue != null) {
                    text_blue.setText(StringUtil.getRstring(R.string.bluetooth_device_connection) + "...");
                }
                if (bluetoothHelper.isConnected()) {
                    bluetoothHelper.disConnectAndConnect(device);
                    showLoadingblue();
                } else {
                    showLoadingblue();
                    bluetoothHelper.connect(device);
                }
            }
        });

        // Replaces whatever listener the helper had; onDismiss sets it back to null so callbacks
        // stop reaching this popup's views.
        bluetoothHelper.setOnBluetoothListener(new BluetoothHelperBLE.OnBluetoothListener() {
            @Override
            public void onScanStart() {
            }

            @Override
            public void onScanStop() {
            }

            @Override
            public void onScanResult(BleDevice device) {

                bluetoothListAdapter.addDevice(device);
            }

            // With updateList true, the device becomes choseDevice, its name and MAC are shown and
            // BLUETOOTH_LIST "4" is posted. With false, only a device whose MAC equals the shown
            // one hides the connect panel and clears choseDevice. A null device only closes the
            // dialog.
            @Override
            public void onConnected(BleDevice bleDevice, boolean updateList) {
                dismissLoadingblue();
                if (bleDevice != null) {
                    bluetoothListAdapter.updateConnectStates(bleDevice, updateList);
                    if (updateList) {
                        choseDevice = bleDevice;
                        tv_drive_set_remote_blue_connect_Name.setText(bleDevice.getBleName());
                        tv_drive_set_remote_blue_connect_Mac.setText(bleDevice.getBleAddress());
                        ll_drive_set_remote_blue_connect_layout.setVisibility(View.VISIBLE);
                        LiveEventBus.get("BLUETOOTH_LIST").post("4");
                    } else {
                        if (bleDevice.getBleAddress().equals(tv_drive_set_remote_blue_connect_Mac.getText().toString())) {
                            ll_drive_set_remote_blue_connect_layout.setVisibility(View.GONE);
                            choseDevice = null;
                        }
                    }
                }
            }

            @Override
            public void onNotify(byte[] data) {

            }
        });


        // Defaults when there is no car info are 50 for volume and both trims. With car info, each
        // value comes from the custom config, or from the base config when the custom one is
        // empty, and an empty result in both reads as 30. Example: custom trimrool "" and base
        // "-20" give -20.
        int speakerInt = 50;
        int trimrollInt = 50;
        int trimpidhInt = 50;
        CarInfo carInfo = App.getCarInfo();
        if (carInfo != null) {

            String speaker_volume = App.getCarInfo().getControl_config_custom().getSpeaker_volume();
            if (TextUtils.isEmpty(speaker_volume)) {
                speaker_volume = App.getCarInfo().getControl_config().getSpeaker_volume();
            }

            String trimrool = App.getCarInfo().getControl_config_custom().getTrimrool();
            if (TextUtils.isEmpty(trimrool)) {
                trimrool = App.getCarInfo().getControl_config().getTrimrool();
            }
            String trimpich = App.getCarInfo().getControl_config_custom().getTrimpich();
            if (TextUtils.isEmpty(trimpich)) {
                trimpich = App.getCarInfo().getControl_config().getTrimpich();
            }

            // Config values must be integer strings, because Integer.parseInt throws on anything
            // else.
            trimrollInt = Integer.parseInt(TextUtils.isEmpty(trimrool) ? "30" : trimrool);
            trimpidhInt = Integer.parseInt(TextUtils.isEmpty(trimpich) ? "30" : trimpich);
            speakerInt = Integer.parseInt(TextUtils.isEmpty(speaker_volume) ? "30" : speaker_volume);
        }

        // Each bar moves its number label by setting leftMargin from progressFloat, so the label
        // follows the thumb. This listener is attached before setProgress, so the label is drawn
        // for the first value.
        LinearLayout.LayoutParams paramsSpeaker = (LinearLayout.LayoutParams) tvDriveSettingVolumeNum.getLayoutParams();

        seekbarDriveSettingVolume.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {

                paramsSpeaker.leftMargin = (int) progressFloat;
                tvDriveSettingVolumeNum.setText(progress + "");
                tvDriveSettingVolumeNum.setLayoutParams(paramsSpeaker);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbarDriveSettingVolume.setProgress(speakerInt);


        // tvDriveSettingMicNum seekbarDriveSettingMic

        LinearLayout.LayoutParams paramsMic = (LinearLayout.LayoutParams) tvDriveSettingMicNum.getLayoutParams();

        // Unlike volume, the mic level is stored on every change, including the first setProgress
        // below, and is never sent to the server.
        seekbarDriveSettingMic.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {

                paramsMic.leftMargin = (int) progressFloat;
                tvDriveSettingMicNum.setText(progress + "");
                tvDriveSettingMicNum.setLayoutParams(paramsMic);

                sp.setMicAdd(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seekbarDriveSettingMic.setProgress(sp.getMicAdd());

        /**==================================================================*/
        // tvDriveSettingFineTuningOrientationNum seekbarDriveSettingFineTuningOrientation

        // the seek bar is offset by 100 so that negative trim values can be shown
        trimrollInt += 100;

        // Trim bars hold 0 to 200 for trims -100 to 100. Example: a stored trim of 30 becomes
        // progress 130 and is shown as 30.
        LinearLayout.LayoutParams paramsFX = (LinearLayout.LayoutParams) tvDriveSettingFineTuningOrientationNum.getLayoutParams();

        seekbarDriveSettingFineTuningOrientation.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {

                // The label and getSaveNet both use progress minus 100; progress 85 shows and
                // sends -15.
                int progressOffset = progress - 100;
                paramsFX.leftMargin = (int) progressFloat;
                tvDriveSettingFineTuningOrientationNum.setText(progressOffset + "");

                Logger.e("jrq方向微调 ", "======progress==" + progressOffset);

                tvDriveSettingFineTuningOrientationNum.setLayoutParams(paramsFX);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbarDriveSettingFineTuningOrientation.setProgress(trimrollInt);


        /**==================================================================*/
        // tvDriveSettingFineTuningAcceleratorNum
        // seekbarDriveSettingFineTuningAccelerator

        trimpidhInt += 100;

        LinearLayout.LayoutParams paramsSpeed = (LinearLayout.LayoutParams) tvDriveSettingFineTuningAcceleratorNum.getLayoutParams();

        seekbarDriveSettingFineTuningAccelerator.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {

                int progressOffset = progress - 100;
                paramsSpeed.leftMargin = (int) progressFloat;
                tvDriveSettingFineTuningAcceleratorNum.setText(progressOffset + "");

                Logger.e("setting 微调油门", "======progress==" + progressOffset);

                tvDriveSettingFineTuningAcceleratorNum.setLayoutParams(paramsSpeed);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbarDriveSettingFineTuningAccelerator.setProgress(trimpidhInt);

// tvDriveSettingControlFlowAcceleratorNum  seekbarDriveSettingControlFlowAccelerator

        String speed_range = sp.getSPEED_RANGE();
        // The stored range must be an integer string. It is capped to maxThrottleRange, which is
        // still 500 unless initOpen18 recomputed it. Example: stored "600" with the default limit
        // gives progress 500.
        int speedrangeInit = Integer.parseInt(speed_range);

        if (speedrangeInit > maxThrottleRange) {
            speedrangeInit = maxThrottleRange;
        }

        seekbarDriveSettingControlFlowAccelerator.setMax(maxThrottleRange);
        tvflowacceleratorMax.setText(maxThrottleRange + "");

        LinearLayout.LayoutParams paramsSpeedRange = (LinearLayout.LayoutParams) tvDriveSettingControlFlowAcceleratorNum.getLayoutParams();


        // Used only in the log text of the two range listeners.
        int finalTrimrollInt = trimrollInt;
        seekbarDriveSettingControlFlowAccelerator.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {

                paramsSpeedRange.leftMargin = (int) progressFloat;

                Logger.e("jrq油门半径控制 ", finalTrimrollInt + "======progress==" + progress);

                tvDriveSettingControlFlowAcceleratorNum.setLayoutParams(paramsSpeedRange);
                tvDriveSettingControlFlowAcceleratorNum.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbarDriveSettingControlFlowAccelerator.setProgress(speedrangeInit);


        /**==================================================================*/
        // tvDriveSettingControlFlowOrientationNum
        // seekbarDriveSettingControlFlowOrientation


        String orientation_range = sp.getORIENTATION_RANGE();
        // Same parse and cap for the direction range, against maxDirectionRange.
        int roration_rangeInit = Integer.parseInt(orientation_range);

        if (roration_rangeInit > maxDirectionRange) {
            roration_rangeInit = maxDirectionRange;
        }

        seekbarDriveSettingControlFlowOrientation.setMax(maxDirectionRange);
        tvflowOrientationMax.setText(maxDirectionRange + "");

        LinearLayout.LayoutParams paramsDirectRange = (LinearLayout.LayoutParams) tvDriveSettingControlFlowOrientationNum.getLayoutParams();

        seekbarDriveSettingControlFlowOrientation.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {

                paramsDirectRange.leftMargin = (int) progressFloat;

                Logger.e("jrq方向半径控制 ", finalTrimrollInt + "======progress==" + progress);

                tvDriveSettingControlFlowOrientationNum.setLayoutParams(paramsDirectRange);
                tvDriveSettingControlFlowOrientationNum.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbarDriveSettingControlFlowOrientation.setProgress(roration_rangeInit);




        // "yg_value" holds the bar progress plus 50 and defaults to "150", which gives a bar of
        // 100. The listener is attached after this value, so the text is set directly and the
        // label margin is only set on the first change.
        String yg_value = SPUtils.getInstance().getString("yg_value", "150");
        int defultYg = Integer.parseInt(yg_value);

        // the rocker scope seek bar starts at 50
        tvDriveSettingRockerScopeNum.setText((defultYg - 50) + "");
        seekbarDriveSettingRockerScope.setProgress(defultYg - 50);
        // tvDriveSettingRockerScopeNum seekbarDriveSettingRockerScope

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvDriveSettingRockerScopeNum.getLayoutParams();

        seekbarDriveSettingRockerScope.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {

                tvDriveSettingRockerScopeNum.setText(progress + "");
                params.leftMargin = (int) progressFloat;
                tvDriveSettingRockerScopeNum.setLayoutParams(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Attached before the initial selection below, so that selection can fire it, storing the
        // same unit again and posting it.
        rgDriveSettingSpeedUnit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_drive_setting_speed_unit_km_s:
                        sp.putSPEED_UNIT("2");
                        LiveEventBus.get("speed_unit_event").post("2");
                        break;

                    case R.id.rb_drive_setting_speed_unit_m_s:
                        sp.putSPEED_UNIT("1");
                        LiveEventBus.get("speed_unit_event").post("1");
                        break;
                }
            }
        });

        // Any value other than "1" (metres per second) selects the km/h button.
        String SPEED_UNIT = sp.getSPEED_UNIT();
        if ("1".equals(SPEED_UNIT)) {//米每秒
            rbDriveSettingSpeedUnitMS.setChecked(true);
        } else {//km/h
            rbDriveSettingSpeedUnitKmS.setChecked(true);
        }

        // Syncs the video button and App.videoOff. setVideoOffClick writes App.videoOff as "1" or
        // "0", so any other stored value becomes "0".
        if ("1".equals(App.videoOff)) {
            setVideoOffClick("1");
        } else {
            setVideoOffClick("0");
        }

        String videoFlipH = App.getVideoFlipH();//左右
        String videoFlipV = App.getVideoFlipV();//上下
        // Each call touches only the axis its code belongs to: "11"/"12" horizontal, "13"/"14"
        // vertical.
        setVideoFlip(videoFlipH);
        setVideoFlip(videoFlipV);

        /**
         * 是否开启硬解码
         */
        boolean isVideoHardDecoder = sp.getIsVideoHardDecoder();
        // Only highlights the stored choice; the decoder clicks in onClick store a new one.
        setVideoDecoder(isVideoHardDecoder);

        //遥控模式
        String contorl_model = sp.getCONTROL_MODEL();
        boolean is_show_forward_guide_line = sp.getIS_SHOW_FORWARD_GUIDE_LINE();
        setModel(contorl_model);

        // For Bluetooth mode, the scan panel is always shown, the connect panel only with a
        // remembered device, and the host's device list is put back into the adapter.
        if ("1".equals(type)) {

            if (choseDevice != null) {
                ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.VISIBLE);
                ll_drive_set_remote_blue_connect_layout.setVisibility(View.VISIBLE);
                tv_drive_set_remote_blue_connect_Name.setText(choseDevice.getBleName());
                tv_drive_set_remote_blue_connect_Mac.setText(choseDevice.getBleAddress());
            } else {
                ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.VISIBLE);
                ll_drive_set_remote_blue_connect_layout.setVisibility(View.GONE);
            }


            if (devices != null) {
                bluetoothListAdapter.setList(devices);
            }


        }

        if ("2".equals(type)) {
            llGamepadLayout.setVisibility(View.VISIBLE);
        }

        // Set after the model images so the general tab reflects both stored values on open.
        ivDriveSettingForwardGuideLineImage.toggle(is_show_forward_guide_line);


        // The two labels open the same channel picker; index 1 writes the direction channel and
        // index 2 the throttle channel.
        tvDirectionChannelChoose.setOnClickListener(view -> {
            final TextView tvs = tvDirectionChannelChoose;
            showpop(tvs, 1);

        });
        tvThrottleChannelChoose.setOnClickListener(view -> {
            final TextView tvs = tvThrottleChannelChoose;

            showpop(tvs, 2);
        });


        // The help icons below show their tip while pressed and hide it on release. The parent is
        // told not to intercept, so a scrolling container does not take the gesture, and returning
        // true keeps the release event coming here.
        ivDirectionChannelChooseTips.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                v.getParent().requestDisallowInterceptTouchEvent(true);
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        tvDirectionChannelChooseTips.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        tvDirectionChannelChooseTips.setVisibility(View.GONE);
                        break;


                }

                return true;
            }
        });

        ivThrottleChannelChooseTips.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);


                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        tvThrottleChannelChooseTips.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        tvThrottleChannelChooseTips.setVisibility(View.GONE);
                        break;


                }

                return true;
            }
        });

        ivDriveSetControlQuestion1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        tvDriveControlTipOritationOffset.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        tvDriveControlTipOritationOffset.setVisibility(View.GONE);
                        break;


                }

                return true;

            }
        });

        ivDriveSetControlQuestion2.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        tvDriveControlTipThrottleOffset.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        tvDriveControlTipThrottleOffset.setVisibility(View.GONE);
                        break;


                }

                return true;

            }
        });


        ivDriveSetControlQuestion3.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:

                        tvDriveControlTipOritationPower.setVisibility(View.VISIBLE);

                        break;
                    case MotionEvent.ACTION_UP:

                        tvDriveControlTipOritationPower.setVisibility(View.GONE);
                        break;


                }

                return true;

            }
        });

        ivDriveSetControlQuestion4.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        tvDriveControlTipThrottlePower.setVisibility(View.VISIBLE);

                        break;
                    case MotionEvent.ACTION_UP:
                        tvDriveControlTipThrottlePower.setVisibility(View.GONE);
                        break;


                }

                return true;

            }
        });

        ivDriveSetAVQuestion1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        tvDriveAVTipRecord.setVisibility(View.VISIBLE);

                        break;
                    case MotionEvent.ACTION_UP:
                        tvDriveAVTipRecord.setVisibility(View.GONE);
                        break;


                }

                return true;

            }
        });

        ivDriveSetMicQuestion1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        tvDriveMicTipRecord.setVisibility(View.VISIBLE);

                        break;
                    case MotionEvent.ACTION_UP:
                        tvDriveMicTipRecord.setVisibility(View.GONE);
                        break;


                }

                return true;

            }
        });


        ivDriveSetAVQuestion2.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        tvDriveAVTipVideoState.setVisibility(View.VISIBLE);

                        break;
                    case MotionEvent.ACTION_UP:

                        tvDriveAVTipVideoState.setVisibility(View.GONE);
                        break;


                }

                return true;

            }
        });

        ivDriveSetAVQuestion3.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        tv_drive_a_v_tip_sound_state.setVisibility(View.VISIBLE);

                        break;
                    case MotionEvent.ACTION_UP:
                        tv_drive_a_v_tip_sound_state.setVisibility(View.GONE);
                        break;


                }

                return true;

            }
        });


        ivDriveSetRemoteQuestion1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        tvDriveControlTipRemote.setVisibility(View.VISIBLE);

                        break;
                    case MotionEvent.ACTION_UP:
                        tvDriveControlTipRemote.setVisibility(View.GONE);
                        break;


                }

                return true;

            }
        });


        ivDriveSetOtherQuestion1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        tvDriveOtherTipRockerSize.setVisibility(View.VISIBLE);

                        break;
                    case MotionEvent.ACTION_UP:
                        tvDriveOtherTipRockerSize.setVisibility(View.GONE);
                        break;


                }

                return true;

            }
        });


        settingChannlOpenSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.e("22222","settingChannlOpenSub    "+settingChannlOpenNum.getText());
                // An empty box or anything but an integer reads as -1, since the field can be
                // typed into, and then nothing happens. The step only happens while
                // the value is above 0, so repeated taps stop at 0.
                int mchannlOpen = parseChannelNum(settingChannlOpenNum);
                if (mchannlOpen>0){
                    mchannlOpen--;
                    settingChannlOpenNum.setText(mchannlOpen+ "");
                    if (choose_channel.equals("03")){
                        channl3open = settingChannlOpenNum.getText().toString();
                    }else if (choose_channel.equals("04")){
                        channl4open = settingChannlOpenNum.getText().toString();
                    }else if (choose_channel.equals("05")){
                        channl5open = settingChannlOpenNum.getText().toString();
                    }else if (choose_channel.equals("06")){
                        channl6open = settingChannlOpenNum.getText().toString();
                    }else if (choose_channel.equals("07")){
                        channl7open = settingChannlOpenNum.getText().toString();
                    }else if (choose_channel.equals("08")){
                        channl8open = settingChannlOpenNum.getText().toString();
                    }

                }

            }
        });

        settingChannlOpenAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same parse as the minus button; an empty or non-numeric box does nothing here too.
                int mchannlOpen = parseChannelNum(settingChannlOpenNum);
                // Zero may step up to 1 here, while the minus button needs a value above 0; there
                // is no upper bound on this side.
                if (mchannlOpen>=0){
                    mchannlOpen++;
                    settingChannlOpenNum.setText(mchannlOpen+ "");
                    if (choose_channel.equals("03")){
                        channl3open = settingChannlOpenNum.getText().toString();
                    }else if (choose_channel.equals("04")){
                        channl4open = settingChannlOpenNum.getText().toString();
                    }else if (choose_channel.equals("05")){
                        channl5open = settingChannlOpenNum.getText().toString();
                    }else if (choose_channel.equals("06")){
                        channl6open = settingChannlOpenNum.getText().toString();
                    }else if (choose_channel.equals("07")){
                        channl7open = settingChannlOpenNum.getText().toString();
                    }else if (choose_channel.equals("08")){
                        channl8open = settingChannlOpenNum.getText().toString();
                    }
                }
            }
        });

        settingChannlCloseSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close-value minus follows the same rules as open minus: a blank or non-integer
                // box does nothing, and repeated taps stop at 0.
                int mchannlClose = parseChannelNum(settingChannlCloseNum);
                if (mchannlClose>0){
                    mchannlClose--;
                    settingChannlCloseNum.setText(mchannlClose + "");

                    if (choose_channel.equals("03")){
                        channl3close = settingChannlCloseNum.getText().toString();
                    }else if (choose_channel.equals("04")){
                        channl4close = settingChannlCloseNum.getText().toString();
                    }else if (choose_channel.equals("05")){
                        channl5close = settingChannlCloseNum.getText().toString();
                    }else if (choose_channel.equals("06")){
                        channl6close = settingChannlCloseNum.getText().toString();
                    }else if (choose_channel.equals("07")){
                        channl7close = settingChannlCloseNum.getText().toString();
                    }else if (choose_channel.equals("08")){
                        channl8close = settingChannlCloseNum.getText().toString();
                    }
                }

            }
        });

        settingChannlCloseAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close-value plus, same rules as open plus.
                int mchannlClose = parseChannelNum(settingChannlCloseNum);
                if (mchannlClose>=0){
                    mchannlClose++;
                    settingChannlCloseNum.setText(mchannlClose + "");

                    if (choose_channel.equals("03")){
                        channl3close = settingChannlCloseNum.getText().toString();
                    }else if (choose_channel.equals("04")){
                        channl4close = settingChannlCloseNum.getText().toString();
                    }else if (choose_channel.equals("05")){
                        channl5close = settingChannlCloseNum.getText().toString();
                    }else if (choose_channel.equals("06")){
                        channl6close = settingChannlCloseNum.getText().toString();
                    }else if (choose_channel.equals("07")){
                        channl7close = settingChannlCloseNum.getText().toString();
                    }else if (choose_channel.equals("08")){
                        channl8close = settingChannlCloseNum.getText().toString();
                    }
                }
            }
        });

        // Swaps the two boxes. Each setText also fires its text watcher, so the buffers already
        // hold the swapped values before the explicit copy below. Example: open 1000 and close
        // 2000 become open 2000 and close 1000 for the shown channel.
        settingChannlInterchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String openStr = settingChannlOpenNum.getText().toString();
                String closeStr = settingChannlCloseNum.getText().toString();
                settingChannlOpenNum.setText(closeStr);
                settingChannlCloseNum.setText(openStr);
                if (choose_channel.equals("03")){
                    channl3open = settingChannlOpenNum.getText().toString();
                    channl3close = settingChannlCloseNum.getText().toString();
                }else if (choose_channel.equals("04")){
                    channl4open = settingChannlOpenNum.getText().toString();
                    channl4close = settingChannlCloseNum.getText().toString();
                }else if (choose_channel.equals("05")){
                    channl5open = settingChannlOpenNum.getText().toString();
                    channl5close = settingChannlCloseNum.getText().toString();
                }else if (choose_channel.equals("06")){
                    channl6open = settingChannlOpenNum.getText().toString();
                    channl6close = settingChannlCloseNum.getText().toString();
                }else if (choose_channel.equals("07")){
                    channl7open = settingChannlOpenNum.getText().toString();
                    channl7close = settingChannlCloseNum.getText().toString();
                }else if (choose_channel.equals("08")){
                    channl8open = settingChannlOpenNum.getText().toString();
                    channl8close = settingChannlCloseNum.getText().toString();
                }
            }
        });

        settingChannlRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These two setText calls first write 1000 and 2000 into the shown channel through
                // the text watchers. Every channel is then reloaded from its "_system" key,
                // defaulting to 1000 and 2000, and the boxes show the shown channel's reloaded
                // pair. Nothing is stored until Save.
                settingChannlOpenNum.setText("1000");
                settingChannlCloseNum.setText("2000");

                channl3open = sp.getString("channel_03_open_system","1000");
                channl3close = sp.getString("channel_03_close_system","2000");


                channl4open = sp.getString("channel_04_open_system","1000");
                channl4close = sp.getString("channel_04_close_system","2000");


                channl5open = sp.getString("channel_05_open_system","1000");
                channl5close = sp.getString("channel_05_close_system","2000");

                channl6open = sp.getString("channel_06_open_system","1000");
                channl6close = sp.getString("channel_06_close_system","2000");

                channl7open = sp.getString("channel_07_open_system","1000");
                channl7close = sp.getString("channel_07_close_system","2000");

                channl8open = sp.getString("channel_08_open_system","1000");
                channl8close = sp.getString("channel_08_close_system","2000");

                if (choose_channel.equals("03")){
                    settingChannlOpenNum.setText(channl3open);
                    settingChannlCloseNum.setText(channl3close);
                }else if (choose_channel.equals("04")){
                    settingChannlOpenNum.setText(channl4open);
                    settingChannlCloseNum.setText(channl4close);
                }else if (choose_channel.equals("05")){
                    settingChannlOpenNum.setText(channl5open);
                    settingChannlCloseNum.setText(channl5close);
                }else if (choose_channel.equals("06")){
                    settingChannlOpenNum.setText(channl6open);
                    settingChannlCloseNum.setText(channl6close);
                }else if (choose_channel.equals("07")){
                    settingChannlOpenNum.setText(channl7open);
                    settingChannlCloseNum.setText(channl7close);
                }else if (choose_channel.equals("08")){
                    settingChannlOpenNum.setText(channl8open);
                    settingChannlCloseNum.setText(channl8close);
                }
            }
        });

      // Save sends all six channels' buffers, not only the shown one.
      settingChannlSave.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              saveControlOpen();
          }
      });


        // The boxes show channel 3 before the watchers are attached, so this first fill does not
        // write back.
        settingChannlOpenNum.setText(channl3open);
        settingChannlCloseNum.setText(channl3close);


        // Keeps the buffer named by choose_channel equal to whatever is typed, including empty or
        // non-numeric text, which saveControlOpen then sends as it stands.
        settingChannlOpenNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (choose_channel.equals("03")){
                    channl3open = settingChannlOpenNum.getText().toString();
                }else if (choose_channel.equals("04")){
                    channl4open = settingChannlOpenNum.getText().toString();
                }else if (choose_channel.equals("05")){
                    channl5open = settingChannlOpenNum.getText().toString();
                }else if (choose_channel.equals("06")){
                    channl6open = settingChannlOpenNum.getText().toString();
                }else if (choose_channel.equals("07")){
                    channl7open = settingChannlOpenNum.getText().toString();
                }else if (choose_channel.equals("08")){
                    channl8open = settingChannlOpenNum.getText().toString();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        settingChannlCloseNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (choose_channel.equals("03")){
                    channl3close = settingChannlCloseNum.getText().toString();
                }else if (choose_channel.equals("04")){
                    channl4close = settingChannlCloseNum.getText().toString();
                }else if (choose_channel.equals("05")){
                    channl5close = settingChannlCloseNum.getText().toString();
                }else if (choose_channel.equals("06")){
                    channl6close = settingChannlCloseNum.getText().toString();
                }else if (choose_channel.equals("07")){
                    channl7close = settingChannlCloseNum.getText().toString();
                }else if (choose_channel.equals("08")){
                    channl8close = settingChannlCloseNum.getText().toString();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // choose_channel is changed before setText, so the watchers write the newly shown values
        // into the new channel's own buffers. In the other order, the old channel's buffers would
        // take the new channel's values.
        settingchannlradiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.tt_setting_channl_03:
                        choose_channel = "03";

                        settingChannlOpenNum.setText(channl3open);
                        settingChannlCloseNum.setText(channl3close);

                        break;
                    case R.id.tt_setting_channl_04:
                        choose_channel = "04";

                        settingChannlOpenNum.setText(channl4open);
                        settingChannlCloseNum.setText(channl4close);
                        break;

                    case R.id.tt_setting_channl_05:
                        choose_channel = "05";

                        settingChannlOpenNum.setText(channl5open);
                        settingChannlCloseNum.setText(channl5close);
                        break;

                    case R.id.tt_setting_channl_06:
                        choose_channel = "06";
                        settingChannlOpenNum.setText(channl6open);
                        settingChannlCloseNum.setText(channl6close);
                        break;


                    case R.id.tt_setting_channl_07:
                        choose_channel = "07";
                        settingChannlOpenNum.setText(channl7open);
                        settingChannlCloseNum.setText(channl7close);
                        break;


                    case R.id.tt_setting_channl_08:
                        choose_channel = "08";
                        settingChannlOpenNum.setText(channl8open);
                        settingChannlCloseNum.setText(channl8close);
                        break;


                }
            }

        });


        // A one-character SpannableString whose character is drawn as the control icon; appended
        // between two tip strings, it puts the icon inline in the text.
        SpannableString spannableString = new SpannableString("1");
        ImageSpan imageSpan = new ImageSpan(context, R.mipmap.icon_drive_set_control);
        spannableString.setSpan(imageSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ivGamepadLayoutTips.append(App.getInstance().getString(R.string.gamepad_tips1));
        ivGamepadLayoutTips.append(spannableString);
        ivGamepadLayoutTips.append(App.getInstance().getString(R.string.gamepad_tips2));


        // Loads the list at open without isRearNotLoad, so it only fills the label, both camera
        // ids and the rear-video state; the picker opens only after a tap.
        getRearCameraListNet();


    }

/**
 * Setup for "open_1_8": shows the channel pickers and the custom-channel tab, hides the gamepad
 * button and the hand setting, restores the chosen channels, and sets which channels the pickers
 * may offer.
 */
public void initOpen18() {
    // The row that closes the custom-channel overlay is hidden when CONTROL_MODEL_PRESET is "yes"
    // and shown otherwise.
    if (sp.getCONTROL_MODEL_PRESET().equals("yes")){
        rl_drive_getChannel_control_off.setVisibility(View.GONE); //控制通道关闭展示
    }else{
        rl_drive_getChannel_control_off.setVisibility(View.VISIBLE); //控制通道关闭展示
    }
    llDirectionChannelChoose.setVisibility(View.VISIBLE);//方向通道选择
    llThrottleChannelChoose.setVisibility(View.VISIBLE);//油门手通道选择
    rb_drive_set_remote_gamepad_button.setVisibility(View.GONE); //gamepad
    llLeftRightHandSetting.setVisibility(View.GONE);//左右手修改
    ll_drive_set_get_channel.setVisibility(View.VISIBLE);//其他通道模式
    siSelfdefindControlmonitorButton.toggle(App.isShowMonitor);

    // getSaveNet stores these as strings after a successful save, and they must parse as integers.
    DirectionChooseChannel = Integer.parseInt(sp.getString("trimrool_channel","0"));
    ThrottleChooseChannel = Integer.parseInt(sp.getString("trimpich_channel","0"));
    // A chosen channel shows as "CH" plus its number and sets the range limit from that channel's
    // stored limits. With none chosen, the two save buttons of that axis get the gray background.
    if(DirectionChooseChannel > 0 ){
        tvDirectionChannelChoose.setText("CH" + DirectionChooseChannel); //方向通道选择
        setDirectionMax();
    }else {
        ivDriveSetControlSave1.setBackgroundResource(R.drawable.bg_gray_4);
        ivDriveSetControlSave3.setBackgroundResource(R.drawable.bg_gray_4);
    }
    if(ThrottleChooseChannel > 0){
        tvThrottleChannelChoose.setText("CH" + ThrottleChooseChannel); //油门通道选择
        setThrottleMax();
    }else {
        ivDriveSetControlSave2.setBackgroundResource(R.drawable.bg_gray_4);
        ivDriveSetControlSave4.setBackgroundResource(R.drawable.bg_gray_4);
    }

    // A channel is usable when its stored self type is below 5 and not 0. Example: type 3 is
    // offered, while 0 or 5 and above are not.
    isChannelcanuse1 = (sp.getchannel_01_self_type() < 5) && (sp.getchannel_01_self_type() != 0);
    isChannelcanuse2 = (sp.getchannel_02_self_type() < 5) && (sp.getchannel_02_self_type() != 0);
    isChannelcanuse3 = (sp.getchannel_03_self_type() < 5) && (sp.getchannel_03_self_type() != 0);
    isChannelcanuse4 = (sp.getchannel_04_self_type() < 5) && (sp.getchannel_04_self_type() != 0);
    isChannelcanuse5 = (sp.getchannel_05_self_type() < 5) && (sp.getchannel_05_self_type() != 0);
    isChannelcanuse6 = (sp.getchannel_06_self_type() < 5) && (sp.getchannel_06_self_type() != 0);
    isChannelcanuse7 = (sp.getchannel_07_self_type() < 5) && (sp.getchannel_07_self_type() != 0);
    isChannelcanuse8 = (sp.getchannel_08_self_type() < 5) && (sp.getchannel_08_self_type() != 0);


}

    /**
     * Setup for "open_3_8": shows the custom-channel tab and the high-set row, and hides the
     * overlay-close row, the monitor row, their texts and the mixer. It relies on the views initv
     * binds only for this type.
     */
    public void initOpen38() {
        ll_drive_set_get_channel.setVisibility(View.VISIBLE);
        tvDriveSettingHighSet.setVisibility(View.VISIBLE);
        tv_drive_setting_high_set_line.setVisibility(View.VISIBLE);

        tv_drive_getChannel_text_1.setVisibility(View.GONE);
        rl_drive_getChannel_control_off.setVisibility(View.GONE);
        tv_drive_getChannel_text_2.setVisibility(View.GONE);
        rl_drive_getChannel_monitor.setVisibility(View.GONE);

        MDGetDrivemixed.setVisibility(View.GONE); //混控器
    }

    /**
     * For the listed machine types, hides the control and remote tabs and their pages.
     */
    public void initEngineer() {
        llDriveSetControl.setVisibility(View.GONE);
        llDriveSetControlLayout.setVisibility(View.GONE);
        llDriveSetRemote.setVisibility(View.GONE);
        llDriveSetRemoteLayout.setVisibility(View.GONE);
        llDriveSetAVLayout.setVisibility(View.VISIBLE);

        // performClick goes through onClick, so choose_type becomes 2 and the icon and title
        // follow; it acts because choose_type is still 1 at that point.
        llDriveSetAV.performClick();


    }

    /*------------------------------添加减少小->大------------------------------------------*/
    private void setAddFXData(boolean isAdd, IndicatorSeekBar seekBar) {
        // Trim bars hold 0 to 200 for -100 to 100, so the limits 200 and 0 are reported as 100 and
        // -100. Example: progress 199 plus one gives 200 (shown 100); another plus shows the toast
        // and stays at 200. setProgress runs even when the value did not change.
        int isFX = seekBar.getProgress();
        if (isAdd) {
            if (isFX >= 200) {
                Toast.makeText(mContext, StringUtil.getRstring(R.string.max_num) + "100", Toast.LENGTH_SHORT).show();
            } else {
                isFX++;
            }
        } else {
            if (isFX > 0) {
                isFX--;
            } else {
                Toast.makeText(mContext, StringUtil.getRstring(R.string.not_less_than) + "-100", Toast.LENGTH_SHORT).show();
            }
        }
        seekBar.setProgress(isFX);
    }

    /**
     * Steps a 0 to 100 bar by one; at either end it shows the limit toast and leaves the value.
     */
    private void setAddDataOne(boolean isAdd, IndicatorSeekBar seekBar) {
        int isOne = seekBar.getProgress();
        if (isAdd) {
            if (isOne >= 100) {
                Toast.makeText(mContext, StringUtil.getRstring(R.string.max_num) + "100", Toast.LENGTH_SHORT).show();
            } else {
                isOne++;
            }
        } else {
            if (isOne > 0) {
                isOne--;
            } else {
                Toast.makeText(mContext, StringUtil.getRstring(R.string.not_less_than) + "0", Toast.LENGTH_SHORT).show();
            }
        }
        seekBar.setProgress(isOne);
    }

    /**
     * Steps a range bar within fixed limits of 0 and 500, independent of maxDirectionRange and
     * maxThrottleRange.
     */
    private void setAddDataTwo(boolean isAdd, IndicatorSeekBar seekBar) {
        int isTwo = seekBar.getProgress();
        if (isAdd) {
            if (isTwo >= 500) {
                Toast.makeText(mContext, StringUtil.getRstring(R.string.max_num) + "500", Toast.LENGTH_SHORT).show();
            } else {
                isTwo++;
            }
        } else {
            if (isTwo > 0) {
                isTwo--;
            } else {
                Toast.makeText(mContext, StringUtil.getRstring(R.string.not_less_than) + "0", Toast.LENGTH_SHORT).show();
            }
        }
        seekBar.setProgress(isTwo);
    }

    /**
     * Returns -1 when the box holds no usable integer. Besides blanks and letters, values beyond
     * int range such as "99999999999" also give -1, because Integer.parseInt rejects them.
     */
    private int parseChannelNum(EditText editText) {
        try {
            return Integer.parseInt(editText.getText().toString());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * "1" checks the left image; any other value, including null, checks the right one.
     */
    private void setModel(String modelValue) {
        if ("1".equals(modelValue)){
            ImageUtil.getInstance().setImage(R.mipmap.icon_checked, ivDriveSettingModelLeftImage);
            ImageUtil.getInstance().setImage(R.mipmap.icon_check_not, ivDriveSettingModelRightImage);
        }else {
            ImageUtil.getInstance().setImage(R.mipmap.icon_checked, ivDriveSettingModelRightImage);
            ImageUtil.getInstance().setImage(R.mipmap.icon_check_not, ivDriveSettingModelLeftImage);
        }
    }

    /**
     * Only redraws; the adapter's rows were set in initView, so entries added later show only if
     * they went into the same list.
     */
    public void updateListCameraResolution(){
        if(driveResolutionadapter!= null){
            driveResolutionadapter.notifyDataSetChanged();
        }
    }

    /**
     * Accepts either a numeric code or a name for the same four levels. Any other value leaves the
     * current highlight unchanged, because clearVideoSelect runs only inside a matching case.
     */
    public void setCameraResolution(String cameraResolution) {
        switch (cameraResolution) {
            case "2":
            case "high":
                clearVideoSelect();
                tvDriveSettingDpiHigh.setSelected(true);
                break;
            case "3":
            case "standard":
                clearVideoSelect();
                tvDriveSettingDpiStandard.setSelected(true);
                break;
            case "4":
            case "ultra":
                clearVideoSelect();
                tvDriveSettingDpiSuper.setSelected(true);
                break;
            case "5":
            case "low":
                clearVideoSelect();
                tvDriveSettingDpiLow.setSelected(true);
                break;
        }
    }

    //显示回传视频的分辨率
    public void setCameraResolutionBack(String cameraResolution) {
        // getVideoOff calls this with the server's value and setVideoOffNet with the names, so
        // both forms must stay accepted.
        switch (cameraResolution) {
            case "2":
            case "high":
                clearVideoSelectBack();
                tvDriveSettingDpiHighback.setSelected(true);
                break;
            case "3":
            case "standard":
                clearVideoSelectBack();
                tvDriveSettingDpiStandardback.setSelected(true);
                break;
            case "4":
            case "ultra":
                clearVideoSelectBack();
                tvDriveSettingDpiSuperback.setSelected(true);
                break;
            case "5":
            case "low":
                clearVideoSelectBack();
                tvDriveSettingDpiLowback.setSelected(true);
                break;
        }
    }

    //显示视频的水平、垂直翻转状态
    public void setVideoFlip(String flip) {
        // Selected means flipped: "12" and "14" select, "11" and "13" clear, and any other code is
        // ignored.
        switch (flip) {
            case "11":
                tvDriveSettingVideofliph.setSelected(false);
                break;
            case "12":
                tvDriveSettingVideofliph.setSelected(true);
                break;
            case "13":
                tvDriveSettingVideoflipv.setSelected(false);
                break;
            case "14":
                tvDriveSettingVideoflipv.setSelected(true);
                break;
        }
    }

    //显示回传视频的水平、垂直翻转状态
    public void setVideoFlipBack(String flip) {
        // Same mapping for the rear-video buttons, called with the cached back codes.
        switch (flip) {
            case "11":
                tvDriveSettingVideofliphback.setSelected(false);
                break;
            case "12":
                tvDriveSettingVideofliphback.setSelected(true);
                break;
            case "13":
                tvDriveSettingVideoflipvback.setSelected(false);
                break;
            case "14":
                tvDriveSettingVideoflipvback.setSelected(true);
                break;
        }
    }

    /**
     * The button's selected state is the opposite of the video-off flag: "1" shows it unselected.
     * Every other value is stored in App.videoOff as it is given, after the button is set.
     */
    public void setVideoOffClick(String videoOff) {
        if ("1".equals(videoOff)){
            ivDriveSettingVideoOffButton.toggle(false);
        }else {
            ivDriveSettingVideoOffButton.toggle(true);
        }
        App.videoOff =  videoOff;
    }

    /**
     * Same inverted mapping for the sound button; unlike the video button, nothing is stored.
     */
    public void setSoundOffClick(String mic) {
        if ("1".equals(mic)){
            ivdrive_setting_sound_off_button.toggle(false);
        }else {
            ivdrive_setting_sound_off_button.toggle(true);
        }
    }

    /**
     * Clears all four levels so that exactly one ends up selected after a matching case.
     */
    private void clearVideoSelect() {
        tvDriveSettingDpiSuper.setSelected(false);
        tvDriveSettingDpiHigh.setSelected(false);
        tvDriveSettingDpiStandard.setSelected(false);
        tvDriveSettingDpiLow.setSelected(false);
    }

    /**
     * Same for the rear-video levels.
     */
    private void clearVideoSelectBack() {
        tvDriveSettingDpiSuperback.setSelected(false);
        tvDriveSettingDpiHighback.setSelected(false);
        tvDriveSettingDpiStandardback.setSelected(false);
        tvDriveSettingDpiLowback.setSelected(false);
    }

    /**
     * The active decoder gets the theme background and the other the white outline.
     */
    public void setVideoDecoder(boolean isHard) {
        if (isHard) {
            tvDriveSettingVideoDecoderHard.setBackground(mContext.getResources().getDrawable(R.drawable.bg_theme_4));
            tvDriveSettingVideoDecoderSoft.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_line_4));
        } else {
            tvDriveSettingVideoDecoderHard.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_line_4));
            tvDriveSettingVideoDecoderSoft.setBackground(mContext.getResources().getDrawable(R.drawable.bg_theme_4));
        }
    }

/**
 * Lights exactly one of the six tab icons for choose_type 1 to 6; any other value leaves the icons
 * as they were. Each branch sets all six, so the mixed if and else-if chain gives the same result.
 */
private void setlefttype(){
    if(choose_type == 1 ){
        ivDriveSetControl.toggle(true);
        ivDriveSetAV.toggle(false);
        ivDriveSetRemote.toggle(false);
        ivDriveSetOther.toggle(false);
        iv_drive_set_get_channel.toggle(false);
        ivSwitchServer.toggle(false);
    }else if(choose_type == 2 ){
        ivDriveSetControl.toggle(false);
        ivDriveSetAV.toggle(true);
        ivDriveSetRemote.toggle(false);
        ivDriveSetOther.toggle(false);
        iv_drive_set_get_channel.toggle(false);
        ivSwitchServer.toggle(false);
    }
    if(choose_type == 3 ){
        ivDriveSetControl.toggle(false);
        ivDriveSetAV.toggle(false);
        ivDriveSetRemote.toggle(true);
        ivDriveSetOther.toggle(false);
        iv_drive_set_get_channel.toggle(false);
        ivSwitchServer.toggle(false);
    }
    if(choose_type == 4 ){
        ivDriveSetControl.toggle(false);
        ivDriveSetAV.toggle(false);
        ivDriveSetRemote.toggle(false);
        ivDriveSetOther.toggle(true);
        iv_drive_set_get_channel.toggle(false);
        ivSwitchServer.toggle(false);
    }
    if(choose_type == 5 ){
        ivDriveSetControl.toggle(false);
        ivDriveSetAV.toggle(false);
        ivDriveSetRemote.toggle(false);
        ivDriveSetOther.toggle(false);
        iv_drive_set_get_channel.toggle(true);
        ivSwitchServer.toggle(false);
    }

    if(choose_type == 6 ){
        ivDriveSetControl.toggle(false);
        ivDriveSetAV.toggle(false);
        ivDriveSetRemote.toggle(false);
        ivDriveSetOther.toggle(false);
        iv_drive_set_get_channel.toggle(false);
        ivSwitchServer.toggle(true);
    }
}

    /**
     * Takes a trim from -100 to 100 and saves without toasts. Example: -15 sets progress 85.
     * Unlike saveFXDefult, it does not rewrite yg_value.
     */
    public void updateFineTuningOrientation(int isControl) {
        // 进度条 0..200 对应 -100..100
        seekbarDriveSettingFineTuningOrientation.setProgress(isControl+100);
        getSaveNet(false);
    }

    /*保存微调信息到网络*/
    private void saveFXDefult() {
        // Stores the rocker scope as progress plus 50 before each save; example: progress 80 is
        // stored as "130". The save then runs with toasts on.
        int isControl = seekbarDriveSettingRockerScope.getProgress();
        SPUtils.getInstance().putString("yg_value",""+(isControl+50));
        getSaveNet(true);
    }

    /**
     * isFront only decides whether result toasts appear; the request and the write-back are the
     * same either way.
     */
    private void getSaveNet(final boolean isFront) {
        //保存方向范围和油门范围
        int seekorientation = seekbarDriveSettingControlFlowOrientation.getProgress();
        // Both ranges are stored before the request and whatever it returns; a range of 0 is
        // stored and sent as 1.
        if (seekorientation == 0) seekorientation = 1;
        sp.putORIENTATION_RANGE(seekorientation + "");

        int seekaccelerator = seekbarDriveSettingControlFlowAccelerator.getProgress();
        if (seekaccelerator == 0) seekaccelerator = 1;
        sp.putSPEED_RANGE(seekaccelerator + "");
        String phone = sp.getPhone();
        CarInfo mCarInfo = App.getCarInfo();
        // Without car info the save fails before any request, but the ranges above are already
        // stored.
        if (mCarInfo == null) {
            showToast(isFront, R.string.save_failed);
            return;
        }
        // The trims are sent as progress minus 100, matching the labels.
        int seekbarDriveSettingFineTuning1 = seekbarDriveSettingFineTuningAccelerator.getProgress() - 100;
        int seekbarDriveSettingFineTuning2 = seekbarDriveSettingFineTuningOrientation.getProgress() - 100;
        int seekbarDriveSettingVolumes = seekbarDriveSettingVolume.getProgress();
        String dc_num = rl_drive_setting_battery_spinner.getNowNum();
        Logger.e("电池芯数---" + dc_num);
        //关键变量赋值
        HashMap<String, String> basemap = Constants.getBaseMap();
        // Only the SPUtils store and the server get these values; the bars themselves are not
        // changed here.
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
        // Channel numbers "01" to "08" are fixed. Middle and on/off values come from the car's
        // base control_config, so only the ranges, trims, volume, battery, channel picks and
        // reverse flags come from this popup.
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
        // The vehicle is the one given to the constructor and the phone number is read from the
        // SPUtils store.
        map.put("phone", phone);
        //---------------------------------------------------------------

        map.put("control_uuid", mCarInfo.getTransfer_server().getControl_uuid());
        // Server addresses and stream ids are copied from the car's transfer_server block as they
        // are.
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
        map.put("reverse_direction", reverseDirectionLocal);
        map.put("reverse_move", reverseMoveLocal);//油门
        RequestBody body = CreateRequestBodyUtil.createRequestBody(map);
        Flowable<BaseInfo> go_urlvideo = RtRxOkHttp.getInstance().getApiService().getControlNet(basemap, body);
        RtRxOkHttp.getInstance().createRtRx(mContext, go_urlvideo, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean isSuccess, int type) {
                if (isSuccess) {
                    BaseInfo baseInfo = (BaseInfo) o;
                    // Only code "1" writes back: the trims and volume into the cached car info,
                    // and the battery count and reverse flags into the SPUtils store.
                    if ("1".equals(baseInfo.getCode())) {
                        showToast(isFront, R.string.save_setting_successfully);
                        int trimrool = seekbarDriveSettingFineTuningOrientation.getProgress() - 100;
                        int trimpich = seekbarDriveSettingFineTuningAccelerator.getProgress() - 100;
                        App.getCarInfo().getControl_config_custom().setTrimrool(trimrool + "");
                        App.getCarInfo().getControl_config_custom().setTrimpich(trimpich + "");
                        int speaker_volume = seekbarDriveSettingVolume.getProgress();
                        App.getCarInfo().getControl_config_custom().setSpeaker_volume(speaker_volume + "");
                        sp.putDC_NUM(dc_num);
                        sp.put("reverse_direction_local", reverseDirectionLocal);
                        sp.put("reverse_move_local", reverseMoveLocal);
                        // Under "open_1_8" the channel picks are stored too. The limits are
                        // recomputed from them and the range bars reset to the stored range,
                        // capped. Example: a new limit of 400 with stored range "450" gives a bar
                        // of 400 and a max label of 400.
                        if ("open_1_8".equals(sp.getCONTROL_TYPE())) {//如果硬件开放1-8通道类型
                            sp.put("trimrool_channel", "" + DirectionChooseChannel);
                            if (DirectionChooseChannel > 0) {
                                //设置方向最大值
                                setDirectionMax();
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
                        // Posted after every accepted save, whatever isFront is.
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
        // Sends all six channel buffers with the channel ids and default values taken from
        // openChannelInfo, with the loading dialog shown until the response arrives.
        if (openChannelInfo == null) {
            Toast.makeText(context, StringUtil.getRstring(R.string.not_get_channel_setting_value), Toast.LENGTH_LONG).show();
            return;
        }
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
                dismissLoading();
                if (isSuccess) {
                    ResultInfo resultInfo = (ResultInfo) o;
                    // Only code "1" stores the buffers and posts CHANNEL_INFO_REFRESH "0". On the
                    // control tab (choose_type 1) the drawer then returns to the control page;
                    // other tabs stay on the channel page. A failure shows the server's reason.
                    if ("1".equals(resultInfo.getCode())) {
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
                        if (choose_type == 1) {//车控设置返回
                            ivDriveSetBack.setVisibility(View.GONE);
                            ivDriveSetClose.setVisibility(View.VISIBLE);
                            llDriveSetControlLayout.setVisibility(View.VISIBLE);
                            llDriveSetChannelLayout.setVisibility(View.GONE);
                            tvDriveSettingTitle.setText(R.string.control_num_setting);
                        }
                    } else {
                        Toast.makeText(context, StringUtil.getRstring(R.string.save_failed) + "：" + resultInfo.getReason(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(context, StringUtil.getRstring(R.string.save_failed), Toast.LENGTH_LONG).show();
                }
            }
        }, 1);
    }

    /**
     * Finds the camera whose bind_vehicle_id equals vehicleId; if several match, the last one
     * wins. datas is kept only for a non-empty list, so an empty list leaves it null and the next
     * tap asks again. Both failure kinds show the same toast.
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
                            for (MyRearCreameInfo.CreameListBean creameListBean : baseInfos.getLists()) {
                                // Both ids are set to the bound camera, so the OK button sees no
                                // change until another one is picked.
                                if (creameListBean.getBind_vehicle_id()!=null && creameListBean.getBind_vehicle_id().equals(vehicleId)) {//显示自己绑定给当前车辆的
                                    chooseRearCameraId = creameListBean.getId();
                                    OldRearCameraId = creameListBean.getId();//回车列表中选择的回车id
                                    tvChooseRearCamera.setText(creameListBean.getName());
                                }
                            }
                            // A bound camera also loads its rear-video state and shows the
                            // rear-video block.
                            if (!TextUtils.isEmpty(chooseRearCameraId)) {
                                getVideoOff(chooseRearCameraId);
                                llDriveSettingBackPhoto.setVisibility(View.VISIBLE);
                            }
                            datas = baseInfos.getLists();
                            // Opens the picker only for a tap that arrived before the list, then
                            // clears the flag so later responses do not open it again.
                            if (isRearNotLoad) {
                                isRearNotLoad = false;
                                SpinnerRearCameraPopupWindow spinnerPopUpWindow = new SpinnerRearCameraPopupWindow(context, datas, new SpinnerRearCameraPopupWindow.popSeleterCallBack() {
                                    @Override
                                    public void select(String ids, String name) {
                                        chooseRearCameraId = ids;
                                        tvChooseRearCamera.setText(name);
                                    }
                                });
                                spinnerPopUpWindow.init();
                                spinnerPopUpWindow.setWidth(tvChooseRearCamera.getWidth());
                                int[] windowPos = StringUtil.calculatePopWindowPos(tvChooseRearCamera, spinnerPopUpWindow.getContentView());
                                int xOff = StringUtil.dip2px(37, context);
                                windowPos[0] = windowPos[0] - xOff;
                                spinnerPopUpWindow.showAtLocation(tvChooseRearCamera, Gravity.START | Gravity.TOP, windowPos[0], windowPos[1]);
                            }
                        } else {
                            // An empty list after a tap tells the user to bind a camera first.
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

    /**
     * Detaches the Bluetooth listener before telling the host, so later helper callbacks do not
     * touch this popup's views.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (bluetoothHelper != null) {
            bluetoothHelper.setOnBluetoothListener(null);
        }
        if (mListener!=null){
            mListener.dismiss();
        }
    }

    /**
     * Builds the loading dialog used by saveControlOpen; its frame animation is started once here
     * and runs whenever the dialog is shown.
     */
    public void initDialog() {
        CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_loading2, null);
        customdialog = builder.setView(view)
                .create()
                .clickDisappear(true);
        ImageView loadingImg= (ImageView) view.findViewById(R.id.ivLoading);

        AnimationDrawable anim = (AnimationDrawable) loadingImg.getBackground();
        anim.start();
    }

    /**
     * The isShowing check keeps a second call from showing the dialog again.
     */
    public void showLoading() {
        if (customdialog != null&&!customdialog.isShowing()) {
            customdialog.showView();
        }
    }

    public void dismissLoading() {
        if (customdialog != null ) {
            customdialog.dismissView();
        }
    }

    /**
     * Builds the Bluetooth dialog; the item click changes its label through text_blue to the
     * connecting text.
     */
    public void initDialogblue() {
        CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_loading_bluetooth, null);
        customdialogblue = builder
                .setView(view)
                .create()
                .clickDisappear(true);
        text_blue = view.findViewById(R.id.tv_blue_loading_text);

    }

    /**
     * Untimed variant, used while connecting and closed by onConnected.
     */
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
     * Timed variant: shows the dialog and hides it after the given milliseconds through this
     * view's handler, even if a scan is still running.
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

    /**
     * On API 31 (S) and above the request adds BLUETOOTH_SCAN and BLUETOOTH_CONNECT to the two
     * location permissions. If all are held, scanning starts at once; otherwise a dialog explains,
     * and its confirm button asks through AndPermission.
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
                            // On denial the type goes back to "0" and the app button is checked.
                            // Its group listener then finds the old type "0" and does nothing
                            // more. A permanently denied permission opens the settings dialog.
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
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * Starts a scan through the helper, posts BLUETOOTH_LIST "1" and shows the device list panel;
     * results arrive through onScanResult.
     */
    private void scan(){
        bluetoothHelper.scan();
        LiveEventBus.get("BLUETOOTH_LIST").post("1");
        ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the text only when isToast is true.
     */
    private void showToast(boolean isToast, String txt) {
        if (isToast) {
            CommonUtil.toast(txt);
        }
    }

    /**
     * Resource-id form, used by getSaveNet with its isFront flag.
     */
    private void showToast(boolean isToast, int res) {
        if (isToast) {
            CommonUtil.toast(res);
        }
    }

    private void
    showpop(TextView tvs , int index) {
        // The picker offers getListchannel. A pick is throttled like saves and sets the channel
        // for index 1 or 2; 0 clears it and shows the "choose" text. Each accepted pick posts
        // controll_info "update" and saves.
        ChooseChannelPopupWindow fp = new ChooseChannelPopupWindow(mContext,getListchannel(),new ChooseChannelPopupWindow.popSeleterCallBack() {
            @Override
            public void select(int value) {
                if(!DateUtil.isLastSave()){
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

                    LiveEventBus.get("controll_info").post("update");
                    saveFXDefult();
                }else{
                    Toast.makeText(mContext, mContext.getString(R.string.do_not_operate_frequently), Toast.LENGTH_SHORT).show();
                }

            }
        });
        fp.init();
        fp.setWidth(tvs.getWidth());
        int[] location =  StringUtil.calculatePopWindowPos(tvs, fp.getContentView());
        // Moves the picker left by 15 + 6 + 6 = 27 dp, converted to pixels.
        int dp25andMargin = StringUtil.dip2px(15+6+6, mContext);
        fp.showAtLocation(tvs, Gravity.TOP |Gravity.START, location[0] - dp25andMargin, location[1]);

    }

    /**
     * The list always starts with 0 (none). Usable channels already held by either axis are
     * removed, including the one this picker holds now, so the two axes never share a channel.
     * Example: usable 1, 3 and 4, direction 3, throttle 0 gives [0, 1, 4].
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
            // Integer.valueOf makes remove act on the value; with a plain int it would remove by
            // position.
            listTem.remove(Integer.valueOf(DirectionChooseChannel));
        }
        if(ThrottleChooseChannel>0){
            listTem.remove(Integer.valueOf(ThrottleChooseChannel));

        }
        return listTem;
    }

    /**
     * Reads the chosen direction channel's stored limits from the local database. With no row, a
     * middle of 0 or less, or a negative channel field, the limit is 500. Otherwise, when max
     * exceeds min, the limit is the smaller span from the middle. Example: min 1000, middle 1500,
     * max 1900 gives min(400, 500) = 400. When max does not exceed min, the larger of the two
     * differences is used.
     */
    private void setDirectionMax(){
        openControlBean mDirectionSet = greenDaoManager.getByChannel(DirectionChooseChannel);
        if(mDirectionSet==null){
            maxDirectionRange = 500;
            return;
        }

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
     * Same derivation for the throttle channel into maxThrottleRange.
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
     * Sends the camera id as camera_vehicle_id together with vehicleId. Code "1" shows success,
     * stores a returned uuid as the only App back-video entry, records the camera as bound and
     * posts SWITCH_REAR_CAMERA "OPEN". Codes -2, -3 and -4 have their own messages, and
     * OldRearCameraId stays as it was on any failure.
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
                        if(!TextUtils.isEmpty(rtCarInfo.getUuid())){
                            List<CarInfo.TransferServerBean.UuidBackSetDTO> listRearCamera = new ArrayList<>();
                            CarInfo.TransferServerBean.UuidBackSetDTO uy=new CarInfo.TransferServerBean.UuidBackSetDTO();
                            uy.setUuid(rtCarInfo.getUuid());
                            listRearCamera.add(uy);
                            App.setVideo_back_set(listRearCamera);
                        }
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
     * Unbinds whatever camera vehicleId has. On code "1" the App back-video list is emptied, the
     * bound id cleared and SWITCH_REAR_CAMERA "CLOSE" posted.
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

    /**
     * The camera id is sent as vehicle_id. On code "1" the server's resolution and flip state are
     * cached in the same codes setVideoOffNet uses: "on" horizontal flip becomes "12" and anything
     * else "11", likewise "14" and "13" for vertical. Failures are silent and leave the cache.
     */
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
     * Sends one rear-video setting; an empty camera id only shows a toast.
     */
    private void setVideoOffNet (String mvehicleId,String swith) {
        if(TextUtils.isEmpty(mvehicleId)){
            CommonUtil.toast(R.string.drive_select_a_rear_camera);
            return;
        }

        // When the context is not a DriveActivity it is cast to DriveLocalBaseActivity, so the
        // popup must be hosted by one of the two; both get a 4000 ms loading view.
        if(context!=null){
            if (context instanceof DriveActivity) ((DriveActivity)context).showLoading(4000);
            else ((DriveLocalBaseActivity)context).showLoading(4000);
        }

        String phone = sp.getPhone();

        HashMap<String, String> map = Constants.getBaseMap();

        HashMap<String, String> maps = new HashMap<>();
        maps.put("phone", phone);
        maps.put("vehicle_id", mvehicleId);
        //1 关闭视频   0开启视频
        if("1".equals(swith)){
            // Each code sets one field. Example: "12" sends camera_hflip "on". A code outside the
            // listed ones sends only phone and vehicle_id.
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

        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().setVideoOffNet(map,requestBody);

        RtRxOkHttp.getInstance().createRtRx(context, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object result, boolean isSuccessful, int fuction) {
                if (isSuccessful) {
                    BaseInfo setSubscribeBean = (BaseInfo) result;
                    if ("1".equals(setSubscribeBean.getCode())) {
                        // The cache and highlight change only after code "1"; "0" and "1" touch no
                        // cached state here.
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
                        // Every accepted command except "1" (video off) and "15" makes the
                        // drive screen switch the rear video again.
                        if(!"1".equals(swith)&&!"15".equals(swith)){
                            // A DriveActivity host is told directly; any other host gets the
                            // SWITCH_REAR_CAMERA "OPEN" event instead.
                            if(context!=null){
                                if (context instanceof DriveActivity) ((DriveActivity)context).switchVideo2();
                                else LiveEventBus.get("SWITCH_REAR_CAMERA").post("OPEN");
                            }
                        }

                    } else if ("-5".equals(setSubscribeBean.getCode())) {

                    }
                }
            }
        }, 2);


    }

    /**
     * The adapter's current list; it matches the devices constructor argument, so a host can pass
     * it back when it builds the popup again.
     */
    public List<BleDevice> getBlueList(){
        return bluetoothListAdapter.getList();
    }

    /**
     * Current connected device, matching the choseDevice constructor argument.
     */
    public BleDevice getBlueChooseDevice(){
        return choseDevice;
    }

    /**
     * 关闭手柄类型
     */
    public void closeControllerTypeRemote(boolean isCheckApp) {
        // Clears the Bluetooth state shown here, both in this class and in the adapter, and hides
        // both panels. It neither releases the helper nor changes the stored type. With isCheckApp
        // true, checking the app button fires the group listener.
        choseDevice = null;
        bluetoothListAdapter.setBlueChooseDevicenull();
        bluetoothListAdapter.clearList();

        ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.GONE);
        ll_drive_set_remote_blue_connect_layout.setVisibility(View.GONE);

        if(isCheckApp){
            rb_drive_set_remote_app_button.setChecked(true);
        }

    }

    /**
     * Acts only when given "2": stores "0", posts CHANGE_CONTROLLER_TYPE "0" and hides the gamepad
     * panel. Callers pass the type from before the switch.
     */
    private void changeControllerTypeApp(String type) {
        if (type.equals("2")) {
            sp.setControllerType("0");
            LiveEventBus.get("CHANGE_CONTROLLER_TYPE").post("0");
            llGamepadLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Layout the drawer inflates as its content; every findViewById in initv and initView looks
     * inside it.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.drive_popup_set_new;
    }

}
