/*
 * Copies server-supplied vehicle configuration into persistent preferences through SPUtils.
 * saveCarControl takes a CarInfo, stores it on App, and normalizes its uuids with
 * StringUtil.getCaruuid. It then writes endpoints, calibration and channel defaults through typed
 * setters. saveCarControlShare takes a CarInfoShare and writes its raw values under plain string
 * keys. It returns early when a nested section is null, which skips every section after it.
 */
package com.garsalor.jingyuan.tools;

import android.text.TextUtils;

import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.bean.CarInfo;
import com.garsalor.jingyuan.bean.CarInfoShare;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

import java.util.ArrayList;

public class DriveTool {

    /**
     * Precondition: carInfo, its transfer server and its custom control config must all be
     * non-null, since their getters are called without checks. App's car info is set before any
     * preference write.
     */
    public static void saveCarControl(CarInfo carInfo) {
        SPUtils sp = SPUtils.getInstance();
        App.setCarInfo(carInfo);
        CarInfo.TransferServerBean transfer_server = carInfo.getTransfer_server();
        CarInfo.ControlConfigBean controlConfig = carInfo.getControl_config_custom();
        // These uuids are passed through StringUtil.getCaruuid before storing, whereas
        // saveCarControlShare stores the raw uuids.
        String videoFrontUuid = StringUtil.getCaruuid(transfer_server.getVideo_front_uuid());
        String videoBackUuid = StringUtil.getCaruuid(transfer_server.getVideo_back_uuid());
        // A missing back-camera set is replaced with an empty list, so App never receives null
        // here.
        if (transfer_server.getUuid_back_set() != null) {
            App.setVideo_back_set(transfer_server.getUuid_back_set());
        } else {
            App.setVideo_back_set(new ArrayList<>());
        }

        String voiceUuid = StringUtil.getCaruuid(transfer_server.getUuid_audio_gst());
        String voiceSelfUuid = StringUtil.getCaruuid(transfer_server.getUuid_audio_self());
        String controllUuid = StringUtil.getCaruuid(transfer_server.getControl_uuid());
        SPUtils.getInstance().putcamera_front_encode_type(carInfo.getCamera_front_encode_type());
        SPUtils.getInstance().putcamera_back_encode_type(carInfo.getCamera_back_encode_type());
        SPUtils.getInstance().putvideo_ip(transfer_server.getVideo_front_server_ip());
        SPUtils.getInstance().putvideo_uuid(videoFrontUuid);
        SPUtils.getInstance().putvideo_back_uuid(videoBackUuid);

        SPUtils.getInstance().putvideo_port(transfer_server.getVideo_front_server_port());

        // The voice endpoint reuses the front video server's ip and port; no separate audio server
        // field is read.
        SPUtils.getInstance().putvoice_ip(transfer_server.getVideo_front_server_ip());
        SPUtils.getInstance().putvoice_port(transfer_server.getVideo_front_server_port());
        SPUtils.getInstance().putvoice_uuid(voiceUuid);
        SPUtils.getInstance().putvoice_uuid_self(voiceSelfUuid);

        SPUtils.getInstance().putcontroll_ip(transfer_server.getControl_server_ip());
        SPUtils.getInstance().putcontroll_uuid(controllUuid);
        SPUtils.getInstance().putcontroll_port(transfer_server.getControl_server_port());

        SPUtils.getInstance().putDebugUuid(transfer_server.getUuid_debug());

        // TextUtils.isEmpty treats null and "" alike, so either is stored as "off". A value such
        // as "on" is stored unchanged.
        sp.put("reverse_direction_local", TextUtils.isEmpty(carInfo.getReverse_direction()) ? "off" : carInfo.getReverse_direction());
        sp.put("reverse_move_local", TextUtils.isEmpty(carInfo.getReverse_move()) ? "off" : carInfo.getReverse_move());

        sp.put("hardware_model_name", carInfo.getHardware_model_name());

        // Only the exact string "on" enables the back video; "ON", null or any other value stores
        // false.
        SPUtils.getInstance().putvideo_back_uuid_switch("on".equals(transfer_server.getVideo_back_uuid_switch()));

        // Calibration comes from the custom control config: the PWM period, the steering and speed
        // center and range, and the high-speed on/off values.
        SPUtils.getInstance().putPERIOD(controlConfig.getPwm());
        SPUtils.getInstance().putORIENTATION_CENTER(controlConfig.getDirection_value_middle());
        SPUtils.getInstance().putORIENTATION_RANGE(controlConfig.getDirection_value_radius());
        SPUtils.getInstance().putSPEED_CENTER(controlConfig.getMove_value_middle());
        SPUtils.getInstance().putSPEED_RANGE(controlConfig.getMove_value_radius());
        SPUtils.getInstance().putHIGH_OFF(controlConfig.getMove_high_value_off());
        SPUtils.getInstance().putHIGH_START(controlConfig.getMove_high_value_on());

        SPUtils.getInstance().putDC_NUM(carInfo.getBattery_series());
        sp.put("Control_Board_Type", carInfo.getControl_board_type());
        SPUtils.getInstance().putSTALL_MAX(carInfo.getStall_max());

        sp.putString("trimrool_channel", controlConfig.getTrimrool_channel());
        sp.putString("trimpich_channel", controlConfig.getTrimpich_channel());


        // Channels 3 to 8 are overwritten with server defaults only when the stored control type
        // is neither "open_1_8" nor "open_3_8". For those two types, the channel values already
        // stored are kept. equals is called on the stored type, so it must be non-null here.
        if (!SPUtils.getInstance().getCONTROL_TYPE().equals("open_1_8") && !SPUtils.getInstance().getCONTROL_TYPE().equals("open_3_8")) {
            SPUtils.getInstance().putchannel_03(controlConfig.getMove_high_value_default());
            SPUtils.getInstance().putchannel_04(controlConfig.getDs_front_value_default());
            SPUtils.getInstance().putchannel_05(controlConfig.getDs_backend_value_default());
            SPUtils.getInstance().putchannel_06(controlConfig.getLight_value());
            SPUtils.getInstance().putchannel_07(controlConfig.getExt_channel_1_value());
            SPUtils.getInstance().putchannel_08(controlConfig.getExt_channel_2_value());
        }

    }

    /**
     * Unlike saveCarControl, this changes no App state, only the static
     * Constants.third_view_camera. It stores uuids and server values exactly as received, under
     * their field names.
     */
    public static void saveCarControlShare(CarInfoShare carInfo) {
        SPUtils sp = SPUtils.getInstance();
        sp.put("flashid", carInfo.getFlashid());
        sp.put("vehicle_name", carInfo.getVehicle_name());
        sp.put("map_title", carInfo.getMap_title());
        sp.put("camera_front_encode_type", carInfo.getCamera_front_encode_type());
        sp.put("camera_back_encode_type", carInfo.getCamera_back_encode_type());
        sp.put("reverse_direction", carInfo.getReverse_direction());
        sp.put("reverse_move", carInfo.getReverse_move());
        sp.put("model_type", carInfo.getModel_type());
        sp.put("video_trans_protocol", carInfo.getVideo_trans_protocol());
        sp.put("DC_NUM", carInfo.getBattery_series());
        sp.put("Control_Board_Type", carInfo.getControl_board_type());
        sp.put("STALL_MAX", carInfo.getStallMax());
        Constants.third_view_camera = carInfo.getThird_view_camera();

        CarInfoShare.TransferServerBean transfer_server = carInfo.getTransfer_server();
        // Sections are written in the order transfer server, control config, cruise control. A
        // null section returns immediately, so everything after it is left untouched; for example,
        // a null transfer server skips control config and cruise settings as well.
        if (transfer_server == null) {
            return;
        }
        sp.put("control_uuid", transfer_server.getControl_uuid());
        sp.put("control_server_ip", transfer_server.getControl_server_ip());
        sp.put("control_server_port", transfer_server.getControl_server_port());
        sp.put("video_front_uuid", transfer_server.getVideo_front_uuid());
        sp.put("video_front_uuid_switch", transfer_server.getVideo_front_uuid_switch());
        sp.put("video_back_uuid", transfer_server.getVideo_back_uuid());
        // The back-video switch goes through the same typed boolean setter as saveCarControl, so
        // both routines share one stored flag, which is true only for "on".
        sp.putvideo_back_uuid_switch("on".equals(transfer_server.getVideo_back_uuid_switch()));
        sp.put("video_front_server_ip", transfer_server.getVideo_front_server_ip());
        sp.put("video_front_server_port", transfer_server.getVideo_front_server_port());
        sp.put("uuid_audio_gst", transfer_server.getUuid_audio_gst());
        sp.put("uuid_audio_self", transfer_server.getUuid_audio_self());
        sp.put("uuid_rtk_gps", transfer_server.getUuid_rtk_gps());
        sp.put("uuid_feedback", transfer_server.getUuid_feedback());

        CarInfoShare.ControlConfigBean control_config = carInfo.getControl_config();
        if (control_config == null) {
            return;
        }
        sp.put("pwm", control_config.getPwm());
        sp.put("direction_value_max", control_config.getDirection_value_max());
        sp.put("direction_value_min", control_config.getDirection_value_min());
        sp.put("direction_value_radius", control_config.getDirection_value_radius());
        sp.put("direction_value_middle", control_config.getDirection_value_middle());
        sp.put("move_value_max", control_config.getMove_value_max());
        sp.put("move_value_min", control_config.getMove_value_min());
        sp.put("move_value_radius", control_config.getMove_value_radius());
        sp.put("move_value_middle", control_config.getMove_value_middle());
        sp.put("move_high_value_on", control_config.getMove_high_value_on());
        sp.put("move_high_value_off", control_config.getMove_high_value_off());
        sp.put("move_high_value_default", control_config.getMove_high_value_default());
        sp.put("ds_front_value_default", control_config.getDs_front_value_default());
        sp.put("ds_front_value_on", control_config.getDs_front_value_on());
        sp.put("ds_front_value_off", control_config.getDs_front_value_off());
        sp.put("ds_backend_value_default", control_config.getDs_backend_value_default());
        sp.put("ds_backend_value_on", control_config.getDs_backend_value_on());
        sp.put("ds_backend_value_off", control_config.getDs_backend_value_off());

        CarInfoShare.CruiseControlBean cruise_control = carInfo.getCruise_control();
        if (cruise_control == null) {
            return;
        }
        sp.put("cruise_control_grade_1", cruise_control.getCruise_control_grade_1());
        sp.put("cruise_control_grade_2", cruise_control.getCruise_control_grade_2());
        sp.put("cruise_control_grade_3", cruise_control.getCruise_control_grade_3());

        // The trim is reset to "0" only when all three sections were present, because any early
        // return skips this line.
        sp.put("direction_value_trim", "0");
    }

}
