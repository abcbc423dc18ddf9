// Stand-in for Play Billing's Purchase (not the real library): read from its JSON (orderId, purchaseToken,
// purchaseState as a PurchaseState value, acknowledged, obfuscatedAccountId). The stand-in client never
// reports one.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }

    public String getOrderId() {
        return json.optString("orderId", null);
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken", null);
    }

    public int getPurchaseState() {
        // The stored number is returned as it stands, whereas Play Billing's Purchase maps the
        // JSON state, reporting 4 as PENDING and other values as PURCHASED.
        return json.optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE);
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged", false);
    }

    public AccountIdentifiers getAccountIdentifiers() {
        String id = json.optString("obfuscatedAccountId", null);
        return id == null ? null : new AccountIdentifiers(id);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }
}
