/*
 * Holds a device status report that Gson fills through @SerializedName, one annotation per JSON
 * key. Every value is kept as a String, including ones that look numeric such as temp, rssi and
 * rsrp, so callers must parse them and handle null or malformed text. A few fields keep their
 * key's spelling as the Java name, while their getters and setters use a different camel-case
 * spelling, so tracing a value is easiest by its key.
 */
package com.garsalor.jingyuan.bean;

import com.google.gson.annotations.SerializedName;

public class BleDebugCarInfo {

    @SerializedName("pid")
    private String pid;
    @SerializedName("temp")
    private String temp;
    @SerializedName("cmd_judge")
    private String cmdJudge;
    @SerializedName("vid")
    private String vid;
    @SerializedName("band_now")
    private String bandNow;
    @SerializedName("ci")
    private String ci;
    @SerializedName("carrtp_cli_video1")
    private String carrtpCliVideo1;
    @SerializedName("lac")
    private String lac;
    @SerializedName("operator")
    private String operator;
    @SerializedName("imei")
    private String imei;
    @SerializedName("flashid")
    private String flashid;
    @SerializedName("imsi")
    private String imsi;
    /**
     * The Java field copies the key's spelling, but its accessors are getNtpdTimealreadysyncd and
     * setNtpdTimealreadysyncd.
     */
    @SerializedName("NTPD_timeAlreadySyncd")
    private String NTPD_timeAlreadySyncd;
    @SerializedName("pci_now")
    private String pciNow;
    @SerializedName("imei_virtual")
    private String imeiVirtual;
    @SerializedName("iccid")
    private String iccid;
    /**
     * Read through getSysNetstatus; the accessor spelling differs from the field and the key.
     */
    @SerializedName("SYS_netstatus")
    private String SYS_netstatus;
    @SerializedName("sn")
    private String sn;
    /**
     * Signal values arrive as text, so a numeric comparison needs parsing first.
     */
    @SerializedName("rssi")
    private String rssi;
    @SerializedName("freq_now")
    private String freqNow;
    @SerializedName("authmode")
    private String authmode;
    @SerializedName("rsrp")
    private String rsrp;
    /**
     * Exposed as getRealflyRegistersuccess and setRealflyRegistersuccess; searching for the key
     * text finds only this field.
     */
    @SerializedName("RealFly_registerSuccess")
    private String RealFly_registerSuccess;

    /**
     * Accessors follow their own order rather than the field order, so each one should be matched
     * to its field by name.
     */
    public String getRealflyRegistersuccess() {
        return RealFly_registerSuccess;
    }

    public void setRealflyRegistersuccess(String realflyRegistersuccess) {
        this.RealFly_registerSuccess = realflyRegistersuccess;
    }

    public String getCmdJudge() {
        return cmdJudge;
    }

    public void setCmdJudge(String cmdJudge) {
        this.cmdJudge = cmdJudge;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getRssi() {
        return rssi;
    }

    public void setRssi(String rssi) {
        this.rssi = rssi;
    }

    public String getLac() {
        return lac;
    }

    public void setLac(String lac) {
        this.lac = lac;
    }

    public String getCi() {
        return ci;
    }

    public void setCi(String ci) {
        this.ci = ci;
    }

    public String getPciNow() {
        return pciNow;
    }

    public void setPciNow(String pciNow) {
        this.pciNow = pciNow;
    }

    public String getFreqNow() {
        return freqNow;
    }

    public void setFreqNow(String freqNow) {
        this.freqNow = freqNow;
    }

    public String getBandNow() {
        return bandNow;
    }

    public void setBandNow(String bandNow) {
        this.bandNow = bandNow;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getRsrp() {
        return rsrp;
    }

    public void setRsrp(String rsrp) {
        this.rsrp = rsrp;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getImeiVirtual() {
        return imeiVirtual;
    }

    public void setImeiVirtual(String imeiVirtual) {
        this.imeiVirtual = imeiVirtual;
    }

    /**
     * Returns the SYS_netstatus field, which Gson fills from the key of the same name.
     */
    public String getSysNetstatus() {
        return SYS_netstatus;
    }

    public void setSysNetstatus(String sysNetstatus) {
        this.SYS_netstatus = sysNetstatus;
    }

    /**
     * Returns the value Gson read from the NTPD_timeAlreadySyncd key, unparsed.
     */
    public String getNtpdTimealreadysyncd() {
        return NTPD_timeAlreadySyncd;
    }

    public void setNtpdTimealreadysyncd(String ntpdTimealreadysyncd) {
        this.NTPD_timeAlreadySyncd = ntpdTimealreadysyncd;
    }

    public String getAuthmode() {
        return authmode;
    }

    public void setAuthmode(String authmode) {
        this.authmode = authmode;
    }

    public String getCarrtpCliVideo1() {
        return carrtpCliVideo1;
    }

    public void setCarrtpCliVideo1(String carrtpCliVideo1) {
        this.carrtpCliVideo1 = carrtpCliVideo1;
    }

    /**
     * Like every other value here it is returned exactly as received, with no conversion or
     * default.
     */
    public String getFlashid() {
        return flashid;
    }

    public void setFlashid(String flashid) {
        this.flashid = flashid;
    }



}
