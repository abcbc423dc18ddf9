/*
 * Shows the shared vehicles in a two-column list and starts a drive or a watch session on one of
 * them. The list is filled by pull-to-refresh requests and by MQTT messages that arrive through
 * LiveEventBus. An empty-state panel replaces the list when there are no vehicles. Each request
 * goes through RtRxOkHttp with a request code, and every result comes back to httpResponse, which
 * switches on that code. A drive start is a chain: an optional agreement dialog, then a
 * start-state request, then a car-info request, then DriveActivity. The shared vehicle_id field
 * carries the chosen vehicle across these asynchronous steps.
 */
package com.garsalor.jingyuan.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.WebActivity;
import com.garsalor.jingyuan.activity.find.FindDetialsActivity;
import com.garsalor.jingyuan.activity.homePage.DriveActivity;
import com.garsalor.jingyuan.activity.homePage.OnlookersActivity;
import com.garsalor.jingyuan.activity.homePage.WebMidActivity;
import com.garsalor.jingyuan.activity.my.battery.BatteryPayActivity;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.base.BaseFragment;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.CarInfo;
import com.garsalor.jingyuan.bean.H5pageBean;
import com.garsalor.jingyuan.bean.SharingBackDriveBean;
import com.garsalor.jingyuan.bean.SharingCarLIstBean;
import com.garsalor.jingyuan.bean.drivewatchBean;
import com.garsalor.jingyuan.bean.sharingdriveStartBean;
import com.garsalor.jingyuan.engine.AdapterUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.tools.DriveTool;
import com.garsalor.jingyuan.ui.EmptyView;
import com.garsalor.jingyuan.ui.SharingUserAgreementDialog;
import com.garsalor.jingyuan.ui.X5WebView;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FindFragment extends BaseFragment implements HttpRxListener<Object> {

    /**
     * Request codes given to createRtRx and echoed back to httpResponse to pick the branch, so
     * each value must be distinct.
     */
    private static final int SHARE_LIST = 1;
    private static final int start_state = 2;
    private static final int GET_CAR_INFO = 3;
    private static final int SHARING_WATCH = 4;
    private static final int DRIVE_STATE = 5;
    private static final int H5 = 6;
    private static final int QUESTION = 7;

    /**
     * Hidden in favour of llNothing when the list is empty; finishRefresh is called on it after
     * every response.
     */
    @BindView(R.id.pullRefreshLayout)
    SmartRefreshLayout pullRefreshLayout = null;
    @BindView(R.id.recycleFind)
    RecyclerView recycleFind;

    /**
     * Card shown only while the drive-state response has code "2"; tapping ivGo on it resumes that
     * drive.
     */
    @BindView(R.id.cvAppointment)
    CardView cvAppointment;
    @BindView(R.id.ivGo)
    ImageView ivGo;
    @BindView(R.id.webView)
    X5WebView webView;
    @BindView(R.id.llNothing)
    LinearLayout llNothing;
    @BindView(R.id.tvGoShare)
    TextView tvGoShare;
    @BindView(R.id.tvGoBuy)
    TextView tvGoBuy;

    /**
     * Holds the random_token saved from start and watch responses.
     */
    private SPUtils sp = SPUtils.getInstance();
    /**
     * Vehicle model from the last drive-state "2" response, written as the control type before
     * ivGo resumes; it is empty until such a response arrives.
     */
    String modeType = "";
    private String page_forum;
    /**
     * Set to 2 when a tap on tvGoBuy triggered the shop-page request, so the QUESTION response
     * opens the page; it is reset to 0 after opening. The fetch in initData leaves it 0, so that
     * response only caches the URL.
     */
    private int webflag = 0;
    /**
     * Shop URL cached from the QUESTION response; it stays empty until a successful fetch.
     */
    private String shopurl = "";

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        return View.inflate(getActivity(), R.layout.fragment_find, null);
    }

    /**
     * Dereferences the bound views, so it must run after binding; initData calls it first.
     */
    private void initListener() {
        // Resumes the ongoing drive with the vehicle_id recorded by the drive-state response; if
        // none was recorded, getStateNet returns at once.
        ivGo.setOnClickListener(v -> {
            SPUtils.getInstance().putCONTROL_TYPE(modeType);
            getStateNet(vehicle_id);
        });
        tvGoShare.setOnClickListener(v -> {
            LiveEventBus.get("GO_TO_FIND").post("");
        });
        tvGoBuy.setOnClickListener(v -> {
            // Uses the cached URL when present; otherwise it refetches and lets the QUESTION
            // branch open the page, which then uses WebActivity instead of WebMidActivity.
            if (!TextUtils.isEmpty(shopurl)) {
                startActivity(new Intent(getActivity(), WebMidActivity.class).putExtra("title", getResources().getString(R.string.go_to_official_shop)).putExtra("url", shopurl).putExtra("isUrl", true));
            } else {
                webflag = 2;
                getH5shop();
            }
        });
        //H5
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                try {
                    //判断以http开头，在内部webview中加载
                    if (s.startsWith("http://") || s.startsWith("https://")) {
                        // Below Android O the page is loaded by hand and consumed; from O on,
                        // returning false lets the WebView load it itself.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            view.loadUrl(s);
                            return true;
                        } else {
                            return false;
                        }
                    } else if (s.startsWith("intent://") && s.contains("scheme=http")) {
                        //处理由intent打开的外链
                        s = Uri.decode(s);
                        //正则取链接
                        String regex = "intent://(.*?)#";
                        Pattern pattern = Pattern.compile(regex);
                        Matcher matcher = pattern.matcher(s);
                        if (matcher.find()) {
                            String url = matcher.group(1);
                            String prefix = s.contains("scheme=https") ? "https://" : "http://";
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(prefix + url));
                            startActivity(intent);
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        //处理非http开头链接
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                        // For tel: or custom schemes with no handling app, startActivity throws,
                        // and the catch below logs it.
                        view.getContext().startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // After any failure, control falls through to return false, so the WebView
                    // tries the URL itself.
                    Logger.e("跳转失败了" + s);
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        initListener();
        // The phone is read once here, and every request below sends it.
        phone = SPUtils.getInstance().getPhone();
        EmptyView emptyView = new EmptyView(context);
        // The adapter shows this view only when it has no items; llNothing is toggled separately
        // by the responses.
        emptyView.setData(R.mipmap.icon_empty_car, getString(R.string.find_no_vehicle_yet_go_share), 130, 95);
        StaggeredGridLayoutManager mgr = new StaggeredGridLayoutManager(2, //设置列数
                StaggeredGridLayoutManager.VERTICAL);//设置排列方式
        recycleFind.setLayoutManager(mgr);
        sharingListAdapter = AdapterUtil.getSharingListAdapter(context);
        recycleFind.setAdapter(sharingListAdapter);
        sharingListAdapter.setEmptyView(emptyView);
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getSharingList();
            }
        });
        // With an empty token, no list fetch runs and no event observers are registered; only the
        // shop-URL prefetch runs. Observers use this fragment as lifecycle owner, so they stop
        // with it.
        if (!"".equals(SPUtils.getInstance().getToken())) {
            getSharingList();
            initMqttEvent();
            initMyEvent();
        }
        getH5shop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume, so the resume card reflects a drive that started or ended on
        // another screen.
        if (!"".equals(SPUtils.getInstance().getToken())) {
            getDriveState();
        }
    }

    private void initMyEvent() {
        LiveEventBus.get("SHARING_START_DRIVE", SharingCarLIstBean.ListDTO.class).observe(this, new Observer<SharingCarLIstBean.ListDTO>() {
            @Override
            public void onChanged(SharingCarLIstBean.ListDTO data) {
                // The model type is stored before any start path runs, because the drive screen
                // reads it as the control type.
                SPUtils.getInstance().putCONTROL_TYPE(data.getModel_type());
                vehicle_id = data.getVehicle_id();
                // Agreement gate: until the user accepts, a start first needs the agreement URL.
                // If the URL is not known yet it is fetched, and the H5 branch then shows the
                // dialog. Accepting sets the flag, so later starts go straight to getStateNet.
                if (!SPUtils.getInstance().getSHARING_USER_DRIVE_STATE()) {
                    if (TextUtils.isEmpty(share_user_url)) {
                        getH5Net();
                    } else {
                        showSharingUserAgreemnet(data.getVehicle_id());
                    }
                } else {
                    getStateNet(data.getVehicle_id());
                }
            }
        });
        LiveEventBus.get("FIND_DETIALS", SharingCarLIstBean.ListDTO.class).observe(this, new Observer<SharingCarLIstBean.ListDTO>() {
            @Override
            public void onChanged(SharingCarLIstBean.ListDTO data) {
                // Forwards the item's sharing status, vehicle id and model type to the detail
                // screen as extras.
                startActivity(new Intent(context, FindDetialsActivity.class).putExtra("status_sharing", data.getStatus_sharing()).putExtra("vehicle_id", data.getVehicle_id()).putExtra("model_type", data.getModel_type()));
            }
        });
        LiveEventBus.get("SHARING_WATCH_DRIVE", SharingCarLIstBean.ListDTO.class).observe(this, new Observer<SharingCarLIstBean.ListDTO>() {
            @Override
            public void onChanged(SharingCarLIstBean.ListDTO data) {
                // Kept for the OnlookersActivity extra, because the watch response does not carry
                // the name.
                driveusername = data.getLessee_nickname();
                getWatchCarInfo(data.getVehicle_id());
            }
        });
    }

    private void initMqttEvent() {
        LiveEventBus.get("mqtt_info", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null) {
                    // Messages look like "<topic>_topic_message<payload>"; limit -1 keeps an empty
                    // payload, so "t_topic_message" gives ["t", ""].
                    String[] topicMsg = s.split("_topic_message", -1);
                    String topic = topicMsg[0];//topic
                    String msg = topicMsg[1];//msg
                    Logger.e("mqtt--->" + msg);
                    //车辆状态
                    if (topic.equals("realfly/app/sharing/vehicles")) {
                        // FIND_REFRESHED is posted for every vehicles-topic message, whether the
                        // parsed list is empty or not.
                        List<SharingCarLIstBean.ListDTO> list = new Gson().fromJson(msg, new TypeToken<List<SharingCarLIstBean.ListDTO>>() {}.getType());
                        LiveEventBus.get("FIND_REFRESHED").post("");
                        // Same list-or-empty-panel switch as the SHARE_LIST branch of
                        // httpResponse.
                        if (list != null && list.size() > 0) {
                            llNothing.setVisibility(View.GONE);
                            pullRefreshLayout.setVisibility(View.VISIBLE);
                            sharingListAdapter.setNewData(list);
                        } else {
                            llNothing.setVisibility(View.VISIBLE);
                            pullRefreshLayout.setVisibility(View.GONE);
                            sharingListAdapter.setNull();
                        }
                    }
                }
            }
        });
    }

    private void showSharingUserAgreemnet(String vid) {
        // The callback captures vid, so the accepted start uses the vehicle chosen when the dialog
        // opened.
        SharingUserAgreementDialog sharingUserAgreemrntDialog = new SharingUserAgreementDialog(context, new SharingUserAgreementDialog.ClickCallBack() {
            @Override
            public void clickOk() {
                SPUtils.getInstance().putSHARING_USER_DRIVE_STATE(true);
                getStateNet(vid);
            }
        });
        sharingUserAgreemrntDialog.setWeburl(share_user_url);
        sharingUserAgreemrntDialog.show();
    }

    /**
     * Created in initData by AdapterUtil; setNewData replaces all items and setNull clears them.
     */
    BaseQuickAdapter<SharingCarLIstBean.ListDTO, BaseViewHolder> sharingListAdapter;

    private void getDriveState() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        Flowable<SharingBackDriveBean> backDrive = RtRxOkHttp.getInstance().getApiService().getSharingDriveState(baseMap);
        RtRxOkHttp.getInstance().createRtRx(context, backDrive, this, DRIVE_STATE);
    }

    /**
     * 发现列表
     */
    private void getSharingList() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        // Only vehicles whose status_sharing is "sharing" are requested.
        baseMap.put("status_sharing", "sharing");
        baseMap.put("phone", phone);
        Flowable<SharingCarLIstBean> adminBanner = RtRxOkHttp.getInstance().getApiService().getSharingVehicleList(baseMap);
        RtRxOkHttp.getInstance().createRtRx(context, adminBanner, this, SHARE_LIST);
    }

    /**
     * 分享汽车状态  判断车辆是否可用
     */
    private void getStateNet(String vehicle_id) {
        // An empty id sends no request and shows no spinner.
        if (TextUtils.isEmpty(vehicle_id)) {
            return;
        }
        // dismissLoading at the top of httpResponse hides this spinner as soon as the start
        // response arrives, before the car-info request is sent.
        showLoading();
        // Recorded for getCarInfoNet, which the start_state branch calls with no argument.
        this.vehicle_id = vehicle_id;
        SPUtils.getInstance().putSELECTED_CAR_ID(vehicle_id);
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("vehicle_id", vehicle_id);
        baseMap.put("phone", phone);
        Flowable<sharingdriveStartBean> getdatabusiness = RtRxOkHttp.getInstance().getApiService().getsharingdrivecar(baseMap);
        RtRxOkHttp.getInstance().createRtRx(getActivity(), getdatabusiness, this, start_state);
    }

    /**
     * 分享汽车  获取汽车信息
     */
    private void getCarInfoNet() {
        App.startControlRandom();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        // Depends on vehicle_id having been set by getStateNet just before.
        baseMap.put("vehicle_id", vehicle_id);
        baseMap.put("phone", phone);
        Flowable<CarInfo> carControl = RtRxOkHttp.getInstance().getApiService().getsharingdrivecarControl(baseMap);
        RtRxOkHttp.getInstance().createRtRx(getActivity(), carControl, this, GET_CAR_INFO);
    }

    // 分享用户-监看
    private void getWatchCarInfo(String vehicle_id) {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        // Overwrites the vehicle_id that drive starts also use, so whichever flow ran last decides
        // the value.
        this.vehicle_id = vehicle_id;
        baseMap.put("vehicle_id", vehicle_id);
        baseMap.put("phone", phone);
        Flowable<drivewatchBean> carControl = RtRxOkHttp.getInstance().getApiService().getsharingWatchStart(baseMap);
        RtRxOkHttp.getInstance().createRtRx(getActivity(), carControl, this, SHARING_WATCH);
    }

    /**
     * H5
     */
    private void getH5Net() {
        // Its response supplies the agreement page URL used by showSharingUserAgreemnet.
        Flowable<BaseInfo> getH5 = RtRxOkHttp.getInstance().getApiService().getH5Net();
        RtRxOkHttp.getInstance().createRtRx(getActivity(), getH5, this, H5);
    }

    /**
     * H5
     */
    private void getH5shop() {
        // Answered under the QUESTION code; the response caches shopurl.
        Flowable<H5pageBean> getH5ol = RtRxOkHttp.getInstance().getApiService().getH5Page();
        RtRxOkHttp.getInstance().createRtRx(getActivity(), getH5ol, this, QUESTION);
    }

    @Override
    public void httpResponse(Object data, boolean success, int requestCode) {
        // Every response, success or failure, hides the spinner and ends a pull-to-refresh.
        dismissLoading();
        if (pullRefreshLayout != null) {
            pullRefreshLayout.finishRefresh();
        }
        if (success) {
            switch (requestCode) {
                case SHARE_LIST:
                    SharingCarLIstBean bean = (SharingCarLIstBean) data;
                    // Code "1" means success in every branch below.
                    if ("1".equals(bean.getCode())) {
                        // A null or empty list shows llNothing and clears the adapter; otherwise
                        // the list replaces the adapter's items.
                        if (bean.getList() != null && bean.getList().size() > 0) {
                            llNothing.setVisibility(View.GONE);
                            pullRefreshLayout.setVisibility(View.VISIBLE);
                            if (sharingListAdapter != null) {
                                sharingListAdapter.setNewData(bean.getList());
                            }
                        } else {
                            llNothing.setVisibility(View.VISIBLE);
                            pullRefreshLayout.setVisibility(View.GONE);
                            if (sharingListAdapter != null) {
                                sharingListAdapter.setNull();
                            }
                        }
                    } else {
                        toastMsg(getString(R.string.find_tips_get_discovery_list_failed));
                    }
                    break;
                case start_state:
                    sharingdriveStartBean codeBena = (sharingdriveStartBean) data;
                    // On success the random_token is saved, then the chain continues with
                    // getCarInfoNet for the same vehicle_id.
                    if ("1".equals(codeBena.getCode())) {//获取车辆信息
                        sp.put("random_token", codeBena.getData().getRandom_token());
                        getCarInfoNet();
                    } else if ("-3".equals(codeBena.getCode())) {
                        toastMsg(getString(R.string.tips_vehicle_not_idle));
                    } else if ("-4".equals(codeBena.getCode())) {
                        toastMsg(getString(R.string.find_start_driving_failed));
                    } else if ("-5".equals(codeBena.getCode())) {
                        toastMsg(getString(R.string.find_insufficient_balance_unable_to_drive));
                        // Code "-5" shows the balance message and then opens the battery payment
                        // screen.
                        startActivity(new Intent(context, BatteryPayActivity.class));
                    } else {
                        // Unlisted codes show the server's reason text under a generic failure
                        // line.
                        toastMsg(getString(R.string.tips_request_failed) + "\n" + codeBena.getReason());
                    }
                    break;
                case GET_CAR_INFO:
                    CarInfo carInfo = (CarInfo) data;
                    if ("1".equals(carInfo.getCode())) {//获取车辆信息代码1成功
                        // The response is handed to DriveTool.saveCarControl before DriveActivity
                        // opens. When DateUtil.isVideoClick returns true, nothing opens.
                        DriveTool.saveCarControl(carInfo);
                        if (!DateUtil.isVideoClick()) {
                            dismissLoading();
                            startActivity(new Intent(getActivity(), DriveActivity.class).putExtra("vehicle_id", vehicle_id)
                                    .putExtra("Flashid", carInfo.getFlashid()).putExtra("usertype", "sharing"));
                        }
                    } else if ("-2".equals(carInfo.getCode())) {
                        toastMsg(getString(R.string.tips_vehicle_not_fount));
                    } else if ("-3".equals(carInfo.getCode())) {
                        toastMsg(getString(R.string.tips_vehicle_not_seized));
                    } else if ("-5".equals(carInfo.getCode())) {
                        toastMsg(getString(R.string.tips_vehicle_not_idle_being_used));
                    } else if ("-6".equals(carInfo.getCode())) {
                        toastMsg(getString(R.string.tips_vehicle_under_maintenance));
                    }
                    break;
                case SHARING_WATCH:
                    drivewatchBean watch = (drivewatchBean) data;
                    if ("1".equals(watch.getCode())) {
                        // The stream and audio settings are read from the response and passed to
                        // OnlookersActivity as string extras.
                        String video_front_encode_type = watch.getData().getTransfer_server().getCamera_front_encode_type();
                        String video_front_uuid = watch.getData().getTransfer_server().getVideo_front_uuid();
                        String video_front_server_ip = watch.getData().getTransfer_server().getVideo_front_server_ip();
                        String video_front_server_port = watch.getData().getTransfer_server().getVideo_front_server_port();
                        String uuid_audio_gst = watch.getData().getTransfer_server().getUuid_audio_gst();
                        String uuid_audio_self = watch.getData().getTransfer_server().getUuid_audio_self();
                        String vehicle_voice_type = watch.getData().getVehicle_voice_type();
                        String watch_time_length = watch.getData().getWatch_time_length();
                        String Flashid = watch.getData().getFlashid();
                        String user_role = watch.getData().getUser_role();
                        // The watch token replaces any token saved by a drive start.
                        sp.put("random_token", watch.getData().getRandom_token());
                        if (!DateUtil.isVideoClick()) {
                            dismissLoading();
                            startActivity(new Intent(getActivity(), OnlookersActivity.class).putExtra("driveusername", driveusername)
                                    .putExtra("vehicle_id", vehicle_id).putExtra("encode", video_front_encode_type).putExtra("Flashid", Flashid)
                                    .putExtra("videouuid", video_front_uuid).putExtra("videoip", video_front_server_ip).putExtra("videoport", video_front_server_port)
                                    .putExtra("audiouuidgst", uuid_audio_gst).putExtra("audiouuidself", uuid_audio_self).putExtra("audiotype", vehicle_voice_type)
                                    .putExtra("time", watch_time_length).putExtra("user_role", user_role));
                        }
                    } else if ("-3".equals(watch.getCode())) {
                        toastMsg(getString(R.string.tips_onlookers_failed));
                    } else if ("-4".equals(watch.getCode())) {
                        toastMsg(getString(R.string.find_vehicle_is_unmanned_cannot_watch));
                    } else if ("-5".equals(watch.getCode())) {
                        toastMsg(getString(R.string.tips_vehicle_not_driving));
                    } else {
                        toastMsg(getString(R.string.tips_onlookers_failed));
                    }
                    break;
                case DRIVE_STATE:
                    SharingBackDriveBean backDriveBean = (SharingBackDriveBean) data;
                    // Returns from httpResponse when the card is no longer bound, for example
                    // after unbind.
                    if (cvAppointment == null) return;
                    // Code "1" and any unknown code hide the card. Code "2" shows it and records
                    // the model and vehicle id that ivGo uses.
                    if ("1".equals(backDriveBean.getCode())) {//无状态
                        cvAppointment.setVisibility(View.GONE);
                    } else if ("2".equals(backDriveBean.getCode())) {//驾驶中
                        modeType = backDriveBean.getData().getVehicle_model();
                        vehicle_id = backDriveBean.getData().getVehicle_id();
                        cvAppointment.setVisibility(View.VISIBLE);
                    } else {
                        cvAppointment.setVisibility(View.GONE);
                    }
                    break;
                case H5:
                    BaseInfo baseInfo = (BaseInfo) data;
                    // On success the agreement URL is cached and the dialog opens; on failure the
                    // agreement step is skipped and the start goes ahead directly.
                    if ("1".equals(baseInfo.getCode())) {
                        share_user_url = baseInfo.getPage_owner_lessee();
                        showSharingUserAgreemnet(vehicle_id);
                    } else {
                        getStateNet(vehicle_id);
                    }
                    break;
                case QUESTION:
                    H5pageBean h5 = (H5pageBean) data;
                    if ("1".equals(h5.getCode())) {
                        // The URL is cached on every success, but a page opens only when a tvGoBuy
                        // tap is waiting for it.
                        shopurl = h5.getPageShopUrl();
                        if (webflag == 2) {
                            webflag = 0;
                            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("title", getString(R.string.me_my_Shop)).putExtra("url", h5.getPageShopUrl()).putExtra("isUrl", true));
                        }
                    } else {
                        toastMsg(StringUtil.getRstring(R.string.network_error_server));
                    }
                    break;
            }
        } else {
            // On failure, data carries the error message text, empty while the token is refreshed.
            if (!TextUtils.isEmpty((String) data)) {
                toastMsg((String) data);
            }
        }
    }

    private void setUrl() {
        Logger.e("jrq", "-----page_forum------" + page_forum);
        if (webView == null) return;
        if (!TextUtils.isEmpty(page_forum))
            webView.loadUrl(page_forum);
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy so that it releases its resources with
        // the fragment.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Agreement page URL; while it is empty, the next start fetches it.
     */
    String share_user_url = "";
    String phone = "";
    /**
     * Vehicle shared by the start, car-info and watch flows, and also set by the drive-state
     * response.
     */
    String vehicle_id = "";
    String driveusername = "";
}
