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

/**
 * Full-screen driving screen. It shows two video streams and the map, and sends control input from
 * rockers, seek bars, channel switches and buttons. It also hosts voice talk, danmaku, recording
 * and the network-quality panel.
 */
public class DriveActivity extends BaseActivity {

    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
    private static final int REQUEST_RECORD_AUDIO = 1;
    public static final int REQUEST_RECORD_IMAGE = 5;

    //申请相机权限的requestCode
    private final int REQUEST_CAMERA = 1;
    //申请相册权限的requestCode
    private final int REQUEST_PIC = 2;
    //自定义裁剪的requestCode
    private final int REQUEST_CROP = 3;

    private String TAG = "DriveActivity";
    boolean isTimer = true;

    /****************************************Video*********************************************/
    protected GStreamerVideo videoHelper1;                                      //视频1
    protected GStreamerVideo videoHelper2;                                      //视频2
    /****************************************地图**********************************************/
    public GoogleMap aMap;//地图

    public MapView mapView;//地图UI
    /****************************************控车***********************************************/
    public String vehicle_id = "";                                                             //车辆id
    String Flashid = "";//车辆标识id
    public int move_radius;
    private ControlUDPClient controlHelper;                                                    //控车相关
    private RockerViewHelper rokerViewHelper;
    private RockerViewSelfDefinitionHelper SelfDefindedrokerViewHelper;
    private DriveWidgetPresenter widgetPresenter;
    private SPUtils sp;
    String usertype = "";                                                                      //普通用户/车主标识

    String phone = "";
    private boolean isRight = true;
    private boolean isLeftPop = true;
    private boolean isTopControl = false;
    private boolean isVoice = true;//false未打开录音
    private String vehicle_voice_type = "";
    boolean isConstantSpeed = false;//打开定速巡航
    private boolean isFirstUpMap = true;

    private double speed = 0;                                                                  //车速
    private long startTime = 0;//启动时间
    private boolean isCloseDriveThread = false;//是否关闭DriveActivity中的定时线程
    private List<String> RecordHistoryList = new ArrayList<>();//录制视频列表
    private BaseQuickAdapter<String, BaseViewHolder> recordHistoryAdapter;
    private File mFile;
    public String controlType = "";//控车模式
    /****************************************语音对讲***********************************************/
    private BluetoothHelperBLE bluetoothHelper;
    private List<BleDevice> list_blue;
    private AudioRecorderSelfNew audioRecordHelper;
    private AudioRecordTTSAli audioRecordTTSAli;
    private AudioPlayHelper audioPlayHelper;
    private BleDevice choose_blue;
    private GStreamerAudio audioGstHelper;
    private String aliyunAppkey = "";
    private String aliyunToken = "";
    //Mqtt

    MQTTUtils instanceMqtt;

    private NetworkQualityHelper networkQualityHelper;
    private DanmakuContext danmakuContext;
    private SendBarrageDialog sendBarrageDialog;
    CreateSharingDialog Sharingdialog;
    OpenChannelInfo openChannelInfo;
    private OnlyTextDialog controlOpenDialog;

    //飞机状态
    private float backVoltage = -1;//电压
    private int backPowerPercent = -1;//电量
    private int lastTrimrool = -200;


    /**
     * The shared GreenDaoManager instance is fetched when the activity object is constructed,
     * before onCreate runs.
     */
    private GreenDaoManager greenDaoManager = GreenDaoManager.getInstance();
    private CarInfo.CruiseControlBean cruise_control;
    private boolean isCloseView;//true时表示关闭摇杆和控车面板
    private String pageOwnerShare;
    private String pageOwnerSharePrice;
    private String sharingImageUrl = "";


    SelfDefinedControlInfo allOpenControlInfo;
    BasePopupView basePopupView;
    private VersionDialog badNetDialog;
    private long badNetDialogTime;
    private VersionDialog lowPowerDialog;
    private long lowPowerDialogTime;
    private VersionDialog stallOverLoadDialog;
    private VersionDialog longtimeExitDialog;
    NetworkChangedReceiver networkChangedReceiver;

    public SelectHeadPopupwindow headDialog;
    private Uri cropUri;
    private Uri cameraUri;
    MyPopupSetView myDrawerPopupSetView;
    /**
     * ButterKnife fills these fields when the activity is bound. Until then they are null and
     * cannot be used from field initialisers.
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
    @BindView(R.id.ivOpen18ControlState)
    ImageView ivOpen18ControlState;

    /****************************************视频**********************************************/
    @BindView(R.id.surfaceVideo1)
    GStreamerSurfaceView surfaceVideo1;
    @BindView(R.id.surfaceVideo2)
    GStreamerSurfaceView surfaceVideo2;
    @BindView(R.id.flVideo1)
    FrameLayout flVideo1;
    @BindView(R.id.flVideo2)
    FrameLayout flVideo2;
    @BindView(R.id.flMap1)
    FrameLayout flMap1;
    @BindView(R.id.flMap2)
    FrameLayout flMap2;
    @BindView(R.id.ivLoadingVideo1)
    ImageView ivLoadingVideo1;//视频1 加载动画
    @BindView(R.id.tvNoSignal1)
    TextView tvNoSignal1;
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
    @BindView(R.id.llInfoTips)
    LinearLayout llInfoTips;
    @BindView(R.id.tvInfoTipsText)
    TextView tvInfoTipsText;
    @BindView(R.id.ivInfoTipsClose)
    ImageView ivInfoTipsClose;

    /****************************************录制**********************************************/
    @BindView(R.id.llRecord)
    LinearLayout llRecord;
    @BindView(R.id.recycleViewRecordHistory)
    RecyclerView recycleViewRecordHistory;

    /****************************************对讲**********************************************/
    @BindView(R.id.vChildRecord)
    LinearLayout vChildRecord;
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
    @BindView(R.id.edtChildTts)
    EditText edtChildTts;

    /****************************************弹幕**********************************************/
    @BindView(R.id.danmakuView)
    DanmakuView danmakuView;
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
    @BindView(R.id.forwardGuideLineView)
    ForwardGuideLineView forwardGuideLineView;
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

    @BindView(R.id.mycontrolView)
    MyPopOpenControlView mycontrolView;

    @BindView(R.id.tv_drive_map_open_side_left)
    View tv_drive_map_open_side_left;//地图缩放
    @BindView(R.id.tv_drive_map_open_side_right)
    View tv_drive_map_open_side_right;//航点/地图缩放
    @BindView(R.id.ll_drive_self_defind_button)
    LinearLayout ll_drive_self_defind_button;//自定义控车样式

    /***************************************开关控制*********************************************/
    @BindView(R.id.SeekBar_left_vertical)
    VerticalRangeSeekBar SeekBar_left_vertical;//左边垂直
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

    @BindView(R.id.MyControlMonitorView)
    MyOpenControlMonitorView MyControlMonitorView;//监控自稳盒子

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
    @BindView(R.id.Frame_SeekBar)
    FrameLayout Frame_SeekBar;
    @BindView(R.id.tvConstantChooseNum)
    TextView tvConstantChooseNum;
    @BindView(R.id.iv_drive_High_and_low)
    SelectorImageView ivDriveHighAndLow;//高低位
    @BindView(R.id.iv_drive_Stop)
    SelectorImageView ivDriveStop;//停止
    @BindView(R.id.SeekBar_Constant_horizontal1)
    IndicatorSeekBar SeekBarConstanthorizontal1;
    @BindView(R.id.rgConstantSpeed)
    LinearLayout rgConstantSpeed;
    @BindView(R.id.iv_drive_Constant_Speed)
    ImageView ivDriveConstantSpeed;
    @BindView(R.id.iv_drive_Constant_Speed_channl_open)
    ImageView ivDriveConstantSpeedChannlOpen;

    // 返回当前使用的摇杆回调，优先普通摇杆，其次自定义摇杆
    public RockerViewCallback getRockerViewHelper() {
        // Only one helper is returned even if both exist. The result is null when neither has been
        // created, so callers must check it before use.
        if (rokerViewHelper != null) {
            return rokerViewHelper;
        }
        if (SelfDefindedrokerViewHelper != null) {
            return SelfDefindedrokerViewHelper;
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Map setup runs after the base class onCreate has returned. It receives the same
        // saved-state bundle.
        super.onCreate(savedInstanceState);
        initGMap(savedInstanceState);
    }

    @Override
    public void initView() {

        // The window flags and pixel format are set before setContentView, so the layout is
        // inflated into a full-screen window. PixelFormat.TRANSLUCENT gives the window surface an
        // alpha channel.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_drive);


    }

    @Override
    public void initData() {
        // sp is assigned first because the phone, control type and cruise-control lines below all
        // go through it.
        sp = SPUtils.getInstance();
        widgetPresenter = new DriveWidgetPresenter(this);
        // getStringExtra returns null for a missing extra, so these three fields can end up null
        // despite their "" defaults. The same Flashid is also published to App.flashid for use
        // outside this activity.
        vehicle_id = getIntent().getStringExtra("vehicle_id");//车辆ID
        Flashid = getIntent().getStringExtra("Flashid");//车辆标识ID
        usertype = getIntent().getStringExtra("usertype");//是否是车主
        App.flashid = Flashid;
        phone = sp.getPhone();
        controlType = sp.getCONTROL_TYPE();
        //速度范围
        move_radius = Integer.parseInt(SPUtils.getInstance().getSPEED_RANGE());
        //重置定速巡航设置
        sp.putString("cruise_control_OnOff", "0");
        sp.putString("cruise_control_default", "0");


        // The context is created inline, kept in danmakuContext and handed to the tool together
        // with the view.
        DanmakuTool.initDanmaku(this, danmakuContext = DanmakuContext.create(), danmakuView);
        //分享按钮呼吸动画
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.share_anim);
        iv_drive_sharing.startAnimation(animation);

        // Views are set up before the MQTT, video and state paths start. The timer starts after
        // those, followed by Bluetooth, the event bus and the guide.
        initView1();
        initMqtt();
        initVideo();
        initState();

        initTimer();

        initBlueTooth();
        initLiveEventBus();
        initGuide();

        //X5硬件初始化音频，其他硬件获取控车模式
        if ("AdvenX5".equals(sp.getString("hardware_model_name", ""))) {
            initX5Audio();
        } else
            getControlMode();
        // The else has no braces, so only getControlMode depends on the hardware check. The token
        // request and network-quality setup run for every hardware model.
        getAliyunToken(false);
        initNetworkQuality();


    }


}
