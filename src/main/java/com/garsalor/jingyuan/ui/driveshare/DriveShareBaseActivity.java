/*
 * Runs a remote shared-driving session. It shows one or two GStreamer video streams from the
 * vehicle's cameras, plays and records audio, speaks typed text through Aliyun TTS, shows a Google
 * map, and reacts to MQTT traffic about telemetry, area rules, bans and notices. initView binds
 * the layout and wires the control buttons, and onCreate builds the map view. initData reads the
 * intent and the sp settings, starts MQTT, audio and video, registers the LiveEventBus observers,
 * fires the first HTTP queries, and then starts either the try-car steps or the first-run guide.
 * Each way of ending a session goes through forbidDrive or endVehicle: media is released through
 * myOnStop and myOnDestroy, the end-vehicle request is posted to a worker thread, and the activity
 * finishes either right away or from a dialog button.
 */
package com.garsalor.jingyuan.ui.driveshare;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.KeyboardUtils;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.my.battery.BatteryPayActivity;
import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.AliyunTokenInfo;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.CarInfo;
import com.garsalor.jingyuan.bean.CarInfoShare;
import com.garsalor.jingyuan.bean.CarLocationInfo;
import com.garsalor.jingyuan.bean.LocationListInfo;
import com.garsalor.jingyuan.bean.depositBalanceDetailsBean;
import com.garsalor.jingyuan.bean.getVideoStateBean;
import com.garsalor.jingyuan.databinding.ActivityDriveShareBaseBinding;
import com.garsalor.jingyuan.databinding.LayoutRockerOrdinaryBinding;
import com.garsalor.jingyuan.engine.AdapterUtil;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.media.mqtt.DriveTimeHelper;
import com.garsalor.jingyuan.media.mqtt.MQTTInfo;
import com.garsalor.jingyuan.media.mqtt.MQTTUtils;
import com.garsalor.jingyuan.media.play.AudioPlayHelper;
import com.garsalor.jingyuan.media.record.AudioRecordTTSAli;
import com.garsalor.jingyuan.media.record.AudioRecorderSelfNew;
import com.garsalor.jingyuan.rocker.RockerView;
import com.garsalor.jingyuan.ui.BlockDialog;
import com.garsalor.jingyuan.ui.DriveExitDialog;
import com.garsalor.jingyuan.ui.IndicatorSeekBar;
import com.garsalor.jingyuan.ui.VersionDialog;
import com.garsalor.jingyuan.ui.settingPopup.DrivePopupSetView;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.CountDown;
import com.garsalor.jingyuan.utils.DanmakuTool;
import com.garsalor.jingyuan.utils.DialogUtil;
import com.garsalor.jingyuan.utils.GMapUtils;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

import okhttp3.ResponseBody;

import org.freedesktop.gstreamer.GStreamerAudio;
import org.freedesktop.gstreamer.GStreamerVideo;

/*
 * 共享驾驶基类
 * */

public class DriveShareBaseActivity extends BaseActivity {
    /**
     * REQUEST_RECORD_AUDIO is the permission request code checked in onRequestPermissionsResult.
     * FAULT_RESULT and PAY_DEPOSIT_RESULT are the activity request codes that onActivityResult
     * tells apart.
     */
    public static final int REQUEST_RECORD_AUDIO = 1;
    public static final int REQUEST_DRIVE = 1;
    public static final int FAULT_RESULT = 51;
    public static final int PAY_DEPOSIT_RESULT = 26;
    /**
     * Key of the nested Bundle holding MapView state. onSaveInstanceState writes it and initGMap
     * reads it back.
     */
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
    public ActivityDriveShareBaseBinding binding;
    public SPUtils sp;
    /**
     * Created in initData and detached and nulled in onDestroy. Its cameraList is filled by
     * initVideo, and it updates most toolbar and panel widgets.
     */
    protected DriveShareWidgetPresenter widgetPresenter;
    /**
     * videoHelper1 plays the first cameraList entry on surfaceVideo1. videoHelper2 exists only
     * when the second entry is the back camera. Both are stopped in myOnStop, restarted in
     * onStart, and closed and nulled in myOnDestroy.
     */
    protected GStreamerVideo videoHelper1, videoHelper2;
    protected BasePopupView basePopupView;
    /**
     * Read from the "move_value_radius" setting, default 150. It is both the maximum of the
     * cruise-control seek bar and the upper clamp in setAddFXData.
     */
    public int move_radius;
    /**
     * Limit for fixed-plan sessions, compared against each "car_time" value. -1 means no limit,
     * which hides the countdown and also selects the last argument passed to DriveExitDialog.
     */
    private long remainingDrivingTime;
    private DanmakuContext danmakuContext;
    private GStreamerAudio audioGstHelper;
    private AudioPlayHelper audioPlayHelper;
    private AudioRecorderSelfNew audioRecordHelper;
    private AudioRecordTTSAli audioRecordTTSAli;
    private DriveGMapPresenter gMapPresenter;
    private MQTTUtils instanceMQTT;
    /**
     * countDown drives the first try-car step and countDown_1 the second. All three are cancelled
     * and nulled in onDestroy.
     */
    private CountDown countDown_open, countDown, countDown_1;
    /**
     * Set on the first myOnDestroy call, so the shared drive executors are shut down only once per
     * activity instance, even when forbidDrive, endVehicle and onDestroy each call myOnDestroy.
     */
    private boolean isCloseDriveThread = false;
    private DriveTimeHelper driveTimeHelper;
    private String vehicleName, model_type, flashid, map_id, mapName = "", speedUnit;
    protected String vehicle_id, phone;
    /**
     * hasVideoBack becomes true only when the shared back camera switch is on and a back uuid is
     * stored.
     */
    protected boolean hasVideoBack,isEngineVehicle;
    /**
     * isNeedTryCar comes from the intent and is cleared when the try-car steps finish. isInParking
     * and isInExplore follow the ibeacon MQTT commands. isTrumpetShow blocks admin scroll text for
     * 15 s after a big_trumpet message. isSwitchVideoControlEnable is false for 5 s after a
     * resolution change.
     */
    public boolean isNeedTryCar = false, isInParking, isInExplore, isTrumpetShow = false, isHaveDeposit = true,
            isSwitchVideoControlEnable = true;
    /**
     * Requirements from the last ibeacon_common or ibeacon_gate message. getDespoitDetials
     * rechecks them after a deposit payment returns.
     */
    public int areaPoint, areaDeposit;
    /**
     * isVoice tracks whether audio playback is switched on and starts true. hasForbidDrive makes
     * forbidDrive run its shutdown only once.
     */
    private boolean isVoice = true, hasForbidDrive;
    /**
     * Last reported speed, kept in m/s (it is shown as is for unit "1", or multiplied by 3.6 for
     * km/h). It is kept so a unit change can redraw it without waiting for a new message.
     */
    private double speedDouble;
    public RockerView rockerViewLeft;
    public RelativeLayout rlRockerViewLeft;
    public RockerView rockerViewRight;
    public RelativeLayout rlRockerViewRight;
    /**
     * -1 means no value. While a value stays negative, the voltage and power from the MQTT
     * trajectory topic are displayed; a non-negative value suppresses those updates.
     */
    protected float backVoltage = -1;
    protected int backPowerPercent = -1;
    public GoogleMap aMap;
    public MapView mapView;
    public LayoutRockerOrdinaryBinding layoutRockerOrdinaryBinding;
    /**
     * Current resolution key, one of "low", "standard", "high" or "ultra" as handled by
     * getDefinitionImg. videoResolutionList is the set the server allows, filled by getVideoState.
     */
    private String videoResolution="";
    private List<String> videoResolutionList;
    /**
     * Blocktimes holds pending turnover-block seconds from settings or MQTT. BlockSurplus is the
     * remaining count shown in the block dialog, decremented on each "car_time" event and set to
     * -1 once the dialog is dismissed.
     */
    private int Blocktimes=0;
    private int BlockSurplus=0;
    /**
     * Set when initData starts. showExitDialog only shows a wait notice during the first 10 s
     * after it.
     */
    private long startTime=0;
    /**
     * Passed to GMapUtils.setCentre on the first fix and cleared afterwards, so only the first
     * centring gets the first-time treatment.
     */
    private boolean isFirstUpMap=true;
    private BlockDialog Bdialog;


    /**
     * tryCarStep moves TRY_CAR_IS_BLACK to TRY_CAR_CONTROL to TRY_CAR_OVER, and each transition
     * checks the current step, so it happens once whether a button or a timer triggers it.
     * tryCarFailNum counts the retries in getTryCarOk.
     */
    private int tryCarStep =0,tryCarFailNum=0;
    public static final int TRY_CAR_IS_BLACK = 0, TRY_CAR_CONTROL = 1, TRY_CAR_OVER = 2;

    private DialogUtil violationDialogUtils, payDeDialogUtils;
    /**
     * Time in ms of the last "service_enable" notice, 0 before the first one. onControlNotice
     * compares against it.
     */
    private long enableTime=0;
    protected boolean isFirstDrawRockerView = true;
    private VersionDialog forbidDriveDialog;
    /**
     * Filled by getAliyunToken. While either value is empty, the TTS button fetches them instead
     * of speaking.
     */
    private String aliyunAppkey = "";
    private String aliyunToken = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view is created here, not in initView, so the saved MapView bundle from
        // savedInstanceState can be passed to MapView.onCreate.
        initGMap(savedInstanceState);
    }

    /**
     * Left empty; full-screen mode is applied in onWindowFocusChanged instead.
     */
    @Override
    protected void initImmersionBar() {

    }

    @Override
    public void initView() {
        binding = ActivityDriveShareBaseBinding.inflate(LayoutInflater.from(this));
        layoutRockerOrdinaryBinding = binding.layoutRockerOrdinary;
        setContentView(binding.getRoot());
        sp = SPUtils.getInstance();
        model_type = sp.getString("model_type", "");
        // Integer.parseInt throws NumberFormatException if the stored radius is not a whole
        // number.
        move_radius=Integer.parseInt(sp.getString("move_value_radius", "150"));
        // For the four listed model types the ordinary rocker layout stays hidden and the four
        // rocker fields stay null, so any code using them must allow for null.
        if (!model_type.equals("dumper_wl_001") && !model_type.equals("loader_wl_001") && !model_type.equals("excavator_wl_001") && !model_type.equals("tank_hl_001")) {
            layoutRockerOrdinaryBinding.getRoot().setVisibility(View.VISIBLE);
            rlRockerViewLeft = layoutRockerOrdinaryBinding.rlRockerViewLeft;
            rlRockerViewRight = layoutRockerOrdinaryBinding.rlRockerViewRight;
            rockerViewLeft = layoutRockerOrdinaryBinding.rockerViewLeft;
            rockerViewRight = layoutRockerOrdinaryBinding.rockerViewRight;
        }

        // 加载加载状态动画
        Glide.with(this).load(R.drawable.icon_loading).into(binding.ivLoadingVideo1);

        // 关闭信息提示窗
        binding.ivInfoTipsClose.setOnClickListener(v -> {
            binding.llInfoTips.setVisibility(View.GONE);
        });



        // 返回键 弹出是否退出驾驶确认窗口
        binding.ivBack.setOnClickListener(v -> showExitDialog());

        // 语音开关
        binding.ivVoice.setOnClickListener(v -> {
            // Toggles playback of the vehicle audio. Recording uses stopVoiceOnly instead, so it
            // can pause playback without touching isVoice.
            isVoice = !isVoice;
            binding.ivVoice.setSelected(isVoice);
            if (isVoice) {
                startVoice();
            } else {
                stopVoice();
            }
        });

        // 文字/语音播放 面板开关
        binding.ivRecord.setOnClickListener(v -> {
            // The selected state of ivRecord is the single source for whether the text/voice panel
            // is open.
            boolean isSelected = !binding.ivRecord.isSelected();
            binding.ivRecord.setSelected(isSelected);
            binding.llRecord.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        });

        // 文字播报
        binding.vChildTts.setOnClickListener(v -> {
            // The TTS flow runs in this order: reject empty text, then make sure the Aliyun
            // credentials exist (the first press may only fetch them with a progress dialog, so
            // the user presses again), then lock the buttons, record the text in history, download
            // the synthesized audio file and send it.
            String content = binding.edtChildTts.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                CommonUtil.toast(getString(R.string.drive_tts_enter));
                return;
            }
            // getAliyunToken(true) also builds audioRecordTTSAli on success, which is why the null
            // check below only passes after credentials have arrived.
            if (TextUtils.isEmpty(aliyunAppkey) || TextUtils.isEmpty(aliyunToken)) {
                getAliyunToken(true);
                return;
            }
            if (audioRecordTTSAli != null) {
                onTtsStart();
                // History keeps at most three distinct texts, oldest first. For example, [a, b, c]
                // plus a new d becomes [b, c, d], while pressing b again leaves the list
                // unchanged.
                if (RecordHistoryList.size() > 0) {
                    boolean hasHistory = false;
                    for (String history : RecordHistoryList) {
                        if (content.equals(history)) {
                            hasHistory = true;
                        }
                    }
                    if (!hasHistory) {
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

                // The request parameters come from audioRecordTTSAli.getParam, and the response
                // body is saved into audioRecordTTSAli.getFile().
                Observable<ResponseBody> responseBodyObservable = RtRxOkHttp.getInstance().getApiServiceAli().downloadAliTtsFile(audioRecordTTSAli.getParam(content));

                RtRxOkHttp.getInstance().sendDownloadRequest(responseBodyObservable, new HttpRxListener() {
                    @Override
                    public void httpResponse(Object response, boolean flag, int tag) {
                        // On success the file is sent, and the buttons are unlocked later by the
                        // completion callback given in getAliyunToken. On failure they are
                        // unlocked right away through onTtsEnd.
                        if (flag) {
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

        // 语音播报
        binding.vChildRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Press-and-hold recording. ACTION_DOWN starts recording only when
                    // RECORD_AUDIO is granted; otherwise it asks for the permission and the user
                    // must press again after granting. Playback is muted while recording.
                    case MotionEvent.ACTION_DOWN:
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                            startRecord();
                            // 停止播放声音
                            if (isVoice) {
                                binding.ivVoice.setSelected(false);
                                stopVoiceOnly();
                            }
                        } else {
                            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
                        }
                        break;
                    // ACTION_CANCEL is handled like ACTION_UP so the recorder is stopped when the
                    // gesture is taken away from the view. Without it recording could continue
                    // after the finger leaves.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                            stopRecord();

                            // 恢复播放声音
                            if (isVoice) {
                                binding.ivVoice.setSelected(true);
                                // Playback restarts 400 ms after release instead of immediately.
                                binding.ivVoice.postDelayed(() -> startVoice(), 400);
                            }
                        }
                        break;
                }
                // Returning true for every event keeps the view receiving the rest of the gesture;
                // without it ACTION_UP would not arrive and recording would never stop.
                return true;
            }
        });

        // 上报故障
        binding.ivFault.setOnClickListener(v -> {
            // Opened for a result; an OK result leads onActivityResult to showFaultSuccessDialog.
            Intent intent = new Intent(DriveShareBaseActivity.this, FaultActivity.class);
            intent.putExtra("vehicle_id", vehicle_id).putExtra("is_engine_vehicle",isEngineVehicle);
            startActivityForResult(intent, FAULT_RESULT);
        });
        //高清360p (低)
        binding.ivAbsorbed360.setOnClickListener(v -> {
            setVideoDefition("low");
        });
        //高清480p (标清)
        binding.ivAbsorbed480.setOnClickListener(v -> {
            setVideoDefition("standard");
        });
        //高清720p (高清)
        binding.ivAbsorbed720.setOnClickListener(v -> {
            setVideoDefition("high");
        });
        //超清1080p (超清)
        binding.ivAbsorbed1080.setOnClickListener(v -> {
            setVideoDefition("ultra");
        });
        binding.ivVideoQuality.setOnClickListener(v -> {
            // The quality menu only opens when the server offered more than one resolution. While
            // it is open, the button shows the "_2" icon of the stored resolution, and only rows
            // for the other offered resolutions are visible. For example, with offered [low, high]
            // and stored "high", only the 360p row appears.
            if (videoResolutionList != null && videoResolutionList.size() > 1) {
                boolean isSelected = !binding.ivVideoQuality.isSelected();
                binding.ivVideoQuality.setSelected(isSelected);
                if (isSelected) {
                    binding.ivVideoQuality.setImageResource(getDefinitionImg2(sp.getString("video_resolution", videoResolution)));
                    binding.llAbsorbed360.setVisibility(View.GONE);
                    binding.llAbsorbed480.setVisibility(View.GONE);
                    binding.llAbsorbed720.setVisibility(View.GONE);
                    binding.llAbsorbed1080.setVisibility(View.GONE);
                    videoResolution = sp.getString("video_resolution", videoResolution);
                    for (String definition : videoResolutionList) {
                        if (!definition.equals(videoResolution)) {
                            if ("low".equals(definition)) {
                                binding.llAbsorbed360.setVisibility(View.VISIBLE);
                            } else if ("standard".equals(definition)) {
                                binding.llAbsorbed480.setVisibility(View.VISIBLE);
                            } else if ("high".equals(definition)) {
                                binding.llAbsorbed720.setVisibility(View.VISIBLE);
                            } else if ("ultra".equals(definition)) {
                                binding.llAbsorbed1080.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    binding.llAbsorbedDrive.setVisibility(View.VISIBLE);
                } else {
                    binding.ivVideoQuality.setImageResource(getDefinitionImg(sp.getString("video_resolution", videoResolution)));
                    binding.llAbsorbedDrive.setVisibility(View.GONE);
                }
            }
        });
        // 上锁/解锁
        // 前-锁
        binding.ivBeforeLock.setOnClickListener(v -> {
            // Lock toggles write the "on" value (default 2000) when selected and the "off" value
            // (default 1000) when not, into "ds_front_value_default" here and
            // "ds_backend_value_default" below.
            String lockValue = sp.getString("ds_front_value_on","2000");
            String unLockValue = sp.getString("ds_front_value_off","1000");
            boolean isSelected = !binding.ivBeforeLock.isSelected();
            binding.ivBeforeLock.setSelected(isSelected);
            sp.putString("ds_front_value_default",!isSelected?unLockValue:lockValue);
        });
        // 后-锁
        binding.ivBackLock.setOnClickListener(v -> {
            String lockValue = sp.getString("ds_backend_value_on","2000");
            String unLockValue = sp.getString("ds_backend_value_off","1000");
            boolean isSelected = !binding.ivBackLock.isSelected();
            binding.ivBackLock.setSelected(isSelected);
            sp.putString("ds_backend_value_default",!isSelected?unLockValue:lockValue);
        });
        // 高/低电平
        binding.ivHigh.setOnClickListener(v -> {
            // The defaults here are the reverse of the lock toggles: the high setting defaults to
            // 1000 and the low one to 2000. The selected one is stored in
            // "move_high_value_default", and the label shows high or low.
            String highLevel = sp.getString("move_high_value_on","1000");
            String lowLevel = sp.getString("move_high_value_off","2000");
            boolean isSelected = !binding.ivHigh.isSelected();
            binding.ivHigh.setSelected(isSelected);
            binding.ivHigh.setText(isSelected?getString(R.string.high):getString(R.string.low));
            sp.putString("move_high_value_default",!isSelected?lowLevel:highLevel);
        });
        // 定速巡航
        LinearLayout.LayoutParams paramsFX =
                (LinearLayout.LayoutParams) binding.tvConstantChooseNum.getLayoutParams();
        // The cruise seek bar ranges from 0 to move_radius, and its maximum is shown in
        // tvConstantBigNum.
        binding.SeekBarConstantHorizontal1.setMax(move_radius);
        binding.tvConstantBigNum.setText(""+ move_radius);
        binding.SeekBarConstantHorizontal1.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                // Moves the value label with the thumb by setting its left margin to the float
                // position from IndicatorSeekBar, and saves every change to
                // "cruise_control_default".
                paramsFX.leftMargin = (int) progressFloat;
                binding.tvConstantChooseNum.setText(progress + "");
                Logger.e("定速巡航 ", "======progress==" + progress);
                binding.tvConstantChooseNum.setLayoutParams(paramsFX);

                sp.putString("cruise_control_default", progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The minus and plus buttons step the cruise value by one, clamped in setAddFXData.
        binding.ivConstantDelNum.setOnClickListener(v -> {
            setAddFXData(false, binding.SeekBarConstantHorizontal1);
        });

        binding.ivConstantAddNum.setOnClickListener(v -> {
            setAddFXData(true, binding.SeekBarConstantHorizontal1);
        });

        // 辅助驾驶
        binding.ivAssistDrive.setOnClickListener(v -> {
            boolean isSelected = !binding.ivAssistDrive.isSelected();
            binding.ivAssistDrive.setSelected(isSelected);
            binding.llAssistDrive.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        });

        // setOnClickListener(null) still marks the panel clickable, so taps on empty parts of the
        // panel are taken by it and don't reach the views behind it. llSendBarrage and
        // llCameraList do the same.
        binding.llAssistDrive.setOnClickListener(null);

        // 隐藏右侧按钮
        binding.ivRightBottom.setOnClickListener(v -> {
            boolean isSelected = !binding.ivRightBottom.isSelected();
            binding.ivRightBottom.setSelected(isSelected);
            binding.llRight.setVisibility(isSelected ? View.INVISIBLE : View.VISIBLE);
        });

        // 设置弹窗
        binding.ivSetting.setOnClickListener(view -> {
            // A new settings popup is built on every press and kept in basePopupView, sliding in
            // from the right.
            basePopupView = new XPopup.Builder(context).popupPosition(PopupPosition.Right).
                    hasStatusBarShadow(false)
                    .asCustom(new DrivePopupSetView(DriveShareBaseActivity.this));
            basePopupView.show();
        });

        // 点击第一个视频角里的地图
        binding.flVideo1.setOnClickListener(v -> {
            // Only acts while the map is in the flMap1 slot. widgetPresenter.changeVideoMap(true)
            // swaps map and video, and the points are redrawn because the map's container changed.
            // myOnMapClick makes the opposite call with false.
            if (binding.flMap1.getVisibility() == View.VISIBLE) {
                widgetPresenter.changeVideoMap(true);
                if (aMap != null) {
                    gMapPresenter.drawPoint(aMap);
                }
            }
        });

        // 地图 在 前/后 视频位置切换
        binding.ivMinMap.setOnClickListener(v -> {
            // flMap2 is the container that onMapReady adds the MapView to, so hiding it hides the
            // map itself. Points are redrawn only when it is shown and the map is ready.
            boolean isSelected = !binding.ivMinMap.isSelected();
            binding.ivMinMap.setSelected(isSelected);
            binding.flMap2.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            if (isSelected && aMap != null) {
                gMapPresenter.drawPoint(aMap);
            }
        });

        // 弹幕控制
        binding.ivBarrage.setOnClickListener(v -> {
            // Toggled by the panel's visibility instead of a selected flag, so another path that
            // hides the panel doesn't leave a stale state.
            boolean isSelected = binding.llSendBarrage.getVisibility() != View.VISIBLE;
            binding.llSendBarrage.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        });

        binding.llSendBarrage.setOnClickListener(null);

        binding.swSendBarrage.setOnClickListener(v -> {
            // Selected means barrage is switched off. setBulletScreen checks the same flag before
            // adding user or watcher barrage.
            boolean isSelected = !binding.swSendBarrage.isSelected();
            binding.swSendBarrage.setSelected(isSelected);
            binding.danmakuView.setVisibility(isSelected ? View.GONE : View.VISIBLE);
        });

        // The keyboard send action and the send button share onClickSendBarrage; returning true
        // consumes the send action.
        binding.edtSendBarrage.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                onClickSendBarrage();
                return true;
            }
            return false;
        });

        binding.ivSendBarrage.setOnClickListener(v -> {
            onClickSendBarrage();
        });

        // 视频切换
        binding.ivCameraList.setOnClickListener(v -> {
            boolean isSelected = !binding.ivCameraList.isSelected();
            binding.ivCameraList.setSelected(isSelected);
            binding.llCameraList.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        });

        binding.llCameraList.setOnClickListener(null);

        // Closing the second video reuses the click handling of llSwCameraList, so the close
        // button and the camera switch take the same path. It only fires when the switch is
        // currently on.
        binding.ivCloseVideo2.setOnClickListener(v -> {
            if (binding.swCameraList.isSelected()) {
                binding.llSwCameraList.performClick();
            }
        });

        /*
         * 车辆位置
         * */
        binding.swShowCarPosition.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            // Combined rule for both map switches: if car position is on, fetch vehicles
            // (getCarLocation draws beacons too when that switch is checked). Otherwise draw
            // points with beacons if the beacon switch is on, or plain points if not. Nothing is
            // drawn before the map is ready.
            if (aMap != null) {
                if (isChecked) {
                    getCarLocation();
                } else {
                    if (binding.swShowBeaconPosition.isChecked()) {
                        gMapPresenter.drawPointAndBeacon(aMap);
                    } else {
                        gMapPresenter.drawPoint(aMap);
                    }
                }
            }
        }));

        // Mirrors the rule above, so both switches lead to the same drawing for the same pair of
        // states.
        binding.swShowBeaconPosition.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (aMap != null) {
                if (isChecked) {
                    if (binding.swShowCarPosition.isChecked()) {
                        getCarLocation();
                    } else {
                        gMapPresenter.drawPointAndBeacon(aMap);
                    }
                } else {
                    if (binding.swShowCarPosition.isChecked()) {
                        getCarLocation();
                    } else {
                        gMapPresenter.drawPoint(aMap);
                    }
                }
            }
        }));
    }

    @Override
    public void initData() {
        // Start of the 10-second window in which showExitDialog refuses to open the exit choices.
        startTime=System.currentTimeMillis();
        gMapPresenter = new DriveGMapPresenter(this);
        widgetPresenter = new DriveShareWidgetPresenter(this);
        Intent intent = getIntent();
        vehicle_id = intent.getStringExtra("vehicle_id");
        map_id = intent.getStringExtra("map_id");
        mapName = intent.getStringExtra("map_name");
        isNeedTryCar = intent.getBooleanExtra("need_try_car", false);
        isInExplore = intent.getBooleanExtra("is_adventure", false);
        // A countdown applies only for the "plan_fixed" charging type with a non-empty remaining
        // time. Long.parseLong throws on a non-numeric value, and every other case stores -1,
        // which turns the countdown off.
        String chargingType = intent.getStringExtra("drive_charging_type");
        String remainingTime = intent.getStringExtra("remaining_driving_time");
        if (!TextUtils.isEmpty(chargingType) && chargingType.equals("plan_fixed") && !TextUtils.isEmpty(remainingTime)) {
            remainingDrivingTime = Long.parseLong(remainingTime);
        } else {
            remainingDrivingTime = -1;
        }
        phone = sp.getPhone();
        vehicleName = sp.getString("vehicle_name", "");
        flashid = sp.getString("flashid", "");
        // speedUnit "1" means m/s, and any other value means km/h. The "speed_unit_event" observer
        // reads it again from the same key.
        speedUnit = sp.getString("","1");
        // Only a numeric stored value becomes a pending block. initGuide or the MQTT
        // turnover_block command shows it and then resets Blocktimes to 0.
        String turnover_block = sp.getString("turnover_block","0");
        if(StringUtil.isNumeric(turnover_block)){
            Blocktimes=Integer.parseInt(turnover_block);
        }
        // Runs after both presenters are created, because refreshView belongs to widgetPresenter.
        widgetPresenter.refreshView();

        // initVideo must run before initVideoChanger, because it fills widgetPresenter.cameraList.
        // initLiveEventBus runs after MQTT is set up, so the observers can use instanceMQTT.
        initMQTT();
        initAudio();
        initVideo();

        initLiveEventBus();

        initRecordHistory();
        widgetPresenter.initVideoChanger();

        // The danmaku context must exist before setBulletScreen can add barrage to danmakuView.
        danmakuContext = DanmakuContext.create();
        DanmakuTool.initDanmaku(DriveShareBaseActivity.this, danmakuContext, binding.danmakuView);
        getCarState();
        getVideoState();
        getLocationList();
        getAliyunToken(false);
        // The guide is not skipped in try-car mode; intiTryCar calls initGuide once both try-car
        // steps are done.
        if (isNeedTryCar) {
            intiTryCar();
        } else {
            initGuide();
        }
    }

    @Override
    protected void onStart() {
        // Restarts what myOnStop paused. Audio is resumed only if the user left voice on.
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-applies immersive full screen each time focus returns, because dialogs and popups can
        // bring the system bars back.
        if (hasFocus) {
            CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onStop() {
        // Media is paused before super.onStop and before the MapView stops.
        myOnStop();

        super.onStop();
        if (mapView != null) {
            mapView.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // myOnDestroy may already have run through forbidDrive, endVehicle or the unbind command.
        // Its null checks and the isCloseDriveThread flag make a second call do nothing, and the
        // presenters and timers are released here only.
        myOnDestroy();
        super.onDestroy();

        if (gMapPresenter != null) {
            gMapPresenter.detachView();
            gMapPresenter = null;
        }
        if (widgetPresenter != null) {
            widgetPresenter.detachView();
            widgetPresenter = null;
        }
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
        if (countDown_1 != null) {
            countDown_1.cancel();
            countDown_1 = null;
        }
        if (countDown_open != null) {
            countDown_open.cancel();
            countDown_open = null;
        }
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

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The nested bundle is created and stored in outState before the MapView writes into it,
        // so initGMap can read it under MAPVIEW_BUNDLE_KEY.
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }

        if (mapView != null) {
            mapView.onSaveInstanceState(mapViewBundle);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful deposit payment, getDespoitDetials rechecks the free-plan deposit
        // against the last area requirement.
        if (requestCode == PAY_DEPOSIT_RESULT) {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == Activity.RESULT_OK) {
                getDespoitDetials("plan_freedom", "");
            }
        }
        // A fault report that returns OK shows a dialog whose button ends the session.
        if (requestCode == FAULT_RESULT && resultCode == RESULT_OK) {
            showFaultSuccessDialog();
        }
    }

    /**
     * Pauses without releasing, so onStart can resume. Audio is stopped only when voice is on,
     * which matches the condition onStart uses to restart it.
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
    }

    protected void myOnDestroy() {
        // The flag guards the executor shutdown, so only the first call shuts down the drive work
        // and scheduled threads.
        if (!isCloseDriveThread) {
            isCloseDriveThread = true;
            AppExecutors.getInstance().shutdownDriveWorkThread();
            AppExecutors.getInstance().shutdownDriveScheduledWork();
        }
        if (instanceMQTT != null) {
            instanceMQTT.unsubscribeCar();
            instanceMQTT = null;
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
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key up and always opens the exit confirmation, so the activity is
        // never finished directly by the back key. Other keys return false without reaching super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return false;
    }

    private void initMQTT() {
        // MQTTUtils is a shared instance and is initialised only the first time this activity gets
        // it. The car flash id must be set before the first heartbeat, and the "mqtt_info"
        // observer builds its topic names from the same flashid.
        if (instanceMQTT == null) {
            instanceMQTT = MQTTUtils.getInstance();
            instanceMQTT.init();
        }
        instanceMQTT.setCarFlashId(flashid);
        // 发送生命包
        instanceMQTT.sendHeart(true);
        // 行驶时长计时
        driveTimeHelper = new DriveTimeHelper();
        // The drive time helper counts from this moment; onStart and myOnStop start and stop it.
        driveTimeHelper.init(System.currentTimeMillis());
    }

    /**
     * Recent TTS texts shown in recycleViewRecordHistory. The list is changed in place by the TTS
     * handler, then the adapter is notified.
     */
    private List<String> RecordHistoryList = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> recordHistoryAdapter;

    private void initVideo() {
        // The front, back and audio streams all use the same server ip and port settings. The port
        // defaults to "10500", and Integer.parseInt below throws if it isn't numeric.
        String ipAddress = sp.getString("video_front_server_ip", "");
        String port = sp.getString("video_front_server_port", "10500");
        String transProtocol = sp.getString("video_trans_protocol", "");
        // TCP is used when no protocol is stored or when it is "tcp" in either case; any other
        // value turns TCP off.
        boolean isTcp = TextUtils.isEmpty(transProtocol) || transProtocol.equals("tcp") || transProtocol.equals("TCP");

        String video1Uuid = sp.getString("video_front_uuid", "");
        String encodeType1 = sp.getString("camera_front_encode_type", "");
        boolean isFrontUuid = sp.getString("video_front_uuid_switch", "").equals("on");
        // 自配前摄
        if (isFrontUuid) {
            // Camera list order is fixed: self-configured front camera (switch "on"), then the
            // shared back camera, then Constants.third_view_camera. For example, with the front
            // switch off and a back uuid set, entry 0 is the back camera, so it plays in video 1
            // and no second player is made.
            CarInfoShare.ThirdViewCameraBean thirdViewCameraBean = new CarInfoShare.ThirdViewCameraBean();
            thirdViewCameraBean.setCamera_trans_server_ip(ipAddress);
            thirdViewCameraBean.setCamera_trans_server_port(Integer.parseInt(port));
            thirdViewCameraBean.setCamera_uuid(video1Uuid);
            thirdViewCameraBean.setCamera_encode_type(encodeType1);
            thirdViewCameraBean.setCamera_comment("前摄");
            widgetPresenter.cameraList.add(thirdViewCameraBean);
        }
        // 自配公共后摄
        String backEncodeType = sp.getString("camera_back_encode_type", "");
        // The shared back camera is added only when its switch is on and a back uuid was stored.
        if (sp.getvideo_back_uuid_switch() && !TextUtils.isEmpty(sp.getString("video_back_uuid", ""))) {
            hasVideoBack = true;
            String backCameraUuid = sp.getString("video_back_uuid", "");
            CarInfoShare.ThirdViewCameraBean thirdViewCameraBean = new CarInfoShare.ThirdViewCameraBean();
            thirdViewCameraBean.setCamera_trans_server_ip(ipAddress);
            thirdViewCameraBean.setCamera_trans_server_port(Integer.parseInt(port));
            thirdViewCameraBean.setCamera_uuid(backCameraUuid);
            thirdViewCameraBean.setCamera_encode_type(backEncodeType);
            thirdViewCameraBean.setCamera_comment("后摄");
            widgetPresenter.cameraList.add(thirdViewCameraBean);
        }
        // 增补视觉摄像头
        if (Constants.third_view_camera != null && Constants.third_view_camera.size() > 0) {
            // Extra vision cameras come from the static Constants.third_view_camera list and are
            // added after the front and back cameras.
            widgetPresenter.cameraList.addAll(Constants.third_view_camera);
        }

        // Entry 0 always goes to the first player. An empty or missing encode type counts as
        // H.265, the same rule used for the second player.
        if (widgetPresenter.cameraList.size() > 0) {
            String trans_server_ip = widgetPresenter.cameraList.get(0).getCamera_trans_server_ip();
            String trans_server_port = widgetPresenter.cameraList.get(0).getCamera_trans_server_port() + "";
            String uuid = widgetPresenter.cameraList.get(0).getCamera_uuid();
            String encodeType = widgetPresenter.cameraList.get(0).getCamera_encode_type();
            boolean is265 = TextUtils.isEmpty(encodeType) || encodeType.equals("h265") || encodeType.equals("H265");
            // 前摄初始化
            videoHelper1 = new GStreamerVideo(10000, is265, isTcp);
            // The listener only toggles the loading and no-signal views. Each change is posted to
            // the root view, so it runs on the UI thread.
            videoHelper1.init(trans_server_ip, trans_server_port, uuid, binding.surfaceVideo1.getHolder(), new GStreamerVideo.VideoListener() {
                @Override
                public void showLoading(boolean isShow) {
                    if (isShow) {
                        binding.getRoot().post(() -> binding.ivLoadingVideo1.setVisibility(View.VISIBLE));
                    } else {
                        // The loading spinner stays visible for 500 ms more after the stream
                        // reports it is ready.
                        binding.getRoot().postDelayed(() -> binding.ivLoadingVideo1.setVisibility(View.GONE), 500);
                    }
                }

                @Override
                public void showNoSignal(boolean isShow) {
                    binding.getRoot().post(() -> {
                        View tvNoSingle = binding.tvNoSignal1;
                        // Visibility is only changed when it differs from the target, so repeated
                        // reports cause no layout work.
                        if (isShow && tvNoSingle.getVisibility() != View.VISIBLE) {
                            tvNoSingle.setVisibility(View.VISIBLE);
                        } else if (!isShow && tvNoSingle.getVisibility() != View.GONE) {
                            tvNoSingle.setVisibility(View.GONE);
                        }
                    });
                }

                @Override
                public void onError() {
                }
            });
        }
        // A second player is made only when entry 1 has the comment "后摄", which holds only for the
        // shared back camera added above. It also shows the second video frame and marks the
        // camera switch as on.
        if (widgetPresenter.cameraList.size() > 1 && widgetPresenter.cameraList.get(1).getCamera_comment().equals("后摄")) {
            binding.flVideo2.setVisibility(View.VISIBLE);
            binding.swCameraList.setSelected(true);
            binding.recyclerCameraList2.setVisibility(View.VISIBLE);
            String trans_server_ip = widgetPresenter.cameraList.get(1).getCamera_trans_server_ip();
            String trans_server_port = widgetPresenter.cameraList.get(1).getCamera_trans_server_port() + "";
            String uuid = widgetPresenter.cameraList.get(1).getCamera_uuid();
            String encodeType = widgetPresenter.cameraList.get(1).getCamera_encode_type();
            boolean is265 = TextUtils.isEmpty(encodeType) || encodeType.equals("h265") || encodeType.equals("H265");// 是否是h265
            // 后摄初始化
            videoHelper2 = new GStreamerVideo(10001, is265, isTcp);
            // No listener is passed, so the second video never shows a loading or no-signal state.
            videoHelper2.init(trans_server_ip, trans_server_port, uuid, binding.surfaceVideo2.getHolder(), null);
        }
    }

    private void initAudio() {
        String ipAddress = sp.getString("video_front_server_ip", "");
        String port = sp.getString("video_front_server_port", "10500");
        String audioGstUuid = sp.getString("uuid_audio_gst", "");
        // isAudioUuid is computed from a constant string, so it is false every time.
        boolean isAudioUuid = TextUtils.isEmpty("self");
        // AudioPlayHelper is shared and is re-initialised with the front server address and the
        // "uuid_audio_gst" stream on each session.
        audioPlayHelper = AudioPlayHelper.getInstance();
        audioPlayHelper.init(ipAddress, port, audioGstUuid, isAudioUuid);

        // Marking the voice button selected matches the initial isVoice of true.
        binding.ivVoice.setSelected(true);
        startVoice();
    }

    /**
     * audioGstHelper and audioPlayHelper are each null-checked, so these calls do nothing once
     * myOnDestroy has released them.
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
     * Mutes playback without the full stop. It is used while push-to-talk is held, so voice can be
     * restarted quickly on release.
     */
    public void stopVoiceOnly() {
        if (audioGstHelper != null) {
            audioGstHelper.stopPlayOnly();
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.stopPlayOnly();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial only shows a toast. A grant starts nothing, so recording begins on the user's
        // next press.
        if (requestCode == REQUEST_RECORD_AUDIO && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                CommonUtil.toast(getString(R.string.the_recording_per_is_denied));
            }
        }
    }

    private void startRecord() {
        // The recorder is built on the first press and reused for later presses until myOnDestroy
        // closes it.
        if (audioRecordHelper == null) {
            String ipAddress = sp.getString("video_front_server_ip", "");
            String port = sp.getString("video_front_server_port", "10500");
            String audioSelfUuid = sp.getString("uuid_audio_self", "");
            audioRecordHelper = new AudioRecorderSelfNew();
            audioRecordHelper.init(ipAddress, port, audioSelfUuid, false);
        }
        audioRecordHelper.start();
        // The TTS button is disabled during recording so the two audio sends can't overlap. The
        // cast assumes ivChildRecord holds an animation-list drawable.
        binding.vChildTts.setEnabled(false);
        binding.tvChildRecord.setVisibility(View.GONE);
        binding.ivChildRecord.setVisibility(View.VISIBLE);
        ((AnimationDrawable) binding.ivChildRecord.getDrawable()).start();
    }

    private void stopRecord() {
        if (audioRecordHelper != null) {
            audioRecordHelper.stop();
        }
        binding.vChildTts.setEnabled(true);
        binding.tvChildRecord.setVisibility(View.VISIBLE);
        binding.ivChildRecord.setVisibility(View.GONE);
    }

    /**
     * Both the TTS and record buttons stay disabled until onTtsEnd, which runs after a failed
     * download or after the TTS completion callback.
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

    protected void initLiveEventBus() {
        // Every observer is tied to this activity's lifecycle, so it stops firing after destroy.
        // "QUERY_DRIVE_STATE" triggers the certificate check in getDriveState.
        LiveEventBus.get("QUERY_DRIVE_STATE", String.class).observe(this, s -> {
            getDriveState();
        });
        LiveEventBus.get("CLICK_RECORD_HISTORY", String.class).observe(this, old -> {
            binding.edtChildTts.setText(old);
        });
        // Redraws the stored speed in the new unit without waiting for the next trajectory
        // message. For example, 5.0 m/s shows as "18.0" with unit "km/h".
        LiveEventBus.get("speed_unit_event", String.class).observe(this, unit -> {
            speedUnit= sp.getString("","1");
            if ("1".equals(speedUnit)) {
                // m/s
                String speedMS=String.format("%.1f",speedDouble);
                binding.tvSpeed.setText(speedMS + " ");
                binding.tvUnit.setText("m/s");
            } else {
                // km/h
                String speedKMH=String.format("%.1f",speedDouble * 3.6);
                binding.tvSpeed.setText(speedKMH + " ");
                binding.tvUnit.setText("km/h");
            }
        });
        // 刷新控制面板布局
        LiveEventBus.get("control_model_event", String.class).observe(this, type -> {
            // A control-model change redraws every panel the presenter manages, including whether
            // the rockers are shown.
            if (widgetPresenter != null) {
                widgetPresenter.updateToolBar();
                widgetPresenter.updateConstantSpeedLayout();
                widgetPresenter.updateRecordLayout();
                widgetPresenter.updateAssistDriveLayout();
                widgetPresenter.updateAbsorbedDriveLayout();
                widgetPresenter.updateSendBarrageLayout();
                widgetPresenter.updateCameraListLayout();
                // 隐藏/显示摇杆
                widgetPresenter.updateRockerView();
            }
        });
        // 管理员公告
        LiveEventBus.get("admin_notice", String.class).observe(this, type -> {
            // "开始" shows the admin scroll only while the map is not in the flMap1 slot. Any other
            // value hides it.
            if ("开始".equals(type)) {
                if (binding.flMap1.getVisibility() == View.GONE) {
                    binding.adminScroll.setVisibility(View.VISIBLE);
                }
            } else {
                binding.adminScroll.setVisibility(View.GONE);
            }
        });

        LiveEventBus.get("car_time", Long.class).observe(this, time -> {
            // Fires on every drive-time tick and also drives the block countdown and the
            // fixed-plan countdown.
            binding.tvTime.setText(DriveTimeHelper.getStringTime(time));
            // Block countdown, traced for showBlock(3): the first tick shows 3 and lowers it to 2,
            // the next ticks show 2 and then 1 and reach 0, and the following tick dismisses the
            // dialog and sets BlockSurplus to -1. The -1 stops the dismissal branch from running
            // again.
            if(BlockSurplus>0){
                if(Bdialog!=null) {
                    Bdialog.setMessage(getString(R.string.since_you_hace_overturned) + ":" + BlockSurplus + "s");
                }
                BlockSurplus--;
            }else if(BlockSurplus==0 && Bdialog!=null){
                Bdialog.dismiss();
                BlockSurplus=-1;
            }
            if (remainingDrivingTime >= 0) {
                binding.countDownTime.setVisibility(View.VISIBLE);
                // The remaining time is clamped at 0 for display. Once it reaches 0, every later
                // tick calls forbidDrive again; its hasForbidDrive flag and the isShowing guard in
                // showForbidDriveDialog keep the session from ending twice and the dialog from
                // stacking.
                long countDownTime = remainingDrivingTime - time;
                binding.countDownTime.setText(getString(R.string.remaining)+ "：" + DriveTimeHelper.getStringTime1(Math.max(countDownTime, 0)));
                if (countDownTime <= 0) {
                    forbidDrive();
                    showForbidDriveDialog(getString(R.string.tips), getString(R.string.the_exit_time_has_exit), false, true);
                }
            } else {
                binding.countDownTime.setVisibility(View.GONE);
            }
        });

        LiveEventBus.get("mqtt_heartbeat", String.class).observe(this, msg -> {
            // Each heartbeat event is answered with sendHeart(false); initMQTT sends the first one
            // with true. While flMap1 is visible, the vehicle or beacon positions are refreshed on
            // the same beat.
            if (instanceMQTT != null) {
                instanceMQTT.sendHeart(false);
            }
            if (binding.flMap1.getVisibility() == View.VISIBLE && binding.swShowCarPosition.isChecked()) {
                getCarLocation();
            } else if (binding.flMap1.getVisibility() == View.VISIBLE && binding.swShowBeaconPosition.isChecked()) {
                gMapPresenter.drawPointAndBeacon(aMap);
            }
        });
        LiveEventBus.get("mqtt_info", String.class).observe(this, msg -> {
            // The payload must have the form topic + "_topic_message" + body. The split keeps the
            // part before the marker as the topic and the first part after it as the body. A
            // message without the marker, or with an empty body, is ignored.
            String[] strArr = msg.split("_topic_message");
            if (strArr.length < 2) {
                return;
            }
            // Topic names are built from flashid (trajectory and signal) and phone (common). A
            // message whose topic matches none of the three is dropped.
            String topic = strArr[0];
            String message = strArr[1];
            // 电量，电压，经度，纬度，速度，综合
            String driveInfoTopic = "realfly/app/" + flashid + "/trajectory";
            // 4G 信号
            String signalTopic = "realfly/app/" + flashid + "/signal";
            // 通用指令消息
            String connetionInfoTopic = "realfly/app/" + phone + "/common";

            // 车辆状态数据
            if (topic.equals(driveInfoTopic)) {
                // The trajectory payload updates battery, voltage, speed and position. Power and
                // voltage are shown only while backPowerPercent and backVoltage are negative.
                MQTTInfo mqttInfo = JSON.parseObject(message, MQTTInfo.class);
                String power = mqttInfo.getPower();
                if (!TextUtils.isEmpty(power)) {
                    if (backPowerPercent < 0 && widgetPresenter != null) {
                        widgetPresenter.setBatteryData(power);
                    }
                }
                String voltage = mqttInfo.getVoltage();
                if (!TextUtils.isEmpty(voltage)) {
                    if (backVoltage < 0) {
                        binding.tvVoltage.setText(voltage + " v");
                    }
                }
                // Double.parseDouble throws on a non-numeric speed string; an empty one leaves the
                // display as it is.
                String speed = mqttInfo.getSpeed();
                if (!TextUtils.isEmpty(speed)) {
                    speedDouble = Double.parseDouble(speed);
                    if ("1".equals(speedUnit)) {
                        // m/s
                        String dspeed=String.format("%.1f",speedDouble);
                        binding.tvSpeed.setText(dspeed + " ");
                        binding.tvUnit.setText("m/s");
                    } else {
                        // km/h
                        String dspeed=String.format("%.1f",speedDouble * 3.6);
                        binding.tvSpeed.setText(dspeed + " ");
                        binding.tvUnit.setText("km/h");
                    }
                }
                // A zero in either coordinate is treated as having no fix, so both the app-wide
                // position and the map are skipped.
                double lng = mqttInfo.getLat();
                double lat = mqttInfo.getLng();
                String azimuth = mqttInfo.getAzimuth();
                // A missing azimuth is taken as 0; a non-numeric one makes Integer.parseInt throw.
                int azimuth_int = TextUtils.isEmpty(azimuth) ? 0 : Integer.parseInt(azimuth);
                if (lng != 0 && lat != 0) {
                    App.setLng(lng, lat, azimuth_int);
                    // The coordinate is converted through GMapUtils.setConverter before the range
                    // check and the centring. The map follows the car only while flMap1 is hidden
                    // and the map is ready.
                    LatLng gcj_lnt = GMapUtils.setConverter(context, new LatLng(lng, lat));
                    // 范围限制
                    gMapPresenter.setCarRange(gcj_lnt);
                    if (binding.flMap1.getVisibility() == View.GONE && aMap != null){
                        GMapUtils.setCentre(aMap, gcj_lnt, azimuth_int, isFirstUpMap);
                        isFirstUpMap = false;
                    }
                }
            }
            // 车辆4G 信号
            else if (topic.equals(signalTopic)) {
                // The signal value is passed on to the presenter as received.
                MQTTInfo mqttInfo = JSON.parseObject(message, MQTTInfo.class);
                widgetPresenter.setSignalData(mqttInfo.getSignal());
            }
            // 通用指令消息
            else if (topic.equals(connetionInfoTopic)) {
                MQTTInfo mqttInfo = JSON.parseObject(message, MQTTInfo.class);
                String cmd = mqttInfo.getCmd();
                // "unbind" releases media and finishes with only a toast; it doesn't call
                // endVehicle or open the completion page.
                if (cmd.equals("unbind")) {
                    CommonUtil.toast(mqttInfo.getMessage());

                    myOnStop();
                    myOnDestroy();
                    DriveShareBaseActivity.this.finish();
                } else if (cmd.equals("network_crowded")) {
                    // The server-chosen resolution replaces the stored one and the quality icon,
                    // and the poor-network tip is shown even when no resolution is sent.
                    String resolution = mqttInfo.getResolution();
                    if (!TextUtils.isEmpty(resolution)) {
                        videoResolution = resolution;
                        sp.put("video_resolution",videoResolution);
                        binding.ivVideoQuality.setImageResource(getDefinitionImg(videoResolution));
                    }
                    binding.llInfoTips.setVisibility(View.VISIBLE);
                    binding.tvInfoTipsText.setText(getString(R.string.the_current_net_is_poor));
                }
                else if (cmd.equals("turnover_block")) {
                    // Non-numeric or empty seconds are ignored. A positive value shows the block
                    // dialog right away, and Blocktimes is reset so initGuide won't show it again.
                    if(!TextUtils.isEmpty(mqttInfo.getTurnover_block_seconds())&&StringUtil.isNumeric(mqttInfo.getTurnover_block_seconds())){
                        Blocktimes=Integer.parseInt(mqttInfo.getTurnover_block_seconds());
                        if(Blocktimes>0){
                            showBlock(Blocktimes);
                            Blocktimes=0;
                        }
                    }
                } // 收到电子围栏通知
                else if (cmd.equals("ibeacon_common")) {
                    // Amounts that aren't numeric count as 0, and decimal deposits are truncated
                    // by the int cast. Any positive deposit or point requirement marks an
                    // exploration area.
                    isInParking = false;
                    int fee_deposit_me = StringUtil.isNumericDouble(mqttInfo.getFee_deposit_me())?
                            (int) Double.parseDouble(mqttInfo.getFee_deposit_me()):0;
                    int fee_drposit_need = StringUtil.isNumericDouble(mqttInfo.getFee_deposit_need())?
                            (int) Double.parseDouble(mqttInfo.getFee_deposit_need()):0;
                    int points_me = StringUtil.isNumeric(mqttInfo.getPoints_me())?
                            Integer.parseInt(mqttInfo.getPoints_me()):0;
                    int points_need = StringUtil.isNumeric(mqttInfo.getPoints_need())?
                            Integer.parseInt(mqttInfo.getPoints_need()):0;
                    String my_drive_license = mqttInfo.getMy_drive_license();
                    String drive_license_need = mqttInfo.getDrive_license_need();

                    // Saved so getDespoitDetials can recheck against the same requirement after
                    // the user pays.
                    areaPoint = points_need;
                    areaDeposit = fee_drposit_need;

                    // 0表示非探险区
                    if (fee_drposit_need > 0 || points_need > 0) {
                        // With neither requirement positive, the area is not exploration and
                        // isHaveDeposit keeps its previous value.
                        isInExplore = true;
                    } else {
                        isInExplore = false;
                    }
                    if (isInExplore) {
                        // 是否需要驾照
                        if ("yes".equals(drive_license_need)) {
                            // 已有绑定驾照
                            if ("have".equals(my_drive_license)) {//判断积分和保证金
                                // The check only fails when both deposit and points are short. For
                                // example, with a need of 100 deposit and 10 points, a user
                                // holding 50 deposit and 20 points passes. With 5 points the user
                                // fails, and PayDepositTips receives 100, a shortfall of 50, and
                                // 50.
                                if (fee_deposit_me < fee_drposit_need && points_me < points_need) {
                                    isHaveDeposit = false;
                                    PayDepositTips(fee_drposit_need, fee_drposit_need - fee_deposit_me, fee_deposit_me, getString(R.string.the_car_is_located_in_exploration));
                                } else {
                                    isHaveDeposit = true;
                                }
                            } else {
                                // 不通过
                                isHaveDeposit = false;
                                // A required licence that isn't "have" blocks the user without
                                // looking at deposit or points.
                                violationTips();
                            }
                        } else {
                            //判断积分和保证金
                            if (fee_deposit_me < fee_drposit_need && points_me < points_need) {
                                isHaveDeposit = false;
                                PayDepositTips(fee_drposit_need, fee_drposit_need - fee_deposit_me, fee_deposit_me, getString(R.string.the_car_is_located_in_exploration));
                            } else {
                                isHaveDeposit = true;
                            }
                        }
                    }
                } // 驶入/驶出停车场
                else if (cmd.equals("ibeacon_parking")) {
                    // Entering a parking area always grants control (isHaveDeposit true).
                    // isInExplore still follows the requirement values, which showExitDialog uses
                    // to let the user leave without the warning.
                    isInParking = true;
                    isHaveDeposit = true;
                    int fee_deposit_need = StringUtil.isNumericDouble(mqttInfo.getFee_deposit_need())?
                            (int) Double.parseDouble(mqttInfo.getFee_deposit_need()):0;
                    int points_need = StringUtil.isNumeric(mqttInfo.getPoints_need())?
                            Integer.parseInt(mqttInfo.getPoints_need()):0;
                    if (fee_deposit_need > 0 || points_need > 0) {
                        isInExplore = true;
                    } else {
                        isInExplore = false;
                    }
                } // 收到电子围栏通知
                else if (cmd.equals("ibeacon_gate")) {
                    // Unlike ibeacon_common, the gate message forces isInExplore false and
                    // isHaveDeposit true. The same licence and deposit checks then only show
                    // warnings and never revoke control.
                    isInParking = false;
                    int fee_deposit_me = StringUtil.isNumericDouble(mqttInfo.getFee_deposit_me())?
                            (int) Double.parseDouble(mqttInfo.getFee_deposit_me()):0;
                    int fee_drposit_need = StringUtil.isNumericDouble(mqttInfo.getFee_deposit_need())?
                            (int) Double.parseDouble(mqttInfo.getFee_deposit_need()):0;
                    int points_me = StringUtil.isNumeric(mqttInfo.getPoints_me())?
                            Integer.parseInt(mqttInfo.getPoints_me()):0;
                    int points_need = StringUtil.isNumeric(mqttInfo.getPoints_need())?
                            Integer.parseInt(mqttInfo.getPoints_need()):0;
                    String my_drive_license = mqttInfo.getMy_drive_license();
                    String drive_license_need = mqttInfo.getDrive_license_need();

                    areaPoint = points_need;
                    areaDeposit = fee_drposit_need;

                    isInExplore = false;
                    isHaveDeposit = true;
                    // 是否需要驾照
                    if ("yes".equals(drive_license_need)) {
                        // 已有绑定驾照
                        if ("have".equals(my_drive_license)) {//判断积分和保证金
                            if (fee_deposit_me < fee_drposit_need && points_me < points_need) {
                                PayDepositTips(fee_drposit_need, fee_drposit_need - fee_deposit_me, fee_deposit_me, "探险区需求最低押金￥" + fee_drposit_need + ".\n当前押金不足,继续进入将无法操控.\n是否去交押金?");
                            }
                        } else {
                            violationTips();
                        }
                    } else {
                        //判断积分和保证金
                        if (fee_deposit_me < fee_drposit_need && points_me < points_need) {
                            PayDepositTips(fee_drposit_need, fee_drposit_need - fee_deposit_me, fee_deposit_me, "探险区需求最低押金￥" + fee_drposit_need + ".\n当前押金不足,继续进入将无法操控.\n是否去交押金?");
                        }
                    }
                } // 进入/退出 竞速区域 数据接口
                else if (cmd.equals("competition_station_type")) {

                }
                // 车辆上下线通知
                else if (cmd.equals("vehicle_status")) {
                    // online offline
                    updateConnectState(mqttInfo.getStatus());
                }
                // 车辆通知消息
                else if (cmd.equals("control_notice")) {
                    onControlNotice(mqttInfo);
                } else if (cmd.equals("advice_notice")) {
                    setBulletScreen(mqttInfo);
                }
            }
        });
    }

    private void initRecordHistory() {
        // The layout manager is reversed and stacks from the end. The adapter is given
        // RecordHistoryList, the list the TTS handler changes before calling notifyDataSetChanged.
        recordHistoryAdapter = AdapterUtil.getRecordHistoryListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);
        binding.recycleViewRecordHistory.setLayoutManager(layoutManager);
        binding.recycleViewRecordHistory.setAdapter(recordHistoryAdapter);
        recordHistoryAdapter.setNewData(RecordHistoryList);
    }

    private void initGMap(Bundle savedInstanceState) {
        // Clears the app-wide position to zeros before any fix arrives. The trajectory handler
        // skips zero coordinates and sets real ones.
        App.setLng(0, 0, 0);

        if (mapView == null) {
            Bundle mapViewBundle = null;
            if (savedInstanceState != null) {
                mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
            }
            // The MapView is built in code and added to flMap2 only inside onMapReady. Until then
            // aMap is null, which is why each drawing call above checks it.
            mapView = new MapView(this);
            mapView.onCreate(mapViewBundle);

            mapView.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    aMap = googleMap;
                    GMapUtils.setSetting(aMap);
                    aMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                        @Override
                        public void onMapClick(LatLng latLng) {
                            myOnMapClick();
                        }
                    });
                    // Map taps and marker taps both go to myOnMapClick. Returning true consumes
                    // the marker click, so the map's default marker behaviour (centring and info
                    // window) doesn't happen.
                    aMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(Marker marker) {
                            myOnMapClick();
                            return true;
                        }
                    });
                    binding.flMap2.addView(mapView, new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                }
            });
        }
    }

    private void myOnMapClick(){
        // Only acts while the map is in the small flMap2 slot. It moves the map to the main view,
        // redraws positions, then closes any open cruise, assist, camera-list or quality panel by
        // simulating a click so each panel's own handler resets its state.
        if (binding.flMap2.getVisibility() == View.VISIBLE) {
            widgetPresenter.changeVideoMap(false);
            if (binding.swShowCarPosition.isChecked()) {
                getCarLocation();
            } else if (binding.swShowBeaconPosition.isChecked()) {
                gMapPresenter.drawPointAndBeacon(aMap);
            }
            if (binding.ivConstantSpeed.isSelected()) {
                binding.ivConstantSpeed.performClick();
            }
            if (binding.ivAssistDrive.isSelected()) {
                binding.ivAssistDrive.performClick();
            }
            if (binding.ivCameraList.isSelected()) {
                binding.ivCameraList.performClick();
            }
            if (binding.ivVideoQuality.isSelected()) {
                binding.ivVideoQuality.performClick();
            }
        }
    }

    public void intiTryCar() {
        // Two try-car steps. The first asks whether the screen is black, and a tap on next or the
        // first timer finishing moves to the control check. In the second, a tap or the second
        // timer finishing starts billing through getTryCarOk, hides the layout, and shows the
        // guide.
        binding.tryCarHint.setText(R.string.id_the_screen_is_black);
        binding.tryCarNext.setOnClickListener(v -> {
            // The step check comes before each transition, so a tap and a timer finish can't both
            // move the flow forward.
            if (tryCarStep == TRY_CAR_IS_BLACK) {
                tryCarStep = TRY_CAR_CONTROL;
                binding.tryCarTitle.setText(getString(R.string.test_countdown));
                binding.tryCarLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.tryCarHint.setText(R.string.Please_check_whether_vehicle);
                binding.tryCarNext.setText(R.string.start_driving);
                binding.tryCarLayout.setClickable(false);

                // The first timer is cancelled so it doesn't keep updating tryCarTime on top of
                // the second timer.
                countDown.cancel();
                countDown_1.start();
            } else if (tryCarStep == TRY_CAR_CONTROL) {
                tryCarStep = TRY_CAR_OVER;
                getTryCarOk();
                binding.tryCarLayout.setVisibility(View.GONE);
                // 关闭试车流程标志位
                isNeedTryCar = false;
                initGuide();
            }
        });
        // Quitting still calls endVehicle. Because isNeedTryCar is still true at that point,
        // endVehicle also opens the fault report page.
        binding.tryCarQuit.setOnClickListener(v -> {
            tryCarStep = TRY_CAR_OVER;
            endVehicle(true, false);
        });

        // Each tick shows its value in tryCarTime. onFinish only advances the flow if the user
        // hasn't already tapped through this step.
        countDown = new CountDown(15, 1, new CountDown.CountDownCallback() {
            @Override
            public void ongoingCallback(long ms) {
                binding.tryCarTime.setText(ms + "");
            }

            @Override
            public void onFinish() {
                if (tryCarStep == TRY_CAR_IS_BLACK) {
                    tryCarStep = TRY_CAR_CONTROL;
                    binding.tryCarTitle.setText(getString(R.string.test_countdown));
                    binding.tryCarLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                    binding.tryCarHint.setText(R.string.Please_check_whether_vehicle);
                    binding.tryCarNext.setText(R.string.start_driving);
                    binding.tryCarLayout.setClickable(false);
                    countDown_1.start();
                }
            }
        });
        // The second timer's onFinish does the same completion as the second-step button: billing
        // start, layout hidden, try-car flag cleared, guide shown.
        countDown_1 = new CountDown(11, 1, new CountDown.CountDownCallback() {
            @Override
            public void ongoingCallback(long ms) {
                binding.tryCarTime.setText(ms + "");
            }

            @Override
            public void onFinish() {
                if (tryCarStep == TRY_CAR_CONTROL) {
                    tryCarStep = TRY_CAR_OVER;
                    getTryCarOk();
                    binding.tryCarLayout.setVisibility(View.GONE);
                    // 关闭试车流程标志位
                    isNeedTryCar = false;
                    initGuide();
                }
            }
        });
        // The try-car layout and the first timer start 2000 ms after setup. The null check covers
        // onDestroy having cleared the timer within that delay.
        AppExecutors.getInstance().mainThread().postDelayed(() -> {
            binding.tryCarLayout.setVisibility(View.VISIBLE);
            if (countDown != null) {
                countDown.start();
            }
        }, 2000);
    }

    public void initGuide() {
        // A pending turnover block is shown before the guide.
        if(Blocktimes>0) {
            showBlock(Blocktimes);
            Blocktimes=0;
        }
        // The flag is cleared before the guide is shown, so the guide appears only on the first
        // session, even if this one is left halfway through it.
        if (sp.getBoolean("IS_START_SHARE", true)) {
            // Each of the three guide pages moves on when either its next button or the page
            // itself is tapped. The third page closes the whole guide.
            sp.put("IS_START_SHARE", false);
            binding.guide.main.setVisibility(View.VISIBLE);
            binding.guide.rlGuideOne.setVisibility(View.VISIBLE);
            binding.guide.tvNext1.setOnClickListener(v -> {
                binding.guide.rlGuideOne.setVisibility(View.GONE);
                binding.guide.rlGuideTwo.setVisibility(View.VISIBLE);
            });
            binding.guide.rlGuideOne.setOnClickListener(v -> {
                binding.guide.rlGuideOne.setVisibility(View.GONE);
                binding.guide.rlGuideTwo.setVisibility(View.VISIBLE);
            });
            binding.guide.tvNext2.setOnClickListener(v -> {
                binding.guide.rlGuideTwo.setVisibility(View.GONE);
                binding.guide.rlGuideThree.setVisibility(View.VISIBLE);
            });
            binding.guide.rlGuideTwo.setOnClickListener(v -> {
                binding.guide.rlGuideTwo.setVisibility(View.GONE);
                binding.guide.rlGuideThree.setVisibility(View.VISIBLE);

            });
            binding.guide.tvNext3.setOnClickListener(v -> {
                binding.guide.rlGuideThree.setVisibility(View.GONE);
                binding.guide.main.setVisibility(View.GONE);
            });
            binding.guide.rlGuideThree.setOnClickListener(v -> {
                binding.guide.rlGuideThree.setVisibility(View.GONE);
                binding.guide.main.setVisibility(View.GONE);
            });
        }
    }

    private void showBlock(int Btimes) {
        // One non-cancelable dialog is built and reused for later blocks; each call resets its
        // message and the countdown.
        if (Bdialog == null) {
            Bdialog = new BlockDialog(context);
            Bdialog.setCancelable(false);
        }
        Bdialog.setMessage(getString(R.string.since_you_hace_overturned)+":"+Btimes+"s");
        Bdialog.showFullScreen();
        // Starts the countdown that the "car_time" observer shows and decrements once per tick.
        BlockSurplus=Btimes;
    }

    protected void showLoading(final int delay) {
        // Shows the video loading image, then hides it after delay milliseconds on the main
        // thread, whatever the stream state is.
        binding.ivLoadingVideo1.setVisibility(View.VISIBLE);

        AppExecutors.getInstance().mainThread().postDelayed(() -> {
            binding.ivLoadingVideo1.setVisibility(View.GONE);
        }, delay);
    }

    public void setAddFXData(boolean isPlus, IndicatorSeekBar seekBar) {
        // Steps by one and clamps to 0..move_radius. For example, with radius 150, plus at 150
        // stays 150 and minus at 0 stays 0. The result is stored in "cruise_control_default".
        int progress = seekBar.getProgress();

        if (isPlus) {
            progress = progress < move_radius ? (progress + 1) : progress;
        }else {
            progress = progress > 0 ? (progress - 1):progress;
        }

        seekBar.setProgress(progress);
        sp.putString("cruise_control_default",progress+"");
    }

    // -----------------------------------------接口回调-------------------------------

    private void getDriveState() {
        // Any response code other than "1" ends the session and shows a non-cancelable
        // invalid-certificate dialog. A transport failure only shows the error text.
        HashMap<String, String> baseParams = Constants.getBaseMap();
        baseParams.put("phone", phone);
        baseParams.put("random_token", sp.getString("random_token", "00000000"));
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getDriveState(baseParams);
        RtRxOkHttp.getInstance().createRtRx(context, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean flag, int tag) {
                if (flag) {
                    BaseInfo info = (BaseInfo) response;
                    switch (info.getCode()) {
                        case "1":

                            break;
                        default:
                            forbidDrive();
                            showForbidDriveDialog(getString(R.string.tips), getString(R.string.the_car_certificate_is_invalid), false, true);
                            break;
                    }
                } else {
                    toastMsg((String) response);
                }
            }
        }, 0);
    }

    private void getTryCarOk() {
        // Starts billing after the try-car steps. Only a non-"1" code is retried, up to two times,
        // so a third failed answer ends the session. A transport failure (flag false) is neither
        // retried nor reported.
        HashMap<String, String> baseParams = Constants.getBaseMap();
        baseParams.put("phone", phone);
        baseParams.put("vehicle_id", vehicle_id);
        baseParams.put("map_id", map_id);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getStartDriveSuccess(baseParams);
        RtRxOkHttp.getInstance().createRtRx(context, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean flag, int tag) {
                if (flag) {
                    BaseInfo info = (BaseInfo) response;
                    switch (info.getCode()) {
                        case "1":
                            Logger.e("开始计费");
                            break;
                        default:
                            // Trace: first failure raises tryCarFailNum from 0 to 1 and retries,
                            // the second raises it to 2 and retries, and the third finds 2 not
                            // below 2 and ends the vehicle.
                            if (tryCarFailNum < 2) {
                                tryCarFailNum++;
                                getTryCarOk();
                            } else {
                                endVehicle(true, false);
                                toastMsg(getString(R.string.fail_to_start_billing));
                            }
                            break;
                    }
                }
            }
        }, 0);
    }

    private void getCarState() {
        // Code "1" sets the connection label from the returned status. "-1" and "-2" map to fixed
        // messages, and any other code shows the server's reason.
        HashMap<String, String> baseParams = Constants.getBaseMap();
        baseParams.put("phone", phone);
        baseParams.put("vehicle_id", vehicle_id);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getCarState(baseParams);
        RtRxOkHttp.getInstance().createRtRx(context, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean flag, int tag) {
                if (flag) {
                    BaseInfo info = (BaseInfo) response;
                    if ("1".equals(info.getCode())) {
                        updateConnectState(info.getStatus());
                    } else if ("-1".equals(info.getCode())) {
                        toastMsg(getString(R.string.data_formatting_error));
                    } else if ("-2".equals(info.getCode())) {
                        toastMsg(getString(R.string.tips_vehicle_not_fount));
                    } else {
                        toastMsg(info.getReason());
                    }
                } else {
                    toastMsg((String) response);
                }
            }
        }, 0);
    }

    private void getVideoState() {
        // Loads the current resolution and the allowed list. It updates the icon and the stored
        // "video_resolution" that setVideoDefition and the quality menu read.
        HashMap<String, String> baseParams = Constants.getBaseMap();
        baseParams.put("phone", phone);
        baseParams.put("vehicle_id", vehicle_id);
        Flowable<getVideoStateBean> flowable = RtRxOkHttp.getInstance().getApiService().getVideoOffNet(baseParams);
        RtRxOkHttp.getInstance().createRtRx(context, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean flag, int tag) {
                if (flag) {
                    getVideoStateBean info = (getVideoStateBean) response;
                    if ("1".equals(info.getCode())) {
                        videoResolution=info.getCamera_resolution();
                        videoResolutionList=info.getMap_camera_resolution();
                        if(videoResolutionList!=null){
                            // If the server's current resolution is in the list it is kept;
                            // otherwise the first allowed entry is used. For example, list
                            // [standard, high] with current "ultra" becomes "standard". With an
                            // empty list the server value is stored as it is.
                            if(videoResolutionList.indexOf(videoResolution)>=0){
                                binding.ivVideoQuality.setImageResource(getDefinitionImg(videoResolution));
                            }else if (videoResolutionList.size()>0){
                                videoResolution = videoResolutionList.get(0);
                                binding.ivVideoQuality.setImageResource(getDefinitionImg(videoResolution));
                            }
                            sp.putString("video_resolution",videoResolution);
                        }
                    }
                }
            }
        }, 0);
    }

    private void getLocationList() {
        // Points are stored in the presenter whether or not the map is ready, so later drawPoint
        // calls from the switches and clicks can draw them.
        HashMap<String, String> baseParams = Constants.getBaseMap();
        baseParams.put("phone", phone);
        baseParams.put("map_id", map_id);
        Flowable<LocationListInfo> listFlowable = RtRxOkHttp.getInstance().getApiService().getLocationListeNet(baseParams);

        RtRxOkHttp.getInstance().createRtRx(context, listFlowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean flag, int tag) {
                if (flag) {
                    LocationListInfo locationListInfo = (LocationListInfo) response;
                    if ("1".equals(locationListInfo.getCode())) {
                        if (gMapPresenter != null) {
                            gMapPresenter.setLocationInfo(locationListInfo);
                        }
                        // Uses gMapPresenter without a null check; the earlier check only guards
                        // the store step.
                        if (aMap != null) {
                            gMapPresenter.drawPoint(aMap);
                        }
                    }
                } else {
                    toastMsg((String) response);
                }
            }
        }, 0);
    }

    private void getCarLocation() {
        // The vehicle list is drawn only if the map is still in the flMap1 slot when the response
        // arrives. The beacon switch decides whether beacons are drawn with it.
        HashMap<String, String> baseParams = Constants.getBaseMap();
        baseParams.put("phone", phone);
        baseParams.put("vehicle_id", vehicle_id);
        baseParams.put("map_id", map_id);

        Flowable<CarLocationInfo> listFlowable = RtRxOkHttp.getInstance().getApiService().getCarLocationNet(baseParams);

        RtRxOkHttp.getInstance().createRtRx(context, listFlowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean flag, int tag) {
                if (flag) {
                    CarLocationInfo carLocationInfo = (CarLocationInfo) response;
                    if ("1".equals(carLocationInfo.getCode())) {
                        if (carLocationInfo.getVehicles() != null && binding.flMap1.getVisibility() == View.VISIBLE) {
                            if (aMap != null) {
                                gMapPresenter.drawVehiclesList(aMap, carLocationInfo.getVehicles(), binding.swShowBeaconPosition.isChecked());
                            }
                        }
                    }
                } else {
                    toastMsg((String) response);
                }
            }
        }, 0);
    }

    private void getAliyunToken(boolean isShowProgress) {
        // Only the TTS button passes true. The startup call from initData fetches silently.
        if (isShowProgress) {
            showLoading();
        }
        // This local phone shadows the field and is read again from the settings store.
        String phone = sp.getPhone();
        HashMap<String, String> baseParams = Constants.getBaseMap();
        baseParams.put("phone", phone);

        Flowable<AliyunTokenInfo> flowable = RtRxOkHttp.getInstance().getApiService().getAliyunToken(baseParams);

        // This createRtRx call takes no context, unlike the other requests in this class.
        RtRxOkHttp.getInstance().createRtRx(flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean flag, int tag) {
                if (isShowProgress) {
                    dismissLoading();
                }
                if (flag) {
                    AliyunTokenInfo info = (AliyunTokenInfo) response;
                    if ("1".equals(info.getCode())) {
                        aliyunAppkey = info.getAliyun_nls_app_key();
                        aliyunToken = info.getNls().getToken();
                        // The TTS helper is built once with the first credentials it receives.
                        // Later token fetches update the two fields but don't rebuild the helper.
                        if (audioRecordTTSAli == null) {
                            String ipAddress = sp.getString("video_front_server_ip", "");
                            String port = sp.getString("video_front_server_port", "10500");
                            String audioSelfUuid = sp.getString("uuid_audio_self", "");
                            audioRecordTTSAli = new AudioRecordTTSAli();
                            // 播报完成后恢复按钮状态
                            audioRecordTTSAli.init(ipAddress, port, audioSelfUuid, aliyunAppkey, aliyunToken,
                                    () -> binding.flVideo1.postDelayed(() -> onTtsEnd(), 1000));
                        }
                    }
                }
            }
        }, 0);
    }

    public void onClickSendBarrage() {
        // Hides the keyboard whether or not anything is sent.
        KeyboardUtils.hideSoftInput(binding.edtSendBarrage);
        String content = binding.edtSendBarrage.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            // The input is cleared before the request is made, so text sent in a failed request is
            // not restored. Code "-3" means the user is banned, and any other non-"1" code gives a
            // generic failure toast.
            binding.edtSendBarrage.setText("");

            HashMap<String, String> baseParams = Constants.getBaseMap();
            HashMap<String, String> params = new HashMap<>();
            params.put("phone", phone);
            params.put("vehicle_id", vehicle_id);
            params.put("message", content);

            Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().sendWatchMessage(baseParams, CreateRequestBodyUtil.createRequestBody(params));
            RtRxOkHttp.getInstance().createRtRx(context, flowable, new HttpRxListener() {
                @Override
                public void httpResponse(Object response, boolean flag, int tag) {
                    if (flag) {
                        BaseInfo info = (BaseInfo) response;
                        if (!"1".equals(info.getCode())) {
                            if ("-3".equals(info.getCode())) {
                                toastMsg(getString(R.string.you_have_been_banned));
                            } else {
                                toastMsg(getString(R.string.drive_barrage_send_failed));
                            }
                        }
                    } else {
                        toastMsg((String) response);
                    }
                }
            }, 0);
        } else {
            toastMsg(getString(R.string.please_enter_content));
        }
    }

    private void getDespoitDetials(String Type, String Planid){
        // Rechecks deposit and points against areaDeposit and areaPoint saved from the last area
        // message. plan_id is added only for "plan_fixed". A non-numeric deposit_me ends the check
        // without any action.
        showLoading();
        HashMap<String, String> baseParams = Constants.getBaseMap();
        baseParams.put("phone", phone);
        baseParams.put("charging_type", Type);
        baseParams.put("map_id", map_id);
        if(Type!=null){
            if(Type.equals("plan_fixed")){
                baseParams.put("plan_id", Planid);
            }
        }
        Flowable<depositBalanceDetailsBean> observable = RtRxOkHttp.getInstance().getApiService().getDespoitDetialsNet(baseParams);
        RtRxOkHttp.getInstance().createRtRx(context, observable, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean flag, int tag) {
                dismissLoading();
                if (flag) {
                    depositBalanceDetailsBean info = (depositBalanceDetailsBean) response;
                    switch (info.getCode()) {
                        case "1":
                            // A passing check sets isHaveDeposit to true. A failing one shows the
                            // payment prompt again but leaves the flag as it was.
                            if (!StringUtil.isNumericDouble(info.getDeposit_me())) {
                                break;
                            }
                            int myDeposit = (int) Double.parseDouble(info.getDeposit_me());
                            int points_me = StringUtil.isNumeric(info.getPoints_me())?Integer.parseInt(info.getPoints_me()):0;
                            String my_drive_license = info.getMy_drive_license();
                            String drive_license_need = info.getDrive_license_need();
                            if ("yes".equals(drive_license_need)) {
                                // 已有绑定驾照
                                if ("have".equals(my_drive_license)) {//判断积分和保证金
                                    if (myDeposit < areaDeposit && points_me < areaPoint) {
                                        PayDepositTips(areaDeposit, areaDeposit - myDeposit, myDeposit, "当前押金不足,是否去交押金?");
                                    } else {
                                        isHaveDeposit = true;
                                    }
                                } else {
                                    violationTips();
                                }
                            } else {
                                //判断积分和保证金
                                if (myDeposit < areaDeposit && points_me < areaPoint) {
                                    PayDepositTips(areaDeposit, areaDeposit - myDeposit, myDeposit, "当前押金不足,是否去交押金?");
                                } else {
                                    isHaveDeposit = true;
                                }
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    toastMsg((String) response);
                }
            }
        }, 0);
    }

    // 跳转续费
    private  void PayTIme(){
        // Opens the payment screen in its "paytime" mode for renewing drive time.
        Intent intent = new Intent(DriveShareBaseActivity.this, BatteryPayActivity.class);
        intent.putExtra("state","paytime");
        startActivity(intent);
    }

    private void PayDeposite(int AreDeposit, int lackDeposit, int myDeposit) {
    }

    private void InExploreExitTips() {
        // Shown when leaving an exploration area away from a parking spot. "去停车" keeps the session
        // running. "退出" ends it and opens the completion page.
        DialogUtil dialogUtil = new DialogUtil(context);
        dialogUtil.setTitle("提示");
        dialogUtil.setMessage("检测到当前位置为探险区，\n您未停车至指定停车地点，\n退出将会产生违章记录并扣除驾照积分，\n是否继续退出？");
        dialogUtil.setTwoConfirmBtn("去停车", v -> {
            // 不退出，且不进入探险区
        });
        dialogUtil.setTwoCancelBtn("退出", v -> {
            // 关闭设备
            endVehicle(true, true);
        });
        dialogUtil.setCancelable(false);
        dialogUtil.showFullScreen();
    }

    /**
     * 退出确认弹窗
     */
    private void showExitDialog() {
        // During the first 10 s (1000 * 10 ms) after initData, only an explanatory notice is shown
        // and no exit choice is offered.
        if ((System.currentTimeMillis() - startTime) < 1000 * 10) {
            DialogUtil dialogUtil = new DialogUtil(context);
            dialogUtil.setTitle(getString(R.string.tips));
            dialogUtil.setMessage(getString(R.string.the_vehicle_prepared));
            dialogUtil.setOneConfirmBtn(getString(R.string.button_ok), v -> {
            });
            dialogUtil.setCancelable(false);
            dialogUtil.showFullScreen();
        } else {
            // Report: in try-car mode it ends the vehicle, and endVehicle then opens the fault
            // page; otherwise it opens the fault page for a result. The last argument is true only
            // when no fixed-plan limit applies.
            new DriveExitDialog(context, new DriveExitDialog.ClickCallBack() {
                @Override
                public void onReport() {
                    // 试车模式
                    if (isNeedTryCar) {
                        // 关闭设备
                        endVehicle(true, false);
                    } else {
                        // 从故障报修直接上报
                        Intent intent = new Intent(DriveShareBaseActivity.this, FaultActivity.class);
                        intent.putExtra("vehicle_id", vehicle_id).putExtra("is_engine_vehicle",isEngineVehicle);
                        startActivityForResult(intent, FAULT_RESULT);
                    }
                }

                @Override
                public void onTransfer() {
                    // Handing the vehicle over inside an exploration area is refused with a
                    // notice, except during try-car, where it simply ends the session.
                    if (isInExplore) {
                        if (isNeedTryCar) {
                            // 关闭设备
                            endVehicle(true, false);
                        } else {
                            DialogUtil dialogUtil = new DialogUtil(context);
                            dialogUtil.setTitle(getString(R.string.tips));
                            dialogUtil.setMessage(getString(R.string.the_current_ex_area));
                            dialogUtil.setOneConfirmBtn(getString(R.string.button_ok), v -> {
                            });
                            dialogUtil.setCancelable(false);
                            dialogUtil.showFullScreen();
                        }
                    } else {
                        // 关闭设备
                        endVehicle(true, false);
                    }
                }

                @Override
                public void onExit() {
                    // Exiting in an exploration area away from parking gets the violation warning
                    // first. Every other exit ends the session and opens the completion page.
                    if (isInExplore) {
                        if (!isInParking) {
                            InExploreExitTips();
                        } else {
                            // 关闭设备
                            endVehicle(true, true);
                        }
                    } else {
                        // 关闭设备
                        endVehicle(true, true);
                    }
                }
            }, remainingDrivingTime >= 0 ? false : true).showFullScreen();
        }
    }

    protected void endVehicle(boolean isShowLoading, boolean isChargeComplete) {
        // With isShowLoading, it shows the exit animation, releases media right away, and after
        // 800 ms stops the animation, opens the completion page if asked, and finishes. Without it
        // (as from forbidDrive) the activity stays open for the dialog that follows.
        if (isShowLoading) {
            binding.llLoadingExit.setVisibility(View.VISIBLE);
            AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivLoadingExit.getDrawable();
            animationDrawable.start();

            myOnStop();
            myOnDestroy();
            binding.getRoot().postDelayed(() -> {
                animationDrawable.stop();
                if (isChargeComplete) {
                    startActivity(new Intent(context, DriveCompleteActivity.class)
                            .putExtra("mapId", map_id)
                            .putExtra("mapName", mapName));
                }
                finish();
            }, 800);
        }

        // The end-vehicle call runs synchronously on a worker thread so the UI isn't blocked. An
        // exception is only logged, so the activity finishes whether or not the server got the
        // request.
        AppExecutors.getInstance().workThread().execute(() -> {
            try {
                HashMap<String, String> baseParams = Constants.getBaseMap();
                baseParams.put("vehicle_id", vehicle_id);
                baseParams.put("map_id", map_id);
                baseParams.put("phone", phone);
                // 同步阻塞请求
                RtRxOkHttp.getInstance().getApiService().endVehicle(baseParams).execute();
            } catch (Exception e) {
                Logger.d("HTTP", "结束用车请求失败，" + e.getMessage());
            }
        });

        // In try-car mode every end also opens the fault report page.
        if (isNeedTryCar) {
            // 跳转到上报故障页
            Intent intent = new Intent(context, FaultActivity.class);
            intent.putExtra("vehicle_id", vehicle_id).putExtra("is_engine_vehicle",isEngineVehicle);
            startActivity(intent);
        }


    }

    /**
     * 违章弹窗提示
     */
    private void violationTips() {
        // One violation dialog is built and shown again on later calls. Neither button does more
        // than close it, if DialogUtil closes on click.
        if (violationDialogUtils == null) {
            violationDialogUtils = new DialogUtil(context);
            violationDialogUtils.setTitle("提示");
            violationDialogUtils.setMessage("您未获取飞车驾照,无法驾驶进入探险区!");
            violationDialogUtils.setTwoConfirmBtn("确定", v -> {
            });
            violationDialogUtils.setTwoCancelBtn("取消", v -> {
            });
            violationDialogUtils.setCancelable(false);
            violationDialogUtils.showFullScreen();
        } else {
            violationDialogUtils.showFullScreen();
        }
    }

    /**
     * 押金缴付弹出提示
     */
    private void PayDepositTips(int AreDeposit, int lackDeposit, int myDeposit, String tips) {
        // The dialog is reused, but its message and confirm action are set again each time so the
        // button uses the latest amounts. The cancel button does nothing more.
        if (payDeDialogUtils == null) {
            payDeDialogUtils = new DialogUtil(context);
            payDeDialogUtils.setTitle(getString(R.string.tips));
            payDeDialogUtils.setMessage(tips);
            payDeDialogUtils.setTwoConfirmBtn(getString(R.string.pay_deposite), v -> {
                PayDeposite(AreDeposit, lackDeposit, myDeposit);
            });
            payDeDialogUtils.setTwoCancelBtn(getString(R.string.button_cancel), v -> {

            });
            payDeDialogUtils.setCancelable(false);
            payDeDialogUtils.showFullScreen();
        } else {
            payDeDialogUtils.setMessage(tips);
            payDeDialogUtils.setTwoConfirmBtn(getString(R.string.pay_deposite), v -> {
                PayDeposite(AreDeposit, lackDeposit, myDeposit);
            });
            payDeDialogUtils.showFullScreen();
        }
    }

    private void updateConnectState(String status) {
        // Only "online" counts as connected. Any other value, including null, shows the
        // disconnected text, with the vehicle name added when one is stored.
        if ("online".equals(status)) {
            if (TextUtils.isEmpty(vehicleName)) {
                binding.tvConnectState.setText(getString(R.string.vehicle_connected));
            } else {
                binding.tvConnectState.setText(getString(R.string.vehicle_connected) + "-" + vehicleName);
            }
            binding.ivStateConn.setSelected(true);
        } else {
            if (TextUtils.isEmpty(vehicleName)) {
                binding.tvConnectState.setText(getString(R.string.vehicle_disconnected));
            } else {
                binding.tvConnectState.setText(getString(R.string.vehicle_disconnected) + "-" + vehicleName);
            }
            binding.ivStateConn.setSelected(false);
        }
    }

    // --------------------------------- MQTT 订阅消息回调 ---------------------------------
    private void onControlNotice(MQTTInfo info) {
        String reason = info.getReason();
        // Notices without a matching case are ignored. The battery and plan cases either end the
        // session right away or only warn.
        switch (reason) {
            case "malicious_user":
                forbidDrive();
                showForbidDriveDialog(getString(R.string.tips), getString(R.string.you_have_been_banned), false, true);
                break;
            case "balance_not_enough_soon":
                // A fresh renewal dialog is shown on each notice, with the remaining fee placed
                // between the two message strings. The confirm button opens the renewal payment.
                DialogUtil dialogUtilSoon = new DialogUtil(context);
                dialogUtilSoon.setTitle(getString(R.string.tips));
                dialogUtilSoon.setMessage(getString(R.string.the_balance_insufficient_renew) + info.getFee_left() + getString(R.string.the_balance_insufficient_renew2));
                dialogUtilSoon.setTwoConfirmBtn(getString(R.string.to_renew), v -> {
                    PayTIme();
                });
                dialogUtilSoon.setTwoCancelBtn(getString(R.string.button_cancel), v -> {

                });
                dialogUtilSoon.setCancelable(false);
                dialogUtilSoon.showFullScreen();
                break;
            // These cases end the session first, then show a non-cancelable dialog whose button
            // opens the completion page.
            case "balance_not_enough":
                forbidDrive();
                showForbidDriveDialog(getString(R.string.tips), getString(R.string.if_dia_is_insufficient), false, true);
                break;
            case "plan_freedom_heartbeat":
                forbidDrive();
                showForbidDriveDialog(getString(R.string.tips), getString(R.string.long_time_car_stop), false, true);
                break;
            case "service_enable":
                // 心跳包间隔不能超过 2分钟，否则关闭
                long nowTime=System.currentTimeMillis();
                // The gap between "service_enable" notices may be at most 2 minutes (1000*60*2 =
                // 120000 ms). The first notice only records the time. A notice arriving 150000 ms
                // after the previous one ends the session.
                if(enableTime!=0&&(nowTime-enableTime)>1000*60*2){
                    forbidDrive();
                    showForbidDriveDialog(getString(R.string.tips), getString(R.string.long_time_car_stop), false, true);
                }
                enableTime=nowTime;
                break;
            case "battery_residue_3":
                // 关闭设备
                forbidDrive();
                // With isConfirm false, the dialog button opens the completion page whatever
                // isKbFinish says, because isKbFinish is only read on the confirm path.
                showForbidDriveDialog(getString(R.string.the_vehicle_battery_is_over), getString(R.string.the_car_will_stop), false, false);
                break;
            // The two lower battery levels only warn. The dialog is cancelable, and its button
            // ends the session without the completion page.
            case "battery_residue_2":
                // 弹窗提醒
                showForbidDriveDialog("车辆电池电量不足", "电量剩余不足，请尽快返回起始点。", true, false);
                break;
            case "battery_residue_1":
                // 弹窗提醒
                showForbidDriveDialog("车辆电池电量提醒", "电量使用过半，请尽快返回起始点。", true, false);
                break;
            case "plan_fixed_complete":
                // 关闭设备
                forbidDrive();
                showForbidDriveDialog(getString(R.string.tips), getString(R.string.the_exit_time_has_exit), false, true);
                break;
        }
    }

    public void forbidDrive() {
        // Runs only once per activity. It releases media and sends the end request without the
        // loading animation or finishing; the dialog shown by the caller does the finishing.
        if (!hasForbidDrive) {
            hasForbidDrive = true;
            myOnStop();
            myOnDestroy();
            endVehicle(false, false);
        }
    }

    public void showForbidDriveDialog(String title, String content, boolean isConfirm, boolean isKbFinish) {
        // A dialog that is already showing is kept, so repeated notices or timer ticks don't stack
        // new ones. Once it is dismissed, the next call builds a new one.
        if (forbidDriveDialog != null && forbidDriveDialog.isShowing()) {
            return;
        }
        forbidDriveDialog = new VersionDialog(DriveShareBaseActivity.this, () -> {
            // isConfirm picks the button action: either endVehicle with the exit animation, where
            // isKbFinish decides the completion page, or immediate release, the completion page
            // and finish. isConfirm also makes the dialog cancelable.
            if (isConfirm) {
                // 关闭设备
                endVehicle(true, isKbFinish);
            } else {
                myOnStop();
                myOnDestroy();
                startActivity(new Intent(context, DriveCompleteActivity.class)
                        .putExtra("mapId", map_id)
                        .putExtra("mapName", mapName));
                finish();
            }
        });
        forbidDriveDialog.setMsg(title, content, "退出驾驶");
        forbidDriveDialog.create();
        forbidDriveDialog.setCancelable(isConfirm);
        forbidDriveDialog.showFullScreen();
    }

    private void showFaultSuccessDialog() {
        // The fault-submitted dialog can't be cancelled, and its button ends the session without
        // the completion page.
        VersionDialog versionDialog = new VersionDialog(DriveShareBaseActivity.this, () -> {
            // 关闭设备
            endVehicle(true, false);
        });
        versionDialog.setMsg(getString(R.string.tips), getString(R.string.submit_success), "上报故障2");
        versionDialog.create();
        versionDialog.setCancelable(false);
        versionDialog.showFullScreen();
    }

    private void setVideoState(String definition) {

        // Shows the switching overlay for 5000 ms and clears isSwitchVideoControlEnable for the
        // same time, whatever the request outcome.
        binding.switchVideoLayout.setVisibility(View.VISIBLE);
        isSwitchVideoControlEnable = false;
        binding.ivVideoQuality.postDelayed(() -> {
            binding.switchVideoLayout.setVisibility(View.GONE);
            isSwitchVideoControlEnable = true;
        }, 5000);

        // On code "1", videoResolution (already set by setVideoDefition) becomes the stored
        // resolution and icon. Any other code shows the reason and leaves the stored value
        // unchanged.
        HashMap<String, String> baseParams = Constants.getBaseMap();
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("vehicle_id", vehicle_id);
        params.put("camera_resolution", definition);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().setVideoOffNet(baseParams, CreateRequestBodyUtil.createRequestBody(params));
        RtRxOkHttp.getInstance().createRtRx(context, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean flag, int tag) {
                if (flag) {
                    BaseInfo info = (BaseInfo) response;
                    if ("1".equals(info.getCode())) {
                        if(!TextUtils.isEmpty(videoResolution)) {
                            sp.putString("video_resolution", videoResolution);
                            binding.ivVideoQuality.setImageResource(getDefinitionImg(videoResolution));
                        }
                    } else {
                        toastMsg(info.getReason());
                    }
                }
            }
        }, 0);
    }


    // --------------------------------- mqtt弹幕和大喇叭 ---------------------------------
    private void setBulletScreen(MQTTInfo info) {
        // "admin_warning" always opens a dialog, even while the map is in the main view. All other
        // types are shown only while flMap1 is hidden.
        int message_repeat = info.getMessage_repeat();
        String message_type = info.getMessage_type();
        String message_sender = info.getMessage_sender();
        String message_content = info.getMessage_content();
        if (message_type.equals("admin_warning")) {
            // 主动弹窗
            DialogUtil dialogUtil = new DialogUtil(context);
            dialogUtil.setTitle(getString(R.string.warn));
            dialogUtil.setMessage(info.getMessage_content());
            dialogUtil.setOneConfirmBtn(getString(R.string.button_i_know), view -> {
                dialogUtil.dismiss();
            });
            dialogUtil.setCancelable(false);
            dialogUtil.showFullScreen();
            return;
        }
        // 地图时，弹幕和大喇叭不显示
        if (binding.flMap1.getVisibility() == View.GONE) {
            if ("admin".equals(message_type)) {
                // Admin text is dropped while the big_trumpet window is open, so a trumpet message
                // stays on screen for at least 15 s.
                if (isTrumpetShow) {
                    return;
                }
                binding.adminScroll.setTextColor(getResources().getColor(R.color.admin_color));
                binding.adminScroll.setVisibility(View.VISIBLE);
                binding.adminScroll.setText(info.getMessage_content());
                binding.adminScroll.setTimes(message_repeat);
                binding.adminScroll.setSpeed(4);
            } else if ("user".equals(message_type)) {
                // User and watcher messages are added as barrage as "sender：content", unless
                // barrage is switched off.
                if (!binding.swSendBarrage.isSelected()) {
                    DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message_sender + "：" + message_content, 0);
                }
            } else if ("watcher".equals(message_type)) {
                if (!binding.swSendBarrage.isSelected()) {
                    DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message_sender + "：" + message_content, 0);
                }
            } else if ("big_trumpet".equals(message_type)) {
                // Only the first trumpet in a window starts the 15000 ms timer, so later trumpets
                // don't extend it, but each one still replaces the scroll text.
                if (!isTrumpetShow) {
                    isTrumpetShow = true;
                    binding.adminScroll.postDelayed(() -> {
                        isTrumpetShow = false;
                    }, 15000);
                }
                binding.adminScroll.setTextColor(getResources().getColor(R.color.theme_color));
                binding.adminScroll.setVisibility(View.VISIBLE);
                binding.adminScroll.setText(info.getMessage_content());
                binding.adminScroll.setTimes(message_repeat);
                binding.adminScroll.setSpeed(4);
            }
        }
    }

    public void setVideoDefition(String videoDefition) {
        // The button first shows the stored (old) resolution's icon and closes the menu.
        // setVideoState switches the icon to the new value only when the server accepts it.
        binding.ivVideoQuality.setImageResource(getDefinitionImg(sp.getString("video_resolution",videoResolution)));
        binding.ivVideoQuality.setSelected(false);
        videoResolution = videoDefition;
        setVideoState(videoDefition);
        binding.llAbsorbedDrive.setVisibility(View.GONE);
    }

    public int getDefinitionImg(String videoDefition) {
        // Maps "ultra", "high" and "standard" to the 1080p, 720p and 480p icons; anything else,
        // including null, gives the 360p icon. The "_1" set is used when the quality menu is
        // closed.
        int definitionImgRes = R.mipmap.icon_video_definition_360_1;
        if("ultra".equals(videoDefition)) {
            definitionImgRes = R.mipmap.icon_video_definition_1080_1;
        }else if("high".equals(videoDefition)) {
            definitionImgRes = R.mipmap.icon_video_definition_720_1;
        }else if("standard".equals(videoDefition)) {
            definitionImgRes = R.mipmap.icon_video_definition_480_1;
        }else {
            definitionImgRes = R.mipmap.icon_video_definition_360_1;
        }
        return definitionImgRes;
    }
    public int getDefinitionImg2(String videoDefition) {
        // Same mapping with the "_2" icon set, used only while the quality menu is open.
        int definitionImgRes = R.mipmap.icon_video_definition_360_2;
        if("ultra".equals(videoDefition)) {
            definitionImgRes = R.mipmap.icon_video_definition_1080_2;
        }else if("high".equals(videoDefition)) {
            definitionImgRes = R.mipmap.icon_video_definition_720_2;
        }else if("standard".equals(videoDefition)) {
            definitionImgRes = R.mipmap.icon_video_definition_480_2;
        }else {
            definitionImgRes = R.mipmap.icon_video_definition_360_2;
        }
        return definitionImgRes;
    }
}
