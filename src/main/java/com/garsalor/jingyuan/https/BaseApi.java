/*
 * Declares the Retrofit service that maps each app action to one HTTP call on the backend. Each
 * abstract method pairs a verb and a relative path with a decoded return type, and the Retrofit
 * proxy builds the request from the arguments at call time. Most methods take a Map that becomes
 * query parameters, and POST methods also take a prebuilt RequestBody that is sent unchanged, so
 * callers serialize payloads themselves. Most methods return a cold RxJava Flowable. A few return
 * a Retrofit Call, and the speech download returns a streamed Observable. The interface holds no
 * state; the base URL, converters and call adapter come from the Retrofit instance that creates
 * it.
 */
package com.garsalor.jingyuan.https;

import com.garsalor.jingyuan.base.MyCockpitList;
import com.garsalor.jingyuan.bean.AliyunTokenInfo;
import com.garsalor.jingyuan.bean.AppointmentListInfo;
import com.garsalor.jingyuan.bean.AppointmentStateInfo;
import com.garsalor.jingyuan.bean.BalanceInfo;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.BillingPlanBean;
import com.garsalor.jingyuan.bean.BindWecatBean;
import com.garsalor.jingyuan.bean.CarInfo;
import com.garsalor.jingyuan.bean.CarInfoShare;
import com.garsalor.jingyuan.bean.CarLocationInfo;
import com.garsalor.jingyuan.bean.CollectListInfo;
import com.garsalor.jingyuan.bean.CommentListInfo;
import com.garsalor.jingyuan.bean.ConfigCalanddefBean;
import com.garsalor.jingyuan.bean.ConstructionControlInfo;
import com.garsalor.jingyuan.bean.ControlListInfo;
import com.garsalor.jingyuan.bean.ControlModeInfo;
import com.garsalor.jingyuan.bean.DebugServerInfo;
import com.garsalor.jingyuan.bean.DrivingRecordInfo;
import com.garsalor.jingyuan.bean.FilterInfo;
import com.garsalor.jingyuan.bean.H5pageBean;
import com.garsalor.jingyuan.bean.LeaseSelectCarInfo;
import com.garsalor.jingyuan.bean.LineDesInfo;
import com.garsalor.jingyuan.bean.LocationListInfo;
import com.garsalor.jingyuan.bean.LoginBean;
import com.garsalor.jingyuan.bean.MapListInfo;
import com.garsalor.jingyuan.bean.MixedChannel;
import com.garsalor.jingyuan.bean.MyAppointmentListInfo;
import com.garsalor.jingyuan.bean.MyCarDetialsInfo;
import com.garsalor.jingyuan.bean.MyCarInfo;
import com.garsalor.jingyuan.bean.MyCockpitCarList;
import com.garsalor.jingyuan.bean.MyMessageInfo;
import com.garsalor.jingyuan.bean.MyRearCreameInfo;
import com.garsalor.jingyuan.bean.MySteeringWheel;
import com.garsalor.jingyuan.bean.OpenChannelInfo;
import com.garsalor.jingyuan.bean.PayInfo;
import com.garsalor.jingyuan.bean.PaypalBean;
import com.garsalor.jingyuan.bean.RechargeListInfo;
import com.garsalor.jingyuan.bean.RechargeOrderInfo;
import com.garsalor.jingyuan.bean.ResultInfo;
import com.garsalor.jingyuan.bean.SelfDefinedControlInfo;
import com.garsalor.jingyuan.bean.ServerListBean;
import com.garsalor.jingyuan.bean.ShareInfoBean;
import com.garsalor.jingyuan.bean.SharingBackDriveBean;
import com.garsalor.jingyuan.bean.SharingCarDetialsBean;
import com.garsalor.jingyuan.bean.SharingCarLIstBean;
import com.garsalor.jingyuan.bean.SimListBean;
import com.garsalor.jingyuan.bean.SimVipInfo;
import com.garsalor.jingyuan.bean.SubPlayBean;
import com.garsalor.jingyuan.bean.TryCarInfoBean;
import com.garsalor.jingyuan.bean.UnReadMessage;
import com.garsalor.jingyuan.bean.UserInfo;
import com.garsalor.jingyuan.bean.VerifyCodeBean;
import com.garsalor.jingyuan.bean.VipInfo;
import com.garsalor.jingyuan.bean.WalletListInfo;
import com.garsalor.jingyuan.bean.appointmentStatusBean;
import com.garsalor.jingyuan.bean.depositBalanceDetailsBean;
import com.garsalor.jingyuan.bean.drivecompleteBean;
import com.garsalor.jingyuan.bean.drivewatchBean;
import com.garsalor.jingyuan.bean.getCarVideoBean;
import com.garsalor.jingyuan.bean.getVideoStateBean;
import com.garsalor.jingyuan.bean.lineMapBean;
import com.garsalor.jingyuan.bean.lineVehiclesBean;
import com.garsalor.jingyuan.bean.memberInfoBean;
import com.garsalor.jingyuan.bean.myAppointmentStatusBean;
import com.garsalor.jingyuan.bean.myCashoutBeanList;
import com.garsalor.jingyuan.bean.myappointBean;
import com.garsalor.jingyuan.bean.mybattaryandrecordList;
import com.garsalor.jingyuan.bean.mycashoutDetialsBean;
import com.garsalor.jingyuan.bean.myprofitBean;
import com.garsalor.jingyuan.bean.myprofitBeanList;
import com.garsalor.jingyuan.bean.presetlistBean;
import com.garsalor.jingyuan.bean.sharehistoryBean;
import com.garsalor.jingyuan.bean.sharingdriveStartBean;
import com.garsalor.jingyuan.bean.startDriveBean;
import com.garsalor.jingyuan.bean.subPlanListBean;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

/**
 * A Flowable from the RxJava 2 adapter sends its request on subscription and emits one decoded
 * bean, then completes. A non-2xx status arrives as an HttpException error, so success beans only
 * describe responses that reached the converter. Several paths are declared more than once with
 * different return types. The bean chosen at the call site decides which fields of the same
 * response are read, so changing a bean affects only the methods that name it.
 */
public interface BaseApi {


    /**
     * The query map and the body travel together. A raw RequestBody bypasses converters, so its
     * content type is whatever the caller gave it when building it.
     */
    @POST("api/map/comment/add")
    Flowable<BaseInfo> getAddCommentNet(@QueryMap Map<String, String> params, @Body RequestBody body);


    /**
     * GET whose only input is the query map; the reply is decoded into AliyunTokenInfo rather than
     * the shared BaseInfo.
     */
    @GET("api/common/aliyun/nls")
    Flowable<AliyunTokenInfo> getAliyunToken(@QueryMap Map<String, String> params);


    /**
     * Reads the same path that setAllOpenControlOpen posts to, so the fields of
     * SelfDefinedControlInfo and the body written there describe one configuration.
     */
    @GET("api/game/vehicle/config/selfdefined")
    Flowable<SelfDefinedControlInfo> getAllOpenControlOpen(@QueryMap Map<String, String> params);

    /**
     * The preset read uses the plain path, but its write goes to the separate commit path in
     * setPresetAllOpenControlOpen.
     */
    @GET("api/game/vehicle/preset/config/selfdefined")
    Flowable<SelfDefinedControlInfo> getAllPresetOpenControlOpen(@QueryMap Map<String, String> params);


    @GET("api/v2/weplay/appoint")
    Flowable<myappointBean> getAppointReady(@QueryMap Map<String, String> params);

    @GET("api/map/vehicle/appointment/status")
    Flowable<AppointmentStateInfo> getAppointmentStateNet(@QueryMap Map<String, String> params);

    /**
     * Same bean as getNotLoginAppointmentStatus, whose path adds the anonymous prefix, so one
     * parser serves both signed-in and signed-out callers.
     */
    @GET("api/v2/weplay/appointment/status")
    Flowable<appointmentStatusBean> getAppointmentStatus(@QueryMap Map<String, String> params);

    /**
     * Same path as getGetMyBatteryNum, and both decode to BaseInfo, so the two methods issue
     * identical requests for identical arguments.
     */
    @GET("api/billing/wallet/balance")
    Flowable<BaseInfo> getBalanceNet(@QueryMap Map<String, String> params);

    /**
     * This cancel is a GET, so its identifying values go in the query string. Every new
     * subscription, including one made by an Rx retry operator, sends the cancel again.
     */
    @GET("api/v2/weplay/appoint/cancel")
    Flowable<BaseInfo> getCancelAppointNet(@QueryMap Map<String, String> params);

    /**
     * Cancels through the map appointment path, separate from the v2 weplay cancel above; the two
     * accept whatever keys their own server routes expect.
     */
    @GET("api/map/vehicle/appointment/cancel")
    Flowable<BaseInfo> getCancelAppointmentNet(@QueryMap Map<String, String> params);


    @POST("api/owner/vehicle/complete")
    Flowable<BaseInfo> getCarCompleteNet(@QueryMap Map<String, String> params, @Body RequestBody body);

    /**
     * Shares its path with getCarInfoShare. One response is decoded either as CarInfo or as
     * CarInfoShare depending on which method the caller picks.
     */
    @GET("api/game/vehicle/control")
    Flowable<CarInfo> getCarInfoNet(@QueryMap Map<String, String> params);

    @GET("api/game/vehicle/control")
    Flowable<CarInfoShare> getCarInfoShare(@QueryMap Map<String, String> params);

    @GET("api/game/vehicle/location")
    Flowable<CarLocationInfo> getCarLocationNet(@QueryMap Map<String, String> params);

    /**
     * getCarState and getCarStateNet have the same path, verb, parameter and return type, so
     * either produces the same request.
     */
    @GET("api/game/vehicle/status")
    Flowable<BaseInfo> getCarState(@QueryMap Map<String, String> params);

    @GET("api/game/vehicle/status")
    Flowable<BaseInfo> getCarStateNet(@QueryMap Map<String, String> params);

    /**
     * Emergency stop is posted here with a body, while getStopStateNet issues a GET on the same
     * path with only a query map.
     */
    @POST("api/game/vehicle/emergency/stop")
    Flowable<BaseInfo> getCarStopNet(@QueryMap Map<String, String> params, @Body RequestBody body);


    @POST("api/owner/vehicle/mark")
    Flowable<BaseInfo> getCarUpdateNameNet(@QueryMap Map<String, String> params, @Body RequestBody body);

    @GET("api/game/vehicle/trans_protocol")
    Flowable<getCarVideoBean> getCarVideoMode(@QueryMap Map<String, String> params);


    @POST("api/owner/receiver/adopt")
    Flowable<BaseInfo> getClaimControl(@QueryMap Map<String, String> params, @Body RequestBody body);

    @POST("api/owner/vehicle/adopt")
    Flowable<BaseInfo> getClaimNet(@QueryMap Map<String, String> params, @Body RequestBody body);

    @GET("api/map/collection")
    Flowable<CollectListInfo> getCollectionListNet(@QueryMap Map<String, String> params);

    @GET("api/map/collection/toggle")
    Flowable<BaseInfo> getCollectionToggleNet(@QueryMap Map<String, String> params);

    @GET("api/map/comments")
    Flowable<CommentListInfo> getCommentListNet(@QueryMap Map<String, String> params);

    /**
     * Same relative path as getSteerUpdateNameNet, except that one starts with a slash and can
     * therefore resolve to a different URL when the base URL has a path segment.
     */
    @POST("api/owner/receiver/comment")
    Flowable<BaseInfo> getCommentNet(@QueryMap Map<String, String> params, @Body RequestBody body);

    @GET("api/game/vehicle/compass")
    Flowable<BaseInfo> getCompassNet(@QueryMap Map<String, String> params);

    /**
     * Completion of a drive is a GET returning drivecompleteBean; like other Flowables it sends
     * nothing until subscribed.
     */
    @GET("api/v2/weplay/complete")
    Flowable<drivecompleteBean> getCompleteDriveNet(@QueryMap Map<String, String> params);

    @GET("api/owner/vehicle/sharing/complete")
    Flowable<BaseInfo> getCompleteShare(@QueryMap Map<String, String> params);

    @GET("api/game/vehicle/config/calanddef")
    Flowable<ConfigCalanddefBean> getConfigCalanddef(@QueryMap Map<String, String> params);

    @GET("api/owner/game/vehicle/construction/control")
    Flowable<ConstructionControlInfo> getConstructionControl(@QueryMap Map<String, String> params);

    /**
     * Takes no arguments, so the caller cannot add query parameters to this request.
     */
    @GET("api/common/contact")
    Flowable<BaseInfo> getContactNet();

    /**
     * Reaches the receiver list relative to the base URL. getMySteerListNet names the same route
     * with a leading slash and decodes it as MySteeringWheel instead.
     */
    @GET("api/owner/receiver/list")
    Flowable<ControlListInfo> getControlListNet(@QueryMap Map<String, String> params);

    /**
     * getControlMode and getControlModeNet are declared identically. setControlModeNet posts to
     * this same path to change the mode.
     */
    @GET("api/game/vehicle/control/mode")
    Flowable<ControlModeInfo> getControlMode(@QueryMap Map<String, String> params);

    @GET("api/game/vehicle/control/mode")
    Flowable<ControlModeInfo> getControlModeNet(@QueryMap Map<String, String> params);

    @POST("api/game/vehicle/control/update")
    Flowable<BaseInfo> getControlNet(@QueryMap Map<String, String> params, @Body RequestBody body);

    @GET("api/game/vehicle/control_open")
    Flowable<OpenChannelInfo> getControlOpen(@QueryMap Map<String, String> params);

    @POST("api/owner/vehicle/sharing")
    Flowable<BaseInfo> getCreateSharingcar(@QueryMap Map<String, String> params, @Body RequestBody body);


    @GET("api/owner/tools/ble/debug")
    Flowable<DebugServerInfo> getDebugServer(@QueryMap Map<String, String> params);

    @GET("api/v2/weplay/deposit_balance")
    Flowable<depositBalanceDetailsBean> getDespoitDetialsNet(@QueryMap Map<String, String> params);

    @GET("api/v2/weplay/random/token")
    Flowable<BaseInfo> getDriveState(@QueryMap Map<String, String> params);

    @GET("api/user/record/drive")
    Flowable<DrivingRecordInfo> getDrivingRecordListNet(@QueryMap Map<String, String> params);

    /**
     * Body only, with no query map, so all inputs for the email captcha must be inside the
     * RequestBody.
     */
    @POST("api/signup/email/captcha")
    Flowable<BaseInfo> getEmailCode(@Body RequestBody body);

    @POST("api/common/advice")
    Flowable<BaseInfo> getFeedBackNet(@QueryMap Map<String, String> params, @Body RequestBody body);

    /**
     * Multipart upload with a single part. The MultipartBody.Part supplies its own form name and
     * filename headers, and unlike the avatar upload no query map is sent.
     */
    @Multipart
    @POST("api/common/advice_image")
    Flowable<BaseInfo> getFeedBackPicNet(@Part MultipartBody.Part image);

    /**
     * Parameterless GET, so the filter list request carries no caller-supplied query.
     */
    @GET("api/map/filter")
    Flowable<FilterInfo> getFilterNet();

    @GET("api/owner/income/withdraw")
    Flowable<BaseInfo> getGetCashOut(@QueryMap Map<String, String> params);

    /**
     * Same wallet list path as getWalletListNet, decoded into mybattaryandrecordList instead of
     * WalletListInfo.
     */
    @GET("api/billing/wallet/list")
    Flowable<mybattaryandrecordList> getGetMyBatteryAndRecordNum(@QueryMap Map<String, String> params);

    @GET("api/billing/wallet/balance")
    Flowable<BaseInfo> getGetMyBatteryNum(@QueryMap Map<String, String> params);

    @GET("api/owner/income/withdraw/detail")
    Flowable<mycashoutDetialsBean> getGetMyCashoutDetials(@QueryMap Map<String, String> params);

    @GET("api/owner/income/withdraw/list")
    Flowable<myCashoutBeanList> getGetMyCashoutList(@QueryMap Map<String, String> params);

    @GET("api/owner/income")
    Flowable<myprofitBean> getGetMyProfit(@QueryMap Map<String, String> params);

    @GET("api/owner/income/list")
    Flowable<myprofitBeanList> getGetMyProfitList(@QueryMap Map<String, String> params);

    @GET("api/owner/income/wechat/bind")
    Flowable<BindWecatBean> getGetWxAuth(@QueryMap Map<String, String> params);

    /**
     * getH5Net is overloaded by parameter list. This form has no query map, and getH5Page hits the
     * same path but decodes H5pageBean rather than BaseInfo.
     */
    @GET("api/common/h5page")
    Flowable<BaseInfo> getH5Net();

    @GET("api/common/h5page")
    Flowable<BaseInfo> getH5Net(@QueryMap Map<String, String> params);

    @GET("api/common/h5page")
    Flowable<H5pageBean> getH5Page();

    /**
     * api/map/list is also read by getLineListNet. Here the response is decoded as
     * CollectListInfo, there as MapListInfo.
     */
    @GET("api/map/list")
    Flowable<CollectListInfo> getHotListNet(@QueryMap Map<String, String> params);

    @GET("api/map/vehicle/appointment/list")
    Flowable<AppointmentListInfo> getLeaseAppointmentNet(@QueryMap Map<String, String> params);

    @GET("api/map/model/list")
    Flowable<AppointmentListInfo> getLeaseAppointmentTypeNet(@QueryMap Map<String, String> params);

    @GET("api/map/vehicle/list")
    Flowable<LeaseSelectCarInfo> getLeaseCarInfoNet(@QueryMap Map<String, String> params);

    @GET("api/map/detail")
    Flowable<LineDesInfo> getLineDesNet(@QueryMap Map<String, String> params);

    @GET("api/map/list")
    Flowable<MapListInfo> getLineListNet(@QueryMap Map<String, String> params);

    /**
     * The v2 map and vehicle lookups have anonymous counterparts further down with the same beans,
     * so a bean change affects both paths.
     */
    @GET("api/v2/weplay/map")
    Flowable<lineMapBean> getLineMapNet(@QueryMap Map<String, String> params);

    @GET("api/v2/weplay/map/vehicles")
    Flowable<lineVehiclesBean> getLineVehiclesNet(@QueryMap Map<String, String> params);

    @GET("api/map/location")
    Flowable<LocationListInfo> getLocationListeNet(@QueryMap Map<String, String> params);

    @GET("api/user/membership/information")
    Flowable<memberInfoBean> getMembershipInfoNet(@QueryMap Map<String, String> params);

    @GET("api/user/appointment/list")
    Flowable<MyAppointmentListInfo> getMyAppointmentListNet(@QueryMap Map<String, String> params);

    @GET("api/v2/weplay/appointment/me")
    Flowable<myAppointmentStatusBean> getMyAppointmentStatus(@QueryMap Map<String, String> params);

    @GET("api/owner/vehicle/detail")
    Flowable<MyCarDetialsInfo> getMyCarListDetialsNet(@QueryMap Map<String, String> params);

    @GET("api/owner/vehicle/list")
    Flowable<MyCarInfo> getMyCarListNet(@QueryMap Map<String, String> params);

    @GET("api/owner/cockpit/box/personal/authentication")
    Flowable<BaseInfo> getMyCockpitAuthNet(@QueryMap Map<String, String> params);

    @GET("api/owner/cockpit/box/personal/vehicle/classify/cancel")
    Flowable<BaseInfo> getMyCockpitCarClassifyCancelNet(@QueryMap Map<String, String> params);

    @GET("api/owner/cockpit/box/personal/vehicle/classify")
    Flowable<BaseInfo> getMyCockpitCarClassifyNet(@QueryMap Map<String, String> params);

    @GET("api/owner/cockpit/box/personal/vehicles")
    Flowable<MyCockpitCarList> getMyCockpitCarListNet(@QueryMap Map<String, String> params);

    @GET("api/owner/cockpit/box/personal/delete")
    Flowable<BaseInfo> getMyCockpitDeleteNet(@QueryMap Map<String, String> params);

    @GET("api/owner/cockpit/box/personal/list")
    Flowable<MyCockpitList> getMyCockpitListNet(@QueryMap Map<String, String> params);

    @GET("api/owner/cockpit/box/personal/update")
    Flowable<BaseInfo> getMyCockpitUpdateNet(@QueryMap Map<String, String> params);

    @GET("api/owner/vehicle/preset/model/list")
    Flowable<presetlistBean> getMyPresetListNet(@QueryMap Map<String, String> params);

    @GET("api/owner/vehicle/camera/bind")
    Flowable<BaseInfo> getMyRearCreameBindNet(@QueryMap Map<String, String> params);

    @GET("api/owner/vehicle/camera/list")
    Flowable<MyRearCreameInfo> getMyRearCreameListNet(@QueryMap Map<String, String> params);

    @GET("api/owner/vehicle/camera/unbind")
    Flowable<BaseInfo> getMyRearCreameUnBindNet(@QueryMap Map<String, String> params);

    /**
     * The leading slash makes Retrofit resolve from the host root, dropping any path the base URL
     * carries. Relative paths without the slash keep that prefix.
     */
    @GET("/api/owner/receiver/list")
    Flowable<MySteeringWheel> getMySteerListNet(@QueryMap Map<String, String> params);

    @GET("api/billing/paypal/plan")
    Flowable<BillingPlanBean> getMybatteryPaypalplan(@QueryMap Map<String, String> params);

    @GET("api/billing/play/plan")
    Flowable<BillingPlanBean> getMybatteryplan(@QueryMap Map<String, String> params);


    /**
     * Anonymous mirror of getAppointmentStatus, sharing appointmentStatusBean so both can feed the
     * same handling code.
     */
    @GET("api/anonymous/v2/weplay/appointment/status")
    Flowable<appointmentStatusBean> getNotLoginAppointmentStatus(@QueryMap Map<String, String> params);

    /**
     * Takes no query map, unlike the signed-in getLineListNet, and decodes the same MapListInfo
     * bean.
     */
    @GET("api/anonymous/map/visual/list")
    Flowable<MapListInfo> getNotLoginLineListNet();

    @GET("api/anonymous/map/detail")
    Flowable<LineDesInfo> getNotLoginLineMapNet(@QueryMap Map<String, String> params);

    @GET("api/anonymous/v2/weplay/map/vehicles")
    Flowable<lineVehiclesBean> getNotLoginLineVehiclesNet(@QueryMap Map<String, String> params);

    /**
     * Anonymous form of getOnLookerCarNet. Both decode CarInfoShare, as getCarInfoShare does for
     * the vehicle control path.
     */
    @GET("api/anonymous/game/drive/watch")
    Flowable<CarInfoShare> getNotLoginOnLookerCarNet(@QueryMap Map<String, String> params);

    @GET("api/common/notice")
    Flowable<MyMessageInfo> getNoticeListNet(@QueryMap Map<String, String> params);

    @GET("api/game/drive/watch")
    Flowable<CarInfoShare> getOnLookerCarNet(@QueryMap Map<String, String> params);

    @GET("api/map/comment/praise")
    Flowable<BaseInfo> getPraiseNet(@QueryMap Map<String, String> params);

    @POST("api/owner/tools/authentication")
    Flowable<BaseInfo> getQRcodeControlNet(@QueryMap Map<String, String> params, @Body RequestBody body);

    @POST("api/common/notice/read")
    Flowable<BaseInfo> getReadMessageNet(@QueryMap Map<String, String> params, @Body RequestBody body);

    /**
     * Starts with a slash, so it resolves from the host root while getReadMessageNet, on the
     * neighbouring notice path, resolves against the base URL.
     */
    @POST("/api/common/notice/remove")
    Flowable<BaseInfo> getReadMessageRemove(@QueryMap Map<String, String> params, @Body RequestBody body);

    @GET("api/common/user/verify")
    Flowable<BaseInfo> getRealNameVerifyNet(@QueryMap Map<String, String> params);

    @GET("api/owner/vehicle/camera/update")
    Flowable<BaseInfo> getRearCreameNameNet(@QueryMap Map<String, String> params);

    @GET("api/billing/wallet/detail")
    Flowable<BalanceInfo> getRechargeDesNet(@QueryMap Map<String, String> params);

    @GET("api/billing/plan")
    Flowable<RechargeListInfo> getRechargeListNet(@QueryMap Map<String, String> params);

    @POST("api/billing/payment")
    Flowable<BaseInfo> getRechargeNet(@QueryMap Map<String, String> params, @Body RequestBody body);

    @GET("api/billing/play/charge")
    Flowable<RechargeOrderInfo> getRechargeOrderNet(@QueryMap Map<String, String> params);

    /**
     * PayPal charge returns PaypalBean, while the store charge at getRechargeOrderNet returns
     * RechargeOrderInfo. Each bean must match its own route.
     */
    @GET("api/billing/paypal/charge")
    Flowable<PaypalBean> getRechargePayPalOrderNet(@QueryMap Map<String, String> params);

    @POST("api/game/vehicle/redial")
    Flowable<BaseInfo> getRedialNet(@QueryMap Map<String, String> params, @Body RequestBody body);

    /**
     * Two declarations of the refresh call. This one is a Flowable for reactive callers, and
     * getRefreshTokenNetOnRetry returns a Call that can be run synchronously with execute().
     */
    @POST("api/user/refresh_token")
    Flowable<LoginBean> getRefreshTokenNet(@Body RequestBody body);

    /**
     * A Call can be executed or enqueued once. Running the refresh a second time needs clone() or
     * a new call, and execute() blocks the calling thread until the response or failure.
     */
    @POST("api/user/refresh_token")
    Call<LoginBean> getRefreshTokenNetOnRetry(@Body RequestBody body);


    @GET("api/sharing/drive/message")
    Flowable<BaseInfo> getSendDanmu(@QueryMap Map<String, String> params);

    /**
     * Server list is fetched with POST, sending both a query map and a body. getSwitchServer posts
     * the chosen value to a separate path.
     */
    @POST("api/server/list")
    Flowable<ServerListBean> getServerList(@QueryMap Map<String, String> params, @Body RequestBody body);

    @GET("api/owner/vehicle/social/share")
    Flowable<ShareInfoBean> getShareInfo(@QueryMap Map<String, String> params);

    @GET("api/sharing/drive/status")
    Flowable<SharingBackDriveBean> getSharingDriveState(@QueryMap Map<String, String> params);

    @GET("api/sharing/vehicle/detail")
    Flowable<SharingCarDetialsBean> getSharingVehicleDetials(@QueryMap Map<String, String> params);

    @GET("api/sharing/vehicles")
    Flowable<SharingCarLIstBean> getSharingVehicleList(@QueryMap Map<String, String> params);

    @GET("api/owner/sim/list")
    Flowable<SimListBean> getSimList(@QueryMap Map<String, String> params);

    @GET("api/owner/sim/plan")
    Flowable<SimVipInfo> getSimVipNet(@QueryMap Map<String, String> params);

    @GET("api/owner/sim/record")
    Flowable<VipInfo> getSimVipRecodeNet(@QueryMap Map<String, String> params);

    @GET("api/v2/weplay/start")
    Flowable<startDriveBean> getStartDriveNet(@QueryMap Map<String, String> params);

    /**
     * A GET on the start_acct path that returns only BaseInfo, while getStartDriveNet on the start
     * path returns startDriveBean.
     */
    @GET("api/v2/weplay/start_acct")
    Flowable<BaseInfo> getStartDriveSuccess(@QueryMap Map<String, String> params);

    @GET("api/owner/vehicle/start")
    Flowable<BaseInfo> getStartStateNet(@QueryMap Map<String, String> params);

    /**
     * Leading slash, so it resolves from the host root. getUnbindControl names the same receiver
     * unbind route without the slash and resolves against the base URL.
     */
    @GET("/api/owner/receiver/unbind")
    Flowable<BaseInfo> getSteerUnBind(@QueryMap Map<String, String> params);

    @POST("/api/owner/receiver/comment")
    Flowable<BaseInfo> getSteerUpdateNameNet(@QueryMap Map<String, String> params, @Body RequestBody body);

    /**
     * GET on the emergency stop path with only a query map, next to the POST form in
     * getCarStopNet.
     */
    @GET("api/game/vehicle/emergency/stop")
    Flowable<BaseInfo> getStopStateNet(@QueryMap Map<String, String> params);

    @GET("api/billing/subscription/play/plan")
    Flowable<subPlanListBean> getSubPlanListNet(@QueryMap Map<String, String> params);

    @GET("api/billing/subscription/play/subscribe")
    Flowable<SubPlayBean> getSubPlayNet(@QueryMap Map<String, String> params);

    @POST("api/server/vehicle/set")
    Flowable<BaseInfo> getSwitchServer(@QueryMap Map<String, String> params, @Body RequestBody body);

    @GET("api/owner/vehicle/unbind")
    Flowable<BaseInfo> getUnBindCar(@QueryMap Map<String, String> params);

    @GET("api/owner/receiver/unbind")
    Flowable<BaseInfo> getUnbindControl(@QueryMap Map<String, String> params);

    /**
     * Root-relative because of the leading slash. The unread count is decoded into UnReadMessage,
     * not BaseInfo.
     */
    @GET("/api/common/notice/unread_count")
    Flowable<UnReadMessage> getUnreadCount(@QueryMap Map<String, String> params);

    @GET("api/common/upgrade")
    Flowable<BaseInfo> getUpdateApkNet(@QueryMap Map<String, String> params);

    @GET("api/owner/vehicle/firmware/upgrade")
    Flowable<BaseInfo> getUpdateFirmware(@QueryMap Map<String, String> params);

    @POST("api/user/information/update")
    Flowable<BaseInfo> getUpdateInfoNet(@QueryMap Map<String, String> params, @Body RequestBody body);


    /**
     * Combines a query map with a multipart part. Retrofit sends the map in the URL and the part
     * as the multipart body.
     */
    @Multipart
    @POST("api/user/information/update_avatar")
    Flowable<BaseInfo> getUpdatePicNet(@QueryMap Map<String, String> params, @Part MultipartBody.Part image);

    @GET("api/owner/vehicle/model/update")
    Flowable<BaseInfo> getUpdatePresetNet(@QueryMap Map<String, String> params);

    @Multipart
    @POST("api/common/user/card_upload")
    Flowable<BaseInfo> getUpdateRealNamePicNet(@QueryMap Map<String, String> params, @Part MultipartBody.Part image);

    @Multipart
    @POST("api/owner/vehicle/sharing/image")
    Flowable<BaseInfo> getUpdateSharingPicNet(@QueryMap Map<String, String> params, @Part MultipartBody.Part image);

    /**
     * Main profile fetch; getUpdateInfoNet and the avatar upload change the data this returns.
     */
    @GET("api/user/information")
    Flowable<UserInfo> getUserInfoNet(@QueryMap Map<String, String> params);

    @POST("api/owner/user/status")
    Flowable<BaseInfo> getUserStatusNet(@QueryMap Map<String, String> params, @Body RequestBody body);


    @GET("api/game/vehicle/video/switch")
    Flowable<getVideoStateBean> getVideoOffNet(@QueryMap Map<String, String> params);

    /**
     * VIP info, plan and record are POSTs with bodies, while getVipNet reads the record path by
     * GET and decodes a different bean.
     */
    @POST("api/owner/vip")
    Flowable<VipInfo> getVipInfoNet(@QueryMap Map<String, String> params, @Body RequestBody body);

    @GET("api/owner/vip/record")
    Flowable<MyMessageInfo> getVipNet(@QueryMap Map<String, String> params);

    @POST("api/owner/vip/payment")
    Flowable<PayInfo> getVipPayNet(@QueryMap Map<String, String> params, @Body RequestBody body);

    @POST("api/owner/vip/plan")
    Flowable<VipInfo> getVipPlanNet(@QueryMap Map<String, String> params, @Body RequestBody body);

    @POST("api/owner/vip/record")
    Flowable<VipInfo> getVipRecodeNet(@QueryMap Map<String, String> params, @Body RequestBody body);

    @POST("api/owner/sim/payment")
    Flowable<PayInfo> getVipSimPayNet(@QueryMap Map<String, String> params, @Body RequestBody body);

    @POST("api/game/vehicle/voltage/calibrate")
    Flowable<BaseInfo> getVoltageCalibrateNet(@QueryMap Map<String, String> params, @Body RequestBody body);

    @GET("api/game/vehicle/voltage/calibrate")
    Flowable<BaseInfo> getVoltageNet(@QueryMap Map<String, String> params);

    /**
     * Shares its path with getGetMyBatteryAndRecordNum; the two differ only in the bean the
     * response is decoded into.
     */
    @GET("api/billing/wallet/list")
    Flowable<WalletListInfo> getWalletListNet(@QueryMap Map<String, String> params);

    @GET("api/game/vehicle/mixed/get")
    Flowable<MixedChannel> getmixedChannel(@QueryMap Map<String, String> params);

    @GET("api/sharing/visitor/watch/complete")
    Flowable<BaseInfo> getsharingWatchEnd(@QueryMap Map<String, String> params);

    @GET("api/sharing/visitor/watch")
    Flowable<drivewatchBean> getsharingWatchStart(@QueryMap Map<String, String> params);

    @GET("api/sharing/lessee/drive")
    Flowable<sharingdriveStartBean> getsharingdrivecar(@QueryMap Map<String, String> params);

    @GET("api/sharing/lessee/drive/complete")
    Flowable<BaseInfo> getsharingdrivecarComplete(@QueryMap Map<String, String> params);

    @GET("api/sharing/game/vehicle/control")
    Flowable<CarInfo> getsharingdrivecarControl(@QueryMap Map<String, String> params);

    @GET("api/v2/weplay/trials/indicate")
    Flowable<TryCarInfoBean> gettrycarInfo(@QueryMap Map<String, String> params);


    /**
     * Store receipts for one-off charges and for subscriptions go to separate receipt paths. Each
     * needs its payload built into the RequestBody by the caller.
     */
    @POST("api/billing/play/charge/receipt")
    Flowable<BaseInfo> googlePayReceipt(@QueryMap Map<String, String> params, @Body RequestBody body);

    @POST("api/billing/subscription/play/receipt")
    Flowable<BaseInfo> googleSubPayReceipt(@QueryMap Map<String, String> params, @Body RequestBody body);


    /**
     * Sign-in methods take only a body and return LoginBean. Nothing is added to the query string,
     * so credentials must be in the body.
     */
    @POST("api/user/signin")
    Flowable<LoginBean> login(@Body RequestBody body);

    @POST("api/auth/signin/email")
    Flowable<LoginBean> loginByEmail(@Body RequestBody body);

    /**
     * Leading slash, so the delete route resolves from the host root rather than under any base
     * URL path.
     */
    @POST("/api/user/delete")
    Flowable<BaseInfo> logOff(@QueryMap Map<String, String> params, @Body RequestBody body);

    @POST("api/auth/signin/bind/email")
    Flowable<BaseInfo> bindEmail(@QueryMap Map<String, String> params, @Body RequestBody body);

    @POST("api/auth/signin/tiktok")
    Flowable<LoginBean> douyinLogin(@Body RequestBody body);

    @POST("api/signup/email")
    Flowable<LoginBean> registerByEmail(@Body RequestBody body);

    @POST("api/auth/reset/password")
    Flowable<BaseInfo> resetPassword(@Body RequestBody body);

    @POST("api/auth/signin/google")
    Flowable<LoginBean> loginByGoogle(@Body RequestBody body);

    @POST("api/user/push/update")
    Flowable<BaseInfo> pushToken(@QueryMap Map<String, String> params, @Body RequestBody body);

    @POST("api/user/information/password/change")
    Flowable<BaseInfo> changePassword(@QueryMap Map<String, String> params, @Body RequestBody body);


    @POST("api/user/information/password/set")
    Flowable<BaseInfo> setPasswordFirst(@QueryMap Map<String, String> params, @Body RequestBody body);


    @POST("api/common/trouble/report")
    Flowable<BaseInfo> reportTrouble(@QueryMap Map<String, String> params, @Body RequestBody body);


    /**
     * Captcha request by GET, so its inputs travel in the query string. The reply is decoded into
     * VerifyCodeBean.
     */
    @GET("api/common/captcha_encrypt")
    Flowable<VerifyCodeBean> sendVerifyCode(@QueryMap Map<String, String> params);


    @POST("api/game/vehicle/config/calanddef")
    Flowable<BaseInfo> setConfigCalanddef(@QueryMap Map<String, String> params, @Body RequestBody body);

    @POST("api/game/vehicle/control/mode")
    Flowable<BaseInfo> setControlModeNet(@QueryMap Map<String, String> params, @Body RequestBody body);

    /**
     * Creates an appointment with a GET that returns AppointmentListInfo. Resubscribing sends the
     * request again.
     */
    @GET("api/map/vehicle/appointment")
    Flowable<AppointmentListInfo> setLeaseAppointmentNet(@QueryMap Map<String, String> params);

    /**
     * Returns a Call rather than a Flowable, so the caller chooses between execute() and
     * enqueue(). The response is decoded as ControlModeInfo.
     */
    @GET("api/v2/weplay/end/vehicle")
    Call<ControlModeInfo> endVehicle(@QueryMap Map<String, String> params);

    @POST("api/game/vehicle/trans_protocol")
    Flowable<BaseInfo> setCarVideoMode(@QueryMap Map<String, String> params, @Body RequestBody body);

    @POST("api/game/vehicle/video/switch")
    Flowable<BaseInfo> setVideoOffNet(@QueryMap Map<String, String> params, @Body RequestBody body);

    @POST("api/game/vehicle/mixed/set")
    Flowable<BaseInfo> setmixedChannel(@QueryMap Map<String, String> params, @Body RequestBody body);

    /**
     * A setter issued as GET, so its values sit in the query string, unlike setmixedChannel, which
     * posts a body.
     */
    @GET("api/game/vehicle/mixed-switch/set")
    Flowable<BaseInfo> setmixed(@QueryMap Map<String, String> params);

    @POST("api/game/vehicle/config/selfdefined")
    Flowable<BaseInfo> setAllOpenControlOpen(@QueryMap Map<String, String> params, @Body RequestBody body);

    @POST("api/game/vehicle/preset/config/selfdefined/commit")
    Flowable<BaseInfo> setPresetAllOpenControlOpen(@QueryMap Map<String, String> params, @Body RequestBody body);

    @POST("api/user/firebase/update")
    Flowable<BaseInfo> setUpdateFirbase(@QueryMap Map<String, String> params, @Body RequestBody body);

    @POST("api/owner/sim/payment/diamond")
    Flowable<BaseInfo> buySimPlan(@QueryMap Map<String, String> params, @Body RequestBody body);

    @POST("api/owner/vip/payment/diamond")
    Flowable<BaseInfo> buyVipPlan(@QueryMap Map<String, String> params, @Body RequestBody body);

    @POST("api/game/drive/watch/message")
    Flowable<BaseInfo> sendWatchMessage(@QueryMap Map<String, String> params, @Body RequestBody body);

    /**
     * Like endVehicle, returns a Call that must be executed or enqueued before any request is
     * sent.
     */
    @GET("api/game/drive/watch/exit")
    Call<BaseInfo> watchExit(@QueryMap Map<String, String> params);

    @GET("api/owner/vehicle/sharing/config")
    Flowable<sharehistoryBean> shareVehicleLocalHistory(@QueryMap Map<String, String> params);

    /**
     * Body only, with no query map, and decoded into ResultInfo, unlike most other update calls,
     * which return BaseInfo.
     */
    @POST("api/game/vehicle/control_open/update")
    Flowable<ResultInfo> updateControlOpen(@Body RequestBody body);

    @POST("api/owner/vehicle/driving/netstat")
    Flowable<BaseInfo> updateNetQuality(@QueryMap Map<String, String> params, @Body RequestBody body);


    @GET("stream/v1/tts")
    @Streaming
    Observable<ResponseBody> downloadAliTtsFile(@QueryMap Map<String, String> params);
}
