// Stand-in for Play Billing's BillingClient (not the real library). It answers as for an account that
// has bought nothing: setup succeeds, product and purchase queries come back empty, a launched purchase
// flow never completes and consuming finds nothing owned. Answers arrive on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class BillingClient {
    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int FEATURE_NOT_SUPPORTED = -2;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context argument is ignored, so build never rejects a missing one; Play Billing's
     * builder throws when it has no valid context.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service is not connected.");
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // isReady turns true at once, before the setup callback runs, and no disconnect is ever
        // reported, so onBillingServiceDisconnected is never called.
        ready = true;
        handler.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        BillingResult r = ready ? result(BillingResponseCode.OK, "") : disconnected();
        handler.post(() -> l.onProductDetailsResponse(r, new ArrayList<>()));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        BillingResult r = ready ? result(BillingResponseCode.OK, "") : disconnected();
        handler.post(() -> l.onQueryPurchasesResponse(r, new ArrayList<>()));
    }

    /** The purchase screen never finishes, so the PurchasesUpdatedListener is never called. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return ready ? result(BillingResponseCode.OK, "") : disconnected();
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        BillingResult r = ready ? result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.") : disconnected();
        handler.post(() -> l.onConsumeResponse(r, params.getPurchaseToken()));
    }
}
