package com.garsalor.jingyuan.activity.homePage;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bluetooth.BluetoothDealClient;
import com.garsalor.jingyuan.bluetooth.BluetoothHelperBLE;
import com.garsalor.jingyuan.media.mqtt.MQTTUtils;
import com.garsalor.jingyuan.media.play.AudioPlayHelper;
import com.garsalor.jingyuan.media.record.AudioRecorderSelfNew;
import com.garsalor.jingyuan.rocker.ControlUDPClient;
import com.garsalor.jingyuan.rocker.RockerViewHelper;
import com.garsalor.jingyuan.rocker.RockerViewSelfDefinitionHelper;
import com.garsalor.jingyuan.ui.settingPopup.MyPopupSetView;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.SPUtils;
import java.util.concurrent.TimeUnit;

import org.freedesktop.gstreamer.GStreamerAudio;

public class DriveActivity extends BaseActivity {
    @BindView(R.id.iv_drive_Voice)
    ImageView ivVoice;
    @BindView(R.id.tv_drive_Time_of_duration)
    TextView tvDriveTimeOfDuration;
    @BindView(R.id.tv_drive_Voltage)
    TextView tvDriveVoltage;

    private float backVoltage;//电压
    private int backPowerPercent; //剩余电量百分比
    private BluetoothHelperBLE bluetoothHelper;
    private ControlUDPClient controlHelper;
    private SPUtils sp;
    private String vehicle_voice_type;
    private AudioPlayHelper audioPlayHelper;
    private long startTime;
    boolean isTimer;
    MQTTUtils instanceMqtt;
    MyPopupSetView myDrawerPopupSetView;
    private RockerViewHelper rokerViewHelper;
    private RockerViewSelfDefinitionHelper SelfDefindedrokerViewHelper;
    @BindView(R.id.tvChildTts)TextView tvChildTts;
    @BindView(R.id.ivChildTts)ImageView ivChildTts;
    @BindView(R.id.ivChildRecord)ImageView ivChildRecord;
    @BindView(R.id.vChildRecord)LinearLayout vChildRecord;
    @BindView(R.id.vChildTts)LinearLayout vChildTts;
    @BindView(R.id.tvChildRecord)TextView tvChildRecord;
    private AudioRecorderSelfNew audioRecordHelper;
    private GStreamerAudio audioGstHelper;
    private int lastTrimrool;

    // 实时运行 定时器
    private void initTimer() {
        startTime = System.currentTimeMillis();
        int period = 1;
        AppExecutors.getInstance().driveScheduledWork().scheduleAtFixedRate(()->{
            // The task stays scheduled while isTimer is false; it only skips the work.
            if (isTimer) {
                try {
                    //获取驾驶时间
                    int driveTime = (int) (System.currentTimeMillis() - startTime) / 1000;
                    runOnUiThread(()->{
                        tvDriveTimeOfDuration.setText(DateUtil.getStringTime(driveTime));
                    });
                    //心跳 每秒检测
                    if (driveTime % 30 == 0) {
                        if(instanceMqtt!=null) {
                            instanceMqtt.sendHeart(false);
                        }
                    }

                    //心跳 每秒检测 故障 过载
                    if (driveTime % 3 == 0&&controlHelper!=null) {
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
                            tvDriveVoltage.post(()->{
                                setBatteryData("" + backPowerPercent);
                            });
                        }
                        // This check runs every 3 seconds, so the dialog can be shown again while
                        // the stall condition lasts.
                        if(controlHelper.isCarStallOverLoad()){
                            runOnUiThread(this::showStallOverLoadDialog);
                        }
                    }
                    if (driveTime % 2 == 0&&myDrawerPopupSetView!=null) {
                        // -200 stands for "no rocker helper"; only values from -100 to 100 are
                        // acted on.
                        int fineTuningOrientation=-200;
                        if(rokerViewHelper!=null){
                            fineTuningOrientation=rokerViewHelper.getFineTuningOrientation();
                        }else if(SelfDefindedrokerViewHelper!=null){
                            fineTuningOrientation=SelfDefindedrokerViewHelper.getFineTuningOrientation();
                        }
                            // This branch only applies while lastTrimrool still holds -200; it
                            // stores the first reading without pushing it to the popup.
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
                    e.printStackTrace();
                }
            }
        }, 0, period, TimeUnit.SECONDS);
    }

    // 语音初始化和操作
    private void initAudio() {
        String voice_ip = sp.getvoice_ip();
		String voice_port = sp.getvoice_port();
		String voice_uuid = sp.getvoice_uuid();
        // Only the exact type "gst" uses GStreamer; null, empty or any other value uses
        // AudioPlayHelper.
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
        ivVoice.setSelected(true);
    }

    // 语音初始化和操作 X5 版本
    private void initX5Audio() {
        String voice_ip = sp.getvoice_ip();
		String voice_port = sp.getvoice_port();
		String voice_uuid = sp.getvoice_uuid();
        audioPlayHelper = AudioPlayHelper.getInstance();
        // Same as initAudio's AudioPlayHelper path, but with the X5 flag set to true.
        audioPlayHelper.init(voice_ip,voice_port,voice_uuid,true);
        audioPlayHelper.start();
        ivVoice.setSelected(true);
    }

    /**
     * Both players are started if both were created.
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
     * Calls stopPlayOnly on each player rather than the full stop used by stopVoice.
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
        if (requestCode == 1) {
            // 未授予权限时提示
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                toast(getString(R.string.no_permission_no_record));
            }
        }else if(requestCode ==5){
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                toast(getString(R.string.no_permission_no_IMAGE));
            }
        }
    }

    // 跳转到权限设置界面
    public void goToAppSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 123);
    }

    //开始录音：
    private void startRecord() {
        // The recorder is built once and reused, so address, port and uuid are read only on the
        // first call.
        if (audioRecordHelper == null) {
			String voice_ip = sp.getvoice_ip();
			String voice_port = sp.getvoice_port();
			String voice_uuid_self = sp.getvoice_uuid_self();

			audioRecordHelper = new AudioRecorderSelfNew();
			// The flag is true only when the saved model name is exactly "AdvenX5"; a missing key
			// gives false.
			audioRecordHelper.init(voice_ip, voice_port, voice_uuid_self,"AdvenX5".equals(sp.getString("hardware_model_name", "")));
        }
        audioRecordHelper.start();
        //处理录音界面的效果。
        vChildTts.setEnabled(false);
        tvChildRecord.setVisibility(View.GONE);
        ivChildRecord.setVisibility(View.VISIBLE);
        // The layout drawable must be an AnimationDrawable or this cast throws.
        AnimationDrawable recordAni = (AnimationDrawable) ivChildRecord.getDrawable();
        recordAni.start();
    }

    //停止录音
    private void stopRecord() {
        if (audioRecordHelper != null) {
            audioRecordHelper.stop();
        }
        // The UI is restored even when no recorder was ever created.
        vChildTts.setEnabled(true);
        tvChildRecord.setVisibility(View.VISIBLE);
        ivChildRecord.setVisibility(View.GONE);
    }
    //TTS播放界面相关：
    private void onTtsStart() {
        // TTS and recording are both disabled while TTS plays.
        vChildTts.setEnabled(false);
        vChildRecord.setEnabled(false);
        tvChildTts.setVisibility(View.GONE);
        ivChildTts.setVisibility(View.VISIBLE);
        AnimationDrawable recordAni = (AnimationDrawable) ivChildTts.getDrawable();
        recordAni.start();
    }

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
        bluetoothHelper = BluetoothHelperBLE.getInstance();
        bluetoothHelper.setBluetoothDealClient(new BluetoothDealClient(getRockerViewHelper()));
        bluetoothHelper.init(this);
        // Controller type "0" is saved after the BLE helper is set up.
        sp.setControllerType("0");
    }
    
}
