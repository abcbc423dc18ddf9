/*
 * Holds a response made of a code and reason string pair plus one nested object carrying sixteen
 * string values, two per channel for channels 01 to 08. Every value is a plain String with a
 * getter and setter and no checks, so a key missing from the input leaves its field null and any
 * numeric meaning must be parsed by the caller. The nested ChannelConfigDTO is a static class, so
 * it can be created and filled on its own without an outer instance.
 */
package com.garsalor.jingyuan.bean;

/**
 * Mutable holder with an implicit no-argument constructor; each setter overwrites its field and
 * each getter returns it unchanged, so nothing here validates or converts a value.
 */
public class ConfigCalanddefBean {

    private String code;
    private String reason;
    /**
     * Null until set, so callers must check it before calling any ChannelConfigDTO getter on it,
     * or the call throws a NullPointerException.
     */
    private ChannelConfigDTO channel_config;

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

    public ChannelConfigDTO getChannel_config() {
        return channel_config;
    }

    public void setChannel_config(ChannelConfigDTO channel_config) {
        this.channel_config = channel_config;
    }

    /**
     * Flat record of per-channel pairs: for channel n there is channel_0n_cal and channel_0n_def,
     * each with its own getter and setter. No accessor takes a channel number, so handling channel
     * 3, for example, means calling getChannel_03_cal and getChannel_03_def by name.
     */
    public static class ChannelConfigDTO {

        /**
         * Field names keep the underscores and two-digit channel number exactly as written; with
         * Gson, which this package uses elsewhere, a field without SerializedName is matched to
         * the JSON key of that same name, so renaming a field would stop it being filled.
         */
        private String channel_01_cal;
        private String channel_01_def;
        private String channel_02_cal;
        private String channel_02_def;
        private String channel_03_cal;
        private String channel_03_def;
        private String channel_04_cal;
        private String channel_04_def;
        private String channel_05_cal;
        private String channel_05_def;
        private String channel_06_cal;
        private String channel_06_def;
        private String channel_07_cal;
        private String channel_07_def;
        private String channel_08_cal;
        private String channel_08_def;

        public String getChannel_01_cal() {
            return channel_01_cal;
        }

        public void setChannel_01_cal(String channel_01_cal) {
            this.channel_01_cal = channel_01_cal;
        }

        public String getChannel_01_def() {
            return channel_01_def;
        }

        public void setChannel_01_def(String channel_01_def) {
            this.channel_01_def = channel_01_def;
        }

        public String getChannel_02_cal() {
            return channel_02_cal;
        }

        public void setChannel_02_cal(String channel_02_cal) {
            this.channel_02_cal = channel_02_cal;
        }

        public String getChannel_02_def() {
            return channel_02_def;
        }

        public void setChannel_02_def(String channel_02_def) {
            this.channel_02_def = channel_02_def;
        }

        public String getChannel_03_cal() {
            return channel_03_cal;
        }

        public void setChannel_03_cal(String channel_03_cal) {
            this.channel_03_cal = channel_03_cal;
        }

        public String getChannel_03_def() {
            return channel_03_def;
        }

        public void setChannel_03_def(String channel_03_def) {
            this.channel_03_def = channel_03_def;
        }

        public String getChannel_04_cal() {
            return channel_04_cal;
        }

        public void setChannel_04_cal(String channel_04_cal) {
            this.channel_04_cal = channel_04_cal;
        }

        public String getChannel_04_def() {
            return channel_04_def;
        }

        public void setChannel_04_def(String channel_04_def) {
            this.channel_04_def = channel_04_def;
        }

        public String getChannel_05_cal() {
            return channel_05_cal;
        }

        public void setChannel_05_cal(String channel_05_cal) {
            this.channel_05_cal = channel_05_cal;
        }

        public String getChannel_05_def() {
            return channel_05_def;
        }

        public void setChannel_05_def(String channel_05_def) {
            this.channel_05_def = channel_05_def;
        }

        public String getChannel_06_cal() {
            return channel_06_cal;
        }

        public void setChannel_06_cal(String channel_06_cal) {
            this.channel_06_cal = channel_06_cal;
        }

        public String getChannel_06_def() {
            return channel_06_def;
        }

        public void setChannel_06_def(String channel_06_def) {
            this.channel_06_def = channel_06_def;
        }

        public String getChannel_07_cal() {
            return channel_07_cal;
        }

        public void setChannel_07_cal(String channel_07_cal) {
            this.channel_07_cal = channel_07_cal;
        }

        public String getChannel_07_def() {
            return channel_07_def;
        }

        public void setChannel_07_def(String channel_07_def) {
            this.channel_07_def = channel_07_def;
        }

        public String getChannel_08_cal() {
            return channel_08_cal;
        }

        public void setChannel_08_cal(String channel_08_cal) {
            this.channel_08_cal = channel_08_cal;
        }

        public String getChannel_08_def() {
            return channel_08_def;
        }

        public void setChannel_08_def(String channel_08_def) {
            this.channel_08_def = channel_08_def;
        }
    }
}
