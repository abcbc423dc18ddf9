/*
 * Holds status values as Strings: code and reason, three queue values, counts for map vehicles
 * (busy, total and all) and users, and map working tips, dialog text, reservation and status, two
 * of them with an _en counterpart. Field declarations are spread between accessors, which Java
 * allows because member order does not affect access, so search the whole class before adding a
 * field. Every value is null until set, and no setter validates or converts anything.
 */
package com.garsalor.jingyuan.bean;

public class appointmentStatusBean {
   private String code;
    private String reason;
    /**
     * Queue values are text; comparing any two of them needs numeric parsing, since as Strings "9"
     * compares greater than "10".
     */
    private String queue_all;
    private String queue_size;
    private String queue_me;
    /**
     * Each count is stored independently; nothing here derives one from another or checks them
     * against each other.
     */
    private String count_map_vehicle_busy;
    private String count_map_vehicle;
    private String count_map_user;

    /**
     * These _en accessors come before their fields, which are declared just below them.
     */
    public String getMap_working_tips_en() {
        return map_working_tips_en;
    }

    public void setMap_working_tips_en(String map_working_tips_en) {
        this.map_working_tips_en = map_working_tips_en;
    }

    public String getMap_working_tips_dialog_en() {
        return map_working_tips_dialog_en;
    }

    public void setMap_working_tips_dialog_en(String map_working_tips_dialog_en) {
        this.map_working_tips_dialog_en = map_working_tips_dialog_en;
    }

    /**
     * Each _en field is set independently of its counterpart, so setting map_working_tips leaves
     * map_working_tips_en unchanged and still null.
     */
    private String map_working_tips_en;
    private String map_working_tips_dialog_en;
    public String getCount_map_user() {
        return count_map_user;
    }

    public void setCount_map_user(String count_map_user) {
        this.count_map_user = count_map_user;
    }

    public String getMap_working_tips_dialog() {
        return map_working_tips_dialog;
    }

    public void setMap_working_tips_dialog(String map_working_tips_dialog) {
        this.map_working_tips_dialog = map_working_tips_dialog;
    }

    private String map_working_tips_dialog;
    public String getCount_map_vehicle_all() {
        return count_map_vehicle_all;
    }

    public void setCount_map_vehicle_all(String count_map_vehicle_all) {
        this.count_map_vehicle_all = count_map_vehicle_all;
    }

    /**
     * count_map_vehicle_all is declared apart from the other counts and is stored independently of
     * them.
     */
    private String count_map_vehicle_all;
    public String getMap_working_tips() {
        return map_working_tips;
    }

    public void setMap_working_tips(String map_working_tips) {
        this.map_working_tips = map_working_tips;
    }

    private String map_working_tips;
    public String getMap_working_reservation() {
        return map_working_reservation;
    }

    public void setMap_working_reservation(String map_working_reservation) {
        this.map_working_reservation = map_working_reservation;
    }
    private String map_working_reservation;
    /**
     * map_working_status has its accessors at the end of the class, far from this declaration.
     */
    private String map_working_status;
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

    public String getQueue_all() {
        return queue_all;
    }

    public void setQueue_all(String queue_all) {
        this.queue_all = queue_all;
    }

    public String getQueue_size() {
        return queue_size;
    }

    public void setQueue_size(String queue_size) {
        this.queue_size = queue_size;
    }

    public String getQueue_me() {
        return queue_me;
    }

    public void setQueue_me(String queue_me) {
        this.queue_me = queue_me;
    }

    public String getCount_map_vehicle() {
        return count_map_vehicle;
    }

    public void setCount_map_vehicle(String count_map_vehicle) {
        this.count_map_vehicle = count_map_vehicle;
    }

    public String getCount_map_vehicle_busy() {
        return count_map_vehicle_busy;
    }

    public void setCount_map_vehicle_busy(String count_map_vehicle_busy) {
        this.count_map_vehicle_busy = count_map_vehicle_busy;
    }

    public String getMap_working_status() {
        return map_working_status;
    }

    public void setMap_working_status(String map_working_status) {
        this.map_working_status = map_working_status;
    }
}
