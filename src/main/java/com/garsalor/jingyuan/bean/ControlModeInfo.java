/*
 * Carries a code and reason string pair with a mode string, a voice type string and two receiver
 * values typed as Object, all exposed through plain getters and setters without checks.
 */
package com.garsalor.jingyuan.bean;

public class ControlModeInfo {

    private String code;
    private String reason;
    private String mode_control;
    private String vehicle_voice_type;
    /**
     * Typed Object, so whatever a mapper produced is stored as is; callers must test the runtime
     * type before casting, and with Gson a JSON number arrives as a Double, so 7 becomes 7.0.
     */
    private Object receiver_id;
    private Object receiver_flashid;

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

    public String getMode_control() {
        return mode_control;
    }

    public void setMode_control(String mode_control) {
        this.mode_control = mode_control;
    }

    public String getVehicle_voice_type() {
        return vehicle_voice_type;
    }

    public void setVehicle_voice_type(String vehicle_voice_type) {
        this.vehicle_voice_type = vehicle_voice_type;
    }

    public Object getReceiver_id() {
        return receiver_id;
    }

    public void setReceiver_id(Object receiver_id) {
        this.receiver_id = receiver_id;
    }

    public Object getReceiver_flashid() {
        return receiver_flashid;
    }

    public void setReceiver_flashid(Object receiver_flashid) {
        this.receiver_flashid = receiver_flashid;
    }
}
