/*
 * Base screen for a live driving session; subclasses complete it by supplying the rocker control
 * helper through getRockerViewHelper. initData reads the vehicle and user from the intent and
 * preferences. It then opens MQTT, front and optional rear video, Bluetooth, audio,
 * network-quality checks and a Google map, and asks the server for video, vehicle and
 * emergency-stop state. MQTT messages, LiveEventBus events and server replies update shared fields
 * such as isTopControl, isVoice, speed and the media helpers, which the click handlers and
 * lifecycle callbacks read. myOnStop and myOnDestroy pause and release the helpers; they run from
 * the lifecycle and also directly when getCompelet or getShareCompelet ends a session.
 */
package com.garsalor.jingyuan.activity.homePage.driveLocal;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.utils.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.homePage.CompleteActivity;
import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.AliyunTokenInfo;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.ControlModeInfo;
import com.garsalor.jingyuan.bean.GPSInfo;
import com.garsalor.jingyuan.bean.OpenChannelInfo;
import com.garsalor.jingyuan.bean.UserInfo;
import com.garsalor.jingyuan.bean.getVideoStateBean;
import com.garsalor.jingyuan.bean.updateNetQualityBean;
import com.garsalor.jingyuan.bluetooth.BluetoothDealClient;
import com.garsalor.jingyuan.bluetooth.BluetoothHelperBLE;
import com.garsalor.jingyuan.databinding.ActivityDriveLocalBaseBinding;
import com.garsalor.jingyuan.databinding.LayoutRockerDumperBinding;
import com.garsalor.jingyuan.databinding.LayoutRockerExcavatorBinding;
import com.garsalor.jingyuan.databinding.LayoutRockerLoaderBinding;
import com.garsalor.jingyuan.databinding.LayoutRockerOrdinaryBinding;
import com.garsalor.jingyuan.databinding.LayoutRockerTankLocalBinding;
import com.garsalor.jingyuan.engine.AdapterUtil;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.media.mqtt.DriveTimeHelper;
import com.garsalor.jingyuan.media.mqtt.MQTTUtils;
import com.garsalor.jingyuan.media.networkquality.NetworkQualityHelper;
import com.garsalor.jingyuan.media.play.AudioPlayHelper;
import com.garsalor.jingyuan.media.record.AudioRecordTTSAli;
import com.garsalor.jingyuan.media.record.AudioRecorderSelfNew;
import com.garsalor.jingyuan.rocker.RockerView;
import com.garsalor.jingyuan.rocker.RockerViewCallback;
import com.garsalor.jingyuan.ui.IndicatorSeekBar;
import com.garsalor.jingyuan.ui.OnlyTextDialog;
import com.garsalor.jingyuan.ui.SendBarrageDialog;
import com.garsalor.jingyuan.ui.VersionDialog;
import com.garsalor.jingyuan.ui.settingPopup.MyPopupSetView;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.DanmakuTool;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.GMapUtils;
import com.garsalor.jingyuan.utils.GsonUtil;
import com.garsalor.jingyuan.utils.ImageUtil;
import com.garsalor.jingyuan.utils.LimitQueue;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.freedesktop.gstreamer.GStreamerAudio;
import org.freedesktop.gstreamer.GStreamerVideo;

/**
 * Abstract because the rocker control helper comes from subclasses through getRockerViewHelper.
 * Most uses here null-check its result before calling it.
 */
public abstract class DriveLocalBaseActivity extends BaseActivity {
    /**
     * Key under which the map view's own state bundle is nested inside the activity's saved state.
     * onSaveInstanceState writes that bundle and initGMap reads it back when the activity is
     * recreated.
     */
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";

    /**
     * Root view binding inflated in initView. Every other binding field and most UI work goes
     * through it, so it must exist before initData runs.
     */
    ActivityDriveLocalBaseBinding binding;
    /**
     * All five rocker layouts are inflated as part of the root layout. initView1 makes at most one
     * of them visible, according to controlType.
     */
    public LayoutRockerOrdinaryBinding layoutRockerOrdinaryBinding;
    public LayoutRockerDumperBinding layoutRockerDumperBinding;
    public LayoutRockerLoaderBinding layoutRockerLoaderBinding;
    public LayoutRockerExcavatorBinding layoutRockerExcavatorBinding;
    public LayoutRockerTankLocalBinding layoutRockerTankLocalBinding;
    /**
     * These containers and rocker views are taken from the chosen layout in initView1. For the
     * excavator and tank layouts only the two rocker views are assigned, and for open_1_8 and
     * open_3_8 none are, so code reading them must allow null.
     */
    public RelativeLayout rlRockerViewLeft;
    public RelativeLayout rlRockerViewRight;
    public RockerView rockerViewLeft;
    public RockerView rockerViewRight;

    /**
     * Created in initData and detached and nulled in onDestroy, so every caller checks it for null
     * first.
     */
    private DriveLocalWidgetPresenter widgetPresenter;
    private DriveTimeHelper driveTimeHelper;
    /**
     * initAudio or initX5Audio creates only one of audioGstHelper and audioPlayHelper. startVoice,
     * stopVoice and stopVoiceOnly call whichever one is non-null.
     */
    private GStreamerAudio audioGstHelper;
    private AudioPlayHelper audioPlayHelper;
    private AudioRecorderSelfNew audioRecordHelper;
    private NetworkQualityHelper networkQualityHelper;
    /**
     * Front (videoHelper1) and rear (videoHelper2) streams. The rear one exists only when a rear
     * camera is listed, and it can be closed and reopened at runtime.
     */
    protected GStreamerVideo videoHelper1;
    protected GStreamerVideo videoHelper2;

    private MQTTUtils instanceMqtt;
    MyPopupSetView myDrawerPopupSetView;
    private BluetoothHelperBLE bluetoothHelper;

    BasePopupView basePopupView;
    private DanmakuContext danmakuContext;
    private SendBarrageDialog sendBarrageDialog;

    public SPUtils sp;

    public MapView mapView;
    public GoogleMap aMap;
    private OnlyTextDialog controlOpenDialog;
    private VersionDialog longtimeExitDialog;
    private VersionDialog stallOverLoadDialog;
    private VersionDialog badNetDialog;
    /**
     * Time of the last bad-network upload; showBadNetDialog skips further uploads for three
     * minutes after it.
     */
    private long badNetDialogTime;
    private VersionDialog lowPowerDialog;
    /**
     * Time the low-power dialog last opened or was confirmed; showLowPowerDialog stays silent for
     * one minute after it.
     */
    private long lowPowerDialogTime;

    private BaseQuickAdapter<String, BaseViewHolder> recordHistoryAdapter;

    /**
     * Upper bound of the constant-speed seek bar, parsed in initListener from the stored speed
     * range string. A non-numeric value makes Integer.parseInt throw during startup.
     */
    public int move_radius;

    private static final int REQUEST_RECORD_AUDIO = 1;
    public final static int REQUEST_RECORD_IMAGE = 5;
    protected boolean isFirstDrawRockerView = true;
    /**
     * Set when a session end is requested, so that the end-of-drive reply opens CompleteActivity
     * at most once. The response handler clears it before starting that screen.
     */
    private boolean isCloseView = false;

    /**
     * Bluetooth scan list and chosen device, cached from the settings popup through BLUETOOTH_LIST
     * events. Each newly built popup is handed the previous state from here.
     */
    private List<BleDevice> list_blue;
    private BleDevice choose_blue;
    String phone = "";
    String usertype = "";
    String Flashid = "";
    public String vehicle_id = "";
    OpenChannelInfo openChannelInfo;
    /**
     * True while no settings popup is open. The settings click clears it and the popup's dismiss
     * callback sets it again, so repeated taps do not stack popups.
     */
    private boolean isLeftPop = true;
    private boolean isTopControl = false;//是否急停（前置条件车连接）
    private boolean isVoice = true;//是否播放语音
    private String vehicle_voice_type = "";//gst|rt

    /**
     * Passed to GMapUtils.setCentre as true for the first valid position only, then cleared.
     */
    private boolean isFirstUpMap = true;
    private double speed = 0;
    private long startTime = 0;
    private boolean isCloseDriveThread;//是否关闭所有操作线程

    /**
     * Up to three distinct texts sent through speech synthesis, oldest first. The history adapter
     * is bound to this same list object, so changes appear after notifyDataSetChanged.
     */
    private List<String> RecordHistoryList = new ArrayList<>();
    public String controlType = "";

    /**
     * Speech synthesis credentials filled by getAliyunToken. While either one is empty, the
     * synthesis button fetches them instead of speaking.
     */
    private String aliyunAppkey = "";
    private String aliyunToken = "";

    private float backVoltage = -1f;//后台返回的电压值（要平衡）
    private int backPowerPercent = -1;//后台返回的电量百分比（要平衡）
    /**
     * Last trim value pushed to the settings popup. -200 is a sentinel meaning no baseline yet; it
     * lies outside the accepted range of -100 to 100.
     */
    private int lastTrimrool = -200;

    /**
     * Only the map is set up here, so it can restore from savedInstanceState. The rest of the
     * screen is built in initView and initData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGMap(savedInstanceState);
    }

    /**
     * Re-applies immersive full screen each time the window regains focus, for example after a
     * dialog closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        }
    }

    /**
     * Overridden with no body, so the base class behaviour here is skipped; full screen comes from
     * onWindowFocusChanged instead.
     */
    @Override
    protected void initImmersionBar() {
    }

    /**
     * Inflates the single root layout and keeps references to the five included rocker layouts,
     * which subclasses reach through the public fields.
     */
    @Override
    public void initView() {
        binding = ActivityDriveLocalBaseBinding.inflate(LayoutInflater.from(this));
        layoutRockerOrdinaryBinding = binding.layoutRockerOrdinary;
        layoutRockerDumperBinding = binding.layoutRockerDumper;
        layoutRockerLoaderBinding = binding.layoutRockerLoader;
        layoutRockerExcavatorBinding = binding.layoutRockerExcavator;
        layoutRockerTankLocalBinding = binding.layoutRockerTankLocal;
        setContentView(binding.getRoot());
    }

    /**
     * Reads the session identity from the intent and preferences, then wires every toolbar
     * listener. It runs first in initData because the presenter, MQTT and all later requests use
     * vehicle_id, Flashid, phone and controlType.
     */
    private void initListener() {
        sp = SPUtils.getInstance();
        phone = sp.getPhone();
        vehicle_id = getIntent().getStringExtra("vehicle_id");
        Flashid = getIntent().getStringExtra("Flashid");
        usertype = getIntent().getStringExtra("usertype");
        controlType = sp.getCONTROL_TYPE();
        // Published on App so code outside this activity can read the current vehicle's flash id.
        App.flashid = Flashid;
        move_radius = Integer.parseInt(SPUtils.getInstance().getSPEED_RANGE());
        //启动共享动画
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.share_anim);
        binding.ivDriveSharing.startAnimation(operatingAnim);

        initView1();

        binding.rlDriveBack.setOnClickListener(v -> showExitDialog());
        // Closing the rear view first removes its surface and close button from flVideo2, then
        // stops and closes the stream in a posted task. SWITCH_REAR_CAMERA re-adds those two views
        // when it reopens the stream.
        binding.ivCloseVideo2.setOnClickListener(v -> {
            binding.flVideo2.setVisibility(View.GONE);
            if(binding.flVideo2.getChildCount() > 0) {
                binding.flVideo2.removeAllViews();
            }
            binding.flVideo2.post(()->{
                if(videoHelper2 != null){
                    videoHelper2.stop();
                    videoHelper2.close();
                    videoHelper2 = null;
                }
            });
        });
        // Toggles the stored control switch that isShowCannotControlDialog checks; the icon
        // mirrors the new value.
        binding.ivOpen18ControlState.setOnClickListener(v -> {
            if(sp.getIsOpenControlOff()){
                sp.putIsOpenControlOff(false);
                binding.ivOpen18ControlState.setImageResource(R.mipmap.icon_open18_control_off);
            }else{
                sp.putIsOpenControlOff(true);
                binding.ivOpen18ControlState.setImageResource(R.mipmap.icon_open18_control_on);
            }
        });
        binding.ivInfoTipsClose.setOnClickListener(v -> binding.llInfoTips.setVisibility(View.GONE));
        // Sharing is refused while an emergency stop is active.
        binding.ivDriveSharing.setOnClickListener(v -> {
            if (isTopControl) {
                toast(getString(R.string.please_close_stopcar));
            } else {
                getShareHistory();
            }
        });
        // Selected means danmaku are hidden. The send button, its label and the danmaku view all
        // go away, and setBulletScreen drops incoming messages while the button stays selected.
        binding.ivBarrage.setOnClickListener(v -> {
            boolean isSelect = !binding.ivBarrage.isSelected();
            binding.ivBarrage.setSelected(isSelect);
            binding.ivSendBarrage.setVisibility(isSelect ? View.GONE : View.VISIBLE);
            binding.tvSendBarrage.setVisibility(isSelect ? View.GONE : View.VISIBLE);
            binding.danmakuView.setVisibility(isSelect ? View.GONE : View.VISIBLE);
        });
        binding.ivSendBarrage.setOnClickListener(v -> {
            // The send dialog is built once and reused. A reply whose code is not "1" shows a
            // failure toast; a failed request shows nothing here.
            if (sendBarrageDialog == null) {
                sendBarrageDialog = new SendBarrageDialog(this, newContent -> {
                    HashMap<String, String> map = Constants.getBaseMap();
                    map.put("vehicle_id", vehicle_id);
                    map.put("phone", phone);
                    map.put("message", newContent);
                    Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getSendDanmu(map);
                    RtRxOkHttp.getInstance().createRtRx(this, flowable, new HttpRxListener() {
                        @Override
                        public void httpResponse(Object o, boolean isSuccess, int requestCode) {
                            if (isSuccess) {
                                BaseInfo bean = (BaseInfo) o;
                                if (!"1".equals(bean.getCode())) {
                                    toast(getString(R.string.drive_barrage_send_failed));
                                }
                            }
                        }
                    }, 51);
                });
            }
            sendBarrageDialog.showFullScreen();
        });
        // Selected shows the small map container flMap2, which holds the map view once the map is
        // ready.
        binding.ivMinMap.setOnClickListener(v -> {
            boolean isSelect = !binding.ivMinMap.isSelected();
            binding.ivMinMap.setSelected(isSelect);
            binding.flMap2.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        });
        // Tapping the video swaps map and video back only when the map currently fills the large
        // slot flMap1.
        binding.flVideo1.setOnClickListener(v -> {
            if (binding.flMap1.getVisibility() == View.VISIBLE) {//地图在左
                if (widgetPresenter != null) {
                    widgetPresenter.changeVideoMap(true);
                }
            }
        });
        // Sound can be toggled only while App.videoOff is "1". isVoice keeps the user's choice, so
        // onStart and the push-to-talk handler know whether to resume playback.
        binding.ivDriveVoice.setOnClickListener(v -> {
            if("1".equals(App.videoOff)) {
                isVoice = !isVoice;
                binding.ivDriveVoice.setSelected(isVoice);
                if (isVoice) {
                    startVoice();
                } else {
                    stopVoice();
                }
            }else{
                CommonUtil.toast(StringUtil.getRstring(R.string.video_close_please_open));
            }
        });

        binding.ivDriveRecord.setOnClickListener(v -> {
            boolean isSelect = !binding.ivDriveRecord.isSelected();
            binding.ivDriveRecord.setSelected(isSelect);
            binding.llRecord.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        });
        // Speaks typed text on the vehicle. Without credentials the tap only starts a token fetch
        // with a loading indicator and returns, so the user must tap again after it arrives.
        binding.vChildTts.setOnClickListener(v -> {
            String content = binding.edtChildTts.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                toast(getString(R.string.drive_tts_enter));
                return;
            }
            if (TextUtils.isEmpty(aliyunAppkey) || TextUtils.isEmpty(aliyunToken)) {
                getAliyunToken(true);
                return;
            }
            // Nothing happens while the synthesis helper is still null; it is built on the first
            // successful token reply.
            if (audioRecordTTSAli != null) {
                onTtsStart();
                //录音历史前三条的记录
                //1、处理RecordHistoryList中是否存在改对象
                //2、如果存在则不处理
                //3、如果不存在，RecordHistoryList中总次数大于等于3条则删除第一条，将新历史记录放到List最后
                //4、显示历史记录的时候，逆序显示
                if (RecordHistoryList.size() > 0) {
                    // Example: with history [a, b, c], sending d removes a and gives [b, c, d].
                    // Sending b again leaves the list unchanged; b is not moved to the end.
                    boolean isHave = false;
                    for (String mContent : RecordHistoryList) {
                        if (content.equals(mContent)) {
                            isHave = true;
                        }
                    }
                    if (!isHave) {
                        if (RecordHistoryList.size() >= 3) {
                            RecordHistoryList.remove(0);
                        }
                        RecordHistoryList.add(content);
                    }
                } else {
                    RecordHistoryList.add(content);
                }

                if (recordHistoryAdapter != null) {
                    recordHistoryAdapter.notifyDataSetChanged();
                }
                //根据参数下载音频文件
                Observable<ResponseBody> myDownLoad = RtRxOkHttp.getInstance().getApiServiceAli()
                        .downloadAliTtsFile(audioRecordTTSAli.getParam(content));
                // The download writes the audio into the helper's file. On success send transmits
                // it, and the end callback set in getAliyunToken re-enables the buttons later; on
                // failure onTtsEnd re-enables them at once.
                RtRxOkHttp.getInstance().sendDownloadRequest(myDownLoad, new HttpRxListener() {
                    @Override
                    public void httpResponse(Object o, boolean isSuccess, int requestCode) {
                        if (isSuccess) {
                            if (audioRecordTTSAli != null) {
                                audioRecordTTSAli.send();
                            }
                        } else {
                            onTtsEnd();
                        }
                    }
                }, audioRecordTTSAli.getFile(), 0);
            }
        });
        // A new popup is built on each opening and given the current channel info, the Bluetooth
        // helper and the cached device list and choice.
        binding.ivDriveSetting.setOnClickListener(v -> {
            if (isLeftPop) {
                isLeftPop = false;
                myDrawerPopupSetView = new MyPopupSetView(DriveLocalBaseActivity.this,
                        vehicle_id, new MyPopupSetView.PopuListener() {
                    @Override
                    public void dismiss() {
                        Logger.e("setting---", isLeftPop + "");
                        isLeftPop = true;
                    }
                }, openChannelInfo, bluetoothHelper, list_blue, choose_blue);
                basePopupView = new XPopup.Builder(DriveLocalBaseActivity.this)
                        .hasStatusBarShadow(false)//是否有状态栏阴影
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .popupPosition(PopupPosition.Right)
                        .asCustom(myDrawerPopupSetView);
                basePopupView.show();
            }
        });
        // Both branches call setStopCar, which reads isTopControl itself to request on or off. The
        // flag flips only after the server confirms.
        binding.ivDriveStop.setOnClickListener(v -> {
            if(!isTopControl) {
                setStopCar();
            }else {
                setStopCar();//取消急停
            }
        });
        // Selected hides the right toolbar with INVISIBLE, so its space in the layout is kept.
        binding.ivRightBottom.setOnClickListener(v -> {
            boolean isSelect = !binding.ivRightBottom.isSelected();
            binding.ivRightBottom.setSelected(isSelect);
            binding.llToolbarRight.setVisibility(isSelect ? View.INVISIBLE : View.VISIBLE);
        });

        LinearLayout.LayoutParams paramsFX = (LinearLayout.LayoutParams) binding.tvConstantChooseNum.getLayoutParams();
        // The seek bar runs from 0 to move_radius, and that maximum is also shown as text.
        binding.SeekBarConstantHorizontal1.setMax(move_radius);//最大值
        binding.tvConstantBigNum.setText(move_radius + "");
        binding.SeekBarConstantHorizontal1.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                // The chosen-value label follows the thumb: its left margin is set to the float
                // position that IndicatorSeekBar reports.
                paramsFX.leftMargin = (int) progressFloat;
                binding.tvConstantChooseNum.setText(progress + "");
                Logger.e("dev方向微调 ", "======progress==" + progress);
                binding.tvConstantChooseNum.setLayoutParams(paramsFX);
                // Every progress change is saved as the default cruise value in string form; for
                // example, dragging to 12 stores "12".
                sp.putString("cruise_control_default", ""+progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        
        // Push-to-talk: a press starts recording and mutes playback. Release or cancel stops
        // recording and, if sound was on, resumes playback 400 ms later. Returning true for every
        // event keeps the gesture on this view, so the release is delivered here.
        binding.vChildRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // With video off ("0") recording is refused, and both press and release
                        // are swallowed. stopRecord is therefore not called for a recording that
                        // never started.
                        if(App.videoOff.equals("0")){
                            toast(StringUtil.getRstring(R.string.video_close_please_open));
                            return true;
                        }
                        if (ContextCompat.checkSelfPermission(DriveLocalBaseActivity.this,
                                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                            startRecord();
                            if (isVoice) {
                                binding.ivDriveVoice.setSelected(false);
                                stopVoiceOnly();//只停止播放，isVoice保持不变
                            }
                        } else {
                            // Without permission, the first press only asks for it and does not
                            // start recording. onRequestPermissionsResult shows a toast if it is
                            // refused.
                            ActivityCompat.requestPermissions(DriveLocalBaseActivity.this,
                                    new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if(App.videoOff.equals("0")){
                            return true;
                        }
                        if (ContextCompat.checkSelfPermission(DriveLocalBaseActivity.this,
                                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                            stopRecord();
                            if (isVoice) {
                                binding.ivDriveVoice.setSelected(true);
                                // Playback restarts 400 ms after the recorder stops. The icon is
                                // selected at once, before the sound returns.
                                binding.ivDriveVoice.postDelayed(() -> startVoice(), 400);
                            }
                        }
                        break;
                }
                return true;//消耗掉事件
            }


        });

    }

    /**
     * Picks the rocker layout and toolbar parts from controlType and the sharing role.
     * Construction-vehicle and tank types hide the share button and get their own layouts, the two
     * open types get no rocker, and every other type gets the ordinary rocker with its right
     * toolbar.
     */
    private void initView1() {
        if (controlType.equals("dumper_wl_001") ||
                controlType.equals("loader_wl_001") ||
                controlType.equals("excavator_wl_001") ||
                controlType.equals("tank_hl_001")) {
            binding.ivDriveSharing.setVisibility(View.GONE);
            if (controlType.equals("dumper_wl_001")) {
                layoutRockerDumperBinding.getRoot().setVisibility(View.VISIBLE);
                rlRockerViewLeft = layoutRockerDumperBinding.rlRockerViewLeft;
                rlRockerViewRight = layoutRockerDumperBinding.rlRockerViewRight;
                rockerViewLeft = layoutRockerDumperBinding.rockerViewLeft;
                rockerViewRight = layoutRockerDumperBinding.rockerViewRight;
                binding.ivMusic.setVisibility(View.VISIBLE);
            } else if (controlType.equals("loader_wl_001")) {
                layoutRockerLoaderBinding.getRoot().setVisibility(View.VISIBLE);
                rlRockerViewLeft = layoutRockerLoaderBinding.rlRockerViewLeft;
                rlRockerViewRight = layoutRockerLoaderBinding.rlRockerViewRight;
                rockerViewLeft = layoutRockerLoaderBinding.rockerViewLeft;
                rockerViewRight = layoutRockerLoaderBinding.rockerViewRight;
                binding.ivMusic.setVisibility(View.VISIBLE);
                binding.ivLight.setVisibility(View.VISIBLE);
            } else if (controlType.equals("excavator_wl_001")) {
                layoutRockerExcavatorBinding.getRoot().setVisibility(View.VISIBLE);
                rockerViewLeft = layoutRockerExcavatorBinding.rockerViewLeft;
                rockerViewRight = layoutRockerExcavatorBinding.rockerViewRight;
                binding.ivMusic.setVisibility(View.VISIBLE);
                binding.ivLight.setVisibility(View.VISIBLE);
            } else if (controlType.equals("tank_hl_001")) {
                layoutRockerTankLocalBinding.getRoot().setVisibility(View.VISIBLE);
                rockerViewLeft = layoutRockerTankLocalBinding.rockerViewLeft;
                rockerViewRight = layoutRockerTankLocalBinding.rockerViewRight;
                // The tank layout shows a lessee key area for sharing users and an owner key area
                // otherwise.
                if ("sharing".equals(usertype)) {
                    layoutRockerTankLocalBinding.rlKeyLessee.setVisibility(View.VISIBLE);
                } else {
                    layoutRockerTankLocalBinding.rlKeyOwner.setVisibility(View.VISIBLE);
                }
            }
        } else if (controlType.equals("open_1_8") || controlType.equals("open_3_8")) {//开源车不显示普通摇杆
        } else {
            layoutRockerOrdinaryBinding.getRoot().setVisibility(View.VISIBLE);
            rlRockerViewLeft = layoutRockerOrdinaryBinding.rlRockerViewLeft;
            rlRockerViewRight = layoutRockerOrdinaryBinding.rlRockerViewRight;
            rockerViewLeft = layoutRockerOrdinaryBinding.rockerViewLeft;
            rockerViewRight = layoutRockerOrdinaryBinding.rockerViewRight;
            binding.llToolbarRightOrdinary.setVisibility(View.VISIBLE);
        }

        // The role fixes the control switch. Sharing users start with it on and get danmaku;
        // owners start with it off and must turn it on before isShowCannotControlDialog lets them
        // drive.
        if ("sharing".equals(usertype)) {
            sp.putIsOpenControlOff(true);
            binding.ivOpen18ControlState.setImageResource(R.mipmap.icon_open18_control_on);
            binding.ivDriveSharing.setVisibility(View.GONE);
            binding.ivDriveSetting.setVisibility(View.GONE);
            binding.llToolbarLeft.setVisibility(View.VISIBLE);
            binding.ivDriveStop.setVisibility(View.GONE);
            danmakuContext = DanmakuContext.create();
            DanmakuTool.initDanmaku(this, danmakuContext, binding.danmakuView);
        } else {
            sp.putIsOpenControlOff(false);
            binding.ivOpen18ControlState.setImageResource(R.mipmap.icon_open18_control_off);
            binding.ivDriveSetting.setVisibility(View.VISIBLE);
            binding.llToolbarLeft.setVisibility(View.GONE);
            binding.ivDriveStop.setVisibility(View.VISIBLE);
            binding.danmakuView.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshToken() {
    }

    /**
     * initListener runs first because the presenter, MQTT, video and requests below read the
     * identity fields it sets. The history list and the token fetch are deferred by 1000 ms on the
     * main thread, and that token fetch shows no loading indicator.
     */
    @Override
    public void initData() {
        initListener();
        widgetPresenter = new DriveLocalWidgetPresenter(this);
        widgetPresenter.refreshView();

        ImageUtil.getInstance().setImage(R.mipmap.icon_loading, binding.ivLoadingVideo1);

        initMqtt();
        initVideo();
        initBlueTooth();
        initLiveEventBus();
        initNetworkQuality();

        getVideoOff();
        // One hardware model name stored in preferences gets the play helper directly in its own
        // mode. Every other model first asks the server which voice type to use, and
        // getControlMode then calls initAudio.
        if ("AdvenX5".equals(SPUtils.getInstance().getString("hardware_model_name", ""))) {
            initX5Audio();
        } else {
            getControlMode();
        }

        getCarState();
        getStopState();
        if ((sp.getCONTROL_TYPE().equals("open_3_8"))) {
        } else if ((sp.getCONTROL_TYPE().equals("open_1_8"))) {
        }

        AppExecutors.getInstance().mainThread().postDelayed(() -> {
            initRecordHistory();
            getAliyunToken(false);
        }, 1000);

        // The nickname comes from preferences when present. Otherwise getUserInfo fetches it and
        // stores it for next time.
        binding.tvUserPhone.setText(StringUtil.changPhoneNumber(phone));
        if(!TextUtils.isEmpty(SPUtils.getInstance().getNickName())){
            binding.tvNickName.setText(SPUtils.getInstance().getNickName());
        } else {
            getUserInfo();
        }

        initGuide();
    }

    /**
     * Resumes everything myOnStop paused; playback restarts only if isVoice is true. If the last
     * heartbeat is more than 180000 ms (three minutes) old, the long-time exit dialog appears.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mapView != null) {
            mapView.onStart();
        }
        if (driveTimeHelper != null) {
            driveTimeHelper.start();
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
        if (networkQualityHelper != null) {
            networkQualityHelper.start();
        }
        //心跳超过3分钟未发送则提示退出
        if(instanceMqtt != null){
            if (System.currentTimeMillis() - instanceMqtt.getSendHeartTime() > 3 * 60 * 1000) {
                showLongTimeExitDialog();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
        // Danmaku resume only when the view is prepared and paused; onPause pauses it only when
        // prepared.
        if (binding.danmakuView.isPrepared() && binding.danmakuView.isPaused()) {
            binding.danmakuView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
        if (binding.danmakuView.isPrepared()) {
            binding.danmakuView.pause();
        }
    }

    /**
     * myOnStop runs before super.onStop, so streams, recording and network checks halt while the
     * activity is still started.
     */
    @Override
    protected void onStop() {
        myOnStop();
        super.onStop();
        if (mapView != null) {
            mapView.onStop();
        }
    }

    /**
     * myOnDestroy releases media and connections before super.onDestroy. The stored video protocol
     * type is reset to 1, which the stream set-up reads as TCP, so the next session starts on TCP.
     */
    @Override
    protected void onDestroy() {
        myOnDestroy();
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
        binding.danmakuView.release();
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    /**
     * Reuses the nested bundle if the superclass already wrote one, else creates it. The map view
     * then saves its state into it for initGMap to restore.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }
        if (mapView != null) {
            mapView.onSaveInstanceState(mapViewBundle);
        }
    }

    /**
     * Pauses without releasing. Video, the drive timer and network checks are stopped so onStart
     * can restart them, playback stops only if sound was on, and any recording is ended.
     */
    protected void myOnStop() {
        if (driveTimeHelper != null) {
            driveTimeHelper.stop();
        }
        if (videoHelper2 != null) {
            videoHelper2.stop();
        }
        if (videoHelper1 != null) {
            videoHelper1.stop();
        }
        if (isVoice) {
            stopVoice();
        }
        stopRecord();
        if (networkQualityHelper != null) {
            networkQualityHelper.stop();
        }
    }

    /**
     * Releases every helper and nulls it. It can run twice, first from getCompelet or
     * getShareCompelet and again from onDestroy. The null checks make the second pass skip
     * released helpers, and isCloseDriveThread stops the drive executors from being shut down
     * twice.
     */
    protected void myOnDestroy() {
        if (!isCloseDriveThread) {
            isCloseDriveThread = true;
            AppExecutors.getInstance().shutdownDriveWorkThread();
            AppExecutors.getInstance().shutdownDriveScheduledWork();
        }
        if (instanceMqtt != null) {
            instanceMqtt.unsubscribeCar();
            instanceMqtt = null;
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
        // Controller type "0" is the same value the Bluetooth disconnect and cancel paths store.
        sp.setControllerType("0");
        if (bluetoothHelper != null) {
            bluetoothHelper.release();
            bluetoothHelper = null;
        }
    }

    private AudioRecordTTSAli audioRecordTTSAli;

    /**
     * Chooses the playback path from vehicle_voice_type, which getControlMode sets. "gst" builds a
     * GStreamerAudio; any other value, including the empty default left by a failed request, uses
     * the shared AudioPlayHelper.
     */
    private void initAudio() {
        String vehicle_ip = sp.getvoice_ip();
        String vehicle_port = sp.getvoice_port();
        String vehicle_uuid = sp.getvoice_uuid();
        if (!TextUtils.isEmpty(vehicle_voice_type) && vehicle_voice_type.equals("gst")) {
            audioGstHelper = new GStreamerAudio();
            audioGstHelper.init(vehicle_ip, vehicle_port, vehicle_uuid);
            audioGstHelper.start();
        } else {
            audioPlayHelper = AudioPlayHelper.getInstance();
            audioPlayHelper.init(vehicle_ip, vehicle_port, vehicle_uuid, false);
            audioPlayHelper.start();
        }
        binding.ivDriveVoice.setSelected(true);
    }

    /**
     * Matches the non-gst path of initAudio, except that it passes true as the final init flag, as
     * the hardware check in initData requires.
     */
    private void initX5Audio() {
        String vehicle_ip = sp.getvoice_ip();

        String vehicle_port = sp.getvoice_port();
        String vehicle_uuid = sp.getvoice_uuid();
        audioPlayHelper = AudioPlayHelper.getInstance();
        audioPlayHelper.init(vehicle_ip, vehicle_port, vehicle_uuid, true);
        audioPlayHelper.start();
        binding.ivDriveVoice.setSelected(true);
    }

    /**
     * Calls both helpers because normally only one of them is set.
     */
    private void startVoice() {
        if (audioGstHelper != null) {
            audioGstHelper.start();
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.start();
        }
    }

    private void stopVoice() {
        if (audioGstHelper != null) {
            audioGstHelper.stop();
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.stop();
        }
    }

    /**
     * Used by push-to-talk. It stops playback through stopPlayOnly while isVoice stays true, so
     * the release can restart it.
     */
    public void stopVoiceOnly() {
        if (audioGstHelper != null) {
            audioGstHelper.stopPlayOnly();
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.stopPlayOnly();
        }
    }

    /**
     * Only refusals are reported. A grant does nothing here, so the user presses again to record
     * or pick an image.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_RECORD_AUDIO) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                toast(getString(R.string.no_permission_no_record));
            }
        } else if (requestCode == REQUEST_RECORD_IMAGE) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                toast(getString(R.string.no_permission_no_IMAGE));
            }
        }
    }

    /**
     * The recorder is built lazily on the first press, using the self voice uuid rather than the
     * playback uuid, and is then reused. The synthesis button stays disabled while recording.
     */
    private void startRecord() {
        if (audioRecordHelper == null) {
            String vehicle_ip = sp.getvoice_ip();
            String vehicle_port = sp.getvoice_port();
            String vehicle_uuid = sp.getvoice_uuid_self();
            audioRecordHelper = new AudioRecorderSelfNew();
            audioRecordHelper.init(vehicle_ip, vehicle_port, vehicle_uuid,
                    "AdvenX5".equals(SPUtils.getInstance().getString("hardware_model_name", "")));
        }
        audioRecordHelper.start();
        binding.vChildTts.setEnabled(false);
        binding.tvChildRecord.setVisibility(View.GONE);
        binding.ivChildRecord.setVisibility(View.VISIBLE);
        ((AnimationDrawable) binding.ivChildRecord.getDrawable()).start();
    }

    /**
     * Called from myOnStop even when nothing is recording. It stops the recorder only if one
     * exists, and always restores the button state.
     */
    private void stopRecord() {
        if (audioRecordHelper != null) {
            audioRecordHelper.stop();
        }
        binding.vChildTts.setEnabled(true);
        binding.tvChildRecord.setVisibility(View.VISIBLE);
        binding.ivChildRecord.setVisibility(View.GONE);
    }

    /**
     * Both voice buttons stay disabled from the start of synthesis until onTtsEnd, so a recording
     * and a synthesis cannot overlap.
     */
    private void onTtsStart() {
        binding.vChildTts.setEnabled(false);
        binding.vChildRecord.setEnabled(false);
        binding.tvChildTts.setVisibility(View.GONE);
        binding.ivChildTts.setVisibility(View.VISIBLE);
        ((AnimationDrawable) binding.ivChildTts.getDrawable()).start();
    }

    private void onTtsEnd() {
        binding.vChildTts.setEnabled(true);
        binding.vChildRecord.setEnabled(true);
        binding.tvChildTts.setVisibility(View.VISIBLE);
        binding.ivChildTts.setVisibility(View.GONE);
    }

    /**
     * Reuses the MQTT singleton, points it at this vehicle's Flashid and sends a first heartbeat
     * with true; later heartbeats come from the mqtt_heartbeat event. getCompelet measures the
     * drive duration from the startTime set here.
     */
    private void initMqtt() {
        Logger.e("initMqtt", "----mqttID-----" + Flashid);
        if (instanceMqtt == null) {
            instanceMqtt = MQTTUtils.getInstance();
            instanceMqtt.init();
        }
        instanceMqtt.setCarFlashId(Flashid);
        instanceMqtt.sendHeart(true);
        startTime = System.currentTimeMillis();
        driveTimeHelper = new DriveTimeHelper();
        driveTimeHelper.init(startTime);
    }

    /**
     * Front stream: the codec flag is H.265 when the stored encode type is empty, "h265" or
     * "H265", and transport is TCP only when the protocol type is 1. The listener posts its view
     * changes through flVideo1, so they run on the UI thread.
     */
    private void initVideo() {
        String vehicle_ip = sp.getvideo_ip();
        String vehicle_port = sp.getvideo_port();
        String vehicle_uuid1 = sp.getvideo_uuid();//前摄像头用uuid
        boolean isFrontH265 = TextUtils.isEmpty(sp.getcamera_front_encode_type()) ||
                sp.getcamera_front_encode_type().equals("h265") ||
                sp.getcamera_front_encode_type().equals("H265");
        boolean isTcp = sp.getVIDEO_PROTOCOL_TYPE() == 1;
        videoHelper1 = new GStreamerVideo(10000, isFrontH265, isTcp);
        videoHelper1.init(vehicle_ip, vehicle_port, vehicle_uuid1, binding.surfaceVideo1.getHolder(), new GStreamerVideo.VideoListener() {
            @Override
            public void showLoading(boolean isShow) {
                if (isShow) {
                    binding.flVideo1.post(() -> binding.ivLoadingVideo1.setVisibility(View.VISIBLE));
                } else {
                    // The loading image is hidden 500 ms after the stream reports it is ready.
                    binding.flVideo1.postDelayed(() -> binding.ivLoadingVideo1.setVisibility(View.GONE), 500);
                }
            }

            @Override
            public void showNoSignal(boolean isShow) {
                binding.flVideo1.post(() -> {
                    View noSignalView = binding.tvNoSignal1;
                    // Visibility is written only when it actually changes.
                    if (isShow && noSignalView.getVisibility() != View.VISIBLE) {
                        noSignalView.setVisibility(View.VISIBLE);
                    } else if (!isShow && noSignalView.getVisibility() != View.GONE) {
                        noSignalView.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onError() {
            }
        });

        // The rear stream is built only when App holds at least one rear camera entry. It uses the
        // first entry's uuid and no listener, so it has no loading or no-signal indicators. Here
        // vehicle_uuid2 holds the back encode type.
        if (App.getVideo_back_set() != null && App.getVideo_back_set().size() > 0) {
            binding.flVideo2.setVisibility(View.VISIBLE);
            String vehicle_uuid2 = sp.getcamera_back_encode_type();
            String vehicle_uuid = App.getVideo_back_set().get(0).getUuid();//后摄像头用uuid
            boolean isBackH265 = TextUtils.isEmpty(vehicle_uuid2) || vehicle_uuid2.equals("h265") || vehicle_uuid2.equals("H265");
            videoHelper2 = new GStreamerVideo(10001, isBackH265, isTcp);
            videoHelper2.init(vehicle_ip, vehicle_port, vehicle_uuid, binding.surfaceVideo2.getHolder(), null);
        }
    }

    /**
     * The subclasses make their rocker helper only when the control config arrives, so the client
     * made here wraps null until handOnRockerViewHelper replaces it.
     */
    private void initBlueTooth() {
        bluetoothHelper = BluetoothHelperBLE.getInstance();
        bluetoothHelper.setBluetoothDealClient(new BluetoothDealClient(getRockerViewHelper()));
        bluetoothHelper.init(this);
        sp.setControllerType("0");
    }

    /**
     * Rebuilds the Bluetooth client on the shared BLE helper around whatever getRockerViewHelper
     * returns now.
     */
    protected void handOnRockerViewHelper() {
        BluetoothHelperBLE.getInstance().setBluetoothDealClient(new BluetoothDealClient(getRockerViewHelper()));
    }

    /**
     * Registers every bus observer with this activity as lifecycle owner, so LiveEventBus ties
     * each observer to this activity's lifecycle.
     */
    private void initLiveEventBus() {
        //车运行时间
        LiveEventBus.get("car_time", Long.class)
                .observe(this, aLong -> binding.tvDriveTimeOfDuration.setText(DriveTimeHelper.getStringTime(aLong)));
        // Each mqtt_heartbeat event sends a follow-up heartbeat with false. onStart compares the
        // last send time against three minutes.
        LiveEventBus.get("mqtt_heartbeat", String.class)
                .observe(this, s -> {
                    if (null != instanceMqtt) {
                        instanceMqtt.sendHeart(false);
                    }
                });
        //接收ota后台修改的trimroll参数
        LiveEventBus.get("UPDATE_TRIMROOL", String.class)
                .observe(this, info -> {
                    // The event payload is not used; the trim is read from the rocker helper. A
                    // value in -100..100 reaches the popup only if it differs by more than 3 from
                    // the last one. Example: a first 10 only sets the baseline, 12 is ignored, and
                    // 15 updates the popup and becomes the new baseline.
                    if (myDrawerPopupSetView != null) {
                        int fineTuningOrientation = -200;
                        if (getRockerViewHelper() != null) {
                            fineTuningOrientation = getRockerViewHelper().getFineTuningOrientation();
                        }
                        if (fineTuningOrientation >= -100 && fineTuningOrientation <= 100) {
                            if (lastTrimrool == -200) {
                                lastTrimrool = fineTuningOrientation;
                            } else if (Math.abs(fineTuningOrientation - lastTrimrool) > 3) {
                                lastTrimrool = fineTuningOrientation;
                                runOnUiThread(() -> {
                                    myDrawerPopupSetView.updateFineTuningOrientation(lastTrimrool);
                                });
                            }
                        }
                    }
                });
        //mqtt
        LiveEventBus.get("mqtt_info", String.class)
                .observe(this, s -> {
                    //mqtt获取的信息
                    if (s != null) {
                        setMqttInfo(s);
                    }
                });
        // On a server switch, every live helper is re-pointed to the endpoints now in preferences.
        // Control and network checks use the control IP, video uses the video endpoint, and both
        // recorders use the self voice uuid. Sound is then marked on and its icon selected,
        // without calling startVoice.
        LiveEventBus.get("SWITCH_SERVER", String.class)
                .observe(this, s -> {
                    showLoading(1000);
                    CommonUtil.toast(getString(R.string.drive_tips_change_success));
                    String controll_ip = sp.getcontroll_ip();
                    String controll_port = sp.getcontroll_port();
                    String controll_uuid = SPUtils.getInstance().getcontroll_uuid();

                    String vehicle_ip = sp.getvideo_ip();
                    String vehicle_port = sp.getvideo_port();
                    String vehicle_uuid = sp.getvideo_uuid();//前摄像头用uuid
                    String vehicle_uuid2 = App.getVideo_back_set() != null && App.getVideo_back_set().size() > 0
                            ? App.getVideo_back_set().get(0).getUuid() : "";//后摄像头用uuid
                    String audio_ip = sp.getvoice_ip();
                    String audio_port = sp.getvoice_port();
                    String audio_uuid = sp.getvoice_uuid();
                    String audio_self_uuid = sp.getvoice_uuid_self();
                    boolean isFrontH265 = TextUtils.isEmpty(sp.getcamera_front_encode_type()) ||
                            sp.getcamera_front_encode_type().equals("h265") ||
                            sp.getcamera_front_encode_type().equals("H265");
                    String vehicle_uuid3 = sp.getcamera_back_encode_type();
                    boolean isBackH265 = TextUtils.isEmpty(vehicle_uuid3) ||
                            vehicle_uuid3.equals("h265") || vehicle_uuid3.equals("H265");
                    boolean isTcp = sp.getVIDEO_PROTOCOL_TYPE() == 1;
                    if (getRockerViewHelper() != null) {
                        getRockerViewHelper().changeSource(controll_ip, controll_port, controll_uuid);
                    }
                    if (videoHelper2 != null && !TextUtils.isEmpty(vehicle_uuid2)) {
                        videoHelper2.changeSource(vehicle_ip, vehicle_port, vehicle_uuid2, isBackH265, isTcp);
                    }
                    if (videoHelper1 != null) {
                        videoHelper1.changeSource(vehicle_ip, vehicle_port, vehicle_uuid, isFrontH265, isTcp);
                    }
                    if (audioGstHelper != null) {
                        audioGstHelper.changeSource(audio_ip, audio_port, audio_uuid);
                    }
                    if (audioPlayHelper != null) {
                        audioPlayHelper.changeSource(audio_ip, audio_port, audio_uuid);
                    }
                    if (audioRecordHelper != null) {
                        audioRecordHelper.changeSource(audio_ip, audio_port, audio_self_uuid);
                    }
                    if (audioRecordTTSAli != null) {
                        audioRecordTTSAli.changeSource(audio_ip, audio_port, audio_self_uuid);
                    }
                    if (networkQualityHelper != null) {
                        networkQualityHelper.changeSource(controll_ip);
                    }
                    //语音默认开
                    isVoice = true;
                    binding.ivDriveVoice.setSelected(isVoice);
                });
        // "OPEN" either rebuilds the rear stream, re-adding its surface and close button when
        // flVideo2 is empty, or re-points an existing stream. Any other value closes an open rear
        // stream by clicking its close button, which reuses that cleanup.
        LiveEventBus.get("SWITCH_REAR_CAMERA", String.class)
                .observe(this, s -> {
                    if ("OPEN".equals(s)) {
                        String vehicle_ip = sp.getvideo_ip();
                        String vehicle_port = sp.getvideo_port();
                        boolean isTcp = sp.getVIDEO_PROTOCOL_TYPE() == 1;
                        String vehicle_type = sp.getcamera_back_encode_type();
                        boolean isBackH265 = TextUtils.isEmpty(vehicle_type) ||
                                vehicle_type.equals("h265") || vehicle_type.equals("H265");
                        String vehicle_uuid2 = App.getVideo_back_set() != null && App.getVideo_back_set().size() > 0
                                ? App.getVideo_back_set().get(0).getUuid() : "";//后摄像头用uuid
                        if (videoHelper2 == null) {
                            if (!TextUtils.isEmpty(vehicle_uuid2)) {
                                //重新添加视频画面和关闭按钮
                                binding.flVideo2.setVisibility(View.VISIBLE);
                                if (binding.flVideo2.getChildCount() == 0) {
                                    binding.flVideo2.addView(binding.surfaceVideo2);
                                    binding.flVideo2.addView(binding.ivCloseVideo2);
                                }
                                videoHelper2 = new GStreamerVideo(10001, isBackH265, isTcp);
                                videoHelper2.init(vehicle_ip, vehicle_port, vehicle_uuid2, binding.surfaceVideo2.getHolder(), null);
                                videoHelper2.surfaceInit();
                            }
                        } else {
                            if (!TextUtils.isEmpty(vehicle_uuid2)) {
                                showLoading(1000);
                                videoHelper2.changeSource(vehicle_ip, vehicle_port, vehicle_uuid2, isBackH265, isTcp);
                            }
                        }
                    } else {
                        if (videoHelper2 != null) {
                            binding.ivCloseVideo2.performClick();
                        }
                    }
                });
        // A transport change rebuilds only the two video streams; audio and control keep their
        // current sources.
        LiveEventBus.get("SWITCH_TCP_UDP", String.class)
                .observe(this, s -> {
                    showLoading(1000);
                    CommonUtil.toast(getString(R.string.drive_tips_change_success));
                    String vehicle_ip = sp.getvideo_ip();
                    String vehicle_port = sp.getvideo_port();

                    boolean isTcp = sp.getVIDEO_PROTOCOL_TYPE() == 1;
                    if (videoHelper2 != null) {
                        String vehicle_uuid2 = App.getVideo_back_set() != null && App.getVideo_back_set().size() > 0
                                ? App.getVideo_back_set().get(0).getUuid() : "";//后摄像头用uuid
                        if (!TextUtils.isEmpty(vehicle_uuid2)) {
                            String vehicle_type = sp.getcamera_back_encode_type();
                            boolean isBackH265 = TextUtils.isEmpty(vehicle_type) || vehicle_type.equals("h265") || vehicle_type.equals("H265");
                            videoHelper2.changeSource(vehicle_ip, vehicle_port, vehicle_uuid2, isBackH265, isTcp);
                        }
                    }
                    if (videoHelper1 != null) {
                        String vehicle_uuid = sp.getvideo_uuid();//前摄像头用uuid
                        String vehicle_type = sp.getcamera_front_encode_type();
                        boolean isFrontH265 = TextUtils.isEmpty(vehicle_type) || vehicle_type.equals("h265") || vehicle_type.equals("H265");
                        videoHelper1.changeSource(vehicle_ip, vehicle_port, vehicle_uuid, isFrontH265, isTcp);
                    }
                });
        LiveEventBus.get("CLICK_RECORD_HISTORY", String.class)
                .observe(this, s -> binding.edtChildTts.setText(s));
        LiveEventBus.get("exit_drive", String.class)
                .observe(this, s -> showExitDialog());
        LiveEventBus.get("net_redial", String.class)
                .observe(this, s -> getRedialNet());
        // Value "1" first asks for confirmation, because turning video off also stops sound. Every
        // other value goes straight to setVideoOffNet.
        LiveEventBus.get("video_off_event", String.class)
                .observe(this, s -> {
                    switch (s) {
                        case "0"://打开视频
                        case "2"://分辨率高
                        case "3"://分辨率标准
                        case "4"://分辨率超高
                        case "5"://分辨率低
                        case "11"://左右镜像关
                        case "12"://左右镜像开
                        case "13"://上下镜像关
                        case "14"://上下镜像开
                        case "15"://防抖
                            setVideoOffNet(s);
                            break;
                        case "1"://关闭视频
                            showCloseVideo(s);
                            break;
                        default:
                            setVideoOffNet(s);
                            break;
                    }
                });
        // Re-renders the last received speed in the new unit. Example: a speed of 2.5 shows 2.5
        // m/s for "1", and for any other value 2.5 * 3.6 = 9.0 km/h, both with one decimal.
        LiveEventBus.get("speed_unit_event", String.class)
                .observe(this, s -> {
                    if ("1".equals(s)) {
                        String value = String.format("%.1f", speed);
                        binding.tvSpeed.setText(value + "");
                        binding.tvUnit.setText("m/s");
                    } else {
                        String value = String.format("%.1f", speed * 3.6);
                        binding.tvSpeed.setText(value + "");
                        binding.tvUnit.setText("km/h");
                    }
                });
        // A control model change refreshes the toolbar, the constant speed layout and the rocker
        // view together.
        LiveEventBus.get("control_model_event", String.class)
                .observe(this, s -> {
                    if (widgetPresenter != null) {
                        widgetPresenter.updateToolBar();
                        widgetPresenter.updateConstantSpeedLayout();
                        widgetPresenter.updateRockerView();
                    }
                });
        // Null or "0" hides the forward guide line and "1" shows it; any other value leaves it as
        // it is.
        LiveEventBus.get("IS_SHOW_FORWARD_GUIDE_LINE", String.class)
                .observe(this, s -> {
                    if (widgetPresenter != null) {
                        if (s == null || "0".equals(s)) {
                            widgetPresenter.hideCarForwardGuideLine();
                        } else if ("1".equals(s)) {
                            widgetPresenter.showCarForwardGuideLine();
                        }
                    }
                });
        LiveEventBus.get("IS_SHOW_FORWARD_GUIDE_LINE_NUM", String.class)
                .observe(this, s -> {
                    if (widgetPresenter != null) {
                        widgetPresenter.showCarForwardGuideLineControlNum();
                    }
                });
        // Bluetooth status codes: "0" and "1" only set the rocker flag and the icon. "2" and "3"
        // run the same teardown (controller type reset, BLE release, the popup's remote switch
        // closed, a toast). "4" resets the trim baseline and records the chosen device. "5" caches
        // the popup's scan list.
        LiveEventBus.get("BLUETOOTH_LIST", String.class)
                .observe(this, s -> {
                    if (s == null || "0".equals(s)) {
                        if (getRockerViewHelper() != null) {
                            getRockerViewHelper().setIsBluetooth(false);
                        }
                        binding.ivStateImage.setImageResource(R.mipmap.icon_car_state_1);
                        choose_blue = null;
                    } else if ("1".equals(s)) {
                        if (getRockerViewHelper() != null) {
                            getRockerViewHelper().setIsBluetooth(true);
                        }
                        binding.ivStateImage.setImageResource(R.mipmap.icon_car_state_4);
                    } else if ("2".equals(s)) {//蓝牙断开
                        sp.setControllerType("0");
                        if (bluetoothHelper != null) {
                            bluetoothHelper.release();
                        }
                        if (getRockerViewHelper() != null) {
                            getRockerViewHelper().setIsBluetooth(false);
                        }
                        if (myDrawerPopupSetView != null) {
                            myDrawerPopupSetView.closeControllerTypeRemote(true);
                        }
                        CommonUtil.toast(getString(R.string.ble_disconnected));
                        binding.ivStateImage.setImageResource(R.mipmap.icon_car_state_1);
                        choose_blue = null;
                    } else if ("3".equals(s)) {//蓝牙设备连接失败
                        sp.setControllerType("0");
                        if (bluetoothHelper != null) {
                            bluetoothHelper.release();
                        }
                        if (getRockerViewHelper() != null) {
                            getRockerViewHelper().setIsBluetooth(false);
                        }
                        if (myDrawerPopupSetView != null) {
                            myDrawerPopupSetView.closeControllerTypeRemote(true);
                        }
                        CommonUtil.toast(getString(R.string.ble_disconnected));
                        binding.ivStateImage.setImageResource(R.mipmap.icon_car_state_1);
                        choose_blue = null;
                    } else if ("4".equals(s)) {//蓝牙设备连接成功并在工作中
                        lastTrimrool = -200;
                        binding.ivStateImage.setImageResource(R.mipmap.icon_car_state_5);
                        if (myDrawerPopupSetView != null) {
                            choose_blue = myDrawerPopupSetView.getBlueChooseDevice();
                        }
                        if (getRockerViewHelper() != null) {
                            getRockerViewHelper().setIsBluetoothWorking(true);
                        }
                    } else if ("5".equals(s)) {
                        if (myDrawerPopupSetView != null) {
                            list_blue = myDrawerPopupSetView.getBlueList();
                        }
                    }
                });
        // Controller type "0" clears all input flags, except that for open_1_8 only the Bluetooth
        // flag is cleared. "2" switches to handle input on other types. The state icon changes in
        // both cases, open_1_8 included.
        LiveEventBus.get("CHANGE_CONTROLLER_TYPE", String.class)
                .observe(this, s -> {
                    if ("0".equals(s)) {
                        RockerViewCallback rockerViewHelper = getRockerViewHelper();
                        if (controlType.equals("open_1_8")) {
                            if (rockerViewHelper != null) {
                                rockerViewHelper.setIsBluetooth(false);
                            }
                        } else {
                            if (rockerViewHelper != null) {
                                rockerViewHelper.setIsBluetooth(false);
                                rockerViewHelper.setIsHandle(false);
                                rockerViewHelper.setIsWheel(false);
                            }
                        }
                        binding.ivStateImage.setImageResource(R.mipmap.icon_car_state_1);
                    } else if ("2".equals(s)) {
                        RockerViewCallback rockerViewHelper = getRockerViewHelper();
                        if (!controlType.equals("open_1_8") && rockerViewHelper != null) {
                            rockerViewHelper.setIsBluetooth(false);
                            rockerViewHelper.setIsHandle(true);
                            rockerViewHelper.setIsWheel(false);
                        }
                        binding.ivStateImage.setImageResource(R.mipmap.icon_car_state_3);
                    }
                });
    }

    /**
     * Network quality starts against the control IP, and SWITCH_SERVER re-points it later. Updates
     * are applied inside runOnUiThread, so the listener can be invoked from any thread.
     */
    private void initNetworkQuality() {
        String controll_ip = SPUtils.getInstance().getcontroll_ip();
        networkQualityHelper = new NetworkQualityHelper();
        networkQualityHelper.init(controll_ip);
        networkQualityHelper.setListener(new NetworkQualityHelper.OnUpdateListener() {
            @Override
            public void onUpdate(int netQuality, int ping_phone, int lost_phone,
                                 int ping_car, int lost_car,
                                 boolean isBadNet, int status_car, int status_phone) {
                //netQuality控制网络质量的显示，status_car/status_phone控制延迟和丢包率字体的颜色
                runOnUiThread(() -> {
                    // netQuality 0, 1 and anything else map to green, yellow and red. For the car,
                    // status 2 shows the tip while -1 keeps it hidden, both coloured red; for the
                    // phone the tip shows in both cases.
                    if (netQuality == 0) {
                        binding.tvNetQuality.setText(R.string.quality_a);
                        binding.ivNetQuality.setImageDrawable(CommonUtil.getContext().getDrawable(R.drawable.circle_net_state_green));
                    } else if (netQuality == 1) {
                        binding.tvNetQuality.setText(R.string.quality_b);
                        binding.ivNetQuality.setImageDrawable(CommonUtil.getContext().getDrawable(R.drawable.circle_net_state_yellow));
                    } else {
                        binding.tvNetQuality.setText(R.string.quality_c);
                        binding.ivNetQuality.setImageDrawable(CommonUtil.getContext().getDrawable(R.drawable.circle_net_state_red));
                    }
                    if(status_car == 0){
                        binding.tvNetQualityCarTips.setVisibility(View.INVISIBLE);
                        binding.tvNetQualityCarPing.setTextColor(getResources().getColor(R.color.green_71B605));
                        binding.tvNetQualityCarLost.setTextColor(getResources().getColor(R.color.green_71B605));
                    }else if(status_car == 1){
                        binding.tvNetQualityCarTips.setVisibility(View.INVISIBLE);
                        binding.tvNetQualityCarPing.setTextColor(getResources().getColor(R.color.yellow_F59B23));
                        binding.tvNetQualityCarLost.setTextColor(getResources().getColor(R.color.yellow_F59B23));
                    }else {//2或-1
                        binding.tvNetQualityCarTips.setVisibility(status_car == -1 ? View.INVISIBLE : View.VISIBLE);
                        binding.tvNetQualityCarPing.setTextColor(getResources().getColor(R.color.red_D8021A));
                        binding.tvNetQualityCarLost.setTextColor(getResources().getColor(R.color.red_D8021A));
                    }
                    if(status_phone == 0){
                        binding.tvNetQualityPhoneTips.setVisibility(View.INVISIBLE);
                        binding.tvNetQualityPhonePing.setTextColor(getResources().getColor(R.color.green_71B605));
                        binding.tvNetQualityPhoneLost.setTextColor(getResources().getColor(R.color.green_71B605));
                    }else if(status_phone == 1){
                        binding.tvNetQualityPhoneTips.setVisibility(View.INVISIBLE);
                        binding.tvNetQualityPhonePing.setTextColor(getResources().getColor(R.color.yellow_F59B23));
                        binding.tvNetQualityPhoneLost.setTextColor(getResources().getColor(R.color.yellow_F59B23));
                    }else {//2或-1
                        binding.tvNetQualityPhoneTips.setVisibility(View.VISIBLE);
                        binding.tvNetQualityPhonePing.setTextColor(getResources().getColor(R.color.red_D8021A));
                        binding.tvNetQualityPhoneLost.setTextColor(getResources().getColor(R.color.red_D8021A));
                    }
                    // Ping and loss text are written only while the detail panel is visible. On
                    // each side, a negative ping or loss blanks both fields.
                    if (binding.llNetQuality.getVisibility() == View.VISIBLE) {
                        if (ping_phone >= 0 && lost_phone >= 0) {
                            binding.tvNetQualityPhonePing.setText(ping_phone + "ms");
                            binding.tvNetQualityPhoneLost.setText(lost_phone + "%");
                        } else {
                            binding.tvNetQualityPhonePing.setText("");
                            binding.tvNetQualityPhoneLost.setText("");
                        }
                        if (ping_car >= 0 && lost_car >= 0) {
                            binding.tvNetQualityCarPing.setText(ping_car + "ms");
                            binding.tvNetQualityCarLost.setText(lost_car + "%");
                        } else {
                            binding.tvNetQualityCarPing.setText("");
                            binding.tvNetQualityCarLost.setText("");
                        }
                    }
                    // A bad-network flag calls showBadNetDialog, which uploads the recent samples
                    // instead of showing a dialog, at most once every three minutes.
                    if(isBadNet) {
                        //上传后台
                        showBadNetDialog();
                    }
                });
            }
        });
        // Selected hides the detail panel.
        binding.tvNetQualityQuestion.setOnClickListener(v -> {
            boolean isSelect = !binding.tvNetQualityQuestion.isSelected();
            binding.tvNetQualityQuestion.setSelected(isSelect);
            binding.llNetQuality.setVisibility(isSelect ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * Shown only on the first start: the flag is cleared before the guide is wired, so later
     * sessions skip it. Each of the three steps advances when its button or its background is
     * tapped, and step three uses a separate layout for open_3_8.
     */
    private void initGuide() {
        if (sp.getIS_StART()) {
            sp.putIS_StART(false);
            binding.guide.rlGuide.setVisibility(View.VISIBLE);
            binding.guide.tvGuideOneNext1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.guide.rlGuideOne.setVisibility(View.GONE);
                    binding.guide.rlGuideTwo.setVisibility(View.VISIBLE);
                }
            });
            binding.guide.rlGuideOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.guide.rlGuideOne.setVisibility(View.GONE);
                    binding.guide.rlGuideTwo.setVisibility(View.VISIBLE);
                }
            });
            binding.guide.tvGuideTwoNext2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.guide.rlGuideOne.setVisibility(View.GONE);
                    binding.guide.rlGuideTwo.setVisibility(View.GONE);
                    if (sp.getCONTROL_TYPE().equals("open_3_8")) {
                        binding.guide.rlGuideThreeOpen.setVisibility(View.VISIBLE);
                    } else {
                        binding.guide.rlGuideThree.setVisibility(View.VISIBLE);
                    }
                }
            });
            binding.guide.rlGuideTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.guide.rlGuideOne.setVisibility(View.GONE);
                    binding.guide.rlGuideTwo.setVisibility(View.GONE);
                    if (sp.getCONTROL_TYPE().equals("open_3_8")) {
                        binding.guide.rlGuideThreeOpen.setVisibility(View.VISIBLE);
                    } else {
                        binding.guide.rlGuideThree.setVisibility(View.VISIBLE);
                    }
                }
            });
            binding.guide.tvGuideThreeNext3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.guide.rlGuide.setVisibility(View.GONE);
                }
            });
            binding.guide.rlGuideThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.guide.rlGuide.setVisibility(View.GONE);
                }
            });

            binding.guide.tvGuideThreeNext3Open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.guide.rlGuide.setVisibility(View.GONE);
                }
            });
            binding.guide.rlGuideThreeOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.guide.rlGuide.setVisibility(View.GONE);
                }
            });
        } else {
            binding.guide.rlGuide.setVisibility(View.GONE);
        }
    }

    /**
     * 处理MQTT服务器发送的信息
     * @param result 主题与消息，以"_topic_message"分隔
     */
    private void setMqttInfo(String result) {
        Logger.e("MqttUtils", "-------setMqttInfo-----" + result);
        String topic_message = result;
        // result must contain the separator, so that a second element exists. The -1 limit keeps
        // an empty message instead of dropping it.
        String[] strings = topic_message.split("_topic_message", -1);
        String topic = strings[0];//主题
        String message = strings[1];//消息
        // This screen reacts to four topics: trajectory and signal for this vehicle's Flashid, a
        // common topic for the user's phone and a common topic for the vehicle. Messages on the
        // shared-vehicles list topic are ignored, and payloads that do not parse return early.
        String trajectory_topic = "realfly/app/" + Flashid + "/trajectory";
        String signal_topic = "realfly/app/" + Flashid + "/signal";
        String common_topic = "realfly/app/" + phone + "/common";
        String vehicle_common_topic = "realfly/app/vehicle/" + Flashid + "/common";
        if (!topic.equals("realfly/app/sharing/vehicles")) {
            GPSInfo info = GsonUtil.getInstance().gsonToBean(message, GPSInfo.class);
            if (info == null) {
                return;
            }
            if (topic.equals(trajectory_topic)) {//设备坐标信息
                String power = info.getPower();
                // Battery and voltage from MQTT are shown only while the backend values are still
                // negative, as their -1 start values are.
                if (!TextUtils.isEmpty(power) && backPowerPercent < 0) {//无后台返回电量才显示mqtt信息
                    if (widgetPresenter != null) {
                        widgetPresenter.setBatteryData(power);
                    }
                }
                String voltage = info.getVoltage();
                if (!TextUtils.isEmpty(voltage) && backVoltage < 0) {//无后台返回电压才显示mqtt信息
                    binding.tvDriveVoltage.setText(voltage + "V");
                }
                // Speed arrives in m/s and is kept for speed_unit_event; for example, "3" shows
                // 3.0 m/s or 10.8 km/h.
                if (!TextUtils.isEmpty(info.getSpeed())) {
                    speed = Double.parseDouble(info.getSpeed());
                    if ("1".equals(sp.getSPEED_UNIT())) {
                        String value = String.format("%.1f", speed);
                        binding.tvSpeed.setText(value + "");
                        binding.tvUnit.setText("m/s");
                    } else {
                        String value = String.format("%.1f", speed * 3.6);
                        binding.tvSpeed.setText(value + "");
                        binding.tvUnit.setText("km/h");
                    }
                }
                double lat = info.getLat();
                double lng = info.getLng();
                // An empty azimuth counts as 0. A position is skipped when latitude or longitude
                // is exactly 0. GMapUtils converts the coordinates before the map is centred, and
                // centring waits until aMap is ready.
                int azimuth = TextUtils.isEmpty(info.getAzimuth()) ? 0 : Integer.parseInt(info.getAzimuth());
                if (lat != 0 && lng != 0) {
                    App.setLng(lat, lng, azimuth);
                    LatLng latlng = GMapUtils.setConverter(context, new LatLng(lat, lng));//坐标转换
                    if (aMap != null) {
                        GMapUtils.setCentre(aMap, latlng, azimuth, isFirstUpMap);
                        isFirstUpMap = false;
                    }
                }
            } else if (topic.equals(signal_topic)) {//信号
                if (widgetPresenter != null) {
                    widgetPresenter.setSignalData(info.getSignal());
                }
                //车的延迟和丢包传给网络质量检测
                if (networkQualityHelper != null) {
                    networkQualityHelper.setCarPingLost(info.getPing(), info.getLost());
                }
            } else if (topic.equals(common_topic)) {
                String cmd = info.getCmd();
                if (cmd != null) {
                    // cmd is trimmed before matching. "unbind" shows the server message, posts
                    // UNBIND on select_unbind and closes the screen. "network_crowded" stores the
                    // new resolution when one is present.
                    switch (cmd.trim()) {
                        case "vehicle_status":
                            String name = App.getCarInfo() != null ? App.getCarInfo().getNick_name() : "";
                            if ("offline".equals(info.getStatus())) {
                                App.isOffLine = false;
                                ImageUtil.getInstance().setImage(R.mipmap.icon_car_state_weilianjie, binding.ivDriveConnectionStatus);
                                binding.tvDriveConnectionStatus.setText(getString(R.string.vehicle_disconnected));
                            } else {
                                App.isOffLine = true;
                                ImageUtil.getInstance().setImage(R.mipmap.icon_car_state_lianjie, binding.ivDriveConnectionStatus);
                                binding.tvDriveConnectionStatus.setText(getString(R.string.vehicle_connected));
                            }
                            break;
                        case "unbind":
                            Toast.makeText(DriveLocalBaseActivity.this, info.getMessage(), Toast.LENGTH_SHORT).show();
                            LiveEventBus.get("select_unbind").post("UNBIND");
                            finish();
                            break;
                        case "network_crowded"://网络拥堵
                            String camera_resolution = info.getResolution();
                            if (!TextUtils.isEmpty(camera_resolution)) {
                                App.setVideoDistinguishability(camera_resolution);
                            }
                            break;
                        default:
                            break;
                    }
                }
            } else if(topic.equals(vehicle_common_topic)) {
                // Vehicle-wide commands affect only sharing users. Danmaku messages are shown,
                // stop-sharing closes the screen after 500 ms so the toast can be read, and
                // control_notice ends the shared session through getShareCompelet.
                String cmd = info.getCmd();
                if("sharing_vehicle_message".equals(cmd)) {
                    if ("sharing".equals(usertype)) {//共享端接收弹幕
                        setBulletScreen(info);
                    }
                } else if("stop_sharing_vehicle".equals(cmd)) {//车主停止共享
                    if ("sharing".equals(usertype)) {
                        toast(getString(R.string.drive_tips_owner_stop_sharing_to_quit));
                        binding.flVideo1.postDelayed(this::finish,500);
                    }
                } else if("control_notice".equals(cmd)) {//余额不足
                    if ("sharing".equals(usertype)) {
                        toast(getString(R.string.drive_tips_balance_insufficient_to_quit));
                        getShareCompelet();
                    }
                }
            }
        }
    }

    /**
     * Drops messages while danmaku are hidden (ivBarrage selected). Owner messages use style 1;
     * all other roles, visitor included, use style 0.
     */
    private void setBulletScreen(GPSInfo info) {
        if (!binding.ivBarrage.isSelected()) {
            String message_role = info.getMessage_role();
            String message = info.getMessage();
            if ("owner".equals(message_role)) {
                DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message, 1);
            } else if ("visitor".equals(message_role)) {
                DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message, 0);
            } else {
                DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message, 0);
            }
        }
    }

    /**
     * 获取视频开关；分辨率高标清
     */
    private void getVideoOff() {
        // Loads the vehicle's video settings into App. A switch of "on" sets App.videoOff to "1";
        // anything else sets "0" with a toast. The flip flags use the same codes as
        // video_off_event: "12"/"11" horizontal and "14"/"13" vertical.
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("vehicle_id", vehicle_id);
        Flowable<getVideoStateBean> rt = RtRxOkHttp.getInstance().getApiService().getVideoOffNet(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, rt, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean isSuccess, int requestCode) {
                if (isSuccess) {
                    getVideoStateBean od = (getVideoStateBean) o;
                    if ("1".equals(od.getCode())) {
                        // Anti-shake is stored only when the reply carries a value; otherwise the
                        // previous value stays.
                        if (!TextUtils.isEmpty(od.getCamera_anti_shake())) {
                            SPUtils.getInstance().putString("camera_anti_shake", od.getCamera_anti_shake());
                        }
                        App.videoResolutionList = od.getCamera_resolution_options();
                        App.setVideoDistinguishability(od.getCamera_resolution());
                        if ("on".equals(od.getSwitch_video())) {
                            App.videoOff = "1";
                        } else {
                            Toast.makeText(context, context.getString(R.string.video_not_open), Toast.LENGTH_SHORT).show();
                            App.videoOff = "0";
                        }
                        App.setVideoFlipH("on".equals(od.getCamera_hflip()) ? "12" : "11");
                        App.setVideoFlipV("on".equals(od.getCamera_vflip()) ? "14" : "13");
                    }
                }
            }
        }, 2);
    }

    /**
     * 获取控制类型
     */
    private void getControlMode() {
        // initAudio is called for failed and successful replies alike. Only a reply with code "1"
        // sets vehicle_voice_type; otherwise the empty type selects the non-gst path.
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("vehicle_id", vehicle_id);
        Flowable<ControlModeInfo> rt = RtRxOkHttp.getInstance().getApiService().getControlModeNet(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, rt, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean isSuccess, int requestCode) {
                if (isSuccess) {
                    ControlModeInfo od = (ControlModeInfo) o;
                    if (od.getCode().equals("1")) {
                        vehicle_voice_type = od.getVehicle_voice_type();
                    }
                }
                initAudio();
            }
        }, 0);
    }

    /**
     * 查询车辆在线状态
     */
    public void getCarState() {
        // Shows loading until the reply. Code "1" sets the connection label from status "online",
        // "-1" and "-2" show error toasts, and other codes are ignored.
        showLoading();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("vehicle_id", vehicle_id);
        Flowable<BaseInfo> rt = RtRxOkHttp.getInstance().getApiService().getCarStateNet(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, rt, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean isSuccess, int requestCode) {
                dismissLoading();
                if (isSuccess) {
                    BaseInfo od = (BaseInfo) o;
                    if ("1".equals(od.getCode())) {
                        String name = App.getCarInfo() != null ? App.getCarInfo().getNick_name() : "";
                        if ("online".equals(od.getStatus())) {
                            App.isOffLine = true;
                            binding.tvDriveConnectionStatus.setText(context.getString(R.string.vehicle_connected));
                            ImageUtil.getInstance().setImage(R.mipmap.icon_car_state_lianjie, binding.ivDriveConnectionStatus);
                        } else {
                            App.isOffLine = false;
                            ImageUtil.getInstance().setImage(R.mipmap.icon_car_state_weilianjie, binding.ivDriveConnectionStatus);
                            binding.tvDriveConnectionStatus.setText(context.getString(R.string.vehicle_disconnected));
                        }
                    } else if ("-1".equals(od.getCode())) {
                        Toast.makeText(context, context.getString(R.string.data_formatting_error), Toast.LENGTH_SHORT).show();
                    } else if ("-2".equals(od.getCode())) {
                        Toast.makeText(context, context.getString(R.string.vehicle_not_found), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, 10);
    }

    /**
     * 查询急停状态
     */
    public void getStopState() {
        // Syncs isTopControl with the server: status "on" means an emergency stop is active, and
        // the stop button's toggle mirrors it.
        showLoading();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("flashid", Flashid);
        baseMap.put("vehicle_id", vehicle_id);
        Flowable<BaseInfo> rt = RtRxOkHttp.getInstance().getApiService().getStopStateNet(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, rt, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean isSuccess, int requestCode) {
                dismissLoading();
                if (isSuccess) {
                    BaseInfo od = (BaseInfo) o;
                    if ("1".equals(od.getCode())) {//成功
                        if ("on".equals(od.getStatus())) {
                            isTopControl = true;
                        } else {
                            isTopControl = false;
                        }
                        binding.ivDriveStop.toggle(isTopControl);
                    } else if ("-1".equals(od.getCode())) {//数据格式有误
                        Toast.makeText(context, context.getString(R.string.data_formatting_error), Toast.LENGTH_SHORT).show();
                    } else if ("-3".equals(od.getCode())) {//vehicle不属于用户
                        Toast.makeText(context, context.getString(R.string.vehicle_not_belong_to_user), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, 0);
    }

    /**
     * 设置或取消急停
     */
    private void setStopCar() {
        // Requests the opposite of the current state: isTopControl false sends "on", true sends
        // "off". The success toast is chosen from the old state before the flag flips. The same
        // map goes out both as query fields and as the request body.
        showLoading();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("vehicle_id", vehicle_id);
        if (!isTopControl) {
            baseMap.put("switch_emergency_stop", "on");
        } else {
            baseMap.put("switch_emergency_stop", "off");
        }
        RequestBody body = CreateRequestBodyUtil.createRequestBody(baseMap);
        Flowable<BaseInfo> rt = RtRxOkHttp.getInstance().getApiService().getCarStopNet(baseMap, body);
        RtRxOkHttp.getInstance().createRtRx(this, rt, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean isSuccess, int requestCode) {
                dismissLoading();
                if (isSuccess) {
                    BaseInfo od = (BaseInfo) o;
                    if ("1".equals(od.getCode())) {
                        if (!isTopControl) {
                            Toast.makeText(DriveLocalBaseActivity.this, StringUtil.getRstring(R.string.is_stop_no_drive), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(DriveLocalBaseActivity.this, StringUtil.getRstring(R.string.close_stop_can_drive), Toast.LENGTH_SHORT).show();
                        }
                        isTopControl = !isTopControl;
                        binding.ivDriveStop.toggle(isTopControl);
                    } else if ("-1".equals(od.getCode())) {
                        Toast.makeText(DriveLocalBaseActivity.this, StringUtil.getRstring(R.string.emergency_cut_off_error), Toast.LENGTH_SHORT).show();
                    } else if ("-3".equals(od.getCode())) {
                        Toast.makeText(DriveLocalBaseActivity.this, StringUtil.getRstring(R.string.vehicle_not_belong_to_you), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, 8);
    }

    /**
     * 获取阿里云语音合成的appkey和token
     */
    private void getAliyunToken(boolean isShow) {
        // Uses a plain map with phone and token instead of Constants.getBaseMap, and the
        // createRtRx overload that takes no activity. The synthesis helper is built only on the
        // first successful reply; later replies refresh the two credential fields that the tap
        // check reads.
        if (isShow) {
            showLoading();
        }
        String phone = sp.getPhone();
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("token", sp.getToken());
        Flowable<AliyunTokenInfo> rt = RtRxOkHttp.getInstance().getApiService().getAliyunToken(map);
        RtRxOkHttp.getInstance().createRtRx(rt, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean success, int code) {
                if(isShow) {
                    dismissLoading();
                }
                if (success) {
                    AliyunTokenInfo info = (AliyunTokenInfo) o;
                    if ("1".equals(info.getCode())) {
                        aliyunAppkey = info.getAliyun_nls_app_key();
                        aliyunToken = info.getNls().getToken();
                        if (audioRecordTTSAli == null) {
                            String vehicle_ip = sp.getvoice_ip();
                            String vehicle_port = sp.getvoice_port();
                            String vehicle_uuid = sp.getvoice_uuid_self();
                            audioRecordTTSAli = new AudioRecordTTSAli();
                            audioRecordTTSAli.init(vehicle_ip, vehicle_port, vehicle_uuid, aliyunAppkey, aliyunToken, () -> {
                                //播放结束，需要延迟一点等待声音播放完全
                                binding.flVideo1.postDelayed(() -> onTtsEnd(), 1000);
                            });
                        }
                    }
                }
            }
        }, 0);
    }

    /**
     * 获取用户昵称
     */
    private void getUserInfo() {
        // Stores the nickname in preferences, so initData skips this request next time.
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        Flowable<UserInfo> rt = RtRxOkHttp.getInstance().getApiService().getUserInfoNet(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, rt, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean isSuccess, int requestCode) {
                if (isSuccess) {
                    UserInfo od = (UserInfo) o;
                    if ("1".equals(od.getCode())) {
                        SPUtils.getInstance().putNickName(od.getNickname());
                        binding.tvNickName.setText(od.getNickname());
                    }
                }
            }
        }, 1);
    }

    /**
     * 结束共享驾驶
     */
    private void getShareCompelet() {
        // Ends a shared session. Media and connections are released before the request, and the
        // screen finishes on every reply. Only code "1" opens CompleteActivity with the timer text
        // and the reply; "-3", "-4" and "-5" show their own toasts.
        isCloseView = true;
        myOnStop();
        myOnDestroy();
        String phone = sp.getPhone();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("vehicle_id", vehicle_id);
        Flowable<BaseInfo> rt = RtRxOkHttp.getInstance().getApiService().getsharingdrivecarComplete(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, rt, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean isSuccess, int requestCode) {
                if (isSuccess) {
                    // The duration is read from the on-screen timer label, which still shows its
                    // last value after the timer stops.
                    String time = binding.tvDriveTimeOfDuration.getText().toString().trim();
                    BaseInfo info = (BaseInfo) o;
                    if (info.getCode().equals("1")) {
                        toast(getString(R.string.drive_tips_stop_drive_success));
                        if (isCloseView) {
                            isCloseView = false;
                            startActivity(new Intent(context, CompleteActivity.class)
                                    .putExtra("drive_duration", time)
                                    .putExtra("info", info));
                        }
                    } else if (info.getCode().equals("-3")) {
                        toast(getString(R.string.drive_tips_lessee_not_drive));
                    } else if (info.getCode().equals("-4")) {
                        toast(getString(R.string.drive_tips_vehicle_is_not_driven));
                    } else if (info.getCode().equals("-5")) {
                        toast(getString(R.string.drive_tips_stop_failed));
                    }
                    finish();
                } else {
                    toast(getString(R.string.drive_tips_request_failed_check_network));
                    finish();
                }
            }
        }, 56);
    }

    /**
     * 结束驾驶
     */
    private void getCompelet() {
        // Ends an owner session the same way, but the duration is computed from startTime in whole
        // seconds and sent with mileage "0". For example, 125400 ms elapsed sends 125. The screen
        // finishes whether or not the request succeeds.
        showLoading();
        isCloseView = true;
        myOnStop();
        myOnDestroy();
        int drive_duration = (int) ((System.currentTimeMillis() - startTime) / 1000);
        String phone = sp.getPhone();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("drive_duration", drive_duration + "");
        map.put("drive_mileage", "0");
        map.put("vehicle_id", vehicle_id);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(map);
        Flowable<BaseInfo> rt = RtRxOkHttp.getInstance().getApiService().getCarCompleteNet(baseMap, body);
        RtRxOkHttp.getInstance().createRtRx(this, rt, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean isSuccess, int requestCode) {
                dismissLoading();
                if (isSuccess) {
                    String time = binding.tvDriveTimeOfDuration.getText().toString().trim();
                    BaseInfo od = (BaseInfo) o;
                    if ("1".equals(od.getCode())) {
                        if (isCloseView) {
                            isCloseView = false;
                            startActivity(new Intent(context, CompleteActivity.class)
                                    .putExtra("drive_duration", time)
                                    .putExtra("info", od));
                        }
                    }
                    finish();
                } else {
                    finish();
                }
            }
        }, 2);
    }

    /**
     * 坏网时上传手机和车的网络质量列表，转成json上传
     */
    private void updateNetQualityNet(LimitQueue<updateNetQualityBean.DateBean> data_phone, LimitQueue<updateNetQualityBean.DateBean> data_car) {
        // Copies both limited queues into lists, so Gson serialises a snapshot of the samples. It
        // then posts them as JSON with this vehicle's Flashid and the control server IP, and
        // ignores the reply.
        HashMap<String, String> baseMap = Constants.getBaseMap();
        updateNetQualityBean netQuality_bean = new updateNetQualityBean();
        netQuality_bean.setFlashid(Flashid);
        netQuality_bean.setServer_ip(SPUtils.getInstance().getcontroll_ip());
        ArrayList list_phone = new ArrayList(data_phone);
        ArrayList list_car = new ArrayList(data_car);
        netQuality_bean.setData_app(list_phone);
        netQuality_bean.setData_vehicle(list_car);

        Gson gson = new Gson();
        String json = gson.toJson(netQuality_bean);
        Logger.e("updateNetQualityNet--json----:" + json);

        RequestBody body = CreateRequestBodyUtil.createRequestBody(json);
        Flowable<BaseInfo> rt = RtRxOkHttp.getInstance().getApiService().updateNetQuality(baseMap, body);
        RtRxOkHttp.getInstance().createRtRx(this, rt, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean isSuccess, int requestCode) {

            }
        }, 58);
    }

    /**
     * 重拨
     */
    private void getRedialNet() {
        // Asks the server to redial the vehicle's network. A code other than "1" and a failed
        // request show the same failure toast, and loading is dismissed in every case.
        showLoading();
        String phone = sp.getPhone();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("vehicle_id", vehicle_id);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(map);
        Flowable<BaseInfo> rt = RtRxOkHttp.getInstance().getApiService().getRedialNet(baseMap, body);
        RtRxOkHttp.getInstance().createRtRx(this, rt, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean isSuccess, int requestCode) {
                if (isSuccess) {
                    BaseInfo od = (BaseInfo) o;
                    if ("1".equals(od.getCode())) {
                        toast(getString(R.string.drive_tips_redial_success));//重拨成功
                    } else {
                        toast(getString(R.string.drive_tips_redial_failed));
                    }
                } else {
                    toast(getString(R.string.drive_tips_redial_failed));
                }
                dismissLoading();
            }
        }, 0);
    }

    /**
     * 视频开关、分辨率、镜像和防抖的设置
     *
     * @param s 设置项的值
     */
    private void setVideoOffNet(String s) {
        // Maps each event value to one request field. "0"/"1" switch video, "2" to "5" pick a
        // named resolution, "11" to "14" set flips, "15" sends the chosen anti-shake, and any
        // other value is sent as the resolution itself. Loading shows for 4000 ms regardless of
        // the reply.
        showLoading(4000);
        String phone = sp.getPhone();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("vehicle_id", vehicle_id);
        if ("1".equals(s)) {
            map.put("switch_video", "off");
        } else if ("0".equals(s)) {
            map.put("switch_video", "on");
        } else if ("2".equals(s)) {
            map.put("camera_resolution", "high");
        } else if ("3".equals(s)) {
            map.put("camera_resolution", "standard");
        } else if ("4".equals(s)) {
            map.put("camera_resolution", "ultra");
        } else if ("5".equals(s)) {
            map.put("camera_resolution", "low");
        } else if ("11".equals(s)) {
            map.put("camera_hflip", "off");
        } else if ("12".equals(s)) {
            map.put("camera_hflip", "on");
        } else if ("13".equals(s)) {
            map.put("camera_vflip", "off");
        } else if ("14".equals(s)) {
            map.put("camera_vflip", "on");
        } else if ("15".equals(s)) {
            map.put("camera_anti_shake", SPUtils.getInstance().getString("camera_anti_shake_choose", "0"));
        } else {
            map.put("camera_resolution", s);
        }
        RequestBody body = CreateRequestBodyUtil.createRequestBody(map);
        Flowable<BaseInfo> rt = RtRxOkHttp.getInstance().getApiService().setVideoOffNet(baseMap, body);
        RtRxOkHttp.getInstance().createRtRx(this, rt, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean isSuccess, int requestCode) {
                if (isSuccess) {
                    BaseInfo od = (BaseInfo) o;
                    if ("1".equals(od.getCode())) {
                        // On success, the popup and App are synced for each value, and turning
                        // video off also turns sound off.
                        switch (s) {
                            case "0":
                                if (myDrawerPopupSetView != null) {
                                    myDrawerPopupSetView.setVideoOffClick("1");
                                }
                                break;
                            case "1":
                                if (myDrawerPopupSetView != null) {
                                    myDrawerPopupSetView.setVideoOffClick("0");
                                }
                                if (isVoice) {
                                    isVoice = false;
                                    binding.ivDriveVoice.setSelected(isVoice);
                                    stopVoice();
                                }
                                break;
                            case "11":
                                App.setVideoFlipH("11");
                                if (myDrawerPopupSetView != null) {
                                    myDrawerPopupSetView.setVideoFlip(s);
                                }
                                break;
                            case "12":
                                App.setVideoFlipH("12");
                                if (myDrawerPopupSetView != null) {
                                    myDrawerPopupSetView.setVideoFlip(s);
                                }
                                break;
                            case "13":
                                App.setVideoFlipV("13");
                                if (myDrawerPopupSetView != null) {
                                    myDrawerPopupSetView.setVideoFlip(s);
                                }
                                break;
                            case "14":
                                App.setVideoFlipV("14");
                                if (myDrawerPopupSetView != null) {
                                    myDrawerPopupSetView.setVideoFlip(s);
                                }
                                break;
                            case "15":
                                //保存选中的防抖值
                                SPUtils.getInstance().putString("camera_anti_shake", SPUtils.getInstance().getString("camera_anti_shake_choose", "0"));
                                break;
                            default:
                                App.setVideoDistinguishability(s);
                                if (myDrawerPopupSetView != null) {
                                    myDrawerPopupSetView.updateListCameraResolution();
                                }
                                break;
                        }
                        // Every successful change except video off and anti-shake restarts the
                        // front stream on its current source; the rear stream is left alone.
                        if (!"1".equals(s) && !"15".equals(s)) {
                            String vehicle_ip = sp.getvideo_ip();
                            String vehicle_port = sp.getvideo_port();
                            boolean isTcp = sp.getVIDEO_PROTOCOL_TYPE() == 1;

                            if (videoHelper1 != null) {
                                String vehicle_uuid = sp.getvideo_uuid();//前摄像头用uuid
                                String vehicle_type = sp.getcamera_front_encode_type();
                                boolean isFrontH265 = TextUtils.isEmpty(vehicle_type) || vehicle_type.equals("h265") || vehicle_type.equals("H265");
                                videoHelper1.changeSource(vehicle_ip, vehicle_port, vehicle_uuid, isFrontH265, isTcp);
                            }
                        }
                    }
                }
            }
        }, 2);
    }

    /**
     * Confirmation shown before turning video off; setVideoOffNet runs only after the user
     * confirms.
     */
    private void showCloseVideo(String s) {
        VersionDialog versionDialog = new VersionDialog(DriveLocalBaseActivity.this,
                new VersionDialog.BindControlCallBack() {
                    @Override
                    public void bind() {
                        setVideoOffNet(s);
                    }
                });
        versionDialog.setMsg(StringUtil.getRstring(R.string.tips),
                getString(R.string.video_close_and_voice_will_close),
                "7");
        versionDialog.create();
        versionDialog.show();
    }

    /**
     * Binds the adapter to RecordHistoryList itself. With a reversed layout stacked from the end,
     * the most recently added text is shown first, while the list keeps oldest-first order.
     */
    private void initRecordHistory() {
        recordHistoryAdapter = AdapterUtil.getRecordHistoryListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //从后面开始挂载子项
        linearLayoutManager.setStackFromEnd(true);
        //子项倒序显示
        linearLayoutManager.setReverseLayout(true);
        binding.recycleViewRecordHistory.setLayoutManager(linearLayoutManager);
        binding.recycleViewRecordHistory.setAdapter(recordHistoryAdapter);
        recordHistoryAdapter.setNewData(RecordHistoryList);
    }

    /**
     * Handles the results of the Bluetooth-enable and location requests. Success starts a BLE
     * scan. Refusal posts "0" on BLUETOOTH_LIST, resets the controller type, releases BLE and
     * closes the popup's loading and remote switch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11) {//11蓝牙开启
            if (resultCode == RESULT_OK) {
                if (bluetoothHelper != null) {
                    bluetoothHelper.scan();
                }
            } else {//点击取消按钮
                LiveEventBus.get("BLUETOOTH_LIST").post("0");
                sp.setControllerType("0");
                if (bluetoothHelper != null) {
                    bluetoothHelper.release();
                }
                if (myDrawerPopupSetView != null) {
                    myDrawerPopupSetView.dismissLoadingblue();
                    myDrawerPopupSetView.closeControllerTypeRemote(true);
                }
                Toast.makeText(DriveLocalBaseActivity.this, getString(R.string.blue_tooth_not_open), Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == 12) {//12位置信息开启
            if (Utils.isGpsOpen(context)) {
                if (bluetoothHelper != null) {
                    bluetoothHelper.scan();
                }
                // After the scan starts, "1" on BLUETOOTH_LIST marks Bluetooth as active for the
                // rocker and the icon.
                LiveEventBus.get("BLUETOOTH_LIST").post("1");
            } else {//点击取消按钮
                LiveEventBus.get("BLUETOOTH_LIST").post("0");
                sp.setControllerType("0");
                if (bluetoothHelper != null) {
                    bluetoothHelper.release();
                }
                if (myDrawerPopupSetView != null) {
                    myDrawerPopupSetView.dismissLoadingblue();
                    myDrawerPopupSetView.closeControllerTypeRemote(true);
                }
                Toast.makeText(DriveLocalBaseActivity.this, getString(R.string.location_not_open), Toast.LENGTH_SHORT).show();
            }
        }
    }

    //--------------------------------------------地图部分代码------------------------------------------------//

    private void initGMap(Bundle savedInstanceState) {
        // Clears the shared position in App. The map view is created in code but added to flMap2
        // only in onMapReady, so aMap stays null until then and setMqttInfo skips centring.
        App.setLng(0, 0, 0);
        if (mapView == null) {
            Bundle mapViewBundle = null;
            if (savedInstanceState != null) {
                mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
            }
            mapView = new MapView(this);
            mapView.onCreate(mapViewBundle);
            mapView.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    aMap = googleMap;
                    GMapUtils.setSetting(aMap);
                    aMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                        @Override
                        public void onMapClick(LatLng latLng) {//点击地图
                            myOnMapClick();
                        }
                    });
                    aMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(Marker marker) {//点击标记
                            myOnMapClick();
                            // Returning true consumes marker taps, so the map's default marker
                            // behaviour does not run; both kinds of tap act like a map tap.
                            return true;
                        }
                    });
                    binding.flMap2.addView(mapView, new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                }
            });
        }
    }

    /**
     * A map tap acts only while the small map is visible: it swaps map and video back and turns
     * constant speed off.
     */
    private void myOnMapClick() {
        if (binding.flMap2.getVisibility() == View.VISIBLE) {
            if (widgetPresenter != null) {
                widgetPresenter.changeVideoMap(false);//恢复原样
            }
            closeConstantSpeedWithUI();
        }
    }

    private void getShareHistory() {
    }

    //--------------------------------------------公用方法------------------------------------------------//
    public abstract RockerViewCallback getRockerViewHelper();

    //--------------------------------------------公用方法------------------------------------------------//

    private void toast(String content) {
        CommonUtil.toast(content);
    }

    /**
     * Confirming ends the session through getShareCompelet for sharing users and through
     * getCompelet otherwise.
     */
    private void showExitDialog() {
        VersionDialog versionDialog1 = new VersionDialog(this, new VersionDialog.BindControlCallBack() {
            @Override
            public void bind() {
                if ("sharing".equals(usertype)) {
                    getShareCompelet();
                } else {
                    getCompelet();
                }
            }
        });
        versionDialog1.setMsg(getString(R.string.tips), getString(R.string.are_you_sure_exit_drive), "8");
        versionDialog1.create();
        versionDialog1.show();
    }

    /**
     * @param delayTime 多久后取消显示
     */
    public void showLoading(int delayTime) {
        // Shows loading and schedules its dismissal after delayTime ms on surfaceVideo1, whether
        // or not other code dismisses it first.
        showLoading();
        binding.surfaceVideo1.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        }, delayTime);
    }

    public void showLowPowerDialog() {
        // Shown at most once per 60000 ms: the time is stored when the dialog opens and again when
        // it is confirmed, and the dialog cannot be cancelled. Constant speed is turned off every
        // time this passes the throttle.
        if (System.currentTimeMillis() - lowPowerDialogTime < 1 * 60 * 1000) {//1分钟内不再提示
            return;
        }
        closeConstantSpeedWithUI();
        if (lowPowerDialog == null) {
            lowPowerDialog = new VersionDialog(this, () -> {
                lowPowerDialogTime = System.currentTimeMillis();
            });
            lowPowerDialog.setMsg(StringUtil.getRstring(R.string.tips), getString(R.string.low_power_tip),
                    "11");
            lowPowerDialog.create();
            lowPowerDialog.setCancelable(false);
        }
        if (!lowPowerDialog.isShowing()) {
            lowPowerDialogTime = System.currentTimeMillis();
            lowPowerDialog.show();
        }
    }

    private void closeConstantSpeedWithUI() {
        // Acts only when constant speed is on. It clears the button, hides the speed choices and
        // stores "0" for cruise_control_OnOff.
        if (binding.ivConstantSpeed.isSelected()) {
            binding.ivConstantSpeed.setSelected(false);
            binding.rgConstantSpeed.setVisibility(View.GONE);
            sp.putString("cruise_control_OnOff", "0");
        }
    }

    private void showBadNetDialog() {
        // The time is stored before the upload, so even a failed upload blocks the next one for
        // 180000 ms.
        if (System.currentTimeMillis() - badNetDialogTime < 3 * 60 * 1000) {//3分钟内不再上传
            return;
        }
        if(networkQualityHelper != null) {
            badNetDialogTime = System.currentTimeMillis();
            updateNetQualityNet(networkQualityHelper.listPhone,networkQualityHelper.listCar);
        }
    }

    private void showLongTimeExitDialog() {
        // Turns constant speed off, then shows a dialog that cannot be cancelled; confirming ends
        // the session the same way showExitDialog does. The dialog is built once and is not shown
        // while already showing.
        closeConstantSpeedWithUI();
        if (longtimeExitDialog == null) {
            longtimeExitDialog = new VersionDialog(this, () -> {
                if ("sharing".equals(usertype)) {
                    getShareCompelet();
                } else {
                    getCompelet();
                }
            });
            longtimeExitDialog.setMsg(StringUtil.getRstring(R.string.tips), getString(R.string.long_time_exit_tip),
                    "14");
            longtimeExitDialog.create();
            longtimeExitDialog.setCancelable(false);
        }
        if (!longtimeExitDialog.isShowing()) {
            longtimeExitDialog.show();
        }

    }

    /**
     * Returns true when driving input must be blocked. During an emergency stop it toasts unless
     * DateUtil.isCarStopClick returns true. While the control switch is off it shows a lazily
     * built dialog whose last character is replaced by an icon. Returns false when driving is
     * allowed.
     */
    protected boolean isShowCannotControlDialog() {
        if (isTopControl) {//急停中
            if (!DateUtil.isCarStopClick()) {
                Toast.makeText(context, StringUtil.getRstring(R.string.please_close_stop_vehicle), Toast.LENGTH_SHORT).show();
            }
            return true;
        } else {
            if (!sp.getIsOpenControlOff()) {//控制开关未打开时提示
                if (controlOpenDialog == null) {
                    ImageSpan imageSpan = new ImageSpan(this, R.mipmap.icon_open_control_tip);
                    String text = getResources().getString(R.string.To_ensure_driving_safety);
                    SpannableString spannableString = new SpannableString(text);
                    spannableString.setSpan(imageSpan, text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    controlOpenDialog = new OnlyTextDialog(context, spannableString);
                }
                if (!controlOpenDialog.isShowing()) {
                    controlOpenDialog.show();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed to the exit confirmation instead of closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
