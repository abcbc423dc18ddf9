/*
 * Holds the app's shared constant values: two battery voltage thresholds, one default bitrate and
 * a long list of String values that other classes pass around as keys and event names. Every field
 * is public static final, and all but the two floats and the one int are Strings, so each is a
 * compile-time constant that Java copies into the classes that read it; changing a value means
 * rebuilding those classes too. Matching on these strings is exact and case-sensitive, and several
 * values differ from their field names, so code must go by the value, not the name.
 */
package com.garsalor.jingyuan.utils;

/**
 * 常量类
 *
 */

public class Constant {
    /**
     * 电池电量相关信息
     */
    public static final float BatteryVoltageFull = 4.1f;
    /**
     * The full and low thresholds are 0.9 V apart, so on a straight-line scale between them 3.65 V
     * sits halfway; 4.1f and 3.2f are not exact in binary, so comparisons against them should not
     * rely on exact equality.
     */
    public static final float BatteryVoltageLow = 3.2f;

    /**
     * 更新固件版本号通知事件
     */
    public static final String UPDATE_FIRMWARE_VERSION = "UPDATE_FIRMWARE_VERSION";

    /**
     * From here on, some values are upper-case and some lower-case (FIND_REFRESHED versus
     * refresh_token); because String matching is case-sensitive, a listener or stored entry must
     * use the constant itself rather than retyping its text.
     */
    public static final String FIND_REFRESHED = "FIND_REFRESHED";
    public static final String REFRESH_TOKEN = "refresh_token";
    public static final String SELECT_UNBIND = "select_unbind";
    public static final String NET_WORK = "net_work";
    public static final String NET_REDIAL = "net_redial";
    public static final String SYSTEM_MESSAGE = "system_message";
    public static final String BT_STATE = "bt_state";
    public static final String auxiliary_brake = "auxiliary_brake";
    public static final String turnover_block = "turnover_block";
    public static final String flashid = "flashid";

    public static final String LEB_config = "LEB_config";
    public static final String LEB_latlng = "LEB_latlng";
    /**
     * GPS_INFO holds "gsp_info", with two letters swapped relative to the field name, so anything
     * written under this key is found only by that exact spelling.
     */
    public static final String GPS_INFO = "gsp_info";
    public static final String YG_VALUE = "yg_value";
    public static final String OFFICIAL_SIM_CAR = "OFFICIAL_SIM_CAR";
    /**
     * IS_SHOW_FORWARD_GUIDE_LINE is a prefix of the next value, so a startsWith or contains match
     * on it would also hit IS_SHOW_FORWARD_GUIDE_LINE_NUM; only an equals check keeps the two
     * apart.
     */
    public static final String IS_SHOW_FORWARD_GUIDE_LINE = "IS_SHOW_FORWARD_GUIDE_LINE";
    public static final String IS_SHOW_FORWARD_GUIDE_LINE_NUM = "IS_SHOW_FORWARD_GUIDE_LINE_NUM";
    public static final String period = "period";

    public static final String CHOOSE_CAR_MODEL = "CHOOSE_CAR_MODEL";
    public static final String GO_TO_FIND = "GO_TO_FIND";
    public static final String CHANGE_CONTROLLER_TYPE = "CHANGE_CONTROLLER_TYPE";
    public static final String REFRESH_SELFDEFIND = "REFRESH_SELFDEFIND";
    public static final String SHOW_SELFDEFIND = "SHOW_SELFDEFIND";
    public static final String CONTROL_BIND_EVENT = "control_bind_event";
    public static final String SPEED_UNIT_EVENT = "speed_unit_event";
    public static final String CAR_TIME = "car_time";
    public static final String GAME_CAR_TIME = "game_car_time";
    public static final String HIGH_SET = "high_set";
    public static final String SPEED_UNIT = "";
    public static final String UNBOUND_SIM = "UNBOUND_SIM";
    public static final String EXIT_LOGIN = "EXIT_LOGIN";
    public static final String PING_TEST = "PING_TEST";
    public static final String SIM_CAR_PEOPLE = "SIM_CAR_PEOPLE";
    public static final String SIM_CAR = "SIM_CAR";
    public static final String UPDATE_TRIMROOL = "UPDATE_TRIMROOL";
    public static final String GOOGLE_PAY_SUB_NEED_OK = "GOOGLE_PAY_SUB_NEED_OK";
    public static final String UPDATE_VOLTAGE = "UPDATE_VOLTAGE";

    /**
     * The four resolution levels are plain lower-case words; the strings carry no ordering, so any
     * code that ranks them has to supply its own.
     */
    public static final String VIDEO_RESOLUTION_ULTRA = "ultra";
    public static final String VIDEO_RESOLUTION_HIGH = "high";
    public static final String VIDEO_RESOLUTION_STANDARD = "standard";
    public static final String VIDEO_RESOLUTION_LOW = "low";

    public static final String SWITCH_SERVER="SWITCH_SERVER";

    /**
     * ip_Or_Domain keeps its mixed case in the value as well, so "ip_or_domain" would be a
     * different key.
     */
    public static final String ip_Or_Domain = "ip_Or_Domain";    //IP或者域名
    /**
     * Left and right each get the same three keys (range, onoff, center), six in all; the two
     * sides differ only in the "left_" or "right_" prefix before an identical suffix.
     */
    public static final String left_range = "left_range";   //Left
    public static final String left_onoff = "left_onoff";    //OnOff
    public static final String left_center = "left_center";  //Center
    public static final String right_range = "right_range";  //Right
    public static final String right_onoff = "right_onoff";  //OnOff
    public static final String right_center = "right_center";    //Center
    public static final String rv_ralpha = "rv_ralpha";
    public static final String video_ip = "video_ip";
    public static final String video_port = "video_port";
    public static final String voice_ip = "voice_ip";    //语音IP
    public static final String voice_port = "voice_port";    //语音端口
    public static final String encoding = "encoding";  //编码
    public static final String controll_ip = "controll_ip";  //控制IP
    public static final String controll_port = "controll_port";  //控制端口
    /**
     * video_back_uuid and video_back_uuid_switch are separate keys, the second extending the
     * first; video_front_uuid and video_front_uuid_switch further down follow the same pattern.
     */
    public static final String video_uuid = "video_uuid";
    public static final String video_back_uuid = "video_back_uuid";
    public static final String video_back_uuid_switch = "video_back_uuid_switch";
    /**
     * Front and backend each get an on, default and off key, six ds_ keys in all; the move_high
     * keys below repeat the same on/default/off triple.
     */
    public static final String ds_front_value_on = "ds_front_value_on";
    public static final String ds_front_value_default = "ds_front_value_default";
    public static final String ds_front_value_off = "ds_front_value_off";
    public static final String ds_backend_value_on = "ds_backend_value_on";
    public static final String ds_backend_value_default = "ds_backend_value_default";
    public static final String ds_backend_value_off = "ds_backend_value_off";
    public static final String move_high_value_on = "move_high_value_on";
    public static final String move_high_value_default = "move_high_value_default";
    public static final String move_high_value_off = "move_high_value_off";
    /**
     * Cruise control has one on-off key, three numbered grade keys from 1 to 3 and one default
     * key; there is no grade 0 or 4 here.
     */
    public static final String cruise_control_OnOff = "cruise_control_OnOff";
    public static final String cruise_control_grade_1 = "cruise_control_grade_1";
    public static final String cruise_control_grade_2 = "cruise_control_grade_2";
    public static final String cruise_control_grade_3 = "cruise_control_grade_3";
    public static final String cruise_control_default = "cruise_control_default";
    public static final String voice_uuid = "voice_uuid";  //语音UUID
    public static final String control_uuid = "control_uuid";  //控制UUID
    public static final String vconfig_audio = "vconfig_audio"; //语音车辆配置
    public static final String vconfig = "vconfig"; //配置
    public static final String model_type = "model_type";
    /**
     * Both model-type values start with "open_", not "model_type", so the field name and the
     * stored text differ.
     */
    public static final String model_type_1_8 = "open_1_8";
    public static final String model_type_3_8 = "open_3_8";
    public static final String refresh_line = "refresh_line";
    public static final String line_des="line_des";//线路的描述
    public static final String set_apn = "set_apn"; //设置apn
    /**
     * CONTROL_SWITCH_SUBMIT_EVENT, CONTROL_SWITCH_EVENT and CONTROL_SWITCH at the end of the class
     * are three distinct values, so they cannot be swapped for one another.
     */
    public static final String CONTROL_SWITCH_SUBMIT_EVENT = "control_switch_submit_event";
    public static final String CLICK_RECORD_HISTORY = "CLICK_RECORD_HISTORY";
    public static final String CONTROL_SWITCH_EVENT = "control_switch_event";
    public static final String CLOSE_RIGHT = "close_right";

    /**
     * LINE_DES holds exactly the same text as line_des above, so the two constants are
     * interchangeable and anything stored under one is read back through the other.
     */
    public static final String LINE_DES="line_des";

    /**
     * reverse_direction and reverse_move have _local counterparts further down with different
     * values, so the plain and local settings are separate entries.
     */
    public static final String reverse_direction = "reverse_direction"; //方向反转
    public static final String reverse_move = "reverse_move";   //方向顺逆
    public static final String udp_port = "udp_port";
    public static final String vehicle_voice_type = "vehicle_voice_type";
    public static final String RTC_TAG = "RTC_ENGINE";
    /**
     * DEFAULT_BITRATE is the only int in the class; its unit is not stated here.
     */
    public static final int DEFAULT_BITRATE = 4800;
    public static final String ISNEW_MODEL = "isnew_model";
    public static final String HW_FRAMERATE = "hw_framerate";
    public static final String HW_STREAM = "hw_stream";
    /**
     * DY_LOGIN's value mixes cases ("DY_login"), so it must be matched exactly.
     */
    public static final String DY_LOGIN = "DY_login";
    public static final String CONTROL_MODEL_EVENT = "control_model_event";
    public static final String CAMERA_REALNAME="CAMERA_REALNAME";
    public static final String CONTROL_MODEL="control_model";
    /**
     * Seven gear keys follow, GEAR_1 to GEAR_5, then GEAR_0 and GEAR_R, each value being the field
     * name without its KEY_ prefix.
     */
    public static final String KEY_GEAR_1 = "GEAR_1";
    public static final String KEY_GEAR_2 = "GEAR_2";
    public static final String KEY_GEAR_3 = "GEAR_3";
    public static final String KEY_GEAR_4 = "GEAR_4";
    public static final String KEY_GEAR_5 = "GEAR_5";
    public static final String KEY_GEAR_0 = "GEAR_0";
    public static final String KEY_GEAR_R = "GEAR_R";
    public static final String MQTT_INFO = "mqtt_info";
    public static final String MQTT_HEARTBEAT = "mqtt_heartbeat";
    public static final String FIND_DETIALS = "FIND_DETIALS";
    public static final String SHARE_OTHER = "SHARE_OTHER";
    public static final String SHARE_WECAT = "SHARE_WECAT";
    public static final String SHARE_QQ = "SHARE_QQ";
    public static final String camera_back_encode_type = "camera_back_encode_type";
    public static final String camera_front_encode_type = "camera_front_encode_type";
    public static final String camera_encode_type = "camera_encode_type";
    public static final String MY_CONTROL = "my_control";
    public static final String MY_STEER_WHEEL = "my_steer_wheel";
    public static final String SYSTEM_MESSAGE_DELETE = "system_message_delete";
    public static final String KEY_ROLE = "role";
    public static final String random_token = "random_token";
    /**
     * controll_uuid and control_uuid, declared earlier, differ by one letter and are distinct
     * keys; using one in place of the other reads a different entry.
     */
    public static final String controll_uuid = "controll_uuid";
    public static final String camera_comment = "camera_comment";
    public static final String camera_thumbnail = "camera_thumbnail";

    /**
     * SCAN_DISMSS keeps its spelling in the value ("scan_dismss"), so a correctly spelled string
     * would not match it.
     */
    public static final String SCAN_PHOTO = "scan_photo";
    public static final String SCAN_DISMSS = "scan_dismss";
    //选车
    public static final String SELECT_CAR = "select_car";
    //退出登录通知
    public static final String LOGIN_OUT_OG_DATA = "login_out_of_data";
    public static final String GET_SWITCH_SERVER_LIST = "GET_SWITCH_SERVER_LIST";
    public static final String ADMIN_NOTICE = "admin_notice";
    public static final String RTC_DEFAULT_SERVER_ADDR = "rtc.myhuaweicloud.com";
    public static final String RTC_DEFAULT_APP_ID = "YOUR_RTC_APP_ID";
    //SharedPreferences的名字和Key
    public static final String RTC_PREF_NAME = "pref_rtc";
    public static final String RTC_PREF_APP_ID = "pref_app_id";
    public static final String RTC_PREF_MEDIA_ENCRYPT = "pref_media_encrypt";
    public static final String RTC_PREF_SIGNAL_ENCRYPT = "pref_signal_encrypt";
    public static final String RTC_PREF_STREAM_SELECT = "pref_stream_select";
    public static final String RTC_PREF_SERVER_ADDR = "pref_server_addr";
    public static final String RTC_NOTIFY_CHANNELID = "notifyChannelId";
    public static final String KEY_USERID = "userid";
    public static final String UP_CAR_NAME = "UP_CAR_NAME";
    public static final String KEY_CHANNELID = "channelid";
    /**
     * KEY_L2 through KEY_THROTTLE each hold their field name without the KEY_ prefix, while
     * KEY_USERID, KEY_CHANNELID and KEY_ROLE hold different lower-case words.
     */
    public static final String KEY_L2 = "L2";
    public static final String KEY_L3 = "L3";
    public static final String KEY_R2 = "R2";
    public static final String KEY_R3 = "R3";
    public static final String KEY_SELECT = "SELECT";
    public static final String KEY_START = "START";
    public static final String KEY_SQUARE = "SQUARE";
    public static final String KEY_TRIANGLE = "TRIANGLE";
    public static final String KEY_SHIFT_LEFT = "SHIFT_LEFT";
    public static final String KEY_SHIFT_RIGHT = "SHIFT_RIGHT";
    public static final String KEY_SPEAK_DOWN = "SPEAK_DOWN";
    public static final String KEY_SPEAK_UP = "SPEAK_UP";
    public static final String KEY_STEERING = "STEERING";
    public static final String KEY_THROTTLE = "THROTTLE";
    //分享开启遥控器id
    public static final String SHARE_OPEN_VEHICLE_ID = "SHARE_OPEN_VEHICLE_ID";
    /**
     * EXIT_DRIVE_EVENT's value is "exit_drive", without an "_event" ending.
     */
    public static final String EXIT_DRIVE_EVENT = "exit_drive";
    public static final String QUERY_DRIVE_STATE = "QUERY_DRIVE_STATE";
    public static final String CAR_COMPASS = "car_compass";
    public static final String CAR_SHARE_LOOKING = "CAR_SHARE_LOOKING";
    public static final String VIDEO_RESOLUTION = "video_resolution";
    public static final String VIDEO_ADDVIEW = "video_addview";
    public static final String STALL_MAX = "STALL_MAX";
    public static final String CAMERA_ANTI_SHAKE = "camera_anti_shake";
    public static final String CAMERA_ANTI_SHAKE_CHOOSE = "camera_anti_shake_choose";
    public static final String HARDWARE_MODEL_NAME = "hardware_model_name";
    public static final String CONTROL_LOADING = "control_loading";
    public static final String DC_NUM = "DC_NUM";
    public static final String BLUETOOTH_LIST ="BLUETOOTH_LIST";
    public static final String BLUETOOTH_STATE ="BLUETOOTH_STATE";
    public static final String IS_BLUETOOTH ="IS_BLUETOOTH";
    public static final String JOYSTICK_KEY ="JOYSTICK_KEY";
    /**
     * VOICE_PORT has the same value as voice_port declared earlier, so both constants name one
     * key.
     */
    public static final String VOICE_PORT ="voice_port";

    /**
     * Three ip/port key pairs follow, for the camera transfer server, the front video server and
     * the control server, each ip key matched by a port key with the same stem.
     */
    public static final String camera_trans_server_ip = "camera_trans_server_ip";
    public static final String camera_trans_server_port = "camera_trans_server_port";
    public static final String video_front_server_ip = "video_front_server_ip";
    public static final String video_front_server_port = "video_front_server_port";
    public static final String control_server_ip = "control_server_ip";
    public static final String control_server_port = "control_server_port";

    /**
     * Another set of uuid keys; several resemble earlier ones, such as voice_uuid_self next to
     * voice_uuid, but every value here is distinct.
     */
    public static final String camera_uuid = "camera_uuid";
    public static final String video_front_uuid = "video_front_uuid";
    public static final String uuid_audio_self = "uuid_audio_self";
    public static final String uuid_audio_gst = "uuid_audio_gst";
    public static final String uuid_feedback = "uuid_feedback";
    public static final String uuid_rtk_gps = "uuid_rtk_gps";
    public static final String voice_uuid_self = "voice_uuid_self";
    public static final String video_front_uuid_switch = "video_front_uuid_switch";

    /**
     * Channels 03 to 08 each have a base key plus an _open_system and a _close_system key,
     * eighteen keys in all, built on the same stem.
     */
    public static final String channel_03 = "channel_03";     //通道
    public static final String channel_04 = "channel_04";     //通道
    public static final String channel_05 = "channel_05";     //通道
    public static final String channel_06 = "channel_06";     //通道
    public static final String channel_07 = "channel_07";     //通道
    public static final String channel_08 = "channel_08";     //通道
    public static final String channel_03_open_system = "channel_03_open_system";     //通道
    public static final String channel_04_open_system = "channel_04_open_system";     //通道
    public static final String channel_05_open_system = "channel_05_open_system";     //通道
    public static final String channel_06_open_system = "channel_06_open_system";     //通道
    public static final String channel_07_open_system = "channel_07_open_system";     //通道
    public static final String channel_08_open_system = "channel_08_open_system";     //通道
    public static final String channel_03_close_system = "channel_03_close_system";     //通道
    public static final String channel_04_close_system = "channel_04_close_system";     //通道
    public static final String channel_05_close_system = "channel_05_close_system";     //通道
    public static final String channel_06_close_system = "channel_06_close_system";     //通道
    public static final String channel_07_close_system = "channel_07_close_system";     //通道
    public static final String channel_08_close_system = "channel_08_close_system";     //通道
    public static final String CHANNEL_LIST = "CHANNEL_LIST";
    public static final String CHANNEL_INFO_REFRESH = "CHANNEL_INFO_REFRESH";

    /**
     * Four model-type values share a name_xx_001 pattern and one is a single word; code comparing
     * a stored model type must match these exact strings.
     */
    public static final String model_type_loader_wl_001 = "loader_wl_001";
    public static final String model_type_dumper_wl_001 = "dumper_wl_001";
    public static final String model_type_tank_hl_001 = "tank_hl_001";
    public static final String model_type_excavator_wl_001 = "excavator_wl_001";
    public static final String model_type_jingyuan = "jingyuan";
    public static final String START_CAR_DRIVE = "START_CAR_DRIVE";
    public static final String VIDEO_OFF_EVENT = "video_off_event";
    public static final String vehicle_name = "vehicle_name";

    public static final String HW_SAVE_EVENT = "hw_save_event";
    public static final String SHARING_START_DRIVE = "SHARING_START_DRIVE";
    public static final String SHARING_WATCH_DRIVE = "SHARING_WATCH_DRIVE";
    public static final String OVER_SHARE = "OVER_SHARE";
    public static final String MY_CASH_OUT_DETIALS = "MY_CASH_OUT_DETIALS";
    public static final String MY_CAR = "my_car";
    public static final String get_car_list_detials = "get_car_list_detials";
    public static final String map_title = "map_title";
    public static final String SHOW_MONITOR = "SHOW_MONITOR";
    public static final String CLEAR_MIXED = "CLEAR_MIXED";
    public static final String Control_Board_Type = "Control_Board_Type";
    public static final String SWITCH_REAR_CAMERA = "SWITCH_REAR_CAMERA";
    public static final String SWITCH_TCP_UDP = "SWITCH_TCP_UDP";
    /**
     * SWITCH_UDP_EVENT ("switch_udp_event") and SWITCH_UPD ("switch_upd") are distinct values
     * despite similar names, and SWITCH_TCP_UDP is a third, upper-case one.
     */
    public static final String SWITCH_UDP_EVENT = "switch_udp_event";
    public static final String SWITCH_UPD = "switch_upd";

    /**
     * light_value and light_value_default are two separate keys, one for the current value and one
     * for its default, as with the ds_ and move_high groups.
     */
    public static final String light_value= "light_value";
    public static final String light_value_default= "light_value_default";

    /**
     * The move and direction groups each have max, min, middle and radius keys; direction adds a
     * fifth, direction_value_trim, further down.
     */
    public static final String move_value_max = "move_value_max";     //Max
    public static final String move_value_min = "move_value_min";     //Min
    public static final String move_value_middle = "move_value_middle";     //middle
    public static final String move_value_radius = "move_value_radius";     //half

    public static final String direction_value_max = "direction_value_max";     //Max
    public static final String direction_value_min = "direction_value_min";     //Min
    public static final String direction_value_middle = "direction_value_middle";     //middle
    public static final String direction_value_radius = "direction_value_radius";     //half

    public static final String video_trans_protocol = "video_trans_protocol";
    public static final String TWO_VIDEO_OFF_EVENT = "two_video_off_event";
    public static final String direction_value_trim = "direction_value_trim";
    public static final String trimrool_channel = "trimrool_channel";
    public static final String trimpich_channel = "trimpich_channel";
    public static final String CONTROLL_INFO = "controll_info";
    /**
     * These local variants differ from reverse_direction and reverse_move only by the _local
     * suffix.
     */
    public static final String reverse_direction_local = "reverse_direction_local";
    public static final String reverse_move_local = "reverse_move_local";
    public static final String pwm = "pwm";
    public static final String CONTROL_FX = "control_fx";
    public static final String CONTROL_JT = "control_jt";
    public static final String CONTROL_SWITCH = "control_switch";

}
