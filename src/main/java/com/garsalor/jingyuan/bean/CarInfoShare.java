/*
 * Holds a nested configuration record as plain mutable fields, with one get/set pair per field and
 * no logic of its own. The outer class keeps scalar settings plus references to four static nested
 * types. Two of those types, the server bean and the control config bean, each appear twice, once
 * plain and once under a _custom name. Nothing is validated, defaulted or derived here, so unset
 * objects stay null, the int field stays 0 and the boolean stays false. Lists are stored and
 * handed out by reference, and nearly every value, including most ports and channel numbers, is a
 * String that callers must parse themselves.
 */
package com.garsalor.jingyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Not Serializable itself, unlike its nested camera bean. Most accessors keep the field's
 * snake_case spelling after get/set, but stall_max is reached through getStallMax/setStallMax, so
 * a mapper that works by field name and one that works by bean property see different names for
 * that value.
 */
public class CarInfoShare {

    /**
     * code and reason are kept as raw strings and this class never interprets them, so any check
     * of success or failure happens in callers.
     */
    private String code;
    private String reason;
    /**
     * Stored as a String even though the name suggests a length; a caller needing a number must
     * parse it and handle null or non-numeric text itself.
     */
    private String watch_time_length;
    private String vehicle_name;
    /**
     * transfer_server and transfer_server_custom share the TransferServerBean type, just as
     * control_config and control_config_custom share ControlConfigBean. The bean keeps both copies
     * side by side, and nothing here picks one over the other.
     */
    private TransferServerBean transfer_server;
    private ControlConfigBean control_config;
    /**
     * custom_status is a free String; no code in this class ties its value to whether the _custom
     * beans are used.
     */
    private String custom_status;
    private TransferServerBean transfer_server_custom;
    private ControlConfigBean control_config_custom;
    /**
     * Single CruiseControlBean reference that is null until set, so reading its fields needs a
     * null check first.
     */
    private CruiseControlBean cruise_control;
    private String reverse_direction;
    private String reverse_move;
    private String model_type;
    private String battery_series;
    private String control_board_type;
    private String video_trans_protocol;
    private String map_title;
    private String vehicle_voice_type;
    /**
     * The front and back encode types are separate Strings, while each third-view camera carries
     * its own encode type inside its list entry.
     */
    private String camera_front_encode_type;
    private String camera_back_encode_type;
    private String flashid;
    /**
     * Address and port are kept as two separate Strings; a caller joining them into an endpoint
     * must handle either one being null or the port not being numeric.
     */
    private String watcher_subscribe_ip;
    private String watcher_subscribe_port;
    private String speaker_volume;
    /**
     * The only primitive numeric field in the outer class: when never set it reads as 0, so a
     * caller cannot tell an absent value from a real zero.
     */
    private int stall_max;
    /**
     * Holds whatever list reference the setter was given, or null if never set; an empty list and
     * a missing one are different states to a caller.
     */
    private List<ThirdViewCameraBean> third_view_camera;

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

    public String getWatch_time_length() {
        return watch_time_length;
    }

    public void setWatch_time_length(String watch_time_length) {
        this.watch_time_length = watch_time_length;
    }

    public String getVehicle_voice_type() {
        return vehicle_voice_type;
    }

    public void setVehicle_voice_type(String vehicle_voice_type) {
        this.vehicle_voice_type = vehicle_voice_type;
    }

    public String getWatcher_subscribe_ip() {
        return watcher_subscribe_ip;
    }

    public void setWatcher_subscribe_ip(String watcher_subscribe_ip) {
        this.watcher_subscribe_ip = watcher_subscribe_ip;
    }

    public String getWatcher_subscribe_port() {
        return watcher_subscribe_port;
    }

    public void setWatcher_subscribe_port(String watcher_subscribe_port) {
        this.watcher_subscribe_port = watcher_subscribe_port;
    }

    public String getFlashid() {
        return flashid;
    }

    public void setFlashid(String flashid) {
        this.flashid = flashid;
    }

    public String getVehicle_name() {
        return vehicle_name;
    }

    public void setVehicle_name(String vehicle_name) {
        this.vehicle_name = vehicle_name;
    }

    public String getMap_title() {
        return map_title;
    }

    public void setMap_title(String map_title) {
        this.map_title = map_title;
    }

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
     * Returns the stored list itself, not a copy, so adding, removing or reordering entries
     * through the result changes this bean's contents.
     */
    public List<ThirdViewCameraBean> getThird_view_camera() {
        return third_view_camera;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to that list
     * show up here; passing null clears it.
     */
    public void setThird_view_camera(List<ThirdViewCameraBean> third_view_camera) {
        this.third_view_camera = third_view_camera;
    }

    public TransferServerBean getTransfer_server() {
        return transfer_server;
    }

    /**
     * Stores the given reference as is. If the same TransferServerBean object is also passed to
     * setTransfer_server_custom, a change made through one getter is visible through the other.
     */
    public void setTransfer_server(TransferServerBean transfer_server) {
        this.transfer_server = transfer_server;
    }

    public ControlConfigBean getControl_config() {
        return control_config;
    }

    public void setControl_config(ControlConfigBean control_config) {
        this.control_config = control_config;
    }

    public String getCustom_status() {
        return custom_status;
    }

    public void setCustom_status(String custom_status) {
        this.custom_status = custom_status;
    }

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

    public CruiseControlBean getCruise_control() {
        return cruise_control;
    }

    public void setCruise_control(CruiseControlBean cruise_control) {
        this.cruise_control = cruise_control;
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

    public String getModel_type() {
        return model_type;
    }

    public void setModel_type(String model_type) {
        this.model_type = model_type;
    }

    public String getVideo_trans_protocol() {
        return video_trans_protocol;
    }

    public void setVideo_trans_protocol(String video_trans_protocol) {
        this.video_trans_protocol = video_trans_protocol;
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
     * The accessor names drop the underscore used by the field stall_max, so code that looks the
     * value up by property name must use stallMax.
     */
    public int getStallMax() {
        return stall_max;
    }

    public void setStallMax(int stallMax) {
        this.stall_max = stallMax;
    }

    public String getSpeaker_volume() {
        return speaker_volume;
    }

    public void setSpeaker_volume(String speaker_volume) {
        this.speaker_volume = speaker_volume;
    }

    /**
     * Static nested type, so an instance carries no reference to an enclosing CarInfoShare and can
     * be built on its own. The same type serves both transfer_server and transfer_server_custom.
     */
    public static class TransferServerBean {
        private String video_front_uuid;
        /**
         * Each _switch string sits beside the uuid it is named after. The pairing exists only in
         * the naming, because nothing here reads one value when the other is set.
         */
        private String video_front_uuid_switch;
        private String video_back_uuid;
        private String video_back_uuid_switch;
        /**
         * Only the front video stream has its own ip and port fields; this type stores no server
         * address for the back stream.
         */
        private String video_front_server_ip;
        private String video_front_server_port;
        private String control_uuid;
        private String control_server_ip;
        private String control_server_port;
        /**
         * uuid_ext_1 and uuid_ext_2 are numbered slots with identical handling; nothing
         * distinguishes them beyond the name.
         */
        private String uuid_ext_1;
        private String uuid_ext_2;
        private String uuid_rtk_gps;
        private String uuid_feedback;
        private String uuid_audio_gst;
        private String uuid_audio_self;
        /**
         * A list of single-field holders rather than a list of strings. Each element wraps one
         * uuid, and the list is shared by reference like the outer list.
         */
        private List<UuidBackSetDTO> uuid_back_set;

        public List<UuidBackSetDTO> getUuid_back_set() {
            return uuid_back_set;
        }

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

        public String getVideo_front_uuid_switch() {
            return video_front_uuid_switch;
        }

        public void setVideo_front_uuid_switch(String video_front_uuid_switch) {
            this.video_front_uuid_switch = video_front_uuid_switch;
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

        public String getUuid_audio_self() {
            return uuid_audio_self;
        }

        public void setUuid_audio_self(String uuid_audio_self) {
            this.uuid_audio_self = uuid_audio_self;
        }

        public String getUuid_ext_1() {
            return uuid_ext_1;
        }

        public void setUuid_ext_1(String uuid_ext_1) {
            this.uuid_ext_1 = uuid_ext_1;
        }

        public String getUuid_ext_2() {
            return uuid_ext_2;
        }

        public void setUuid_ext_2(String uuid_ext_2) {
            this.uuid_ext_2 = uuid_ext_2;
        }

        public String getUuid_rtk_gps() {
            return uuid_rtk_gps;
        }

        public void setUuid_rtk_gps(String uuid_rtk_gps) {
            this.uuid_rtk_gps = uuid_rtk_gps;
        }

        public String getUuid_feedback() {
            return uuid_feedback;
        }

        public void setUuid_feedback(String uuid_feedback) {
            this.uuid_feedback = uuid_feedback;
        }

        /**
         * Wraps one uuid string. The setter does no checking, so a null or duplicate uuid in the
         * list is kept as given.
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
     * Groups named channels with their value strings. Direction and move each have a channel,
     * radius, middle, max and min. move_high, ds_front and ds_backend each have a channel with on,
     * off and default values. Light and the two ext channels have one value each. All are Strings,
     * so comparing max with min or middle needs parsing first, because string order differs from
     * numeric order: "900" sorts after "1100".
     */
    public static class ControlConfigBean {
        private String direction_channel;
        private String direction_value_radius;
        private String direction_value_middle;
        private String direction_value_max;
        private String direction_value_min;
        private String move_channel;
        private String move_value_radius;
        private String move_value_middle;
        private String move_value_max;
        private String move_value_min;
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
        private String light_channel;
        private String light_value;
        private String ext_channel_1;
        private String ext_channel_1_value;
        private String ext_channel_2;
        private String ext_channel_2_value;
        /**
         * trimrool and trimpich are stored under these exact spellings, so renaming them changes
         * the name that any field-based mapping sees.
         */
        private String trimrool;
        private String trimpich;
        private String pwm;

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

        public String getExt_channel_1() {
            return ext_channel_1;
        }

        public void setExt_channel_1(String ext_channel_1) {
            this.ext_channel_1 = ext_channel_1;
        }

        public String getExt_channel_1_value() {
            return ext_channel_1_value;
        }

        public void setExt_channel_1_value(String ext_channel_1_value) {
            this.ext_channel_1_value = ext_channel_1_value;
        }

        public String getExt_channel_2() {
            return ext_channel_2;
        }

        public void setExt_channel_2(String ext_channel_2) {
            this.ext_channel_2 = ext_channel_2;
        }

        public String getExt_channel_2_value() {
            return ext_channel_2_value;
        }

        public void setExt_channel_2_value(String ext_channel_2_value) {
            this.ext_channel_2_value = ext_channel_2_value;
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
    }

    /**
     * Holds a time, an enabled flag and three grade values, all as Strings. The enabled flag is
     * not a boolean, so callers must compare its text rather than test it directly.
     */
    public static class CruiseControlBean {
        private String cruise_control_time;
        private String cruise_control_enabled;
        private String cruise_control_grade_1;
        private String cruise_control_grade_2;
        private String cruise_control_grade_3;

        public String getCruise_control_time() {
            return cruise_control_time;
        }

        public void setCruise_control_time(String cruise_control_time) {
            this.cruise_control_time = cruise_control_time;
        }

        public String getCruise_control_enabled() {
            return cruise_control_enabled;
        }

        public void setCruise_control_enabled(String cruise_control_enabled) {
            this.cruise_control_enabled = cruise_control_enabled;
        }

        public String getCruise_control_grade_1() {
            return cruise_control_grade_1;
        }

        public void setCruise_control_grade_1(String cruise_control_grade_1) {
            this.cruise_control_grade_1 = cruise_control_grade_1;
        }

        public String getCruise_control_grade_2() {
            return cruise_control_grade_2;
        }

        public void setCruise_control_grade_2(String cruise_control_grade_2) {
            this.cruise_control_grade_2 = cruise_control_grade_2;
        }

        public String getCruise_control_grade_3() {
            return cruise_control_grade_3;
        }

        public void setCruise_control_grade_3(String cruise_control_grade_3) {
            this.cruise_control_grade_3 = cruise_control_grade_3;
        }
    }

    /**
     * The only Serializable type in the file. Because it is a static nested class, it can be
     * serialised without the enclosing CarInfoShare, which does not implement Serializable.
     */
    public static class ThirdViewCameraBean implements Serializable {

        private String camera_encode_type;
        private String camera_comment;
        private String camera_trans_server_ip;
        /**
         * Unlike the String ports elsewhere in this file, this port is an Integer and may be null;
         * unboxing it into an int while unset throws NullPointerException.
         */
        private Integer camera_trans_server_port;
        private String camera_uuid;
        private String camera_thumbnail;//缩略图
        /**
         * Selection flag with no counterpart among the other fields. It defaults to false and is
         * changed only through setSelect.
         */
        private boolean isSelect;

        public String getCamera_encode_type() {
            return camera_encode_type;
        }

        public void setCamera_encode_type(String camera_encode_type) {
            this.camera_encode_type = camera_encode_type;
        }

        public String getCamera_uuid() {
            return camera_uuid;
        }

        public void setCamera_uuid(String camera_uuid) {
            this.camera_uuid = camera_uuid;
        }

        public String getCamera_trans_server_ip() {
            return camera_trans_server_ip;
        }

        public void setCamera_trans_server_ip(String camera_trans_server_ip) {
            this.camera_trans_server_ip = camera_trans_server_ip;
        }

        /**
         * Returns the boxed value as stored, which may be null.
         */
        public Integer getCamera_trans_server_port() {
            return camera_trans_server_port;
        }

        public void setCamera_trans_server_port(Integer camera_trans_server_port) {
            this.camera_trans_server_port = camera_trans_server_port;
        }

        public String getCamera_comment() {
            return camera_comment;
        }

        public void setCamera_comment(String camera_comment) {
            this.camera_comment = camera_comment;
        }

        public String getCamera_thumbnail() {
            return camera_thumbnail;
        }

        public void setCamera_thumbnail(String camera_thumbnail) {
            this.camera_thumbnail = camera_thumbnail;
        }

        /**
         * The getter and setter follow boolean bean naming for a property called select, while the
         * field itself is named isSelect.
         */
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Assigns the field directly, and nothing else is notified or changed, so any code that
         * depends on the selection must re-read it.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
