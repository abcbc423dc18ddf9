/*
 * Gson maps a debug reply with code, cmd_id, reason and imsi keys onto these fields through
 * @SerializedName, so a Java name such as cmdId can differ from its JSON key.
 */
package com.garsalor.jingyuan.bean;

import com.google.gson.annotations.SerializedName;

public class BleDebugApnIMSIInfo {

    @SerializedName("code")
    private String code;
    /**
     * The annotation ties cmdId to the cmd_id key, so the field can be renamed without changing
     * the JSON mapping.
     */
    @SerializedName("cmd_id")
    private String cmdId;
    @SerializedName("reason")
    private String reason;
    @SerializedName("imsi")
    private String imsi;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCmdId() {
        return cmdId;
    }

    public void setCmdId(String cmdId) {
        this.cmdId = cmdId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }
}
