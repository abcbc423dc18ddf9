/*
 * Runs the live drive screen for one vehicle: it starts front and optional rear video, audio
 * playback and push-to-talk, a UDP control client driven by on-screen rockers, an MQTT feed of
 * position, signal and command messages, and a network-quality monitor, all configured from values
 * stored in SPUtils. initData builds these in a fixed order once the layout is bound, and a
 * one-second scheduled task then refreshes drive time, heartbeats, battery, voltage, stall state
 * and trim. Server requests through RtRxOkHttp fetch video, emergency-stop, channel and
 * custom-control settings and write them back into SPUtils and a GreenDao table, which the rocker
 * helpers and custom buttons read. LiveEventBus events from the settings popup and other screens
 * switch servers, cameras, units, control modes and Bluetooth state while the screen is open.
 * onStart and myOnStop start and stop the helpers, and myOnDestroy closes and nulls them; ending a
 * drive also calls both early.
 */
package com.garsalor.jingyuan.activity.homePage;

import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.lxj.xpopup.core.BasePopupView;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.CarInfo;
import com.garsalor.jingyuan.bean.OpenChannelInfo;
import com.garsalor.jingyuan.bean.SelfDefinedControlInfo;
import com.garsalor.jingyuan.bluetooth.BluetoothHelperBLE;
import com.garsalor.jingyuan.media.mqtt.MQTTUtils;
import com.garsalor.jingyuan.media.networkquality.NetworkQualityHelper;
import com.garsalor.jingyuan.media.play.AudioPlayHelper;
import com.garsalor.jingyuan.media.record.AudioRecordTTSAli;
import com.garsalor.jingyuan.media.record.AudioRecorderSelfNew;
import com.garsalor.jingyuan.rocker.ControlUDPClient;
import com.garsalor.jingyuan.rocker.RockerView;
import com.garsalor.jingyuan.rocker.RockerViewCallback;
import com.garsalor.jingyuan.rocker.RockerViewHelper;
import com.garsalor.jingyuan.rocker.RockerViewSelfDefinitionHelper;
import com.garsalor.jingyuan.sql.GreenDaoManager;
import com.garsalor.jingyuan.ui.CreateSharingDialog;
import com.garsalor.jingyuan.ui.DragView;
import com.garsalor.jingyuan.ui.ForwardGuideLineView;
import com.garsalor.jingyuan.ui.IndicatorSeekBar;
import com.garsalor.jingyuan.ui.MyOpenControlCheckBox;
import com.garsalor.jingyuan.ui.MyOpenControlMonitorView;
import com.garsalor.jingyuan.ui.OnlyTextDialog;
import com.garsalor.jingyuan.ui.SelectHeadPopupwindow;
import com.garsalor.jingyuan.ui.SelectorImageView;
import com.garsalor.jingyuan.ui.SendBarrageDialog;
import com.garsalor.jingyuan.ui.VersionDialog;
import com.garsalor.jingyuan.ui.settingPopup.MyPopOpenControlView;
import com.garsalor.jingyuan.ui.settingPopup.MyPopupSetView;
import com.garsalor.jingyuan.utils.DanmakuTool;
import com.garsalor.jingyuan.utils.NetworkChangedReceiver;
import com.garsalor.jingyuan.utils.SPUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.ui.widget.DanmakuView;

import org.freedesktop.gstreamer.GStreamerAudio;
import org.freedesktop.gstreamer.GStreamerSurfaceView;
import org.freedesktop.gstreamer.GStreamerVideo;
import android.text.TextUtils;
import butterknife.OnClick;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.StringUtil;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.ResponseBody;
import android.Manifest;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.utils.ImageUtil;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.provider.Settings;
import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.bluetooth.BluetoothDealClient;
import com.garsalor.jingyuan.utils.DateUtil;
import java.util.concurrent.TimeUnit;
import android.view.Gravity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.garsalor.jingyuan.engine.AdapterUtil;
import com.garsalor.jingyuan.utils.WidgetController;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.widget.Toast;
import com.google.android.gms.maps.model.LatLng;
import com.garsalor.jingyuan.bean.GPSInfo;
import com.garsalor.jingyuan.ui.CustomDialog;
import com.garsalor.jingyuan.utils.GMapUtils;
import com.garsalor.jingyuan.utils.GsonUtil;
import com.garsalor.jingyuan.bean.getVideoStateBean;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import okhttp3.RequestBody;
import com.garsalor.jingyuan.sql.openControlBean;
import com.garsalor.jingyuan.bean.ControlModeInfo;
import com.garsalor.jingyuan.bean.MixedChannel;
import com.garsalor.jingyuan.bean.UserInfo;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.MediaStore;
import com.google.gson.Gson;
import com.garsalor.jingyuan.activity.WebActivity;
import com.garsalor.jingyuan.bean.AliyunTokenInfo;
import com.garsalor.jingyuan.bean.saveMix;
import com.garsalor.jingyuan.bean.sharehistoryBean;
import com.garsalor.jingyuan.bean.updateNetQualityBean;
import com.garsalor.jingyuan.ui.SharingAgreementDialog;
import com.garsalor.jingyuan.utils.FileUtil;
import com.garsalor.jingyuan.utils.LimitQueue;
import java.io.InputStream;
import okhttp3.MultipartBody;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import cn.com.heaton.blelibrary.ble.utils.Utils;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;

/**
 * Holds every media, control and view object for one drive session as fields; the helpers are
 * built in the initData chain and torn down in myOnDestroy, so most later uses check them for null
 * first.
 */
public class DriveActivity extends BaseActivity {

    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
    /**
     * Both bundle keys hold the same text; this one is read in initGMap and written in
     * onSaveInstanceState to carry the MapView's own state bundle across recreation.
     */
    private static final String GOOGLE_MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
    /**
     * Same value as the literal 1 that the push-to-talk touch listener passes when it asks for
     * microphone access, and that onRequestPermissionsResult checks.
     */
    private static final int REQUEST_RECORD_AUDIO = 1;
    /**
     * Matches the request code used for the Android 13+ image-read permission in
     * initGetPhotoDialog and checked in onRequestPermissionsResult.
     */
    public static final int REQUEST_RECORD_IMAGE = 5;

    //申请相机权限的requestCode
    private final int REQUEST_CAMERA = 1;
    //申请相册权限的requestCode
    private final int REQUEST_PIC = 2;
    //自定义裁剪的requestCode
    private final int REQUEST_CROP = 3;

    /**
     * Tag used by refreshCh38Sp when it logs.
     */
    private String TAG = "DriveActivity";
    /**
     * Gate for the scheduled tick in initTimer: onStart sets it true and myOnStop sets it false,
     * so the task keeps firing while the screen is stopped but skips all of its work.
     */
    boolean isTimer = true;

    /****************************************Video*********************************************/
    protected GStreamerVideo videoHelper1;                                      //视频1
    /**
     * Rear camera stream; it stays null when the vehicle has no rear uuid, and the close button or
     * a SWITCH_REAR_CAMERA event other than OPEN closes it and sets it back to null.
     */
    protected GStreamerVideo videoHelper2;                                      //视频2
    /****************************************地图**********************************************/
    public GoogleMap aMap;//地图

    /**
     * Built in code by initGMap rather than from the layout, and only added to flMap2 once the map
     * is ready.
     */
    public MapView mapView;//地图UI
    /****************************************控车***********************************************/
    public String vehicle_id = "";                                                             //车辆id
    /**
     * Vehicle flash id from the intent; it becomes part of the MQTT topic names, goes into the
     * stop-state request and the network-quality upload, and is copied to App.flashid.
     */
    String Flashid = "";//车辆标识id
    /**
     * Upper bound of the cruise seek bar, parsed from the stored speed range; a non-numeric stored
     * value throws NumberFormatException in initData.
     */
    public int move_radius;
    /**
     * One UDP control client per session, created in initView1 and handed to whichever rocker
     * helper is built; the timer also polls it every 3 s for voltage and stall state.
     */
    private ControlUDPClient controlHelper;                                                    //控车相关
    /**
     * Standard rocker helper, built for the open_3_8 mode and for any other control type besides
     * open_1_8.
     */
    private RockerViewHelper rokerViewHelper;
    /**
     * Custom-control helper, built only for the open_1_8 control type; at most one of the two
     * rocker helpers is non-null.
     */
    private RockerViewSelfDefinitionHelper SelfDefindedrokerViewHelper;
    /**
     * Swaps the large and small views between video and map through changeVideoMap, and is
     * detached in onDestroy.
     */
    private DriveWidgetPresenter widgetPresenter;
    private SPUtils sp;
    /**
     * "sharing" marks a renter session: it hides the settings, sharing and stop buttons, allows
     * control without the confirm prompt, and ends the drive through getShareCompelet.
     */
    String usertype = "";                                                                      //普通用户/车主标识

    String phone = "";
    /**
     * Whether the right-hand control panel is shown; iv_drive_RightBottom flips it.
     */
    private boolean isRight = true;
    /**
     * True while no settings popup is open, so repeated taps on the settings icon can't stack
     * several popups.
     */
    private boolean isLeftPop = true;
    /**
     * Emergency-stop state: loaded by getStopState and flipped only after setStopCar gets code
     * "1"; while true, rocker touches and sharing are refused.
     */
    private boolean isTopControl = false;
    /**
     * Whether audio playback is wanted; it starts true, and onStart and myOnStop start or stop
     * playback only when it is set.
     */
    private boolean isVoice = true;//false未打开录音
    /**
     * Filled by getControlMode; the value "gst" makes initAudio use GStreamerAudio, anything else,
     * including empty, uses AudioPlayHelper.
     */
    private String vehicle_voice_type = "";
    /**
     * Cruise-control state shared by the two cruise buttons and cleared by
     * closeConstantSpeedWithUI.
     */
    boolean isConstantSpeed = false;//打开定速巡航
    /**
     * True until the first usable position reaches the map, so GMapUtils.setCentre gets true once
     * and false after that.
     */
    private boolean isFirstUpMap = true;

    /**
     * Last speed from MQTT, shown raw with the m/s unit and multiplied by 3.6 for km/h; it stays 0
     * until a trajectory message arrives.
     */
    private double speed = 0;                                                                  //车速
    /**
     * Set when initTimer starts; the timer and getCompelet derive the elapsed drive time from it.
     */
    private long startTime = 0;//启动时间
    /**
     * Makes the shutdown of the drive executors in myOnDestroy run only once, although myOnDestroy
     * can be reached both from ending the drive and from onDestroy.
     */
    private boolean isCloseDriveThread = false;//是否关闭DriveActivity中的定时线程
    /**
     * Recent text-to-speech phrases, at most three, fed to recordHistoryAdapter; the TTS button
     * appends to it.
     */
    private List<String> RecordHistoryList = new ArrayList<>();//录制视频列表
    private BaseQuickAdapter<String, BaseViewHolder> recordHistoryAdapter;
    /**
     * Compressed image being uploaded by getHeadNet; the response handler deletes it whatever the
     * result.
     */
    private File mFile;
    /**
     * Control mode from SPUtils: "open_1_8" and "open_3_8" pick their own helpers and panels, and
     * any other value uses the standard rocker layout.
     */
    public String controlType = "";//控车模式
    /****************************************语音对讲***********************************************/
    private BluetoothHelperBLE bluetoothHelper;
    /**
     * Bluetooth device list taken from the settings popup when BLUETOOTH_LIST posts "5", and
     * passed into each new settings popup.
     */
    private List<BleDevice> list_blue;
    private AudioRecorderSelfNew audioRecordHelper;
    private AudioRecordTTSAli audioRecordTTSAli;
    private AudioPlayHelper audioPlayHelper;
    /**
     * Device chosen in the settings popup when Bluetooth reports "4"; cleared on every disconnect
     * state.
     */
    private BleDevice choose_blue;
    private GStreamerAudio audioGstHelper;
    /**
     * Empty until getAliyunToken succeeds; the TTS button fetches again, with a loading dialog,
     * while this or the token is empty.
     */
    private String aliyunAppkey = "";
    private String aliyunToken = "";
    //Mqtt

    MQTTUtils instanceMqtt;

    /**
     * Measures phone and car ping and loss against the control server and reports through the
     * listener set in initNetworkQuality.
     */
    private NetworkQualityHelper networkQualityHelper;
    private DanmakuContext danmakuContext;
    private SendBarrageDialog sendBarrageDialog;
    /**
     * Sharing dialog, created on first use and reused; uploads and agreement clicks update it when
     * it exists.
     */
    CreateSharingDialog Sharingdialog;
    /**
     * Channel on/off values from getControlOpen; also passed into every settings popup.
     */
    OpenChannelInfo openChannelInfo;
    /**
     * Prompt asking the user to confirm control, built once by isShowCannotControlDialog.
     */
    private OnlyTextDialog controlOpenDialog;

    //飞机状态
    private float backVoltage = -1;//电压
    /**
     * -1 means no UDP reading yet; setMqttInfo shows MQTT battery only while this stays negative.
     */
    private int backPowerPercent = -1;//电量
    /**
     * Last trim value pushed to the settings popup; -200 lies outside the valid -100..100 range
     * and means no baseline yet.
     */
    private int lastTrimrool = -200;


    /**
     * GreenDao access for the 24 custom control rows written by the custom-control requests.
     */
    private GreenDaoManager greenDaoManager = GreenDaoManager.getInstance();
    private CarInfo.CruiseControlBean cruise_control;
    /**
     * Set true when a drive is being ended and cleared when CompleteActivity is launched, so the
     * summary screen opens at most once per ending.
     */
    private boolean isCloseView;//true时表示关闭摇杆和控车面板
    /**
     * Owner agreement URL cached by getH5Share; while empty, the agreement button fetches it
     * again.
     */
    private String pageOwnerShare;
    /**
     * Price description URL cached by getH5Share.
     */
    private String pageOwnerSharePrice;
    /**
     * Image URL returned by the last successful upload; createSharingCar sends it as
     * image_thumbnail only when not empty.
     */
    private String sharingImageUrl = "";


    /**
     * Last custom-control response from either custom-control request.
     */
    SelfDefinedControlInfo allOpenControlInfo;
    /**
     * Holder of the XPopup drawer built for the settings popup.
     */
    BasePopupView basePopupView;
    private VersionDialog badNetDialog;
    /**
     * Time of the last network-quality upload, used by showBadNetDialog to wait 3 minutes between
     * uploads.
     */
    private long badNetDialogTime;
    /**
     * Built on the first low-battery warning and reused; its confirm callback records the time.
     */
    private VersionDialog lowPowerDialog;
    /**
     * Time the low-battery dialog was last shown or confirmed; showLowPowerDialog waits 60 s from
     * it.
     */
    private long lowPowerDialogTime;
    /**
     * Built on the first stall warning and reused; confirming restarts the rocker helpers.
     */
    private VersionDialog stallOverLoadDialog;
    /**
     * Built on the first long-absence warning from onStart and reused.
     */
    private VersionDialog longtimeExitDialog;
    /**
     * Registered in setNetworkReceiver and unregistered in clearAll.
     */
    NetworkChangedReceiver networkChangedReceiver;

    /**
     * Picker for camera or gallery; showCreateSharing anchors it at the bottom of the screen.
     */
    public SelectHeadPopupwindow headDialog;
    /**
     * Output file of the crop step; onActivityResult uploads it when the crop returns.
     */
    private Uri cropUri;
    /**
     * Output file handed to the camera app; onActivityResult crops it when the camera returns.
     */
    private Uri cameraUri;
    /**
     * Settings popup, rebuilt on each open; the field keeps the last one after dismissal, and the
     * timer, events and responses keep calling into it.
     */
    MyPopupSetView myDrawerPopupSetView;
    /**
     * Left and right rockers; setRockerView's touch listeners resize them around the finger and
     * hide them when it lifts.
     */
    @BindView(R.id.rockerView_drive_left)
    RockerView rockerViewDriveLeft;//摇杆
    @BindView(R.id.rockerView_drive_right)
    RockerView rockerViewDriveRight;//摇杆
    @BindView(R.id.tv_drive_Battery)
    TextView tvDriveBattery;//电量
    @BindView(R.id.iv_drive_Battery)
    ImageView ivDriveBattery;
    @BindView(R.id.tv_drive_Voltage)
    TextView tvDriveVoltage;//电压
    @BindView(R.id.iv_drive_Voltage)
    ImageView ivDriveVoltage;
    @BindView(R.id.iv_drive_Signal)
    ImageView ivDriveSignal;//信号
    @BindView(R.id.tv_drive_Time_of_duration)
    TextView tvDriveTimeOfDuration;//航行时间
    @BindView(R.id.tv_drive_connection_status)
    TextView tvDriveConnectionStatus;//UDP连接状态
    @BindView(R.id.iv_drive_connection_status)
    ImageView ivDriveConnectionStatus;
    @BindView(R.id.tvUserPhone)
    TextView tvUserPhone;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    /**
     * Toggle for the right-hand panel; its checked look depends on both isRight and the left-hand
     * control model.
     */
    @BindView(R.id.iv_drive_RightBottom)
    SelectorImageView ivDriveRightBottom;
    @BindView(R.id.frame_drive_RightBottom)
    FrameLayout frameDriveRightBottom;
    @BindView(R.id.Frame_Right_drive_rockerView)
    FrameLayout FrameRightDriveRockerView;
    @BindView(R.id.Frame_Left_drive_rockerView)
    FrameLayout FrameLeftDriveRockerView;
    @BindView(R.id.iv_drive_Setting)
    ImageView ivDriveSetting;
    @BindView(R.id.iv_drive_sharing)
    ImageView iv_drive_sharing;
    @BindView(R.id.iv_drive_Record)
    ImageView ivRecord;
    @BindView(R.id.iv_drive_Voice)
    ImageView ivVoice;
    @BindView(R.id.tv_Speed)
    TextView tvSpeed;
    @BindView(R.id.tv_Unit)
    TextView tvUnit;
    @BindView(R.id.ivStateImage)
    ImageView ivStateImage;
    /**
     * Shows whether custom control is allowed; tapping it flips the stored flag that
     * isShowCannotControlDialog reads.
     */
    @BindView(R.id.ivOpen18ControlState)
    ImageView ivOpen18ControlState;

    /****************************************视频**********************************************/
    @BindView(R.id.surfaceVideo1)
    GStreamerSurfaceView surfaceVideo1;
    /**
     * Rear video surface; the close button removes it from flVideo2 and SWITCH_REAR_CAMERA adds it
     * back.
     */
    @BindView(R.id.surfaceVideo2)
    GStreamerSurfaceView surfaceVideo2;
    @BindView(R.id.flVideo1)
    FrameLayout flVideo1;
    @BindView(R.id.flVideo2)
    FrameLayout flVideo2;
    /**
     * When this small map slot is visible, tapping flVideo1 asks the presenter to swap video and
     * map.
     */
    @BindView(R.id.flMap1)
    FrameLayout flMap1;
    /**
     * Host for the MapView added in initGMap; ivMinMap shows or hides it.
     */
    @BindView(R.id.flMap2)
    FrameLayout flMap2;
    /**
     * Loading spinner for the front stream, driven by the video listener in initVideo.
     */
    @BindView(R.id.ivLoadingVideo1)
    ImageView ivLoadingVideo1;//视频1 加载动画
    @BindView(R.id.tvNoSignal1)
    TextView tvNoSignal1;
    /**
     * Close button of the rear video, removed and added back together with surfaceVideo2.
     */
    @BindView(R.id.ivCloseVideo2)
    ImageView ivCloseVideo2;
    @BindView(R.id.ivMinMap)
    ImageView ivMinMap;
    @BindView(R.id.leftBottomView)
    CardView leftBottomView;

    /****************************************布局**********************************************/
    @BindView(R.id.llTop)
    LinearLayout llTop;
    @BindView(R.id.llToolbarLeft)
    LinearLayout llToolbarLeft;
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_drive_Back)
    RelativeLayout rlDriveBack;
    @BindView(R.id.ll_drive_Right)
    RelativeLayout llDriveRight;
    @BindView(R.id.ll_drive_Right_channl_open)
    RelativeLayout llDriveRightChannlOpen;
    @BindView(R.id.ll_drive_right_side)
    RelativeLayout llDriveRightSide;
    /**
     * Info banner that ivInfoTipsClose hides.
     */
    @BindView(R.id.llInfoTips)
    LinearLayout llInfoTips;
    @BindView(R.id.tvInfoTipsText)
    TextView tvInfoTipsText;
    @BindView(R.id.ivInfoTipsClose)
    ImageView ivInfoTipsClose;

    /****************************************录制**********************************************/
    @BindView(R.id.llRecord)
    LinearLayout llRecord;
    /**
     * Shows RecordHistoryList; tapping an item posts CLICK_RECORD_HISTORY, which fills
     * edtChildTts.
     */
    @BindView(R.id.recycleViewRecordHistory)
    RecyclerView recycleViewRecordHistory;

    /****************************************对讲**********************************************/
    @BindView(R.id.vChildRecord)
    LinearLayout vChildRecord;
    /**
     * Its drawable is cast to AnimationDrawable and started while recording.
     */
    @BindView(R.id.ivChildRecord)
    ImageView ivChildRecord;
    @BindView(R.id.tvChildRecord)
    TextView tvChildRecord;
    @BindView(R.id.vChildTts)
    LinearLayout vChildTts;
    @BindView(R.id.ivChildTts)
    ImageView ivChildTts;
    @BindView(R.id.tvChildTts)
    TextView tvChildTts;
    /**
     * Text for text-to-speech; the TTS button reads it trimmed.
     */
    @BindView(R.id.edtChildTts)
    EditText edtChildTts;

    /****************************************弹幕**********************************************/
    @BindView(R.id.danmakuView)
    DanmakuView danmakuView;
    /**
     * Selected means barrage hidden: the send controls and DanmakuView are gone and incoming
     * messages are dropped.
     */
    @BindView(R.id.ivBarrage)
    ImageView ivBarrage;
    @BindView(R.id.ivSendBarrage)
    ImageView ivSendBarrage;
    @BindView(R.id.tvSendBarrage)
    TextView tvSendBarrage;

    /****************************************网络质量**********************************************/
    @BindView(R.id.llNetQuality)
    LinearLayout llNetQuality;
    @BindView(R.id.ivNetQuality)
    ImageView ivNetQuality;
    @BindView(R.id.tvNetQuality)
    TextView tvNetQuality;
    @BindView(R.id.tvNetQualityCarLost)
    TextView tvNetQualityCarLost;
    @BindView(R.id.tvNetQualityCarPing)
    TextView tvNetQualityCarPing;
    @BindView(R.id.tvNetQualityCarTips)
    TextView tvNetQualityCarTips;
    @BindView(R.id.tvNetQualityPhoneLost)
    TextView tvNetQualityPhoneLost;
    @BindView(R.id.tvNetQualityPhonePing)
    TextView tvNetQualityPhonePing;
    @BindView(R.id.tvNetQualityPhoneTips)
    TextView tvNetQualityPhoneTips;
    /**
     * Selected hides the network-quality detail panel, and the listener then skips writing ping
     * and loss values.
     */
    @BindView(R.id.tvNetQualityQuestion)
    ImageView tvNetQualityQuestion;

    /****************************************引导**********************************************/
    @BindView(R.id.rlGuide)
    RelativeLayout rlGuide;
    @BindView(R.id.rl_GuideOne)
    RelativeLayout rlGuideOne;
    @BindView(R.id.rl_GuideTwo)
    RelativeLayout rlGuideTwo;
    @BindView(R.id.rl_GuideThree)
    RelativeLayout rlGuideThree;
    @BindView(R.id.rl_GuideThree_open)
    RelativeLayout rlGuideThreeOpen;
    @BindView(R.id.tv_GuideOne_Next1)
    TextView tvGuideOneNext1;
    @BindView(R.id.tv_GuideTwo_Next2)
    TextView tvGuideTwoNext2;
    @BindView(R.id.tv_GuideThree_Next3)
    TextView tvGuideThreeNext3;
    @BindView(R.id.tv_GuideThree_Next3_open)
    TextView tvGuideThreeNext3Open;
    @BindView(R.id.view_guide_open_38_1)
    View viewGuideOpen381;
    @BindView(R.id.view_guide_open_38_2)
    View viewGuideOpen382;

    /****************************************前进辅助线**********************************************/
    @BindView(R.id.rlCarForwardGuideLine)
    RelativeLayout rlCarForwardGuideLine;
    /**
     * Draws the forward guide lines from four points that the drag handles below move.
     */
    @BindView(R.id.forwardGuideLineView)
    ForwardGuideLineView forwardGuideLineView;
    /**
     * Drag handles for the four guide points, shown only while editing.
     */
    @BindView(R.id.point1)
    DragView point1;
    @BindView(R.id.point2)
    DragView point2;
    @BindView(R.id.point3)
    DragView point3;
    @BindView(R.id.point4)
    DragView point4;
    @BindView(R.id.tvGuideLineClose)
    ImageView tvGuideLineClose;
    @BindView(R.id.tvGuideLineReset)
    TextView tvGuideLineReset;
    @BindView(R.id.tvGuideLineSave)
    TextView tvGuideLineSave;
    @BindView(R.id.tvGuideLinetips)
    TextView tvGuideLinetips;

    /**
     * Custom control settings panel shown by SHOW_SELFDEFIND and hidden by REFRESH_SELFDEFIND.
     */
    @BindView(R.id.mycontrolView)
    MyPopOpenControlView mycontrolView;

    @BindView(R.id.tv_drive_map_open_side_left)
    View tv_drive_map_open_side_left;//地图缩放
    @BindView(R.id.tv_drive_map_open_side_right)
    View tv_drive_map_open_side_right;//航点/地图缩放
    /**
     * Row of custom buttons shown only in open_1_8 mode.
     */
    @BindView(R.id.ll_drive_self_defind_button)
    LinearLayout ll_drive_self_defind_button;//自定义控车样式

    /***************************************开关控制*********************************************/
    @BindView(R.id.SeekBar_left_vertical)
    VerticalRangeSeekBar SeekBar_left_vertical;//左边垂直
    /**
     * Slider given to the custom helper together with the pointer images below.
     */
    @BindView(R.id.SeekBar_left_horizontal)
    SeekBar SeekBar_left_horizontal;//左边水平
    @BindView(R.id.SeekBar_right_vertical)
    VerticalRangeSeekBar SeekBar_right_vertical;//右边垂直
    @BindView(R.id.SeekBar_right_horizontal)
    SeekBar SeekBar_right_horizontal;//右边水平
    @BindView(R.id.ivLeftSeekHZhiZhen)
    ImageView ivLeftSeekHZhiZhen;
    @BindView(R.id.ivLeftSeekVZhiZhen)
    ImageView ivLeftSeekVZhiZhen;
    @BindView(R.id.ivRightSeekHZhiZhen)
    ImageView ivRightSeekHZhiZhen;
    @BindView(R.id.ivRightSeekVZhiZhen)
    ImageView ivRightSeekVZhiZhen;

    /**
     * Monitor box for custom control output, shown or hidden by App.isShowMonitor and
     * SHOW_MONITOR.
     */
    @BindView(R.id.MyControlMonitorView)
    MyOpenControlMonitorView MyControlMonitorView;//监控自稳盒子

    /**
     * On/off switches for channels 3 to 8; each tap stores that channel's open or close value.
     */
    @BindView(R.id.iv_drive_channl_open_03)
    SelectorImageView ivDriveChannlOpen03;
    @BindView(R.id.iv_drive_channl_open_04)
    SelectorImageView ivDriveChannlOpen04;
    @BindView(R.id.iv_drive_channl_open_05)
    SelectorImageView ivDriveChannlOpen05;
    @BindView(R.id.iv_drive_channl_open_06)
    SelectorImageView ivDriveChannlOpen06;
    @BindView(R.id.iv_drive_channl_open_07)
    SelectorImageView ivDriveChannlOpen07;
    @BindView(R.id.iv_drive_channl_open_08)
    SelectorImageView ivDriveChannlOpen08;

    /**
     * The 16 custom buttons: cbButton1 through cbButton16 store values 09 through 24 and are
     * configured by setChannelValue ids 9 through 24.
     */
    @BindView(R.id.cbButton1)
    MyOpenControlCheckBox cbButton1;
    @BindView(R.id.cbButton2)
    MyOpenControlCheckBox cbButton2;
    @BindView(R.id.cbButton3)
    MyOpenControlCheckBox cbButton3;
    @BindView(R.id.cbButton4)
    MyOpenControlCheckBox cbButton4;
    @BindView(R.id.cbButton5)
    MyOpenControlCheckBox cbButton5;
    @BindView(R.id.cbButton6)
    MyOpenControlCheckBox cbButton6;
    @BindView(R.id.cbButton7)
    MyOpenControlCheckBox cbButton7;
    @BindView(R.id.cbButton8)
    MyOpenControlCheckBox cbButton8;
    @BindView(R.id.cbButton9)
    MyOpenControlCheckBox cbButton9;
    @BindView(R.id.cbButton10)
    MyOpenControlCheckBox cbButton10;
    @BindView(R.id.cbButton11)
    MyOpenControlCheckBox cbButton11;
    @BindView(R.id.cbButton12)
    MyOpenControlCheckBox cbButton12;
    @BindView(R.id.cbButton13)
    MyOpenControlCheckBox cbButton13;
    @BindView(R.id.cbButton14)
    MyOpenControlCheckBox cbButton14;
    @BindView(R.id.cbButton15)
    MyOpenControlCheckBox cbButton15;
    @BindView(R.id.cbButton16)
    MyOpenControlCheckBox cbButton16;

    /*************************************定速巡航***********************************************/
    @BindView(R.id.ivConstantDelNum)
    ImageView ivConstantDelNum;//定速巡航减少
    @BindView(R.id.ivConstantAddNum)
    ImageView ivConstantAddNum;//定速巡航增加
    @BindView(R.id.tvConstantBigNum)
    TextView tvConstantBigNum;
    @BindView(R.id.tvConstantLittleNum)
    TextView tvConstantLittleNum;
    /**
     * Frame of the cruise seek bar.
     */
    @BindView(R.id.Frame_SeekBar)
    FrameLayout Frame_SeekBar;
    @BindView(R.id.tvConstantChooseNum)
    TextView tvConstantChooseNum;
    /**
     * High/low toggle; its checked state decides whether channel 03 gets the HIGH_START or
     * HIGH_OFF value.
     */
    @BindView(R.id.iv_drive_High_and_low)
    SelectorImageView ivDriveHighAndLow;//高低位
    /**
     * Emergency-stop button; its checked look mirrors isTopControl.
     */
    @BindView(R.id.iv_drive_Stop)
    SelectorImageView ivDriveStop;//停止
    /**
     * Cruise target slider, bounded by move_radius; each change is saved as
     * cruise_control_default.
     */
    @BindView(R.id.SeekBar_Constant_horizontal1)
    IndicatorSeekBar SeekBarConstanthorizontal1;
    /**
     * Cruise controls row, visible only while cruise is on.
     */
    @BindView(R.id.rgConstantSpeed)
    LinearLayout rgConstantSpeed;
    @BindView(R.id.iv_drive_Constant_Speed)
    ImageView ivDriveConstantSpeed;
    @BindView(R.id.iv_drive_Constant_Speed_channl_open)
    ImageView ivDriveConstantSpeedChannlOpen;

    // 返回当前使用的摇杆回调，优先普通摇杆，其次自定义摇杆
    public RockerViewCallback getRockerViewHelper() {
        // Called from initBlueTooth after initView1 has built one of the helpers, so the Bluetooth
        // client receives whichever exists; null only if neither is built.
        if (rokerViewHelper != null) {
            return rokerViewHelper;
        }
        if (SelfDefindedrokerViewHelper != null) {
            return SelfDefindedrokerViewHelper;
        }
        return null;
    }

    /**
     * The map is created right after super.onCreate because the MapView needs savedInstanceState
     * to restore its own bundle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGMap(savedInstanceState);
    }

    /**
     * Full-screen and translucent pixel format are set before setContentView so the layout is
     * inflated into that window setup.
     */
    @Override
    public void initView() {

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_drive);


    }

    /**
     * The intent extras may be absent, leaving vehicle_id, Flashid or usertype null; usertype is
     * only compared as "sharing".equals(usertype).
     */
    @Override
    public void initData() {
        sp = SPUtils.getInstance();
        widgetPresenter = new DriveWidgetPresenter(this);
        vehicle_id = getIntent().getStringExtra("vehicle_id");//车辆ID
        Flashid = getIntent().getStringExtra("Flashid");//车辆标识ID
        usertype = getIntent().getStringExtra("usertype");//是否是车主
        // Publishes the flash id app-wide for code outside this screen.
        App.flashid = Flashid;
        phone = sp.getPhone();
        // Read once here; the rest of the screen compares controlType with string equals, so a
        // null stored value would fail at the first check.
        controlType = sp.getCONTROL_TYPE();
        //速度范围
        move_radius = Integer.parseInt(SPUtils.getInstance().getSPEED_RANGE());
        //重置定速巡航设置
        sp.putString("cruise_control_OnOff", "0");
        // Each session starts with cruise off and a default of 0, together with the on/off reset
        // just above.
        sp.putString("cruise_control_default", "0");


        // The new DanmakuContext is kept in a field because setBulletScreen needs it for every
        // barrage message.
        DanmakuTool.initDanmaku(this, danmakuContext = DanmakuContext.create(), danmakuView);
        //分享按钮呼吸动画
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.share_anim);
        // Breathing animation on the share button; it stays on the view even when initView1 later
        // hides the button.
        iv_drive_sharing.startAnimation(animation);

        // Order matters: initView1 builds the control client and rocker helper that initTimer and
        // initBlueTooth use, and initMqtt runs before the timer's first heartbeat.
        initView1();
        initMqtt();
        initVideo();
        initState();

        // Starts the once-per-second tick at once.
        initTimer();

        // Needs the rocker helper from initView1 through getRockerViewHelper.
        initBlueTooth();
        initLiveEventBus();
        // Shows the guide only on the first run.
        initGuide();

        //X5硬件初始化音频，其他硬件获取控车模式
        if ("AdvenX5".equals(sp.getString("hardware_model_name", ""))) {
            // One hardware model gets its own audio setup at once; every other model first asks
            // the server for the voice type and starts audio in that response.
            initX5Audio();
        } else
            getControlMode();
        // Silent prefetch of the speech token so the first TTS tap can play without waiting.
        getAliyunToken(false);
        // Runs last, after the control address is stored, since the helper pings that address.
        initNetworkQuality();


    }

    // Handles every bound button of the drive screen
    @OnClick({R.id.iv_drive_RightBottom, R.id.iv_drive_High_and_low, R.id.ivSendBarrage, R.id.iv_drive_channl_open_03,
            R.id.iv_drive_channl_open_04, R.id.iv_drive_channl_open_05, R.id.iv_drive_channl_open_06,
            R.id.ivOpen18ControlState, R.id.iv_drive_channl_open_07, R.id.iv_drive_channl_open_08, R.id.rl_drive_Back,
            R.id.iv_drive_Constant_Speed, R.id.iv_drive_Record, R.id.iv_drive_Setting, R.id.iv_drive_sharing,
            R.id.iv_drive_Voice,R.id.vChildTts, R.id.flVideo1, R.id.ivBarrage, R.id.iv_drive_Constant_Speed_channl_open,R.id.ivCloseVideo2,
            R.id.iv_drive_Stop, R.id.ivMinMap, R.id.ivInfoTipsClose
    })
    public void onClick(View view) {
        // One handler for every bound button; each case reads or flips its own view state, and
        // several also persist values through sp.
        switch (view.getId()) {
            case R.id.vChildTts:  //文字转语音播放
                // Empty or whitespace-only text stops here with a prompt.
                String text = edtChildTts.getText().toString().trim();
                if(TextUtils.isEmpty(text)){
                    toast(getString(R.string.drive_tts_enter));
                    return;
                }
                // Without both key and token, only fetch them with a loading dialog; the user must
                // tap again after it succeeds.
                if(TextUtils.isEmpty(aliyunAppkey)||TextUtils.isEmpty(aliyunToken)){
                    getAliyunToken(true);
                    return;
                }
                // The TTS helper exists only after a successful token response, so nothing happens
                // before that.
                if(audioRecordTTSAli!=null){
                    onTtsStart();
                    // History keeps at most three unique phrases with the oldest dropped: with [a,
                    // b, c], sending d gives [b, c, d], and sending b again leaves the list as it
                    // is.
                    if (RecordHistoryList.size() > 0) {
                        boolean isInsert = false;
                        for (String item : RecordHistoryList) {
                            if (text.equals(item)) {
                                isInsert = true;
                            }
                        }
                        if (!isInsert) {
                            if (RecordHistoryList.size() >= 3)
                                RecordHistoryList.remove(0);
                            RecordHistoryList.add(text);
                        }
                    } else
                        RecordHistoryList.add(text);
                    // The adapter is null only before initRecordHistory has run.
                    if(recordHistoryAdapter!=null)
                        recordHistoryAdapter.notifyDataSetChanged();

                    // Downloads speech for the text into the helper's file; success hands it to
                    // send(), failure restores the buttons at once, and on success onTtsEnd comes
                    // from the helper callback 1 s after playback ends.
                    Observable<ResponseBody> responseBodyObservable = RtRxOkHttp.getInstance().getApiServiceAli().downloadAliTtsFile(audioRecordTTSAli.getParam(text));
                    RtRxOkHttp.getInstance().sendDownloadRequest(responseBodyObservable, new HttpRxListener() {
                        @Override
                        public void httpResponse(Object response, boolean isSuccess, int type) {
                            if(isSuccess){
                                if(audioRecordTTSAli != null)
                                    audioRecordTTSAli.send();
                            }else onTtsEnd();
                        }
                    },audioRecordTTSAli.getFile(),0);
                }
                break;
            // Tapping the large video swaps it with the map only while the small map slot is
            // showing.
            case R.id.flVideo1:
                if(flMap1.getVisibility() == View.VISIBLE)
                    widgetPresenter.changeVideoMap(true);
                break;
            case R.id.ivBarrage:
                // Flipping the selected state toggles the send button, its label and the
                // DanmakuView together.
                boolean isSelectedbarrage = !ivBarrage.isSelected();
                ivBarrage.setSelected(isSelectedbarrage);
                ivSendBarrage.setVisibility(!isSelectedbarrage ? View.VISIBLE : View.GONE);
                tvSendBarrage.setVisibility(!isSelectedbarrage ? View.VISIBLE : View.GONE);
                danmakuView.setVisibility(!isSelectedbarrage ? View.VISIBLE : View.GONE);
                break;
            case R.id.ivMinMap:
                // Selected means the small map is shown.
                boolean isMinMap = !ivMinMap.isSelected();
                ivMinMap.setSelected(isMinMap);
                flMap2.setVisibility(isMinMap ? View.VISIBLE : View.GONE);
                break;
            case R.id.ivCloseVideo2:
                // Removing the views detaches the rear surface; stop and close are posted so they
                // run after this layout pass, and SWITCH_REAR_CAMERA can later add the views back.
                flVideo2.setVisibility(View.GONE);
                if(flVideo2.getChildCount()>0) flVideo2.removeAllViews();
                flVideo2.post(() -> {
                    if (videoHelper2 != null) {
                        videoHelper2.stop();
                        videoHelper2.close();
                        videoHelper2=null;
                    }
                });
                break;
            case R.id.ivInfoTipsClose:
                llInfoTips.setVisibility(View.GONE);
                break;
            case R.id.ivOpen18ControlState:
                // The stored flag true means custom control is allowed; the image shows the state
                // after the flip.
                if(sp.getIsOpenControlOff()){
                    sp.putIsOpenControlOff(false);
                    ivOpen18ControlState.setImageResource(R.mipmap.icon_open18_control_off);
                }else{
                    sp.putIsOpenControlOff(true);
                    ivOpen18ControlState.setImageResource(R.mipmap.icon_open18_control_on);
                }
                break;
            case R.id.ivSendBarrage:
                // The dialog and its send callback are built once; later taps reuse it.
                if(sendBarrageDialog == null){
                    sendBarrageDialog = new SendBarrageDialog(this,message-> {
                        HashMap map = Constants.getBaseMap();
                        map.put("vehicle_id", vehicle_id);
                        map.put("phone", phone);
                        map.put("message",message);
                        Flowable<BaseInfo> sendDanmu = RtRxOkHttp.getInstance().getApiService().getSendDanmu(map);
                        RtRxOkHttp.getInstance().createRtRx(DriveActivity.this, sendDanmu, new HttpRxListener() {
                            @Override
                            public void httpResponse(Object response, boolean isSuccess, int code) {
                                // Only a request that came back but carried a code other than "1"
                                // shows the failure toast; a failed request stays silent.
                                if(isSuccess&&
                                        !"1".equals(((BaseInfo)response).getCode()))
                                    toast(getString(R.string.drive_barrage_send_failed));
                            }
                        },51);
                    });
                }
                sendBarrageDialog.showFullScreen();
                break;
            case R.id.iv_drive_sharing:
                // Sharing is refused while the emergency stop is on.
                if (isTopControl)
                    toast(getString(R.string.please_close_stopcar));
                else getShareHistory();
                break;
            case R.id.rl_drive_Back:
                showExitDialog();
                break;
            case R.id.iv_drive_RightBottom:
                // INVISIBLE keeps the panel's layout space, so nearby views stay in place when it
                // hides.
                isRight = !isRight;
                if (isRight) {
                    if (controlType.equals("open_3_8"))
                        llDriveRightChannlOpen.setVisibility(View.VISIBLE);
                    else llDriveRight.setVisibility(View.VISIBLE);
                    // In left-hand model "2" the toggle look is inverted: shown panel means
                    // checked there, and unchecked in the other models.
                    if (sp.getCONTROL_MODEL().equals("2"))
                        ivDriveRightBottom.toggle(true);
                    else
                        ivDriveRightBottom.toggle(false);
                } else {

                    if (controlType.equals("open_3_8"))
                        llDriveRightChannlOpen.setVisibility(View.INVISIBLE);
                    else llDriveRight.setVisibility(View.INVISIBLE);
                    if (sp.getCONTROL_MODEL().equals("2"))
                        ivDriveRightBottom.toggle(false);
                    else
                        ivDriveRightBottom.toggle(true);
                }
                break;
            case R.id.iv_drive_High_and_low:
                // Checked means high is active, so tapping writes the HIGH_OFF value to channel 03
                // and unchecks; otherwise it writes HIGH_START.
                if (ivDriveHighAndLow.isChecked()) {
                    String self_running_OFF = sp.getHIGH_OFF();
                    sp.putchannel_03(self_running_OFF);
                    ivDriveHighAndLow.toggle(false);
                } else {
                    String self_running_START = sp.getHIGH_START();
                    sp.putchannel_03(self_running_START);
                    ivDriveHighAndLow.toggle(true);
                }
                break;
            case R.id.iv_drive_channl_open_03:
                // Each channel switch from 03 to 08 stores that channel's open value when turned
                // on and its close value when turned off, values that getControlOpen saved
                // earlier.
                if (ivDriveChannlOpen03.isChecked()) {
                    ivDriveChannlOpen03.toggle(false);
                    sp.putchannel_03(sp.getchannel_03_close());
                } else {
                    ivDriveChannlOpen03.toggle(true);
                    sp.putchannel_03(sp.getchannel_03_open());
                }
                break;
            case R.id.iv_drive_channl_open_04:
                if (ivDriveChannlOpen04.isChecked()) {
                    ivDriveChannlOpen04.toggle(false);
                    sp.putchannel_04(sp.getchannel_04_close());

                } else {
                    ivDriveChannlOpen04.toggle(true);
                    sp.putchannel_04(sp.getchannel_04_open());

                }
                break;
            case R.id.iv_drive_channl_open_05:
                if (ivDriveChannlOpen05.isChecked()) {
                    ivDriveChannlOpen05.toggle(false);
                    sp.putchannel_05(sp.getchannel_05_close());
                } else {
                    ivDriveChannlOpen05.toggle(true);
                    sp.putchannel_05(sp.getchannel_05_open());
                }
                break;
            case R.id.iv_drive_channl_open_06:
                if (ivDriveChannlOpen06.isChecked()) {
                    ivDriveChannlOpen06.toggle(false);
                    sp.putchannel_06(sp.getchannel_06_close());
                } else {
                    ivDriveChannlOpen06.toggle(true);
                    sp.putchannel_06(sp.getchannel_06_open());
                }
                break;
            case R.id.iv_drive_channl_open_07:
                if (ivDriveChannlOpen07.isChecked()) {
                    ivDriveChannlOpen07.toggle(false);
                    sp.putchannel_07(sp.getchannel_07_close());
                } else {
                    ivDriveChannlOpen07.toggle(true);
                    sp.putchannel_07(sp.getchannel_07_open());
                }
                break;
            case R.id.iv_drive_channl_open_08:
                if (ivDriveChannlOpen08.isChecked()) {
                    ivDriveChannlOpen08.toggle(false);
                    sp.putchannel_08(sp.getchannel_08_close());
                } else {
                    ivDriveChannlOpen08.toggle(true);
                    sp.putchannel_08(sp.getchannel_08_open());
                }
                break;
            case R.id.iv_drive_Constant_Speed:
                // The rocker helper's current move amount seeds the slider when above 0; otherwise
                // the saved default is used, so a driver already moving keeps that speed as the
                // cruise target.
                isConstantSpeed = !ivDriveConstantSpeed.isSelected();
                ivDriveConstantSpeed.setSelected(isConstantSpeed);
                rgConstantSpeed.setVisibility(isConstantSpeed ? View.VISIBLE : View.GONE);
                sp.putString("cruise_control_OnOff", isConstantSpeed ? "1" : "0");
                // rokerViewHelper is read without a null check here.
                if (rokerViewHelper.getNowMoveNum() > 0)
                    SeekBarConstanthorizontal1.setProgress(rokerViewHelper.getNowMoveNum());
                else
                    SeekBarConstanthorizontal1.setProgress(Integer.parseInt(sp.getString("cruise_control_default", "0")));
                break;
            case R.id.iv_drive_Constant_Speed_channl_open:
                // Same cruise toggle for the open_3_8 panel, which has its own button.
                isConstantSpeed = !ivDriveConstantSpeedChannlOpen.isSelected();
                ivDriveConstantSpeedChannlOpen.setSelected(isConstantSpeed);
                rgConstantSpeed.setVisibility(isConstantSpeed ? View.VISIBLE : View.GONE);
                sp.putString("cruise_control_OnOff", isConstantSpeed ? "1" : "0");
                if (rokerViewHelper.getNowMoveNum() > 0)
                    SeekBarConstanthorizontal1.setProgress(rokerViewHelper.getNowMoveNum());
                else
                    SeekBarConstanthorizontal1.setProgress(Integer.parseInt(sp.getString("cruise_control_default", "0")));
                break;

            case R.id.iv_drive_Record:
                // Selected shows the voice panel with talk, TTS and history.
                boolean isRecord = !ivRecord.isSelected();
                ivRecord.setSelected(isRecord);
                llRecord.setVisibility(isRecord ? View.VISIBLE : View.GONE);
                break;
            case R.id.iv_drive_Setting:
                // isLeftPop blocks a second popup until the dismiss callback sets it back to true.
                if (isLeftPop) {
                    isLeftPop = false;
                    // A new popup is built on each open with the current channel info and
                    // Bluetooth state, and the field keeps it for the timer and events.
                    myDrawerPopupSetView = new MyPopupSetView(DriveActivity.this, vehicle_id, new MyPopupSetView.PopuListener() {
                        @Override
                        public void dismiss() {
                            Logger.e("setting---", isLeftPop + "");
                            isLeftPop = true;
                        }
                    }, openChannelInfo, bluetoothHelper, list_blue, choose_blue);
                    (basePopupView = new XPopup.Builder(this)
                            .hasStatusBarShadow(false)
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .popupPosition(PopupPosition.Right)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onCreated() {
                                    Logger.e("弹窗内部onCreate执行完调用---", isLeftPop + "");
                                }

                                @Override
                                public void onShow() {
                                    Logger.e("完全显示的时候执行---", isLeftPop + "");
                                }

                                @Override
                                public void onDismiss() {
                                    Logger.e("完全隐藏的时候执行---", isLeftPop + "");
                                }
                            })
                            .asCustom(myDrawerPopupSetView)).show();
                }
                break;
            case R.id.iv_drive_Stop:   //急刹车
                // Either state calls setStopCar, which reads isTopControl itself to send "on" or
                // "off".
                if (!isTopControl) {
                    setStopCar();
                } else {
                    setStopCar();
                }
                break;
            case R.id.iv_drive_Voice:
                // Playback can only toggle while video is on ("1"), since voice is tied to the
                // video switch.
                if ("1".equals(App.videoOff)) {
                    isVoice = !isVoice;
                    ivVoice.setSelected(isVoice);
                    if (isVoice)
                        startVoice();
                    else stopVoice();
                } else {
                    CommonUtil.toast(StringUtil.getRstring(R.string.video_close_please_open));
                }
                break;
            default:
                break;
        }
    }

	/**
	 * Builds the control side of the screen: receiver, photo picker, layout side, guide lines, UDP
	 * client, the rocker helper for the current controlType, role-based buttons, cruise controls,
	 * push-to-talk and the custom buttons.
	 */
	private void initView1() {


		// Also resets the app-wide network state before the receiver reports.
		setNetworkReceiver();

		initGetPhotoDialog();

		// true means first setup, so the toggle gets the fixed look for the model instead of being
		// flipped.
		setSettUI(sp.getCONTROL_MODEL(), true);
		initForwardGuideLine();

		DisplayMetrics dm = getResources().getDisplayMetrics();
		App.screenHeight = dm.heightPixels;
		// Screen size in pixels, stored for other code to read.
		App.screenWidth = dm.widthPixels;

		final String ip = SPUtils.getInstance().getcontroll_ip();
		final String port = SPUtils.getInstance().getcontroll_port();
		final String uuid = SPUtils.getInstance().getcontroll_uuid();

		controlHelper = new ControlUDPClient();
		// The control client must exist before the rocker helpers below are given it.
		controlHelper.init(ip, port, uuid);

		// open_1_8 uses the custom helper with two rockers, four sliders, their pointer images and
		// the monitor box, and hides the standard panels and the share button.
		if (controlType.equals("open_1_8")) {
			iv_drive_sharing.setVisibility(View.GONE);
			ivOpen18ControlState.setVisibility(View.VISIBLE);
			SelfDefindedrokerViewHelper = new RockerViewSelfDefinitionHelper();
			SelfDefindedrokerViewHelper.init(ivLeftSeekHZhiZhen, ivLeftSeekVZhiZhen, ivRightSeekHZhiZhen, ivRightSeekVZhiZhen,
					rockerViewDriveLeft, rockerViewDriveRight,
					SeekBar_left_horizontal, SeekBar_left_vertical, SeekBar_right_horizontal, SeekBar_right_vertical,
					MyControlMonitorView, controlHelper);
			ll_drive_self_defind_button.setVisibility(View.VISIBLE);
			llDriveRight.setVisibility(View.GONE);
			frameDriveRightBottom.setVisibility(View.GONE);
			llDriveRightChannlOpen.setVisibility(View.GONE);
			rockerViewDriveLeft.setRvBackground(getResources().getDrawable(R.mipmap.icon_ciecle_1234));
			rockerViewDriveRight.setRvBackground(getResources().getDrawable(R.mipmap.icon_ciecle_1234));

			// The monitor box follows the app-wide flag at start; SHOW_MONITOR can change it
			// later.
			if (App.isShowMonitor) {
				MyControlMonitorView.setShow(true);
				MyControlMonitorView.setVisibility(View.VISIBLE);
			} else {
				MyControlMonitorView.setShow(false);
				MyControlMonitorView.setVisibility(View.GONE);
			}


		} else if (controlType.equals("open_3_8")) {
			iv_drive_sharing.setVisibility(View.GONE);
			// open_3_8 uses the standard helper but shows the channel switch panel instead of the
			// normal right panel.
			rokerViewHelper = new RockerViewHelper(this);
			rokerViewHelper.init(rockerViewDriveLeft, rockerViewDriveRight, controlHelper);
			llDriveRight.setVisibility(View.GONE);
			llDriveRightChannlOpen.setVisibility(View.VISIBLE);

		} else {
			// Every other control type gets the standard helper, the normal right panel and the
			// share button.
			iv_drive_sharing.setVisibility(View.VISIBLE);
			rokerViewHelper = new RockerViewHelper(this);
			rokerViewHelper.init(rockerViewDriveLeft, rockerViewDriveRight, controlHelper);
			llDriveRight.setVisibility(View.VISIBLE);
			llDriveRightChannlOpen.setVisibility(View.GONE);
		}


		// A renter can drive without the confirm prompt, so the allow flag starts true; owners
		// start with it false and are prompted on their first rocker touch until they toggle it.
		if (("sharing").equals(usertype)) {
			sp.putIsOpenControlOff(true);
			ivOpen18ControlState.setImageResource(R.mipmap.icon_open18_control_on);
			iv_drive_sharing.setVisibility(View.GONE);
			ivDriveSetting.setVisibility(View.GONE);
			llToolbarLeft.setVisibility(View.VISIBLE);
			ivDriveStop.setVisibility(View.GONE);
		} else {
			sp.putIsOpenControlOff(false);
			ivOpen18ControlState.setImageResource(R.mipmap.icon_open18_control_off);
			ivDriveSetting.setVisibility(View.VISIBLE);
			llToolbarLeft.setVisibility(View.GONE);
			ivDriveStop.setVisibility(View.VISIBLE);
		}


		// Rockers start visible; setRockerView's FirstRockerViewControll then sets them fully
		// opaque.
		rockerViewDriveRight.setVisibility(View.VISIBLE);
		rockerViewDriveLeft.setVisibility(View.VISIBLE);

		// Must follow helper creation, since the touch listeners work on the rockers already bound
		// to a helper.
		setRockerView();

		// The history adapter must exist before the TTS button adds entries.
		initRecordHistory();

		//视频加载动画
		ImageUtil.getInstance().setImage(R.mipmap.icon_loading, ivLoadingVideo1);

		//调成高底档的默认
		if ((sp.getHIGH_OFF()).equals(sp.getchannel_03()))
			ivDriveHighAndLow.toggle(false);
		else
			ivDriveHighAndLow.toggle(true);

		//设置输出的速度值和单位
		if (("1").equals(sp.getSPEED_UNIT())) {
			// speed is still 0 here, so the text shows "--" and the unit label keeps its layout
			// value until MQTT sends a speed.
			String num = String.format("%.1f", speed);
			if (!("0.0").equals(num)) {
				tvSpeed.setText("" + num);
				tvUnit.setText("m/s");
			} else {
				tvSpeed.setText("--");
			}

		} else {
			String num = String.format("%.1f", speed * 3.6);
			if (!("0.0").equals(num)) {
				tvSpeed.setText("" + num);
				tvUnit.setText("km/h");
			} else {
				tvSpeed.setText("--");
			}
		}


		// The label's params are captured once so each progress change can move the same params
		// object.
		final LinearLayout.LayoutParams paramsFX = (LinearLayout.LayoutParams) tvConstantChooseNum.getLayoutParams();
		// The slider range is 0..move_radius, and the label at the right end shows that maximum.
		SeekBarConstanthorizontal1.setMax(move_radius);
		tvConstantBigNum.setText("" + move_radius);

		//定速巡航水平拖动条
		SeekBarConstanthorizontal1.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, float thumbLeft) {
				// thumbLeft is truncated to int: a thumb at 123.7 px puts the label's left edge at
				// 123.
				paramsFX.leftMargin = (int) thumbLeft;
				tvConstantChooseNum.setText(progress + "");
				Logger.e("定速巡航 ", "======progress==" + progress);
				tvConstantChooseNum.setLayoutParams(paramsFX);
				// Every change is saved, so the cruise buttons and setAddFXData read the last
				// value.
				sp.putString("cruise_control_default", progress + "");//记录巡航值

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

		});


		//定速巡航拖动条加减按钮
		ivConstantDelNum.setOnClickListener(v -> setAddFXData(false, SeekBarConstanthorizontal1));
		// Plus and minus move the slider by one step and stay within 0..move_radius.
		ivConstantAddNum.setOnClickListener(v -> setAddFXData(true, SeekBarConstanthorizontal1));


		// Push-to-talk: pressing records and mutes playback, releasing stops recording and brings
		// playback back; returning true consumes every event on this view.
		vChildRecord.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						// "0" means video is off (set by getVideoOff), and talking is refused
						// then.
						if (App.videoOff.equals("0")) {
							toast(StringUtil.getRstring(R.string.video_close_please_open));
							return true;
						}
						// Recording starts only with microphone permission; without it the press
						// only asks, and the user must press again after granting.
						if (ContextCompat.checkSelfPermission(DriveActivity.this,
								Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
							startRecord();
							// Playback is muted with stopVoiceOnly while talking, and isVoice
							// keeps its value so the release can restore it.
							if (isVoice) {
								ivVoice.setSelected(false);
								stopVoiceOnly();
							}
						} else {
							// Request code 1, which onRequestPermissionsResult checks to warn on
							// denial.
							ActivityCompat.requestPermissions(DriveActivity.this,
									new String[]{Manifest.permission.RECORD_AUDIO}, 1);
						}

						break;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
						// With video off the release is ignored, matching the ignored press.
						if (App.videoOff.equals("0"))

							return true;

						if (ContextCompat.checkSelfPermission(DriveActivity.this,
								Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
							stopRecord();
							if (isVoice) {
								ivVoice.setSelected(true);
								// Playback comes back 400 ms after release rather than at once.
								ivVoice.postDelayed(() -> startVoice(), 400);
							}
						}
						break;
				}
				return true;
			}
		});


		if (controlType.equals("open_1_8")) {

			// In open_1_8 each custom button writes its state to its own stored value: cbButton1
			// to value 09 through cbButton16 to value 24.
			cbButton1.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_09(checked);
				}
			});

			cbButton2.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_10(checked);
				}
			});

			cbButton3.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_11(checked);
				}
			});

			cbButton4.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_12(checked);
				}
			});

			cbButton5.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_13(checked);
				}
			});

			cbButton6.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_14(checked);
				}
			});

			cbButton7.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_15(checked);
				}
			});

			cbButton8.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_16(checked);
				}
			});

			cbButton9.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_17(checked);
				}
			});

			cbButton10.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_18(checked);
				}
			});

			cbButton11.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_19(checked);
				}
			});

			cbButton12.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_20(checked);
				}
			});

			cbButton13.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_21(checked);
				}
			});

			cbButton14.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_22(checked);
				}
			});

			cbButton15.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_23(checked);
				}
			});

			cbButton16.setOnTopBarClickListener(new MyOpenControlCheckBox.onMyControlCheckClickListener() {
				@Override
				public void changeClick(int checked) {
					sp.putValue_24(checked);
				}
			});

		}

	}

	/**
	 * Takes the MQTT singleton on the first call, points it at this car and sends an initial
	 * heartbeat; messages arrive as strings on the "mqtt_info" event tied to this activity's
	 * lifecycle.
	 */
	private void initMqtt() {
		Logger.e("initMqtt", "----mqttID-----" + Flashid);
		if (instanceMqtt == null) {
			instanceMqtt = MQTTUtils.getInstance();
			instanceMqtt.init();
		}

		// Set before the heartbeat so the heartbeat goes out for this car.
		instanceMqtt.setCarFlashId(Flashid);
		instanceMqtt.sendHeart(true);

		LiveEventBus.get("mqtt_info", String.class).observe(this, new Observer<String>() {
			@Override
			public void onChanged(@Nullable String s) {
				try {
					// Only number-format and split-index failures are caught, so a payload with a
					// bad number or no separator is logged and skipped.
					if (s != null) setMqttInfo(s);
				} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
					Logger.e("initMqtt", "----mqtt message skipped-----" + e);
				}
			}
		});

	}

	//设置通道1、2视频
	private void initVideo() {

		// Front stream address comes from the stored video settings.
		String ip = sp.getvideo_ip();
		String port = sp.getvideo_port();
		String uuid = sp.getvideo_uuid();
		String frontEncodeType = sp.getcamera_front_encode_type();
		// true when the stored type is empty, "h265" or "H265"; "h264", for example, gives false.
		boolean istPh265Type = (TextUtils.isEmpty(frontEncodeType) || (frontEncodeType.equals("h265")) || frontEncodeType.equals("H265"));
		// Stored protocol type 1 gives true; any other value gives false.
		boolean isRtpType = (sp.getVIDEO_PROTOCOL_TYPE() == 1);

		videoHelper1 = new GStreamerVideo(10000, istPh265Type, isRtpType);
		// The listener callbacks post back to flVideo1 so the view changes run on the UI thread.
		videoHelper1.init(ip, port, uuid, surfaceVideo1.getHolder(), new GStreamerVideo.VideoListener() {
			@Override
			public void showLoading(boolean loading) {

				// The spinner shows at once and hides 500 ms after loading ends, so brief stalls
				// don't flicker it.
				if (loading) {
					flVideo1.post(() -> ivLoadingVideo1.setVisibility(View.VISIBLE));
				} else {
					flVideo1.postDelayed(() -> ivLoadingVideo1.setVisibility(View.GONE), 500);
				}
			}

			@Override
			public void showNoSignal(boolean nosignal) {
				// The no-signal label only changes when its visibility differs from the wanted
				// state.
				flVideo1.post(() -> {
					if (nosignal && tvNoSignal1.getVisibility() != View.VISIBLE) {
						tvNoSignal1.setVisibility(View.VISIBLE);
						return;
					}
					if (!nosignal && tvNoSignal1.getVisibility() != View.GONE) {
						tvNoSignal1.setVisibility(View.GONE);
					}
				});
			}

			@Override
			public void onError() {
			}
		});


		// The rear stream starts only when the app holds a non-empty back camera list, and it uses
		// the first entry's uuid.
		if (!(App.getVideo_back_set() == null || App.getVideo_back_set().size() <= 0)) {
			flVideo2.setVisibility(View.VISIBLE);

			String backEncodeType = sp.getcamera_back_encode_type();
			String backUuid = App.getVideo_back_set().get(0).getUuid();

			boolean is2Ph265Type = (TextUtils.isEmpty(backEncodeType) || (backEncodeType.equals("h265")) || backEncodeType.equals("H265"));

			// The rear stream gets no listener, so it has no spinner or no-signal label.
			videoHelper2 = new GStreamerVideo(10001, is2Ph265Type, isRtpType);
			videoHelper2.init(ip, port, backUuid, surfaceVideo2.getHolder(), null);

		}

	}

	//状态检测部分
	private void initState() {

		//请求摄像头是否开启
		getVideoOff();
		//请求车辆状态的信息
		getCarState();

		// Loads the emergency-stop state into isTopControl and the stop button.
		getStopState();

		//请求通道开关 情况
		if (sp.getCONTROL_TYPE().equals("open_3_8")) {
			// open_3_8 needs the channel on/off values; open_1_8 needs mixing plus either the
			// preset or the saved custom layout.
			getControlOpen();
		} else if (sp.getCONTROL_TYPE().equals("open_1_8")) {
			getMixedList();
			if (sp.getCONTROL_MODEL_PRESET().equals("yes")) {
				getAllPresetOpenControlOpen();

			} else {

				getAllOpenControlOpen();

			}
		}

		//设置手机号
		tvUserPhone.setText(StringUtil.changPhoneNumber(phone));


		//设置nickName  先从本地读取  如果本地没有再请求用户信息
		if (!TextUtils.isEmpty(sp.getNickName())) {
			// The cached nickname avoids a request; getUserInfo fills the cache when it is empty.
			tvNickName.setText(sp.getNickName());
		} else {
			getUserInfo();
		}


	}

    // 实时运行 定时器
    private void initTimer() {
        // startTime is set before the first run so driveTime begins at 0.
        startTime = System.currentTimeMillis();
        int period = 1;
        // Runs every second from the start on the drive executor; myOnDestroy shuts that executor
        // down, which ends the task.
        AppExecutors.getInstance().driveScheduledWork().scheduleAtFixedRate(()->{
            // When isTimer is false the tick does nothing, but it keeps firing.
            if (isTimer) {
                try {
                    //获取驾驶时间
                    int driveTime = (int) (System.currentTimeMillis() - startTime) / 1000;
                    runOnUiThread(()->{
                        // Views can only be changed on the UI thread, so the label update is
                        // handed to it.
                        tvDriveTimeOfDuration.setText(DateUtil.getStringTime(driveTime));
                    });
                    //心跳 每秒检测
                    if (driveTime % 30 == 0) {
                        // driveTime % 30 == 0 sends a heartbeat at 0 s, 30 s, 60 s and so on.
                        if(instanceMqtt!=null) {
                            instanceMqtt.sendHeart(false);
                        }
                    }

                    //心跳 每秒检测 故障 过载
                    if (driveTime % 3 == 0&&controlHelper!=null) {
                        // Every 3 s the average voltage and its percentage are read from the UDP
                        // client; negative values mean no data and leave the labels unchanged.
                        backVoltage = controlHelper.getAverageVoltage();
                        backPowerPercent= controlHelper.getPowerPercent(backVoltage);
                        // 电压值处理
                        if(backVoltage >= 0) {
                            tvDriveVoltage.post(()->{
                                tvDriveVoltage.setText(backVoltage + "V");
                            });
                        }
                        //电量电压容错处理
                        if(backPowerPercent >=	0) {
                            // Battery display goes through setBatteryData, which may also open the
                            // low-battery dialog.
                            tvDriveVoltage.post(()->{
                                setBatteryData("" + backPowerPercent);
                            });
                        }
                        // A stall or overload report stops the rocker helpers through the dialog
                        // on the UI thread.
                        if(controlHelper.isCarStallOverLoad()){
                            runOnUiThread(this::showStallOverLoadDialog);
                        }
                    }
                    // Every 2 s, while a settings popup exists, the current trim value is pushed
                    // to it when it has moved enough.
                    if (driveTime % 2 == 0&&myDrawerPopupSetView!=null) {
                        int fineTuningOrientation=-200;
                        if(rokerViewHelper!=null){
                            fineTuningOrientation=rokerViewHelper.getFineTuningOrientation();
                        }else if(SelfDefindedrokerViewHelper!=null){
                            fineTuningOrientation=SelfDefindedrokerViewHelper.getFineTuningOrientation();
                        }
                            // The first valid value only sets the baseline: from -200, a reading
                            // of 10 becomes the baseline, a later 14 (change 4) is pushed, and 16
                            // (change 2) is not.
                            if(fineTuningOrientation>=-100 && fineTuningOrientation<=100 && lastTrimrool==-200){
                                lastTrimrool=fineTuningOrientation;
                            }else if(fineTuningOrientation>=-100 && fineTuningOrientation<=100 && Math.abs(fineTuningOrientation -lastTrimrool)>3){
                                lastTrimrool=fineTuningOrientation;
                                runOnUiThread(()->{
                                    myDrawerPopupSetView.updateFineTuningOrientation(lastTrimrool);
                                });
                            }

                    }
                } catch (Exception e) {
                    // Exceptions are caught because a scheduleAtFixedRate task that throws is
                    // never run again.
                    e.printStackTrace();
                }
            }
        }, 0, period, TimeUnit.SECONDS);
    }

    // 语音初始化和操作
    private void initAudio() {
        // Only runs from getControlMode's response, which calls it whether or not the request
        // worked.
        String voice_ip = sp.getvoice_ip();
		String voice_port = sp.getvoice_port();
		String voice_uuid = sp.getvoice_uuid();
        // "gst" selects the GStreamer player, anything else the shared AudioPlayHelper.
        if (!TextUtils.isEmpty(vehicle_voice_type) && vehicle_voice_type.equals("gst")) {
            //采用gstreamer
            audioGstHelper = new GStreamerAudio();
            audioGstHelper.init(voice_ip,voice_port,voice_uuid);
            audioGstHelper.start();
        } else {
			//采用AudioPlayHelper
            audioPlayHelper = AudioPlayHelper.getInstance();
            audioPlayHelper.init(voice_ip,voice_port,voice_uuid,false);
            audioPlayHelper.start();
        }
        // Marks the voice button on, matching the initial isVoice true.
        ivVoice.setSelected(true);
    }

    // 语音初始化和操作 X5 版本
    private void initX5Audio() {
        // Variant for one hardware model: always AudioPlayHelper, with its last init flag true.
        String voice_ip = sp.getvoice_ip();
		String voice_port = sp.getvoice_port();
		String voice_uuid = sp.getvoice_uuid();
        audioPlayHelper = AudioPlayHelper.getInstance();
        audioPlayHelper.init(voice_ip,voice_port,voice_uuid,true);
        audioPlayHelper.start();
        ivVoice.setSelected(true);
    }

    /**
     * Starts whichever player exists; normally only one of the two was built.
     */
    private void startVoice() {
        //启动gst方式的播放
        if (audioGstHelper != null) {
            audioGstHelper.start();
        }
		//启动AudioPlayHelper方式的播放
        if (audioPlayHelper != null) {
            audioPlayHelper.start();
        }
    }

    /**
     * Full stop of whichever player exists; used when voice is switched off, video is closed or
     * the screen stops.
     */
    private void stopVoice() {
        //停止gst方式的播放
        if (audioGstHelper != null) {
            audioGstHelper.stop();
        }
		//停止AudioPlayHelper方式的播放
        if (audioPlayHelper != null) {
            audioPlayHelper.stop();
        }
    }

    /**
     * Uses stopPlayOnly on each player instead of stop; push-to-talk calls it while recording.
     */
    public void stopVoiceOnly() {
        if (audioGstHelper != null) {
            audioGstHelper.stopPlayOnly();
        }
        if (audioPlayHelper != null) {
           audioPlayHelper.stopPlayOnly();
        }
    }

    //权限方面
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 is the microphone request and code 5 the image request; either only shows a toast
        // on denial, and granting does nothing here.
        if (requestCode == 1) {
            // 未授予权限时提示
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                toast(getString(R.string.no_permission_no_record));
            }
        }else if(requestCode ==5){
            // Denial of the image-read permission that the gallery path asks for.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                toast(getString(R.string.no_permission_no_IMAGE));
            }
        }
    }

    // 跳转到权限设置界面
    public void goToAppSetting() {
        // Opens this app's system details page so the user can grant permissions by hand.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 123);
    }

    //开始录音：
    private void startRecord() {
        // The recorder is built lazily on the first press with the self voice uuid; its last flag
        // marks the one hardware model.
        if (audioRecordHelper == null) {
			String voice_ip = sp.getvoice_ip();
			String voice_port = sp.getvoice_port();
			String voice_uuid_self = sp.getvoice_uuid_self();

			audioRecordHelper = new AudioRecorderSelfNew();
			audioRecordHelper.init(voice_ip, voice_port, voice_uuid_self,"AdvenX5".equals(sp.getString("hardware_model_name", "")));
        }
        // Each press restarts the same recorder.
        audioRecordHelper.start();
        //处理录音界面的效果。
        vChildTts.setEnabled(false);
        tvChildRecord.setVisibility(View.GONE);
        ivChildRecord.setVisibility(View.VISIBLE);
        // The cast needs the view's drawable to be an AnimationDrawable.
        AnimationDrawable recordAni = (AnimationDrawable) ivChildRecord.getDrawable();
        recordAni.start();
    }

    //停止录音
    private void stopRecord() {
        // Also called from myOnStop, so it must work when no recorder has been built.
        if (audioRecordHelper != null) {
            audioRecordHelper.stop();
        }
        // TTS is enabled again and the idle label comes back.
        vChildTts.setEnabled(true);
        tvChildRecord.setVisibility(View.VISIBLE);
        ivChildRecord.setVisibility(View.GONE);
    }

    //TTS播放界面相关：
    private void onTtsStart() {
        // Both talk and TTS are disabled until onTtsEnd runs.
        vChildTts.setEnabled(false);
        vChildRecord.setEnabled(false);
        tvChildTts.setVisibility(View.GONE);
        ivChildTts.setVisibility(View.VISIBLE);
        AnimationDrawable recordAni = (AnimationDrawable) ivChildTts.getDrawable();
        recordAni.start();
    }

    /**
     * Restores the talk and TTS buttons after playback or a failed download.
     */
    private void onTtsEnd() {
        vChildTts.setEnabled(true);
        vChildRecord.setEnabled(true);
        tvChildTts.setVisibility(View.VISIBLE);
        ivChildTts.setVisibility(View.GONE);
    }

    /**
     * 蓝牙初始化
     */
    private void initBlueTooth() {
        // The Bluetooth client wraps the active rocker helper so Bluetooth input can drive the
        // same controls.
        bluetoothHelper = BluetoothHelperBLE.getInstance();
        bluetoothHelper.setBluetoothDealClient(new BluetoothDealClient(getRockerViewHelper()));
        bluetoothHelper.init(this);
        // Controller type "0" is the on-screen rocker mode, the same value set on every disconnect
        // and in clearAll.
        sp.setControllerType("0");
    }

    // ==================== 接收相关事件方法 ======================
    //初始化EventBus监听
    private void initLiveEventBus(){
        //发送发送切换服务地址更新，更新成功
        LiveEventBus.get("SWITCH_SERVER", String.class).observe(this, new Observer<String>() {
            // Server switch: every helper is re-pointed at the newly stored addresses without
            // being rebuilt.
            @Override
            public void onChanged(String event) {
                // The loading dialog closes on its own after 1 s.
                showLoading(1000);
                CommonUtil.toast(getString(R.string.drive_tips_change_success));
                //控制
                String drive_ip = sp.getcontroll_ip();
                String drive_port = sp.getcontroll_port();
                String my_uuid = SPUtils.getInstance().getcontroll_uuid();
                //视频
                String video_ip = sp.getvideo_ip();
                String video_port = sp.getvideo_port();
                String video_uuid = sp.getvideo_uuid();
                String front_encode = sp.getcamera_front_encode_type();
                boolean front_H265 = TextUtils.isEmpty(front_encode) || front_encode.equals("h265") || front_encode.equals("H265");
                boolean isTCP_UDP = sp.getVIDEO_PROTOCOL_TYPE() == 1;
                //音频
                String audio_ip = sp.getvoice_ip();
                String audio_port = sp.getvoice_port();
                String audio_uuid = sp.getvoice_uuid();
                String audio_uuid_self = sp.getvoice_uuid_self();
                //后置视频
                String back_uuid = "";
                // The rear uuid stays empty when the app holds no back camera list, and then the
                // rear stream isn't switched.
                if (App.getVideo_back_set()!=null&&App.getVideo_back_set().size()>0){
                    back_uuid =  App.getVideo_back_set().get(0).getUuid();
                }
                String back_encode = sp.getcamera_back_encode_type();
                boolean back_H265 = TextUtils.isEmpty(back_encode) || back_encode.equals("h265") || back_encode.equals("H265");

                //控制
                if(rokerViewHelper!=null) rokerViewHelper.changeSource(drive_ip,drive_port,my_uuid);
                // Only one rocker helper exists, so only one of the two calls runs.
                if(SelfDefindedrokerViewHelper!=null) SelfDefindedrokerViewHelper.changeSource(drive_ip,drive_port,my_uuid);
                //视频
                if(videoHelper2!=null &&!TextUtils.isEmpty(back_uuid)) videoHelper2.changeSource(video_ip,video_port,back_uuid,back_H265,isTCP_UDP);
                // The front stream switches with its own codec flag and the shared protocol flag.
                if(videoHelper1!=null) videoHelper1.changeSource(video_ip,video_port,video_uuid,front_H265,isTCP_UDP);
                //音频
                if(audioGstHelper!=null) audioGstHelper.changeSource(audio_ip,audio_port,audio_uuid);
                // Playback helpers use the shared voice uuid, while the recorder and TTS below use
                // the self uuid.
                if(audioPlayHelper!=null) audioPlayHelper.changeSource(audio_ip,audio_port,audio_uuid);
                if(audioRecordHelper!=null) audioRecordHelper.changeSource(audio_ip,audio_port,audio_uuid_self);
                if(audioRecordTTSAli!=null) audioRecordTTSAli.changeSource(audio_ip,audio_port,audio_uuid_self);
                //延时
                if(networkQualityHelper!=null) networkQualityHelper.changeSource(drive_ip);
                // Voice is marked on again after switching, whatever it was before.
                isVoice= true;
                ivVoice.setSelected(isVoice);//音频按钮打开状态
            }
        });
        //车辆开启后视
        LiveEventBus.get("SWITCH_REAR_CAMERA", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String event) {
                //视频
                if("OPEN".equals(event)) {//打开
                    //视频
                    String drive_ip = sp.getvideo_ip();
                    // Rear camera on: the stream is built if missing, otherwise switched to the
                    // current address and uuid.
                    String drive_port = sp.getvideo_port();
                    boolean isTCP_UDP = sp.getVIDEO_PROTOCOL_TYPE()==1;
                    String back_encode = sp.getcamera_back_encode_type();
                    boolean back_H265 = TextUtils.isEmpty(back_encode) || back_encode.equals("h265") || back_encode.equals("H265");
                    String car_uuid = "";//后置视频
                    if (App.getVideo_back_set()!=null&&App.getVideo_back_set().size()>0){
                        car_uuid =  App.getVideo_back_set().get(0).getUuid();
                    }
                    // With no rear helper yet, the views removed by the close button are added
                    // back first, then the stream is built and its surface set up.
                    if (videoHelper2==null){//初始化
                        if(!TextUtils.isEmpty(car_uuid)){
                            flVideo2.setVisibility(View.VISIBLE);
                            // Views are only added when flVideo2 is empty, so repeated OPEN events
                            // can't add them twice.
                            if(flVideo2.getChildCount()==0){
                                flVideo2.addView(surfaceVideo2);
                                flVideo2.addView(ivCloseVideo2);
                            }
                            videoHelper2=new GStreamerVideo(10001,back_H265, isTCP_UDP);
                            videoHelper2.init(drive_ip, drive_port, car_uuid, surfaceVideo2.getHolder(), null);
                            videoHelper2.surfaceInit();
                        }
                    }else{//切换
                        // An existing stream is only switched when a rear uuid is known.
                        if(!TextUtils.isEmpty(car_uuid)){
                            showLoading(1000);
                            videoHelper2.changeSource(drive_ip,drive_port,car_uuid,back_H265, isTCP_UDP);
                        }
                    }

                }else{
                    // Any value other than OPEN closes the rear view through the close button's
                    // click handling.
                    if(videoHelper2!=null) ivCloseVideo2.performClick();
                }
            }
        });
        //===================================
        //TCP、UDP切换
        LiveEventBus.get("SWITCH_TCP_UDP", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String event) {
                // Protocol switch: both streams restart with the new protocol flag at their
                // current addresses.
                showLoading(1000);
                CommonUtil.toast(getString(R.string.drive_tips_change_success));
                //视频
                String video_ip = sp.getvideo_ip();
                String video_port = sp.getvideo_port();
                boolean isTCP_UDP = sp.getVIDEO_PROTOCOL_TYPE()==1;
                // The rear stream is only switched when it exists and a rear uuid is known.
                if(videoHelper2!=null){//后置
                    String car_uuid = "";
                    if (App.getVideo_back_set()!=null&&App.getVideo_back_set().size()>0){
                        car_uuid =  App.getVideo_back_set().get(0).getUuid();
                    }
                    if(!TextUtils.isEmpty(car_uuid)){
                        String encode = sp.getcamera_back_encode_type();
                        boolean H265 = TextUtils.isEmpty(encode) || encode.equals("h265") || encode.equals("H265");
                        videoHelper2.changeSource(video_ip,video_port,car_uuid,H265, isTCP_UDP);
                    }
                }
                if(videoHelper1!=null){//前置
                    String video_uuid = sp.getvideo_uuid();
                    String encode = sp.getcamera_front_encode_type();
                    boolean H265 = TextUtils.isEmpty(encode) || encode.equals("h265") || encode.equals("H265");
                    videoHelper1.changeSource(video_ip,video_port,video_uuid,H265, isTCP_UDP);
                }
            }
        });

        //点击历史语音内容
        LiveEventBus.get("CLICK_RECORD_HISTORY", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String content) {
                // Fills the TTS box with the tapped history phrase; the user still taps TTS to
                // play it.
                edtChildTts.setText(content);
            }
        });
        //是否显示开18通控制信息框
        LiveEventBus.get("SHOW_MONITOR", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bean) {
                // "1" hides the monitor box and any other value shows it.
                if("1".equals(bean)) {//隐藏控制监视框
                    MyControlMonitorView.setShow(false);
                    MyControlMonitorView.setVisibility(View.GONE);
                }else {
                    MyControlMonitorView.setShow(true);
                    MyControlMonitorView.setVisibility(View.VISIBLE);
                }
            }
        });

        //是否显示开18通控制弹出框
        LiveEventBus.get("SHOW_SELFDEFIND", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bean) {
                // Opening the custom control editor resets the allow flag to false, so control
                // must be confirmed again after editing.
                sp.putIsOpenControlOff(false);
                ivOpen18ControlState.setImageResource(R.mipmap.icon_open18_control_off);
                mycontrolView.update();
                mycontrolView.setVisibility(View.VISIBLE);

            }
        });

        //是否刷新并初始化开18通控制信息
        LiveEventBus.get("REFRESH_SELFDEFIND", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bean) {
                // The editor closes on every value; only values other than CLOSE reload the custom
                // layout and clear the mixing settings.
                mycontrolView.setVisibility(View.GONE);
                if (!"CLOSE".equals(bean)) {
                    getAllOpenControlOpen();
                    clearMixed();
                }
            }
        });
        //是否清除开18通数据监视器信息
        LiveEventBus.get("CLEAR_MIXED", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bean) {
            }
        });
        //是否网络波动，判断重新连接网络信息
        LiveEventBus.get("net_work", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bean) {
                // A reconnect is only logged; a disconnect does nothing.
                if (bean.equals("network reconnect")) {
                        Logger.e("DriveActivity","----网络波动---重新连接-");
                } else if (bean.equals("network disconnect")) {
                }
            }
        });
        //是否退出页面
        LiveEventBus.get("exit_drive", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bean) {
                // Another screen can ask for the same exit confirmation as the back key.
                showExitDialog();
            }
        });
        //是否重连网络
        LiveEventBus.get("net_redial", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bean) {
               getRedialNet();
            }
        });

        //是否显示,关闭哪个视频
        LiveEventBus.get("video_off_event", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bean) {
                // "1" (video off) asks for confirmation first because voice stops with it; every
                // other value goes straight to setVideoOffNet.
                switch (bean) {
                    case "0":
                        setVideoOffNet(bean);
                        break;
                    case "1":
                        showCloseVideo(bean);
                        break;
                    case "2":
                        setVideoOffNet(bean);
                        break;
                    case "3":
                        setVideoOffNet(bean);
                        break;
                    case "4":
                        setVideoOffNet(bean);
                        break;
                    case "5":
                        setVideoOffNet(bean);
                        break;
                    case "11":
                        setVideoOffNet(bean);
                        break;
                    case "12":
                        setVideoOffNet(bean);
                        break;
                    case "13":
                        setVideoOffNet(bean);
                        break;
                    case "14":
                        setVideoOffNet(bean);
                        break;
                    case "15":
                        setVideoOffNet(bean);
                        break;
                    default:
                        setVideoOffNet(bean);
                        break;
                }
            }
        });
        //是否显示单位
        LiveEventBus.get("speed_unit_event", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bean) {
                // "1" shows m/s, anything else km/h; a speed that formats to 0.0 shows "--" and
                // leaves the unit as it was.
                if("1".equals(bean)) {//   1显示m/s
                    String str=String.format("%.1f", speed);
                    if (!"0.0".equals(str)) {
                        tvSpeed.setText(""+str);
                        tvUnit.setText("m/s");
                    }else{
                        tvSpeed.setText("--");
                    }


                }else {  ///  其他显示km/h
                   String  str=String.format("%.1f", speed * 3.6);
                    if (!"0.0".equals(str)) {
                        tvSpeed.setText(""+str);
                        tvUnit.setText("km/h");
                    }else {
                        tvSpeed.setText("--");
                    }

                }
            }
        });

        //控制模式切换
        LiveEventBus.get("control_model_event", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bean) {
                // false flips the side toggle instead of setting it, then the rockers are
                // repositioned for the new model.
                setSettUI(bean,false);
                updateRockerViewControll(bean);
            }
        });

        //控制参数刷新
        LiveEventBus.get("controll_info", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // Only "updata" triggers a reload of the rocker parameters.
                if ("updata".equals(message)) {
                    if (controlType.equals("open_1_8")) {
                                //刷新 自定义控制
                                if (SelfDefindedrokerViewHelper != null) SelfDefindedrokerViewHelper.updateData();
                            } else {
                                if (rokerViewHelper != null) rokerViewHelper.updateData();
                                String  speed_RANGES =    SPUtils.getInstance().getSPEED_RANGE();
                                // The cruise slider takes the new speed range as its maximum and
                                // resets to 0, so an old target can't exceed the new range.
                                move_radius = Integer.parseInt(speed_RANGES);
                                SeekBarConstanthorizontal1.setMax(move_radius);
                                SeekBarConstanthorizontal1.setProgress(0);
                                tvConstantBigNum.setText(""+move_radius);
                            }
                }
            }
        });

        //是否显示辅助线
            LiveEventBus.get("IS_SHOW_FORWARD_GUIDE_LINE", String.class).observe(this, new Observer<String>() {
                @Override
                public void onChanged(String bean) {
                    // Null or "0" hides the guide lines, "1" shows them, and other values are
                    // ignored.
                    if(bean==null||"0".equals(bean)) {
                       hideCarForwardGuideLine();
                    }else if ("1".equals(bean)) {
                        showCarForwardGuideLine();
                    }
                }
            });
        //是否显示辅助线新
            LiveEventBus.get("IS_SHOW_FORWARD_GUIDE_LINE_NUM", String.class).observe(this, new Observer<String>() {
                @Override
                public void onChanged(String bean) {
                    // Edit mode only starts when the guide lines are already showing.
                    showCarForwardGuideLineControlNum();
                }
            });

        //车辆的通道信息传递
            LiveEventBus.get("CHANNEL_LIST", String.class).observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                }
            });
        //刷新通道信息
            LiveEventBus.get("CHANNEL_INFO_REFRESH", String.class).observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    // After channel info changes, control must be confirmed again and the channel
                    // 3–8 values are rewritten from the switch states.
                    sp.putIsOpenControlOff(false);
                    ivOpen18ControlState.setImageResource(R.mipmap.icon_open18_control_off);
                    refreshCh38Sp();
                }
            });


        //自定义接收蓝牙连接状态
            LiveEventBus.get("BLUETOOTH_LIST", String.class).observe(this, new Observer<String>() {
                @Override
                public void onChanged(String msg) {
                    // Bluetooth states: 0 not connected, 1 connected, 2 and 3 disconnected, 4
                    // working, 5 device list ready; each updates the active rocker helper and the
                    // state icon.
                    if (msg == null || "0".equals(msg)) {//未连接
                        if (controlType.equals("open_1_8")) {
                                    //自定义控制
                                    if (SelfDefindedrokerViewHelper != null)
                                        SelfDefindedrokerViewHelper.setIsBluetooth(false);
                                } else {
                                    if (rokerViewHelper != null) rokerViewHelper.setIsBluetooth(false);
                                }
                        ivStateImage.setImageResource(R.mipmap.icon_car_state_1);
                        choose_blue = null;
                    } else if ("1".equals(msg)) {//已连接

                        if (controlType.equals("open_1_8")) {
                                    //自定义控制
                                    if (SelfDefindedrokerViewHelper != null)
                                        SelfDefindedrokerViewHelper.setIsBluetooth(true);
                                } else {
                                    if (rokerViewHelper != null) rokerViewHelper.setIsBluetooth(true);
                                }
                        ivStateImage.setImageResource(R.mipmap.icon_car_state_4);
                    } else if ("2".equals(msg)) {//断开连接
                        // On disconnect the controller type goes back to rockers, the Bluetooth
                        // helper is released and the settings popup switches its remote option
                        // off.
                        sp.setControllerType("0");
                        if (bluetoothHelper!=null)
                        bluetoothHelper.release();

                        if (controlType.equals("open_1_8")) {
                                    //自定义控制
                                    if (SelfDefindedrokerViewHelper != null)
                                        SelfDefindedrokerViewHelper.setIsBluetooth(false);
                                } else {
                                    if (rokerViewHelper != null) rokerViewHelper.setIsBluetooth(false);
                                }
                        //恢复设置的控制模式

                                if (myDrawerPopupSetView != null) {
                                    myDrawerPopupSetView.closeControllerTypeRemote(true);
                                }
                                CommonUtil.toast(getString(R.string.ble_disconnected));
                                ivStateImage.setImageResource(R.mipmap.icon_car_state_1);
                                choose_blue = null;
                            } else if ("3".equals(msg)) {//自动断开连接
                            sp.setControllerType("0");
                        if (bluetoothHelper!=null)
                        bluetoothHelper.release();

                        if (controlType.equals("open_1_8")) {
                                    //自定义控制
                                    if (SelfDefindedrokerViewHelper != null)
                                        SelfDefindedrokerViewHelper.setIsBluetooth(false);
                                } else {
                                    if (rokerViewHelper != null) rokerViewHelper.setIsBluetooth(false);
                                }
                        //恢复设置的控制模式

                                if (myDrawerPopupSetView != null) {
                                    myDrawerPopupSetView.closeControllerTypeRemote(true);
                                }
                                CommonUtil.toast(getString(R.string.ble_disconnected));
                                ivStateImage.setImageResource(R.mipmap.icon_car_state_1);
                                choose_blue = null;
                            } else if ("4".equals(msg)) {//工作中
                                // Working again: the trim baseline is reset so the next valid trim
                                // becomes the new baseline without being pushed.
                                lastTrimrool = -200;
                        ivStateImage.setImageResource(R.mipmap.icon_car_state_5);

                        if (myDrawerPopupSetView != null) {
                                        // The chosen device is taken from the last settings popup,
                                        // if one was opened.
                                        choose_blue = myDrawerPopupSetView.getBlueChooseDevice();
                                    }
                                    // Both helpers are checked here, unlike the other states,
                                    // which check controlType first.
                                    if (rokerViewHelper != null) {
                                        rokerViewHelper.setIsBluetoothWorking(true);
                                    }
                                    if (SelfDefindedrokerViewHelper != null) {
                                        SelfDefindedrokerViewHelper.setIsBluetoothWorking(true);

                                    }

                            } else if ("5".equals(msg)) {//获取蓝牙列表
                            if (myDrawerPopupSetView != null) {
                                        // The list is kept so the next settings popup can show it.
                                        list_blue = myDrawerPopupSetView.getBlueList();
                                    }

                            }

                        }
                    });

            //控制检测方式切换
        LiveEventBus.get("CHANGE_CONTROLLER_TYPE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bean) {

                // "0" returns to on-screen rockers and switches off Bluetooth and the handle
                // input; "2" turns on the handle input, which only the standard helper supports.
                if ("0".equals(bean)) {//控制模式：摇杆遥控
                    //断开蓝牙
                            if (controlType.equals("open_1_8")) {
                                //自定义控制
                                if (SelfDefindedrokerViewHelper != null)
                                    SelfDefindedrokerViewHelper.setIsBluetooth(false);
                            } else {
                                if (rokerViewHelper != null) {
                                    rokerViewHelper.setIsBluetooth(false);
                                    rokerViewHelper.setIsHandle(false);
                                }

                            }

                    ivStateImage.setImageResource(R.mipmap.icon_car_state_1);
                } else if ("2".equals(bean)) {//控制模式：手柄遥控
                        if (!controlType.equals("open_1_8")) {
                            if (rokerViewHelper != null) {
                                rokerViewHelper.setIsBluetooth(false);
                                rokerViewHelper.setIsHandle(true);//设置手柄标识为 true 开始工作
                            }
                        }
                    ivStateImage.setImageResource(R.mipmap.icon_car_state_3);
                }
            }
        });

    }

    // 初始化新手导航
    private void initGuide() {
        // The first-run flag is cleared before the guide is shown, so it appears only once even if
        // the app closes part way through.
        if (sp.getIS_StART()) {
            sp.putIS_StART(false);
            rlGuide.setVisibility(View.VISIBLE);

            // Each step moves on from either its next button or a tap anywhere on the step.
            tvGuideOneNext1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rlGuideOne.setVisibility(View.GONE);
                    rlGuideTwo.setVisibility(View.VISIBLE);

                }
            });
            rlGuideOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rlGuideOne.setVisibility(View.GONE);
                    rlGuideTwo.setVisibility(View.VISIBLE);
                }
            });

            tvGuideTwoNext2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rlGuideOne.setVisibility(View.GONE);
                    rlGuideTwo.setVisibility(View.GONE);
                    // The third step has a separate layout for the open_3_8 panel.
                    if(sp.getCONTROL_TYPE().equals("open_3_8")){
                        rlGuideThreeOpen.setVisibility(View.VISIBLE);
                    }else {
                        rlGuideThree.setVisibility(View.VISIBLE);
                    }
                }
            });

            rlGuideTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rlGuideOne.setVisibility(View.GONE);
                    rlGuideTwo.setVisibility(View.GONE);
                    if(sp.getCONTROL_TYPE().equals("open_3_8")){
                        rlGuideThreeOpen.setVisibility(View.VISIBLE);
                    }else {
                        rlGuideThree.setVisibility(View.VISIBLE);
                    }
                }
            });

            tvGuideThreeNext3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rlGuide.setVisibility(View.GONE);
                }
            });

            rlGuideThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rlGuide.setVisibility(View.GONE);
                }
            });

            tvGuideThreeNext3Open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rlGuide.setVisibility(View.GONE);
                }
            });

            rlGuideThreeOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rlGuide.setVisibility(View.GONE);
                }
            });

        } else {
            rlGuide.setVisibility(View.GONE);
        }
    }

    /**
     * Starts network monitoring against the control address and wires its updates into the quality
     * panel.
     */
    private void initNetworkQuality() {
        String ip = SPUtils.getInstance().getcontroll_ip();
        networkQualityHelper = new NetworkQualityHelper();
        networkQualityHelper.init(ip);
        // The listener posts to the UI thread; quality 0, 1 and anything else map to green, yellow
        // and red.
        NetworkQualityHelper.OnUpdateListener listener = (quality, phonePing, phoneLost, carPing, carLost, checkIsShowBadNetDilog, carState, phoneState) -> runOnUiThread(() -> {

            if (quality == 0) {
                tvNetQuality.setText(R.string.quality_a);
                ivNetQuality.setImageDrawable(CommonUtil.getContext().getDrawable(R.drawable.circle_net_state_green));
            } else if (quality == 1) {
                tvNetQuality.setText(R.string.quality_b);
                ivNetQuality.setImageDrawable(CommonUtil.getContext().getDrawable(R.drawable.circle_net_state_yellow));
            } else {
                tvNetQuality.setText(R.string.quality_c);
                ivNetQuality.setImageDrawable(CommonUtil.getContext().getDrawable(R.drawable.circle_net_state_red));
            }


            // carState 0 green, 1 yellow, anything else red; the warning text stays hidden for -1
            // as well as for 0 and 1.
            if (carState == 0) {
                tvNetQualityCarTips.setVisibility(View.INVISIBLE);
                tvNetQualityCarPing.setTextColor(getResources().getColor(R.color.green_71B605));
                tvNetQualityCarLost.setTextColor(getResources().getColor(R.color.green_71B605));
            } else {
                if (carState == 1) {
                    tvNetQualityCarTips.setVisibility(View.INVISIBLE);
                    tvNetQualityCarPing.setTextColor(getResources().getColor(R.color.yellow_F59B23));
                    tvNetQualityCarLost.setTextColor(getResources().getColor(R.color.yellow_F59B23));
                } else {
                    tvNetQualityCarTips.setVisibility(carState == -1 ? View.INVISIBLE : View.VISIBLE);
                    tvNetQualityCarPing.setTextColor(getResources().getColor(R.color.red_D8021A));
                    tvNetQualityCarLost.setTextColor(getResources().getColor(R.color.red_D8021A));
                }
            }


            // Same colouring for the phone side, but any state other than 0 and 1 shows the
            // warning.
            if (phoneState == 0) {
                tvNetQualityPhoneTips.setVisibility(View.INVISIBLE);
                tvNetQualityPhonePing.setTextColor(getResources().getColor(R.color.green_71B605));
                tvNetQualityPhoneLost.setTextColor(getResources().getColor(R.color.green_71B605));
            } else {
                if (phoneState == 1) {
                    tvNetQualityPhoneTips.setVisibility(View.INVISIBLE);
                    tvNetQualityPhonePing.setTextColor(getResources().getColor(R.color.yellow_F59B23));
                    tvNetQualityPhoneLost.setTextColor(getResources().getColor(R.color.yellow_F59B23));
                } else {
                    tvNetQualityPhoneTips.setVisibility(View.VISIBLE);
                    tvNetQualityPhonePing.setTextColor(getResources().getColor(R.color.red_D8021A));
                    tvNetQualityPhoneLost.setTextColor(getResources().getColor(R.color.red_D8021A));
                }
            }


            // Numbers are only written while the panel is visible; a negative ping or loss blanks
            // both fields, e.g. ping 45 and loss 2 show "45ms" and "2%".
            if (llNetQuality.getVisibility() == View.VISIBLE) {
                if (phonePing < 0 || phoneLost < 0) {
                    tvNetQualityPhonePing.setText("");
                    tvNetQualityPhoneLost.setText("");
                } else {
                    tvNetQualityPhonePing.setText(phonePing + "ms");
                    tvNetQualityPhoneLost.setText(phoneLost + "%");
                }
                if (carPing < 0 || carLost < 0) {
                    tvNetQualityCarPing.setText("");
                    tvNetQualityCarLost.setText("");
                } else {
                    tvNetQualityCarPing.setText(carPing + "ms");
                    tvNetQualityCarLost.setText(carLost + "%");
                }
            }
            // A bad-network signal leads to showBadNetDialog, which uploads the samples at most
            // once every 3 minutes.
            if (checkIsShowBadNetDilog) {
                showBadNetDialog();
            }
        });
        networkQualityHelper.setListener(listener);

        // Selected hides the panel, which also stops the number updates above.
        tvNetQualityQuestion.setOnClickListener(view -> {
            boolean b = !tvNetQualityQuestion.isSelected();
            tvNetQualityQuestion.setSelected(b);
            llNetQuality.setVisibility(b ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * Places the rockers for the stored model and adds touch listeners that refuse input while
     * stopped or unconfirmed, and otherwise centre a visible rocker under the finger.
     */
    private void setRockerView() {


        FirstRockerViewControll(sp.getCONTROL_MODEL());
        rockerViewDriveRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning true consumes the touch so the rocker never sees it.
                if (isShowCannotControlDialog()) {
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    FrameLayout.LayoutParams layoutParams;
                    // Size is twice the stored yg_value converted to px: if 150 converts to 300
                    // px, the rocker becomes 600 px square with its corner at (x−300, y−300).
                    int i = StringUtil.dp2px(context, Integer.parseInt(sp.getString("yg_value", "150"))) * 2;
                    rockerViewDriveRight.setAlpha(1);
                    layoutParams = new FrameLayout.LayoutParams(i, i);
                    rockerViewDriveRight.setLayoutParams(layoutParams);
                    WidgetController.setLayout(rockerViewDriveRight,
                            (int) event.getX() - i / 2,
                            (int) event.getY() - i / 2);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // On release the rocker fills its frame again and turns fully transparent, so
                    // the next touch anywhere in the frame reaches it.
                    FrameLayout.LayoutParams layoutParams;
                    layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT);
                    rockerViewDriveRight.setLayoutParams(layoutParams);
                    rockerViewDriveRight.setAlpha(0);
                }
                // Returning false lets the rocker view handle the same event itself.
                return false;
            }
        });
        rockerViewDriveLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowCannotControlDialog()) {
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ViewGroup.LayoutParams layoutParams;
                    // Touching the left rocker cancels cruise, handing speed back to the driver.
                    closeConstantSpeedWithUI();
                    int i = StringUtil.dp2px(context, Integer.parseInt(sp.getString("yg_value", "150"))) * 2;
                    rockerViewDriveLeft.setAlpha(1);
                    // The left rocker edits its existing layout params instead of making new
                    // FrameLayout params.
                    layoutParams = rockerViewDriveLeft.getLayoutParams();
                    layoutParams.height = layoutParams.width = i;
                    WidgetController.setLayout(rockerViewDriveLeft,
                            (int) event.getX() - i / 2,
                            (int) event.getY() - i / 2);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    FrameLayout.LayoutParams layoutParams;
                    layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT);
                    rockerViewDriveLeft.setLayoutParams(layoutParams);
                    rockerViewDriveLeft.setAlpha(0);
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                }
                return false;
            }
        });


    }

    /**
     * 第一次进入摇杆控制模式
     */
    public void FirstRockerViewControll(String model) {
        // Both frames are 240 dp square, centred vertically, 60 dp in from the edges; model "1"
        // keeps the right frame on the right, and any other value swaps the sides.
        rockerViewDriveLeft.setAlpha(1);
        rockerViewDriveRight.setAlpha(1);
        int marginDp = 60;
        int margin = StringUtil.dp2px(this, marginDp);
        int rockerSrv = StringUtil.dp2px(this, 60 * 4);
        if ("1".equals(model)) {
            FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(rockerSrv, rockerSrv);
            lp1.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            lp1.rightMargin = margin;
            FrameRightDriveRockerView.setLayoutParams(lp1);
            FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(rockerSrv, rockerSrv);
            lp2.leftMargin = margin;
            lp2.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            FrameLeftDriveRockerView.setLayoutParams(lp2);
        } else {
            FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(rockerSrv, rockerSrv);
            lp1.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            lp1.leftMargin = margin;
            FrameRightDriveRockerView.setLayoutParams(lp1);
            FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(rockerSrv, rockerSrv);
            lp2.rightMargin = margin;
            lp2.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            FrameLeftDriveRockerView.setLayoutParams(lp2);
        }

    }

    public void updateRockerViewControll(String model) {
        // Rockers go transparent and the frames keep their current size while only gravity and one
        // side margin change to 62 dp.
        rockerViewDriveLeft.setAlpha(0);
        rockerViewDriveRight.setAlpha(0);
        int margin = StringUtil.dp2px(this, 62);
        if ("1".equals(model)) {
            FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) FrameRightDriveRockerView.getLayoutParams();
            lp1.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            lp1.rightMargin = margin;
            FrameRightDriveRockerView.setLayoutParams(lp1);
            FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) FrameLeftDriveRockerView.getLayoutParams();
            lp2.leftMargin = margin;
            lp2.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            FrameLeftDriveRockerView.setLayoutParams(lp2);
        } else {

            FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) FrameRightDriveRockerView.getLayoutParams();
            lp1.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            lp1.leftMargin = margin;
            FrameRightDriveRockerView.setLayoutParams(lp1);
            FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) FrameLeftDriveRockerView.getLayoutParams();
            lp2.rightMargin = margin;
            lp2.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            FrameLeftDriveRockerView.setLayoutParams(lp2);
        }

    }

    /**
     * Moves the right panels, the side toggle and the cruise row to the left for model "2" and to
     * the right otherwise; isOpen true sets a fixed toggle state, false flips the current one.
     */
    private void setSettUI(String model, boolean isOpen) {
        int bottomMargin = StringUtil.dip2px(40, this);
        int leftMargin = StringUtil.dip2px(10, this);
        FrameLayout.LayoutParams frame_left_bottom = (FrameLayout.LayoutParams) frameDriveRightBottom.getLayoutParams();
        FrameLayout.LayoutParams ll_drive_Right = (FrameLayout.LayoutParams) llDriveRight.getLayoutParams();
        FrameLayout.LayoutParams ll_drive_Right_channl_open = (FrameLayout.LayoutParams) llDriveRightChannlOpen.getLayoutParams();
        RelativeLayout.LayoutParams ll_drive_left_2 = (RelativeLayout.LayoutParams) rgConstantSpeed.getLayoutParams();
        if ("2".equals(model)) {//左手模式
            ll_drive_Right.gravity = Gravity.BOTTOM | Gravity.LEFT;
            ll_drive_Right_channl_open.gravity = Gravity.BOTTOM | Gravity.LEFT;
            frame_left_bottom.gravity = Gravity.BOTTOM | Gravity.LEFT;
            // The opposite alignment rule is removed first so the two parent-align rules never
            // both apply.
            ll_drive_left_2.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            ll_drive_left_2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            ll_drive_left_2.setMargins(leftMargin, 0, 0, bottomMargin);


            if (isOpen) {
                ivDriveRightBottom.toggle(true);
            } else {
                if (ivDriveRightBottom.isChecked()) {
                    ivDriveRightBottom.toggle(false);
                } else {
                    ivDriveRightBottom.toggle(true);
                }
            }
        } else {
            ll_drive_Right.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            ll_drive_Right_channl_open.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            frame_left_bottom.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            ll_drive_left_2.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            ll_drive_left_2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            ll_drive_left_2.setMargins(0, 0, leftMargin, bottomMargin);
            if (isOpen) {
                ivDriveRightBottom.toggle(false);
            } else {
                if (ivDriveRightBottom.isChecked()) {
                    ivDriveRightBottom.toggle(false);
                } else {
                    ivDriveRightBottom.toggle(true);
                }
            }
        }

        // The changed params are applied at the end so each view is laid out once.
        llDriveRight.setLayoutParams(ll_drive_Right);
        llDriveRightChannlOpen.setLayoutParams(ll_drive_Right_channl_open);
        frameDriveRightBottom.setLayoutParams(frame_left_bottom);
        rgConstantSpeed.setLayoutParams(ll_drive_left_2);

    }

    /**
     * History list with reverse layout stacked from the end, so the newest phrase sits at the top.
     */
    private void initRecordHistory() {
        recordHistoryAdapter = AdapterUtil.getRecordHistoryListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setReverseLayout(true);
        recycleViewRecordHistory.setLayoutManager(linearLayoutManager);
        recycleViewRecordHistory.setAdapter(recordHistoryAdapter);
        recordHistoryAdapter.setNewData(RecordHistoryList);
    }

    /*控制方式为 open_3_8 时，按开关状态保存 3~8 通道的值*/
    private void refreshCh38Sp() {
        // Only acts in open_3_8; checked switches store their open value and the others their
        // close value.
        if ("open_3_8".equals(sp.getCONTROL_TYPE())) {
            Logger.e(TAG, "refreshCh38Sp");
            sp.putchannel_03(ivDriveChannlOpen03.isChecked() ? sp.getchannel_03_open() : sp.getchannel_03_close());
            sp.putchannel_04(ivDriveChannlOpen04.isChecked() ? sp.getchannel_04_open() : sp.getchannel_04_close());
            sp.putchannel_05(ivDriveChannlOpen05.isChecked() ? sp.getchannel_05_open() : sp.getchannel_05_close());
            sp.putchannel_06(ivDriveChannlOpen06.isChecked() ? sp.getchannel_06_open() : sp.getchannel_06_close());
            sp.putchannel_07(ivDriveChannlOpen07.isChecked() ? sp.getchannel_07_open() : sp.getchannel_07_close());
            sp.putchannel_08(ivDriveChannlOpen08.isChecked() ? sp.getchannel_08_open() : sp.getchannel_08_close());
        }
    }

    @Override
    public void initDialog() {
        // Builds the shared loading dialog used by showLoading; it can't be closed by tapping.
        CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_custom_loading2, null);
        customdialog = builder.setView(view).create().clickDisappear(false);
        ImageView loadingView = view.findViewById(R.id.ivLoading);
        // The background must be an AnimationDrawable for this cast.
        AnimationDrawable anim = (AnimationDrawable) loadingView.getBackground();
        anim.start();
    }

    /*显示loading dialog*/
    public void showLoading(int delay) {
        // Shows the loading dialog and closes it after the delay in ms even if nothing else does.
        showLoading();
        //延时后主动dismiss
        surfaceVideo1.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        }, delay);
    }

    /**
     * Confirmation before switching video off, since voice stops with it; confirming sends the
     * event value.
     */
    private void showCloseVideo(final String realControlEvent) {
        VersionDialog dialog = new VersionDialog(this, new VersionDialog.BindControlCallBack() {
            @Override
            public void bind() {
                setVideoOffNet(realControlEvent);
            }
        });
        dialog.setMsg(StringUtil.getRstring(R.string.tips), getString(R.string.video_close_and_voice_will_close), "7");
        dialog.create();
        dialog.show();
    }

    /*停车确认框*/
    private void showStopDialog() {
        // Confirm dialog for the emergency stop; confirming calls setStopCar.
        VersionDialog dialog = new VersionDialog(DriveActivity.this, new VersionDialog.BindControlCallBack() {
            @Override
            public void bind() {
                setStopCar();
            }
        });
        dialog.setMsg(getString(R.string.tips), getString(R.string.are_you_sure_stop_vehicle), "7");
        dialog.create();
        dialog.show();
    }

    private void showStopStateDialog() {
        // Notice without a callback that the vehicle is stopped.
        VersionDialog dialog = new VersionDialog(DriveActivity.this);
        dialog.setMsg(getString(R.string.tips), getString(R.string.vehicle_stop_please_open), "10");
        dialog.create();
        dialog.show();
    }

    /**
     * Confirming ends the drive through the renter or owner path, based on usertype.
     */
    private void showExitDialog() {
        VersionDialog dialog = new VersionDialog(DriveActivity.this, new VersionDialog.BindControlCallBack() {
            @Override
            public void bind() {
                if ("sharing".equals(usertype)) {
                    getShareCompelet();
                } else {
                    getCompelet();
                }
            }
        });
        dialog.setMsg(getString(R.string.tips), getString(R.string.are_you_sure_exit_drive), "8");
        dialog.create();
        dialog.show();
    }

    /**
     * Shown from onStart after more than 3 minutes without a heartbeat; it is built once and can't
     * be cancelled, so the user must end the drive.
     */
    private void showLongTimeExitDialog() {
        closeConstantSpeedWithUI();
        if (longtimeExitDialog == null) {
            longtimeExitDialog = new VersionDialog(this, () -> {
                if ("sharing".equals(usertype)) {
                    getShareCompelet();
                } else {
                    getCompelet();
                }
            });
            longtimeExitDialog.setMsg(StringUtil.getRstring(R.string.tips), getString(R.string.long_time_exit_tip), "14");
            longtimeExitDialog.create();
            longtimeExitDialog.setCancelable(false);
        }

        // A second call while it is showing doesn't stack another copy.
        if (!longtimeExitDialog.isShowing()) {
            longtimeExitDialog.show();
        }
    }

    /*退出匀速*/
    public void closeConstantSpeed() {
        // Hides the cruise row and stores cruise off; the buttons' selected state is left to the
        // caller.
        rgConstantSpeed.setVisibility(View.GONE);
        sp.putString("cruise_control_OnOff", "0");
    }

    /**
     * Handles one MQTT message shaped "topic_topic_messagepayload" and dispatches on topics built
     * from Flashid or the phone number.
     */
    private void setMqttInfo(String returnText) {
        {
            Logger.e("MqttUtils", "-------setMqttInfo-----" + returnText);
            // Text after a second separator would be dropped, and a message without one throws,
            // which initMqtt catches.
            String[] split = returnText.split("_topic_message");
            String topic = split[0];
            String msg = split[1];
            // The four topics this screen handles: car trajectory, car signal, the user's common
            // topic and the car's common topic.
            String key1 = "realfly/app/" + Flashid + "/trajectory";
            String key2 = "realfly/app/" + Flashid + "/signal";
            String key3 = "realfly/app/" + phone + "/common";
            String key4 = "realfly/app/vehicle/" + Flashid + "/common";
            // Messages on the shared vehicles topic are ignored here.
            if (topic.equals("realfly/app/sharing/vehicles")) {
            } else if (topic.equals(key1)) {//行驶轨迹
                // A payload that Gson can't map gives null and the message is dropped.
                GPSInfo gpsInfo = GsonUtil.getInstance().gsonToBean(msg, GPSInfo.class);
                if (gpsInfo == null) return;

                String power_ = gpsInfo.getPower();
                // MQTT battery is used only until the UDP client reports a value.
                if (!TextUtils.isEmpty(power_) && backPowerPercent < 0) {
                    setBatteryData(power_);
                }

                String voltage = gpsInfo.getVoltage();
                if (!TextUtils.isEmpty(voltage) && backVoltage < 0) {
                    tvDriveVoltage.setText(voltage + "V");
                }

                //设置速度
                if (!TextUtils.isEmpty(gpsInfo.getSpeed())) {
                    // Speed is taken as m/s: 2.5 shows "2.5" m/s or, with km/h, 2.5 × 3.6 = "9.0".
                    speed = Double.parseDouble(gpsInfo.getSpeed());
                    if ("1".equals(sp.getSPEED_UNIT())) { //m/s
                        String formate = String.format("%.1f", speed);//保留一位小数   m/s单位
                        tvSpeed.setText("" + formate);
                        tvUnit.setText("m/s");
                    } else {//0或其他 默认km/h
                        String formate = String.format("%.1f", speed * 3.6);//保留一位小数   km/h单位
                        tvSpeed.setText("" + formate);
                        tvUnit.setText("km/h");
                    }
                }

                double lat = gpsInfo.getLat();
                double lng = gpsInfo.getLng();
                int azimuth = 0;
                if (!TextUtils.isEmpty(gpsInfo.getAzimuth())) {
                    // Must be a numeric string; "90.5" is truncated to 90. An absent or empty
                    // azimuth stays 0.
                    azimuth = (int) Double.parseDouble(gpsInfo.getAzimuth());
                }
                // A latitude or longitude of exactly 0 is treated as no fix and skipped.
                if (lat != 0 && lng != 0) {
                    // The raw position is stored app-wide before conversion for the map.
                    App.setLng(lat, lng, azimuth);
                    LatLng ll = new LatLng(lat, lng);
                    // 坐标转换
                    LatLng latLng = GMapUtils.setConverter(context, ll);
                    // Map updates wait for onMapReady; positions before that only reach App.
                    if (aMap != null) {
                        GMapUtils.setCentre(aMap, latLng, azimuth, isFirstUpMap);
                        isFirstUpMap = false;
                    }
                }

            } else if (topic.equals(key2)) {  //信号
                // Signal topic: updates the signal icon and feeds car ping and loss to the quality
                // helper.
                GPSInfo gpsInfo = GsonUtil.getInstance().gsonToBean(msg, GPSInfo.class);
                if (gpsInfo == null) return;
                setSignalData(gpsInfo.getSignal());
                if (networkQualityHelper != null) {
                    networkQualityHelper.setCarPingLost(gpsInfo.getPing(), gpsInfo.getLost());
                }
            } else if (topic.equals(key3)) {
                // User topic commands: unbind closes the screen, network_crowded stores a
                // resolution, vehicle_status sets the connection label.
                GPSInfo gpsInfo = GsonUtil.getInstance().gsonToBean(msg, GPSInfo.class);
                if (gpsInfo == null) return;
                String cmd = gpsInfo.getCmd();
                if (cmd == null) {
                } else {
                    switch (cmd.trim()) {
                        case "unbind": //解绑
                            // Unbind tells other screens through select_unbind, then closes this
                            // one.
                            Toast.makeText(DriveActivity.this, gpsInfo.getMessage(), Toast.LENGTH_SHORT).show();
                            LiveEventBus
                                    .get("select_unbind")
                                    .post("UNBIND");
                            finish();
                            break;
                        case "network_crowded":
                            String resolution = gpsInfo.getResolution();
                            if (!TextUtils.isEmpty(resolution)) {
                                App.setVideoDistinguishability(resolution);
                            }
                            break;
                        case "vehicle_status"://车状态
                            String name2 = "";
                            if (App.getCarInfo() != null) {
                                name2 = App.getCarInfo().getNick_name();
                            }
                            // App.isOffLine is set false for "offline" and true for any other
                            // status, the same as in getCarState.
                            if ("offline".equals(gpsInfo.getStatus())) {
                                App.isOffLine = false;
                                ImageUtil.getInstance().setImage(R.mipmap.icon_car_state_weilianjie, ivDriveConnectionStatus);
                                tvDriveConnectionStatus.setText(getString(R.string.vehicle_disconnected));
                            } else {
                                App.isOffLine = true;
                                ImageUtil.getInstance().setImage(R.mipmap.icon_car_state_lianjie, ivDriveConnectionStatus);
                                tvDriveConnectionStatus.setText(getString(R.string.vehicle_connected));
                            }
                            break;
                        default://未知命令
                            break;
                    }
                }
            } else if (topic.equals(key4)) { //分享车：业务信息
                // Car topic commands only act for a renter: barrage messages, owner stopping the
                // share, and low balance ending the drive.
                GPSInfo gpsInfo = GsonUtil.getInstance().gsonToBean(msg, GPSInfo.class);
                if (gpsInfo == null) return;
                String cmd = gpsInfo.getCmd();
                if ("sharing_vehicle_message".equals(cmd)) {
                    if ("sharing".equals(usertype)) {
                        setBulletScreen(gpsInfo);
                    }
                } else if ("stop_sharing_vehicle".equals(cmd)) {
                    if ("sharing".equals(usertype)) {
                        toast(getString(R.string.drive_tips_owner_stop_sharing_to_quit));
                        // A short delay lets the toast appear before the screen closes.
                        flVideo1.postDelayed(this::finish, 500);
                    }
                } else if ("control_notice".equals(cmd)) {
                    if ("sharing".equals(usertype)) {
                        toast(getString(R.string.drive_tips_balance_insufficient_to_quit));
                        getShareCompelet();
                    }
                }
            }
        }
    }

    private void setBulletScreen(GPSInfo gpsInfo) {
        // Messages are dropped while the barrage is hidden.
        if (!ivBarrage.isSelected()) {
            String role = gpsInfo.getMessage_role();
            String message = gpsInfo.getMessage();
            // Owner messages use style 1; visitors and unknown roles use 0.
            if ("owner".equals(role)) {
                DanmakuTool.addDanmaku(danmakuContext, danmakuView, message, 1);
            } else if ("visitor".equals(role)) {
                DanmakuTool.addDanmaku(danmakuContext, danmakuView, message, 0);
            } else {
                DanmakuTool.addDanmaku(danmakuContext, danmakuView, message, 0);
            }
        }

    }

    private void setBatteryData(String battery) {
        tvDriveBattery.setText(battery + "%");
        // The text must parse as a number, e.g. "55" is used and "abc" throws.
        double backText = Double.parseDouble(battery);
        // Icon bands: over 80, over 60, over 40, over 20 and the rest; 55 gets icon 3 and 20 falls
        // into the lowest band.
        if (backText > 80) {
            ImageUtil.getInstance().setImage(R.mipmap.icon_battery5, ivDriveBattery);
        } else if (backText > 60) {
            ImageUtil.getInstance().setImage(R.mipmap.icon_battery4, ivDriveBattery);
        } else if (backText > 40) {
            ImageUtil.getInstance().setImage(R.mipmap.icon_battery3, ivDriveBattery);
        } else if (backText > 20) {
            ImageUtil.getInstance().setImage(R.mipmap.icon_battery2, ivDriveBattery);
            //电量低 给出提示弹框
        } else {
            // The lowest band also asks for the low-battery dialog, limited to once a minute.
            ImageUtil.getInstance().setImage(R.mipmap.icon_battery1, ivDriveBattery);
            showLowPowerDialog();
        }
    }

    /**
     * Levels 1–5 choose an icon, and any other value leaves the current one.
     */
    private void setSignalData(int signalText) {
        switch (signalText) {
            case 5:
                ImageUtil.getInstance().setImage(R.mipmap.icon_signal5, ivDriveSignal);
                break;
            case 4:
                ImageUtil.getInstance().setImage(R.mipmap.icon_signal4, ivDriveSignal);
                break;
            case 3:
                ImageUtil.getInstance().setImage(R.mipmap.icon_signal3, ivDriveSignal);
                break;
            case 2:
                ImageUtil.getInstance().setImage(R.mipmap.icon_signal2, ivDriveSignal);
                break;
            case 1:
                ImageUtil.getInstance().setImage(R.mipmap.icon_signal1, ivDriveSignal);
                break;
            default:
                break;
        }
    }

    /**显示辅助线*/
    private void showCarForwardGuideLine() {
        rlCarForwardGuideLine.setVisibility(View.VISIBLE);
        // Brought to the front so the lines draw above the video.
        rlCarForwardGuideLine.bringToFront();

        // Saved points are used only when point 1's x is not 0; otherwise the view keeps its own
        // points.
        if (sp.getCAR_FORWARD_GUIDE_LINE_1_x() != 0) {
            forwardGuideLineView.updatePos(
                    new Point(sp.getCAR_FORWARD_GUIDE_LINE_1_x(), sp.getCAR_FORWARD_GUIDE_LINE_1_y()),
                    new Point(sp.getCAR_FORWARD_GUIDE_LINE_2_x(), sp.getCAR_FORWARD_GUIDE_LINE_2_y()),
                    new Point(sp.getCAR_FORWARD_GUIDE_LINE_3_x(), sp.getCAR_FORWARD_GUIDE_LINE_3_y()),
                    new Point(sp.getCAR_FORWARD_GUIDE_LINE_4_x(), sp.getCAR_FORWARD_GUIDE_LINE_4_y())
            );
        }
    }

    /**隐藏辅助线*/
    private void hideCarForwardGuideLine() {
        rlCarForwardGuideLine.setVisibility(View.GONE);
    }

    /**添加点*/
    private void showCarForwardGuideLineControlNum() {
        // Edit handles only appear when the guide lines are on screen.
        if (!rlCarForwardGuideLine.isShown()) return; //没打开辅助线不添加点
        rlCarForwardGuideLine.setClickable(true);
        // The settings popup is closed so it doesn't cover the handles.
        if (myDrawerPopupSetView != null) {
            myDrawerPopupSetView.dismiss();
        }
        point1.setVisibility(View.VISIBLE);
        point2.setVisibility(View.VISIBLE);
        point3.setVisibility(View.VISIBLE);
        point4.setVisibility(View.VISIBLE);
        tvGuideLineReset.setVisibility(View.VISIBLE);
        tvGuideLineSave.setVisibility(View.VISIBLE);
        tvGuideLineClose.setVisibility(View.VISIBLE);
        tvGuideLinetips.setVisibility(View.VISIBLE);
        // Handles start at the line's current points.
        point1.setX(forwardGuideLineView.getPoint1().x);
        point1.setY(forwardGuideLineView.getPoint1().y);
        point2.setX(forwardGuideLineView.getPoint2().x);
        point2.setY(forwardGuideLineView.getPoint2().y);
        point3.setX(forwardGuideLineView.getPoint3().x);
        point3.setY(forwardGuideLineView.getPoint3().y);
        point4.setX(forwardGuideLineView.getPoint4().x);
        point4.setY(forwardGuideLineView.getPoint4().y);
    }

    /**隐藏点*/
    private void hideCarForwardGuideLineControlNum() {
        // Leaves editing without saving; the lines keep their moved points until the next reset or
        // reload.
        rlCarForwardGuideLine.setClickable(false);
        point1.setVisibility(View.GONE);
        point2.setVisibility(View.GONE);
        point3.setVisibility(View.GONE);
        point4.setVisibility(View.GONE);
        tvGuideLineReset.setVisibility(View.GONE);
        tvGuideLineSave.setVisibility(View.GONE);
        tvGuideLineClose.setVisibility(View.GONE);
        tvGuideLinetips.setVisibility(View.GONE);
    }

    private void initForwardGuideLine() {
        // Each handle moves one point, and the null arguments leave the other three in place.
        point1.setOnPositionChangeListener(new DragView.OnPositionChangeListener() {
            @Override
            public void onPositionChange(int x, int y) {
                forwardGuideLineView.updatePos(new Point(x,y),null,null,null);
            }
        });
        point2.setOnPositionChangeListener(new DragView.OnPositionChangeListener() {
            @Override
            public void onPositionChange(int x, int y) {
                forwardGuideLineView.updatePos(null,new Point(x,y),null,null);
            }
        });
        point3.setOnPositionChangeListener(new DragView.OnPositionChangeListener() {
            @Override
            public void onPositionChange(int x, int y) {
                forwardGuideLineView.updatePos(null,null,new Point(x,y),null);
            }
        });
        point4.setOnPositionChangeListener(new DragView.OnPositionChangeListener() {
            @Override
            public void onPositionChange(int x, int y) {
                forwardGuideLineView.updatePos(null,null,null,new Point(x,y));
            }
        });
        // Reset moves both the line and the handles to the view's reset points but saves nothing.
        tvGuideLineReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forwardGuideLineView.updatePos(forwardGuideLineView.getPointReset1(),
                        forwardGuideLineView.getPointReset2(),forwardGuideLineView.getPointReset3(),
                        forwardGuideLineView.getPointReset4());

                point1.setX(forwardGuideLineView.getPointReset1().x);
                point1.setY(forwardGuideLineView.getPointReset1().y);
                point2.setX(forwardGuideLineView.getPointReset2().x);
                point2.setY(forwardGuideLineView.getPointReset2().y);
                point3.setX(forwardGuideLineView.getPointReset3().x);
                point3.setY(forwardGuideLineView.getPointReset3().y);
                point4.setX(forwardGuideLineView.getPointReset4().x);
                point4.setY(forwardGuideLineView.getPointReset4().y);
            }
        });
        // Save stores all eight coordinates, which showCarForwardGuideLine reads on later starts,
        // then leaves editing.
        tvGuideLineSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.putCAR_FORWARD_GUIDE_LINE_1_x(forwardGuideLineView.getPoint1().x);
                sp.putCAR_FORWARD_GUIDE_LINE_1_y(forwardGuideLineView.getPoint1().y);
                sp.putCAR_FORWARD_GUIDE_LINE_2_x(forwardGuideLineView.getPoint2().x);
                sp.putCAR_FORWARD_GUIDE_LINE_2_y(forwardGuideLineView.getPoint2().y);
                sp.putCAR_FORWARD_GUIDE_LINE_3_x(forwardGuideLineView.getPoint3().x);
                sp.putCAR_FORWARD_GUIDE_LINE_3_y(forwardGuideLineView.getPoint3().y);
                sp.putCAR_FORWARD_GUIDE_LINE_4_x(forwardGuideLineView.getPoint4().x);
                sp.putCAR_FORWARD_GUIDE_LINE_4_y(forwardGuideLineView.getPoint4().y);
                hideCarForwardGuideLineControlNum();
            }
        });

        tvGuideLineClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideCarForwardGuideLineControlNum();
            }
        });
        // The guide lines start in their saved on/off state.
        if (sp.getIS_SHOW_FORWARD_GUIDE_LINE()){
            showCarForwardGuideLine();
        }else {
            hideCarForwardGuideLine();
        }
    }

    /**
     * Toggles the emergency stop on the server; isTopControl only flips after the reply has code
     * "1".
     */
    private void setStopCar() {

        // The loading dialog stays until the reply arrives.
        showLoading();

        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("vehicle_id", vehicle_id);
        // Sends "on" when not stopped and "off" when stopped, e.g. isTopControl false sends on and
        // becomes true on success.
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
                // The dialog closes whatever the result.
                dismissLoading();
                if(isSuccess){
                    BaseInfo baseInfo = (BaseInfo) response;
                    if("1".equals(baseInfo.getCode())){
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

        // This loading dialog closes after 4 s on its own; the reply doesn't close it.
        showLoading(4000);

        String phone = sp.getPhone();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        // The body carries one setting chosen by id: 0/1 video on/off, 2–5 resolution, 11–14
        // flips, 15 anti-shake, and any other id is sent as the resolution text itself.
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
            // The anti-shake value comes from the choice the settings popup stored, defaulting to
            // "0".
            map.put("camera_anti_shake",sp.getString("camera_anti_shake_choose","0"));
        }else{
            map.put("camera_resolution",id);
        }
        RequestBody body = CreateRequestBodyUtil.createRequestBody(map);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().setVideoOffNet(baseMap,body);
        RtRxOkHttp.getInstance().createRtRx(this,flowable,new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isSuccess, int requestCode) {

                // Local state changes only after the server replies with code "1".
                if(isSuccess){
                    BaseInfo baseInfo = (BaseInfo) response;
                    if("1".equals(baseInfo.getCode())){
                        switch (id){
                            case "0":
                                if(myDrawerPopupSetView != null)
                                    myDrawerPopupSetView.setVideoOffClick("1");
                                break;
                            case "1":
                                if(myDrawerPopupSetView != null)
                                    myDrawerPopupSetView.setVideoOffClick("0");
                                // Switching video off also stops playback and marks voice off.
                                if(isVoice){
                                    isVoice = false;
                                    ivVoice.setSelected(isVoice);
                                    stopVoice();
                                }
                                break;
                            case "11":
                                // Flip ids 11/12 are stored as the horizontal flip state and 13/14
                                // as vertical, the same codes getVideoOff sets.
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
                                sp.putString("camera_anti_shake", sp.getString("camera_anti_shake_choose","0"));
                                break;
                            default:
                                //视频分辨率
                                App.setVideoDistinguishability(id);
                                if(myDrawerPopupSetView != null)
                                    myDrawerPopupSetView.updateListCameraResolution();
                                break;
                        }

                        // Except for video off and anti-shake, the front stream is restarted so it
                        // picks up the new camera settings.
                        if("1".equals(id) || "15".equals(id)){
                        } else {
                            //刷新视频源
                            String ip = sp.getvideo_ip();
                            String port = sp.getvideo_port();
                            boolean tcpVideoOrNot = sp.getVIDEO_PROTOCOL_TYPE() == 1 ? true : false;
                            //前置视频
                            if(videoHelper1 != null){
                                String uuid = sp.getvideo_uuid();
                                String camera_front_encode_type = sp.getcamera_front_encode_type();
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
        // Re-points the rear stream at the stored video address with the first back camera uuid;
        // does nothing without a rear helper or uuid.
        String back_ip = sp.getvideo_ip();
        String back_port = sp.getvideo_port();
        boolean back_tcpVideoOrNot = sp.getVIDEO_PROTOCOL_TYPE() == 1 ? true : false;
        if(videoHelper2 != null){
            String back_id = "";
            if(App.getVideo_back_set() != null && App.getVideo_back_set().size() > 0){
                CarInfo.TransferServerBean.UuidBackSetDTO uuidBackSetDTO = App.getVideo_back_set().get(0);
                back_id = uuidBackSetDTO.getUuid();
            }
            if (!TextUtils.isEmpty(back_id)) {
                String back_camera_back_encode_type = sp.getcamera_back_encode_type();
                boolean back_isH265 = TextUtils.isEmpty(back_camera_back_encode_type) || back_camera_back_encode_type.equals("h265") || back_camera_back_encode_type.equals("H265");
                videoHelper2.changeSource(back_ip,back_port,back_id,back_isH265,back_tcpVideoOrNot);
            }
        }
    }

    /**
     * 获取视频状态
     */
    private void getVideoOff() {

        // Loads camera settings at start into App and SPUtils: video on/off, resolution options
        // and current value, flips and anti-shake.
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
                        // App.videoOff "1" means video on; push-to-talk and voice toggling check
                        // it.
                        App.setVideoDistinguishability(getVideoStateBean.getCamera_resolution());
                        if("on".equals(getVideoStateBean.getSwitch_video())){
                            App.videoOff = "1";
                        }else{
                            Toast.makeText(DriveActivity.this,getString(R.string.video_not_open),Toast.LENGTH_SHORT).show();
                            App.videoOff = "0";
                        }
                        //旋转
                        App.setVideoFlipH("on".equals(getVideoStateBean.getCamera_hflip()) ? "12":"11");
                        // Flip state is stored with the same 11/12 and 13/14 codes that
                        // setVideoOffNet uses.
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
        // A fresh random token is made first and sent with the request.
        App.startControlRandom();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("uuid_random_string",
                sp.getString("random_token", "00000000"));
        baseMap.put("vehicle_id", vehicle_id);
        baseMap.put("phone", phone);

        // Saved custom layout: on success it replaces every stored row and refreshes the helper,
        // editor and monitor.
        Flowable<SelfDefinedControlInfo> allOpenControlOpen = RtRxOkHttp.getInstance().getApiService().getAllOpenControlOpen(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this,allOpenControlOpen,new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isSuccess, int requestCode) {
                if(isSuccess){
                    // A null body and any code other than "1" both show the same failure toast.
                    allOpenControlInfo = (SelfDefinedControlInfo) response;
                    if (allOpenControlInfo != null) {
                        if ("1".equals(allOpenControlInfo.getCode())) {
                            // Without a custom block the stored rows are kept and only the views
                            // refresh.
                            if(allOpenControlInfo.getSelfdefined() != null){
                                // 清空更新前的数据
                                sp.putchannel_01_self_type(0);
                                // Channel types are zeroed and every row deleted first, so nothing
                                // from the old layout survives.
                                sp.putchannel_02_self_type(0);
                                sp.putchannel_03_self_type(0);
                                sp.putchannel_04_self_type(0);
                                sp.putchannel_05_self_type(0);
                                sp.putchannel_06_self_type(0);
                                sp.putchannel_07_self_type(0);
                                sp.putchannel_08_self_type(0);
                                greenDaoManager.deleteAll();

                                // Rows 1–4 are the rocker axes, 5–8 the sliders, 9–16 the top
                                // buttons and 17–24 the bottom buttons.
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

                                // Channel types 1–8 are read back from the new rows so the helper
                                // sees what they now map to.
                                sp.putchannel_01_self_type(greenDaoManager.getChannelType(1));
                                sp.putchannel_02_self_type(greenDaoManager.getChannelType(2));
                                sp.putchannel_03_self_type(greenDaoManager.getChannelType(3));
                                sp.putchannel_04_self_type(greenDaoManager.getChannelType(4));
                                sp.putchannel_05_self_type(greenDaoManager.getChannelType(5));
                                sp.putchannel_06_self_type(greenDaoManager.getChannelType(6));
                                sp.putchannel_07_self_type(greenDaoManager.getChannelType(7));
                                sp.putchannel_08_self_type(greenDaoManager.getChannelType(8));

                            }
                            // Called without a null check; it needs the custom helper from
                            // open_1_8.
                            SelfDefindedrokerViewHelper.updateData();
                            mycontrolView.update();
                            MyControlMonitorView.update();
                        } else {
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

    /**
     * 获取自定义设置信息
     */
    public void getAllPresetOpenControlOpen() {
        // Preset variant of the custom-layout load; it also makes a new random token but doesn't
        // send it.
        App.startControlRandom();
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("vehicle_id", vehicle_id);
        map.put("phone", phone);
        Flowable<SelfDefinedControlInfo> loginFlowable = RtRxOkHttp.getInstance().getApiService().getAllPresetOpenControlOpen(map);
        RtRxOkHttp.getInstance().createRtRx(this, loginFlowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean b, int i) {
                if (b) {
                    allOpenControlInfo = (SelfDefinedControlInfo) o;
                    // Same replace-and-refresh as getAllOpenControlOpen, with the same row ids.
                    if (allOpenControlInfo != null && "1".equals(allOpenControlInfo.getCode())) {
                        if (allOpenControlInfo.getSelfdefined() != null) {
                            sp.putchannel_01_self_type(0);
                            sp.putchannel_02_self_type(0);
                            sp.putchannel_03_self_type(0);
                            sp.putchannel_04_self_type(0);
                            sp.putchannel_05_self_type(0);
                            sp.putchannel_06_self_type(0);
                            sp.putchannel_07_self_type(0);
                            sp.putchannel_08_self_type(0);
                            greenDaoManager.deleteAll();
                            SelfDefinedControlInfo.ControlConfigDTO controlConfig = allOpenControlInfo.getSelfdefined();
                            //左x 1、左y2、右x3、右y4
                            greenDaoManager.addBean(setRockerContent(1L, controlConfig.getRocker_left_horizontal()));
                            greenDaoManager.addBean(setRockerContent(2L, controlConfig.getRocker_left_vertical()));
                            greenDaoManager.addBean(setRockerContent(3L, controlConfig.getRocker_right_horizontal()));
                            greenDaoManager.addBean(setRockerContent(4L, controlConfig.getRocker_right_vertical()));
                            //左x 5、左y 6、右x 7、y8
                            greenDaoManager.addBean(setRockerSliderContent(5L, controlConfig.getRocker_slider_left_horizontal()));
                            greenDaoManager.addBean(setRockerSliderContent(6L, controlConfig.getRocker_slider_left_vertical()));
                            greenDaoManager.addBean(setRockerSliderContent(7L, controlConfig.getRocker_slider_right_horizontal()));
                            greenDaoManager.addBean(setRockerSliderContent(8L, controlConfig.getRocker_slider_right_vertical()));

                            //w上  9-16  s下 17-24
                            greenDaoManager.addBean(setButtonContent(9L, controlConfig.getButton_up_1()));
                            greenDaoManager.addBean(setButtonContent(10L, controlConfig.getButton_up_2()));
                            greenDaoManager.addBean(setButtonContent(11L, controlConfig.getButton_up_3()));
                            greenDaoManager.addBean(setButtonContent(12L, controlConfig.getButton_up_4()));
                            greenDaoManager.addBean(setButtonContent(13L, controlConfig.getButton_up_5()));
                            greenDaoManager.addBean(setButtonContent(14L, controlConfig.getButton_up_6()));
                            greenDaoManager.addBean(setButtonContent(15L, controlConfig.getButton_up_7()));
                            greenDaoManager.addBean(setButtonContent(16L, controlConfig.getButton_up_8()));

                            greenDaoManager.addBean(setButtonContent(17L, controlConfig.getButton_down_1()));
                            greenDaoManager.addBean(setButtonContent(18L, controlConfig.getButton_down_2()));
                            greenDaoManager.addBean(setButtonContent(19L, controlConfig.getButton_down_3()));
                            greenDaoManager.addBean(setButtonContent(20L, controlConfig.getButton_down_4()));
                            greenDaoManager.addBean(setButtonContent(21L, controlConfig.getButton_down_5()));
                            greenDaoManager.addBean(setButtonContent(22L, controlConfig.getButton_down_6()));
                            greenDaoManager.addBean(setButtonContent(23L, controlConfig.getButton_down_7()));
                            greenDaoManager.addBean(setButtonContent(24L, controlConfig.getButton_down_8()));

                            sp.putchannel_01_self_type(greenDaoManager.getChannelType(1));
                            sp.putchannel_02_self_type(greenDaoManager.getChannelType(2));
                            sp.putchannel_03_self_type(greenDaoManager.getChannelType(3));
                            sp.putchannel_04_self_type(greenDaoManager.getChannelType(4));
                            sp.putchannel_05_self_type(greenDaoManager.getChannelType(5));
                            sp.putchannel_06_self_type(greenDaoManager.getChannelType(6));
                            sp.putchannel_07_self_type(greenDaoManager.getChannelType(7));
                            sp.putchannel_08_self_type(greenDaoManager.getChannelType(8));
                        }
                        SelfDefindedrokerViewHelper.updateData();
                        mycontrolView.update();
                        MyControlMonitorView.update();
                    } else {
                        toast(getString(R.string.drive_tips_get_custom_settings_failed));
                    }
                } else {
                    toast(getString(R.string.drive_tips_get_custom_settings_failed));
                }
            }
        }, 811);
    }

    /**
     * Rocker row, type 1: middle, min, max and channel parsed from text; a missing rocker gets
     * channel -1.
     */
    private openControlBean setRockerContent(long id, SelfDefinedControlInfo.ControlConfigDTO.RockerDTO rocker) {
        openControlBean bean = new openControlBean();
        bean.setId(id);
        bean.setType(1);
        if (rocker != null) {
            //中位值
            int middle = StringUtil.getIntByString(rocker.getMiddle());
            //最小值
            int min = StringUtil.getIntByString(rocker.getMin());
            //最大值
            int max = StringUtil.getIntByString(rocker.getMax());
            int channel = StringUtil.getIntByString(rocker.getChannel());

            bean.setMiddle(middle);
            bean.setMin(min);
            bean.setMax(max);
            bean.setChannel(channel);
        } else {
            // Channel -1 marks the row as unassigned.
            bean.setChannel(-1);
        }
        return bean;
    }

    /**
     * Slider row, type 2, with a default instead of a middle value.
     */
    private openControlBean setRockerSliderContent(long id, SelfDefinedControlInfo.ControlConfigDTO.RockerSliderDTO rocker) {
        openControlBean bean = new openControlBean();
        bean.setId(id);
        bean.setType(2);
        if (rocker != null) {
            //默认值
            int defaultX = StringUtil.getIntByString(rocker.getDefaultX());
            //最小值
            int min = StringUtil.getIntByString(rocker.getMin());
            //最大值
            int max = StringUtil.getIntByString(rocker.getMax());
            int channel = StringUtil.getIntByString(rocker.getChannel());

            bean.setDefaultX(defaultX);
            bean.setMin(min);
            bean.setMax(max);
            bean.setChannel(channel);
        } else {
            bean.setChannel(-1);
        }
        return bean;
    }

    /**
     * Button row; its type comes from the type text, and configuring the row also sets up the
     * matching button on screen.
     */
    private openControlBean setButtonContent(long id, SelfDefinedControlInfo.ControlConfigDTO.ButtonDTO button) {
        openControlBean bean = new openControlBean();
        bean.setId(id);
        if (button != null) {
            // Unknown or empty type text gives 0.
            int t = getButtonType(button.getType());
            //默认值
            int defaultX = StringUtil.getIntByString(button.getDefaultX());
            //通道
            int channel = StringUtil.getIntByString(button.getChannel());
            // The three state values are passed on to the button as well as stored in the row.
            int s1 = StringUtil.getIntByString(button.getState_one());
            int s2 = StringUtil.getIntByString(button.getState_two());
            int s3 = StringUtil.getIntByString(button.getState_three());
            int icon = StringUtil.getIntByString(button.getIcon());

            bean.setType(t);
            bean.setDefaultX(defaultX);
            bean.setState_one(s1);
            bean.setState_two(s2);
            bean.setState_three(s3);
            bean.setIcon(icon);
            bean.setChannel(channel);
            // Configures button id−8 and stores its default value.
            setChannelValue(id,defaultX,channel,t,icon,s1,s2,s3);
        } else {
            // A missing button gets channel -1 and its on-screen button is not touched here.
            bean.setChannel(-1);
        }
        return bean;
    }

    /**
     * Stores the default value and shows (channel > 0) or hides the matching button.
     *
     * @param ButtonType 0自定义, 1: adc, 2: adc_fixed, 3: io_two, 4: io_two_fixed, 5: io_three_fixed
     */
    private void setChannelValue(long id, int DefaultValue, int channel,int ButtonType,int icon, int s1, int s2, int s3) {
        // Ids 9–24 map to cbButton1–cbButton16; each stores its default and shows the button only
        // for a channel above 0.
        switch ((int)id) {
            case 9:
                sp.putValue_09(DefaultValue);
                if (channel>0) {
                    cbButton1.setVisibility(View.VISIBLE);
                    cbButton1.setButtonType(ButtonType);
                    cbButton1.setValue(DefaultValue,s1,s2,s3);
                    cbButton1.setImageType(icon);
                } else {
                    // INVISIBLE keeps the button's space so the others don't shift.
                    cbButton1.setVisibility(View.INVISIBLE);
                }
                break;
            case 10:
                sp.putValue_10(DefaultValue);
                if (channel>0) {
                    cbButton2.setVisibility(View.VISIBLE);
                    cbButton2.setButtonType(ButtonType);
                    cbButton2.setValue(DefaultValue,s1,s2,s3);
                    cbButton2.setImageType(icon);
                } else {
                    cbButton2.setVisibility(View.INVISIBLE);
                }
                break;
            case 11:
                sp.putValue_11(DefaultValue);
                if (channel>0) {
                    cbButton3.setVisibility(View.VISIBLE);
                    cbButton3.setButtonType(ButtonType);
                    cbButton3.setValue(DefaultValue,s1,s2,s3);
                    cbButton3.setImageType(icon);
                } else {
                    cbButton3.setVisibility(View.INVISIBLE);
                }
                break;
            case 12:
                sp.putValue_12(DefaultValue);
                if (channel>0) {
                    cbButton4.setVisibility(View.VISIBLE);
                    cbButton4.setButtonType(ButtonType);
                    cbButton4.setValue(DefaultValue,s1,s2,s3);
                    cbButton4.setImageType(icon);
                } else {
                    cbButton4.setVisibility(View.INVISIBLE);
                }
                break;
            case 13:
                sp.putValue_13(DefaultValue);
                if (channel>0) {
                    cbButton5.setVisibility(View.VISIBLE);
                    cbButton5.setButtonType(ButtonType);
                    cbButton5.setValue(DefaultValue,s1,s2,s3);
                    cbButton5.setImageType(icon);
                } else {
                    cbButton5.setVisibility(View.INVISIBLE);
                }
                break;
            case 14:
                sp.putValue_14(DefaultValue);
                if (channel>0) {
                    cbButton6.setVisibility(View.VISIBLE);
                    cbButton6.setButtonType(ButtonType);
                    cbButton6.setValue(DefaultValue,s1,s2,s3);
                    cbButton6.setImageType(icon);
                } else {
                    cbButton6.setVisibility(View.INVISIBLE);
                }
                break;
            case 15:
                sp.putValue_15(DefaultValue);
                if (channel>0) {
                    cbButton7.setVisibility(View.VISIBLE);
                    cbButton7.setButtonType(ButtonType);
                    cbButton7.setValue(DefaultValue,s1,s2,s3);
                    cbButton7.setImageType(icon);
                } else {
                    cbButton7.setVisibility(View.INVISIBLE);
                }
                break;
            case 16:
                sp.putValue_16(DefaultValue);
                if (channel>0) {
                    cbButton8.setVisibility(View.VISIBLE);
                    cbButton8.setButtonType(ButtonType);
                    cbButton8.setValue(DefaultValue,s1,s2,s3);
                    cbButton8.setImageType(icon);
                } else {
                    cbButton8.setVisibility(View.INVISIBLE);
                }
                break;
            case 17:
                sp.putValue_17(DefaultValue);
                if (channel>0) {
                    cbButton9.setVisibility(View.VISIBLE);
                    cbButton9.setButtonType(ButtonType);
                    cbButton9.setValue(DefaultValue,s1,s2,s3);
                    cbButton9.setImageType(icon);
                } else {
                    cbButton9.setVisibility(View.INVISIBLE);
                }
                break;
            case 18:
                sp.putValue_18(DefaultValue);
                if (channel>0) {
                    cbButton10.setVisibility(View.VISIBLE);
                    cbButton10.setButtonType(ButtonType);
                    cbButton10.setValue(DefaultValue,s1,s2,s3);
                    cbButton10.setImageType(icon);
                } else {
                    cbButton10.setVisibility(View.INVISIBLE);
                }
                break;
            case 19:
                sp.putValue_19(DefaultValue);
                if (channel>0) {
                    cbButton11.setVisibility(View.VISIBLE);
                    cbButton11.setButtonType(ButtonType);
                    cbButton11.setValue(DefaultValue,s1,s2,s3);
                    cbButton11.setImageType(icon);
                } else {
                    cbButton11.setVisibility(View.INVISIBLE);
                }
                break;
            case 20:
                sp.putValue_20(DefaultValue);
                if (channel>0) {
                    cbButton12.setVisibility(View.VISIBLE);
                    cbButton12.setButtonType(ButtonType);
                    cbButton12.setValue(DefaultValue,s1,s2,s3);
                    cbButton12.setImageType(icon);
                } else {
                    cbButton12.setVisibility(View.INVISIBLE);
                }
                break;
            case 21:
                sp.putValue_21(DefaultValue);
                if (channel>0) {
                    cbButton13.setVisibility(View.VISIBLE);
                    cbButton13.setButtonType(ButtonType);
                    cbButton13.setValue(DefaultValue,s1,s2,s3);
                    cbButton13.setImageType(icon);
                } else {
                    cbButton13.setVisibility(View.INVISIBLE);
                }
                break;
            case 22:
                sp.putValue_22(DefaultValue);
                if (channel>0) {
                    cbButton14.setVisibility(View.VISIBLE);
                    cbButton14.setButtonType(ButtonType);
                    cbButton14.setValue(DefaultValue,s1,s2,s3);
                    cbButton14.setImageType(icon);
                } else {
                    cbButton14.setVisibility(View.INVISIBLE);
                }
                break;
            case 23:
                sp.putValue_23(DefaultValue);
                if (channel>0) {
                    cbButton15.setVisibility(View.VISIBLE);
                    cbButton15.setButtonType(ButtonType);
                    cbButton15.setValue(DefaultValue,s1,s2,s3);
                    cbButton15.setImageType(icon);
                } else {
                    cbButton15.setVisibility(View.INVISIBLE);
                }
                break;
            case 24:
                sp.putValue_24(DefaultValue);
                if (channel>0) {
                    cbButton16.setVisibility(View.VISIBLE);
                    cbButton16.setButtonType(ButtonType);
                    cbButton16.setValue(DefaultValue,s1,s2,s3);
                    cbButton16.setImageType(icon);
                } else {
                    cbButton16.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    /**
     * Maps the button type text to its number; anything not listed gives 0, the custom type.
     */
    private int getButtonType(String t) {
        if (TextUtils.isEmpty(t)) {
            return 0;//自定义类型
        }
        int type = 0;
        switch (t) {
            case "adc":
                type = 1;
                break;
            case "adc_fixed":
                type = 2;
                break;
            case "io_two":
                type = 3;
                break;
            case "io_two_fixed":
                type = 4;
                break;
            case "io_three_fixed":
                type = 5;
                break;
        }
        return type;
    }

    /**
     * Loads channel 3–8 values for open_3_8: each channel starts at its off value, and on/off
     * custom values plus the system values are stored.
     */
    public void getControlOpen(){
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
                        // Each channel begins at its off value, matching the unchecked switches.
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

                        // System on/off values are stored under separate string keys beside the
                        // custom ones.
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
                        // A missing body or a code other than "1" only shows a toast; a failed
                        // request stays silent.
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
        // Asks the server to redial the vehicle's network; the reply closes the loading dialog.
        showLoading();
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
                // The dialog closes after every outcome.
                dismissLoading();
            }
        },0);
    }

    /**
     * 获取车辆状态
     */
    public void getCarState() {
        // Loads the online state into App.isOffLine and the connection label.
        showLoading();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("vehicle_id", vehicle_id);
        Flowable<BaseInfo> carStateNet = RtRxOkHttp.getInstance().getApiService().getCarStateNet(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, carStateNet, new HttpRxListener() {
            @Override
            public void httpResponse(Object object, boolean isSuccess, int tag) {
                dismissLoading();
                if (isSuccess) {
                    BaseInfo baseInfo = (BaseInfo) object;
                    String message = baseInfo.getCode();
                    if ("1".equals(message)) {
                        if (App.getCarInfo()!=null)App.getCarInfo().getNick_name();
                        String status = baseInfo.getStatus();
                        // "online" sets App.isOffLine true and any other status false, the same as
                        // the vehicle_status MQTT message.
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
        // Loads the emergency-stop state; "on" sets isTopControl and the stop button's checked
        // look.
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

    /**
     * Loads channel mixing for open_1_8: the on/off switch, then slave channel and proportion for
     * masters 1–8.
     */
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
                        // Masters missing from the reply keep their previously stored values.
                        if(baseInfo.getMixed_control()!=null&&baseInfo.getMixed_control().size()>0){
                            for(MixedChannel.MixedControlBean mixedControlBean :baseInfo.getMixed_control()){
                                if("1".equals(mixedControlBean.getChannel_master())){
                                    // An empty slave clears that master's mixing; bad numbers
                                    // become 0 through getinttt.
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
                    Logger.e("getMixedList----fail"+object);
                }
            }
        },27);
    }

    /**
     * Parses an int and falls back to 0 on any failure: "12" gives 12, null or "abc" gives 0.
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
        // Only non-X5 models call this; it reads the voice type and then starts audio in any case.
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("vehicle_id", vehicle_id);
        Flowable<ControlModeInfo> controlModeNet = RtRxOkHttp.getInstance().getApiService().getControlModeNet(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, controlModeNet, new HttpRxListener() {
            @Override
            public void httpResponse(Object object, boolean isSuccess, int tag) {
                if (isSuccess) {
                    ControlModeInfo baseInfo = (ControlModeInfo) object;
                    // The code is compared with code.equals, so it must be present in a successful
                    // reply.
                    if (baseInfo.getCode().equals("1")) {
                        vehicle_voice_type = baseInfo.getVehicle_voice_type();
                    }
                }
                // Audio starts even when the request fails, with the empty voice type choosing
                // AudioPlayHelper.
                initAudio();
            }
        },0);
    }

    /**
     * 获取nickName
     */
    private void getUserInfo() {
        // Fills and caches the nickname when none is stored.
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        Flowable<UserInfo> userInfoNet = RtRxOkHttp.getInstance().getApiService().getUserInfoNet(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, userInfoNet, new HttpRxListener() {
            @Override
            public void httpResponse(Object object, boolean isSuccess, int tag) {
                if (isSuccess) {
                    UserInfo baseInfo = (UserInfo) object;
                    if ("1".equals(baseInfo.getCode())) {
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
        // Renter ending: the media and control helpers are stopped and closed before the request,
        // so driving ends at once.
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
                    // The shown drive time is read when the reply arrives.
                    String drive_duration = tvDriveTimeOfDuration.getText().toString().trim();
                    BaseInfo baseInfo = (BaseInfo) object;
                    if (baseInfo.getCode().equals("1")) {
                        toast(getString(R.string.drive_tips_stop_drive_success));
                        // isCloseView keeps CompleteActivity from opening twice.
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
                    // The screen closes after any reply, including the error codes.
                    finish();
                }else {
                    toast(getString(R.string.drive_tips_request_failed_check_network));
                    finish();
                }
            }
        },56);
    }

    private void getCompelet() {
        // Owner ending: media and control are torn down first, then the drive duration is
        // reported.
        showLoading();
        isCloseView = true;
        myOnStop();
        myOnDestroy();

        long endTime = System.currentTimeMillis();
        long time = endTime - startTime;
        // Duration in whole seconds: 125,400 ms becomes 125.
        int drive_duration_field = (int) (time / 1000);

        String phone = sp.getPhone();
        HashMap<String, String> params = Constants.getBaseMap();
        HashMap<String, String> parm_field = new HashMap<>();
        parm_field.put("phone", phone);
        parm_field.put("drive_duration", drive_duration_field + "");
        // Mileage is always sent as "0".
        parm_field.put("drive_mileage", "0");
        parm_field.put("vehicle_id", vehicle_id);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(parm_field);
        Flowable<BaseInfo> getPictureCode = RtRxOkHttp.getInstance().getApiService().getCarCompleteNet(params, body);

        RtRxOkHttp.getInstance().createRtRx(this, getPictureCode, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isSucess, int flag) {
                dismissLoading();
                if (isSucess) {
                    // The summary screen gets the time label text, not the seconds sent to the
                    // server.
                    String durationStr = tvDriveTimeOfDuration.getText().toString().trim();

                    BaseInfo info = (BaseInfo) response;
                    if ("1".equals(info.getCode())) {
                        if (isCloseView) {
                            isCloseView = false;
                            startActivity(new Intent(DriveActivity.this, CompleteActivity.class)
                                    .putExtra("drive_duration", durationStr)
                                    .putExtra("info", info));
                        }
                    }

                    // The screen closes on every outcome.
                    finish();
                } else {
                    finish();
                }

            }

        }, 2);
    }

    //获取分享历史记录
    private void getShareHistory() {
        // Loads the last sharing setup to fill the dialog; failure still opens it, empty.
        HashMap<String, String> parms = Constants.getBaseMap();
        parms.put("phone", phone);
        parms.put("vehicle_id", vehicle_id);
        Flowable<sharehistoryBean> flowable = RtRxOkHttp.getInstance().getApiService().shareVehicleLocalHistory(parms);
        RtRxOkHttp.getInstance().createRtRx(DriveActivity.this, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isSucess, int flag) {
                if (isSucess) {
                    sharehistoryBean baseInfo = (sharehistoryBean) response;
                    if ("1".equals(baseInfo.getCode())) {
                        showCreateSharing(baseInfo.getData());
                    } else {
                        showCreateSharing(null);
                    }
                } else {
                    showCreateSharing(null);
                }
            }

        }, 15);
    }

    /**
     * Builds the sharing dialog once; later calls refill it with the previous setup only when it
     * isn't showing.
     */
    public void showCreateSharing(sharehistoryBean.ListDTO oldInfo) {
        if (Sharingdialog == null) {
            Sharingdialog = new CreateSharingDialog(this, new CreateSharingDialog.CreateCallBack() {

                @Override
                public void selectPic(View view) {
                    // The photo picker opens from the dialog's image button.
                    if (headDialog != null) {
                        headDialog.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                }

                @Override
                public void showShareAgree(int type) {//0 车主协议，其他 价格说明
                    // Type 0 shows the owner agreement and other types the price page; with no
                    // cached URL they are fetched, unless DateUtil.isCarStopClick returns true.
                    if (type == 0) {
                        if (TextUtils.isEmpty(pageOwnerShare)) {
                            boolean flag = DateUtil.isCarStopClick();
                            if (!flag)
                                getH5Share(type);
                        } else {
                            showShareAgreeDialog(pageOwnerShare);
                        }
                    } else {
                        if (TextUtils.isEmpty(pageOwnerSharePrice)) {
                            boolean flag = DateUtil.isCarStopClick();
                            if (!flag)
                                getH5Share(type);
                        } else {
                            startActivity(new Intent(DriveActivity.this, WebActivity.class).putExtra("title", getString(R.string.drive_share_price_description)).putExtra("url", pageOwnerSharePrice).putExtra("isUrl", true));
                        }
                    }

                }

                @Override
                public void create(String title, int time_length, int price) {
                    // Creating a share goes through createSharingCar with the dialog's title,
                    // duration and price.
                    createSharingCar(title, time_length, price);
                }
            });
        }

        if (!Sharingdialog.isShowing()) {
            Sharingdialog.setOldInfo(oldInfo);
            Sharingdialog.show();
        }

    }

    /**
     * Shows the agreement page; accepting ticks the agreement in the sharing dialog.
     */
    public void showShareAgreeDialog(String url) {
        SharingAgreementDialog dialog = new SharingAgreementDialog(this, new SharingAgreementDialog.ClickCallBack() {
            @Override
            public void clickOk() {
                if (Sharingdialog != null)
                    Sharingdialog.setAgree();
            }
        });
        dialog.setWeburl(url);
        dialog.show();

    }

    //获取h5网页
    private void getH5Share(final int type) {
        // Fetches and caches both agreement URLs, then opens the one asked for by type.
        showLoading();
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getH5Net();
        RtRxOkHttp.getInstance().createRtRx(DriveActivity.this, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isSucess, int flag) {
                dismissLoading();
                if (isSucess) {
                    BaseInfo baseInfo = (BaseInfo) response;
                    if ("1".equals(baseInfo.getCode())) {
                        pageOwnerShare = baseInfo.getPage_owner_share();
                        pageOwnerSharePrice = baseInfo.getPage_owner_share_price();
                        if (type == 0) {
                            showShareAgreeDialog(pageOwnerShare);
                        } else if (type == 1) {
                            startActivity(new Intent(DriveActivity.this, WebActivity.class).putExtra("title", getString(R.string.drive_share_price_description)).putExtra("url", baseInfo.getPage_owner_share_price()).putExtra("isUrl", true));
                        }
                    } else {
                        toast(getString(R.string.drive_tips_get_protocol_failed));
                    }

                } else {
                    toast(getString(R.string.drive_tips_get_protocol_failed));
                }
            }

        }, 29);
    }

    //创建车辆共享
    private void createSharingCar(String title, int time_length, int price) {
        // Creates the share; success closes the dialog, tells the main screen to open the discover
        // tab and closes this screen.
        showLoading();
        String phone = sp.getPhone();

        HashMap<String, String> params = Constants.getBaseMap();
        HashMap<String, String> parm_field = new HashMap<>();
        parm_field.put("phone", phone);
        parm_field.put("vehicle_id", vehicle_id);

        // The image is optional and sent only after a successful upload.
        if (!TextUtils.isEmpty(sharingImageUrl))
            parm_field.put("image_thumbnail", sharingImageUrl);

        parm_field.put("title", title);
        parm_field.put("unit_price", price + "");
        parm_field.put("sharing_time_length", time_length + "");
        // The random token from the last control load goes with the request.
        parm_field.put("random_token", sp.getString("random_token", "00000000"));

        RequestBody body = CreateRequestBodyUtil.createRequestBody(parm_field);
        Flowable<BaseInfo> getPictureCode = RtRxOkHttp.getInstance().getApiService().getCreateSharingcar(params, body);

        RtRxOkHttp.getInstance().createRtRx(DriveActivity.this, getPictureCode, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isSucess, int flag) {
                dismissLoading();
                if (isSucess) {
                    BaseInfo info = (BaseInfo) response;
                    if ("1".equals(info.getCode())) {
                        if (Sharingdialog != null)
                            Sharingdialog.dismiss();

                        LiveEventBus.get("GO_TO_FIND").post("jump_to_discover");
                        finish();

                    } else if ("-3".equals(info.getCode())) {
                        toast(getString(R.string.drive_tips_vehicle_offline_cannot_share));
                    } else if ("-4".equals(info.getCode())) {
                        toast(getString(R.string.drive_tips_share_failed));
                    } else if ("-5".equals(info.getCode())) {
                        toast(getString(R.string.drive_tips_vehicle_not_belong_to_account));
                    } else if ("-6".equals(info.getCode())) {
                        toast(getString(R.string.drive_tips_vehicle_sharing_no_repeat));
                    }
                } else {
                    toast(getString(R.string.drive_tips_share_failed));
                }

            }

        }, 27);

    }

    /**
     * Clears the stored mixing locally, then saves an empty mixing list on the server.
     */
    private void clearMixed() {
        sp.putISMIXED(false);
        sp.putMIXEDCHANNEL1(0);
        sp.putMIXEDCHANNEL2(0);
        sp.putMIXEDCHANNEL3(0);
        sp.putMIXEDCHANNEL4(0);
        sp.putMIXEDCHANNEL5(0);
        sp.putMIXEDCHANNEL6(0);
        sp.putMIXEDCHANNEL7(0);
        sp.putMIXEDCHANNEL8(0);
        sp.putMIXEDCHANNEL1Num(0);
        sp.putMIXEDCHANNEL2Num(0);
        sp.putMIXEDCHANNEL3Num(0);
        sp.putMIXEDCHANNEL4Num(0);
        sp.putMIXEDCHANNEL5Num(0);
        sp.putMIXEDCHANNEL6Num(0);
        sp.putMIXEDCHANNEL7Num(0);
        sp.putMIXEDCHANNEL8Num(0);

        getclearmix();

    }

    /**
     * Saves an empty mixing list for this vehicle; the reply is ignored.
     */
    private void getclearmix() {
        HashMap<String, String> parm_field = Constants.getBaseMap();
        saveMix saveMix = new saveMix();
        saveMix.setPhone(sp.getPhone());
        saveMix.setVehicle_id(vehicle_id);
        saveMix.setMixed_control(new ArrayList<>());

        String json = new Gson().toJson(saveMix);
        Logger.e("defind------:" + json);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(json);

        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().setmixedChannel(parm_field, body);
        RtRxOkHttp.getInstance().createRtRx(this, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isSucess, int flag) {

            }

        }, 57);


    }

    /**
     * Uploads the phone and car ping/loss samples held by the quality helper.
     */
    private void updateNetQualityNet(LimitQueue<updateNetQualityBean.DateBean> appLogBeanLimitQueue,
                                     LimitQueue<updateNetQualityBean.DateBean> vehicleLogBeanLimitQueue) {
        HashMap<String, String> parm_field = Constants.getBaseMap();
        updateNetQualityBean updateNetQualityBean = new updateNetQualityBean();
        updateNetQualityBean.setFlashid(Flashid);
        updateNetQualityBean.setServer_ip(SPUtils.getInstance().getcontroll_ip());
        // Both queues are copied into lists before serialisation.
        List<updateNetQualityBean.DateBean> dateBeanList = new ArrayList<>(appLogBeanLimitQueue);
        List<updateNetQualityBean.DateBean> dateVehicleBeanList = new ArrayList<>(vehicleLogBeanLimitQueue);
        updateNetQualityBean.setData_app(dateBeanList);
        updateNetQualityBean.setData_vehicle(dateVehicleBeanList);

        String json = new Gson().toJson(updateNetQualityBean);
        Logger.e("updateNetQualityNet--json----:" + json);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(json);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().updateNetQuality(parm_field, body);

        RtRxOkHttp.getInstance().createRtRx(this, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isSucess, int flag) {
            }

        }, 58);

    }

    /**
     * Builds the photo picker: camera returns with code 1 and gallery with code 2, and the picker
     * closes after any button.
     */
    public void initGetPhotoDialog() {
        headDialog = new SelectHeadPopupwindow(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_take_photo:
                        // The camera path asks for the camera permission with an explanation
                        // dialog first.
                        CommonUtil.requestPermissionWithDialog(DriveActivity.this, () -> {
                            // A new timestamped cache file per photo, so earlier shots aren't
                            // overwritten.
                            File file = FileUtil.getExternalCacheFile("photo_" + System.currentTimeMillis() + ".jpg");
                            cameraUri = ImageUtil.getUriFromFile(file, false);
                            Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                            startActivityForResult(intentFromCapture, 1);
                        }, getString(R.string.permission_request_camera), getString(R.string.permission_request_camera_to_upload), Manifest.permission.CAMERA);
                        break;
                    case R.id.btn_pick_photo:
                        // Android 13 and later need the image-read permission, requested with code
                        // 5; the user must tap again after granting.
                        if (Build.VERSION.SDK_INT >= 33) {
                            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES")
                                    == PackageManager.PERMISSION_GRANTED){
                                Intent intentFromGallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intentFromGallery, 2);
                            }else {
                                ActivityCompat.requestPermissions(DriveActivity.this, new String[]{"android.permission.READ_MEDIA_IMAGES"}, 5);
                            }
                        } else {
                            // Older versions ask for storage permission through the explanation
                            // dialog.
                            CommonUtil.requestPermissionWithDialog(DriveActivity.this, () -> {
                                Intent intentFromGallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intentFromGallery, 2);
                            }, getString(R.string.permission_storage_picture), getString(R.string.permission_storage_picture_detail), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                        break;
                }
                if (headDialog != null)
                    headDialog.dismiss();
            }
        });
    }

    /**
     * Asks a system crop activity for a 4:3 image at 400×300 written to cropUri; the result comes
     * back with code 3.
     */
    private void cropPhoto(Uri uri, boolean isFromAlbum) {
        File cropFile = FileUtil.getExternalCacheFile("crop_" + System.currentTimeMillis() + ".jpg");
        cropUri = ImageUtil.getUriFromFile(cropFile, true);
        Intent intent = new Intent("com.android.camera.action.CROP");
        // Read and write grants are added only when the flag is true on Android N and later; the
        // camera path passes true.
        if (isFromAlbum && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 4);
        intent.putExtra("aspectY", 3);
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 300);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        // Output goes to the file, not into the result Intent.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, 3);
    }

    /**
     * Decodes the cropped image, compresses it and uploads it; any failure is only logged, and the
     * stream is always closed.
     */
    private void uploadFile(Uri imagePath) {
        InputStream inputStream = null;
        try {
            ContentResolver resolver = getContentResolver();
            inputStream = resolver.openInputStream(imagePath);
            Bitmap originBitmap = BitmapFactory.decodeStream(inputStream);
            File targetFile = ImageUtil.compressImage(originBitmap, 50);
            getHeadNet(targetFile);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            FileUtil.closeStream(inputStream);
        }
    }

    //上传共享车辆图片
    public void getHeadNet(File mFile) {
        // Uploads the sharing image; success shows it in the dialog and keeps its URL for
        // createSharingCar.
        showLoading();
        this.mFile = mFile;
        String phone = sp.getPhone();

        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("token", sp.getToken());

        MultipartBody.Part body = CreateRequestBodyUtil.createRequestBody("vehicle_image", this.mFile);
        Flowable<BaseInfo> getUpdateHeadPic = RtRxOkHttp.getInstance().getApiService().getUpdateSharingPicNet(params, body);

        RtRxOkHttp.getInstance().createRtRx(DriveActivity.this, getUpdateHeadPic, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isSucess, int flag) {
                dismissLoading();
                if (isSucess) {
                    BaseInfo info = (BaseInfo) response;
                    if ("1".equals(info.getCode())) {
                        //设置图片
                        if (Sharingdialog != null)
                            Sharingdialog.setImage(info.getImage_url());

                        sharingImageUrl  = info.getImage_url();

                        toast(getString(R.string.drive_tips_upload_success));
                    } else {
                        toast(getString(R.string.drive_tips_upload_failed));
                    }

                } else {
                    toast(getString(R.string.drive_tips_upload_failed));
                }

                // The compressed file is deleted after any reply.
                if (DriveActivity.this.mFile != null && DriveActivity.this.mFile.exists()) {
                    DriveActivity.this.mFile.delete();
                }
            }

        }, 26);

    }

    /**
     * Gets the speech key and token; the first success also builds the TTS helper.
     */
    private void getAliyunToken(boolean isShowProgress) {

        if (isShowProgress){
            showLoading();
        }

        String phone = sp.getPhone();

        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("token", sp.getToken());

        Flowable<AliyunTokenInfo> getAliyunToken = RtRxOkHttp.getInstance().getApiService().getAliyunToken(params);
        // This call doesn't pass the activity, unlike the other requests.
        RtRxOkHttp.getInstance().createRtRx(getAliyunToken, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isSucess, int flag) {
                if (isShowProgress){
                    dismissLoading();
                }

                if (isSucess) {
                    AliyunTokenInfo info = (AliyunTokenInfo) response;
                    if ("1".equals(info.getCode())) {
                        aliyunAppkey = info.getAliyun_nls_app_key();
                        aliyunToken = info.getNls().getToken();

                        // The TTS helper is built once; later token refreshes only update the two
                        // fields.
                        if (audioRecordTTSAli == null) {
                            String VoiceIIP = sp.getvoice_ip();          //语音识别IP
                            String VoicePort = sp.getvoice_port();
                            String UUID = sp.getvoice_uuid_self();

                            audioRecordTTSAli = new AudioRecordTTSAli();
                            audioRecordTTSAli.init(VoiceIIP, VoicePort, UUID, aliyunAppkey, aliyunToken,
                                    () -> {
                                        // When the helper reports playback done, the TTS buttons
                                        // come back after 1 s.
                                        flVideo1.postDelayed(() -> onTtsEnd(),1000);

                                    });
                        }

                    }

                }
            }
        }, 0);
    }

    /**
     * Codes 1–3 chain camera or gallery to crop and crop to upload; 11 is the Bluetooth enable
     * result and 12 the location settings result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled camera, gallery or crop results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1: //拍照
                    if (cameraUri != null) {
                        cropPhoto(cameraUri, true);
                    }
                    break;
                case 2: //图库选择
                    if (data != null && data.getData() != null) {
                        cropPhoto(data.getData(), false);
                    }
                    break;
                case 3: //剪切
                    if (cropUri != null) {
                        uploadFile(cropUri);
                    }
                    break;
            }
        }

        // Bluetooth turned on starts a scan; refusal reverts to rocker control and tells the
        // settings popup.
        if (requestCode == 11) {
            // 打开蓝牙服务
            if (resultCode == RESULT_OK) {
                bluetoothHelper.scan();
            } else {
                // User did not enable Bluetooth or an error occurred
                LiveEventBus.get("BLUETOOTH_LIST").post("0");
                sp.setControllerType("0");

                if (bluetoothHelper != null) {
                    bluetoothHelper.release();
                }

                if (myDrawerPopupSetView != null) {
                    myDrawerPopupSetView.dismissLoadingblue();
                    myDrawerPopupSetView.closeControllerTypeRemote(true);
                }
                Toast.makeText(this, getString(R.string.blue_tooth_not_open), Toast.LENGTH_SHORT).show();
            }
        }

        // The location result is judged by whether GPS is now on, not by resultCode.
        if (requestCode == 12) {
            // 打开位置服务
            if (Utils.isGpsOpen(context)) {
                bluetoothHelper.scan();
                LiveEventBus.get("BLUETOOTH_LIST").post("1");
            } else {
                // User did not enable location
                LiveEventBus.get("BLUETOOTH_LIST").post("0");
                sp.setControllerType("0");

                if (bluetoothHelper != null) {
                    bluetoothHelper.release();
                }

                if (myDrawerPopupSetView != null) {
                    myDrawerPopupSetView.dismissLoadingblue();
                    myDrawerPopupSetView.closeControllerTypeRemote(true);
                }
                Toast.makeText(this, getString(R.string.location_not_open), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Clears the stored position, then builds the MapView once and adds it to flMap2 when the map
     * is ready.
     */
    private void initGMap(Bundle savedInstanceState) {
        //经纬度清空为原始状态
        App.setLng(0.00, 0.00, 0);
        if (mapView == null) {
            Bundle mapViewBundle = null;
            if (savedInstanceState != null) {
                // Restores the MapView's own saved state from the bundle written in
                // onSaveInstanceState.
                mapViewBundle = savedInstanceState.getBundle(GOOGLE_MAPVIEW_BUNDLE_KEY);
            }

            mapView = new MapView(this);
            // The MapView is created here, and the lifecycle methods below pass each later stage
            // to it.
            mapView.onCreate(mapViewBundle);
            mapView.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    // From here on setMqttInfo can centre the map on new positions.
                    aMap = googleMap;
                    GMapUtils.setSetting(aMap);

                    // Any tap on the map or a marker goes to myOnMapClick.
                    aMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                        @Override
                        public void onMapClick(LatLng latLng) {
                            //google map点击事件
                            myOnMapClick();
                        }
                    });

                    aMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(Marker marker) {
                            //google map点击事件
                            myOnMapClick();
                            // Returning true stops the default marker behaviour.
                            return true;
                        }
                    });

                    // The view is added only after the map is ready, so flMap2 never shows an
                    // empty map.
                    flMap2.addView(mapView, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });
        }
    }

    /**
     * google map点击事件
     */
    private void myOnMapClick() {
        // A map tap only acts while the small map shows: it swaps map and video and cancels
        // cruise.
        if (flMap2.getVisibility() == View.VISIBLE) {
            widgetPresenter.changeVideoMap(false);
            closeConstantSpeedWithUI();
        }
    }

    /**
     * Releases what myOnDestroy doesn't: the network receiver, Bluetooth and the MQTT car
     * subscription.
     */
    private void clearAll() {
        if (networkChangedReceiver != null) {
            unregisterReceiver(networkChangedReceiver);
        }

        // The controller type goes back to rockers for the next session.
        sp.setControllerType("0");

        if (bluetoothHelper != null) {
            bluetoothHelper.release();
            bluetoothHelper = null;
        }

        if (instanceMqtt != null) {
            instanceMqtt.unsubscribeCar();
            instanceMqtt = null;
        }
    }

    /**
     * Short toast through the shared helper.
     */
    private void toast(String msg) {
        CommonUtil.toast(msg);
    }

    @Override
    public void refreshToken() {

    }

    //开启网络状态监听器
    private void setNetworkReceiver() {
        //网路状态一开始设置成-2
        App.setNetState(-2);
        // Listens for connectivity and Wi-Fi state broadcasts until clearAll unregisters it.
        networkChangedReceiver = new NetworkChangedReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        registerReceiver(networkChangedReceiver, filter);
    }

    private void showBadNetDialog() {
        // Uploads the network-quality samples at most once every 3 minutes; it shows no dialog
        // here.
        long currentTime = System.currentTimeMillis();
        //180s 只显示一次dialog
        if (currentTime - badNetDialogTime < 3 * 60 * 1000) {
            return;
        }
        if (networkQualityHelper != null) {
            // The time is recorded before the upload, so a failed upload still waits 3 minutes.
            badNetDialogTime = System.currentTimeMillis();
            updateNetQualityNet(networkQualityHelper.listPhone,
                    networkQualityHelper.listCar);
        }
    }

    /**
     * Shows the low-battery warning at most once per minute and cancels cruise first.
     */
    private void showLowPowerDialog() {
        long currentTime = System.currentTimeMillis();
        //1分钟 只显示一次dialog
        if (currentTime - lowPowerDialogTime < 60 * 1000) {
            return;
        }
        closeConstantSpeedWithUI();
        if (null == lowPowerDialog) {
            // Built once; confirming also records the time, starting the one-minute wait again.
            lowPowerDialog = new VersionDialog(this, () -> lowPowerDialogTime = System.currentTimeMillis());
            lowPowerDialog.setMsg(StringUtil.getRstring(R.string.tips), getString(R.string.low_power_tip), "11");
            lowPowerDialog.create();
            lowPowerDialog.setCancelable(false);
        }
        // Showing records the time, so repeated low readings within 60 s return early.
        if (!lowPowerDialog.isShowing()) {
            lowPowerDialogTime = System.currentTimeMillis();
            lowPowerDialog.show();
        }
    }

    /**
     * Stops the rocker helpers and cancels cruise at once; driving resumes only when the user
     * confirms the dialog.
     */
    private void showStallOverLoadDialog() {
        closeConstantSpeedWithUI();
        if (rokerViewHelper != null) {
            rokerViewHelper.stop();//停下
        }
        if (SelfDefindedrokerViewHelper != null) {
            SelfDefindedrokerViewHelper.stop();
        }
        if (null == stallOverLoadDialog) {
            stallOverLoadDialog = new VersionDialog(this, () -> {
                if (rokerViewHelper != null) {
                    rokerViewHelper.start();//解锁
                }
                if (SelfDefindedrokerViewHelper != null) {
                    SelfDefindedrokerViewHelper.start();//解锁
                }
            });
            stallOverLoadDialog.setMsg(StringUtil.getRstring(R.string.tips), getString(R.string.stall_over_load_tip), "13");
            stallOverLoadDialog.create();
            stallOverLoadDialog.setCancelable(false);
        }
        if (!stallOverLoadDialog.isShowing()) {
            stallOverLoadDialog.show();
        }
    }

    /**
     * Cancels cruise and deselects the button for the current layout; it does nothing when cruise
     * is already off.
     */
    private void closeConstantSpeedWithUI() {
        if (isConstantSpeed) {
            isConstantSpeed = false;
            if (controlType.equals("open_3_8")) {
                ivDriveConstantSpeedChannlOpen.setSelected(isConstantSpeed);
                closeConstantSpeed();
            } else {
                ivDriveConstantSpeed.setSelected(isConstantSpeed);
                closeConstantSpeed();
            }
        }
    }

    /**
     * 遥控是否可以
     */
    protected boolean isShowCannotControlDialog() {
        // While the emergency stop is on every touch is refused; the toast is skipped when
        // DateUtil.isCarStopClick returns true.
        if (isTopControl) {
            if (!DateUtil.isCarStopClick()) {
                Toast.makeText(this, StringUtil.getRstring(R.string.please_close_stop_vehicle), Toast.LENGTH_SHORT).show();
            }
            return true;
        }

        // Until control is confirmed, the prompt shows and the touch is refused.
        if (!sp.getIsOpenControlOff()) {
            if (this.controlOpenDialog == null) {
                ImageSpan imageSpan = new ImageSpan(this, R.mipmap.icon_open_control_tip);
                String leftText = getResources().getString(R.string.To_ensure_driving_safety);
                SpannableString sString = new SpannableString(leftText);
                // The tip icon replaces the last character of the message.
                sString.setSpan(imageSpan, leftText.length() - 1,
                        leftText.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.controlOpenDialog = new OnlyTextDialog(context, sString);
            }
            if (!controlOpenDialog.isShowing()) {
                controlOpenDialog.show();
            }
            return true;
        }

        // False means the rocker may handle the touch.
        return false;
    }

    /**
     * 定速巡航
     */
    public void setAddFXData(boolean isAdd, IndicatorSeekBar tv_speed) {
        // Steps the cruise target by one within 0..move_radius and saves it: 5 with add becomes 6,
        // and 0 with minus stays 0.
        int progress = tv_speed.getProgress();
        if (isAdd) {
            if (progress < move_radius) {
                progress++;
            }
        } else {
            if (progress > 0) {
                progress--;
            }
        }
        tv_speed.setProgress(progress);
        sp.putString("cruise_control_default", progress + "");

    }

    //点击手机硬件返回按钮弹框提示
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key shows the exit confirmation instead of closing the screen.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                showExitDialog();
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    //====================================== 生命周期===================================================

    @Override
    protected void initImmersionBar() {
    }

    /**
     * Resumes the timer work and restarts each existing helper, then checks how long it has been
     * since the last heartbeat.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // The tick works again, and drive time keeps counting from the original startTime.
        isTimer = true;
        if (null != mapView) {
            mapView.onStart();
        }

        if (videoHelper1 != null) {
            videoHelper1.start();
        }
        if (videoHelper2 != null) {
            videoHelper2.start();
        }
        if (isVoice) {
            startVoice();
        }
        if (controlHelper != null) {
            controlHelper.start();
        }
        if (rokerViewHelper != null) {
            rokerViewHelper.start();
        }
        if (SelfDefindedrokerViewHelper != null) {
            SelfDefindedrokerViewHelper.start();
        }
        if (networkQualityHelper != null) {
            networkQualityHelper.start();
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (null != this.instanceMqtt) {
            // More than 3 minutes (180,000 ms) since the last heartbeat asks the user to leave the
            // drive.
            if (currentTimeMillis - instanceMqtt.getSendHeartTime() > 3 * 60 * 1000) {
                showLongTimeExitDialog();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mapView) {
            mapView.onResume();
        }
        // The barrage only resumes if it was prepared and paused by onPause.
        if (danmakuView.isPrepared() && danmakuView.isPaused()) {
            danmakuView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mapView) {
            mapView.onPause();
        }
        // Pauses the barrage only once it is prepared.
        if (danmakuView.isPrepared()) {
            danmakuView.pause();
        }
    }

    @Override
    protected void onStop() {
        // Helpers stop before the base class and the map stop.
        myOnStop();
        super.onStop();
        if (null != mapView) {
            mapView.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // Helper teardown runs first; myOnDestroy may already have run when the drive was ended.
        myOnDestroy();

        // Video protocol type goes back to 1 for the next session.
        sp.setVIDEO_PROTOCOL_TYPE(1);
        super.onDestroy();

        if (widgetPresenter != null) {
            widgetPresenter.detachView();
            widgetPresenter = null;
        }

        if (sendBarrageDialog != null) {
            sendBarrageDialog.release();
            sendBarrageDialog = null;
        }

        // Releases the receiver, Bluetooth and MQTT after the helpers are closed.
        clearAll();

        danmakuView.release();

        if (null != mapView) {
            mapView.onDestroy();
            mapView = null;
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // mapView is used without a null check, so this relies on onDestroy not having run.
        mapView.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        //====================================== Google Map =========================================

        Bundle mapViewBundle = outState.getBundle(GOOGLE_MAPVIEW_BUNDLE_KEY);
        // A bundle under the map key is made when missing so the MapView always has one to write
        // into.
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(GOOGLE_MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }

        if (null != mapView) {
            mapView.onSaveInstanceState(mapViewBundle);
        }

    }

    /**
     * Pauses the session without freeing anything: timer work, video, voice, recording, control
     * and network checks stop, and onStart restarts them.
     */
    protected void myOnStop() {
        isTimer = false;
        if (videoHelper2 != null) {
            videoHelper2.stop();
        }
        if (videoHelper1 != null) {
            videoHelper1.stop();
        }
        if (isVoice) {
            stopVoice();
        }
        // Recording is stopped even if none is active, which also resets the talk buttons.
        stopRecord();
        if (controlHelper != null) {
            controlHelper.stop();
        }
        if (rokerViewHelper != null) {
            rokerViewHelper.stop();
        }
        if (SelfDefindedrokerViewHelper != null) {
            SelfDefindedrokerViewHelper.stop();
        }
        if (networkQualityHelper != null) {
            networkQualityHelper.stop();
        }

    }

    protected void myOnDestroy() {
        // The drive executors are shut down only once; this also ends the timer task.
        if (!isCloseDriveThread) {
            isCloseDriveThread = true;
            AppExecutors.getInstance().shutdownDriveWorkThread();
            AppExecutors.getInstance().shutdownDriveScheduledWork();
        }
        // Each helper is closed and nulled, so later calls skip it and a second myOnDestroy call
        // does nothing.
        if (rokerViewHelper != null) {
            rokerViewHelper.close();
            rokerViewHelper = null;
        }
        if (SelfDefindedrokerViewHelper != null) {
            SelfDefindedrokerViewHelper.close();
            SelfDefindedrokerViewHelper = null;
        }

        if (controlHelper != null) {
            controlHelper.close();
            controlHelper = null;
        }
        if (videoHelper2 != null) {
            videoHelper2.close();
            videoHelper2 = null;
        }
        if (videoHelper1 != null) {
            videoHelper1.close();
            videoHelper1 = null;
        }

        if (audioGstHelper != null) {
            audioGstHelper.close();
            audioGstHelper = null;
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.close();
            audioPlayHelper = null;
        }
        if (audioRecordHelper != null) {
            audioRecordHelper.close();
            audioRecordHelper = null;
        }
        if (audioRecordTTSAli != null) {
            audioRecordTTSAli.close();
            audioRecordTTSAli = null;
        }

        if (networkQualityHelper != null) {
            networkQualityHelper.close();
            networkQualityHelper = null;
        }
    }

}
