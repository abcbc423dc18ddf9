/*
 * Runs the home tab. It shows the signed-in user's vehicles as swipeable pages and reacts to
 * per-vehicle actions that those pages post on LiveEventBus. Each action becomes a network
 * request, and the reply comes back to httpResponse tagged with a request-code constant. Driving
 * is a chain: START_CAR_DRIVE calls getStateNet, its reply calls getCarInfoNet, and that reply
 * opens a drive screen chosen by model, with vehicle_id, nickName and the stored random_token
 * carrying state between the steps. Sharing runs a similar chain from SHARE_OTHER through
 * getshareInfo to a platform popup. The car list is fetched again on resume, on matching MQTT
 * messages and after each change that succeeds.
 */
package com.garsalor.jingyuan.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.king.zxing.CameraScan;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.WebActivity;
import com.garsalor.jingyuan.activity.homePage.AdvenActivateActivity;
import com.garsalor.jingyuan.activity.homePage.ChooseVehicleModelActivity;
import com.garsalor.jingyuan.activity.homePage.ClaimCarActivity;
import com.garsalor.jingyuan.activity.homePage.ContactUsActivity;
import com.garsalor.jingyuan.activity.homePage.DriveActivity;
import com.garsalor.jingyuan.activity.homePage.HelpDeskactivity;
import com.garsalor.jingyuan.activity.homePage.MainActivity;
import com.garsalor.jingyuan.activity.homePage.OnlookersActivity;
import com.garsalor.jingyuan.activity.homePage.SimMangerActivity;
import com.garsalor.jingyuan.activity.homePage.WebMidActivity;
import com.garsalor.jingyuan.activity.homePage.driveLocal.DriveLocalDumperActivity;
import com.garsalor.jingyuan.activity.homePage.driveLocal.DriveLocalExcavatorActivity;
import com.garsalor.jingyuan.activity.homePage.driveLocal.DriveLocalLoaderActivity;
import com.garsalor.jingyuan.activity.homePage.driveLocal.DriveLocalTankActivity;
import com.garsalor.jingyuan.activity.my.SimVIPActivity;
import com.garsalor.jingyuan.activity.my.myvip.SubscribeActivity;
import com.garsalor.jingyuan.adapter.ViewPager2Adapter;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.base.BaseFragment;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.CarInfo;
import com.garsalor.jingyuan.bean.CarListPostBean;
import com.garsalor.jingyuan.bean.H5pageBean;
import com.garsalor.jingyuan.bean.MyCarDetialsInfo;
import com.garsalor.jingyuan.bean.MyCarInfo;
import com.garsalor.jingyuan.bean.ShareInfoBean;
import com.garsalor.jingyuan.bean.UserInfo;
import com.garsalor.jingyuan.bean.drivewatchBean;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.tools.DriveTool;
import com.garsalor.jingyuan.ui.CarUpdateNameAndMarkDialog;
import com.garsalor.jingyuan.ui.ScanDialog;
import com.garsalor.jingyuan.ui.ShowSharePopupwindow;
import com.garsalor.jingyuan.ui.TipsAndWarningDialog;
import com.garsalor.jingyuan.ui.TipsDialog;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.CopyButtonLibrary;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.FileUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.RealNameAuthenticationDialog;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

import io.reactivex.Flowable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;

import me.relex.circleindicator.CircleIndicator3;

import okhttp3.RequestBody;

/**
 * Implements HttpRxListener so that every request except the detail fetch reports back to
 * httpResponse, which picks the handling branch from the request code.
 */
public class HomeFragment extends BaseFragment implements HttpRxListener {
    /**
     * Checked in onActivityResult: a result that comes back with this code and RESULT_OK is
     * parsed, and its text is sent to getClaimNet as the vehicle's flash id.
     */
    private static final int REQUEST_CODE_SCAN = 0;

    //==========================接口区==========================
    private static final int CAR_LIST = 1;
    private static final int GET_CAR_INFO = 3;              //获取车辆信息
    private static final int start_state = 4;               //设备是否已开启,才能开车
    private static final int MarkNet = 5;                   //更改车名接口
    private static final int Unbind = 6;                    //解绑接口
    private static final int CompleteShare = 7;             //完成分享接口
    private static final int SHARING_WATCH = 8;             //正在分享的车辆在分享一辆进行观看
    private static final int SHARING_DETIALS = 11;          //车辆配置
    private static final int GET_USER_INFO = 12;          //个人信息
    private static final int UPDATE_FIRMWARE =13 ;           //固件升级
    private static final int QUESTION = 15;                 //新手教程接口
    private static final int CAR_LIST_DETIALS = 16;
    private static final int SHARE_INFO = 17;               //分享车辆信息
    private static final int AdoptVehicle = 10;             //认领车辆


    /**
     * Pager with one page per vehicle. Its selected index is mirrored in nowPosition so that
     * refreshes keep loading details for the page on screen.
     */
    @BindView(R.id.viewpager2)
    ViewPager2 viewpager2;
    @BindView(R.id.Indicator)
    CircleIndicator3 Indicator;
    @BindView(R.id.rlMainNoCar)
    RelativeLayout rlMainNoCar;
    /**
     * Text page counter in the form current/total. It is shown instead of the dot indicator once
     * there are more than five vehicles.
     */
    @BindView(R.id.tvHomeBottomNum)
    TextView tvHomeBottomNum;
    @BindView(R.id.ivScan)
    TextView ivScan;

    /**
     * Created again in every shareFace call and registered with that call's ShareDialog.
     */
    CallbackManager callbackManager;
    ShowSharePopupwindow showSharePopupWindow;

    private ViewPager2Adapter viewPager2Adapter;
    /**
     * Preferences wrapper. Here it holds the random_token written by the start_state and
     * SHARING_WATCH replies, which getCarInfoNet reads when it builds its request.
     */
    private SPUtils sp = SPUtils.getInstance();
    /**
     * Vehicle that the drive or watch flow is working on. getStateNet and getWatchCarInfo set it,
     * and getCarInfoNet and the GET_CAR_INFO and SHARING_WATCH replies read it, so those replies
     * use whichever vehicle was set last.
     */
    private String vehicle_id = "";                 //当前车的ID
    private String share_vehicle_id = "";           //分享观看时的车
    private String share_url = "";
    /**
     * Driver name taken from the CAR_SHARE_LOOKING event and passed to OnlookersActivity when the
     * watch reply succeeds.
     */
    private String driveusername = "";
    private String nickName = "";                 //车辆备注，开车时存入车辆控制信息
    /**
     * allPosition is the vehicle count from the last non-empty car list. nowPosition is the
     * selected page index and survives list refreshes. Example: with 7 vehicles and page index 2
     * selected, the counter reads "3/7".
     */
    int allPosition = 0;
    int nowPosition = 0;


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent, and the returned view becomes the fragment's root.
        View rootView = View.inflate(getActivity(), R.layout.fragment_buy_home, null);
        return rootView;
    }

    @Override
    public void initData() {
        // Publishes the screen size to the App statics and loads phone before anything else,
        // because every request built in this class puts phone into its parameters.
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        App.screenHeight = dm.heightPixels;
        App.screenWidth = dm.widthPixels;
        phone = SPUtils.getInstance().getPhone();
        viewPager2Adapter = new ViewPager2Adapter(context);
        viewpager2.setAdapter(viewPager2Adapter);
        Indicator.setViewPager(viewpager2);
        // Registering the indicator's observer lets the dots recount whenever setList changes the
        // adapter's data.
        viewPager2Adapter.registerAdapterDataObserver(Indicator.getAdapterDataObserver());
        viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Logger.e("当前页面---:" + position);
                // Keeping the index here lets the next CAR_LIST reply fetch details for the page
                // the user is on rather than always the first one.
                nowPosition = position;
                tvHomeBottomNum.setText((position + 1) + "/" + allPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        initCarEvent();
        getH5();
    }

    private void initCarEvent() {
        LiveEventBus.get("mqtt_info", String.class).observe(HomeFragment.this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if (s!=null) {
                    // An MQTT payload arrives as one string made of the topic and the body joined
                    // by "_topic_message". Only messages on this user's common topic, built from
                    // phone, trigger a list refresh, and that refresh runs without the loading
                    // dialog.
                    String topic = s.split("_topic_message", -1)[0];
                    String message = s.split("_topic_message", -1)[1];
                    String currentTopic = "realfly/app/" + phone + "/common";
                    Logger.e("mqtt-home-->" + message);
                    if (topic.equals(currentTopic)) {
                        //车辆状态改变时 需要更新车辆列表
                        getCarList(false);
                    }
                }
            }
        });
        //固件升级
        LiveEventBus.get("UPDATE_FIRMWARE_VERSION", MyCarInfo.VehicleListBean.class).observe(HomeFragment.this, new Observer<MyCarInfo.VehicleListBean>() {
            @Override
            public void onChanged(@Nullable MyCarInfo.VehicleListBean vehicleListBean) {
                if (vehicleListBean!=null) {
                    showUpdateDialog(vehicleListBean.getFirmware_version(), vehicleListBean.getFirmware_version_latest(), vehicleListBean.getVehicle_id());
                }

            }
        });
        //车改名、车备注
        LiveEventBus.get("UP_CAR_NAME", MyCarInfo.VehicleListBean.class).observe(HomeFragment.this, new Observer<MyCarInfo.VehicleListBean>() {
            @Override
            public void onChanged(@Nullable MyCarInfo.VehicleListBean vehicleListBean) {
                if (vehicleListBean!=null) {
                    showEditNameDialog(vehicleListBean.getName(), vehicleListBean.getMark(), vehicleListBean.getVehicle_id());
                }

            }
        });
        //车型选择
        LiveEventBus.get("CHOOSE_CAR_MODEL", MyCarInfo.VehicleListBean.class).observe(HomeFragment.this, new Observer<MyCarInfo.VehicleListBean>() {
            @Override
            public void onChanged(@Nullable MyCarInfo.VehicleListBean vehicleListBean) {
                // 进入选择车辆型号
                if (vehicleListBean!=null) {
                    startActivity(new Intent(context, ChooseVehicleModelActivity.class).putExtra("id", vehicleListBean.getVehicle_id()).putExtra("modelname", vehicleListBean.getModel_name()));
                }

            }
        });
        // The SIM events carry a vehicle id string. SIM_CAR ignores it, OFFICIAL_SIM_CAR forwards
        // it as vehicle_id, and UNBOUND_SIM asks for confirmation before the unbind request is
        // sent.
        LiveEventBus.get("SIM_CAR", String.class).observe(HomeFragment.this, s -> {
            startActivity(new Intent(context, SimMangerActivity.class));
        });

        LiveEventBus.get("OFFICIAL_SIM_CAR", String.class).observe(HomeFragment.this, s -> {
            startActivity(new Intent(context, SimVIPActivity.class).putExtra("vehicle_id", s));
        });

        LiveEventBus.get("UNBOUND_SIM", String.class).observe(HomeFragment.this, s -> {
            showUnboundDialog(s);
        });
        //车辆进行观看
        LiveEventBus.get("CAR_SHARE_LOOKING", MyCarInfo.VehicleListBean.class).observe(HomeFragment.this, new Observer<MyCarInfo.VehicleListBean>() {
            @Override
            public void onChanged(@Nullable MyCarInfo.VehicleListBean vehicleListBean) {
                // Stores the sharing driver's name before the watch request, so it is in place
                // when the SHARING_WATCH reply builds the onlooker screen.
                driveusername = vehicleListBean.getSharing_drive_user();
                getWatchCarInfo(vehicleListBean.getVehicle_id());
            }
        });

        //车辆进行开车
        LiveEventBus.get("START_CAR_DRIVE", MyCarInfo.VehicleListBean.class).observe(HomeFragment.this, new Observer<MyCarInfo.VehicleListBean>() {
            @Override
            public void onChanged(MyCarInfo.VehicleListBean vehicleListBean) {
                // VIP_STATE -1 is what setUserData writes for a non-common member with no
                // subscription and no remaining days. That state blocks driving and offers the
                // subscription screen instead.
                if (SPUtils.getInstance().getVIP_STATE()==-1) {
                    TipsDialog tipsDialog = new TipsDialog(getActivity(), new TipsDialog.OnclickCallBck() {
                        @Override
                        public void onClick() {
                            startActivity(new Intent(context, SubscribeActivity.class));
                        }
                    });
                    tipsDialog.setMsg(context.getString(R.string.home_tips_no_members_no_drive));
                    tipsDialog.create();
                    tipsDialog.show();
                    return;
                }
                if (vehicleListBean!=null) {
                    // The vehicle mark is kept in nickName and later written into the saved car
                    // control data when GET_CAR_INFO succeeds. A missing mark becomes an empty
                    // string.
                    nickName = TextUtils.isEmpty(vehicleListBean.getMark()) ? "" : vehicleListBean.getMark();
                    //第一步 开车前判断
                    if (!DateUtil.isVideoClickBefore()) {
                        SPUtils.getInstance().putCONTROL_TYPE(vehicleListBean.getModel_type());
                        SPUtils.getInstance().putCONTROL_MODEL_PRESET(vehicleListBean.getModel_preset());
                        getStateNet(vehicleListBean.getVehicle_id());
                    }
                } else {
                    toastMsg(context.getString(R.string.home_tips_get_vehicle_info_error));
                }


            }
        });


        //完成分享
        LiveEventBus.get("OVER_SHARE", String.class).observe(HomeFragment.this, s -> {
            // The event carries the id of the vehicle whose share should end, and the
            // CompleteShare reply reports the result.
            getCompleteShare(s);
        });

        //车辆详情
        LiveEventBus.get("get_car_list_detials", CarListPostBean.class).observe(HomeFragment.this, new Observer<CarListPostBean>() {
            @Override
            public void onChanged(CarListPostBean bean) {
                // A detail request triggered from a page shows the loading dialog, unlike the
                // silent detail fetch that follows a list refresh.
                getCarListDetials(bean.getPosition(), bean.getVehicle_id(), true);
            }
        });

        //分享车辆
        LiveEventBus.get("SHARE_OTHER", String.class).observe(HomeFragment.this, new Observer<String>() {
            @Override
            public void onChanged(String vehicle_id) {
                // Returns early when isFastClick reports true, so no share request is sent for
                // that event.
                if (DateUtil.isFastClick()) {
                    return;
                }
                //获取分享信息
                getshareInfo(vehicle_id);
            }
        });


    }


    String phone;

    @OnClick({R.id.rlOfficialShop, R.id.tvbuynow, R.id.rlContactUs, R.id.rlHelpDesk, R.id.rlBeginners, R.id.ivScan,R.id.tvActive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvActive:
            case R.id.ivScan:
                // The activate and scan buttons both open the activation screen, but only when a
                // token is stored. Otherwise the host activity, which must be MainActivity for the
                // cast to succeed, shows its login prompt.
                if (!"".equals(SPUtils.getInstance().getToken())) {
                    startActivity(new Intent(getActivity(), AdvenActivateActivity.class));
                } else {
                    if (getActivity() != null) {
                        ((MainActivity) getActivity()).loginTips();
                    }
                }

                break;
            case R.id.rlBeginners:
                //新手教程
                if (!TextUtils.isEmpty(helpurl)) {
                    startActivity(new Intent(getActivity(), WebActivity.class).putExtra("title", getString(R.string.me_help_center)).putExtra("url", helpurl).putExtra("isUrl", true));
                } else {
                    // helpurl is still empty here, so webflag records the wanted page (1 for help,
                    // 2 for shop) and the H5 page request is sent again. The QUESTION reply opens
                    // that page and resets webflag to 0.
                    webflag = 1;
                    Flowable<H5pageBean> gethelppage = RtRxOkHttp.getInstance().getApiService().getH5Page();
                    RtRxOkHttp.getInstance().createRtRx(getActivity(), gethelppage, this, QUESTION);
                }

                break;
            case R.id.rlContactUs:
                //联系我们
                startActivity(new Intent(getActivity(), ContactUsActivity.class));
                break;
            case R.id.rlHelpDesk:
                //帮助中心
                startActivity(new Intent(getActivity(), HelpDeskactivity.class));
                break;
            case R.id.rlOfficialShop:
            case R.id.tvbuynow:
                //官网
                if (!TextUtils.isEmpty(shopurl)) {
                    startActivity(new Intent(getActivity(), WebMidActivity.class).putExtra("title", getResources().getString(R.string.go_to_official_shop)).putExtra("url", shopurl).putExtra("isUrl", true));
                } else {
                    webflag = 2;
                    Flowable<H5pageBean> gethelppage = RtRxOkHttp.getInstance().getApiService().getH5Page();
                    RtRxOkHttp.getInstance().createRtRx(getActivity(), gethelppage, this, QUESTION);
                }

                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        Logger.e("jyapp", "-----homefragment onResume---");
        // An empty stored token means no signed-in user, so no list is requested and the views
        // keep whatever they showed before.
        if (!"".equals(SPUtils.getInstance().getToken())) {
            getCarList(true);
        }
    }

    /**
     * 获取车辆列表
     */
    public void getCarList(boolean loading) {
        // The loading flag only controls the dialog. The reply is handled in the CAR_LIST branch,
        // which replaces the adapter list and chooses between the pager and the no-car view.
        if (loading) {
            showLoading();
        }

        HashMap<String, String> mapBase = Constants.getBaseMap();
        mapBase.put("phone", phone);
        Flowable<MyCarInfo> myCarInfoFlowable = RtRxOkHttp.getInstance().getApiService().getMyCarListNet(mapBase);
        RtRxOkHttp.getInstance().createRtRx(getActivity(), myCarInfoFlowable, this, CAR_LIST);
    }

    /**
     * 车辆详情
     */

    public void getCarListDetials(int postion, String vehicle_id, boolean loading) {
        if (loading) {
            showLoading();
        }

        HashMap<String, String> mapBase = Constants.getBaseMap();
        mapBase.put("phone", phone);
        mapBase.put("vehicle_id", vehicle_id);
        Flowable<MyCarDetialsInfo> myCarDetialsInfoFlowable = RtRxOkHttp.getInstance().getApiService().getMyCarListDetialsNet(mapBase);
        // Uses its own listener so the reply updates a single page in place: the details are
        // attached to the vehicle at postion in the adapter's current list, and then the list is
        // set again. A position at or beyond the current list size is skipped, which leaves a list
        // that shrank in the meantime unchanged.
        RtRxOkHttp.getInstance().createRtRx(getActivity(), myCarDetialsInfoFlowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object callBack, boolean isSuccess, int requestCode) {
                dismissLoading();
                if (isSuccess) {
                    if (requestCode == CAR_LIST_DETIALS) {
                        MyCarDetialsInfo data = (MyCarDetialsInfo) callBack;
                        if ("1".equals(data.getCode())) {
                            if (data != null) {
                                if (data.getData() != null) {
                                    if (viewPager2Adapter != null) {
                                        List<MyCarInfo.VehicleListBean> list = viewPager2Adapter.getList();
                                        if (list != null) {
                                            if (postion < list.size()) {
                                                list.get(postion).setDetials(data.getData());
                                                viewPager2Adapter.setList(list);
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                } else {
                    // On failure callBack is the error message string, and a toast appears only
                    // when that message is non-empty.
                    String msg = (String) callBack;
                    //failure
                    if (!TextUtils.isEmpty(msg)) {
                        CommonUtil.toast(msg);
                    }
                }
            }
        }, CAR_LIST_DETIALS);
    }

    /**
     * 车辆状态
     *
     * @param vehicle_id
     */
    private void getStateNet(String vehicle_id) {
        // Empty ids are ignored. The id is stored in the vehicle_id field and as the selected car
        // in preferences before the request, because getCarInfoNet and the GET_CAR_INFO reply read
        // it back later.
        if (TextUtils.isEmpty(vehicle_id)) {
            return;
        }
        this.vehicle_id = vehicle_id;
        SPUtils.getInstance().putSELECTED_CAR_ID(vehicle_id);
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("vehicle_id", vehicle_id);
        map.put("phone", phone);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getStartStateNet(map);
        RtRxOkHttp.getInstance().createRtRx(getActivity(), flowable, this, start_state);
    }

    private void getCarInfoNet() {
        //首先随机数没有，就去启动一次
        App.startControlRandom();
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("uuid_random_string", sp.getString("random_token", "00000000"));
        map.put("vehicle_id", vehicle_id);
        map.put("phone", phone);
        Flowable<CarInfo> flowable = RtRxOkHttp.getInstance().getApiService().getCarInfoNet(map);
        RtRxOkHttp.getInstance().createRtRx(getActivity(), flowable, this, GET_CAR_INFO);
    }


    /**
     * 扫码认领车辆
     */
    private void getClaimNet(String flashid) {
        // The base map goes as the first argument, while phone and the scanned flash id go in a
        // request body. The reply lands in the AdoptVehicle branch.
        HashMap<String, String> mapBase = Constants.getBaseMap();
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("flashid", flashid);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(map);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getClaimNet(mapBase, body);
        RtRxOkHttp.getInstance().createRtRx(getActivity(), flowable, this, AdoptVehicle);

    }

    /**
     * 车改名 车备注
     *
     * @param name
     * @param owner_mark
     * @param vehicle_id
     */
    private void getMarkNet(String name, String owner_mark, String vehicle_id) {
        // The new name and mark go in a request body. A successful MarkNet reply refreshes the car
        // list so the pages show the edited values.
        HashMap<String, String> mapBase = Constants.getBaseMap();
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("name", name);
        map.put("owner_mark", owner_mark);
        map.put("vehicle_id", vehicle_id);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(map);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getCarUpdateNameNet(mapBase, body);
        RtRxOkHttp.getInstance().createRtRx(context, flowable, this, MarkNet);
    }


    /**
     * Sent only after the confirmation dialog in showUnboundDialog. The Unbind reply refreshes the
     * list on "1", maps codes -1 to -5 to messages, and shows nothing for any other code.
     */
    private void getUnbindNet(String vehicle_id) {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("vehicle_id", vehicle_id);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getUnBindCar(map);
        RtRxOkHttp.getInstance().createRtRx(context, flowable, this, Unbind);
    }

    /**
     * 停止分享
     *
     * @param vehicle_id
     */
    private void getCompleteShare(String vehicle_id) {
        // The CompleteShare reply refreshes the list on "1". Codes outside the listed cases get
        // the generic failure toast.
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("vehicle_id", vehicle_id);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getCompleteShare(map);
        RtRxOkHttp.getInstance().createRtRx(context, flowable, this, CompleteShare);
    }

    /**
     * 车辆进行观看
     *
     * @param vehicle_id
     */
    private void getWatchCarInfo(String vehicle_id) {
        // Sets the shared vehicle_id that the SHARING_WATCH reply later passes to
        // OnlookersActivity.
        HashMap<String, String> map = Constants.getBaseMap();
        this.vehicle_id = vehicle_id;
        map.put("vehicle_id", vehicle_id);
        map.put("phone", phone);
        Flowable<drivewatchBean> getdriveWatch = RtRxOkHttp.getInstance().getApiService().getsharingWatchStart(map);
        RtRxOkHttp.getInstance().createRtRx(getActivity(), getdriveWatch, this, SHARING_WATCH);
    }

    /**
     * Called after a successful claim. The GET_USER_INFO reply recomputes VIP_STATE through
     * setUserData.
     */
    private void getUserInfo() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        Flowable<UserInfo> flowable = RtRxOkHttp.getInstance().getApiService().getUserInfoNet(map);
        RtRxOkHttp.getInstance().createRtRx(getActivity(), flowable, this, GET_USER_INFO);
    }

    /**
     * 升级固件
     * @param vehicle_id
     */
    private void getUpdateFirmware(String vehicle_id) {
        // Reached from the confirmation in showUpdateDialog. The reply only shows a toast and does
        // not refresh the list.
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("vehicle_id", vehicle_id);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getUpdateFirmware(map);
        RtRxOkHttp.getInstance().createRtRx(getActivity(), flowable, this, UPDATE_FIRMWARE);
    }

    /**
     * webflag is 0 when no page is waiting. The help click sets it to 1 and the shop click sets it
     * to 2, so that the next QUESTION reply opens the right page.
     */
    private int webflag = 0;
    private String shopurl = "";
    private String helpurl = "";

    /**
     * Prefetched from initData so that later help and shop clicks can open the cached URLs without
     * waiting for a request.
     */
    private void getH5() {
        Flowable<H5pageBean> gethelppage = RtRxOkHttp.getInstance().getApiService().getH5Page();
        RtRxOkHttp.getInstance().createRtRx(getActivity(), gethelppage, this, QUESTION);
    }

    @Override
    public void httpResponse(Object callBack, boolean isSuccess, int requestCode) {
        // On success callBack is the parsed bean for the request code and is cast to match it. On
        // failure it is a message string.
        dismissLoading();
        if (isSuccess) {
            switch (requestCode) {
                case UPDATE_FIRMWARE:
                    BaseInfo baseInfo0 = (BaseInfo) callBack;
                    if ("1".equals(baseInfo0.getCode())) {
                        toastMsg(getString(R.string.home_tips_wait_for_firmware_update_success));
                    } else {
                        toastMsg(getString(R.string.tips_request_failed));
                    }
                    break;
                case CAR_LIST:
                    MyCarInfo info = (MyCarInfo) callBack;
                    if ("1".equals(info.getCode())) {
                        // Returns without touching any view when the bound pager is null.
                        if(viewpager2==null) return;
                        if (info.getVehicle_list() != null && info.getVehicle_list().size() > 0) {
                            allPosition = info.getVehicle_list().size();
                            viewPager2Adapter.setList(info.getVehicle_list());
                            if(nowPosition<info.getVehicle_list().size()) {
                                //获取当前页车辆详情
                                getCarListDetials(nowPosition,info.getVehicle_list().get(nowPosition).getVehicle_id(),false);
                            }
                            viewpager2.setVisibility(View.VISIBLE);
                            // More than five vehicles switches from dots to the text counter. With
                            // 5 vehicles the dots show; with 6 and the first page selected the
                            // counter shows "1/6".
                            if (allPosition > 5) {
                                tvHomeBottomNum.setVisibility(View.VISIBLE);
                                tvHomeBottomNum.setText((nowPosition+1)+"/"+allPosition);
                                Indicator.setVisibility(View.GONE);
                            }else {
                                tvHomeBottomNum.setVisibility(View.GONE);
                                Indicator.setVisibility(View.VISIBLE);
                            }
                            rlMainNoCar.setVisibility(View.GONE);
                        } else {
                            // A successful reply with an empty or missing list hides the pager,
                            // dots and counter and shows the no-car layout. A code other than "1"
                            // leaves the views as they were.
                            Logger.e("jyapp", "===无车=====");
                            viewpager2.setVisibility(View.GONE);
                            Indicator.setVisibility(View.GONE);
                            tvHomeBottomNum.setVisibility(View.GONE);
                            rlMainNoCar.setVisibility(View.VISIBLE);

                        }
                    }
                    break;
                case GET_CAR_INFO:
                    CarInfo carInfo = (CarInfo) callBack;
                    if ("1".equals(carInfo.getCode())) {
                        //保存车辆当前状态
                        //存起来备用
                        carInfo.setNick_name("" + nickName);
                        DriveTool.saveCarControl(carInfo);
                        //第二步 开车前判断
                        if (!DateUtil.isVideoClick()) {
                            SPUtils.getInstance().putCONTROL_TYPE(carInfo.getModel_type());
                            // The model type picks the drive screen: four types have their own
                            // local screens, and any other type opens DriveActivity. Every target
                            // gets the same vehicle_id, Flashid and usertype extras.
                            if (carInfo.getModel_type().equals("dumper_wl_001")){
                                startActivity(new Intent(getActivity(), DriveLocalDumperActivity.class)
                                        .putExtra("vehicle_id", vehicle_id)
                                        .putExtra("Flashid", carInfo.getFlashid())
                                        .putExtra("usertype", "normal"));
                            }else if (carInfo.getModel_type().equals("loader_wl_001")){
                                startActivity(new Intent(getActivity(), DriveLocalLoaderActivity.class)
                                        .putExtra("vehicle_id", vehicle_id)
                                        .putExtra("Flashid", carInfo.getFlashid())
                                        .putExtra("usertype", "normal"));
                            }else if (carInfo.getModel_type().equals("excavator_wl_001")){
                                startActivity(new Intent(getActivity(), DriveLocalExcavatorActivity.class)
                                        .putExtra("vehicle_id", vehicle_id)
                                        .putExtra("Flashid", carInfo.getFlashid())
                                        .putExtra("usertype", "normal"));
                            }else if (carInfo.getModel_type().equals("tank_hl_001")){
                                startActivity(new Intent(getActivity(), DriveLocalTankActivity.class)
                                        .putExtra("vehicle_id", vehicle_id)
                                        .putExtra("Flashid", carInfo.getFlashid())
                                        .putExtra("usertype", "normal"));
                            } else {
                                startActivity(new Intent(getActivity(), DriveActivity.class)
                                        .putExtra("vehicle_id", vehicle_id)
                                        .putExtra("Flashid", carInfo.getFlashid())
                                        .putExtra("usertype", "normal"));
                            }
                        }
                    } else if ("-2".equals(carInfo.getCode())) {
                        toastMsg(getString(R.string.vehicle_not_found));
                    } else if ("-3".equals(carInfo.getCode())) {
                        toastMsg(getString(R.string.tips_vehicle_not_seized));
                    } else if ("-5".equals(carInfo.getCode())) {
                        toastMsg(getString(R.string.tips_vehicle_not_idle));
                    } else if ("-6".equals(carInfo.getCode())) {
                        toastMsg(getString(R.string.tips_vehicle_under_maintenance));
                    }
                    break;
                case start_state:
                    BaseInfo baseInfo = (BaseInfo) callBack;
                    // Codes "1" and "-7" take the same path. Both keep the returned random_token
                    // and continue to getCarInfoNet, showing the loading dialog again because
                    // httpResponse has just dismissed it. Code -3 also refreshes the list, and -14
                    // offers the subscription screen like the membership check. Unlisted codes
                    // show the generic failure toast, plus the server's reason on a new line when
                    // one is given.
                    if ("1".equals(baseInfo.getCode())) {
                        showLoading();
                        sp.put("random_token", baseInfo.getRandom_token());
                        getCarInfoNet();
                    } else if ("-2".equals(baseInfo.getCode())) {
                        toastMsg(getString(R.string.user_not_found));
                    } else if ("-3".equals(baseInfo.getCode())) {
                        toastMsg(getString(R.string.vehicle_unbind));
                        getCarList(true);
                    } else if ("-5".equals(baseInfo.getCode())) {
                        toastMsg(getString(R.string.vehicle_occupy));
                    } else if ("-6".equals(baseInfo.getCode())) {
                        toastMsg(getString(R.string.vehicle_maintain));
                    } else if ("-7".equals(baseInfo.getCode())) {
                        showLoading();
                        sp.put("random_token", baseInfo.getRandom_token());
                        getCarInfoNet();
                    } else if ("-8".equals(baseInfo.getCode())) {
                        toastMsg(getString(R.string.sim_expire));
                    } else if ("-9".equals(baseInfo.getCode())) {
                        toastMsg(getString(R.string.sim_not_recognized));
                    } else if ("-10".equals(baseInfo.getCode())) {
                        toastMsg(getString(R.string.sim_excess_flow));
                    } else if ("-11".equals(baseInfo.getCode())) {
                        toastMsg(getString(R.string.vehicle_not_boot));
                    } else if ("-12".equals(baseInfo.getCode())) {
                        toastMsg(getString(R.string.home_tips_server_fetch_failed));
                    } else if ("-13".equals(baseInfo.getCode())) {
                        toastMsg(getString(R.string.time_out_of_limit));
                    } else if ("-14".equals(baseInfo.getCode())) {
                        TipsDialog tipsDialog = new TipsDialog(getActivity(), new TipsDialog.OnclickCallBck() {
                            @Override
                            public void onClick() {
                                startActivity(new Intent(context, SubscribeActivity.class));
                            }
                        });
                        tipsDialog.setMsg(getString(R.string.home_tips_no_members_no_drive));
                        tipsDialog.create();
                        tipsDialog.show();
                    } else {
                        String msg = baseInfo.getReason();
                        CommonUtil.toast(getString(R.string.tips_request_failed) + (!TextUtils.isEmpty(msg) ? "\n" + msg : ""));
                    }
                    break;
                case MarkNet:
                    BaseInfo info2 = (BaseInfo) callBack;
                    if (info2.getCode().equals("1")) {
                        getCarList(true);
                    } else {
                        toastMsg(getString(R.string.fail_to_modify));
                    }
                    break;
                case Unbind:
                    BaseInfo info3 = (BaseInfo) callBack;
                    switch (info3.getCode()) {
                        case "1":
                            toastMsg(getString(R.string.unbundling_success));
                            getCarList(true);
                            break;
                        case "-1":
                            toastMsg(getString(R.string.parameter_format_error));
                            break;
                        case "-2":
                            toastMsg(getString(R.string.user_not_found));
                            break;
                        case "-3":
                            toastMsg(getString(R.string.vehicle_not_belong_to_user));
                            break;
                        case "-4":
                            toastMsg(getString(R.string.unbundling_failure));
                            break;
                        case "-5":
                            toastMsg(getString(R.string.unbind_failed_need_verify));
                            break;
                    }
                    break;
                case CompleteShare:
                    BaseInfo info4 = (BaseInfo) callBack;
                    switch (info4.getCode()) {
                        case "1":
                            toastMsg(getString(R.string.home_stop_share1));
                            getCarList(true);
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
                    break;

                case SHARING_WATCH:
                    drivewatchBean dbean = (drivewatchBean) callBack;
                    if ("1".equals(dbean.getCode())) {
                        // The watch reply carries the front video encoder, stream id, server
                        // address and port from the transfer server, two audio stream ids, the
                        // voice type, the watch time, the user role and the flash id. All of these
                        // are passed as extras to OnlookersActivity.
                        String videoframeencoder = dbean.getData().getTransfer_server().getCamera_front_encode_type();
                        String videoframestream_uuid = dbean.getData().getTransfer_server().getVideo_front_uuid();

                        String videoframeip = dbean.getData().getTransfer_server().getVideo_front_server_ip();
                        String videoframeport = dbean.getData().getTransfer_server().getVideo_front_server_port();

                        String audiostream_uuid_gst = dbean.getData().getTransfer_server().getUuid_audio_gst();
                        String audiostream_uuid_self = dbean.getData().getTransfer_server().getUuid_audio_self();
                        String audiostream_type = dbean.getData().getVehicle_voice_type();
                        String watch_time_length = dbean.getData().getWatch_time_length();

                        String Flashid = dbean.getData().getFlashid();
                        String user_role = dbean.getData().getUser_role();
                        //随机数
                        sp.put("random_token", dbean.getData().getRandom_token());
                        if (!DateUtil.isVideoClick()) {
                            startActivity(new Intent(getActivity(), OnlookersActivity.class)
                                    .putExtra("driveusername", driveusername)
                                    .putExtra("vehicle_id", vehicle_id)
                                    .putExtra("encode", videoframeencoder)
                                    .putExtra("Flashid", Flashid)
                                    .putExtra("videouuid", videoframestream_uuid)
                                    .putExtra("videoip", videoframeip)
                                    .putExtra("videoport", videoframeport)
                                    .putExtra("audiouuidgst", audiostream_uuid_gst)
                                    .putExtra("audiouuidself", audiostream_uuid_self)
                                    .putExtra("audiotype", audiostream_type)
                                    .putExtra("time", watch_time_length)
                                    .putExtra("user_role", user_role));
                        }
                    } else if ("-3".equals(dbean.getCode())) {
                        toastMsg(getString(R.string.tips_onlookers_failed));
                    } else if ("-4".equals(dbean.getCode())) {
                        toastMsg(getString(R.string.tips_vehicle_not_share));
                    } else if ("-5".equals(dbean.getCode())) {
                        toastMsg(getString(R.string.tips_vehicle_not_driving));
                    } else {
                        toastMsg(getString(R.string.tips_onlookers_failed));
                    }
                    break;
                case GET_USER_INFO:
                    UserInfo userInfo = (UserInfo) callBack;
                    if ("1".equals(userInfo.getCode())) {
                        setUserData(userInfo);
                    }
                    break;
                case QUESTION:
                    H5pageBean pageBean = (H5pageBean) callBack;
                    if ("1".equals(pageBean.getCode())) {
                        //保存帮助中心和商城地址
                        helpurl = pageBean.getPageCockpitQa();
                        shopurl = pageBean.getPageShopUrl();
                        if (webflag == 1) {
                            webflag = 0;
                            startActivity(new Intent(getActivity(), WebActivity.class)
                                    .putExtra("title", getString(R.string.me_help_center)).putExtra("url", pageBean.getPageCockpitQa()).putExtra("isUrl", true));
                        } else if (webflag == 2) {
                            webflag = 0;
                            startActivity(new Intent(getActivity(), WebActivity.class)
                                    .putExtra("title", getString(R.string.me_my_Shop)).putExtra("url", pageBean.getPageShopUrl()).putExtra("isUrl", true));
                        }
                    }
                    break;
                case  AdoptVehicle:
                    BaseInfo baseInfo4 = (BaseInfo) callBack;
                    switch (baseInfo4.getCode()) {
                        case "1":
                            // On success the claimed id is kept in claimid, and user info and the
                            // car list are refreshed. The claim screen opens only when the server
                            // returned an id. Failures show their message in a scan dialog, and
                            // codes not listed use the server's reason text.
                            claimid = baseInfo4.getVehicle_id();
                            getUserInfo();
                            getCarList(true);
                            if(!TextUtils.isEmpty(claimid)) {
                                startActivity(new Intent(context, ClaimCarActivity.class).putExtra("id", claimid));
                            }
                            break;
                        case "-1":
                            showScanDialog(getString(R.string.data_formatting_error));
                            break;
                        case "-2":
                            showScanDialog(getString(R.string.user_not_found));
                            break;
                        case "-3":
                            showScanDialog(getString(R.string.vehicle_not_found));
                            break;
                        case "-4":
                            showScanDialog(getString(R.string.vehicle_is_binding));
                            break;
                        case "-5":
                            showScanDialog(getString(R.string.binding_failure));
                            break;
                        case "-11":
                            showScanDialog(getString(R.string.vehicle_not_boot));
                            break;
                        default:
                            showScanDialog(baseInfo4.getReason());
                            break;
                    }
                    break;
                case SHARE_INFO:
                    ShareInfoBean bean = (ShareInfoBean) callBack;
                    if ("1".equals(bean.getCode())) {
                        if (bean.getData() != null) {
                            // The share URL, image and text are kept in fields because the popup
                            // callback runs later and reads them together with shareVehicleId set
                            // in getshareInfo.
                            shareUrl = bean.getData().getSocial_media_share_url();
                            shareImageUrl = bean.getData().getShare_image();
                            shareContent = bean.getData().getShare_content();
                            showSharePopupWindow = new ShowSharePopupwindow(context, new ShowSharePopupwindow.shreClickBack() {
                                @Override
                                public void share(String platform) {
                                    if ("facebook".equals(platform)) {
                                        //Facebook
                                        if (!TextUtils.isEmpty(shareUrl)) {
                                            // Facebook and copy-link append the vehicle id with a
                                            // plain "&". For Twitter it is appended as "%26", the
                                            // encoded ampersand, so the id stays inside the url
                                            // value of the tweet link built in shareTwitter
                                            // instead of becoming a separate parameter there.
                                            // Example: a base of "x?a=1" becomes
                                            // "x?a=1%26vehicle_id=9".
                                            String temp_url = shareUrl + "&vehicle_id=" + shareVehicleId;
                                            shareFace(temp_url);
                                        }
                                    } else if ("twitter".equals(platform)) {
                                        //twitter
                                        if (!TextUtils.isEmpty(shareUrl)) {
                                            String temp_url = shareUrl + "%26vehicle_id=" + shareVehicleId;
                                            shareTwitter(temp_url);
                                        }
                                    } else if ("ins".equals(platform)) {
                                        //ins
                                        if (!TextUtils.isEmpty(shareImageUrl)) {
                                            getInsImage(shareImageUrl);
                                        }
                                    } else if ("link".equals(platform)) {
                                        //复制链接
                                        String temp_url = shareUrl + "&vehicle_id=" + shareVehicleId;
                                        CopyButtonLibrary copyButtonLibrary = new CopyButtonLibrary(context.getApplicationContext(), temp_url);
                                        copyButtonLibrary.init();
                                    }
                                }
                            });
                            // rlMainNoCar serves only as the anchor view whose window hosts the
                            // popup, which is placed at the bottom centre with no offset.
                            showSharePopupWindow.showAtLocation(rlMainNoCar, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                        } else {
                            toastMsg(getString(R.string.tips_request_failed));
                        }
                    } else {
                        toastMsg(getString(R.string.tips_request_failed));
                    }
                    break;
            }
        } else {
            //failure
            String msg = (String) callBack;
            if (!TextUtils.isEmpty(msg)) {
                CommonUtil.toast(msg);
            }
        }
    }

    private String claimid="";
    private void setUserData(UserInfo userInfo) {
        // VIP_STATE mapping: 2 for an active subscription. Otherwise it is 1 when vip_left_days is
        // numeric and above zero, then 0 for member type "common", and -1 for any other type.
        // Examples: unsubscribed with "0" days and type "common" gives 0; empty days with another
        // type gives -1, which blocks driving.
        SPUtils.getInstance().putIdCardVerified("yes".equals(userInfo.getId_card_verified()) ? true : false);
        if (userInfo.isVip_subscription_status()) {
            //会员
            SPUtils.getInstance().putVIP_STATE(2);
        } else {
            if (!TextUtils.isEmpty(userInfo.getVip_left_days()) && StringUtil.isNum(userInfo.getVip_left_days())) {
                if (Integer.parseInt(userInfo.getVip_left_days()) > 0) {
                    SPUtils.getInstance().putVIP_STATE(1);
                } else {
                    if ("common".equals(userInfo.getMember_type())) {
                        SPUtils.getInstance().putVIP_STATE(0);
                    } else {
                        SPUtils.getInstance().putVIP_STATE(-1);
                    }
                }
            } else {
                if ("common".equals(userInfo.getMember_type())) {
                    SPUtils.getInstance().putVIP_STATE(0);
                } else {
                    SPUtils.getInstance().putVIP_STATE(-1);
                }
            }
        }
        if (viewPager2Adapter != null) {
            // The adapter is notified after the state is stored so that every page binds again.
            viewPager2Adapter.notifyDataSetChanged();
        }
    }

    private void showUnboundDialog(String currentId) {
        // The unbind request is sent only from the dialog's clickNext callback, so dismissing the
        // dialog sends nothing.
        RealNameAuthenticationDialog dialog = new RealNameAuthenticationDialog(getActivity(), new RealNameAuthenticationDialog.RealNameClickCallBack() {
            @Override
            public void clickNext() {
                getUnbindNet(currentId);
            }
        });
        dialog.show();
    }

    private void showUpdateDialog(String now, String newInfo, String vehicle_id) {
        TipsAndWarningDialog dialog = new TipsAndWarningDialog(context, new TipsAndWarningDialog.OnclickCallBck() {
            @Override
            public void onClick() {
                getUpdateFirmware(vehicle_id);
            }
        });
        // The dialog shows the current and latest firmware versions. Confirming it sends
        // getUpdateFirmware for this vehicle.
        dialog.setNow(now);
        dialog.setNew(newInfo);
        dialog.setWarnings(getString(R.string.home_define_to_upgrade_detail));
        dialog.create();
        dialog.show();
    }

    private void showEditNameDialog(String name, String mark, String vehicle_id) {
        // The dialog opens with the current name and mark. The edited values passed to the
        // callback, not the originals, go to getMarkNet together with the captured vehicle id.
        CarUpdateNameAndMarkDialog dialog = new CarUpdateNameAndMarkDialog(context, new CarUpdateNameAndMarkDialog.MarkCallBack() {
            @Override
            public void mark(String name, String mark) {
                getMarkNet(name, mark, vehicle_id);
            }
        });
        dialog.setMsg(name, mark);
        dialog.create();
        dialog.show();
    }

    private void showScanDialog(String msg) {
        // Used for claim failures, showing the given message in a dialog instead of a toast.
        ScanDialog dialog = new ScanDialog(getActivity());
        dialog.setMsg(msg);
        dialog.create();
        dialog.show();
    }


    /**
     * 扫码结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for REQUEST_CODE_SCAN with RESULT_OK and a non-null intent are parsed.
        // CameraScan.parseScanResult extracts the decoded text, which is sent unchanged as the
        // flash id.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = CameraScan.parseScanResult(data);
                getClaimNet(content);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog that is still showing when the fragment is destroyed.
        dismissLoading();
    }


    /**
     * 分享车辆
     */


    private String shareUrl = "";
    /**
     * These fields hold the data from the last share reply and the vehicle it was requested for.
     * Each share request overwrites them.
     */
    private String shareImageUrl = "";
    private String shareContent = "";
    private String shareVehicleId = "";

    private void getshareInfo(String vehicle_id) {
        showLoading();
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("vehicle_id", vehicle_id);
        // Stored before the request so that the popup callback knows which vehicle id to append to
        // the shared links.
        shareVehicleId = vehicle_id;
        Flowable<ShareInfoBean> shareInfoBeanFlowable = RtRxOkHttp.getInstance().getApiService().getShareInfo(map);
        RtRxOkHttp.getInstance().createRtRx(getActivity(), shareInfoBeanFlowable, this, SHARE_INFO);
    }

    /**
     * facebook分享
     */

    public void shareFace(String shareUrl) {
        // A new CallbackManager is made for each share. The link and the quote text from the share
        // reply are posted through ShareDialog in AUTOMATIC mode, which lets the SDK choose how to
        // present it. Success, error and cancel are only logged.
        callbackManager = CallbackManager.Factory.create();
        ShareLinkContent linkContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(shareUrl))
                .setQuote(shareContent)
                .build();
        /** 创建一个ShareDialog */
        ShareDialog shareDialog = new ShareDialog(context);
        /** 注册FaceBook回调 */
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                Logger.e("脸书分享成功：" + result.getPostId());
            }

            @Override
            public void onError(FacebookException error) {
                Logger.e("脸书分享失败：" + error.toString());
            }

            @Override
            public void onCancel() {
                Logger.e("脸书分享onCancel：");
            }
        });

        shareDialog.show(linkContent, ShareDialog.Mode.AUTOMATIC);
    }


    /**
     * twitter
     *
     * @param shareUrl
     */

    private void shareTwitter(String shareUrl) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Opens the tweet composer URL carrying the share text and link. If no installed app can
        // handle ACTION_VIEW, the failure is only logged.
        intent.setData(Uri.parse("https://twitter.com/intent/tweet?text=" + shareContent + "&url=" + shareUrl));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.e("打开twitter失败");
        }
    }


    //ins
    private void getInsImage(String shareImageUrl) {


        // downloadOnly fetches the image into Glide's cache as a File, and preload starts the
        // request without a view target. On failure a toast is shown; on success the file is
        // copied and handed to Instagram. Both callbacks return false, so Glide also runs its
        // default handling.
        Glide.with(context).downloadOnly().load(shareImageUrl).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                Logger.e("下载失败ins分享图");
                toastMsg(getString(R.string.tips_request_failed));
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                Logger.e("下载成功ins分享图");
                saveToAlbum(resource);
                return false;
            }

        }).preload();
    }

    // 保存到相册
    private void saveToAlbum(File resource) {
        // The cached file is copied to a fixed name, so each share overwrites the previous image.
        // Instagram is launched only if the copy succeeds.
        File insImageFile = FileUtil.getFile("image", "insshare.png");
        boolean flag = copyFile(resource, insImageFile);
        if (flag) {
            createInstagramIntent(insImageFile);
        }
    }

    // 将源文件拷贝到目标文件内
    public boolean copyFile(File oldFile, File newFile) {
        // Returns false without writing when the source is missing, is not a regular file or
        // cannot be read, and also on any exception during copying. It returns true once the
        // source has been read to its end. FileOutputStream creates or truncates the target, and
        // try-with-resources closes both streams.
        try {
            if (!oldFile.exists()) {
                Log.e("--Method--", "copyFile:  oldFile not exist.");
                return false;
            } else if (!oldFile.isFile()) {
                Log.e("--Method--", "copyFile:  oldFile not file.");
                return false;
            } else if (!oldFile.canRead()) {
                Log.e("--Method--", "copyFile:  oldFile cannot read.");
                return false;
            }
            try (FileInputStream fileInputStream = new FileInputStream(oldFile);
                 FileOutputStream fileOutputStream = new FileOutputStream(newFile)) {
                // Copies in 1024-byte chunks, and each write uses byteRead so the last partial
                // chunk is not padded. Example: a 2500-byte file is copied as 1024, 1024 and 452
                // bytes.
                byte[] buffer = new byte[1024];
                int byteRead;
                while ((byteRead = fileInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, byteRead);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /***
     * 分享ins
     * @param mFile
     */
    private void createInstagramIntent(File mFile) {
        Uri uri = null;
        try {
            if (!mFile.exists()) {        //判断文件是否存在
                return;
            }
            if (Build.VERSION.SDK_INT >= 24) {
                //如果项目中设置了targetSdkVersion>=24的话就要进行该操作
                uri = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".fileprovider", mFile);
            } else {
                uri = Uri.fromFile(mFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The intent targets the Instagram package directly with its add-to-feed action, and
        // FLAG_GRANT_READ_URI_PERMISSION lets that app read the content Uri. If the app is not
        // installed, startActivity throws and a toast asks the user to install it.
        Intent intent = new Intent("com.instagram.share.ADD_TO_FEED");
        intent.setPackage("com.instagram.android");
        intent.setDataAndType(uri, "image/*");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//读取权限
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            toastMsg(getString(R.string.please_install_ins)) ;
        }
    }
}
