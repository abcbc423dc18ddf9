/*
 * Groups a flashid and server_ip with two lists of loss, delay and ts samples, data_app and
 * data_vehicle, which share the nested DateBean type. Every field starts null and is only stored
 * and returned, with no conversion.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

public class updateNetQualityBean {

    private String flashid;
    private String server_ip;
    private List<DateBean> data_app;
    private List<DateBean> data_vehicle;

    public String getFlashid() {
        return flashid;
    }

    public void setFlashid(String flashid) {
        this.flashid = flashid;
    }

    public String getServer_ip() {
        return server_ip;
    }

    public void setServer_ip(String server_ip) {
        this.server_ip = server_ip;
    }

    public List<DateBean> getData_app() {
        return data_app;
    }

    public void setData_app(List<DateBean> data_app) {
        this.data_app = data_app;
    }

    public List<DateBean> getData_vehicle() {
        return data_vehicle;
    }

    public void setData_vehicle(List<DateBean> data_vehicle) {
        this.data_vehicle = data_vehicle;
    }

    /**
     * One sample row used by both lists; loss, delay and ts are strings, so a receiver must parse
     * any numbers.
     */
    public static class DateBean {

        private String loss;
        private String delay;
        private String ts;

        public String getLoss() {
            return loss;
        }

        public void setLoss(String loss) {
            this.loss = loss;
        }

        public String getDelay() {
            return delay;
        }

        public void setDelay(String delay) {
            this.delay = delay;
        }

        public String getTs() {
            return ts;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }
    }
}
