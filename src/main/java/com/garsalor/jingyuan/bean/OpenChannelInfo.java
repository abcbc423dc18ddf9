/*
 * Holds a code and a reason string plus two nested configuration objects. Each nested object is a
 * flat set of twenty-four strings: for each channel number from 03 to 08, a base value and the
 * three values named on, off and default. The two nested classes declare the same field and
 * accessor names but are separate types with no shared supertype or conversion between them, so
 * values read from one must be copied into the other field by field. Every accessor only reads or
 * writes its own field, and nothing is parsed, compared or defaulted, so all fields stay null
 * until set.
 */
package com.garsalor.jingyuan.bean;

public class OpenChannelInfo {

    private String code;
    /**
     * Null until set; the outer object never creates either nested object, so callers must check
     * both references before reading any channel value.
     */
    private ControlConfigOpenDTO control_config_open;
    /**
     * Same shape as the field above but a different type, so assigning a ControlConfigOpenDTO here
     * does not compile.
     */
    private ControlConfigOpenCustomDTO control_config_open_custom;
    private String reason;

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

    /**
     * Returns the stored object itself, so setters called on the result change the configuration
     * held by this OpenChannelInfo.
     */
    public ControlConfigOpenDTO getControl_config_open() {
        return control_config_open;
    }

    public void setControl_config_open(ControlConfigOpenDTO control_config_open) {
        this.control_config_open = control_config_open;
    }

    public ControlConfigOpenCustomDTO getControl_config_open_custom() {
        return control_config_open_custom;
    }

    /**
     * Stores the reference unchanged; one custom object attached to several OpenChannelInfo
     * instances shows every edit in all of them.
     */
    public void setControl_config_open_custom(ControlConfigOpenCustomDTO control_config_open_custom) {
        this.control_config_open_custom = control_config_open_custom;
    }

    /**
     * Static, so it can be built without an outer OpenChannelInfo; the groups run from channel 03
     * to 08, six groups of four fields each.
     */
    public static class ControlConfigOpenDTO {

        /**
         * Base value of channel 03, kept apart from the on, off and default values; nothing here
         * chooses among those three based on it.
         */
        private String channel_open_03;
        private String channel_open_03_value_on;
        private String channel_open_03_value_off;
        /**
         * Only stored; it is never copied into channel_open_03 when that field is null, so
         * getChannel_open_03 still returns null.
         */
        private String channel_open_03_value_default;
        private String channel_open_04;
        private String channel_open_04_value_on;
        private String channel_open_04_value_off;
        private String channel_open_04_value_default;
        private String channel_open_05;
        private String channel_open_05_value_on;
        private String channel_open_05_value_off;
        private String channel_open_05_value_default;
        private String channel_open_06;
        private String channel_open_06_value_on;
        private String channel_open_06_value_off;
        private String channel_open_06_value_default;
        private String channel_open_07;
        private String channel_open_07_value_on;
        private String channel_open_07_value_off;
        private String channel_open_07_value_default;
        private String channel_open_08;
        private String channel_open_08_value_on;
        private String channel_open_08_value_off;
        private String channel_open_08_value_default;

        /**
         * Returns null until setChannel_open_03 is called, even when the three value fields for
         * channel 03 are already filled.
         */
        public String getChannel_open_03() {
            return channel_open_03;
        }

        /**
         * No check against the on and off values; setting "2" while on is "1" and off is "0" is
         * accepted as is.
         */
        public void setChannel_open_03(String channel_open_03) {
            this.channel_open_03 = channel_open_03;
        }

        public String getChannel_open_03_value_on() {
            return channel_open_03_value_on;
        }

        public void setChannel_open_03_value_on(String channel_open_03_value_on) {
            this.channel_open_03_value_on = channel_open_03_value_on;
        }

        public String getChannel_open_03_value_off() {
            return channel_open_03_value_off;
        }

        public void setChannel_open_03_value_off(String channel_open_03_value_off) {
            this.channel_open_03_value_off = channel_open_03_value_off;
        }

        public String getChannel_open_03_value_default() {
            return channel_open_03_value_default;
        }

        public void setChannel_open_03_value_default(String channel_open_03_value_default) {
            this.channel_open_03_value_default = channel_open_03_value_default;
        }

        /**
         * Channel 04 accessors mirror channel 03; groups are independent, so setting channel 04
         * leaves every channel 03 field unchanged.
         */
        public String getChannel_open_04() {
            return channel_open_04;
        }

        public void setChannel_open_04(String channel_open_04) {
            this.channel_open_04 = channel_open_04;
        }

        public String getChannel_open_04_value_on() {
            return channel_open_04_value_on;
        }

        public void setChannel_open_04_value_on(String channel_open_04_value_on) {
            this.channel_open_04_value_on = channel_open_04_value_on;
        }

        public String getChannel_open_04_value_off() {
            return channel_open_04_value_off;
        }

        public void setChannel_open_04_value_off(String channel_open_04_value_off) {
            this.channel_open_04_value_off = channel_open_04_value_off;
        }

        public String getChannel_open_04_value_default() {
            return channel_open_04_value_default;
        }

        public void setChannel_open_04_value_default(String channel_open_04_value_default) {
            this.channel_open_04_value_default = channel_open_04_value_default;
        }

        /**
         * No method returns a whole channel group at once; reading channel 05's base value and its
         * on value takes two calls, and without synchronization a setter running on another thread
         * between them can yield a mixed pair.
         */
        public String getChannel_open_05() {
            return channel_open_05;
        }

        public void setChannel_open_05(String channel_open_05) {
            this.channel_open_05 = channel_open_05;
        }

        public String getChannel_open_05_value_on() {
            return channel_open_05_value_on;
        }

        public void setChannel_open_05_value_on(String channel_open_05_value_on) {
            this.channel_open_05_value_on = channel_open_05_value_on;
        }

        public String getChannel_open_05_value_off() {
            return channel_open_05_value_off;
        }

        public void setChannel_open_05_value_off(String channel_open_05_value_off) {
            this.channel_open_05_value_off = channel_open_05_value_off;
        }

        public String getChannel_open_05_value_default() {
            return channel_open_05_value_default;
        }

        public void setChannel_open_05_value_default(String channel_open_05_value_default) {
            this.channel_open_05_value_default = channel_open_05_value_default;
        }

        /**
         * Adding another channel means four more fields and eight more accessors here, and the
         * same again in ControlConfigOpenCustomDTO, since the two classes share no code.
         */
        public String getChannel_open_06() {
            return channel_open_06;
        }

        public void setChannel_open_06(String channel_open_06) {
            this.channel_open_06 = channel_open_06;
        }

        public String getChannel_open_06_value_on() {
            return channel_open_06_value_on;
        }

        public void setChannel_open_06_value_on(String channel_open_06_value_on) {
            this.channel_open_06_value_on = channel_open_06_value_on;
        }

        public String getChannel_open_06_value_off() {
            return channel_open_06_value_off;
        }

        public void setChannel_open_06_value_off(String channel_open_06_value_off) {
            this.channel_open_06_value_off = channel_open_06_value_off;
        }

        public String getChannel_open_06_value_default() {
            return channel_open_06_value_default;
        }

        public void setChannel_open_06_value_default(String channel_open_06_value_default) {
            this.channel_open_06_value_default = channel_open_06_value_default;
        }

        /**
         * Channel 07 behaves like the others: each getter returns exactly the string last passed
         * to its setter, including the empty string.
         */
        public String getChannel_open_07() {
            return channel_open_07;
        }

        public void setChannel_open_07(String channel_open_07) {
            this.channel_open_07 = channel_open_07;
        }

        public String getChannel_open_07_value_on() {
            return channel_open_07_value_on;
        }

        public void setChannel_open_07_value_on(String channel_open_07_value_on) {
            this.channel_open_07_value_on = channel_open_07_value_on;
        }

        public String getChannel_open_07_value_off() {
            return channel_open_07_value_off;
        }

        public void setChannel_open_07_value_off(String channel_open_07_value_off) {
            this.channel_open_07_value_off = channel_open_07_value_off;
        }

        public String getChannel_open_07_value_default() {
            return channel_open_07_value_default;
        }

        public void setChannel_open_07_value_default(String channel_open_07_value_default) {
            this.channel_open_07_value_default = channel_open_07_value_default;
        }

        /**
         * Channel 08 is the highest group; a loop that builds accessor names from a channel index
         * must run from 03 to 08, because only those groups have accessors.
         */
        public String getChannel_open_08() {
            return channel_open_08;
        }

        public void setChannel_open_08(String channel_open_08) {
            this.channel_open_08 = channel_open_08;
        }

        public String getChannel_open_08_value_on() {
            return channel_open_08_value_on;
        }

        public void setChannel_open_08_value_on(String channel_open_08_value_on) {
            this.channel_open_08_value_on = channel_open_08_value_on;
        }

        public String getChannel_open_08_value_off() {
            return channel_open_08_value_off;
        }

        public void setChannel_open_08_value_off(String channel_open_08_value_off) {
            this.channel_open_08_value_off = channel_open_08_value_off;
        }

        public String getChannel_open_08_value_default() {
            return channel_open_08_value_default;
        }

        /**
         * Last setter of this class; like the others it keeps whatever string it receives,
         * including null.
         */
        public void setChannel_open_08_value_default(String channel_open_08_value_default) {
            this.channel_open_08_value_default = channel_open_08_value_default;
        }
    }

    /**
     * Declares the same twenty-four field names as ControlConfigOpenDTO but is a separate class,
     * so a field added to one is not present in the other.
     */
    public static class ControlConfigOpenCustomDTO {

        private String channel_open_03;
        private String channel_open_03_value_on;
        private String channel_open_03_value_off;
        /**
         * Stored independently of the standard default, so the two nested objects can hold
         * different defaults for the same channel.
         */
        private String channel_open_03_value_default;
        private String channel_open_04;
        private String channel_open_04_value_on;
        private String channel_open_04_value_off;
        private String channel_open_04_value_default;
        private String channel_open_05;
        private String channel_open_05_value_on;
        private String channel_open_05_value_off;
        private String channel_open_05_value_default;
        private String channel_open_06;
        private String channel_open_06_value_on;
        private String channel_open_06_value_off;
        private String channel_open_06_value_default;
        private String channel_open_07;
        private String channel_open_07_value_on;
        private String channel_open_07_value_off;
        private String channel_open_07_value_default;
        private String channel_open_08;
        private String channel_open_08_value_on;
        private String channel_open_08_value_off;
        private String channel_open_08_value_default;

        /**
         * Reads only this object's own field; it never falls back to the standard configuration
         * when the value is null.
         */
        public String getChannel_open_03() {
            return channel_open_03;
        }

        public void setChannel_open_03(String channel_open_03) {
            this.channel_open_03 = channel_open_03;
        }

        public String getChannel_open_03_value_on() {
            return channel_open_03_value_on;
        }

        public void setChannel_open_03_value_on(String channel_open_03_value_on) {
            this.channel_open_03_value_on = channel_open_03_value_on;
        }

        public String getChannel_open_03_value_off() {
            return channel_open_03_value_off;
        }

        public void setChannel_open_03_value_off(String channel_open_03_value_off) {
            this.channel_open_03_value_off = channel_open_03_value_off;
        }

        public String getChannel_open_03_value_default() {
            return channel_open_03_value_default;
        }

        public void setChannel_open_03_value_default(String channel_open_03_value_default) {
            this.channel_open_03_value_default = channel_open_03_value_default;
        }

        public String getChannel_open_04() {
            return channel_open_04;
        }

        public void setChannel_open_04(String channel_open_04) {
            this.channel_open_04 = channel_open_04;
        }

        public String getChannel_open_04_value_on() {
            return channel_open_04_value_on;
        }

        public void setChannel_open_04_value_on(String channel_open_04_value_on) {
            this.channel_open_04_value_on = channel_open_04_value_on;
        }

        public String getChannel_open_04_value_off() {
            return channel_open_04_value_off;
        }

        public void setChannel_open_04_value_off(String channel_open_04_value_off) {
            this.channel_open_04_value_off = channel_open_04_value_off;
        }

        public String getChannel_open_04_value_default() {
            return channel_open_04_value_default;
        }

        public void setChannel_open_04_value_default(String channel_open_04_value_default) {
            this.channel_open_04_value_default = channel_open_04_value_default;
        }

        /**
         * Setting channel 05 here has no effect on control_config_open; both objects must be
         * updated if they are to match.
         */
        public String getChannel_open_05() {
            return channel_open_05;
        }

        public void setChannel_open_05(String channel_open_05) {
            this.channel_open_05 = channel_open_05;
        }

        public String getChannel_open_05_value_on() {
            return channel_open_05_value_on;
        }

        public void setChannel_open_05_value_on(String channel_open_05_value_on) {
            this.channel_open_05_value_on = channel_open_05_value_on;
        }

        public String getChannel_open_05_value_off() {
            return channel_open_05_value_off;
        }

        public void setChannel_open_05_value_off(String channel_open_05_value_off) {
            this.channel_open_05_value_off = channel_open_05_value_off;
        }

        public String getChannel_open_05_value_default() {
            return channel_open_05_value_default;
        }

        public void setChannel_open_05_value_default(String channel_open_05_value_default) {
            this.channel_open_05_value_default = channel_open_05_value_default;
        }

        public String getChannel_open_06() {
            return channel_open_06;
        }

        public void setChannel_open_06(String channel_open_06) {
            this.channel_open_06 = channel_open_06;
        }

        public String getChannel_open_06_value_on() {
            return channel_open_06_value_on;
        }

        public void setChannel_open_06_value_on(String channel_open_06_value_on) {
            this.channel_open_06_value_on = channel_open_06_value_on;
        }

        public String getChannel_open_06_value_off() {
            return channel_open_06_value_off;
        }

        public void setChannel_open_06_value_off(String channel_open_06_value_off) {
            this.channel_open_06_value_off = channel_open_06_value_off;
        }

        public String getChannel_open_06_value_default() {
            return channel_open_06_value_default;
        }

        public void setChannel_open_06_value_default(String channel_open_06_value_default) {
            this.channel_open_06_value_default = channel_open_06_value_default;
        }

        /**
         * As in every group, on and off are not checked to differ; "1" for both is stored without
         * error.
         */
        public String getChannel_open_07() {
            return channel_open_07;
        }

        public void setChannel_open_07(String channel_open_07) {
            this.channel_open_07 = channel_open_07;
        }

        public String getChannel_open_07_value_on() {
            return channel_open_07_value_on;
        }

        public void setChannel_open_07_value_on(String channel_open_07_value_on) {
            this.channel_open_07_value_on = channel_open_07_value_on;
        }

        public String getChannel_open_07_value_off() {
            return channel_open_07_value_off;
        }

        public void setChannel_open_07_value_off(String channel_open_07_value_off) {
            this.channel_open_07_value_off = channel_open_07_value_off;
        }

        public String getChannel_open_07_value_default() {
            return channel_open_07_value_default;
        }

        public void setChannel_open_07_value_default(String channel_open_07_value_default) {
            this.channel_open_07_value_default = channel_open_07_value_default;
        }

        public String getChannel_open_08() {
            return channel_open_08;
        }

        public void setChannel_open_08(String channel_open_08) {
            this.channel_open_08 = channel_open_08;
        }

        public String getChannel_open_08_value_on() {
            return channel_open_08_value_on;
        }

        public void setChannel_open_08_value_on(String channel_open_08_value_on) {
            this.channel_open_08_value_on = channel_open_08_value_on;
        }

        public String getChannel_open_08_value_off() {
            return channel_open_08_value_off;
        }

        public void setChannel_open_08_value_off(String channel_open_08_value_off) {
            this.channel_open_08_value_off = channel_open_08_value_off;
        }

        public String getChannel_open_08_value_default() {
            return channel_open_08_value_default;
        }

        /**
         * Last field of the custom set; nothing copies it from or to channel_open_08_value_default
         * in the standard object.
         */
        public void setChannel_open_08_value_default(String channel_open_08_value_default) {
            this.channel_open_08_value_default = channel_open_08_value_default;
        }
    }
}
