/*
 * Holds a list of vehicles returned together with a code and reason. Each vehicle is a ListDTO row
 * of String fields plus one String list of labels. The outer class only wraps the list, and each
 * row is filled and read purely through setters and getters, with no parsing, validation or
 * derived values. Values that look numeric, such as power, top speed and update_at, stay as text,
 * and any field never set reads null.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

/**
 * Field names follow the payload keys exactly, in snake_case, so added fields need the same
 * spelling to line up with their keys.
 */
public class lineVehiclesBean {

    /**
     * code : 30000
     * reason : 返回成功
     */

    private String code;
    private String reason;
    /**
     * The list is null when never set, which callers must tell apart from an empty list. getList
     * returns this same list object, so edits to the result change the bean.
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
     * One vehicle row mixing vehicle details, drive_user_ profile fields, map area data and switch
     * values. The sample lists only nine of these keys, so the rest read null when absent.
     */
    public static class ListDTO {
        /**
         * vehicle_id : v202208180003
         * vehicle_flashid : V1801
         * vehicle_name : 测试名称1
         * vehicle_model_name : 测试1L
         * vehicle_power : 10.00
         * vehicle_endurance : 1：20
         * vehicle_top_speed : 50
         * vehicle_status : 待租赁
         * update_at : 1667530048
         */

        private String vehicle_id;
        private String vehicle_flashid;
        private String vehicle_thumbnail;
        private String vehicle_name;
        private String vehicle_model_name;
        /**
         * The sample power value is 10.00 as text, and the top speed of 50 is also a String.
         * Numeric comparisons need parsing, and an empty value throws NumberFormatException from
         * the standard parse methods.
         */
        private String vehicle_power;
        /**
         * The sample value 1：20 uses a full-width colon, so splitting it on an ASCII colon finds
         * no separator and returns one piece.
         */
        private String vehicle_endurance;
        /**
         * Held as a String rather than a boolean, so any check on it compares text. A value such
         * as an empty string is neither true nor false here.
         */
        private String enabled_limit_user_drive;
        /**
         * vehicle_label is the only list inside a row. It reads null when the key is absent, not
         * an empty list.
         */
        private List<String> vehicle_label;
        private String vehicle_top_speed;
        private String vehicle_status;
        private String drive_user_phone;
        private String drive_user_nickname;
        private String drive_user_avatar;
        /**
         * The sample value 1667530048 is ten digits held as text. Integer.parseInt handles it, but
         * anything above 2147483647 would throw, while Long.parseLong has more room.
         */
        private String update_at;
        /**
         * Area, area deposit and area points each come as a single string, and nothing here parses
         * any structure inside them.
         */
        private String vehicle_map_area;
        private String vehicle_map_area_deposit;
        private String vehicle_map_area_points;
        /**
         * The key is spelled drive_user_garde here and in both accessors, so lookups must use that
         * exact spelling.
         */
        private String drive_user_garde;

        public String getEnabled_limit_user_drive() {
            return enabled_limit_user_drive;
        }

        public void setEnabled_limit_user_drive(String enabled_limit_user_drive) {
            this.enabled_limit_user_drive = enabled_limit_user_drive;
        }

        /**
         * The field read here is declared further down. Java resolves fields across the whole
         * class, so the order is legal and carries no meaning.
         */
        public String getVehicle_model_name_en() {
            return vehicle_model_name_en;
        }

        public void setVehicle_model_name_en(String vehicle_model_name_en) {
            this.vehicle_model_name_en = vehicle_model_name_en;
        }

        private String vehicle_model_name_en;
        private String drive_license_status;
        /**
         * Kept beside drive_license_status as plain text. Nothing in this row compares the two.
         */
        private String vehicle_map_area_drive_license;

        public String getVehicle_map_area_drive_license() {
            return vehicle_map_area_drive_license;
        }

        public void setVehicle_map_area_drive_license(String vehicle_map_area_drive_license) {
            this.vehicle_map_area_drive_license = vehicle_map_area_drive_license;
        }

        public String getDrive_license_status() {
            return drive_license_status;
        }

        public void setDrive_license_status(String drive_license_status) {
            this.drive_license_status = drive_license_status;
        }

        /**
         * The three vehicle_switch_ values are Strings, not booleans, so an on or off test
         * compares text, and null means the key never arrived.
         */
        public String getVehicle_switch_gps() {
            return vehicle_switch_gps;
        }

        public void setVehicle_switch_gps(String vehicle_switch_gps) {
            this.vehicle_switch_gps = vehicle_switch_gps;
        }

        public String getVehicle_switch_attitude() {
            return vehicle_switch_attitude;
        }

        public void setVehicle_switch_attitude(String vehicle_switch_attitude) {
            this.vehicle_switch_attitude = vehicle_switch_attitude;
        }

        public String getVehicle_switch_ibeacon() {
            return vehicle_switch_ibeacon;
        }

        public void setVehicle_switch_ibeacon(String vehicle_switch_ibeacon) {
            this.vehicle_switch_ibeacon = vehicle_switch_ibeacon;
        }

        public String getDrive_user_org_background() {
            return drive_user_org_background;
        }

        public void setDrive_user_org_background(String drive_user_org_background) {
            this.drive_user_org_background = drive_user_org_background;
        }

        public String getDrive_user_org_name() {
            return drive_user_org_name;
        }

        public void setDrive_user_org_name(String drive_user_org_name) {
            this.drive_user_org_name = drive_user_org_name;
        }

        private String vehicle_switch_gps;
        private String vehicle_switch_attitude;
        private String vehicle_switch_ibeacon;
        private String drive_user_org_background;
        private String drive_user_org_name;

        public String getDrive_user_garde() {
            return drive_user_garde;
        }

        public void setDrive_user_garde(String drive_user_garde) {
            this.drive_user_garde = drive_user_garde;
        }

        public String getVehicle_map_area() {
            return vehicle_map_area;
        }

        public void setVehicle_map_area(String vehicle_map_area) {
            this.vehicle_map_area = vehicle_map_area;
        }

        public String getVehicle_map_area_deposit() {
            return vehicle_map_area_deposit;
        }

        public void setVehicle_map_area_deposit(String vehicle_map_area_deposit) {
            this.vehicle_map_area_deposit = vehicle_map_area_deposit;
        }

        public String getVehicle_map_area_points() {
            return vehicle_map_area_points;
        }

        public void setVehicle_map_area_points(String vehicle_map_area_points) {
            this.vehicle_map_area_points = vehicle_map_area_points;
        }

        public String getVehicle_id() {
            return vehicle_id;
        }

        public void setVehicle_id(String vehicle_id) {
            this.vehicle_id = vehicle_id;
        }

        public String getVehicle_thumbnail() {
            return vehicle_thumbnail;
        }

        public void setVehicle_thumbnail(String vehicle_thumbnail) {
            this.vehicle_thumbnail = vehicle_thumbnail;
        }

        public String getVehicle_flashid() {
            return vehicle_flashid;
        }

        public void setVehicle_flashid(String vehicle_flashid) {
            this.vehicle_flashid = vehicle_flashid;
        }

        public String getVehicle_name() {
            return vehicle_name;
        }

        public void setVehicle_name(String vehicle_name) {
            this.vehicle_name = vehicle_name;
        }

        public String getVehicle_model_name() {
            return vehicle_model_name;
        }

        public void setVehicle_model_name(String vehicle_model_name) {
            this.vehicle_model_name = vehicle_model_name;
        }

        public String getVehicle_power() {
            return vehicle_power;
        }

        public void setVehicle_power(String vehicle_power) {
            this.vehicle_power = vehicle_power;
        }

        public String getVehicle_endurance() {
            return vehicle_endurance;
        }

        public void setVehicle_endurance(String vehicle_endurance) {
            this.vehicle_endurance = vehicle_endurance;
        }

        /**
         * Returns the held label list itself, so modifying the result changes this row.
         */
        public List<String> getVehicle_label() {
            return vehicle_label;
        }

        public void setVehicle_label(List<String> vehicle_label) {
            this.vehicle_label = vehicle_label;
        }

        public String getVehicle_top_speed() {
            return vehicle_top_speed;
        }

        public void setVehicle_top_speed(String vehicle_top_speed) {
            this.vehicle_top_speed = vehicle_top_speed;
        }

        public String getVehicle_status() {
            return vehicle_status;
        }

        /**
         * The sample status is display text rather than a code, so matching on it means an exact
         * string comparison that is sensitive to any wording change.
         */
        public void setVehicle_status(String vehicle_status) {
            this.vehicle_status = vehicle_status;
        }

        public String getDrive_user_phone() {
            return drive_user_phone;
        }

        public void setDrive_user_phone(String drive_user_phone) {
            this.drive_user_phone = drive_user_phone;
        }

        public String getDrive_user_nickname() {
            return drive_user_nickname;
        }

        public void setDrive_user_nickname(String drive_user_nickname) {
            this.drive_user_nickname = drive_user_nickname;
        }

        public String getDrive_user_avatar() {
            return drive_user_avatar;
        }

        public void setDrive_user_avatar(String drive_user_avatar) {
            this.drive_user_avatar = drive_user_avatar;
        }

        public String getUpdate_at() {
            return update_at;
        }

        public void setUpdate_at(String update_at) {
            this.update_at = update_at;
        }
    }
}
