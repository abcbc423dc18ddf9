/*
 * Holds one queue status reply as flat fields: code, reason, queue status and position data, share
 * and plan type, map name and id, a limit message and a queue serial. Each field is a String that
 * is set and read only through its own setter and getter. Counts stay as text, such as the
 * sample's queue_wait_user of 1, and need parsing before any arithmetic.
 */
package com.garsalor.jingyuan.bean;

public class myAppointmentStatusBean {


    /**
     * code : 30000
     * reason : 返回成功
     * queue_status : waiting_join
     * queue_wait_user : 1
     * share_type : freedom
     */

    private String code;
    private String reason;
    private String queue_status;
    /**
     * The sample value is 1. Integer.parseInt on an empty string or null throws, so both need
     * handling before a count is computed.
     */
    private String queue_wait_user;
    private String share_type;

    /**
     * Fields in this class are declared after or between their accessors. Java allows this, so
     * declaration order carries no meaning.
     */
    public String getQueue_timestamp() {
        return queue_timestamp;
    }

    public void setQueue_timestamp(String queue_timestamp) {
        this.queue_timestamp = queue_timestamp;
    }

    private String queue_timestamp;

    public String getQueue_sn() {
        return queue_sn;
    }

    public void setQueue_sn(String queue_sn) {
        this.queue_sn = queue_sn;
    }

    private String queue_sn;

    public String getQueue_wait_seconds() {
        return queue_wait_seconds;
    }

    public void setQueue_wait_seconds(String queue_wait_seconds) {
        this.queue_wait_seconds = queue_wait_seconds;
    }

    /**
     * Seconds are held as text. For example, 125 parsed and split by integer division and
     * remainder by 60 gives 2 minutes and 5 seconds.
     */
    private String queue_wait_seconds;

    public String getMap_name() {
        return map_name;
    }

    public void setMap_name(String map_name) {
        this.map_name = map_name;
    }

    public String getMap_id() {
        return map_id;
    }

    public void setMap_id(String map_id) {
        this.map_id = map_id;
    }

    private String map_name;
    private String map_id;

    public String getLimit_word() {
        return limit_word;
    }

    public void setLimit_word(String limit_word) {
        this.limit_word = limit_word;
    }

    private String limit_word;

    public String getPlan_type() {
        return plan_type;
    }

    public void setPlan_type(String plan_type) {
        this.plan_type = plan_type;
    }

    /**
     * plan_type is a separate string from share_type, whose sample value is freedom, and nothing
     * here relates the two.
     */
    private String plan_type;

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

    public String getQueue_status() {
        return queue_status;
    }

    public void setQueue_status(String queue_status) {
        this.queue_status = queue_status;
    }

    public String getQueue_wait_user() {
        return queue_wait_user;
    }

    public void setQueue_wait_user(String queue_wait_user) {
        this.queue_wait_user = queue_wait_user;
    }

    public String getShare_type() {
        return share_type;
    }

    public void setShare_type(String share_type) {
        this.share_type = share_type;
    }
}
