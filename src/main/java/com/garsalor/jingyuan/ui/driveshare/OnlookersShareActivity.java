/*
 * Runs the screen where an onlooker watches a shared vehicle's live video and audio for a limited
 * time and sees or sends barrage messages. initData reads the intent extras and builds the video
 * helper, one of two audio helpers, the MQTT heartbeat and event-bus listener (only when a token
 * is stored), a countdown and the danmaku view. The lifecycle methods start, pause and stop these,
 * and the countdown's end, the back button, the back key and the close button all lead to
 * watchExit. watchExit tears everything down once, plays an exit animation, opens
 * OnlookersCompleteShareActivity and, with a token, reports the exit to the server on a worker
 * thread. Helpers are set to null after teardown, so later lifecycle calls skip them.
 */
package com.garsalor.jingyuan.ui.driveshare;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.databinding.ActivityOnlookersShareBinding;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.media.mqtt.MQTTInfo;
import com.garsalor.jingyuan.media.mqtt.MQTTUtils;
import com.garsalor.jingyuan.media.play.AudioPlayHelper;
import com.garsalor.jingyuan.ui.SendBarrageDialog;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.CountDown;
import com.garsalor.jingyuan.utils.DanmakuTool;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.ImageUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.HashMap;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

import org.freedesktop.gstreamer.GStreamerAudio;
import org.freedesktop.gstreamer.GStreamerVideo;

/**
 * Besides its own send dialog listener, the activity acts as an HTTP listener whose httpResponse
 * handles results tagged SEND_WATCH_MESSAGE.
 */
public class OnlookersShareActivity extends BaseActivity implements HttpRxListener<Object> {

    public ActivityOnlookersShareBinding binding;
    /**
     * Request code matched in httpResponse; the barrage dialog sends with code 0 through its own
     * anonymous listener instead.
     */
    private static final int SEND_WATCH_MESSAGE = 12;

    private SPUtils sp;
    private String phone;
    private String vehicle_id;
    private String map_id;

    /**
     * Seconds given to the countdown, parsed from the "look_time" extra; stays 0 when the extra is
     * missing or empty.
     */
    private int lookTime = 0; //看车时长
    /**
     * Gates startVoice in onStart and stopVoice in myOnStop.
     */
    private boolean isVoice = true;//是否有声音
    private String avatar;
    private String nickName;
    private String level;   //驾驶等级
    private String gbc;    //勋章
    private String gbcName; //勋章名称
    /**
     * These defaults are overwritten in initData by getStringExtra, which returns null for a
     * missing extra; later checks use TextUtils.isEmpty, which treats null and "" alike.
     */
    private String vehicle_voice_type = ""; //语音编码
    private String watcher_subscribe_ip = ""; // ip
    private String watcher_subscribe_port = ""; //端口


    private MQTTUtils instanceMQTT;
    private GStreamerVideo videoHelper;  //视频拉流工具类
    private String flashid;
    private SendBarrageDialog sendBarrageDialog;

    //语音功能
    private GStreamerAudio audioGstHelper; //语音功能助手类
    private AudioPlayHelper audioPlayHelper;

    private DanmakuContext danmakuContext;


    @Override
    public void initView() {
        // The binding must exist before initListener and initData touch its views.
        binding=ActivityOnlookersShareBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        initListener();
    }

    @Override
    protected void initImmersionBar() {

    }

    public void initListener() {

        //点击了返回按钮
        binding.ivBack.setOnClickListener(v -> {
            watchExit();
        });

        Glide.with(this).load(R.drawable.icon_loading).into( binding.ivLoadingVideo1);

        //关闭试看
        binding.tvClose.setOnClickListener(v -> {
            watchExit();
        });

        //点击了弹幕按钮
        binding.ivBarrage.setOnClickListener(v -> {
            // A selected button means barrage is hidden: starting unselected, a click selects it
            // and sets both the send entry and the danmaku view to GONE; the next click shows them
            // again.
            boolean select = binding.ivBarrage.isSelected();
            binding.ivBarrage.setSelected(!select);

            binding.tvSendBarrage.setVisibility(select ? View.VISIBLE : View.GONE);
            binding.danmakuView.setVisibility(select ? View.VISIBLE : View.GONE);
        });

        //发送弹幕
        binding.tvSendBarrage.setOnClickListener(v -> {
            // The dialog is built on first click and reused; phone and vehicle_id are read from
            // the fields each time a message is sent.
            if (sendBarrageDialog == null) {
                sendBarrageDialog = new SendBarrageDialog(context, new SendBarrageDialog.SendBarrageListener() {
                    @Override
                    public void onSendMessage(String text) {
                        HashMap<String, String> baseMap = Constants.getBaseMap();
                        HashMap<String, String> params = new HashMap<>();
                        params.put("phone", phone);
                        params.put("vehicle_id", vehicle_id);
                        params.put("message", text);
                        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().sendWatchMessage(baseMap,
                                CreateRequestBodyUtil.createRequestBody(params));
                        RtRxOkHttp.getInstance().createRtRx(context, flowable, new HttpRxListener() {
                            @Override
                            public void httpResponse(Object object, boolean isSuccess, int requestCode) {


                                // Code "1" means sent and needs no toast, "-3" means the user is
                                // banned, any other code is a send failure; on a request failure
                                // the object is the error text.
                                if (isSuccess) {
                                    BaseInfo baseData = (BaseInfo) object;
                                    if("1".equals(baseData.getCode())){

                                    }else if("-3".equals(baseData.getCode())){
                                        toastMsg(getString(R.string.you_have_been_banned));
                                    }else{
                                        toastMsg(getString(R.string.drive_barrage_send_failed));
                                    }
                                } else {
                                    toastMsg((String) object);
                                }
                            }
                        },0);
                    }
                });
            }
            sendBarrageDialog.showFullScreen();
        });
    }

    @Override
    public void initData() {
        //获取传递的参数
        Intent intent = getIntent();
        // Every display and stream parameter comes from the launching intent; missing extras leave
        // null here.
        vehicle_id = intent.getStringExtra("vehicle_id");
        map_id = intent.getStringExtra("map_id");
        avatar = getIntent().getStringExtra("avatar");
        nickName = getIntent().getStringExtra("nickName");
        level = getIntent().getStringExtra("level");
        gbc = getIntent().getStringExtra("gbc");
        gbcName = getIntent().getStringExtra("gbcName");
        vehicle_voice_type = getIntent().getStringExtra("vehicle_voice_type");
        watcher_subscribe_ip = getIntent().getStringExtra("watcher_subscribe_ip");
        watcher_subscribe_port = getIntent().getStringExtra("watcher_subscribe_port");

        String look_time = getIntent().getStringExtra("look_time");
        if (!TextUtils.isEmpty(look_time)) {
            // A non-numeric "look_time" throws NumberFormatException here.
            lookTime = Integer.parseInt(look_time);
        }

        sp = SPUtils.getInstance();
        //获取User的phone
        phone = sp.getPhone();
        // The stored flash id is what initMQTT passes to the MQTT helper.
        flashid=sp.getString("flashid","");
        ImageUtil.getInstance().setCircleCropImage(avatar,binding.ivAvatar);
        binding.tvNickName.setText(nickName);

        //初始化MQTT
        if(!"".equals( sp.getToken())){
            initMQTT();
            initLiveEventBus();
        }

        // The helpers are only created here; onStart starts them and myOnStop stops them.
        initVideo();

        initAudio();

        //开始体验车
        setStartExperience();

       // The context is kept in a field because setBulletScreen needs it to add each message.
       danmakuContext = DanmakuContext.create();
        DanmakuTool.initDanmaku(this,danmakuContext,binding.danmakuView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // videoHelper is null when initVideo gave up for lack of ip or port, or after teardown.
        if(videoHelper !=null){
            videoHelper.start();
        }
        if(isVoice){
            startVoice();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        // Resumes only a prepared view that onPause paused.
        if (binding.danmakuView.isPrepared() && binding.danmakuView.isPaused()) {
            binding.danmakuView.resume();
        }


        // This visibility depends on the token and is reapplied on every resume; the send entry also
        // follows the barrage toggle.
        if("".equals( sp.getToken())){
            binding.ivBarrage.setVisibility(View.GONE);
            binding.tvSendBarrage.setVisibility(View.GONE);
        }else{
            binding.ivBarrage.setVisibility(View.VISIBLE);
            // Keeps the send entry consistent with the toggle: hidden while barrage is switched
            // off (button selected).
            binding.tvSendBarrage.setVisibility(binding.ivBarrage.isSelected() ? View.GONE : View.VISIBLE);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.danmakuView.isPrepared()) {
            binding.danmakuView.pause();
        }
    }

    @Override
    protected void onStop() {
       // Streams are stopped before the superclass handles the stop.
       myOnStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        myOnDestroy();
        super.onDestroy();
        // Cancelling the countdown keeps its callbacks from updating the view or calling watchExit
        // after destruction.
        if (countExperienceDown != null) {
            countExperienceDown.cancel();
            countExperienceDown = null;
        }
        binding.danmakuView.release();
    }

    private void myOnStop(){
        if(videoHelper !=null){
            videoHelper.stop();
        }
        if(isVoice){
            stopVoice();
        }
    }

    /**
     * Each helper is closed and then nulled, so a second call (watchExit followed by onDestroy)
     * skips what was already closed.
     */
    private void myOnDestroy(){
        AppExecutors.getInstance().shutdownDriveWorkThread();
        AppExecutors.getInstance().shutdownDriveScheduledWork();

        if(instanceMQTT !=null){
            instanceMQTT.unsubscribeCar();
            instanceMQTT = null;
        }
        if (videoHelper != null) {
            videoHelper.close();
            videoHelper = null;
        }
        if(audioGstHelper !=null){
            audioGstHelper.close();
            audioGstHelper = null;
        }
        if(audioPlayHelper !=null){
            audioPlayHelper.close();
            audioPlayHelper = null;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is consumed and goes through the same exit path as the back button; other
        // keys return false without reaching the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            watchExit();
            return true;
        }
        return false;
    }

    @Override
    public void httpResponse(Object object, boolean isSuccess, int requestCode) {
        // Any loading indicator is dismissed before the result is handled, whatever the outcome.
        dismissLoading();
        if(isSuccess){
            switch (requestCode) {
                case SEND_WATCH_MESSAGE:
                    BaseInfo baseData = (BaseInfo) object;
                    if("1".equals(baseData.getCode())){

                    }else if("-3".equals(baseData.getCode())){
                        toastMsg(getString(R.string.you_have_been_banned));
                    }else{
                        toastMsg(getString(R.string.drive_barrage_send_failed));
                    }
                    break;
            }
        }else{
            toastMsg((String) object);
        }
    }


    private void initMQTT(){
        // The MQTT singleton is initialised only once per activity; every call then sets the flash
        // id and sends a first heartbeat with true, while the countdown later sends heartbeats
        // with false.
        if(instanceMQTT ==null){
            instanceMQTT = MQTTUtils.getInstance();
            instanceMQTT.init();
        }
        instanceMQTT.setCarFlashId(flashid);
        instanceMQTT.sendHeart(true);
    }



    /**
     * 初始化拉流参数
     */
    private void initVideo() {
        String watch_back_video_ip =  watcher_subscribe_ip;
        String watch_back_video_port =  watcher_subscribe_port;
        // Without both address parts no helper is created and the user is told watching failed.
        if (TextUtils.isEmpty(watch_back_video_ip) || TextUtils.isEmpty(watch_back_video_port)) {
            toastMsg(getString(R.string.fial_to_look));
            return;
        }
        String camera_front_encode_type = sp.getString("camera_front_encode_type", "");
        String video_trans_protocol = sp.getString("video_trans_protocol", "");
        String video_front_uuid = sp.getString("video_front_uuid", "");
        // Both flags default to true when the stored value is empty: "h264" gives isH265 false, ""
        // gives true; isTcp follows the same rule for "tcp"/"TCP".
        boolean isH265 = TextUtils.isEmpty(camera_front_encode_type) || camera_front_encode_type.equals("h265") || camera_front_encode_type.equals("H265");
        boolean isTcp = TextUtils.isEmpty(video_trans_protocol) || video_trans_protocol.equals("tcp") || video_trans_protocol.equals("TCP");
        videoHelper = new GStreamerVideo(10000, isH265, isTcp);
        videoHelper.init(watch_back_video_ip,
                watch_back_video_port,
                video_front_uuid,
                binding.surfaceVideo1.getHolder(),
                new GStreamerVideo.VideoListener() {
                    @Override
                    public void showLoading(boolean show) {
                        if (show) {
                            // Callbacks are posted to the root view so visibility changes run on
                            // the main thread; hiding waits 500 ms so the loading image does not
                            // flicker.
                            binding.getRoot().post(() ->  binding.ivLoadingVideo1.setVisibility(View.VISIBLE));
                        } else {
                            binding.getRoot().postDelayed(() ->  binding.ivLoadingVideo1.setVisibility(View.GONE), 500);

                        }
                    }

                    @Override
                    public void showNoSignal(boolean show) {
                        binding.getRoot().post(() -> {
                            View noSignal = binding.tvNoSignal1;
                            // Visibility is changed only when it differs from the requested state.
                            if (show && noSignal.getVisibility() != View.VISIBLE) {
                                noSignal.setVisibility(View.VISIBLE);
                            } else if (!show && noSignal.getVisibility() != View.GONE) {
                                noSignal.setVisibility(View.GONE);
                            }
                        });
                    }

                    @Override
                    public void onError() {
                    }
                });

    }

    private void initAudio() {
        String audio_back_voice_ip = watcher_subscribe_ip;
        String audio_back_voice_port = watcher_subscribe_port;
        String uuid_audio_gst = sp.getString("uuid_audio_gst", "");

            //根据语音编码，判断是用AudioPlayHelper还是GST拉流
        if(!TextUtils.isEmpty(vehicle_voice_type) && vehicle_voice_type.equals("gst")){
            //语音-GST拉流
            audioGstHelper = new GStreamerAudio();
            audioGstHelper.init(audio_back_voice_ip, audio_back_voice_port, uuid_audio_gst);
        }else{
            //语音-AudioPlayHelper
            audioPlayHelper = AudioPlayHelper.getInstance();
            audioPlayHelper.init(audio_back_voice_ip, audio_back_voice_port, uuid_audio_gst, false);

        }

    }

    private void startVoice() {
        // After initAudio only one of the two helpers is non-null, so exactly one is started.
        if (audioGstHelper != null) {
            audioGstHelper.start();
        }

        if(audioPlayHelper !=null){
            audioPlayHelper.start();
        }
    }

    private void stopVoice() {
        if (audioGstHelper != null) {
            audioGstHelper.stop();
        }

        if(audioPlayHelper !=null){
            audioPlayHelper.stop();
        }
    }


    private void initLiveEventBus(){
        LiveEventBus.get("mqtt_info", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Each payload must contain "_topic_message". The topic is the text before it and
                // the JSON message the text after it; a payload without it, or with an empty
                // message, is ignored.
                String[] topicAndMess=s.split("_topic_message");
                if (topicAndMess.length < 2) {
                    return;
                }
                // With several markers in one payload only the first two segments are used.
                String topic=topicAndMess[0];
                String message=topicAndMess[1];

                // Only messages on this user's common topic with cmd "advice_notice" become
                // barrage.
                if (topic.equals("realfly/app/"+phone+"/common")){
                    MQTTInfo mqttInfo= JSON.parseObject(message, MQTTInfo.class);
                    if(mqttInfo.getCmd().equals("advice_notice")){
                        setBulletScreen(mqttInfo);
                    }
                }
            }
        });
    }

    /**
     * 设置弹幕信息
     */
    private void setBulletScreen(MQTTInfo mqttInfo) {
        //false：可弹幕，true：弹幕不可见
       if( !binding.ivBarrage.isSelected() ){
           // Sender and content are joined as "sender：content"; "user" and "watcher" messages are
           // shown identically, other types are dropped.
           String message_type = mqttInfo.getMessage_type();
           String message_sender = mqttInfo.getMessage_sender();
           String message_content = mqttInfo.getMessage_content();
           if("user".equals(message_type)){
               DanmakuTool.addDanmaku(danmakuContext,binding.danmakuView,message_sender+"："+message_content,0);
           }else if("watcher".equals(message_type)){
               DanmakuTool.addDanmaku(danmakuContext,binding.danmakuView,message_sender+"："+message_content,0);
           }
       }
    }


    /**
     * 开始体验车
     */
    private CountDown countExperienceDown;

    private void setStartExperience() {
        // Each tick shows the remaining time and counts ticks; a heartbeat goes out on ticks 20,
        // 40, 60 and so on.
        countExperienceDown = new CountDown(lookTime, 1, new CountDown.CountDownCallback() {
            @Override
            public void ongoingCallback(long time) {
                binding.tvTime.setText(time + "s");
                mqtttime++;

                //每20次回调发送一次心跳包
                if (mqtttime % 20 == 0) {
                    if(instanceMQTT !=null){
                        instanceMQTT.sendHeart(false);
                    }
                }
            }

            @Override
            public void onFinish() {
                //停止体验 关闭体验车，切换显示页面
                watchExit();
            }
        });
        countExperienceDown.start();
    }

    /**
     * Tick counter for the heartbeat; it is never reset, so the 20-tick rhythm runs across the
     * whole countdown.
     */
    int mqtttime=0;

    /**
     * Set on the first exit so the back button, key, close button and countdown finish cannot run
     * the exit twice.
     */
    private boolean isExiting = false;

    private void watchExit(){

        // This check runs before the flag is set, so a blocked attempt does not prevent a later
        // exit.
        if(DateUtil.isLastDrivestart()){
            return;
        }
        if(isExiting){
            return;
        }
        isExiting = true;

        //播放loading,延迟跳转
        binding.llLoadingExit.setVisibility(View.VISIBLE);
        AnimationDrawable drawable = (AnimationDrawable)  binding.ivLoadingExit.getDrawable();
        drawable.start();

        // Streams and MQTT are torn down at once, while the 800 ms delay below only lets the exit
        // animation play before navigating away.
        myOnStop();
        myOnDestroy();

        binding.getRoot().postDelayed(() -> {
            drawable.stop();
            startActivity(new Intent(context, OnlookersCompleteShareActivity.class));
            finish();
        },800);

        // Without a token no exit request is sent; navigation still happens.
        if("".equals( sp.getToken())){
            return;
        }

        // The exit call runs synchronously on a worker thread; failures are only logged and do not
        // affect navigation.
        AppExecutors.getInstance().workThread().execute(() -> {
            try{
                HashMap<String, String> baseParams = Constants.getBaseMap();
                baseParams.put("phone",phone);
                //调用结束接口
                RtRxOkHttp.getInstance().getApiService().watchExit(baseParams).execute();


            }catch (Exception e){
                Logger.d("HTTP", "结束围观请求失败，"+e.getMessage());
            }

        });


    }

    @Override
    public void refreshToken() {

    }
}
