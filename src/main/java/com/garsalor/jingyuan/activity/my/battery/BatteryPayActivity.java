/*
 * Shows the diamond recharge plans in a two-column grid and lets the user pay for the selected
 * plan through Google Play Billing or PayPal. On start it asks the server for both plan lists and
 * connects a BillingClient. The Google list fills the grid, and the two payment icons switch the
 * grid between the cached lists. For Google, Save asks the server for an order whose sn and
 * productId drive a product query and the billing flow; finished purchases are consumed, then
 * reported to the server as a receipt. For PayPal, the order reply carries links and the "approve"
 * link opens in a browser.
 */
package com.garsalor.jingyuan.activity.my.battery;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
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
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.BillingPlanBean;
import com.garsalor.jingyuan.bean.H5pageBean;
import com.garsalor.jingyuan.bean.PaypalBean;
import com.garsalor.jingyuan.bean.RechargeOrderInfo;
import com.garsalor.jingyuan.databinding.ActivityBatterypayBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.ImageUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * The activity is its own HttpRxListener, so every request passes this and a request code, and
 * every reply, success or failure, comes back through httpResponse.
 */
public class BatteryPayActivity extends BaseActivity implements HttpRxListener<Object> {

    private ActivityBatterypayBinding binding;
    private TitleLayoutBinding titleLayoutBinding;
    private String phone = "";
    /**
     * Request codes that httpResponse switches on to tell the replies apart; each must stay
     * distinct.
     */
    private static final int GET_BATTERYPLAN = 1;
    private static final int GET_BATTERY = 2;
    private static final int H5 = 3;
    private static final int GET_ORDER_INFO = 4;   //google
    private static final int GOOGLE_PAY_RECEIPT = 5;
    private static final int GET_BATTERYPLAN_PAYPAL = 6;   //PayPal
    private static final int GET_ORDER_INFO_PAYPAL = 7;   //PayPal
    /**
     * Taken from the "state" intent extra; when it equals "paytime", a successful Google receipt
     * closes the activity.
     */
    private String pageFrom = "";
    private BillingClient billingClient;
    /**
     * Both are filled from a successful Google order reply: productId picks the product to query
     * in googleRecharge, and sn is set as the account id of the billing flow.
     */
    String sn = "";
    String productId = "";

    /**
     * Cached plan lists, each left null until its reply succeeds with at least one plan; the icon
     * handlers clear the grid when the chosen list is still null.
     */
    private List<BillingPlanBean.PlansDTO> payPalList;
    private List<BillingPlanBean.PlansDTO> googlePayList;
    /**
     * Picks which cached list the grid shows and which order request Save sends.
     */
    private boolean isGoogle = true;    //true google

    /**
     * The highlighted plan. It stays null until setListData runs, and while it is null Save does
     * nothing and tile taps change nothing.
     */
    private BillingPlanBean.PlansDTO currInfo;

    /**
     * Grid adapter; each tile shows a price, and its background shows whether it is the selected
     * plan.
     */
    BaseQuickAdapter<BillingPlanBean.PlansDTO, BaseViewHolder> adapter = new BaseQuickAdapter<BillingPlanBean.PlansDTO, BaseViewHolder>(R.layout.item_billplan) {
        @Override
        protected void convert(BaseViewHolder helper, BillingPlanBean.PlansDTO item, int position) {
            RelativeLayout llAll = helper.getView(R.id.llAll);
            TextView tvPrice = helper.getTextView(R.id.tvontent);

            // -1 marks a missing or non-numeric price. A numeric price is cut to whole dollars, so
            // "9.99" shows "$9"; any other text is shown after "$" as it is.
            int num = -1;
            if (!TextUtils.isEmpty(item.getAmountPay()) && StringUtil.isNum(item.getAmountPay())) {
                num = (int) Double.parseDouble(item.getAmountPay());
            }
            if (num >= 0) {
                tvPrice.setText("$" + num);
            } else {
                tvPrice.setText("$" + item.getAmountPay());
            }

            if (item.isSelect()) {
                llAll.setBackground(getResources().getDrawable(R.drawable.bg_pay_type_fixed));
            } else {
                llAll.setBackground(getResources().getDrawable(R.drawable.bg_pay_type_fixed_no));
            }
            llAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Moves the selection: the old plan is unmarked, the tapped one marked and
                    // stored. The diamond count shows amountTotal cut to an integer, so "120.0"
                    // shows "120". notifyDataSetChanged then redraws every tile so that the old
                    // tile loses its highlight.
                    if (currInfo != null) {
                        currInfo.setSelect(false);
                        item.setSelect(true);
                        currInfo = item;
                        if (!TextUtils.isEmpty(item.getAmountTotal())) {
                            if (StringUtil.isNum(item.getAmountTotal())) {
                                int i = (int) Double.parseDouble(item.getAmountTotal());
                                binding.tvNum.setText("" + i);
                            } else {
                                binding.tvNum.setText("" + item.getAmountTotal());
                            }
                        } else {
                            binding.tvNum.setText("" + item.getAmountTotal());
                        }
                        notifyDataSetChanged();
                    }

                }
            });
        }
    };

    @Override
    public void initView() {
        // The title bar is an included layout, reached through the root binding, and is held apart
        // for the back button and title text.
        binding = ActivityBatterypayBinding.inflate(LayoutInflater.from(this));
        titleLayoutBinding = binding.titleBatterypay;
        setContentView(binding.getRoot());
    }

    private void initListener() {
        titleLayoutBinding.ivBack.setOnClickListener(view -> finish());

        // Acts only when switching away from PayPal; tapping the icon that is already active does
        // nothing, so the current selection is kept.
        binding.ivGooglePay.setOnClickListener(view -> {
            if (!isGoogle)      //不是google，变为google类型
            {
                isGoogle = true;
                setImageTag();
                if (googlePayList != null) {
                    setListData(googlePayList);
                } else {
                    adapter.setNull();
                }
            }
        });
        // Mirror of the Google handler. The PayPal list is only cached when it arrives, so this is
        // the first point where it is shown.
        binding.ivPayPal.setOnClickListener(view -> {
            if (isGoogle)      //是google，变为PayPal
            {
                isGoogle = false;
                setImageTag();
                if (payPalList != null) {
                    setListData(payPalList);
                } else {
                    adapter.setNull();
                }
            }
        });

        // Starts the order request for the active method, using currInfo's plan id.
        binding.rlSave.setOnClickListener(view -> {
            if (currInfo != null) {
                if (isGoogle) {
                    getorderInfo();
                } else {
                    getPaypalorderInfo();
                }
            }
        });
        binding.tvProtocol.setOnClickListener(view -> getH5Net());
    }

    @Override
    public void initData() {
        // TAG is the tag that every Logger call below writes under.
        TAG = "OkHttp";
        initListener();
        phone = SPUtils.getInstance().getPhone();
        titleLayoutBinding.tvTitle.setText(R.string.charge_diamond);
        pageFrom = getIntent().getStringExtra("state");
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);
        // The two plan requests and the billing connection run independently. Only the Google
        // reply fills the grid, and the PayPal reply is just cached.
        getMybatteryplan();   //google，获取计划内容
        getMybatteryPaypalplan();   //Paypal，获取计划内容
        googleInit();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The billing connection is closed and the client released when the activity goes away.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * Shows a list with its first plan selected and made currInfo; every other plan is unmarked.
     * The flags are set on the cached plan objects, so switching back to a list always resets its
     * selection to the first plan. tvNum is updated only when the first plan's amountTotal is
     * numeric.
     */
    private void setListData(List<BillingPlanBean.PlansDTO> list) {
        List<BillingPlanBean.PlansDTO> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BillingPlanBean.PlansDTO billingPlanBean = list.get(i);
            if (i == 0) {
                currInfo = billingPlanBean;
                if (!TextUtils.isEmpty(billingPlanBean.getAmountTotal()) && StringUtil.isNum(billingPlanBean.getAmountTotal())) {
                    int i1 = (int) Double.parseDouble(billingPlanBean.getAmountTotal());
                    binding.tvNum.setText("" + i1);
                }
                billingPlanBean.setSelect(true);
            } else {
                billingPlanBean.setSelect(false);
            }
            list1.add(billingPlanBean);
        }
        adapter.setNewData(list1);
    }

    /*
    获取充值的钻石套餐
     */
    private void getMybatteryplan() {
        // Every request map starts from the shared base parameters and adds the phone read in
        // initData.
        HashMap<String, String> requestMap = Constants.getBaseMap();
        requestMap.put("phone", phone);
        Flowable<BillingPlanBean> flowable = RtRxOkHttp.getInstance().getApiService().getMybatteryplan(requestMap);
        // The reply is routed to httpResponse under GET_BATTERYPLAN, where a non-empty list
        // becomes googlePayList and is shown.
        RtRxOkHttp.getInstance().createRtRx(this, flowable, this, GET_BATTERYPLAN);
    }

    /*
    paypal获取充值的钻石套餐
     */
    private void getMybatteryPaypalplan() {
        HashMap<String, String> requestMap = Constants.getBaseMap();
        requestMap.put("phone", phone);
        Flowable<BillingPlanBean> flowable = RtRxOkHttp.getInstance().getApiService().getMybatteryPaypalplan(requestMap);
        // Its reply only caches payPalList and leaves the grid as it is.
        RtRxOkHttp.getInstance().createRtRx(this, flowable, this, GET_BATTERYPLAN_PAYPAL);
    }

    /**
     * Asks for the diamond balance; the reply handler only shows a toast when the code is not "1".
     */
    private void getMyBattery() {
        showLoading();
        HashMap<String, String> requestMap = Constants.getBaseMap();
        requestMap.put("phone", phone);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().getGetMyBatteryNum(requestMap);
        RtRxOkHttp.getInstance().createRtRx(this, flowable, this, GET_BATTERY);
    }

    /*
    google，获取充值订单
     */
    private void getorderInfo() {
        // The loading indicator shown here is dismissed at the top of httpResponse, whatever the
        // reply.
        showLoading();
        HashMap<String, String> requestMap = Constants.getBaseMap();
        requestMap.put("phone", phone);
        // The server builds the order for the selected plan; its reply supplies sn and productId
        // for the billing flow.
        requestMap.put("plan_id", currInfo.getPlanId() + "");
        Flowable<RechargeOrderInfo> flowable = RtRxOkHttp.getInstance().getApiService().getRechargeOrderNet(requestMap);
        RtRxOkHttp.getInstance().createRtRx(context, flowable, this, GET_ORDER_INFO);
    }

    /*
    PayPal
     */
    private void getPaypalorderInfo() {
        showLoading();
        HashMap<String, String> requestMap = Constants.getBaseMap();
        requestMap.put("phone", phone);
        requestMap.put("plan_id", currInfo.getPlanId() + "");
        // The reply is a PaypalBean whose data holds a list of links handled under
        // GET_ORDER_INFO_PAYPAL.
        Flowable<PaypalBean> flowable = RtRxOkHttp.getInstance().getApiService().getRechargePayPalOrderNet(requestMap);
        RtRxOkHttp.getInstance().createRtRx(context, flowable, this, GET_ORDER_INFO_PAYPAL);
    }

    private void getH5Net() {
        showLoading();
        // Fetches the page addresses; the reply opens the charge agreement in WebActivity.
        Flowable<H5pageBean> flowable = RtRxOkHttp.getInstance().getApiService().getH5Page();
        RtRxOkHttp.getInstance().createRtRx(this, flowable, this, H5);
    }

    /*
    购买的商品消耗后的，通知服务器进行下一步，充值
     */
    private void getRecharge(String sn, String token, String orderId) {
        // Called only after a successful consume. The receipt query map carries phone and plan_id
        // from currInfo, and the body carries phone, the purchase's account id as sn, the purchase
        // token and the order id.
        showLoading();
        HashMap<String, String> requestMap = Constants.getBaseMap();
        requestMap.put("phone", phone);
        requestMap.put("plan_id", currInfo.getPlanId() + "");
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("sn", sn);
        map.put("token", token);
        map.put("orderId", orderId);
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(map);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().googlePayReceipt(requestMap, requestBody);
        RtRxOkHttp.getInstance().createRtRx(context, flowable, this, GOOGLE_PAY_RECEIPT);
    }

    @Override
    public void refreshToken() {

    }

    @Override
    public void httpResponse(Object response, boolean isSuccess, int what) {
        // Every reply ends the loading indicator first, including the failure branch.
        dismissLoading();
        if (isSuccess) {
            switch (what) {
                case GET_BATTERYPLAN:
                    BillingPlanBean billingPlanBean = (BillingPlanBean) response;
                    // Code "1" means success. An empty or missing plan list leaves googlePayList
                    // null and the grid unchanged, with no toast.
                    if ("1".equals(billingPlanBean.getCode())) {
                        if (billingPlanBean.getPlans() != null && billingPlanBean.getPlans().size() > 0) {
                            googlePayList = billingPlanBean.getPlans();
                            setListData(billingPlanBean.getPlans());
                        }
                    } else {
                        CommonUtil.toast(R.string.charge_get_package_failed);
                    }
                    break;
                case GET_BATTERYPLAN_PAYPAL:
                    BillingPlanBean billingPlanBeanPal = (BillingPlanBean) response;
                    if ("1".equals(billingPlanBeanPal.getCode())) {
                        if (billingPlanBeanPal.getPlans() != null && billingPlanBeanPal.getPlans().size() > 0) {
                            payPalList = billingPlanBeanPal.getPlans();
                        }
                    } else {
                        CommonUtil.toast(R.string.charge_get_package_failed);
                    }
                    break;
                case GET_BATTERY:   //获取钻石数量
                    BaseInfo baseInfo = (BaseInfo) response;
                    if (!"1".equals(baseInfo.getCode())) {
                        CommonUtil.toast(R.string.charge_get_balance_failed);
                    }
                    break;
                case H5:
                    H5pageBean h5pageBean = (H5pageBean) response;
                    if ("1".equals(h5pageBean.getCode())) {
                        // WebActivity gets a title and the charge page address, with isUrl marking
                        // the value as an address to load.
                        startActivity(new Intent(this, WebActivity.class)
                                .putExtra("title", getString(R.string.charge_agreement))
                                .putExtra("url", h5pageBean.getPageCharge())
                                .putExtra("isUrl", true));
                    } else {
                        CommonUtil.toast(getString(R.string.tips_request_failed) + "\n" + h5pageBean.getReason());
                    }
                    break;
                case GET_ORDER_INFO: //google
                    RechargeOrderInfo rechargeOrderInfo = (RechargeOrderInfo) response;
                    if ("1".equals(rechargeOrderInfo.getCode())) {
                        // Stored before googleRecharge runs, because its product query and billing
                        // flow read these fields.
                        sn = rechargeOrderInfo.getSn();
                        productId = rechargeOrderInfo.getProductId();
                        googleRecharge();
                    } else {
                        CommonUtil.toast(getString(R.string.tips_request_failed) + "\n" + rechargeOrderInfo.getReason());
                    }
                    break;
                case GET_ORDER_INFO_PAYPAL: //PayPal
                    PaypalBean paypalBean = (PaypalBean) response;
                    if ("1".equals(paypalBean.getCode())) {
                        // Every link whose rel is "approve" is opened; a reply without data or
                        // links does nothing.
                        if (paypalBean.getData() != null && paypalBean.getData().getLinks() != null) {
                            for (PaypalBean.DataDTO.LinksDTO entity : paypalBean.getData().getLinks()) {
                                if ("approve".equals(entity.getRel())) {
                                    openBrowser(entity.getHref());
                                }
                            }
                        }
                    } else {
                        CommonUtil.toast(getString(R.string.tips_request_failed) + "\n" + paypalBean.getReason());
                    }
                    break;
                case GOOGLE_PAY_RECEIPT:
                    BaseInfo baseInfo1 = (BaseInfo) response;
                    if ("1".equals(baseInfo1.getCode())) {
                        CommonUtil.toast(R.string.charge_success);
                        // A successful receipt closes this screen only when it was opened with
                        // state "paytime"; otherwise the user stays here to buy again.
                        if (!TextUtils.isEmpty(pageFrom) && "paytime".equals(pageFrom)) {
                            finish();
                        }
                    } else {
                        CommonUtil.toast(getString(R.string.tips_request_failed) + "\n" + baseInfo1.getReason());
                    }
                    break;
            }
        } else {
            // On failure the response holds a message string instead of a bean, and it is shown
            // only when non-empty.
            String result = (String) response;
            if (!TextUtils.isEmpty(result)) {
                CommonUtil.toast("" + result);
            }
        }
    }

    //==================== google支付方式 ========================

    private void googleInit() {
        // The listener receives the outcome of every billing flow launched by googleRecharge.
        billingClient = BillingClient.newBuilder(this)
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
                        int responseCode = billingResult.getResponseCode();
                        Logger.d(TAG, "google支付交易更新监听 responseCode=" + responseCode + "debugMessage=" + billingResult.getDebugMessage());
                        switch (responseCode) {
                            case BillingClient.BillingResponseCode.OK:
                                // Each returned purchase is consumed with the account id stored on
                                // it, its token and its order id; a null or empty list does
                                // nothing.
                                if (list != null && list.size() > 0) {
                                    for (final Purchase purchase : list) {
                                        //消耗商品
                                        consume(purchase.getAccountIdentifiers().getObfuscatedAccountId(), purchase.getPurchaseToken(), purchase.getOrderId());
                                    }
                                }
                                break;
                            case BillingClient.BillingResponseCode.USER_CANCELED:
                                break;
                            // The product is still owned from an earlier purchase that was not
                            // consumed, so stored purchases are queried and consumed to free it
                            // for buying again.
                            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:      //用户已拥有该项产品，手动触发查询并消耗
                                queryPurchases();
                                break;
                        }
                    }
                }).enablePendingPurchases()
                .build();
        // Once connected, purchases left from earlier sessions are looked up at once, so any that
        // were paid but never consumed are consumed and reported.
        if (!billingClient.isReady()) {
            //连接服务
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    int responseCode = billingResult.getResponseCode();
                    Logger.d(TAG, "google支付连接 responseCode=" + responseCode + "debugMessage=" + billingResult.getDebugMessage());
                    if (responseCode == BillingClient.BillingResponseCode.OK) {
                        queryPurchases();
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
    }

    /**
     * 内购订单查询
     */
    public void queryPurchases() {
        // Returns silently when the client is not connected; nothing retries later.
        if (!billingClient.isReady()) {
            return;
        } else {
            QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build();
            billingClient.queryPurchasesAsync(queryPurchasesParams, new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                    for (int i = 0; i < list.size(); i++) {
                        Purchase purchase = list.get(i);
                        Logger.d(TAG, "内购商品交易: " + purchase.toString());
                        //成功购买
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            //消耗商品
                            consume(purchase.getAccountIdentifiers().getObfuscatedAccountId(), purchase.getPurchaseToken(), purchase.getOrderId());
                        }
                    }
                }
            });
        }
    }

    /**
     * 消耗购买商品，成功后通知服务器充值
     */

    private void consume(String sn, String purchaseToken, String orderId) {
        // Consuming frees the in-app product so the same plan can be bought again. When the client
        // is not ready, nothing is consumed or reported.
        if (billingClient.isReady()) {
            ConsumeParams params = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchaseToken)
                    .build();
            billingClient.consumeAsync(params, new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String outToken) {
                    int code = billingResult.getResponseCode();
                    Logger.d(TAG, "google支付消耗商品 responseCode=" + code + "debugMessage=" + billingResult.getDebugMessage() + " " + outToken);
                    if (code == BillingClient.BillingResponseCode.OK) {
                        // The consume callback may not run on the main thread, so the receipt
                        // request, which shows a loading view, is posted to the UI thread.
                        binding.getRoot().post(() -> {
                            getRecharge(sn, purchaseToken, orderId);
                        });
                    }
                }
            });
        }
    }

    /**
     * Looks up the details of productId as an in-app product and launches the purchase screen for
     * it. It needs a connected client and a productId set by the order reply.
     */
    public void googleRecharge() {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(BillingClient.ProductType.INAPP).build());
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
                int responseCode = billingResult.getResponseCode();
                Logger.d(TAG, "google支付获取可用商品 responseCode=" + responseCode + "debugMessage=" + billingResult.getDebugMessage());

                switch (responseCode) {
                    case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                        // Toasts are posted to the main thread because this callback may arrive on
                        // another thread.
                        binding.getRoot().post(() -> CommonUtil.toast(R.string.google_play_update));
                        break;
                    case BillingClient.BillingResponseCode.OK:
                        // Launches the flow only for details whose id matches productId; a list
                        // with no match ends with no flow and no message.
                        for (ProductDetails productDetails : list) {
                            if (productId.equals(productDetails.getProductId())) {
                                ArrayList<BillingFlowParams.ProductDetailsParams> detailsParamsList = new ArrayList<>();
                                // 构造 ProductDetailsParams
                                BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams.
                                        newBuilder()
                                        .setProductDetails(productDetails)
                                        .build();
                                detailsParamsList.add(productDetailsParams);
                                // Putting sn into the account id makes it come back on the
                                // purchase, where consume takes it and getRecharge sends it as sn.
                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                        .setProductDetailsParamsList(detailsParamsList)
                                        .setObfuscatedAccountId(sn)   //设置账号id，一般传递服务端获取的
                                        .build();
                                BillingResult result = billingClient.launchBillingFlow(BatteryPayActivity.this, flowParams);
                                Logger.d(TAG, "启动购买 code=" + result.getResponseCode() + " message=" + result.getDebugMessage());
                            }
                        }
                        break;
                    default:
                        binding.getRoot().post(() -> CommonUtil.toast(getString(R.string.google_play_connect_error) + "\n" + billingResult.getDebugMessage()));
                        break;
                }
            }
        });

    }

    /**
     * Marks the active payment method's icon as selected and the other as unselected, following
     * isGoogle.
     */
    private void setImageTag() {
        if (isGoogle) {
            ImageUtil.getInstance().setImage(R.mipmap.icon_pay_selectpay, binding.ivGooglePay);
            ImageUtil.getInstance().setImage(R.mipmap.icon_pay_nopay, binding.ivPayPal);
        } else {
            ImageUtil.getInstance().setImage(R.mipmap.icon_pay_nopay, binding.ivGooglePay);
            ImageUtil.getInstance().setImage(R.mipmap.icon_pay_selectpay, binding.ivPayPal);
        }
    }

    /**
     * Opens the address with a VIEW intent; when no app can handle it, a toast asks the user to
     * install a browser.
     */
    public void openBrowser(String url) {
        final Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri contentUrl = Uri.parse(url);
        intent.setData(contentUrl);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            toastMsg(getString(R.string.Please_download_the_browser));
        }
    }
}
