/*
 * Holds a reply with a status code, a reason and one data object describing a shared vehicle. The
 * data object carries the vehicle's id, title, thumbnail, unit price, sharing length, sharing
 * status, the lessee's and owner's uids and nicknames, and a model type. Every field is a string
 * stored and returned unchanged, with no parsing. data and any of its fields stay null when never
 * set.
 */
package com.garsalor.jingyuan.bean;

public class SharingCarDetialsBean {

    private String code;
    private String reason;
    /**
     * data may be null even when code and reason are set, so code and reason should be checked
     * before any of data's fields are read.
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

        private String vehicle_id;
        private String title;
        private String image_thumbnail;
        /**
         * unit_price and sharing_time_length are both strings, so any amount derived from them
         * needs both parsed first; no such calculation is made here.
         */
        private String unit_price;
        private String sharing_time_length;
        /**
         * status_sharing is a free string, and its allowed values are not checked here.
         */
        private String status_sharing;
        /**
         * Lessee and owner are held as separate uid and nickname pairs, with nothing here
         * requiring the two uids to differ.
         */
        private String lessee_uid;
        private String lessee_nickname;
        private String owner_uid;
        private String owner_nickname;
        private String model_type;

        /**
         * model_type is declared last, but its accessors come first. The order has no effect,
         * because each accessor only touches its own field.
         */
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage_thumbnail() {
            return image_thumbnail;
        }

        public void setImage_thumbnail(String image_thumbnail) {
            this.image_thumbnail = image_thumbnail;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public String getSharing_time_length() {
            return sharing_time_length;
        }

        public void setSharing_time_length(String sharing_time_length) {
            this.sharing_time_length = sharing_time_length;
        }

        public String getStatus_sharing() {
            return status_sharing;
        }

        public void setStatus_sharing(String status_sharing) {
            this.status_sharing = status_sharing;
        }

        public String getLessee_uid() {
            return lessee_uid;
        }

        public void setLessee_uid(String lessee_uid) {
            this.lessee_uid = lessee_uid;
        }

        public String getLessee_nickname() {
            return lessee_nickname;
        }

        public void setLessee_nickname(String lessee_nickname) {
            this.lessee_nickname = lessee_nickname;
        }

        public String getOwner_uid() {
            return owner_uid;
        }

        public void setOwner_uid(String owner_uid) {
            this.owner_uid = owner_uid;
        }

        public String getOwner_nickname() {
            return owner_nickname;
        }

        public void setOwner_nickname(String owner_nickname) {
            this.owner_nickname = owner_nickname;
        }
    }
}
