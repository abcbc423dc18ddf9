/*
 * Holds a vehicle's configuration as a tree of mutable beans: the outer CarInfo carries identity
 * strings, server endpoints, camera encode types and feature flags. It also links to nested
 * TransferServerBean, ControlConfigBean and CruiseControlBean objects. Each field is reached
 * through a getter and setter named after it, so the property names seen from outside match the
 * snake_case field names exactly. Apart from three ext-channel accessors in ControlConfigBean,
 * every accessor simply stores or returns the value. Those three accessors turn an empty value
 * into "1" and write it back into the field.
 */
package com.garsalor.jingyuan.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * Top-level bean. It has no constructor logic, so a fresh instance has every reference field null
 * and stall_max at 0 until the setters run.
 */
public class CarInfo {



    private String hardware_model_name;
    /**
     * code and reason are kept as raw Strings with no parsing or checking here, so any numeric or
     * equality test on them is left to the caller.
     */
    private String code;
    private String reason;
    /**
     * flashid and the uuid fields are opaque Strings; nothing in this class checks their format or
     * uniqueness.
     */
    private String flashid;
    private String control_uuid;
    /**
     * Server IPs and ports are stored as text, so a caller must parse the port itself and handle
     * null when it was never set.
     */
    private String control_server_ip;
    private String control_server_port;
    private String video_front_uuid;
    private String video_front_server_ip;
    private String video_front_server_port;
    /**
     * The default and _custom entries use the same nested types, so either can be read through
     * identical accessors. Choosing between them is not done anywhere in this class.
     */
    private TransferServerBean transfer_server;
    private ControlConfigBean control_config;
    private TransferServerBean transfer_server_custom;
    private ControlConfigBean control_config_custom;
    /**
     * Front and back encode types are independent Strings; setting one never touches the other.
     */
    private String camera_front_encode_type;
    private String camera_back_encode_type;

    /**
     * gst_camera_caps is stored verbatim; no escaping or validation is applied.
     */
    private String gst_camera_caps;
    private String nick_name;
    /**
     * These enable flags are Strings rather than booleans, so callers compare text and must allow
     * for null when the value is absent.
     */
    private String differential_lock_enabled;
    private String vehicle_light_enabled;
    private String model_type;
    /**
     * stall_max is the only primitive field in the outer class, so it reads 0 rather than null
     * when never assigned.
     */
    private int stall_max;
    private String battery_series;
    private String control_board_type;

    /**
     * reverse_direction and reverse_move are held as text with no interpretation here; any mapping
     * to actual direction changes lives in the callers.
     */
    private String reverse_direction;
    private String reverse_move;

    private String vehicle_name;

    /**
     * Null until a CruiseControlBean is set. The nested bean's 1.0 grade defaults only exist once
     * such an instance has been created.
     */
    private CruiseControlBean cruise_control;

    /**
     * Getters return the stored reference unchanged and setters store the argument as given, with
     * no null check, trimming or copying.
     */
    public String getHardware_model_name() {
        return hardware_model_name;
    }

    public void setHardware_model_name(String hardware_model_name) {
        this.hardware_model_name = hardware_model_name;
    }

    public String getModel_type() {
        return model_type;
    }

    public void setModel_type(String model_type) {
        this.model_type = model_type;
    }

    public String getReverse_direction() {
        return reverse_direction;
    }

    public void setReverse_direction(String reverse_direction) {
        this.reverse_direction = reverse_direction;
    }

    public String getReverse_move() {
        return reverse_move;
    }

    public void setReverse_move(String reverse_move) {
        this.reverse_move = reverse_move;
    }

    /**
     * Returns the primitive directly, so there is no null case to handle, unlike the String
     * getters.
     */
    public int getStall_max() {
        return stall_max;
    }

    public void setStall_max(int stall_max) {
        this.stall_max = stall_max;
    }

    public String getVehicle_name() {
        return vehicle_name;
    }

    public void setVehicle_name(String vehicle_name) {
        this.vehicle_name = vehicle_name;
    }

    public String getBattery_series() {
        return battery_series;
    }

    public void setBattery_series(String battery_series) {
        this.battery_series = battery_series;
    }

    public String getControl_board_type() {
        return control_board_type;
    }

    public void setControl_board_type(String control_board_type) {
        this.control_board_type = control_board_type;
    }

    /**
     * May return null when no cruise settings were supplied, so check the result before reading
     * grades or time.
     */
    public CruiseControlBean getCruise_control() {
        return cruise_control;
    }

    public void setCruise_control(CruiseControlBean cruise_control) {
        this.cruise_control = cruise_control;
    }

    /**
     * Returns the raw text flag; an empty or null value is passed through as is.
     */
    public String getDifferential_lock_enabled() {
        return differential_lock_enabled;
    }

    public void setDifferential_lock_enabled(String differential_lock_enabled) {
        this.differential_lock_enabled = differential_lock_enabled;
    }

    public String getVehicle_light_enabled() {
        return vehicle_light_enabled;
    }

    public void setVehicle_light_enabled(String vehicle_light_enabled) {
        this.vehicle_light_enabled = vehicle_light_enabled;
    }

    public String getGst_camera_caps() {
        return gst_camera_caps;
    }

    public void setGst_camera_caps(String gst_camera_caps) {
        this.gst_camera_caps = gst_camera_caps;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    /**
     * Returns code exactly as stored, including null when it was never set.
     */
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

    public String getFlashid() {
        return flashid;
    }

    public void setFlashid(String flashid) {
        this.flashid = flashid;
    }

    public String getControl_uuid() {
        return control_uuid;
    }

    public void setControl_uuid(String control_uuid) {
        this.control_uuid = control_uuid;
    }

    /**
     * The outer control server IP is a separate field from TransferServerBean's control_server_ip;
     * updating one leaves the other unchanged.
     */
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

    public String getVideo_front_uuid() {
        return video_front_uuid;
    }

    public void setVideo_front_uuid(String video_front_uuid) {
        this.video_front_uuid = video_front_uuid;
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

    /**
     * Returns the same nested instance on every call, so changes made through the returned object
     * show up in this CarInfo.
     */
    public TransferServerBean getTransfer_server() {
        return transfer_server;
    }

    public void setTransfer_server(TransferServerBean transfer_server) {
        this.transfer_server = transfer_server;
    }

    public ControlConfigBean getControl_config() {
        return control_config;
    }

    public void setControl_config(ControlConfigBean control_config) {
        this.control_config = control_config;
    }

    /**
     * Returns the _custom instance, which is independent of transfer_server even though both share
     * a type.
     */
    public TransferServerBean getTransfer_server_custom() {
        return transfer_server_custom;
    }

    public void setTransfer_server_custom(TransferServerBean transfer_server_custom) {
        this.transfer_server_custom = transfer_server_custom;
    }

    public ControlConfigBean getControl_config_custom() {
        return control_config_custom;
    }

    public void setControl_config_custom(ControlConfigBean control_config_custom) {
        this.control_config_custom = control_config_custom;
    }

    /**
     * Plain getter; the encode type is not checked against any set of allowed values here.
     */
    public String getCamera_front_encode_type() {
        return camera_front_encode_type;
    }

    public void setCamera_front_encode_type(String camera_front_encode_type) {
        this.camera_front_encode_type = camera_front_encode_type;
    }

    public String getCamera_back_encode_type() {
        return camera_back_encode_type;
    }

    public void setCamera_back_encode_type(String camera_back_encode_type) {
        this.camera_back_encode_type = camera_back_encode_type;
    }


    /**
     * Nested bean with its own copies of the six control/video fields from the outer class, plus
     * audio, back-video, debug uuids and a list of back uuids. Values here are not synced with the
     * outer fields of the same names.
     */
    public static class TransferServerBean {

        private String control_uuid;
        private String control_server_ip;
        private String control_server_port;
        private String video_front_uuid;
        private String video_front_server_ip;
        private String video_front_server_port;

        /**
         * uuid_audio_gst and uuid_audio_self are separate Strings; nothing links their values.
         */
        private String uuid_audio_gst;

        /**
         * video_back_uuid and video_back_uuid_switch are independent fields; setting one does not
         * change the other.
         */
        private String video_back_uuid;
        private String video_back_uuid_switch;

        private String uuid_audio_self;

        /**
         * Also present in ControlConfigBean as a separate field, so the two speaker_volume values
         * can differ.
         */
        private String speaker_volume;

        private String uuid_debug;

        /**
         * May be null or empty. The list is stored and returned by reference, so edits made
         * through it by any holder are visible here.
         */
        private List<UuidBackSetDTO> uuid_back_set;

        public List<UuidBackSetDTO> getUuid_back_set() {
            return uuid_back_set;
        }

        /**
         * Keeps the caller's list object itself rather than a copy.
         */
        public void setUuid_back_set(List<UuidBackSetDTO> uuid_back_set) {
            this.uuid_back_set = uuid_back_set;
        }

        public String getControl_uuid() {
            return control_uuid;
        }

        public void setControl_uuid(String control_uuid) {
            this.control_uuid = control_uuid;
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

        public String getVideo_front_uuid() {
            return video_front_uuid;
        }

        public void setVideo_front_uuid(String video_front_uuid) {
            this.video_front_uuid = video_front_uuid;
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

        public String getUuid_audio_gst() {
            return uuid_audio_gst;
        }

        public void setUuid_audio_gst(String uuid_audio_gst) {
            this.uuid_audio_gst = uuid_audio_gst;
        }

        public String getVideo_back_uuid() {
            return video_back_uuid;
        }

        public void setVideo_back_uuid(String video_back_uuid) {
            this.video_back_uuid = video_back_uuid;
        }

        public String getVideo_back_uuid_switch() {
            return video_back_uuid_switch;
        }

        public void setVideo_back_uuid_switch(String video_back_uuid_switch) {
            this.video_back_uuid_switch = video_back_uuid_switch;
        }

        public String getUuid_audio_self() {
            return uuid_audio_self;
        }

        public void setUuid_audio_self(String uuid_audio_self) {
            this.uuid_audio_self = uuid_audio_self;
        }

        public String getSpeaker_volume() {
            return speaker_volume;
        }

        public void setSpeaker_volume(String speaker_volume) {
            this.speaker_volume = speaker_volume;
        }

        public String getUuid_debug() {
            return uuid_debug;
        }

        public void setUuid_debug(String uuid_debug) {
            this.uuid_debug = uuid_debug;
        }

        /**
         * Element type of uuid_back_set, wrapping a single uuid String with a plain getter and
         * setter.
         */
        public static class UuidBackSetDTO {
            private String uuid;

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }
        }
    }

    /**
     * Groups output-channel settings. Direction and move each have a channel plus
     * max/min/radius/middle values. move_high, ds_front, ds_backend and light each have a channel
     * with on/off/default values. Two ext channels, trim values and their channels follow. Every
     * value is a String, so callers parse numbers themselves.
     */
    public static class ControlConfigBean {

        /**
         * pwm is stored as text; no numeric range is enforced.
         */
        private String pwm;
        /**
         * Direction group: a channel and its max, min, radius and middle values. Nothing here
         * checks that min does not exceed middle or max.
         */
        private String direction_channel;
        private String direction_value_max;
        private String direction_value_min;
        private String direction_value_radius;
        private String direction_value_middle;
        /**
         * Move group mirrors the direction group field for field and has the same lack of ordering
         * checks.
         */
        private String move_channel;
        private String move_value_max;
        private String move_value_min;
        private String move_value_radius;
        private String move_value_middle;

        /**
         * On/off/default trio for move_high. The same four-field pattern repeats for ds_front,
         * ds_backend and light below.
         */
        private String move_high_channel;
        private String move_high_value_on;
        private String move_high_value_off;
        private String move_high_value_default;

        /**
         * ds_front fields follow the channel plus on/off/default pattern; all start as null.
         */
        private String ds_front_channel;
        private String ds_front_value_on;
        private String ds_front_value_off;
        private String ds_front_value_default;

        /**
         * ds_backend fields follow the same pattern as ds_front and are independent of it.
         */
        private String ds_backend_channel;
        private String ds_backend_value_on;
        private String ds_backend_value_off;
        private String ds_backend_value_default;

        /**
         * light channel and its on/off/default values. light_value further down is a separate
         * field that none of these accessors update.
         */
        private String light_channel;
        private String light_value_on;
        private String light_value_off;
        private String light_value_default;

        /**
         * Each ext channel has a paired value. The value getters, and the ext_channel_2 setter,
         * replace an empty value with "1".
         */
        private String ext_channel_1;
        private String ext_channel_1_value;
        private String ext_channel_2;
        private String ext_channel_2_value;


        /**
         * Separate from light_value_on/off/default; no accessor derives it from them.
         */
        private String light_value;

        /**
         * trimrool and trimpich hold values, while trimrool_channel and trimpich_channel hold
         * channels. The pairs are set independently.
         */
        private String trimrool;
        private String trimpich;

        /**
         * Independent of TransferServerBean's speaker_volume.
         */
        private String speaker_volume;

        private String trimrool_channel;

        private String trimpich_channel;

        /**
         * Plain getter; null when no channel was set.
         */
        public String getTrimrool_channel() {
            return trimrool_channel;
        }

        public void setTrimrool_channel(String trimrool_channel) {
            this.trimrool_channel = trimrool_channel;
        }

        public String getTrimpich_channel() {
            return trimpich_channel;
        }

        public void setTrimpich_channel(String trimpich_channel) {
            this.trimpich_channel = trimpich_channel;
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

        public String getLight_value_on() {
            return light_value_on;
        }

        public void setLight_value_on(String light_value_on) {
            this.light_value_on = light_value_on;
        }

        public String getLight_value_off() {
            return light_value_off;
        }

        public void setLight_value_off(String light_value_off) {
            this.light_value_off = light_value_off;
        }

        public String getLight_value_default() {
            return light_value_default;
        }

        public void setLight_value_default(String light_value_default) {
            this.light_value_default = light_value_default;
        }

        public String getExt_channel_1() {
            return ext_channel_1;
        }

        public void setExt_channel_1(String ext_channel_1) {
            this.ext_channel_1 = ext_channel_1;
        }

        /**
         * Lazily defaults the value on read. null becomes "1", and so does "" since
         * TextUtils.isEmpty treats both as empty; "0" stays "0". Because the field itself is
         * overwritten, later direct reads also see "1" after the first call.
         */
        public String getExt_channel_1_value() {
            if (TextUtils.isEmpty(ext_channel_1_value)) ext_channel_1_value = "1";
            return ext_channel_1_value;
        }

        /**
         * Stores null or "" as given; the next getter call then turns it into "1".
         */
        public void setExt_channel_1_value(String ext_channel_1_value) {
            this.ext_channel_1_value = ext_channel_1_value;
        }

        /**
         * Plain getter for the channel; unlike its value, the channel has no default.
         */
        public String getExt_channel_2() {
            return ext_channel_2;
        }

        /**
         * Besides storing the channel, this fills ext_channel_2_value with "1" if that value is
         * null or empty. Example: value null, setExt_channel_2("5") leaves the channel "5" and the
         * value "1". A later setExt_channel_2_value(null) clears it again until the next getter.
         */
        public void setExt_channel_2(String ext_channel_2) {
            if (TextUtils.isEmpty(ext_channel_2_value)) ext_channel_2_value = "1";
            this.ext_channel_2 = ext_channel_2;
        }

        /**
         * Same lazy default as the ext_channel_1 value getter: null or "" is replaced by "1" and
         * written back, while any non-empty text is returned unchanged.
         */
        public String getExt_channel_2_value() {
            if (TextUtils.isEmpty(ext_channel_2_value)) ext_channel_2_value = "1";
            return ext_channel_2_value;
        }

        /**
         * Stores the value as given with no defaulting; empty input is only replaced later, by the
         * getter or by setExt_channel_2.
         */
        public void setExt_channel_2_value(String ext_channel_2_value) {
            this.ext_channel_2_value = ext_channel_2_value;
        }

        public String getLight_value() {
            return light_value;
        }

        public void setLight_value(String light_value) {
            this.light_value = light_value;
        }

        public String getTrimrool() {
            return trimrool;
        }

        public void setTrimrool(String trimrool) {
            this.trimrool = trimrool;
        }

        public String getTrimpich() {
            return trimpich;
        }

        public void setTrimpich(String trimpich) {
            this.trimpich = trimpich;
        }

        public String getSpeaker_volume() {
            return speaker_volume;
        }

        public void setSpeaker_volume(String speaker_volume) {
            this.speaker_volume = speaker_volume;
        }
    }

    /**
     * Holds only the six control and video endpoint fields found in TransferServerBean, without
     * the audio, back-video, debug or list fields. Every accessor is plain.
     */
    public static class TransferServerCustomBean {

        private String control_uuid;
        private String control_server_ip;
        private String control_server_port;
        private String video_front_uuid;
        private String video_front_server_ip;
        private String video_front_server_port;

        /**
         * Plain getter; null when never set.
         */
        public String getControl_uuid() {
            return control_uuid;
        }

        public void setControl_uuid(String control_uuid) {
            this.control_uuid = control_uuid;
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

        public String getVideo_front_uuid() {
            return video_front_uuid;
        }

        public void setVideo_front_uuid(String video_front_uuid) {
            this.video_front_uuid = video_front_uuid;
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
    }

    /**
     * Mirrors ControlConfigBean's pwm, direction, move, move_high, ds_front, ds_backend and light
     * groups. It has no ext channels, light_value, trim or speaker_volume fields, and no accessor
     * here applies a default.
     */
    public static class ControlConfigCustomBean {

        /**
         * pwm is text, as in ControlConfigBean, and no range is checked.
         */
        private String pwm;


        /**
         * Direction and move groups keep the channel plus max/min/radius/middle layout of
         * ControlConfigBean.
         */
        private String direction_channel;
        private String direction_value_max;
        private String direction_value_min;
        private String direction_value_radius;
        private String direction_value_middle;
        private String move_channel;
        private String move_value_max;
        private String move_value_min;
        private String move_value_radius;
        private String move_value_middle;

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
         * Light group with channel and on/off/default values. This type has no separate
         * light_value field.
         */
        private String light_channel;
        private String light_value_on;
        private String light_value_off;
        private String light_value_default;

        /**
         * Plain getter; returns null when unset instead of any default.
         */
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

        public String getLight_value_on() {
            return light_value_on;
        }

        public void setLight_value_on(String light_value_on) {
            this.light_value_on = light_value_on;
        }

        public String getLight_value_off() {
            return light_value_off;
        }

        public void setLight_value_off(String light_value_off) {
            this.light_value_off = light_value_off;
        }

        public String getLight_value_default() {
            return light_value_default;
        }

        public void setLight_value_default(String light_value_default) {
            this.light_value_default = light_value_default;
        }
    }

    /**
     * Cruise settings: a text enable flag, three double grades that start at 1.0, and a double
     * time that starts at 0.0. These initial values hold only for instances built through the
     * default constructor.
     */
    public static class CruiseControlBean {

        /**
         * The enable flag is a String, so callers compare text and must allow for null.
         */
        private String cruise_control_enabled;
        /**
         * Each grade starts at 1.0, so a bean whose grades were never set reads 1.0 for all three.
         * The setters accept any double, including 0 or negatives, without a range check.
         */
        private double cruise_control_grade_1 = 1.0;
        private double cruise_control_grade_2 = 1.0;
        private double cruise_control_grade_3 = 1.0;

        /**
         * Defaults to 0.0 as a primitive double, so it is never null.
         */
        private double cruise_control_time;

        public String getCruise_control_enabled() {
            return cruise_control_enabled;
        }

        /**
         * Stores the text as given; no normalisation of case or whitespace is applied.
         */
        public void setCruise_control_enabled(String cruise_control_enabled) {
            this.cruise_control_enabled = cruise_control_enabled;
        }

        /**
         * Returns 1.0 unless a setter replaced it.
         */
        public double getCruise_control_grade_1() {
            return cruise_control_grade_1;
        }

        public void setCruise_control_grade_1(double cruise_control_grade_1) {
            this.cruise_control_grade_1 = cruise_control_grade_1;
        }

        public double getCruise_control_grade_2() {
            return cruise_control_grade_2;
        }

        public void setCruise_control_grade_2(double cruise_control_grade_2) {
            this.cruise_control_grade_2 = cruise_control_grade_2;
        }

        public double getCruise_control_grade_3() {
            return cruise_control_grade_3;
        }

        /**
         * Overwrites the 1.0 default with whatever value is passed.
         */
        public void setCruise_control_grade_3(double cruise_control_grade_3) {
            this.cruise_control_grade_3 = cruise_control_grade_3;
        }

        /**
         * Returns 0.0 unless set.
         */
        public double getCruise_control_time() {
            return cruise_control_time;
        }

        /**
         * Accepts any double, including negative values; no unit or range is enforced here.
         */
        public void setCruise_control_time(double cruise_control_time) {
            this.cruise_control_time = cruise_control_time;
        }
    }
}
