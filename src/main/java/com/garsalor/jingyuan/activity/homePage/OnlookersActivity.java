/*
 * Runs a spectator screen for a shared vehicle. initData reads the stream endpoints and the user
 * role from the launching intent, then starts, in this order, MQTT, the video and audio players,
 * an event-bus observer, a countdown and a sharing-details request, so every field those steps
 * read is already set. Network replies come back through httpResponse, told apart by the
 * request-code constants, while MQTT text arrives through the event bus and can add bullet
 * comments or close the screen. onStart and onStop start and stop the players. The back key, the
 * back icon, the countdown's end, MQTT stop commands and a completed share all end in watchExit,
 * which tears everything down once.
 */
package com.garsalor.jingyuan.activity.homePage;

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
import com.garsalor.jingyuan.bean.GPSInfo;
import com.garsalor.jingyuan.bean.SharingCarDetialsBean;
import com.garsalor.jingyuan.databinding.ActivityOnlookerBinding;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.media.mqtt.MQTTUtils;
import com.garsalor.jingyuan.media.play.AudioPlayHelper;
import com.garsalor.jingyuan.ui.SendBarrageDialog;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.CountDown;
import com.garsalor.jingyuan.utils.DanmakuTool;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.HashMap;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

import org.freedesktop.gstreamer.GStreamerAudio;
import org.freedesktop.gstreamer.GStreamerVideo;

public class OnlookersActivity extends BaseActivity implements HttpRxListener<Object> {

    /**
     * Request codes passed to createRtRx and handed back to httpResponse to pick the reply type;
     * CompleteLook goes to a separate listener that ignores the reply.
     */
    private static final int SEND_WATCH_MESSAGE = 12;
    private static final int SHARING_DETIALS = 13;
    private static final int CompleteShare = 14;
    private static final int CompleteLook = 15;

    ActivityOnlookerBinding binding;
    private SPUtils sp;
    private String phone;//手机号码
    /**
     * Stays 0 when the "time" extra is missing or empty; otherwise it is parsed from that extra
     * and used as the countdown length.
     */
    private int lookTime = 0;//可观看时间
    private CountDown countExperienceDown;//体验倒计时

    private MQTTUtils instanceMQTT;//MQTT
    private GStreamerVideo videoHelper;//视频操作
    private GStreamerAudio audioGstHelper;
    private AudioPlayHelper audioPlayHelper;

    private boolean isVoice = true;

    private String user_role ;
    private String driveusername ;
    private String vehicle_id;
    private String flashid;

    /**
     * Filled from intent extras; video and audio connect to the same ip and port and differ only
     * in their uuid.
     */
    private String videouuid;
    private String audiouuidgst;
    private String watcher_subscribe_ip = "";
    private String watcher_subscribe_port = "";
    private String vehicle_voice_type = "";
    private String encode;


    private DanmakuContext  danmakuContext;
    private SendBarrageDialog sendBarrageDialog;

    @Override
    public void initView() {
        binding = ActivityOnlookerBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

    }

    public void initListener() {
        Glide.with(this).load(R.drawable.icon_loading).into(binding.ivLoadingVideo1);

        binding.ivBack.setOnClickListener(v -> watchExit());
        // Selected means bullets are hidden: the send button and the danmaku view both go away,
        // and setBulletScreen adds nothing while the toggle stays selected.
        binding.ivBarrage.setOnClickListener(v -> {
            boolean selected = !binding.ivBarrage.isSelected();
            binding.ivBarrage.setSelected(selected);
            binding.tvSendBarrage.setVisibility(selected ? View.GONE : View.VISIBLE);
            binding.danmakuView.setVisibility(selected ? View.GONE : View.VISIBLE);
        });
        binding.tvSendBarrage.setOnClickListener(v -> {
            // The dialog is built once and then reused. Each sent message posts the vehicle id,
            // phone and text under SEND_WATCH_MESSAGE, and only a reply code other than "1" is
            // shown to the user.
            if (sendBarrageDialog == null){
                sendBarrageDialog = new SendBarrageDialog(context, new SendBarrageDialog.SendBarrageListener() {
                    @Override
                    public void onSendMessage(String message) {
                        HashMap<String, String> baseMap = Constants.getBaseMap();
                        baseMap.put("vehicle_id",vehicle_id);
                        baseMap.put("phone",phone);
                        baseMap.put("message",message);
                        Flowable<BaseInfo> sendDanmu = RtRxOkHttp.getInstance().getApiService().getSendDanmu(baseMap);
                        RtRxOkHttp.getInstance().createRtRx(context,sendDanmu,OnlookersActivity.this,SEND_WATCH_MESSAGE);
                    }
                });
            }
            sendBarrageDialog.showFullScreen();
        });

        // Shown only to the owner (see initData); a "1" reply to this request shows a toast and
        // leaves through watchExit.
        binding.tvOver.setOnClickListener(v -> getCompleteShare(vehicle_id));
    }

    @Override
    public void initData() {
        initListener();
        // The extras must be read before the init calls below, which build the topic, the streams
        // and the requests from them.
        Intent in = getIntent();
        user_role = in.getStringExtra("user_role");
        driveusername = in.getStringExtra("driveusername");
        vehicle_id = in.getStringExtra("vehicle_id");

        flashid = getIntent().getStringExtra("Flashid");
        encode = getIntent().getStringExtra("encode");
        videouuid = getIntent().getStringExtra("videouuid");
        watcher_subscribe_ip = getIntent().getStringExtra("videoip");
        watcher_subscribe_port = getIntent().getStringExtra("videoport");
        audiouuidgst = getIntent().getStringExtra("audiouuidgst");
        vehicle_voice_type = getIntent().getStringExtra("audiotype");
        String time = getIntent().getStringExtra("time");
        if (!TextUtils.isEmpty(time)){
            lookTime = Integer.parseInt(time);
        }

        sp = SPUtils.getInstance();
        // Every request this screen sends includes this phone value.
        phone = sp.getPhone();

        if ("owner".equals(user_role)){
            binding.tvOver.setVisibility(View.VISIBLE);
        }else {
            binding.tvOver.setVisibility(View.GONE);
        }

        initMQTT();//初始化MQTT
        initVideo();//初始化视频
        initAudio();//初始化音频
        initLiveEventBus();//初始化LiveEventBus
        setStartExperience();//启动体验计时器 MQTT心跳 每20秒
        getDetials();

        //初始化弹幕
        danmakuContext = DanmakuContext.create();
        DanmakuTool.initDanmaku(this, danmakuContext,binding.danmakuView);

    }

    @Override
    protected void onStart() {
        super.onStart();

        //启动视频
        if (videoHelper != null){
            videoHelper.start();
        }
        //启动语音播放器
        if (isVoice){
            startVoice();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        // Resumes only a view that is prepared and was paused in onPause; a view that is not yet
        // prepared is left alone.
        if (binding.danmakuView.isPrepared() && binding.danmakuView.isPaused()) {
            binding.danmakuView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.danmakuView.isPrepared()){
            binding.danmakuView.pause();
        }
    }

    @Override
    protected void onStop() {
        myOnStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Runs the teardown again even when watchExit already did it; because the fields were
        // nulled, this second pass skips the MQTT and player releases.
        myOnDestroy();
        super.onDestroy();
        //结束体验倒计时
        if (countExperienceDown != null) {
            countExperienceDown.cancel();
            countExperienceDown = null;
        }
        binding.danmakuView.release();
    }

    /**
     * Stops the players but keeps them, so onStart can restart them; called from onStop and from
     * watchExit.
     */
    private void myOnStop(){
        //当软件后台时 停止视频进程 停止语音进程
        if (videoHelper != null) {
            videoHelper.stop();
        }
        if (isVoice) {
            stopVoice();
        }
    }

    /**
     * Releases and nulls the MQTT subscription and every media helper, so the null checks in
     * onStart, myOnStop and a repeated call here treat them as gone.
     */
    private void myOnDestroy(){
        AppExecutors.getInstance().shutdownDriveWorkThread();
        AppExecutors.getInstance().shutdownDriveScheduledWork();
        //关闭MQTT
        if (instanceMQTT != null) {
            instanceMQTT.unsubscribeCar();
            instanceMQTT = null;
        }
        //销毁 音视频  回收内存
        if (videoHelper != null) {
            videoHelper.close();
            videoHelper = null;
        }
        if (audioGstHelper != null){
            audioGstHelper.close();
            audioGstHelper = null;
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.close();
            audioPlayHelper = null;
        }
    }

    //监听返回键
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is consumed and sent to watchExit instead of the default finish; other keys return
        // false without reaching the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            watchExit();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Ends the owner's sharing of the vehicle; the reply is handled under CompleteShare in
     * httpResponse.
     */
    private void getCompleteShare(String vehicle_id) {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("vehicle_id",vehicle_id);
        Flowable<BaseInfo> completeShare = RtRxOkHttp.getInstance().getApiService().getCompleteShare(baseMap);
        RtRxOkHttp.getInstance().createRtRx(context,completeShare,this, CompleteShare);
    }

    /**
     * Fetches the sharing status, which httpResponse turns into the driver label.
     */
    private void getDetials() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("vehicle_id",vehicle_id);
        Flowable<SharingCarDetialsBean> sharingCarDetials = RtRxOkHttp.getInstance().getApiService().getSharingVehicleDetials(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this,sharingCarDetials,this,SHARING_DETIALS);
    }


    @Override
    public void refreshToken() {

    }

    @Override
    public void httpResponse(Object bean, boolean isSuccess, int requestCode) {

        // Failed requests are ignored here; only successful replies are examined, and the request
        // code decides which bean type the reply is cast to.
        if (isSuccess) {
            if (requestCode == SEND_WATCH_MESSAGE) {
                BaseInfo baseInfo = (BaseInfo) bean;
                String code = baseInfo.getCode();
                if ("1".equals(code)) {

                } else {
                    toastMsg(getString(R.string.drive_barrage_send_failed));
                }
            }else if (requestCode == SHARING_DETIALS){
                SharingCarDetialsBean sharingDetialsBean = (SharingCarDetialsBean) bean;
                String code = sharingDetialsBean.getCode();
                if ("1".equals(code)){
                    // Sets the label by status: "free" shows unmanned, "busy" shows the lessee's
                    // nickname followed by the driving text, and "private" shows not shared. Any
                    // other status leaves the label unchanged.
                    String status_sharing = sharingDetialsBean.getData().getStatus_sharing();
                    driveusername = sharingDetialsBean.getData().getLessee_nickname();
                    if ("free".equals(status_sharing)){
                        binding.tvDrivename.setText(R.string.watch_unmanned);
                    }else if ("busy".equals(status_sharing)){
                        binding.tvDrivename.setText(driveusername + getString(R.string.home_vehicle_driving));
                    }else if ("private".equals(status_sharing)){
                        binding.tvDrivename.setText(R.string.watch_vehicle_not_share);
                    }
                }else if ("-3".equals(code)){
                    toastMsg(getString(R.string.find_detail_owner_not_share_vehicle));
                }else {
                    toastMsg(getString(R.string.find_detail_get_detail_failed));
                }
            }
            else if (requestCode == CompleteShare){
                String code = ((BaseInfo) bean).getCode();
                // Only code "1" leaves the screen; -1, -3 and -4 each get their own message, and
                // any other code gets a generic failure.
                switch (code){
                    case "1":
                        toastMsg(getString(R.string.watch_end_share_success));
                        watchExit();
                        break;
                    case "-1":
                        toastMsg(getString(R.string.parameter_format_error));
                        break;
                    case "-3":
                        toastMsg(getString(R.string.vehicle_not_belong_to_user));
                        break;
                    case "-4":
                        toastMsg(getString(R.string.home_share_not_share_vehicle));
                        break;
                    default:
                        toastMsg(getString(R.string.tips_request_failed));
                        break;
                }
            }

        }
    }


    /**
     * 初始化MQTT
     */
    private void initMQTT() {
        // The singleton is fetched and initialised only while the field is null; after that, only
        // its flash id and heartbeat are set.
        if (instanceMQTT == null) {
            instanceMQTT = MQTTUtils.getInstance();
            instanceMQTT.init();
        }
        instanceMQTT.setCarFlashId(flashid);
        // This is the first heartbeat, sent with true; the countdown later sends heartbeats with
        // false.
        instanceMQTT.sendHeart(true);
    }

    /**
     * 初始化视频
     */
    private void initVideo() {
        // Without an ip or port the player is never created and videoHelper stays null, which the
        // start, stop and release paths all check.
        if (TextUtils.isEmpty(watcher_subscribe_ip) || TextUtils.isEmpty(watcher_subscribe_port)) {
            toastMsg(getString(R.string.watch_get_video_information_failed));
            return;
        }

        String ip = watcher_subscribe_ip;
        String port = watcher_subscribe_port;
        String uuid = videouuid;
        String encode1 = encode;
        //获取视频传输协议类型
        boolean isUdpOrTcp = sp.getVIDEO_PROTOCOL_TYPE() == 1;
        //判断视频编码 true为H265编码，false为H264编码
        boolean isH265 = TextUtils.isEmpty(encode1) || encode1.equals("h265") || encode1.equals("H265");
        videoHelper = new GStreamerVideo(10000, isH265,isUdpOrTcp);
        videoHelper.init(ip, port, uuid, binding.surfaceVideo1.getHolder(), new GStreamerVideo.VideoListener() {
            @Override
            public void showLoading(boolean isShow) {
                if (!isShow) {
                    // Posting to the root view makes the visibility change run on the main thread,
                    // whatever thread reports it. Hiding is delayed by 500 ms; showing is not.
                    binding.getRoot().postDelayed(() -> binding.ivLoadingVideo1.setVisibility(View.GONE), 500);
                } else {
                    binding.getRoot().post(() -> binding.ivLoadingVideo1.setVisibility(View.VISIBLE));
                }
            }

            @Override
            public void showNoSignal(boolean isShow) {
                binding.getRoot().post(() -> {
                    View noSignal1 = binding.tvNoSignal1;
                    // Visibility is changed only when it differs from the requested state.
                    if (isShow && noSignal1.getVisibility() != View.VISIBLE) {
                        noSignal1.setVisibility(View.VISIBLE);
                    } else if (!isShow && noSignal1.getVisibility() != View.GONE) {
                        noSignal1.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 初始化音频
     */
    private void initAudio() {
        String ip = watcher_subscribe_ip;
        String port = watcher_subscribe_port;
        String uuid = audiouuidgst;

        // Only a type of exactly "gst" picks the GStreamer player; null, empty or any other type
        // uses the AudioPlayHelper singleton, so this method sets exactly one of the two fields.
        if (!TextUtils.isEmpty(vehicle_voice_type) && vehicle_voice_type.equals("gst")) {
            audioGstHelper = new GStreamerAudio();
            audioGstHelper.init(ip, port, uuid);
        } else {
            audioPlayHelper = AudioPlayHelper.getInstance();
            audioPlayHelper.init(ip, port, uuid, false);
        }
    }

    /**
     * 启动语音播放器
     */
    private void  startVoice() {
        // Both helpers are checked because initAudio sets only one of them.
        if (audioGstHelper != null) {
            audioGstHelper.start();
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.start();
        }
    }

    /**
     * 停止语音播放器
     */
    private void stopVoice() {
        if (audioGstHelper != null) {
            audioGstHelper.stop();
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.stop();
        }
    }

    /**
     * 注册LiveEventBus
     */
    private void initLiveEventBus() {
        // The observer is bound to this activity's lifecycle, so it stops receiving messages once
        // the activity is destroyed.
        LiveEventBus.get("mqtt_info", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Messages are "<topic>_topic_message<payload>"; one without the separator, or
                // with an empty payload, splits into a single element and is ignored.
                String[] split = s.split("_topic_message");
                if (split.length < 2) {
                    return;
                }
                String topic = split[0];
                String message = split[1];
                // Handles only the common topic for this vehicle's flash id; with flashid "abc",
                // for example, the topic must be realfly/app/vehicle/abc/common.
                if (topic.equals("realfly/app/vehicle/" + flashid + "/common")) {
                    GPSInfo gpsInfo = JSON.parseObject(message, GPSInfo.class);
                    String cmd = gpsInfo.getCmd();
                    if (cmd.equals("sharing_vehicle_message")) {
                        //开始弹幕
                        setBulletScreen(gpsInfo);
                    }else if ("stop_sharing_vehicle".equals(cmd)){
                        // The stop and complete commands close the screen only for non-owners; the
                        // owner stays on it.
                        if (!"owner".equals(user_role)){
                            toastMsg(getString(R.string.watch_owner_stop_share));
                            watchExit();
                        }
                    }else if ("complete_sharing_vehicle".equals(cmd)){
                        if (!"owner".equals(user_role)){
                            toastMsg(getString(R.string.watch_lease_stop_drive));
                            watchExit();
                        }
                    }
                }
            }
        });
    }

    //开始弹幕
    private void setBulletScreen(GPSInfo gpsInfo) {
        // Adds nothing while the barrage toggle is selected, that is, while the danmaku view is
        // hidden. Owner messages use style 1; visitor messages and any other role use style 0.
        if (!binding.ivBarrage.isSelected()){
            String message_role = gpsInfo.getMessage_role();
            String message = gpsInfo.getMessage();
            if ("owner".equals(message_role)) {
                DanmakuTool.addDanmaku(danmakuContext,binding.danmakuView,message,1);
            } else if ("visitor".equals(message_role)){
                DanmakuTool.addDanmaku(danmakuContext,binding.danmakuView,message,0);
            }else {
                DanmakuTool.addDanmaku(danmakuContext,binding.danmakuView,message,0);
            }
        }
    }

    /**
     * Counts countdown callbacks over the whole session and is never reset; the 20th, 40th and
     * each later multiple of 20 sends a heartbeat.
     */
    int mqtttime = 0;
    /**
     * 体验倒计时
     */
    private void setStartExperience() {
        // The label shows the seconds value that CountDown passes in; onFinish leaves the screen
        // through watchExit.
        countExperienceDown = new CountDown(lookTime, 1, new CountDown.CountDownCallback() {
            @Override
            public void ongoingCallback(long seconds) {
                binding.tvTime.setText(getString(R.string.watch_count_down) + seconds + getString(R.string.second));
                mqtttime++;
                if (mqtttime % 20 == 0) {
                    if (instanceMQTT != null) {
                        instanceMQTT.sendHeart(false);
                    }
                }
            }

            @Override
            public void onFinish() {
                watchExit();
            }
        });
        countExperienceDown.start();
    }

    private boolean isExiting = false;

    /**
     * Can be reached from back, the end button, MQTT commands, a completed share and the
     * countdown; only the first call tears down media and sends the end request.
     */
    private void watchExit() {
        if (isExiting) {
            return;
        }
        isExiting = true;

        // Requires the exit image's drawable to be an AnimationDrawable for this cast; the
        // animation plays while the players shut down.
        binding.llLoadingExit.setVisibility(View.VISIBLE);
        AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivLoadingExit.getDrawable();
        animationDrawable.start();

        // Stops and releases the media at once instead of waiting for onStop and onDestroy, whose
        // later passes then find the fields null.
        myOnStop();
        myOnDestroy();

        // finish is delayed by 800 ms so the exit animation can be seen before the screen closes.
        binding.getRoot().postDelayed(() -> {
            animationDrawable.stop();
            finish();
        }, 800);

        //结束观看时主动调用接口告知服务器
        AppExecutors.getInstance().workThread().execute(() -> {
            try {
                HashMap<String, String> baseMap = Constants.getBaseMap();
                baseMap.put("phone", phone);
                Flowable<BaseInfo> sharingWatchEnd = RtRxOkHttp.getInstance().getApiService().getsharingWatchEnd(baseMap);
                RtRxOkHttp.getInstance().createRtRx(context, sharingWatchEnd, new HttpRxListener() {
                    @Override
                    public void httpResponse(Object baseInfo, boolean isSuccess, int requestCode) {

                    }
                }, CompleteLook);
            } catch (Exception e) {
                Logger.d("HTTP", "结束围观请求失败，" + e.getMessage());
            }
        });
    }

    @Override
    protected void initImmersionBar() {

    }

}
