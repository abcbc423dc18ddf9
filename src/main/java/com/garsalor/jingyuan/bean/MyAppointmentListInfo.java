/*
 * Holds a code, a reason and a list of AppointmentsBean entries, each with String fields map_name,
 * model_name, timestamp_create, status and time_length and two int fields, user_count and sn.
 * Every accessor is a direct read or write with no check or conversion, and the list is kept by
 * reference.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

public class MyAppointmentListInfo {

    private String code;
    private String reason;
    private List<AppointmentsBean> appointments;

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

    public List<AppointmentsBean> getAppointments() {
        return appointments;
    }

    public void setAppointments(List<AppointmentsBean> appointments) {
        this.appointments = appointments;
    }

    /**
     * Static nested class, so an entry can be created and filled on its own without an enclosing
     * MyAppointmentListInfo.
     */
    public static class AppointmentsBean {

        private String map_name;
        private String model_name;
        private String timestamp_create;
        /**
         * user_count and sn are ints, so both read as 0 when never set, and a caller cannot tell
         * an unset value from a real 0.
         */
        private int user_count;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        private int sn;
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMap_name() {
            return map_name;
        }

        public void setMap_name(String map_name) {
            this.map_name = map_name;
        }

        public String getModel_name() {
            return model_name;
        }

        public void setModel_name(String model_name) {
            this.model_name = model_name;
        }

        public String getTimestamp_create() {
            return timestamp_create;
        }

        public void setTimestamp_create(String timestamp_create) {
            this.timestamp_create = timestamp_create;
        }

        public int getUser_count() {
            return user_count;
        }

        public void setUser_count(int user_count) {
            this.user_count = user_count;
        }

        public String getTime_length() {
            return time_length;
        }

        public void setTime_length(String time_length) {
            this.time_length = time_length;
        }

        /**
         * Set apart from timestamp_create; nothing here computes a length from it, so the two
         * values can disagree.
         */
        private String time_length;

    }
}
