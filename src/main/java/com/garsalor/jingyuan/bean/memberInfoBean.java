/*
 * Wraps a member's status in a code and reason pair plus one nested DataDTO. DataDTO holds the
 * member type, VIP expiry, days left and subscription details. Both classes are plain setter and
 * getter holders with no logic, so every value comes back exactly as set, and unset values read
 * null or false.
 */
package com.garsalor.jingyuan.bean;

public class memberInfoBean {


    /**
     * code : 30000
     * reason : 操作成功
     * data : {"member_type":"vip_register","vip_expired_date":"","vip_subscription_status":false,"vip_subscription_plan_sn":"","vip_subscription_renews_at":""}
     */

    private String code;
    private String reason;
    /**
     * data is null when the payload has no data object, so calling getData().getMember_type()
     * without a check throws NullPointerException.
     */
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * member_type : vip_register
         * vip_expired_date :
         * vip_subscription_status : false
         * vip_subscription_plan_sn :
         * vip_subscription_renews_at :
         */

        private String member_type;
        /**
         * The sample sends an empty string here, which differs from null, so a check for no expiry
         * has to cover both.
         */
        private String vip_expired_date;
        /**
         * vip_left_days is absent from the sample and held as a String. A day count needs parsing,
         * and the value reads null when not supplied.
         */
        private String vip_left_days;
        /**
         * A primitive boolean, so a missing key leaves it false, the same value the sample sends
         * explicitly; the two cases cannot be told apart.
         */
        private boolean vip_subscription_status;
        private String vip_subscription_plan_sn;
        /**
         * The plan serial and renewal time are empty strings in the sample and are kept as text
         * without parsing.
         */
        private String vip_subscription_renews_at;

        public String getVip_left_days() {
            return vip_left_days;
        }

        public void setVip_left_days(String vip_left_days) {
            this.vip_left_days = vip_left_days;
        }

        public String getMember_type() {
            return member_type;
        }

        public void setMember_type(String member_type) {
            this.member_type = member_type;
        }

        public String getVip_expired_date() {
            return vip_expired_date;
        }

        public void setVip_expired_date(String vip_expired_date) {
            this.vip_expired_date = vip_expired_date;
        }

        public boolean isVip_subscription_status() {
            return vip_subscription_status;
        }

        public void setVip_subscription_status(boolean vip_subscription_status) {
            this.vip_subscription_status = vip_subscription_status;
        }

        public String getVip_subscription_plan_sn() {
            return vip_subscription_plan_sn;
        }

        public void setVip_subscription_plan_sn(String vip_subscription_plan_sn) {
            this.vip_subscription_plan_sn = vip_subscription_plan_sn;
        }

        public String getVip_subscription_renews_at() {
            return vip_subscription_renews_at;
        }

        public void setVip_subscription_renews_at(String vip_subscription_renews_at) {
            this.vip_subscription_renews_at = vip_subscription_renews_at;
        }
    }
}
