/*
 * Holds membership data: a code and reason, grade, expiry date, status, three cumulative values, a
 * list of description lines and a list of ListBean plan entries. Except for the two lists, every
 * top-level value is a String, null until set, and no setter checks or converts it. Each ListBean
 * holds plan text fields plus two plain Java fields, isSelect and bgImg, that start as false and 0
 * rather than null. Getters return the stored objects themselves, so lists fetched from here can
 * be changed in place.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

public class VipInfo {

    /* VIP会员信息备注 */
    private List<String> description;
    /**
     * code and reason are stored as given; nothing here checks the code's value or requires a
     * reason to be present.
     */
    private String code;
    private String reason;
    private String vip_grade; /** VIP级别 **/
    private String vip_expired_date; /** VIP会员过期时间 **/
    private String vip_status;
    /**
     * The three cumulative values are stored independently as text; nothing here computes one from
     * the others, and each may be null or non-numeric.
     */
    private String vip_cumulative_all;
    private String vip_cumulative_used;
    private String vip_cumulative_surplus;
    /**
     * The getter returns this same list reference, so setting isSelect on an entry taken from it
     * changes the entry held here.
     */
    private List<ListBean> list;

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

    public String getVip_grade() {
        return vip_grade;
    }

    public void setVip_grade(String vip_grade) {
        this.vip_grade = vip_grade;
    }

    public String getVip_expired_date() {
        return vip_expired_date;
    }

    public void setVip_expired_date(String vip_expired_date) {
        this.vip_expired_date = vip_expired_date;
    }

    public String getVip_status() {
        return vip_status;
    }

    public void setVip_status(String vip_status) {
        this.vip_status = vip_status;
    }


    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Returns the stored description list itself, or null if setDescription was never called.
     */
    public List<String> getDescription() {
        return description;
    }

    public void setDescription(List<String> description) {
        this.description = description;
    }

    public String getVip_cumulative_all() {
        return vip_cumulative_all;
    }

    public void setVip_cumulative_all(String vip_cumulative_all) {
        this.vip_cumulative_all = vip_cumulative_all;
    }

    public String getVip_cumulative_used() {
        return vip_cumulative_used;
    }

    public void setVip_cumulative_used(String vip_cumulative_used) {
        this.vip_cumulative_used = vip_cumulative_used;
    }

    public String getVip_cumulative_surplus() {
        return vip_cumulative_surplus;
    }

    public void setVip_cumulative_surplus(String vip_cumulative_surplus) {
        this.vip_cumulative_surplus = vip_cumulative_surplus;
    }

    /**
     * Static nested, so plan entries can be created and kept without an outer VipInfo.
     */
    public static class ListBean {

        private String id;
        private String plan_id;
        private String title;
        /**
         * fee and fee_original are both Strings; comparing them needs parsing first, because
         * string comparison orders by characters and puts "100" before "20".
         */
        private String fee;
        private String fee_original;
        /** 当前套餐可以用的天数 **/
        private String days;
        /** 购买时间 **/
        private String timestamp_create;
        /** 月无限制分钟数 **/
        private String month_unlimited_minutes;
        /** 卡片背景颜色 **/
        private String card_background;
        /** 是否被选中**/
        private boolean isSelect;
        /**
         * bgImg is an int, so it reads 0 until setBgImg is called, unlike the String fields, which
         * read null.
         */
        private int bgImg;
        public String getPlan_id() {
            return plan_id;
        }

        public void setPlan_id(String plan_id) {
            this.plan_id = plan_id;
        }
        public String getFee_original() {
            return fee_original;
        }

        public void setFee_original(String fee_original) {
            this.fee_original = fee_original;
        }
        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getTimestamp_create() {
            return timestamp_create;
        }

        public void setTimestamp_create(String timestamp_create) {
            this.timestamp_create = timestamp_create;
        }

        /**
         * The field is named isSelect but its accessors are isSelect()/setSelect, so
         * JavaBeans-style tools see a property named select, while anything that reads fields
         * directly sees isSelect.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getBgImg() {
            return bgImg;
        }

        public void setBgImg(int bgImg) {
            this.bgImg = bgImg;
        }

        public String getMonth_unlimited_minutes() {
            return month_unlimited_minutes;
        }

        public void setMonth_unlimited_minutes(String month_unlimited_minutes) {
            this.month_unlimited_minutes = month_unlimited_minutes;
        }

        public String getCard_background() {
            return card_background;
        }

        public void setCard_background(String card_background) {
            this.card_background = card_background;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

    }
}
