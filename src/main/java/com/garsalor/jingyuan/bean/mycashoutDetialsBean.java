/*
 * Details of one cash-out, held inside data as strings: the amount, status, WeChat nickname,
 * expected arrival hours, and the created, complete and arrival timestamps.
 */
package com.garsalor.jingyuan.bean;

public class mycashoutDetialsBean extends ResultInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String amount;
        /**
         * arrival_hours is a separate string from timestamp_arrival. Nothing here works one out
         * from the other, so callers use whatever values the answer sends.
         */
        private String arrival_hours;
        private String status;
        private String timestamp_arrival;
        private String timestamp_complete;
        /**
         * None of the three timestamps is parsed or checked here, so their format is whatever the
         * answer sends.
         */
        private String timestamp_created;
        private String wechat_nickname;

        public String getAmount() {
            return amount;
        }

        public String getArrival_hours() {
            return arrival_hours;
        }

        public String getStatus() {
            return status;
        }

        public String getTimestamp_arrival() {
            return timestamp_arrival;
        }

        public String getTimestamp_complete() {
            return timestamp_complete;
        }

        public String getTimestamp_created() {
            return timestamp_created;
        }

        public String getWechat_nickname() {
            return wechat_nickname;
        }
    }
}
