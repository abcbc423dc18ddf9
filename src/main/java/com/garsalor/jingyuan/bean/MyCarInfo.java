/*
 * Plain data holder: an outer object with a code string, a reason string and a list of nested
 * per-vehicle records. Each record is a flat set of strings and booleans plus one reference to a
 * MyCarDetialsInfo.DataDTO. Every accessor only reads or writes its own field. Nothing is
 * computed, parsed, validated or cross-checked, so callers decide what each string means and must
 * convert numeric-looking text themselves. The nested class is static, so records can be built and
 * filled without an outer instance and attached later through setVehicle_list.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

public class MyCarInfo {

    /**
     * Kept as text, not a number, so a caller comparing it must compare strings; "0" and "00" are
     * different values here.
     */
    private String code;
    private String reason;
    /**
     * Null until setVehicle_list is called; there is no empty-list default, so code that iterates
     * it needs a null check first.
     */
    private List<VehicleListBean> vehicle_list;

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

    /**
     * Returns the same list object that was stored, not a copy, so adding or removing entries
     * through the result changes this MyCarInfo for every holder.
     */
    public List<VehicleListBean> getVehicle_list() {
        return vehicle_list;
    }

    /**
     * Stores the reference as given; passing null clears the list, and later edits the caller
     * makes to the passed list show up here.
     */
    public void setVehicle_list(List<VehicleListBean> vehicle_list) {
        this.vehicle_list = vehicle_list;
    }

    /**
     * Static nested record with no link back to an enclosing MyCarInfo, so one record object may
     * sit in several lists at once. It declares no equals or hashCode, so two records with
     * identical fields still compare unequal.
     */
    public static class VehicleListBean {

        /**
         * Stays null until setDetials is called; the object is held by reference, so edits made
         * through getDetials reach every holder of this record.
         */
        private MyCarDetialsInfo.DataDTO detials;

        /**
         * Declared above its field; member order inside a class has no effect on access, so fields
         * and accessors can be regrouped without changing behaviour.
         */
        public String getSocial_media_share_url() {
            return social_media_share_url;
        }

        public void setSocial_media_share_url(String social_media_share_url) {
            this.social_media_share_url = social_media_share_url;
        }

        private String social_media_share_url;

        public MyCarDetialsInfo.DataDTO getDetials() {
            return detials;
        }

        public void setDetials(MyCarDetialsInfo.DataDTO detials) {
            this.detials = detials;
        }

        /**
         * Primitive boolean, so it reads false until set and can never be null; an unset value and
         * an explicit false look the same.
         */
        private  boolean tf_enabled;

        public boolean isTf_enabled() {
            return tf_enabled;
        }

        public void setTf_enabled(boolean tf_enabled) {
            this.tf_enabled = tf_enabled;
        }

        /**
         * Three capacity figures kept as separate strings; nothing enforces that used plus
         * available equals all, so "64", "10" and "50" are stored unchanged.
         */
        private  String space_all;
        private  String space_used;
        private  String space_available;

        public String getSpace_all() {
            return space_all;
        }

        public void setSpace_all(String space_all) {
            this.space_all = space_all;
        }

        public String getSpace_used() {
            return space_used;
        }

        public void setSpace_used(String space_used) {
            this.space_used = space_used;
        }

        public String getSpace_available() {
            return space_available;
        }

        public void setSpace_available(String space_available) {
            this.space_available = space_available;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Starts as the empty string, so getName returns null only after setName(null) has been
         * called.
         */
        private String name="";
        private String model_preset;
        private String firmware_version_comment_latest;
        /**
         * The getter isUpdateVersion and setter setUpdateVersion make JavaBean introspection see
         * this as the property updateVersion rather than the field name isUpdateVersion.
         */
        private boolean isUpdateVersion;

        public String getModel_preset() {
            return model_preset;
        }

        public void setModel_preset(String model_preset) {
            this.model_preset = model_preset;
        }

        public String getFirmware_version_comment_latest() {
            return firmware_version_comment_latest;
        }

        public void setFirmware_version_comment_latest(String firmware_version_comment_latest) {
            this.firmware_version_comment_latest = firmware_version_comment_latest;
        }

        public boolean isUpdateVersion() {
            return isUpdateVersion;
        }

        /**
         * Works without a this. qualifier because the parameter name updateVersion differs from
         * the field name.
         */
        public void setUpdateVersion(boolean updateVersion) {
            isUpdateVersion = updateVersion;
        }

        /**
         * Not compared with firmware_version anywhere in this class; isUpdateVersion is set
         * separately and can disagree with the two version strings.
         */
        public String getFirmware_version_latest() {
            return firmware_version_latest;
        }

        public void setFirmware_version_latest(String firmware_version_latest) {
            this.firmware_version_latest = firmware_version_latest;
        }

        private String firmware_version_latest;

        public String getFirmware_version() {
            return firmware_version;
        }

        public void setFirmware_version(String firmware_version) {
            this.firmware_version = firmware_version;
        }

        private String firmware_version;
        private String vehicle_id;
        private String model_type;
        private String status_power;
        private String status_online;
        private String status_sharing;
        private String sim_original;
        /**
         * Kept as a string with no parsing or unit conversion here; callers must convert it before
         * doing any date arithmetic.
         */
        private String sim_plan_expired_timestamp;
        /**
         * The flow figures, together with sim_plan_flow_used below, are independent strings;
         * nothing keeps all equal to used plus surplus.
         */
        private String sim_plan_flow_all;
        private String sim_plan_flow_surplus;
        private String model_name;
        private String flashid;
        private String timestamp_adopt;
        private String type;
        /**
         * Defaults to the empty string like name; every other String field in this record starts
         * as null.
         */
        private String mark="";
        private String thumbnail;
        private String introduce_image;
        private String record_duration;
        private String record_times;
        private String record_length;
        private String sim_plan_flow_used;

        public String getSharing_drive_user() {
            return sharing_drive_user;
        }

        public void setSharing_drive_user(String sharing_drive_user) {
            this.sharing_drive_user = sharing_drive_user;
        }

        private String sharing_drive_user;




        public String getSim_plan_flow_used() {
            return sim_plan_flow_used;
        }

        public void setSim_plan_flow_used(String sim_plan_flow_used) {
            this.sim_plan_flow_used = sim_plan_flow_used;
        }

        public String getStatus_power() {
            return status_power;
        }

        public void setStatus_power(String status_power) {
            this.status_power = status_power;
        }

        public String getStatus_sharing() {
            return status_sharing;
        }

        public void setStatus_sharing(String status_sharing) {
            this.status_sharing = status_sharing;
        }

        public String getModel_type() {
            return model_type;
        }

        public void setModel_type(String model_type) {
            this.model_type = model_type;
        }

        public String getVehicle_id() {
            return vehicle_id;
        }

        public void setVehicle_id(String vehicle_id) {
            this.vehicle_id = vehicle_id;
        }

        public String getModel_name() {
            return model_name;
        }

        public void setModel_name(String model_name) {
            this.model_name = model_name;
        }

        public String getFlashid() {
            return flashid;
        }

        public void setFlashid(String flashid) {
            this.flashid = flashid;
        }

        public String getMark() {
            return mark;
        }

        /**
         * No trimming or null replacement, so setMark(null) undoes the empty-string default and
         * getMark then returns null.
         */
        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getRecord_duration() {
            return record_duration;
        }

        public void setRecord_duration(String record_duration) {
            this.record_duration = record_duration;
        }

        public String getRecord_times() {
            return record_times;
        }

        public void setRecord_times(String record_times) {
            this.record_times = record_times;
        }

        public String getRecord_length() {
            return record_length;
        }

        public void setRecord_length(String record_length) {
            this.record_length = record_length;
        }

        public String getTimestamp_adopt() {
            return timestamp_adopt;
        }

        public void setTimestamp_adopt(String timestamp_adopt) {
            this.timestamp_adopt = timestamp_adopt;
        }


        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getIntroduce_image() {
            return introduce_image;
        }

        public void setIntroduce_image(String introduce_image) {
            this.introduce_image = introduce_image;
        }

        public String getStatus_online() {
            return status_online;
        }

        public void setStatus_online(String status_online) {
            this.status_online = status_online;
        }

        public String getSim_original() {
            return sim_original;
        }

        public void setSim_original(String sim_original) {
            this.sim_original = sim_original;
        }

        public String getSim_plan_expired_timestamp() {
            return sim_plan_expired_timestamp;
        }

        public void setSim_plan_expired_timestamp(String sim_plan_expired_timestamp) {
            this.sim_plan_expired_timestamp = sim_plan_expired_timestamp;
        }

        public String getSim_plan_flow_all() {
            return sim_plan_flow_all;
        }

        public void setSim_plan_flow_all(String sim_plan_flow_all) {
            this.sim_plan_flow_all = sim_plan_flow_all;
        }

        /**
         * Like every accessor here it neither parses nor checks its value, so text such as "-5" is
         * returned exactly as stored.
         */
        public String getSim_plan_flow_surplus() {
            return sim_plan_flow_surplus;
        }

        public void setSim_plan_flow_surplus(String sim_plan_flow_surplus) {
            this.sim_plan_flow_surplus = sim_plan_flow_surplus;
        }

    }
}
