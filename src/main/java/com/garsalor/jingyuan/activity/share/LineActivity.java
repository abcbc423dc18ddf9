/*
 * Shows one driving route's screen: route title and opening hours, queue and vehicle counts, the
 * vehicle list, and a single action button whose meaning follows the user's queue state. Every
 * server call goes through RtRxOkHttp with an integer tag, and all replies land in httpResponse,
 * which switches on that tag and often starts the next request. Booking, starting a drive and
 * watching a vehicle are therefore each a chain of request and reply. An empty stored token
 * selects the logged-out endpoints and leaves the action button without a state. Status is
 * refreshed on resume, on pull-to-refresh, on a "refresh_line" event and on MQTT notices for the
 * user's phone.
 */
package com.garsalor.jingyuan.activity.share;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.WebActivity;
import com.garsalor.jingyuan.activity.login.BeforeLoginActivity;
import com.garsalor.jingyuan.activity.my.battery.BatteryPayActivity;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.CarInfoShare;
import com.garsalor.jingyuan.bean.GPSInfo;
import com.garsalor.jingyuan.bean.LeaseMapEventInfo;
import com.garsalor.jingyuan.bean.LineDesInfo;
import com.garsalor.jingyuan.bean.appointmentStatusBean;
import com.garsalor.jingyuan.bean.depositBalanceDetailsBean;
import com.garsalor.jingyuan.bean.lineMapBean;
import com.garsalor.jingyuan.bean.lineVehiclesBean;
import com.garsalor.jingyuan.bean.myAppointmentStatusBean;
import com.garsalor.jingyuan.bean.myappointBean;
import com.garsalor.jingyuan.bean.startDriveBean;
import com.garsalor.jingyuan.databinding.ActivityLineBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.engine.AdapterUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.media.mqtt.DriveTimeHelper;
import com.garsalor.jingyuan.tools.DriveTool;
import com.garsalor.jingyuan.ui.ChoosePayTypePopupwindow;
import com.garsalor.jingyuan.ui.DialogEmptyView;
import com.garsalor.jingyuan.ui.DialogWithTopImage;
import com.garsalor.jingyuan.ui.LeaseGemaDialog;
import com.garsalor.jingyuan.ui.driveshare.DriveCompleteActivity;
import com.garsalor.jingyuan.ui.driveshare.DriveShareActivity;
import com.garsalor.jingyuan.ui.driveshare.OnlookersShareActivity;
import com.garsalor.jingyuan.utils.CountDown;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.DialogUtil;
import com.garsalor.jingyuan.utils.GsonUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

/**
 * The activity is its own HttpRxListener, so every request below passes this and a tag, and
 * httpResponse tells the replies apart only by that tag.
 */
public class LineActivity extends BaseActivity implements HttpRxListener<Object> {
    ActivityLineBinding binding;
    TitleLayoutBinding titleLayoutBinding;
    /**
     * Values for isCancel, set by refresLineDate from the route's working status. The start button
     * handler compares isCancel against the literals 1, 2 and 3, which match these three values.
     */
    private final int GO_DRIVE = 1;
    private final int WAITING = 2;
    private final int OVER = 3;
    private String avatar, nickName, level, gbc, gbcName;
    private boolean isPause = false;
    private String mapId = "", mapName = "", phone = "";
    /**
     * Current meaning of the start button. It stays 0 until the first logged-in status reply, so a
     * tap before that only asks the user to try again.
     */
    private int isCancel = 0;
    /**
     * Created in onStart and dropped in onStop, so MQTT messages are handled only while the screen
     * is started. A fresh instance is built on each start because removal sets this field to null.
     */
    private Observer observerMqttInfo;
    /**
     * Last route status reply. upVehicleList reads its working status to decide whether to hide
     * the button row when no vehicles are listed.
     */
    private appointmentStatusBean statusinfos;
    /**
     * Vehicle picked from the list. The start-drive, car-info and onlooker requests and the
     * intents they launch read this value, so a later tap on another row replaces it for any chain
     * still in progress.
     */
    private String vehicleId = "";
    private LinearLayoutManager layoutManager;
    /**
     * Filled from a successful start-drive reply, for the fixed plan only, and forwarded to the
     * driving screen with the billing type below.
     */
    private String remaining_driving_time = "";
    private String drive_charging_type = "";
    /**
     * Queue serial taken from the second appointment-status reply. Cancelling the queue sends
     * nothing while it is empty.
     */
    private String AppointmentSn = "";
    /**
     * True when the appointment status was free_ready and false for free_remaining. It is passed
     * to the driving screen as need_try_car.
     */
    private boolean isNeedTryCar = false;
    private BaseQuickAdapter<lineVehiclesBean.ListDTO, BaseViewHolder> myLineVehicleListAdapter;
    DialogEmptyView emptyView;
    /**
     * Message for the end-driving dialog. Every logged-in status refresh replaces it with the
     * server's dialog text.
     */
    private String overTips = "After the completion of this driving, \nnare you sure to end the driving?";
    ChoosePayTypePopupwindow choosePayTypePopupwindow;
    /**
     * Choice from the pay-type popup: billing type, plan id and the plan price as text. The
     * deposit reply handler compares the balance against valuenow and books with charging_type and
     * plan_id.
     */
    private String plan_h5_explain = "", charging_type = "", plan_id = "", valuenow = "";
    /**
     * Every countdown tick sets isCountDown to true, and finishing or destroying the screen sets
     * it to false, so refresLineDate can tell whether a countdown is running.
     */
    private CountDown countDown;
    private boolean isCountDown;
    /**
     * Last successful logged-in route detail. The pay-type popup cannot open until it is set, and
     * its billing explanation link feeds the popup's note button.
     */
    lineMapBean mapinfosnow;

    /**
     * Tags passed with each request and switched on in httpResponse. The logged-in and logged-out
     * variants of one query share a tag (status 1, vehicles 6) because their replies parse to the
     * same bean.
     */
    private static final int Appointment_Status = 1;
    private static final int My_Appointment_Status = 2;
    private static final int Looker_Car = 3;
    private static final int Appoint_Ready = 4;
    private static final int Line_Map = 5;
    private static final int Line_Vehicles = 6;
    private static final int Despoit_Detials = 7;
    private static final int Car_Control_Info = 8;
    private static final int Start_Drive = 9;
    private static final int My_Appointment_Status2 = 10;
    private static final int CancelAppoint = 11;
    private static final int NOTLOGIN_Line_Map = 12;

    @Override
    public void initView() {
        // Inflates the view binding and keeps the included title bar binding that the title
        // updates use.
        binding = ActivityLineBinding.inflate(LayoutInflater.from(context));
        titleLayoutBinding = binding.lineDetialsTitle;
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        // Listeners are attached first. The route id and title come from the launching intent and
        // the phone from stored preferences, before any request uses them.
        initListener();
        mapId = getIntent().getStringExtra("map_id");
        mapName = getIntent().getStringExtra("title");
        phone = SPUtils.getInstance().getPhone();
        // The intent title is shown at once; a successful route reply later overwrites it with the
        // server's name.
        if (!TextUtils.isEmpty(mapName)) {
            titleLayoutBinding.tvTitle.setText(mapName);
        }
        emptyView = new DialogEmptyView(context);
        layoutManager = new LinearLayoutManager(this);
        binding.rvCarList.setLayoutManager(layoutManager);
        // Row taps arrive as LeaseMapEventInfo, and its tag selects the flow. "go" starts the
        // appointment check that may lead to driving. The other tag stores the driver's profile
        // fields for the onlooker screen and asks whether the vehicle can be watched.
        myLineVehicleListAdapter = AdapterUtil.getMaptCarAdapter(new AdapterUtil.MapCarCallback() {
            @Override
            public void itemClick(LeaseMapEventInfo mapinfo) {
                if (mapinfo.getTag().equals("go")) {
                    vehicleId = mapinfo.getId();
                    // The appointment check is sent only when DateUtil.isLastDrivestart returns
                    // false; otherwise the tap is dropped without a message.
                    if (!DateUtil.isLastDrivestart()) {
                        getMyAppointmentStatusNet();
                    }
                } else if (mapinfo.getTag().equals("围观")) {
                    avatar = mapinfo.getAvatar();
                    nickName = mapinfo.getNickName();
                    level = mapinfo.getLevel();
                    gbc = mapinfo.getGbc();
                    gbcName = mapinfo.getGbcName();
                    vehicleId = mapinfo.getId();
                    if (!DateUtil.isLastDrivestart()) {
                        // Logged-in users query with the base map and phone, while an empty token
                        // uses the logged-out endpoint. Both replies arrive under the Looker_Car
                        // tag.
                        if (!"".equals(SPUtils.getInstance().getToken()))
                            getOnLookerNet(vehicleId);
                        else
                            getNotLoginOnLookerCarNet(vehicleId);

                    }

                }

            }
        });
        binding.rvCarList.setAdapter(myLineVehicleListAdapter);
        // The adapter shows the empty dialog view whenever it holds no items.
        myLineVehicleListAdapter.setEmptyView(emptyView);


        // Pull-to-refresh reloads only the vehicle list. When DateUtil.isFastClick reports a
        // repeat, the spinner is closed here, because no request is sent and httpResponse would
        // never close it.
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            if (!DateUtil.isFastClick()) {
                //下拉刷新请求获取车辆列表
                if("".equals(SPUtils.getInstance().getToken()))
                getNotLoginLineVehiclesNet();
                else {
                    getLineVehicles();
                }

            } else {
                binding.refreshLayout.finishRefresh();
            }
        });

        //获取线路信息
        if(!"".equals(SPUtils.getInstance().getToken()))
        getLineMap();
        else
            getNotLogginLineMap();
        InitEvent();
    }

    private void InitEvent(){
        // The "refresh_line" observer is bound to this activity's lifecycle. Its isPause check
        // drops events that arrive while paused, and onResume refreshes in any case.
        LiveEventBus
                .get("refresh_line", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String unchecktime) {
                        if (!isPause) {
                            refreshStates(true);
                        }
                    }
                });
    }

    private void initListener() {


        titleLayoutBinding.ivBack.setOnClickListener(view -> {
            finish();
        });


//排队中显示，点击取消排队
        binding.tvLlCountDownTime2.setOnClickListener(view -> {
            //取消排队
            showQuitTips();
        });


//点击跳转开始驾驶
        binding.startDrive.setOnClickListener(view -> {
            // Taps are ignored while DateUtil.isReConnected returns true.
            if (DateUtil.isReConnected()) return;
            // Without a token the button only offers login. With one: 1 (GO_DRIVE) opens the
            // pay-type popup, 2 (WAITING) does nothing because the queue is cancelled from its own
            // text, 3 (OVER) asks whether to end the drive, and 0 means status has not loaded yet.
            if (!"".equals(SPUtils.getInstance().getToken())) {
                if (isCancel == 1) {
                    if (mapinfosnow != null) {
                        popChooseType(mapinfosnow);
                    } else {
                        toastMsg(getString(R.string.please_tey_again));
                        getLineMap();
                    }

                } else if (isCancel == 2) {
                    //排队中，不处理
                } else if (isCancel == 3) {
                    // The third argument is also the literal that the showDialogCancel callback
                    // matches before it opens the completion screen.
                    showDialogCancel(getString(R.string.tips), overTips, "结束驾驶");
                } else {
                    toastMsg(getString(R.string.please_tey_again));
                }
            } else {
                loginTips();
            }

        });
    }

    private void showQuitTips() {

        DialogWithTopImage dialogWithTopImage = new DialogWithTopImage(context, new DialogWithTopImage.MarkCallBack() {
            @Override
            public void mark() {
                getCancelAppointmentNet(AppointmentSn);
            }
        });
        dialogWithTopImage.create();
        dialogWithTopImage.show();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // observeForever is not tied to the lifecycle, so registering here and removing in onStop
        // pairs each registration with one removal.
        initLiveEventBus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        removeLiveEventBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pause flag is cleared before the refresh so later events are processed. The phone is
        // reread from preferences so requests and the MQTT topic use the value stored now.
        isPause = false;
        phone = SPUtils.getInstance().getPhone();
        refreshStates(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }


    /**
     * Set by each refreshStates call and read when the status reply arrives. A successful booking
     * passes false so the vehicle list is not reloaded.
     */
    boolean needRefeVehicle = true;

    /**
     * Starts the status chain. The reply is handled under Appointment_Status, which reloads
     * vehicles when needRefeVehicle is true and then updates the counts and the button.
     */
    public void refreshStates(boolean needReVehicle) {
        needRefeVehicle = needReVehicle;
        //获取预约状态
        if("".equals(SPUtils.getInstance().getToken()))
        getNotLoginAppointmentStatus();
        else
            getAppointmentStatus();
    }


    private void initLiveEventBus() {
        // Messages are expected as topic, then "_topic_message", then JSON. The -1 limit keeps a
        // trailing empty piece, so a message that ends right after the separator still yields an
        // empty payload at index 1.
        observerMqttInfo = (Observer<String>) message -> {
            String topic = message.split("_topic_message", -1)[0];
            String jsonInfo = message.split("_topic_message", -1)[1];
            // Only messages on this user's own common topic are handled, and phone is read in
            // initData and again in onResume.
            if (topic.equals("realfly/app/" + phone + "/common")) {
                GPSInfo gpsinfo = GsonUtil.getInstance().gsonToBean(jsonInfo, GPSInfo.class);
                // A null parse result is ignored, so only payloads that become a GPSInfo reach the
                // command check.
                if (gpsinfo == null) {
                    return;
                }
                String cmd = gpsinfo.getCmd();
                gpsinfo.getStatus();
                // control_notice only refreshes status. queue_information also fetches the queue
                // serial and wait time again.
                if (cmd.equals("control_notice")) {
                    refreshStates(true);
                } else if (cmd.equals("queue_information")) {
                    refreshStates(true);
                    getMyAppointmentStatusNet2();
                }

            }

        };
        LiveEventBus.get("mqtt_info", String.class)
                .observeForever(observerMqttInfo);
    }

    private void removeLiveEventBus() {
        LiveEventBus.get("mqtt_info", String.class).removeObserver(observerMqttInfo);
        observerMqttInfo = null;
    }

    /**
     * Submits the booking, and the reply is handled under Appoint_Ready. plan_id is sent only for
     * the fixed plan. Both callers pass "balance" as the payment type after the deposit check
     * passes.
     */
    private void getAppointReady(String charging_type, String plan_id, String paymentType) {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("map_id", mapId);
        baseMap.put("charging_type", charging_type);
        if (charging_type.equals("plan_fixed"))
            baseMap.put("plan_id", plan_id);
        baseMap.put("payment_type", paymentType);
        Flowable<myappointBean> snota = RtRxOkHttp.getInstance().getApiService().getAppointReady(baseMap);
        RtRxOkHttp.getInstance().createRtRx(context, snota, this, Appoint_Ready);
    }


    /**
     * Logged-out requests build a plain map with only the route id, leaving out the base map and
     * the phone.
     */
    private void getNotLogginLineMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("map_id", mapId);
        Flowable<LineDesInfo> mapinfo = RtRxOkHttp.getInstance().getApiService().getNotLoginLineMapNet(hashMap);
        RtRxOkHttp.getInstance().createRtRx(context, mapinfo, this, NOTLOGIN_Line_Map);
    }

    private void getLineMap() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("map_id", mapId);
        Flowable<lineMapBean> mapinfo = RtRxOkHttp.getInstance().getApiService().getLineMapNet(baseMap);
        RtRxOkHttp.getInstance().createRtRx(context, mapinfo, this, Line_Map);
    }

    private void getNotLoginLineVehiclesNet() {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("map_id", mapId);
        Flowable<lineVehiclesBean> lineVehicles = RtRxOkHttp.getInstance().getApiService().getNotLoginLineVehiclesNet(hashMap);
        RtRxOkHttp.getInstance().createRtRx(context, lineVehicles, this, Line_Vehicles);
    }

    /**
     * The logged-in vehicle list sends limit 8; the logged-out version sends no limit.
     */
    private void getLineVehicles() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("map_id", mapId);
        baseMap.put("limit", "8");
        Flowable<lineVehiclesBean> lineVehicles = RtRxOkHttp.getInstance().getApiService().getLineVehiclesNet(baseMap);
        RtRxOkHttp.getInstance().createRtRx(context, lineVehicles, this, Line_Vehicles);
    }

    /**
     * Asks for the deposit and balance figures for the chosen billing type. The Despoit_Detials
     * handler compares them and either books or prompts a recharge.
     */
    private void getDespoitDetials(String chargine_type, String plan_id) {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("charging_type", chargine_type);
        baseMap.put("map_id", mapId);
        if (chargine_type != null && chargine_type.equals("plan_fixed"))
            baseMap.put("plan_id", plan_id);
        Flowable<depositBalanceDetailsBean> lineVehicles = RtRxOkHttp.getInstance().getApiService().getDespoitDetialsNet(baseMap);
        RtRxOkHttp.getInstance().createRtRx(context, lineVehicles, this, Despoit_Detials);
    }

    private void getNotLoginAppointmentStatus() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("map_id", mapId);
        Flowable<appointmentStatusBean> snota = RtRxOkHttp.getInstance().getApiService().getNotLoginAppointmentStatus(hashMap);
        RtRxOkHttp.getInstance().createRtRx(context, snota, this, Appointment_Status);
    }

    private void getAppointmentStatus() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("map_id", mapId);
        Flowable<appointmentStatusBean> snota = RtRxOkHttp.getInstance().getApiService().getAppointmentStatus(baseMap);
        RtRxOkHttp.getInstance().createRtRx(context, snota, this, Appointment_Status);
    }

    /**
     * - 查询用户是处于哪种预约状态。runt
     * - waiting:排队中
     * - free_remaining：免费时段中-自由驾驶剩余时间(free_time_driving_remaining_seconds)
     * - free_ready：免费时段中-试驾就绪
     */
    public void getMyAppointmentStatusNet() {
        // The loading indicator is shown because this call begins the drive-start chain from a row
        // tap. The reply under My_Appointment_Status decides whether driving starts.
        showLoading();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        Flowable<myAppointmentStatusBean> myStatus = RtRxOkHttp.getInstance().getApiService().getMyAppointmentStatus(baseMap);
        RtRxOkHttp.getInstance().createRtRx(context, myStatus, this, My_Appointment_Status);
    }

    /**
     * Same query without a loading indicator and under a separate tag. Its handler only stores the
     * queue serial and shows the expected wait.
     */
    public void getMyAppointmentStatusNet2() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        Flowable<myAppointmentStatusBean> myStatus = RtRxOkHttp.getInstance().getApiService().getMyAppointmentStatus(baseMap);
        RtRxOkHttp.getInstance().createRtRx(context, myStatus, this, My_Appointment_Status2);
    }

    private void getCancelAppointmentNet(String AppointmentSn) {
        // No request is sent when no queue serial is known.
        if (TextUtils.isEmpty(AppointmentSn)) return;
        HashMap baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("sn", "" + AppointmentSn);
        Flowable<BaseInfo> base = RtRxOkHttp.getInstance().getApiService().getCancelAppointNet(baseMap);
        RtRxOkHttp.getInstance().createRtRx(context, base, this, CancelAppoint);
    }

    //围观用户
    private void getNotLoginOnLookerCarNet(String vehicle_id) {
        // The loading indicator stays until the Looker_Car reply, which either opens the onlooker
        // screen or explains why it cannot.
        showLoading();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("vehicle_id", vehicle_id);
        Flowable<CarInfoShare> car = RtRxOkHttp.getInstance().getApiService().getNotLoginOnLookerCarNet(hashMap);
        RtRxOkHttp.getInstance().createRtRx(context, car, this, Looker_Car);
    }

    //围观用户
    private void getOnLookerNet(String vehicle_id) {
        showLoading();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("vehicle_id", vehicle_id);
        baseMap.put("phone", phone);
        Flowable<CarInfoShare> car = RtRxOkHttp.getInstance().getApiService().getOnLookerCarNet(baseMap);
        RtRxOkHttp.getInstance().createRtRx(context, car, this, Looker_Car);
    }

    /**
     * 试驾开始
     */
    private void getStartDrive() {
        showLoading();
        // Reads the phone from preferences into a local that shadows the field, so this request
        // uses the value stored at call time. v2inspection is always sent as "on".
        String phone = SPUtils.getInstance().getPhone();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("map_id", mapId);
        baseMap.put("vehicle_id", vehicleId);
        baseMap.put("v2inspection", "on");
        Flowable<startDriveBean> drive = RtRxOkHttp.getInstance().getApiService().getStartDriveNet(baseMap);
        RtRxOkHttp.getInstance().createRtRx(context, drive, this, Start_Drive);
    }

    /**
     * Called after a successful start-drive reply. The Car_Control_Info handler saves the control
     * info and opens the driving screen.
     */
    public void getCarInfoNet(String vehicle_id) {
        showLoading();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("vehicle_id", vehicle_id);
        baseMap.put("phone", phone);
        Flowable<CarInfoShare> car = RtRxOkHttp.getInstance().getApiService().getCarInfoShare(baseMap);
        RtRxOkHttp.getInstance().createRtRx(context, car, this, Car_Control_Info);
    }


    @Override
    public void httpResponse(Object body, boolean isSuccess, int tag) {
        // Every reply, success or failure, first clears the loading indicator and the
        // pull-to-refresh spinner, so whatever request showLoading or the refresh gesture started
        // closes both.
        dismissLoading();
        if(binding!=null)
            binding.refreshLayout.finishRefresh();
        myappointBean mybean;
        myAppointmentStatusBean myStatusbean;
        startDriveBean driveinfo;
        if (isSuccess) {
            String code = "-2";
            switch (tag) {
                // Logged-out route info. The title becomes the English title, and hours are built
                // from the begin and end times converted by DateUtil.getZoneTime. An empty bound
                // stays empty and leaves that side of the dash blank.
                case NOTLOGIN_Line_Map:
                    //未登录获取线路简介
                    LineDesInfo minfo = (LineDesInfo) body;
                    if ("1".equals(minfo.getCode())) {
                        //重新赋值线路名字
                        mapName = minfo.getMap_title_en();
                        //"线路信息"
                        if (!TextUtils.isEmpty(mapName)) {
                            titleLayoutBinding.tvTitle.setText(mapName);
                        }
                        String business_open_time = "";
                        String business_close_time = "";
                        if (!TextUtils.isEmpty(minfo.getBusiness_time_begin())) {
                            business_open_time = DateUtil.getZoneTime(minfo.getBusiness_time_begin(), "HH:mm:ss");
                        }
                        if (!TextUtils.isEmpty(minfo.getBusiness_time_end())) {
                            business_close_time = DateUtil.getZoneTime(minfo.getBusiness_time_end(), "HH:mm:ss");
                        }
                        //"营业时间"
                        binding.tvOpenTime.setText("" + getString(R.string.open_hours) + ": " + business_open_time + "-" + business_close_time);
                    } else {
                        toastMsg(getString(R.string.tips_request_failed) + ":" + minfo.getReason());
                    }
                    break;
                // The full reply is stored in mapinfosnow only on success, so a failure keeps any
                // earlier detail for the popup.
                case Line_Map:
                    //获取线路的详情。runt
                    lineMapBean mapinfos = (lineMapBean) body;
                    if ("1".equals(mapinfos.getCode())) {//成功
                        mapinfosnow = mapinfos;
                        //设置线路名字
                        mapName = mapinfos.getMap_name_en();
                        //"线路信息"
                        if (!TextUtils.isEmpty(mapName)) {
                            titleLayoutBinding.tvTitle.setText(mapName);
                        }
                        plan_h5_explain = mapinfosnow.getPlan_h5_explain();
                        //"营业时间"
                        binding.tvOpenTime.setText("" + getString(R.string.open_hours) + ": " + mapinfosnow.getMap_business_time());
                    } else {
                        toastMsg(getString(R.string.failed_to_bill_method) + ":" + mapinfos.getReason());
                    }
                    break;
                case Line_Vehicles:
                    lineVehiclesBean vehiclesBean = (lineVehiclesBean) body;
                    if ("1".equals(vehiclesBean.getCode())) {//成功
                        // A missing list leaves the adapter's previous items on screen.
                        if (vehiclesBean.getList() != null) {
                            upVehicleList(vehiclesBean.getList());
                        }

                    } else {
                        toastMsg(getString(R.string.fail_to_ob_car_info) + ":" + vehiclesBean.getReason());
                    }
                    break;
                // Status reply for either login state. On success the vehicle list is reloaded
                // first when requested, then setLineDate updates the counts and, when logged in,
                // the button state.
                case Appointment_Status:
                    statusinfos = (appointmentStatusBean) body;
                    code = statusinfos.getCode();
                    if ("1".equals(code)) { //成功
                        if (needRefeVehicle) {
                            if(!"".equals(SPUtils.getInstance().getToken()))
                                getLineVehicles();
                            else {
                                getNotLoginLineVehiclesNet();
                            }

                        }
                        if (statusinfos != null) {
                            setLineDate(statusinfos);
                        }
                    } else {
                        toastMsg(getString(R.string.fial_to_ob_queue_info) + ":" + statusinfos.getReason());
                    }
                    break;
                // Reply to the row-tap check. Only free_remaining and free_ready go on to start
                // driving, and only when a vehicle was chosen; every other status just explains
                // why not.
                case My_Appointment_Status:
                    //查询用户是处于哪种预约状态。runt
                    myStatusbean = (myAppointmentStatusBean) body;
                    code = myStatusbean.getCode();

                    if ("1".equals(code)) { //成功
                        // code is reused to hold the queue status string for the switch below.
                        code = myStatusbean.getQueue_status();
                        switch (code) {
                            case "waiting_unpaid":        //	预约人数队列中、未完成有效付费
                                toastMsg(getString(R.string.Payment_result_no_confirmed_please_refresh));
                                break;
                            case "waiting":        //	预约人数队列中、已完成有效付费
                                toastMsg(getString(R.string.Queuing));
                                break;
                            case "free_remaining":        //	免费时段中-自由驾驶剩余时间(free_time_driving_remaining_seconds)
                                isNeedTryCar = false;
                                if (vehicleId != null && !vehicleId.equals("")) {
                                    getStartDrive();
                                } else {
                                    toastMsg(getString(R.string.Failed_to_obtain_vehicle_information_please));
                                }
                                break;
                            case "free_ready":        //	免费时段中-试驾就绪
                                isNeedTryCar = true;
                                if (vehicleId != null && !vehicleId.equals("")) {
                                    getStartDrive();
                                } else {
                                    toastMsg(getString(R.string.Failed_to_obtain_vehicle_information_please));
                                }
                                break;
                            case "no_appointment":        //	无预约或者预约已失效
                                toastMsg(getString(R.string.No_reservation_information));
                                break;
                            case "expired":        //	当前预约已失效（需要用户另外申请新预约）
                                toastMsg(getString(R.string.The_driving_time_ended));
                                break;
                            default:        //	未知
                                toastMsg(getString(R.string.Reservation_status_unknown));
                                break;
                        }
                    } else {
                        toastMsg(getString(R.string.tips_request_failed) + ":" + myStatusbean.getReason());
                    }
                    break;
                case Despoit_Detials:
                    depositBalanceDetailsBean depositBean = (depositBalanceDetailsBean) body;
                    if ("1".equals(depositBean.getCode())) {
                        // Starting values: without balance_me, check_balance_row_a stays -1 and is
                        // below any non-negative price, so the fixed plan goes to recharge.
                        // Without valuenow the price counts as 0. An empty deposit_insufficient
                        // ends with a toast before these values are used.
                        double deposit_insufficient = -999999.0;
                        double check_balance_row_a = -1.0;
                        double check_balance_row_b = 0.0;
                        if (!TextUtils.isEmpty(depositBean.getDeposit_insufficient())) {
                            deposit_insufficient = Double.parseDouble(depositBean.getDeposit_insufficient());
                        } else {
                            toastMsg(getString(R.string.Information_acquisition_failed));
                            return;
                        }
                        // A deposit_insufficient of zero or less passes: "0" or "-3" continue,
                        // while "12.5" shows the insufficient-deposit toast.
                        if (deposit_insufficient <= 0) {
                            // charging_type comes from the popup choice. A type other than the two
                            // plans sends nothing and shows nothing.
                            if (charging_type != null && charging_type.equals("plan_fixed")) {
                                //plan_fixed：余额跟所选套餐的价格比较，够了就可以预约
                                if (!TextUtils.isEmpty(depositBean.getBalance_me())) {
                                    check_balance_row_a = Double.parseDouble(depositBean.getBalance_me());
                                }
                                if (!TextUtils.isEmpty(valuenow)) {
                                    check_balance_row_b = Double.parseDouble(valuenow);
                                }
                                // Example: balance_me "30" against valuenow "25" gives 30 >= 25,
                                // so the booking is sent; "20" against "25" opens the recharge
                                // prompt.
                                if (check_balance_row_a >= check_balance_row_b) {
                                    //余额够了直接去预约
                                    getAppointReady(charging_type, plan_id, "balance");
                                } else {
                                    //余额不够,弹框提示。去充值吧
                                    showToPay();
                                }
                            } else if (charging_type != null && charging_type.equals("plan_freedom")) {
                                //plan_freedom：自己的钻石跟所需钻石比较，够了就可以预约
                                if (!TextUtils.isEmpty(depositBean.getBalance_all())) {
                                    // For plan_freedom, balance_all is the amount needed and
                                    // balance_me is the user's amount. For example, 50 needed with
                                    // 60 owned books, while 40 owned prompts a recharge. If either
                                    // value is missing, the diamond-info failure toast is shown.
                                    double diamondNUM = Double.parseDouble(depositBean.getBalance_all());
                                    if (!TextUtils.isEmpty(depositBean.getBalance_me())) {
                                        if (Double.parseDouble(depositBean.getBalance_me()) >= diamondNUM) {
                                            getAppointReady(charging_type, plan_id, "balance");
                                        } else {
                                            showToPay();
                                        }
                                    } else {
                                        toastMsg(getString(R.string.Failed_to_obtain_diamond_information));
                                    }
                                } else {
                                    toastMsg(getString(R.string.Failed_to_obtain_diamond_information));
                                }
                            }
                        } else {
                            toastMsg(getString(R.string.Insufficient_deposit));
                        }
                    } else if ("-1".equals(depositBean.getCode())) {
                        toastMsg(getString(R.string.tips_request_failed));
                    } else if ("-2".equals(depositBean.getCode())) {
                        toastMsg(getString(R.string.tips_request_failed));
                    } else {
                        toastMsg(getString(R.string.tips_request_failed) + ":" + depositBean.getReason());
                    }
                    break;
                case Looker_Car:
                    //查询车辆是否可以围观
                    CarInfoShare shareInfo = (CarInfoShare) body;
                    if ("1".equals(shareInfo.getCode())) {
                        /***可以围观的状态数据**/
                        String watcher_subscribe_ip = shareInfo.getWatcher_subscribe_ip();//IP地址
                        String watcher_subscribe_port = shareInfo.getWatcher_subscribe_port();//端口号
                        // Watching needs both the subscribe IP and the port. If either is missing,
                        // the user is told the route is closed and no screen opens.
                        if (TextUtils.isEmpty(watcher_subscribe_ip) || TextUtils.isEmpty(watcher_subscribe_port)){
                            toastMsg("未营业，无法围观");
                            return;
                        }
                        // Control info is saved through DriveTool before the onlooker screen
                        // opens. The driver fields stored at the row tap go into the intent with
                        // the stream address and watch length.
                        DriveTool.saveCarControlShare(shareInfo);
                        Intent mIntentDrive = new Intent(context, OnlookersShareActivity.class)
                                .putExtra("vehicle_id", vehicleId)
                                .putExtra("map_id", mapId)
                                .putExtra("avatar", avatar)
                                .putExtra("nickName", nickName)
                                .putExtra("level", level)
                                .putExtra("gbc", gbc)
                                .putExtra("gbcName", gbcName)
                                .putExtra("vehicle_voice_type", shareInfo.getVehicle_voice_type())
                                .putExtra("look_time",shareInfo.getWatch_time_length())
                                .putExtra("watcher_subscribe_ip",watcher_subscribe_ip)
                                .putExtra("watcher_subscribe_port", watcher_subscribe_port);
                        startActivity(mIntentDrive);
                    } else if ("-3".equals(shareInfo.getCode())) {
                        toastMsg("用户未驾驶该车辆");
                    } else if ("-4".equals(shareInfo.getCode())) {
                        toastMsg("没有人驾驶该车辆");
                    } else if ("-12".equals(shareInfo.getCode())) {
                        toastMsg("未营业，无法围观");
                    } else {
                        // Any unlisted code also triggers a full status refresh with vehicle
                        // reload.
                        toastMsg("用户未开始，请等待~");
                        refreshStates(true);
                    }


                    break;
                case Appoint_Ready:
                    //提交预约申请
                    mybean = (myappointBean) body;
                    code = mybean.getCode();
                    // On success the queue serial and wait are fetched, and status is refreshed
                    // without reloading vehicles. Each listed failure code maps to a toast, with
                    // the label name or block timestamp appended where the reply carries one.
                    if ("1".equals(code)) { //预约成功了
                        getMyAppointmentStatusNet2();
                        refreshStates(false);
                    } else if ("-3".equals(code)) {
                        toastMsg(getString(R.string.Insufficient_deposit));
                    } else if ("-4".equals(code)) {
                        toastMsg(getString(R.string.diamond_balance_insufficient));
                    } else if ("-5".equals(code)) {
                        toastMsg(getString(R.string.Exceeded_the_maximum_number));
                    } else if ("-6".equals(code)) {
                        toastMsg(getString(R.string.You_have_appointment_dong_try));
                    } else if ("-7".equals(code)) {
                        toastMsg(getString(R.string.Reservations_not_beyond_hours));
                    } else if ("-8".equals(code)) {
                        toastMsg(getString(R.string.The_vehicle_insured_for_you));
                    } else if ("-10".equals(code)) {
                        // Shown as a long toast, with the reply's disable timestamp appended to
                        // the message.
                        Toast.makeText(context, getString(R.string.The_account_has_been_blocked) + mybean.getDisable_timestamp(), Toast.LENGTH_LONG).show();
                    } else if ("-11".equals(code)) {
                        //未报名线下活动时不允许预约
                        toastMsg("未报名参加“" + mybean.getLabel_name() + "”活动，请报名后预约驾驶");
                    } else if ("-12".equals(code)) {
                        //积分未达到
                        toastMsg("积分未达到“" + mybean.getLabel_name() + "”，不允许预约驾驶");
                    } else if ("-13".equals(code)) {
                        //未曾参加来源为线下活动时不允许预约
                        toastMsg("没有线下报名“" + mybean.getLabel_name() + "”活动，不允许预约驾驶");
                    } else if ("-14".equals(code)) {
                        //等级未达标
                        toastMsg("用户等级未达标");
                    } else if ("-15".equals(code)) {
                        toastMsg(getString(R.string.Insufficient_diamonds) + mybean.getLabel_name() + getString(R.string.Please_make_an_appointment_drive));
                    }else if ("-16".equals(code)){
                        toastMsg(getString(R.string.You_driving_user_share_vehicle));
                    } else if ("-2".equals(code)) {
                        toastMsg(getString(R.string.tips_request_failed));
                    } else if ("-1".equals(code)) {
                        toastMsg(getString(R.string.tips_request_failed));
                    }  else if ("-17".equals(code)) {
                        toastMsg(getString(R.string.Appointment_failed));
                    } else if ("-18".equals(code)) {
                        toastMsg(getString(R.string.Please_update_version));
                    }  else if ("-19".equals(code)) {
                        toastMsg(getString(R.string.Appointment_failed_no_permission));
                    } else {
                        toastMsg(getString(R.string.Appointment_failed) + ":" + mybean.getReason());
                    }
                    break;
                case Car_Control_Info:
                    CarInfoShare carInfoShare = (CarInfoShare) body;
                    // Last step of the drive-start chain. Success saves the control info and opens
                    // DriveShareActivity with the time and billing values from the start-drive
                    // reply and the free-ready flag.
                    switch (carInfoShare.getCode()) {
                        case "1":
                            DriveTool.saveCarControlShare(carInfoShare);
                            Intent intent = new Intent();
                            intent.setClass(context, DriveShareActivity.class);
                            intent.putExtra("remaining_driving_time", remaining_driving_time)
                                    .putExtra("drive_charging_type", drive_charging_type)
                                    .putExtra("vehicle_id", vehicleId)
                                    .putExtra("need_try_car", isNeedTryCar)
                                    .putExtra("is_adventure", false)
                                    .putExtra("map_name", mapName)
                                    .putExtra("map_id", mapId);
                            startActivity(intent);
                            break;
                        case "-1":
                            toastMsg("参数格式错误");
                            break;
                        case "-2":
                            toastMsg("车辆未找到");
                            break;
                        case "-3":
                            toastMsg("未抢到该车辆");
                            break;
                        case "-5":
                            toastMsg("车辆非空闲状态，正在被使用");
                            break;
                        case "-6":
                            toastMsg("车辆正在维护");
                            break;
                        default:
                            toastMsg(carInfoShare.getReason());
                            break;
                    }

                    break;
                case Start_Drive:
                    driveinfo = (startDriveBean) body;
                    code = driveinfo.getCode();
                    if ("1".equals(code)) { //成功

                        // retry_times is read only when it is numeric. 0 or less stops the chain.
                        // 3, 2 and 1 each show a toast about remaining swaps and then continue.
                        // Other values, such as 5, are only logged.
                        if (StringUtil.isNumeric(driveinfo.getRetry_times())) {
                            int retry_times = Integer.parseInt(driveinfo.getRetry_times());
                            if (retry_times <= 0) {
                                toastMsg("已达换车次数上限，无法换车");
                                return;
                            } else if (retry_times == 3) {
                                toastMsg("当前剩余换车次数:2次");
                            } else if (retry_times == 2) {
                                toastMsg("当前剩余换车次数:1次");
                            } else if (retry_times == 1) {
                                toastMsg("已达换车次数上限，无法再次换车");
                            } else {
                                Logger.e("剩余换车次数:" + retry_times + "次");
                            }
                        }

                        // remaining_driving_time is overwritten only for the fixed plan with a
                        // non-empty value; otherwise the previous value is kept and forwarded.
                        if (!TextUtils.isEmpty(driveinfo.getDrive_charging_type())) {        //计费类型
                            drive_charging_type = driveinfo.getDrive_charging_type();
                            if (drive_charging_type.equals("plan_fixed")) {
                                if (!TextUtils.isEmpty(driveinfo.getRemaining_driving_time())) {
                                    remaining_driving_time = driveinfo.getRemaining_driving_time();
                                }
                            }
                        }
                        // turnover_block is stored only when present, while random_token is
                        // written to preferences on every successful start.
                        if (!TextUtils.isEmpty(driveinfo.getTurnover_block_seconds())) {
                            SPUtils.getInstance().put("turnover_block", driveinfo.getTurnover_block_seconds());
                        }
                        SPUtils.getInstance().put("random_token", driveinfo.getRandom_token());
                        //请求车辆的信息
                        getCarInfoNet(vehicleId);
                    } else if ("-2".equals(code)) {
                        toastMsg("开始失败,请重试");
                    } else if ("-4".equals(code)) {
                        toastMsg("本车需线下预约，您无法驾驶");
                    } else {
                        toastMsg("开始驾驶失败");
                    }
                    break;
                case My_Appointment_Status2:
                    //查询用户是处于哪种预约状态。runt
                    myStatusbean = (myAppointmentStatusBean) body;
                    code = myStatusbean.getCode();
                    if ("1".equals(code)) { //成功
                        AppointmentSn = myStatusbean.getQueue_sn();
                        if (!TextUtils.isEmpty(myStatusbean.getQueue_wait_seconds())) {
                            // Wait seconds become whole minutes by integer division: "150" shows 2
                            // and "59" shows 0.
                            showWaitTips(Integer.parseInt(myStatusbean.getQueue_wait_seconds()) / 60);
                        }
                    } else {
                        toastMsg(getString(R.string.tips_request_failed) + ":" + myStatusbean.getReason());
                    }
                    break;
                case CancelAppoint:
                    BaseInfo info = (BaseInfo) body;
                    if ("1".equals(info.getCode())) {
                        // A successful cancel triggers a full refresh, so the button leaves the
                        // waiting state once the server reports the new status.
                        refreshStates(true);
                        toastMsg(getString(R.string.cancelsuccess));
                    } else {
                        toastMsg(getString(R.string.cancelfail) + ":" + info.getReason());
                    }
                    break;
            }
        } else {
            // On failure the body carries a message string rather than a bean.
            toastMsg((String) body);
        }
    }


    /**
     * Opens the billing choice at the bottom of the screen. The callback keeps the choice in
     * fields for the deposit reply, sends the deposit check and closes the popup. The fixed plan
     * needs a plan id, while plan_freedom leaves plan_id and valuenow unchanged.
     */
    public void popChooseType(lineMapBean bean) {
        choosePayTypePopupwindow = new ChoosePayTypePopupwindow(context, bean,
                new ChoosePayTypePopupwindow.ChooseTypeCallBack() {
                    @Override
                    public void chooseOk(String charging_typesele, String plan_idsele, String valuesele) {
                        if (!TextUtils.isEmpty(charging_typesele)) {
                            charging_type = charging_typesele;
                            if (charging_typesele.equals("plan_fixed")) {
                                if (!TextUtils.isEmpty(plan_idsele)) {
                                    plan_id = plan_idsele;
                                    valuenow = valuesele;
                                    getDespoitDetials(charging_typesele, plan_idsele);
                                    if (choosePayTypePopupwindow != null) {
                                        choosePayTypePopupwindow.dismiss();
                                    }
                                } else {
                                    toastMsg(getString(R.string.please_choose_a_package));
                                }
                            } else if (charging_typesele.equals("plan_freedom")) {
                                getDespoitDetials(charging_typesele, plan_idsele);
                                if (choosePayTypePopupwindow != null) {
                                    choosePayTypePopupwindow.dismiss();
                                }
                            } else {
                                toastMsg(getString(R.string.Please_select_the_billing_method));
                            }
                        } else {
                            toastMsg(getString(R.string.Please_select_the_billing_method));
                        }
                    }

                    @Override
                    public void clickBuyNote() {
                        //计费说明
                        if (plan_h5_explain != null && !plan_h5_explain.equals("")) {
                            startActivity(new Intent(context, WebActivity.class).putExtra("title", getString(R.string.billing_rules))
                                    .putExtra("url", plan_h5_explain).putExtra("isUrl", true));
                        }
                    }
                });
        choosePayTypePopupwindow.showAtLocation(binding.carInfoScroll, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Logged-out users just get the new list. Logged in, an empty list hides the button row unless
     * the status is free_ready or free_remaining, so an empty list while busy hides it.
     */
    public void upVehicleList(List<lineVehiclesBean.ListDTO> list) {
        if (!"".equals(SPUtils.getInstance().getToken())) {
            if (list.size() <= 0 && statusinfos != null
                    && !"free_ready".equals(statusinfos.getMap_working_status())
                    && !"free_remaining".equals(statusinfos.getMap_working_status())) {
                binding.startDriveLl.setVisibility(View.GONE);
            }
            // Finds the row driven by this user's phone, and the loop keeps the last match. Any
            // match sets App.isAbnormalExit to true; no match sets it to false.
            int index = -1;
            for (int i = 0; i < list.size(); i++) {
                if (phone != null && phone.equals(list.get(i).getDrive_user_phone())) {
                    index = i;
                }
            }
            if (index >= 0) App.isAbnormalExit = true;
            else App.isAbnormalExit = false;
            myLineVehicleListAdapter.setNewData(list);
            if (index >= 0) {
                final int a = index;
                // The scroll waits 500 ms so the adapter has laid out the new rows. If the matched
                // row has no view yet, findViewByPosition returns null and nothing scrolls.
                binding.carInfoScroll.postDelayed(new Runnable() {
                    public void run() {
                        if (layoutManager != null) {
                            View topView = layoutManager.findViewByPosition(a);
                            if (topView != null) {
                                binding.carInfoScroll.smoothScrollTo(0, topView.getTop());
                            }

                        }
                    }
                }, 500);
            }
        } else
            myLineVehicleListAdapter.setNewData(list);
    }


    /**
     * Counts are shown in both login states. App.drive_status and the button state change only
     * when logged in, and drive_status keeps its old value when the reply's status is empty.
     */
    private void setLineDate(appointmentStatusBean statusinfos) {
        binding.tvQueingNum.setText(statusinfos.getQueue_size());
        binding.tvCarsNum.setText(statusinfos.getCount_map_vehicle_all());
        binding.tvDrivingNum.setText(statusinfos.getCount_map_vehicle_busy());
        if (!"".equals(SPUtils.getInstance().getToken())) {
            if (!TextUtils.isEmpty(statusinfos.getMap_working_status()))
                App.drive_status = statusinfos.getMap_working_status();
           refresLineDate(statusinfos);
        }

    }

    public void refresLineDate(appointmentStatusBean statusinfos) {
        if (!TextUtils.isEmpty(statusinfos.getMap_working_reservation())) {
            int map_working_reservation = Integer.parseInt(statusinfos.getMap_working_reservation());
            // A value of 0 or less hides the countdown row. An empty value skips this block and
            // leaves the row's visibility as it was.
            if (map_working_reservation > 0) {
                binding.llCountDown.setVisibility(View.VISIBLE);
                binding.tvCountDownText.setText(statusinfos.getMap_working_tips_en());
                // The countdown restarts only when the server value differs from the last tick by
                // more than 5. For example, a last tick of 120 against 130 restarts it, while 123
                // keeps the running timer. When no timer is running, one is started either way.
                if (Math.abs(timee - map_working_reservation) > 5) {
                    if (isCountDown)
                        countDown.cancel();
                    startCountDown(map_working_reservation);
                } else {
                    if (!isCountDown)
                        startCountDown(map_working_reservation);
                }
            } else {
                binding.llCountDown.setVisibility(View.GONE);
            }
        }
        //结束驾驶时的提示文字
        overTips = statusinfos.getMap_working_tips_dialog_en();
        // An empty status falls to the default branch, which hides the button row.
        switch (TextUtils.isEmpty(statusinfos.getMap_working_status()) ? "" : statusinfos.getMap_working_status()) {
            case "busy":    //	占线或未开始营业
                // busy makes the button start queuing (GO_DRIVE) and hides both countdown rows.
                isCancel = GO_DRIVE;
                binding.llCountDown.setVisibility(View.GONE);//倒计时
                binding.llCountDown2.setVisibility(View.GONE); //排队数量
                binding.startDriveLl.setVisibility(View.VISIBLE);
                binding.startDrive.setText(R.string.now_start_queuing);
                binding.startDrive.setBackgroundResource(R.drawable.bg_yellow_22);
                break;
            case "free_remaining":    //	人驾驶了，免费时段
            case "free_ready":        //	免费时段中-试驾就绪
                // Both free states turn the button into end-driving (OVER). The first countdown
                // row keeps whatever visibility the block above gave it.
                isCancel = OVER;
                binding.startDriveLl.setVisibility(View.VISIBLE);
                binding.llCountDown2.setVisibility(View.GONE);     //排队数量
                binding.startDrive.setText(R.string.end_driving);
                binding.startDrive.setBackgroundResource(R.drawable.bg_yellow_line_22);
                break;
            case "waiting_unpaid":        //预约人数队列中、未完成有效付费  排队中
            case "waiting":        //	预约人数队列中、无需付费
                // Both waiting states show the queue row and fetch the serial and wait time, so
                // every status refresh while queued fetches them again.
                isCancel = WAITING;
                binding.startDriveLl.setVisibility(View.VISIBLE);
                binding.llCountDown.setVisibility(View.GONE);//倒计时
                binding.llCountDown2.setVisibility(View.VISIBLE); //排队数量
                binding.startDrive.setText(R.string.queuing_wait);
                getMyAppointmentStatusNet2();
                binding.startDrive.setBackgroundResource(R.drawable.bg_yellow_line_22);
                break;
            case "overload":        //当前预约太多，停止预约	:
            default:        //未知状态
                binding.llCountDown.setVisibility(View.GONE);//倒计时
                binding.llCountDown2.setVisibility(View.GONE); //排队数量
                binding.startDriveLl.setVisibility(View.GONE);
                binding.startDrive.setText(R.string.now_start_queuing);
                binding.startDrive.setBackgroundResource(R.drawable.bg_yellow_22);
                break;
        }
    }

    private void showWaitTips(int min) {
        binding.tvCountDownText2.setText(getString(R.string.it_is_ex_to_take) + min + getString(R.string.min_please_wait));
        binding.tvLlCountDownTime2.setText(R.string.cancel_queue);
    }

    /**
     * Builds a new CountDown with sec + 1. Each tick records the reported value in timee, marks
     * the timer as running and shows the formatted time. Finishing resets the text and hides the
     * row.
     */
    private void startCountDown(int sec) {
        Logger.e("初始化了倒计时");
        countDown = new CountDown(sec + 1, 1, new CountDown.CountDownCallback() {
            @Override
            public void ongoingCallback(long untilFinished) {
                timee = untilFinished;
                isCountDown = true;
                binding.tvLlCountDownTime1.setText(DriveTimeHelper.getStringTime1(untilFinished));
            }

            @Override
            public void onFinish() {
                isCountDown = false;
                binding.tvLlCountDownTime1.setText("00:00");
                binding.llCountDown.setVisibility(View.GONE);
            }
        });
        countDown.start();
    }


    /**
     * Last value reported by the countdown, compared with fresh server values in refresLineDate;
     * it is 0 before any tick.
     */
    long timee = 0;

    /**
     * Only a dialog result equal to the literal the start button passes opens
     * DriveCompleteActivity with the route id and name; other results do nothing.
     */
    private void showDialogCancel(String title, String tips, String left) {
        LeaseGemaDialog dialog = new LeaseGemaDialog(context, new LeaseGemaDialog.LeaseGemaCallBack() {
            @Override
            public void dialogSubmit(String string) {
                //"结束驾驶"
                switch (string) {
                    case "结束驾驶":
                        startActivity(new Intent(context, DriveCompleteActivity.class)
                                .putExtra("mapId", mapId)
                                .putExtra("mapName", mapName));
                        break;
                }
            }
        });
        dialog.setMsg(title, tips, left);
        dialog.create();
        dialog.show();

    }

    /**
     * Offers a single button that leads to the recharge screen.
     */
    private void showToPay() {
        DialogUtil dialogUtil = new DialogUtil(context);
        dialogUtil.setTitle("");
        dialogUtil.setMessage(getString(R.string.drive_show_to_pay_tips));
        dialogUtil.setOneConfirmBtn("Go To Recharge", view -> {
            startActivity(new Intent(context, BatteryPayActivity.class));
        });
        dialogUtil.show();

    }

    /**
     * Offers login or cancel; the cancel button's listener is empty.
     */
    public void loginTips() {
        DialogUtil dialogUtil = new DialogUtil(context);
        dialogUtil.setTitle(getString(R.string.tips));
        dialogUtil.setMessage(getString(R.string.logintips1));
        dialogUtil.setTwoConfirmBtn(getString(R.string.button_login), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, BeforeLoginActivity.class));
            }
        });
        dialogUtil.setTwoCancelBtn(getString(R.string.button_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialogUtil.show();
    }

    /**
     * Left empty, so a token refresh callback changes nothing on this screen.
     */
    @Override
    public void refreshToken() {

    }

    @Override
    public void onDestroy() {
        // Cancels the countdown so its ticks stop updating the views once the screen is destroyed.
        if (countDown != null) {
            countDown.cancel();
            isCountDown = false;
        }
        super.onDestroy();
    }


}
