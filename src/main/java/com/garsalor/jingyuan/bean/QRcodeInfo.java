/*
 * A mutable holder with no logic of its own. It carries a reply's status code and reason, an int
 * salt, a VIP status and expiry, several uuid strings, and the control and front-video server
 * addresses. It also holds per-channel settings for direction, move, move_high, ds_front,
 * ds_backend, light and two extension channels, plus flashid. Each getter returns its field as
 * stored and each setter overwrites it, with no parsing, range check or copying, so callers own
 * all conversion and validation. Fields never set stay null, and salt stays 0.
 */
package com.garsalor.jingyuan.bean;

public class QRcodeInfo {

    /**
     * code and reason are plain strings that nothing here interprets, so any check on them is a
     * string comparison in the caller, and a value never set reads back as null.
     */
    private String code;
    private String reason;
    /**
     * salt is the only primitive field, so it cannot hold null. An unset salt reads as 0 and
     * cannot be told apart from an explicit 0.
     */
    private int salt;

    /**
     * The expiry is kept as an unparsed string, so any date comparison needs the caller to parse
     * it in whatever format the producer used.
     */
    private String vip_expired_date;

    /**
     * The status is a string rather than a boolean or enum, so the values it may take are decided
     * wherever it is read.
     */
    private String vip_status;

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

    public int getSalt() {
        return salt;
    }

    public void setSalt(int salt) {
        this.salt = salt;
    }

    public String getVip_expired_date() {
        return vip_expired_date;
    }

    public void setVip_expired_date(String vip_expired_date) {
        this.vip_expired_date = vip_expired_date;
    }

    public String getVip_status() {
        return vip_status;
    }

    public void setVip_status(String vip_status) {
        this.vip_status = vip_status;
    }

    /**
     * The three uuid fields and uuid_ext1 are stored exactly as given, with no format check on set
     * or get.
     */
    private String control_uuid;
    private String video_front_uuid;
    private String video_back_uuid;
    private String uuid_ext1;
    /**
     * Ports are strings, not ints. Parsing one with Integer.parseInt throws NumberFormatException
     * on null or non-numeric text, so callers must guard before use.
     */
    private String control_server_ip;
    private String control_server_port;
    /**
     * The front video server has its own ip and port pair, independent of the control server pair
     * above, so the two may point at different hosts.
     */
    private String video_front_server_ip;
    private String video_front_server_port;
    /**
     * pwm is a single string and is not tied by this class to any one of the channel groups below.
     */
    private String pwm;
    /**
     * The direction group holds a channel plus four bounds named max, min, radius and middle.
     * Because all are strings, nothing here enforces min ≤ middle ≤ max, so a caller that maps a
     * value into this range must parse and check the bounds itself.
     */
    private String direction_channel;
    private String direction_value_max;
    private String direction_value_min;
    private String direction_value_radius;
    private String direction_value_middle;
    /**
     * The move group mirrors the direction group field for field (channel, max, min, radius,
     * middle), so code written for one group applies to the other with only the prefix changed.
     */
    private String move_channel;
    private String move_value_max;
    private String move_value_min;
    private String move_value_radius;
    private String move_value_middle;
    /**
     * move_high, ds_front and ds_backend share one shape: a channel plus on, off and default
     * strings, with no min or max. Their values are therefore read as discrete strings rather than
     * as a range.
     */
    private String move_high_channel;
    private String move_high_value_on;
    private String move_high_value_off;
    private String move_high_value_default;
    private String ds_front_channel;
    private String ds_front_value_on;
    private String ds_front_value_off;
    private String ds_front_value_default;
    private String ds_backend_channel;
    private String ds_backend_value_on;
    private String ds_backend_value_off;
    private String ds_backend_value_default;
    /**
     * light has only a channel and one value, with no on/off pair or default, unlike the three
     * groups above.
     */
    private String light_channel;
    private String light_value;
    /**
     * The two extension values have no channel field of their own in this class.
     */
    private String ext_channel_1_value;
    private String ext_channel_2_value;

    public String getControl_uuid() {
        return control_uuid;
    }

    public void setControl_uuid(String control_uuid) {
        this.control_uuid = control_uuid;
    }

    public String getVideo_front_uuid() {
        return video_front_uuid;
    }

    public void setVideo_front_uuid(String video_front_uuid) {
        this.video_front_uuid = video_front_uuid;
    }

    public String getVideo_back_uuid() {
        return video_back_uuid;
    }

    public void setVideo_back_uuid(String video_back_uuid) {
        this.video_back_uuid = video_back_uuid;
    }

    public String getUuid_ext1() {
        return uuid_ext1;
    }

    public void setUuid_ext1(String uuid_ext1) {
        this.uuid_ext1 = uuid_ext1;
    }

    public String getControl_server_ip() {
        return control_server_ip;
    }

    public void setControl_server_ip(String control_server_ip) {
        this.control_server_ip = control_server_ip;
    }

    public String getControl_server_port() {
        return control_server_port;
    }

    public void setControl_server_port(String control_server_port) {
        this.control_server_port = control_server_port;
    }

    public String getVideo_front_server_ip() {
        return video_front_server_ip;
    }

    public void setVideo_front_server_ip(String video_front_server_ip) {
        this.video_front_server_ip = video_front_server_ip;
    }

    public String getVideo_front_server_port() {
        return video_front_server_port;
    }

    public void setVideo_front_server_port(String video_front_server_port) {
        this.video_front_server_port = video_front_server_port;
    }

    public String getPwm() {
        return pwm;
    }

    public void setPwm(String pwm) {
        this.pwm = pwm;
    }

    public String getDirection_channel() {
        return direction_channel;
    }

    public void setDirection_channel(String direction_channel) {
        this.direction_channel = direction_channel;
    }

    public String getDirection_value_max() {
        return direction_value_max;
    }

    public void setDirection_value_max(String direction_value_max) {
        this.direction_value_max = direction_value_max;
    }

    public String getDirection_value_min() {
        return direction_value_min;
    }

    public void setDirection_value_min(String direction_value_min) {
        this.direction_value_min = direction_value_min;
    }

    public String getDirection_value_radius() {
        return direction_value_radius;
    }

    public void setDirection_value_radius(String direction_value_radius) {
        this.direction_value_radius = direction_value_radius;
    }

    public String getDirection_value_middle() {
        return direction_value_middle;
    }

    public void setDirection_value_middle(String direction_value_middle) {
        this.direction_value_middle = direction_value_middle;
    }

    public String getMove_channel() {
        return move_channel;
    }

    public void setMove_channel(String move_channel) {
        this.move_channel = move_channel;
    }

    public String getMove_value_max() {
        return move_value_max;
    }

    public void setMove_value_max(String move_value_max) {
        this.move_value_max = move_value_max;
    }

    public String getMove_value_min() {
        return move_value_min;
    }

    public void setMove_value_min(String move_value_min) {
        this.move_value_min = move_value_min;
    }

    public String getMove_value_radius() {
        return move_value_radius;
    }

    public void setMove_value_radius(String move_value_radius) {
        this.move_value_radius = move_value_radius;
    }

    public String getMove_value_middle() {
        return move_value_middle;
    }

    public void setMove_value_middle(String move_value_middle) {
        this.move_value_middle = move_value_middle;
    }

    public String getMove_high_channel() {
        return move_high_channel;
    }

    public void setMove_high_channel(String move_high_channel) {
        this.move_high_channel = move_high_channel;
    }

    public String getMove_high_value_on() {
        return move_high_value_on;
    }

    public void setMove_high_value_on(String move_high_value_on) {
        this.move_high_value_on = move_high_value_on;
    }

    public String getMove_high_value_off() {
        return move_high_value_off;
    }

    public void setMove_high_value_off(String move_high_value_off) {
        this.move_high_value_off = move_high_value_off;
    }

    public String getMove_high_value_default() {
        return move_high_value_default;
    }

    public void setMove_high_value_default(String move_high_value_default) {
        this.move_high_value_default = move_high_value_default;
    }

    public String getDs_front_channel() {
        return ds_front_channel;
    }

    public void setDs_front_channel(String ds_front_channel) {
        this.ds_front_channel = ds_front_channel;
    }

    public String getDs_front_value_on() {
        return ds_front_value_on;
    }

    public void setDs_front_value_on(String ds_front_value_on) {
        this.ds_front_value_on = ds_front_value_on;
    }

    public String getDs_front_value_off() {
        return ds_front_value_off;
    }

    public void setDs_front_value_off(String ds_front_value_off) {
        this.ds_front_value_off = ds_front_value_off;
    }

    public String getDs_front_value_default() {
        return ds_front_value_default;
    }

    public void setDs_front_value_default(String ds_front_value_default) {
        this.ds_front_value_default = ds_front_value_default;
    }

    public String getDs_backend_channel() {
        return ds_backend_channel;
    }

    public void setDs_backend_channel(String ds_backend_channel) {
        this.ds_backend_channel = ds_backend_channel;
    }

    public String getDs_backend_value_on() {
        return ds_backend_value_on;
    }

    public void setDs_backend_value_on(String ds_backend_value_on) {
        this.ds_backend_value_on = ds_backend_value_on;
    }

    public String getDs_backend_value_off() {
        return ds_backend_value_off;
    }

    public void setDs_backend_value_off(String ds_backend_value_off) {
        this.ds_backend_value_off = ds_backend_value_off;
    }

    public String getDs_backend_value_default() {
        return ds_backend_value_default;
    }

    public void setDs_backend_value_default(String ds_backend_value_default) {
        this.ds_backend_value_default = ds_backend_value_default;
    }

    public String getLight_channel() {
        return light_channel;
    }

    public void setLight_channel(String light_channel) {
        this.light_channel = light_channel;
    }

    public String getLight_value() {
        return light_value;
    }

    public void setLight_value(String light_value) {
        this.light_value = light_value;
    }

    public String getExt_channel_1_value() {
        return ext_channel_1_value;
    }

    public void setExt_channel_1_value(String ext_channel_1_value) {
        this.ext_channel_1_value = ext_channel_1_value;
    }

    public String getExt_channel_2_value() {
        return ext_channel_2_value;
    }

    public void setExt_channel_2_value(String ext_channel_2_value) {
        this.ext_channel_2_value = ext_channel_2_value;
    }

    /**
     * flashid is declared apart from the other fields but behaves the same way: it is stored and
     * returned unchanged, and stays null until set.
     */
    private String flashid;

    public String getFlashid() {
        return flashid;
    }

    public void setFlashid(String flashid) {
        this.flashid = flashid;
    }
}
