package com.garsalor.jingyuan.activity.homePage;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import cn.com.heaton.blelibrary.ble.utils.Utils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bluetooth.BluetoothHelperBLE;
import com.garsalor.jingyuan.media.mqtt.MQTTUtils;
import com.garsalor.jingyuan.media.networkquality.NetworkQualityHelper;
import com.garsalor.jingyuan.media.play.AudioPlayHelper;
import com.garsalor.jingyuan.media.record.AudioRecordTTSAli;
import com.garsalor.jingyuan.media.record.AudioRecorderSelfNew;
import com.garsalor.jingyuan.rocker.ControlUDPClient;
import com.garsalor.jingyuan.rocker.RockerViewHelper;
import com.garsalor.jingyuan.rocker.RockerViewSelfDefinitionHelper;
import com.garsalor.jingyuan.ui.IndicatorSeekBar;
import com.garsalor.jingyuan.ui.OnlyTextDialog;
import com.garsalor.jingyuan.ui.SendBarrageDialog;
import com.garsalor.jingyuan.ui.VersionDialog;
import com.garsalor.jingyuan.ui.settingPopup.MyPopupSetView;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.GMapUtils;
import com.garsalor.jingyuan.utils.NetworkChangedReceiver;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;
import master.flame.danmaku.ui.widget.DanmakuView;

import org.freedesktop.gstreamer.GStreamerAudio;
import org.freedesktop.gstreamer.GStreamerVideo;

public class DriveActivity extends BaseActivity {
    private DriveWidgetPresenter widgetPresenter;
    private SendBarrageDialog sendBarrageDialog;
    boolean isTimer;

    @BindView(R.id.iv_drive_Constant_Speed)
    ImageView ivDriveConstantSpeed;//定速巡航
    @BindView(R.id.flMap2)
    FrameLayout flMap2;
    public GoogleMap aMap;
    public MapView mapView;
    @BindView(R.id.danmakuView)
    DanmakuView danmakuView; //弹幕
    MQTTUtils instanceMqtt;
    public String controlType;
    @BindView(R.id.iv_drive_Constant_Speed_channl_open)
    ImageView ivDriveConstantSpeedChannlOpen;//定速巡航 速度通道打开
    boolean isConstantSpeed;
    NetworkChangedReceiver networkChangedReceiver;
    private long badNetDialogTime;
    private VersionDialog lowPowerDialog;
    private long lowPowerDialogTime;
    private VersionDialog stallOverLoadDialog;
    MyPopupSetView myDrawerPopupSetView;
    private OnlyTextDialog controlOpenDialog;

    private Uri cropUri;
    private Uri cameraUri;

    private BluetoothHelperBLE bluetoothHelper;
    private SPUtils sp;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 1 to 3 form the photo chain: a camera or gallery result goes into
        // cropping, and the crop result (3) is uploaded. Each step runs only on RESULT_OK and with
        // a non-null URI.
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

        // Request 11 is the Bluetooth enable prompt. On refusal, the controller type goes back to
        // "0", the helper is released, the popup's remote mode is closed and "0" is posted, so
        // every listener falls back to non-Bluetooth control.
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

        // Request 12 checks the actual GPS state rather than resultCode. Scanning starts only if
        // location is now on; otherwise the same fallback as request 11 runs.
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
     * Upper bound for the cruise speed progress in setAddFXData.
     */
    public int move_radius;

    /**
     * The coordinates are reset before the map exists, so an earlier session's position is not
     * reused.
     */
    private void initGMap(Bundle savedInstanceState) {
        //经纬度清空为原始状态
        App.setLng(0.00, 0.00, 0);
        // The MapView is created only once. State saved by onSaveInstanceState is restored from
        // the same bundle key.
        if (mapView == null) {
            Bundle mapViewBundle = null;
            if (savedInstanceState != null) {
                mapViewBundle = savedInstanceState.getBundle(GOOGLE_MAPVIEW_BUNDLE_KEY);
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
                            // Returning true consumes the marker click, which suppresses the map's
                            // default marker behaviour.
                            return true;
                        }
                    });

                    // The view joins flMap2 only after the map is ready, so a map that is not yet
                    // configured is never shown.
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
        // A click counts only while the map is shown. It switches back to video and turns cruise
        // control off.
        if (flMap2.getVisibility() == View.VISIBLE) {
            widgetPresenter.changeVideoMap(false);
            closeConstantSpeedWithUI();
        }
    }

    private void clearAll() {
        if (networkChangedReceiver != null) {
            unregisterReceiver(networkChangedReceiver);
        }

        // The controller type is reset here so the next session starts at "0".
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

    private void toast(String msg) {
        CommonUtil.toast(msg);
    }

    @Override
    public void refreshToken() {

    }

    private boolean isTopControl;

    //开启网络状态监听器
    private void setNetworkReceiver() {
        //网路状态一开始设置成-2
        App.setNetState(-2);
        networkChangedReceiver = new NetworkChangedReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        registerReceiver(networkChangedReceiver, filter);
    }

    private AudioPlayHelper audioPlayHelper;
    private AudioRecorderSelfNew audioRecordHelper;
    private AudioRecordTTSAli audioRecordTTSAli;
    private GStreamerAudio audioGstHelper;

    protected GStreamerVideo videoHelper1, videoHelper2;
    private ControlUDPClient controlHelper;
    private boolean isVoice;
    private RockerViewHelper rokerViewHelper;
    private RockerViewSelfDefinitionHelper SelfDefindedrokerViewHelper;
    private NetworkQualityHelper networkQualityHelper;

    private static final String GOOGLE_MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";

    private void showBadNetDialog() {
        long currentTime = System.currentTimeMillis();
        //180s 只显示一次dialog
        if (currentTime - badNetDialogTime < 3 * 60 * 1000) {
            return;
        }
        if (networkQualityHelper != null) {
            // The timestamp moves only when a quality helper exists, so a call without one does
            // not use up the window.
            badNetDialogTime = System.currentTimeMillis();
            updateNetQualityNet(networkQualityHelper.listPhone,
                    networkQualityHelper.listCar);
        }
    }

    private void showLowPowerDialog() {
        long currentTime = System.currentTimeMillis();
        //1分钟 只显示一次dialog
        if (currentTime - lowPowerDialogTime < 60 * 1000) {
            return;
        }
        closeConstantSpeedWithUI();
        if (null == lowPowerDialog) {
            // The dialog callback also restamps the time, so the one-minute window restarts from
            // then.
            lowPowerDialog = new VersionDialog(this, () -> lowPowerDialogTime = System.currentTimeMillis());
            lowPowerDialog.setMsg(StringUtil.getRstring(R.string.tips), getString(R.string.low_power_tip), "11");
            lowPowerDialog.create();
            lowPowerDialog.setCancelable(false);
        }
        if (!lowPowerDialog.isShowing()) {
            lowPowerDialogTime = System.currentTimeMillis();
            lowPowerDialog.show();
        }
    }

    private void showStallOverLoadDialog() {
        // This dialog has no throttle. Every call stops cruise control and both rockers.
        closeConstantSpeedWithUI();
        if (rokerViewHelper != null) {
            rokerViewHelper.stop();//停下
        }
        if (SelfDefindedrokerViewHelper != null) {
            SelfDefindedrokerViewHelper.stop();
        }
        if (null == stallOverLoadDialog) {
            // The rockers are started again only through this callback. The dialog is not
            // cancelable, so it cannot be dismissed without it.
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

    private void closeConstantSpeedWithUI() {
        if (isConstantSpeed) {
            isConstantSpeed = false;
            // controlType must be non-null here. "open_3_8" uses the speed-channel icon; any other
            // type uses the normal one. closeConstantSpeed runs either way.
            if (controlType.equals("open_3_8")) {
                ivDriveConstantSpeedChannlOpen.setSelected(isConstantSpeed);
                closeConstantSpeed();
            } else {
                ivDriveConstantSpeed.setSelected(isConstantSpeed);
                closeConstantSpeed();
            }
        }
    }

    private boolean isCloseDriveThread;

    /**
     * 遥控是否可以
     */
    protected boolean isShowCannotControlDialog() {
        if (isTopControl) {
            // The toast shows only when DateUtil.isCarStopClick returns false. The method still
            // returns true.
            if (!DateUtil.isCarStopClick()) {
                Toast.makeText(this, StringUtil.getRstring(R.string.please_close_stop_vehicle), Toast.LENGTH_SHORT).show();
            }
            return true;
        }

        if (!sp.getIsOpenControlOff()) {
            if (this.controlOpenDialog == null) {
                ImageSpan imageSpan = new ImageSpan(this, R.mipmap.icon_open_control_tip);
                String leftText = getResources().getString(R.string.To_ensure_driving_safety);
                SpannableString sString = new SpannableString(leftText);
                // The icon replaces the last character of the text, so the string must have at
                // least one character.
                sString.setSpan(imageSpan, leftText.length() - 1,
                        leftText.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The dialog is built once and reused on later calls.
                this.controlOpenDialog = new OnlyTextDialog(context, sString);
            }
            if (!controlOpenDialog.isShowing()) {
                controlOpenDialog.show();
            }
            return true;
        }

        return false;
    }

    /**
     * 定速巡航
     */
    public void setAddFXData(boolean isAdd, IndicatorSeekBar tv_speed) {
        // Progress stays within 0..move_radius. For example, with move_radius 10 and progress 10,
        // adding leaves it at 10. The value is stored as a string even when it has not changed.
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

        // Back is always consumed here. The activity can only be left through the exit dialog.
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

    @Override
    protected void onStart() {
        super.onStart();

        // onStart restarts everything that myOnStop stopped. Null checks skip helpers that
        // myOnDestroy has already cleared.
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
            // If the last MQTT heartbeat is older than 180000 ms, for example after a long time in
            // the background, the long-time exit dialog is shown.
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
        // A danmaku view that is not prepared is never resumed, and it is resumed only if onPause
        // actually paused it.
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
        if (danmakuView.isPrepared()) {
            danmakuView.pause();
        }
    }

    @Override
    protected void onStop() {
        // Streams, voice, control and rockers are stopped before super.onStop.
        myOnStop();
        super.onStop();
        if (null != mapView) {
            mapView.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // Helpers and worker threads are closed before super.onDestroy. clearAll runs after it and
        // tears down the receiver, Bluetooth and MQTT.
        myOnDestroy();

        // The video protocol type is set back to 1 when the activity is destroyed.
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
        mapView.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        //====================================== Google Map =========================================

        Bundle mapViewBundle = outState.getBundle(GOOGLE_MAPVIEW_BUNDLE_KEY);
        // The bundle is stored in outState before the map writes into it, so the map state lands
        // under the key that initGMap reads.
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(GOOGLE_MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }

        if (null != mapView) {
            mapView.onSaveInstanceState(mapViewBundle);
        }

    }

    protected void myOnStop() {
        isTimer = false;
        // The video streams are stopped in the reverse of their start order.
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
        // The flag makes sure the drive executors are shut down only once, even if this runs more
        // than once.
        if (!isCloseDriveThread) {
            isCloseDriveThread = true;
            AppExecutors.getInstance().shutdownDriveWorkThread();
            AppExecutors.getInstance().shutdownDriveScheduledWork();
        }
        // Each helper is closed and then nulled, so later lifecycle calls skip it.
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
