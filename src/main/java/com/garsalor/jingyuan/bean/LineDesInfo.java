/*
 * Holds the detail record for one map entry: an id, two title fields, subtitle, detail text,
 * thumbnail, a collection value, image and label lists, and the status and time fields commented
 * in Chinese. Every scalar is a String, including mileage, times and the usage count, so
 * arithmetic or time comparison needs parsing first. The two lists are kept as the references
 * given and are null when never set.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

public class LineDesInfo {

    private String code;
    private String reason;
    /**
     * map_id is a String here while MapListBean.MapsBean holds it as a long, so passing an id
     * between the two needs a conversion such as String.valueOf(42L), which gives "42".
     */
    private String map_id;
    private String map_title;
    private String map_title_en;
    private String map_subtitle;
    private String map_detail;
    private String map_thumbnail;
    /**
     * A String rather than a boolean, so tests on it compare text; MapListBean.MapsBean uses the
     * name isCollection instead, so a mapper keyed on field names reads different keys for the two
     * classes.
     */
    private String is_collection;
    private List<String> map_images;
    private List<String> labels;
    private String business_status;//运营状态
    private String accounting_strategy_tips;//计费策略提示
    private String map_mileage;//里程
    /**
     * Begin and end are separate strings with no check that one precedes the other; a caller
     * comparing them must first parse both into times.
     */
    private String business_time_begin;//营业时间开始
    private String business_time_end;//营业时间结束
    private String count_usage;//使用次数
    public String getMap_title_en() {
        return map_title_en;
    }

    public void setMap_title_en(String map_title_en) {
        this.map_title_en = map_title_en;
    }

    public String getCount_usage() {
        return count_usage;
    }

    public void setCount_usage(String count_usage) {
        this.count_usage = count_usage;
    }

    public String getBusiness_time_begin() {
        return business_time_begin;
    }

    public void setBusiness_time_begin(String business_time_begin) {
        this.business_time_begin = business_time_begin;
    }

    public String getBusiness_time_end() {
        return business_time_end;
    }

    public void setBusiness_time_end(String business_time_end) {
        this.business_time_end = business_time_end;
    }

    public String getMap_mileage() {
        return map_mileage;
    }

    public void setMap_mileage(String map_mileage) {
        this.map_mileage = map_mileage;
    }

    public String getAccounting_strategy_tips() {
        return accounting_strategy_tips;
    }

    public void setAccounting_strategy_tips(String accounting_strategy_tips) {
        this.accounting_strategy_tips = accounting_strategy_tips;
    }

    public String getBusiness_status() {
        return business_status;
    }

    public void setBusiness_status(String business_status) {
        this.business_status = business_status;
    }

    /**
     * Returns the stored reference, so a list taken from getLabels or getMap_images and then
     * modified changes this object's list as well.
     */
    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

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

    public String getMap_title() {
        return map_title;
    }

    public void setMap_title(String map_title) {
        this.map_title = map_title;
    }

    public String getMap_subtitle() {
        return map_subtitle;
    }

    public void setMap_subtitle(String map_subtitle) {
        this.map_subtitle = map_subtitle;
    }

    public String getMap_detail() {
        return map_detail;
    }

    public void setMap_detail(String map_detail) {
        this.map_detail = map_detail;
    }

    public String getMap_thumbnail() {
        return map_thumbnail;
    }

    public void setMap_thumbnail(String map_thumbnail) {
        this.map_thumbnail = map_thumbnail;
    }

    public String getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }

    public List<String> getMap_images() {
        return map_images;
    }

    public void setMap_images(List<String> map_images) {
        this.map_images = map_images;
    }

    public String getMap_id() {
        return map_id;
    }

    public void setMap_id(String map_id) {
        this.map_id = map_id;
    }
}
