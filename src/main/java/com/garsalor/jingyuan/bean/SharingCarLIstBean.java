/*
 * Holds a code, a reason text and a list of ListDTO entries, where each entry carries string
 * fields for a vehicle, its model type, title, image thumbnail, unit price, sharing time length
 * and status, and owner and lessee ids and nicknames. Values go in and out only through plain
 * setters and getters with no checks, so every field starts as null and keeps whatever was last
 * set. Nothing ties the code or reason to the list; callers read them side by side.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

public class SharingCarLIstBean {
    private String code;
    private String reason;
    /**
     * getList hands back this same list reference, so adding or removing items through it changes
     * this object; it stays null until setList is called.
     */
    private List<ListDTO> list;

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

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * Static nested, so an entry can be built on its own without an outer SharingCarLIstBean, and
     * it keeps no link back to the object whose list holds it.
     */
    public static class ListDTO {
        private String model_type;
        private String vehicle_id;
        private String owner_avatar;
        private String title;
        private String image_thumbnail;
        /**
         * Price and time length are Strings, not numbers, so any arithmetic or sorting must parse
         * them first and handle null, empty or non-numeric text; as text, "100" sorts before "20".
         */
        private String unit_price;
        private String sharing_time_length;
        private String status_sharing;
        private String lessee_uid;
        private String lessee_nickname;
        private String owner_uid;
        private String owner_nickname;
        /**
         * Accessors keep the field's underscores (getOwner_avatar), so JavaBeans-style tools see
         * property names identical to the field names; renaming a field without its accessors
         * breaks that match.
         */
        public String getOwner_avatar() {
            return owner_avatar;
        }

        public void setOwner_avatar(String owner_avatar) {
            this.owner_avatar = owner_avatar;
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
