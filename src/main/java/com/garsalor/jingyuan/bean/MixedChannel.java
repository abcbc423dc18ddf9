/*
 * Carries a switch value, a code and a reason, and a list of MixedControlBean entries, each
 * holding channel_master, channel_slave and proportion_value as strings. Nothing here relates the
 * switch to the list or checks the entries, so a null or empty list can sit beside any switch
 * value.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

public class MixedChannel {

    private String mixed_control_switch;

    public String getMixed_control_switch() {
        return mixed_control_switch;
    }

    public void setMixed_control_switch(String mixed_control_switch) {
        this.mixed_control_switch = mixed_control_switch;
    }

    private String code;
    private String reason;
    /**
     * Null until set; the getter returns this same list, so changes made through it are seen by
     * every holder of this object.
     */
    private List<MixedControlBean> mixed_control;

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

    public List<MixedControlBean> getMixed_control() {
        return mixed_control;
    }

    public void setMixed_control(List<MixedControlBean> mixed_control) {
        this.mixed_control = mixed_control;
    }

    public static class MixedControlBean {

        private String channel_slave;
        private String channel_master;
        /**
         * Stored as text like both channel fields; nothing here checks that master and slave
         * differ or that the value is numeric.
         */
        private String proportion_value;

        public String getChannel_slave() {
            return channel_slave;
        }

        public void setChannel_slave(String channel_slave) {
            this.channel_slave = channel_slave;
        }

        public String getChannel_master() {
            return channel_master;
        }

        public void setChannel_master(String channel_master) {
            this.channel_master = channel_master;
        }

        public String getProportion_value() {
            return proportion_value;
        }

        public void setProportion_value(String proportion_value) {
            this.proportion_value = proportion_value;
        }
    }
}
