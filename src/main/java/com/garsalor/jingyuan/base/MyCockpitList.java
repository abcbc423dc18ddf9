/*
 * Holds a cockpit-list response: a status code, a reason text and a list of DataDTO entries, each
 * with an activation time, online status, heartbeat time, numeric id, serial and comment. There
 * are no serialization annotations, so the field names themselves must match the snake_case keys
 * of the sample in the class comment for a name-based mapper such as Gson.
 */
package com.garsalor.jingyuan.base;

import java.util.List;

/**
 * <p>
 * 我的座舱列表
 */

public class MyCockpitList {

    /**
     * code : S100
     * reason :
     * data : [{"activated_at":"00:00:00","online_status":"0","heartbeat_at":"00:00:00","id":9,"cockpit_sn":"b59afeb0bf35c7ca45625531349a7116","comment":"你好"}]
     */

    private String code;
    private String reason;
    /**
     * Has no initializer, so it stays null until setData is called or a mapper fills it.
     */
    private List<DataDTO> data;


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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One cockpit entry; renaming a field changes the key a name-based mapper looks for.
     */
    public static class DataDTO {
        /**
         * activated_at : 00:00:00
         * online_status : 0
         * heartbeat_at : 00:00:00
         * id : 9
         * cockpit_sn : b59afeb0bf35c7ca45625531349a7116
         * comment : 你好
         */

        private String activated_at;
        /**
         * Kept as a string, "0" in the sample, so comparisons must be string comparisons.
         */
        private String online_status;
        private String heartbeat_at;
        /**
         * A primitive int, so an id that is never set reads as 0 rather than null.
         */
        private int id;
        private String cockpit_sn;
        private String comment;

        public String getActivated_at() {
            return activated_at;
        }

        public void setActivated_at(String activated_at) {
            this.activated_at = activated_at;
        }

        public String getOnline_status() {
            return online_status;
        }

        public void setOnline_status(String online_status) {
            this.online_status = online_status;
        }

        public String getHeartbeat_at() {
            return heartbeat_at;
        }

        public void setHeartbeat_at(String heartbeat_at) {
            this.heartbeat_at = heartbeat_at;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCockpit_sn() {
            return cockpit_sn;
        }

        public void setCockpit_sn(String cockpit_sn) {
            this.cockpit_sn = cockpit_sn;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }
}
