/*
 * Plain holder, not a ResultInfo subclass, filled through setters; all ten of its fields are
 * Strings. Seven fields pair a getter with a setter. The names mix camelCase, such as gbcName and
 * nickName, with snake_case, such as vehicle_map_area, and each is used exactly as declared.
 */
package com.garsalor.jingyuan.bean;

public class LeaseMapEventInfo {
    private String avatar;
    private String gbc;
    private String gbcName;
    private String id;
    /**
     * level is text, so ordering by level needs parsing: a string comparison puts "10" before "9".
     */
    private String level;
    private String nickName;
    private String tag;
    private String vehicle_map_area;
    private String vehicle_map_area_deposit;
    /**
     * The area points arrive as one String, not as the typed coordinate lists in LocationListInfo,
     * so turning them into coordinates needs separate parsing.
     */
    private String vehicle_map_area_points;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGbc() {
        return gbc;
    }

    public void setGbc(String gbc) {
        this.gbc = gbc;
    }

    public String getGbcName() {
        return gbcName;
    }

    public void setGbcName(String gbcName) {
        this.gbcName = gbcName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setVehicle_map_area(String vehicle_map_area) {
        this.vehicle_map_area = vehicle_map_area;
    }

    public void setVehicle_map_area_deposit(String vehicle_map_area_deposit) {
        this.vehicle_map_area_deposit = vehicle_map_area_deposit;
    }

    public void setVehicle_map_area_points(String vehicle_map_area_points) {
        this.vehicle_map_area_points = vehicle_map_area_points;
    }
}
