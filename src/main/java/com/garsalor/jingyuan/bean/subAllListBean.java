package com.garsalor.jingyuan.bean;

import com.android.billingclient.api.ProductDetails;

/**
 * One row of the subscription list: a server plan id with its Play offer.
 */
public class subAllListBean {
    private String planId;
    private ProductDetails.SubscriptionOfferDetails productDetials;

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public ProductDetails.SubscriptionOfferDetails getProductDetials() {
        return productDetials;
    }

    public void setProductDetials(ProductDetails.SubscriptionOfferDetails productDetials) {
        this.productDetials = productDetials;
    }
}
