/*
 * Sells a Google Play subscription: it loads the offers of one Play product, pairs them with the
 * server's plan list for display, and buys the selected offer. After billing setup, googleRecharge
 * first only fills buyList and triggers getSubList, which preselects the first matching offer and
 * so sets offerIdToken; later pay taps launch the purchase. Before paying, a server order number
 * (sn) is requested unless an owned purchase already supplied OldSnId, and that number travels in
 * the purchase's account identifier as JSON. Unacknowledged purchases go to the server through
 * getRecharge, after which getSubInfo reloads the membership panel.
 */
package com.garsalor.jingyuan.activity.my.myvip;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.WebActivity;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.H5pageBean;
import com.garsalor.jingyuan.bean.SubPlayBean;
import com.garsalor.jingyuan.bean.memberInfoBean;
import com.garsalor.jingyuan.bean.subAllListBean;
import com.garsalor.jingyuan.bean.subPlanListBean;
import com.garsalor.jingyuan.databinding.ActivitySubscribeBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.GsonUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class SubscribeActivity extends BaseActivity {
    ActivitySubscribeBinding binding;
    TitleLayoutBinding titleLayoutBinding;
    /**
     * Index of the highlighted row; starting at 0 matches getSubList, which preselects the first
     * row.
     */
    int ChoosePosition = 0;
    private BillingClient billingClient;
    /**
     * Read once in initData and sent by getSubInfo, getSubList and getSubBuy.
     */
    String phone = "";
    /**
     * The single Play product queried in googleRecharge; each of its subscription offers can
     * become a plan row, and the purchase sheet opens only for details whose product id equals
     * this.
     */
    String productId = "membership_subscription_one_month";
    /**
     * Offers of that product, set by the first successful product query and only while still null,
     * which is what makes that query start getSubList just once.
     */
    List<ProductDetails.SubscriptionOfferDetails> buyList;
    /**
     * Plan id of the active subscription from getSubInfo, matched against buyList base plan ids to
     * show its price.
     */
    String mySn;
    /**
     * Order number from getSubBuy; the pay button clears it first, so a value from an earlier
     * attempt is not sent again when OldSnId is empty.
     */
    String sn = "";
    /**
     * offerIdToken, choosePlanId and chooseProductId describe the selected row: set by
     * getSubList's preselection or a row tap, read by googleRecharge and getRecharge. An empty
     * offerIdToken stops googleRecharge before any purchase starts.
     */
    String offerIdToken = "";
    String choosePlanId = "";
    String chooseProductId = "";
    /**
     * Adapter rows, each pairing a server plan id with the Play offer whose base plan id equals
     * that plan's product_id; filled in getSubList.
     */
    List<subAllListBean> showBuyAllList = new ArrayList<>();
    /**
     * Order number read back from the "sn" key of an owned purchase's account identifier JSON;
     * when set, the pay button skips getSubBuy and both googleRecharge and getRecharge send it
     * instead of sn.
     */
    String OldSnId;
    /**
     * helpurl caches the help page URL from getH5; webflag 2 means getH5 was started by a help tap
     * and should open the page when the URL arrives.
     */
    private String helpurl = "";
    private int webflag = 0;

    /**
     * Each row shows the offer's base plan id plus " membership" and its first pricing phase's
     * formatted price, which is left unset when there are no phases. The row at ChoosePosition is
     * drawn yellow, the rest gray.
     */
    private BaseQuickAdapter<subAllListBean, BaseViewHolder> sublistAdapter = new BaseQuickAdapter<subAllListBean, BaseViewHolder>(R.layout.item_subscribelist) {
        @Override
        protected void convert(BaseViewHolder helper, subAllListBean item, int position) {
            TextView tvName = helper.getTextView(R.id.tvName);
            TextView tvType = helper.getTextView(R.id.tvType);
            LinearLayout llContent = helper.getView(R.id.llContent);
            ProductDetails.SubscriptionOfferDetails productDetials = item.getProductDetials();
            tvName.setText(productDetials.getBasePlanId() + " membership");
            if (productDetials.getPricingPhases().getPricingPhaseList().size() > 0) {
                tvType.setText(productDetials.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
            }
            if (ChoosePosition == position) {
                tvName.setTextColor(getResources().getColor(R.color.yellow_FF8505));
                tvType.setTextColor(getResources().getColor(R.color.yellow_FF8505));
            } else {
                tvName.setTextColor(getResources().getColor(R.color.gray_333));
                tvType.setTextColor(getResources().getColor(R.color.gray_333));
            }
            // A tap copies this row's plan id, base plan id and offer token into the selection
            // fields and redraws the list so the highlight moves; the purchase itself starts only
            // from the pay button.
            llContent.setOnClickListener(v -> {
                ChoosePosition = position;
                choosePlanId = item.getPlanId();
                chooseProductId = productDetials.getBasePlanId();
                offerIdToken = productDetials.getOfferToken();
                notifyDataSetChanged();
            });
        }
    };


    @Override
    public void initView() {
        binding = ActivitySubscribeBinding.inflate(LayoutInflater.from(context));
        titleLayoutBinding = binding.titleSub;
        setContentView(binding.getRoot());
    }

    private void initListener() {
        //todo 设置点击事件--------------------
        titleLayoutBinding.ivBack.setOnClickListener(v -> finish());
        // With a cached URL the page opens at once; otherwise webflag becomes 2 and getH5 opens
        // it. E.g. first tap: helpurl empty, getH5 stores it and opens the page; a second tap
        // opens it directly.
        binding.tvHelp.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(helpurl)) {
                startActivity(new Intent(context, WebActivity.class)
                        .putExtra("title", getResources().getString(R.string.about_subscriptions_and_privacy))
                        .putExtra("url", helpurl)
                        .putExtra("isUrl", true));
            } else {
                webflag = 2;
                getH5();
            }
        });

        // Loading is dismissed by whichever response arrives: getSubBuy's, or the product query in
        // googleRecharge. With OldSnId set, the existing order number is reused; otherwise
        // getSubBuy creates one for the chosen plan and then calls googleRecharge.
        binding.tvGoToPay.setOnClickListener(v -> {
            showLoading();
            sn = "";
            Logger.e("目前的老id:" + OldSnId);
            if (!TextUtils.isEmpty(OldSnId)) {
                googleRecharge();
            } else {
                getSubBuy(choosePlanId);
            }
        });
    }

    @Override
    public void initData() {
        phone = SPUtils.getInstance().getPhone();
        initListener();
        titleLayoutBinding.tvTitle.setText(R.string.membership_subscription);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(sublistAdapter);
        // Starts the billing connection; its success callback loads the offers, so plan rows
        // appear only after Play answers.
        googleInit();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the membership panel also refreshes when the user comes back
        // from the Play sheet or the web page.
        getSubInfo();//todo 获取会员订阅数据
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the Play connection only when it is ready, then drops the reference.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    @Override
    public void refreshToken() {

    }


    //todo  ------------------------网络请求start------------------------------------

    //todo  H5网页
    private void getH5() {
        // A failed request or a code other than "1" leaves helpurl empty, so the next help tap
        // tries again.
        Flowable<H5pageBean> flowable = RtRxOkHttp.getInstance().getApiService().getH5Page();
        RtRxOkHttp.getInstance().createRtRx(context, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isSuccess, int type) {
                if (isSuccess) {
                    H5pageBean result = (H5pageBean) response;
                    if ("1".equals(result.getCode())) {
                        helpurl = result.getPageIndicateMembership();
                        if (webflag == 2) {
                            webflag = 0;
                            startActivity(new Intent(context, WebActivity.class).putExtra("title", getString(R.string.about_subscriptions_and_privacy))
                                    .putExtra("url", result.getPageIndicateMembership())
                                    .putExtra("isUrl", true));
                        }
                    }
                }
            }
        }, 15);
    }


    //todo  获取会员信息--订阅信息
    private void getSubInfo() {
        // Fetches membership state for the stored phone; the response chooses which of the two
        // panels is visible.
        showLoading();
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("type", "android");
        Flowable<memberInfoBean> flowable = RtRxOkHttp.getInstance().getApiService().getMembershipInfoNet(map);
        RtRxOkHttp.getInstance().createRtRx(this, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isSuccess, int type) {
                dismissLoading();
                if (isSuccess) {
                    memberInfoBean result = (memberInfoBean) response;
                    if ("1".equals(result.getCode())) {
                        if (result.getData() != null) {
                            // With an active subscription, the subscription panel shows renewal
                            // date and plan id; the price is filled only if buyList is already
                            // loaded, otherwise getSubList fills it later from mySn.
                            if (result.getData().isVip_subscription_status()) {
                                binding.llSubContent.setVisibility(View.VISIBLE);
                                binding.llVipContent.setVisibility(View.GONE);
                                binding.tvSubTime.setText(getString(R.string.Renews) + " " + result.getData().getVip_subscription_renews_at());//过期时间
                                mySn = result.getData().getVip_subscription_plan_sn();
                                if (!TextUtils.isEmpty(mySn))
                                    binding.tvSubName.setText(mySn);//订阅类型ID
                                if (buyList != null && buyList.size() > 0) {
                                    for (ProductDetails.SubscriptionOfferDetails productDetails : buyList) {
                                        if (productDetails.getBasePlanId().equals(mySn)) {
                                            //订阅会员类型
                                            if (productDetails.getPricingPhases().getPricingPhaseList().size() > 0) {
                                                binding.tvSubType.setText(productDetails.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                                            }
                                        }
                                    }
                                }
                            } else {
                                binding.llSubContent.setVisibility(View.GONE);
                                binding.llVipContent.setVisibility(View.VISIBLE);
                                // Without a subscription, the VIP panel shows the server's
                                // left-days text, gray when member_type is "vip" and red for any
                                // other value.
                                binding.tvVipTime.setText(result.getData().getVip_left_days());//VIP时间

                                if ("vip".equals(result.getData().getMember_type())) {
                                    binding.tvVipTime.setTextColor(App.getInstance().getResources().getColor(R.color.gray_333));
                                } else {
                                    binding.tvVipTime.setTextColor(App.getInstance().getResources().getColor(R.color.red_F31616));
                                }
                            }

                        }
                    }
                } else {
                    toastMsg(getString(R.string.network_error_connect));
                }
            }
        }, 1);
    }

    //todo 获取计划列表
    private void getSubList() {
        // Joins server plans with Play offers: for every plan, each offer whose base plan id
        // equals the plan's product_id becomes a row. E.g. plans with product_id a and c against
        // offers a and b give one row, a, carrying the server's plan_id. Reads buyList, so it is
        // started from googleRecharge right after buyList is set.
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        Flowable<subPlanListBean> flowable = RtRxOkHttp.getInstance().getApiService().getSubPlanListNet(map);
        RtRxOkHttp.getInstance().createRtRx(this, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isSuccess, int type) {
                if (isSuccess) {
                    subPlanListBean result = (subPlanListBean) response;
                    if ("1".equals(result.getCode())) {
                        if (result.getPlans() != null && result.getPlans().size() > 0) {
                            for (subPlanListBean.PlansDTO plansDTO : result.getPlans()) {
                                if (buyList != null && buyList.size() > 0) {
                                    for (ProductDetails.SubscriptionOfferDetails productDetails : buyList) {
                                        // Writes the active plan's price here too, covering a
                                        // getSubInfo response that came before buyList existed; it
                                        // is rewritten once per plan with the same value.
                                        if (!TextUtils.isEmpty(mySn)) {
                                            if (productDetails.getBasePlanId().equals(mySn)) {
                                                //订阅会员类型
                                                if (productDetails.getPricingPhases().getPricingPhaseList().size() > 0) {
                                                    binding.tvSubType.setText(productDetails.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                                                }
                                            }
                                        }
                                        if (productDetails.getBasePlanId().equals(plansDTO.getProduct_id())) {
                                            subAllListBean bean = new subAllListBean();
                                            bean.setPlanId(plansDTO.getPlan_id());
                                            bean.setProductDetials(productDetails);
                                            showBuyAllList.add(bean);
                                        }
                                    }
                                }
                            }

                            // Preselects the first row so ChoosePosition 0 and the selection
                            // fields agree; this gives offerIdToken a value so later
                            // googleRecharge calls launch a purchase. With no matching rows the
                            // fields stay empty.
                            if (showBuyAllList.size() > 0) {
                                choosePlanId = showBuyAllList.get(0).getPlanId();
                                chooseProductId = showBuyAllList.get(0).getProductDetials().getBasePlanId();
                                offerIdToken = showBuyAllList.get(0).getProductDetials().getOfferToken();
                            }
                            sublistAdapter.setNewData(showBuyAllList);
                        }
                    }
                }
            }
        }, 2);
    }

    //todo 获取订单号
    private void getSubBuy(String planId) {
        // Asks the server for an order number for the chosen plan. On code "1", sn takes the
        // returned value (staying empty when data is null) and the purchase flow starts; any other
        // code or a failed request only shows a toast.
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("plan_id", planId);

        Flowable<SubPlayBean> flowable = RtRxOkHttp.getInstance().getApiService().getSubPlayNet(map);
        RtRxOkHttp.getInstance().createRtRx(this, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isSuccess, int type) {
                dismissLoading();
                if (isSuccess) {
                    SubPlayBean result = (SubPlayBean) response;
                    if ("1".equals(result.getCode())) {
                        if (result.getData() != null) {
                            sn = result.getData().getSn();
                        }
                        googleRecharge();
                    } else {
                        toastMsg(getString(R.string.msg_error));
                    }
                } else {
                    toastMsg(getString(R.string.network_error_connect));
                }

            }
        }, 3);
    }

    //todo 获取充值结果
    private void getRecharge(String token, String orderId) {
        // Sends the Play token and order id to the server. In the body, OldSnId wins over sn, and
        // when both are empty sn, plan_id and product_id are all left out. Codes "1" and "2" toast
        // success and reload getSubInfo after 1500 ms; other codes show nothing.
        showLoading();
        HashMap<String, String> requestMap = Constants.getBaseMap();
        requestMap.put("phone", SPUtils.getInstance().getPhone());

        HashMap<String, String> map = new HashMap<>();
        map.put("phone", SPUtils.getInstance().getPhone());
        map.put("token", token);
        map.put("orderId", orderId);
        if (!TextUtils.isEmpty(OldSnId)) {
            map.put("sn", OldSnId);
            map.put("plan_id", choosePlanId);
            map.put("product_id", chooseProductId);
        } else {
            if (!TextUtils.isEmpty(sn)) {
                map.put("sn", sn);
                map.put("plan_id", choosePlanId);
                map.put("product_id", chooseProductId);
            }
        }
        RequestBody body = CreateRequestBodyUtil.createRequestBody(map);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().googleSubPayReceipt(requestMap, body);
        RtRxOkHttp.getInstance().createRtRx(context, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean isSuccess, int type) {
                dismissLoading();
                if (isSuccess) {
                    BaseInfo result = (BaseInfo) response;
                    if ("1".equals(result.getCode()) || "2".equals(result.getCode())) {
                        binding.getRoot().postDelayed(() -> getSubInfo(), 1500);
                        toastMsg(getString(R.string.sub_success));
                    }

                } else {
                    toastMsg(getString(R.string.network_error_connect));
                }
            }
        }, 11);
    }


    //todo  ------------------------网络请求over------------------------------------

    //todo  ---------------------google支付start------------------

    //todo 初始化
    private void googleInit() {
        //初始化billingClient
        billingClient = BillingClient.newBuilder(this).setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
                        // Results of launched purchases: an OK with a non-empty list handles each
                        // purchase, a cancel does nothing, and an already-owned item runs
                        // queryPurchases so the existing purchase is handled again.
                        int responseCode = billingResult.getResponseCode();//0 for ok
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null && list.size() > 0) {//支付成功
                            for (Purchase purchase : list) {
                                handlePurchase(purchase);
                            }
                        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {//用户取消

                        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                            //已购列表
                            queryPurchases();
                        }
                        Logger.d(TAG, "google支付交易更新监听 responseCode=" + responseCode + "debugMessage=" +
                                billingResult.getDebugMessage());
                    }
                }
        ).enablePendingPurchases().build();
        //开始连接支付服务
        if (billingClient.isReady()) return;
        // Setup is asynchronous; until it reports OK, isReady is false and queryPurchases returns
        // at once.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                Logger.d(TAG, "google支付连接 responseCode=" + responseCode + "debugMessage=" + billingResult.getDebugMessage());
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    // offerIdToken is normally still empty here, so googleRecharge only loads the
                    // offers and starts getSubList; queryPurchases then picks up any owned
                    // subscription and its order number.
                    googleRecharge();//连接成功，支持客户购买,需要去启动支付流程
                    queryPurchases();//已购列表
                } else {
                    CommonUtil.toast(getString(R.string.google_play_connect_error) + "\n" + billingResult.getDebugMessage());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Logger.d(TAG, "google支付连接 已经断开");
            }
        });
    }

    //检查是否有已购买的商品
    public void queryPurchases() {
        // Needs a connected client; called before setup finishes it does nothing.
        if (!billingClient.isReady()) {
            return;
        }
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS).build();
        billingClient.queryPurchasesAsync(params, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                // Each owned subscription sets OldSnId from the "sn" key of its account identifier
                // JSON, so later pay taps reuse that order number; each one then goes through
                // handlePurchase.
                for (int i = 0; i < list.size(); i++) {
                    Purchase purchase = list.get(i);
                    Logger.d(TAG, "查询商品: " + purchase.toString());
                    if (purchase.getAccountIdentifiers() != null && !TextUtils.isEmpty(purchase.getAccountIdentifiers().getObfuscatedAccountId())) {
                        Map<String, String> maps = GsonUtil.getInstance().gsonToMaps(purchase.getAccountIdentifiers().getObfuscatedAccountId());
                        OldSnId = maps.get("sn");
                    }
                    handlePurchase(purchase);
                }
            }
        });
    }

    //todo 启动支付流程
    public void googleRecharge() {
        // Queries the configured product and, on OK, does two jobs: the first time, it stores the
        // offers in buyList and starts getSubList on the main thread; once an offer is selected,
        // it opens the Play purchase sheet for it.
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS).build());
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList).build();
        billingClient.queryProductDetailsAsync(params, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
                int responseCode = billingResult.getResponseCode();
                dismissLoading();//关闭加载框
                Logger.d(TAG, "google支付返回值 responseCode=" + responseCode + "debugMessage=" + billingResult.getDebugMessage());
                switch (responseCode) {
                    case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                        // 当前 Google Play 不支持该功能，提示更新
                        binding.getRoot().post(() -> {
                            CommonUtil.toast(R.string.google_play_update);
                        });
                        break;
                    case BillingClient.BillingResponseCode.OK:
                        for (ProductDetails productDetails : list) {
                            Logger.e("一个商品：" + productDetails.toString());
                            if (productDetails.getSubscriptionOfferDetails() != null && productDetails.getSubscriptionOfferDetails().size() > 0) {
                                if (buyList == null) {
                                    buyList = productDetails.getSubscriptionOfferDetails();
                                    SubscribeActivity.this.runOnUiThread(() -> {
                                        getSubList();//todo 获取全部计划列表
                                    });
                                }
                            }
                            // Returning ends the whole callback, so with no offer selected, as on
                            // the first call after setup, no purchase starts.
                            if (TextUtils.isEmpty(offerIdToken)) return;
                            if (productId.equals(productDetails.getProductId())) {
                                ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
                                productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails)
                                        .setOfferToken(offerIdToken)
                                        .build());

                                // The order number is sent as JSON in the account identifier, e.g.
                                // {"sn": sn}; queryPurchases and handlePurchase read the "sn" key
                                // back. OldSnId takes priority over the fresh sn.
                                HashMap<String, String> payMap = new HashMap<>();
                                if (!TextUtils.isEmpty(OldSnId)) {
                                    payMap.put("sn", OldSnId);//老订单号
                                } else {
                                    payMap.put("sn", sn);//向服务器请求的订单ID
                                }

                                JSONObject payJson = new JSONObject(payMap);//google 订单
                                String orderId = payJson.toString();
                                Logger.e("传的sn--：" + orderId);
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setProductDetailsParamsList(productDetailsParamsList)
                                        .setObfuscatedAccountId(orderId)
                                        .build();
                                // Opens the Play purchase sheet; its outcome arrives in the
                                // PurchasesUpdatedListener built in googleInit, not here.
                                BillingResult billingResult1 = billingClient.launchBillingFlow(SubscribeActivity.this, billingFlowParams);
                                Logger.d(TAG, "启动购买 code=" + billingResult1.getResponseCode() + " message=" + billingResult1.getDebugMessage());
                            }
                        }
                        break;
                    // Any other code shows the connection error together with Play's debug
                    // message.
                    default:
                        binding.getRoot().post(() -> {
                            CommonUtil.toast(getString(R.string.google_play_connect_error)
                                    + "\n" + billingResult.getDebugMessage());
                        });
                }
            }
        });
    }

    //再次确认
    public void handlePurchase(Purchase purchase) {
        // Only purchased, not yet acknowledged purchases are reported; pending or already
        // acknowledged ones are skipped. OldSnId is refreshed from the account identifier first,
        // so getRecharge sends the order number this purchase carried; the call is posted to the
        // root view because getRecharge updates the UI.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {//验证支付是否成功 没有被确认过
                Logger.d(TAG, "商品交易购买后确认: " + purchase.toString());
                if (purchase.getAccountIdentifiers() != null && !TextUtils.isEmpty(purchase.getAccountIdentifiers().getObfuscatedAccountId())) {
                    Map<String, String> maps = GsonUtil.getInstance().gsonToMaps(purchase.getAccountIdentifiers().getObfuscatedAccountId());
                    OldSnId = maps.get("sn");
                }
                binding.getRoot().post(() -> {
                    //向服务器提交购买凭证
                    getRecharge(purchase.getPurchaseToken(), purchase.getOrderId());

                });
            }
        }
    }
}
