/*
 * Carries seven string values, each a private field with a plain getter and setter, with no
 * validation or conversion; unset fields stay null.
 */
package com.garsalor.jingyuan.bean;

public class startDriveBean {

    private String code;
    private String reason;
    private String drive_charging_type;
    private String remaining_driving_time;
    /**
     * Stored and returned exactly as given; nothing here creates or checks the token.
     */
    private String random_token;
    /**
     * retry_times and turnover_block_seconds hold numbers as text, so the caller must parse them,
     * and a null or non-numeric value makes that parse fail.
     */
    private String retry_times;
    private String turnover_block_seconds;

    public String getTurnover_block_seconds() {
        return turnover_block_seconds;
    }

    public void setTurnover_block_seconds(String turnover_block_seconds) {
        this.turnover_block_seconds = turnover_block_seconds;
    }

    public String getRetry_times() {
        return retry_times;
    }

    public void setRetry_times(String retry_times) {
        this.retry_times = retry_times;
    }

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

    public String getDrive_charging_type() {
        return drive_charging_type;
    }

    public void setDrive_charging_type(String drive_charging_type) {
        this.drive_charging_type = drive_charging_type;
    }

    public String getRemaining_driving_time() {
        return remaining_driving_time;
    }

    public void setRemaining_driving_time(String remaining_driving_time) {
        this.remaining_driving_time = remaining_driving_time;
    }

    public String getRandom_token() {
        return random_token;
    }

    public void setRandom_token(String random_token) {
        this.random_token = random_token;
    }
}
