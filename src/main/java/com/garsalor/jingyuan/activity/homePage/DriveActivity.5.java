package com.garsalor.jingyuan.activity.homePage;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import cn.com.heaton.blelibrary.ble.model.BleDevice;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bluetooth.BluetoothHelperBLE;
import com.garsalor.jingyuan.media.networkquality.NetworkQualityHelper;
import com.garsalor.jingyuan.media.play.AudioPlayHelper;
import com.garsalor.jingyuan.media.record.AudioRecordTTSAli;
import com.garsalor.jingyuan.media.record.AudioRecorderSelfNew;
import com.garsalor.jingyuan.rocker.RockerViewHelper;
import com.garsalor.jingyuan.rocker.RockerViewSelfDefinitionHelper;
import com.garsalor.jingyuan.ui.IndicatorSeekBar;
import com.garsalor.jingyuan.ui.MyOpenControlMonitorView;
import com.garsalor.jingyuan.ui.settingPopup.MyPopOpenControlView;
import com.garsalor.jingyuan.ui.settingPopup.MyPopupSetView;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;
import java.util.List;

import org.freedesktop.gstreamer.GStreamerAudio;
import org.freedesktop.gstreamer.GStreamerSurfaceView;
import org.freedesktop.gstreamer.GStreamerVideo;

/**
 * Drive screen that owns the video, audio, control and Bluetooth helpers. It retargets them when
 * LiveEventBus events arrive, and all observers are bound to this activity's lifecycle.
 */
public class DriveActivity extends BaseActivity {
    protected GStreamerVideo videoHelper1;
    protected GStreamerVideo videoHelper2;
    private GStreamerAudio audioGstHelper;
    private AudioPlayHelper audioPlayHelper;
    private AudioRecordTTSAli audioRecordTTSAli;
    private AudioRecorderSelfNew audioRecordHelper;
    private NetworkQualityHelper networkQualityHelper;
    private boolean isVoice;
    private RockerViewHelper rokerViewHelper;
    private RockerViewSelfDefinitionHelper SelfDefindedrokerViewHelper;
    private SPUtils sp;
    private BluetoothHelperBLE bluetoothHelper;
    private List<BleDevice> list_blue;
    private BleDevice choose_blue;
    private double speed;
    MyPopupSetView myDrawerPopupSetView;
    private int lastTrimrool;
    public String controlType;
    public int move_radius;
    @BindView(R.id.surfaceVideo2) GStreamerSurfaceView surfaceVideo2;
    @BindView(R.id.flVideo2) FrameLayout flVideo2;
    @BindView(R.id.iv_drive_Voice) ImageView ivVoice;
    @BindView(R.id.MyControlMonitorView) MyOpenControlMonitorView MyControlMonitorView;
    @BindView(R.id.edtChildTts) EditText edtChildTts;
    @BindView(R.id.SeekBar_Constant_horizontal1) IndicatorSeekBar SeekBarConstanthorizontal1;
    @BindView(R.id.mycontrolView) MyPopOpenControlView mycontrolView;
    @BindView(R.id.ivCloseVideo2) ImageView ivCloseVideo2;
    @BindView(R.id.tv_Speed) TextView tvSpeed;
    @BindView(R.id.tv_Unit) TextView tvUnit;
    @BindView(R.id.ivStateImage) ImageView ivStateImage;
    @BindView(R.id.ivOpen18ControlState) ImageView ivOpen18ControlState;
    @BindView(R.id.tvConstantBigNum) TextView tvConstantBigNum;
    // ==================== 接收相关事件方法 ======================
    //初始化EventBus监听
    private void initLiveEventBus(){
        //发送发送切换服务地址更新，更新成功
        LiveEventBus.get("SWITCH_SERVER", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String event) {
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
                // Only an empty value or the exact strings "h265"/"H265" select H265. Any other
                // spelling or codec, such as "hevc" or "H264", selects the other decoder, and so
                // does "H265 " with a trailing space.
                boolean front_H265 = TextUtils.isEmpty(front_encode) || front_encode.equals("h265") || front_encode.equals("H265");
                // Only protocol type 1 sets isTCP_UDP. Every other stored value clears it.
                boolean isTCP_UDP = sp.getVIDEO_PROTOCOL_TYPE() == 1;
                //音频
                String audio_ip = sp.getvoice_ip();
                String audio_port = sp.getvoice_port();
                String audio_uuid = sp.getvoice_uuid();
                String audio_uuid_self = sp.getvoice_uuid_self();
                //后置视频
                String back_uuid = "";
                // The rear stream always uses the first entry of the rear camera set. A null or
                // empty set leaves the uuid empty, and the rear stream is then not switched.
                if (App.getVideo_back_set()!=null&&App.getVideo_back_set().size()>0){
                    back_uuid =  App.getVideo_back_set().get(0).getUuid();
                }
                String back_encode = sp.getcamera_back_encode_type();
                boolean back_H265 = TextUtils.isEmpty(back_encode) || back_encode.equals("h265") || back_encode.equals("H265");

                //控制
                if(rokerViewHelper!=null) rokerViewHelper.changeSource(drive_ip,drive_port,my_uuid);
                if(SelfDefindedrokerViewHelper!=null) SelfDefindedrokerViewHelper.changeSource(drive_ip,drive_port,my_uuid);
                //视频
                if(videoHelper2!=null &&!TextUtils.isEmpty(back_uuid)) videoHelper2.changeSource(video_ip,video_port,back_uuid,back_H265,isTCP_UDP);
                if(videoHelper1!=null) videoHelper1.changeSource(video_ip,video_port,video_uuid,front_H265,isTCP_UDP);
                //音频
                if(audioGstHelper!=null) audioGstHelper.changeSource(audio_ip,audio_port,audio_uuid);
                if(audioPlayHelper!=null) audioPlayHelper.changeSource(audio_ip,audio_port,audio_uuid);
                if(audioRecordHelper!=null) audioRecordHelper.changeSource(audio_ip,audio_port,audio_uuid_self);
                if(audioRecordTTSAli!=null) audioRecordTTSAli.changeSource(audio_ip,audio_port,audio_uuid_self);
                //延时
                if(networkQualityHelper!=null) networkQualityHelper.changeSource(drive_ip);
                // After a server switch, voice is forced on and the button is shown selected,
                // whatever its earlier state.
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
                    String drive_port = sp.getvideo_port();
                    boolean isTCP_UDP = sp.getVIDEO_PROTOCOL_TYPE()==1;
                    String back_encode = sp.getcamera_back_encode_type();
                    boolean back_H265 = TextUtils.isEmpty(back_encode) || back_encode.equals("h265") || back_encode.equals("H265");
                    String car_uuid = "";//后置视频
                    if (App.getVideo_back_set()!=null&&App.getVideo_back_set().size()>0){
                        car_uuid =  App.getVideo_back_set().get(0).getUuid();
                    }
                    if (videoHelper2==null){//初始化
                        if(!TextUtils.isEmpty(car_uuid)){
                            flVideo2.setVisibility(View.VISIBLE);
                            // Adding a view that already has a parent throws on Android. Checking
                            // the child count keeps a second OPEN after a close from re-adding the
                            // same surface and close button.
                            if(flVideo2.getChildCount()==0){
                                flVideo2.addView(surfaceVideo2);
                                flVideo2.addView(ivCloseVideo2);
                            }
                            // The rear helper is built only on the first OPEN with a non-empty
                            // rear uuid. It must be initialised with the surface holder before
                            // surfaceInit is called.
                            videoHelper2=new GStreamerVideo(10001,back_H265, isTCP_UDP);
                            videoHelper2.init(drive_ip, drive_port, car_uuid, surfaceVideo2.getHolder(), null);
                            videoHelper2.surfaceInit();
                        }
                    }else{//切换
                        // An existing rear stream is only retargeted. An empty uuid leaves it on
                        // its current source.
                        if(!TextUtils.isEmpty(car_uuid)){
                            showLoading(1000);
                            videoHelper2.changeSource(drive_ip,drive_port,car_uuid,back_H265, isTCP_UDP);
                        }
                    }

                }else{
                    // Any value other than "OPEN" (including null) closes the rear view through
                    // the close button's click handler. When no rear helper exists, nothing
                    // happens.
                    if(videoHelper2!=null) ivCloseVideo2.performClick();
                }
            }
        });
        //===================================
        //TCP、UDP切换
        LiveEventBus.get("SWITCH_TCP_UDP", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String event) {
                showLoading(1000);
                CommonUtil.toast(getString(R.string.drive_tips_change_success));
                //视频
                String video_ip = sp.getvideo_ip();
                String video_port = sp.getvideo_port();
                boolean isTCP_UDP = sp.getVIDEO_PROTOCOL_TYPE()==1;
                // A protocol switch only retargets streams that already exist. It creates neither
                // the rear nor the front helper.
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
                // Choosing a history entry replaces the whole text in the input box.
                edtChildTts.setText(content);
            }
        });
        //是否显示开18通控制信息框
        LiveEventBus.get("SHOW_MONITOR", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bean) {
                // Only "1" hides the monitor. Any other value, including null, shows it.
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
                // The payload is ignored. Opening the panel always resets the stored open-control
                // flag and icon to off, and the view is refreshed before it is made visible.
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
                mycontrolView.setVisibility(View.GONE);
                // "CLOSE" only hides the panel. Any other value also reloads the open-control
                // state and clears the mixed data.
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
                // Only "network reconnect" is acted on, and only to log it.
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
                // Only "1" opens the close-video prompt. Every other value is passed unchanged to
                // setVideoOffNet.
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
                // Only "1" selects m/s. Every other value, including null, selects km/h.
                if("1".equals(bean)) {//   1显示m/s
                    String str=String.format("%.1f", speed);
                    if (!"0.0".equals(str)) {
                        tvSpeed.setText(""+str);
                        tvUnit.setText("m/s");
                    }else{
                        tvSpeed.setText("--");
                    }


                }else {  ///  其他显示km/h
                   // Speed is kept in m/s and converted for km/h, so 2.5 m/s shows as "9.0".
                   // Anything that rounds to "0.0" at one decimal shows "--" and leaves the
                   // previous unit label as it was.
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
                // The settings UI is updated before the rocker helpers are switched to the new
                // mode.
                setSettUI(bean,false);
                updateRockerViewControll(bean);
            }
        });

        //控制参数刷新
        LiveEventBus.get("controll_info", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // Only the exact message "updata" triggers a refresh.
                if ("updata".equals(message)) {
                    // controlType is dereferenced here and in the Bluetooth and controller-type
                    // observers, so it must be assigned before any of these events arrive.
                    // "open_1_8" routes to the custom helper, and every other value routes to the
                    // rocker helper.
                    if (controlType.equals("open_1_8")) {
                                //刷新 自定义控制
                                if (SelfDefindedrokerViewHelper != null) SelfDefindedrokerViewHelper.updateData();
                            } else {
                                if (rokerViewHelper != null) rokerViewHelper.updateData();
                                String  speed_RANGES =    SPUtils.getInstance().getSPEED_RANGE();
                                // SPEED_RANGE must hold a plain integer string, or parseInt
                                // throws. For example, "100" sets the slider max to 100, resets
                                // progress to 0 and shows 100 as the upper label.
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
                    // Null or "0" hides the guide line and "1" shows it. Other values leave it as
                    // it is.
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
                    // The payload is ignored. Every event redraws the numbered guide line.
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
                    // The open-control flag and icon are reset to off before the channel data is
                    // refreshed.
                    sp.putIsOpenControlOff(false);
                    ivOpen18ControlState.setImageResource(R.mipmap.icon_open18_control_off);
                    refreshCh38Sp();
                }
            });


        //自定义接收蓝牙连接状态
            LiveEventBus.get("BLUETOOTH_LIST", String.class).observe(this, new Observer<String>() {
                @Override
                public void onChanged(String msg) {
                    // Codes: null or "0" means not connected, "1" connected, "2" disconnected, "3"
                    // disconnected automatically, "4" working and "5" device list ready. Any other
                    // value is ignored.
                    if (msg == null || "0".equals(msg)) {//未连接
                        // Only the helper matching the current controlType gets the Bluetooth
                        // flag. The other one keeps its old value.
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
                        // "2" and "3" are handled the same way. The stored controller type goes
                        // back to "0", the Bluetooth helper is released, the popup restores the
                        // remote setting and the chosen device is cleared.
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
                            // This branch does the same as "2". Keep the two in step when changing
                            // either.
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
                                lastTrimrool = -200;
                        ivStateImage.setImageResource(R.mipmap.icon_car_state_5);

                        if (myDrawerPopupSetView != null) {
                                        // The chosen device is taken from the popup only when the
                                        // popup exists. Otherwise it keeps its previous value.
                                        choose_blue = myDrawerPopupSetView.getBlueChooseDevice();
                                    }
                                    // Unlike the other states, "working" marks both helpers,
                                    // whatever controlType is.
                                    if (rokerViewHelper != null) {
                                        rokerViewHelper.setIsBluetoothWorking(true);
                                    }
                                    if (SelfDefindedrokerViewHelper != null) {
                                        SelfDefindedrokerViewHelper.setIsBluetoothWorking(true);

                                    }

                            } else if ("5".equals(msg)) {//获取蓝牙列表
                            if (myDrawerPopupSetView != null) {
                                        // The device list is copied from the popup only when the
                                        // popup exists.
                                        list_blue = myDrawerPopupSetView.getBlueList();
                                    }

                            }

                        }
                    });

            //控制检测方式切换
        LiveEventBus.get("CHANGE_CONTROLLER_TYPE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bean) {

                // "0" is the joystick mode that a Bluetooth disconnect also writes back. The
                // handle flag is cleared only on the rocker helper.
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
                        // Handle mode applies only outside "open_1_8". The custom helper is left
                        // untouched, but the state icon still changes. Values other than "0" and
                        // "2" are ignored.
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



}
