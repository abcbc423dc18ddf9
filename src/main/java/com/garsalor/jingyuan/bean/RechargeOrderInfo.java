/*
 * Recharge order answer: adds productId and sn, read-only strings, to the common code and reason.
 */
package com.garsalor.jingyuan.bean;

public class RechargeOrderInfo extends ResultInfo {
    private String productId;
    private String sn;

    public String getProductId() {
        return productId;
    }

    public String getSn() {
        return sn;
    }
}
