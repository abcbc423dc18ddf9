/*
 * Holds one detail result: a code and a reason plus a single DataDTO whose fields are named for
 * vehicle, model, firmware, SIM plan, storage space, recording and status values. Every accessor
 * reads or writes one field with no conversion, and no field is derived from another. Related
 * figures such as used and surplus therefore agree only if the code that fills them makes them
 * agree. Most values are strings; the two booleans default to false, and data stays null until
 * setData runs.
 */
package com.garsalor.jingyuan.bean;

public class MyCarDetialsInfo {
    private String code;
    /**
     * Null until setData runs, so callers must check it before reading any detail; getData returns
     * the stored object itself, so changes made through it affect this holder.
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

    /**
     * Declared after its accessors; Java lets methods refer to fields declared later, so the order
     * has no effect.
     */
    private String reason;

    /**
     * Static nested class that can be created without an outer MyCarDetialsInfo; all its values
     * are independent fields.
     */
    public static class DataDTO {
        private String vehicle_id;
        private String model_name;
        private String model_type;
        private String model_preset;
        private String flashid;

        public String getFirmware_version() {
            return firmware_version;
        }

        public void setFirmware_version(String firmware_version) {
            this.firmware_version = firmware_version;
        }

        public String getFirmware_version_latest() {
            return firmware_version_latest;
        }

        public void setFirmware_version_latest(String firmware_version_latest) {
            this.firmware_version_latest = firmware_version_latest;
        }

        public String getFirmware_version_comment_latest() {
            return firmware_version_comment_latest;
        }

        public void setFirmware_version_comment_latest(String firmware_version_comment_latest) {
            this.firmware_version_comment_latest = firmware_version_comment_latest;
        }

        /**
         * Current version, latest version and the latest comment are three unrelated strings here.
         * No method compares them, and isUpdateVersion is stored separately rather than derived,
         * so equal version strings with isUpdateVersion true are kept as given.
         */
        private String firmware_version;
        private String firmware_version_latest;
        private String firmware_version_comment_latest;
        private String mark;
        private String name;

        public String getStatus_online() {
            return status_online;
        }

        public void setStatus_online(String status_online) {
            this.status_online = status_online;
        }

        private String status_online;
        private String thumbnail;
        private String introduce_image;
        private String timestamp_adopt;
        private String sim_original;
        private String sim_plan_expired_timestamp;
        /**
         * All, used and surplus are set independently, so setting used leaves surplus unchanged
         * and no sum is ever checked: all "100", used "30", surplus "80" is stored as is.
         */
        private String sim_plan_flow_all;
        private String sim_plan_flow_used;
        private String sim_plan_flow_surplus;
        private String imei;
        /**
         * Primitive boolean, so it reads false both when set to false and when never set.
         */
        private boolean tf_enabled;
        private String status_power;
        /**
         * Duration, times and length are strings, and none of them is computed from the others.
         */
        private String record_duration;
        private String record_times;
        private String record_length;

        /**
         * With accessors isUpdateVersion() and setUpdateVersion(), JavaBeans naming sees a
         * property called updateVersion, while the field itself is named isUpdateVersion; code
         * that maps by field name and code that maps by accessor name will use different keys.
         */
        private boolean isUpdateVersion;

        private String hardware_model_name;

        public String getHardware_model_name() {
            return hardware_model_name;
        }

        public void setHardware_model_name(String hardware_model_name) {
            this.hardware_model_name = hardware_model_name;
        }

        public boolean isUpdateVersion() {
            return isUpdateVersion;
        }

        public void setUpdateVersion(boolean updateVersion) {
            isUpdateVersion = updateVersion;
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

        public String getModel_type() {
            return model_type;
        }

        public void setModel_type(String model_type) {
            this.model_type = model_type;
        }

        public String getModel_preset() {
            return model_preset;
        }

        public void setModel_preset(String model_preset) {
            this.model_preset = model_preset;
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

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getTimestamp_adopt() {
            return timestamp_adopt;
        }

        public void setTimestamp_adopt(String timestamp_adopt) {
            this.timestamp_adopt = timestamp_adopt;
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

        public String getSim_plan_flow_used() {
            return sim_plan_flow_used;
        }

        public void setSim_plan_flow_used(String sim_plan_flow_used) {
            this.sim_plan_flow_used = sim_plan_flow_used;
        }

        public String getSim_plan_flow_surplus() {
            return sim_plan_flow_surplus;
        }

        public void setSim_plan_flow_surplus(String sim_plan_flow_surplus) {
            this.sim_plan_flow_surplus = sim_plan_flow_surplus;
        }

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public boolean isTf_enabled() {
            return tf_enabled;
        }

        public void setTf_enabled(boolean tf_enabled) {
            this.tf_enabled = tf_enabled;
        }

        public String getStatus_power() {
            return status_power;
        }

        public void setStatus_power(String status_power) {
            this.status_power = status_power;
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

        /**
         * Declared at the end, after their accessors; as with the SIM flow fields, nothing keeps
         * space_available equal to space_all minus space_used.
         */
        private String space_all;
        private String space_used;
        private String space_available;
    }
}
