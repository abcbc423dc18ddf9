/*
 * Holds drive result values as Strings: code, reason, drive seconds, mileage, fee, plan type and a
 * billing expense id, each null until set and never validated or converted.
 */
package com.garsalor.jingyuan.bean;

public class drivecompleteBean {
   private String code;
    private String reason;
   /**
    * Stored as text; turning it into minutes needs parsing first, for example "125" parsed and
    * split by 60 gives 2 and 5.
    */
   private String drive_seconds;
   private String drive_mileage;
   private String drive_fee;
   private String plan_type;
    /**
     * Kept as a String, so leading zeros and non-digit characters in the id are kept exactly.
     */
    private String billing_expense_id;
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

    public String getDrive_seconds() {
        return drive_seconds;
    }

    public void setDrive_seconds(String drive_seconds) {
        this.drive_seconds = drive_seconds;
    }

    public String getDrive_mileage() {
        return drive_mileage;
    }

    public void setDrive_mileage(String drive_mileage) {
        this.drive_mileage = drive_mileage;
    }

    public String getDrive_fee() {
        return drive_fee;
    }

    public void setDrive_fee(String drive_fee) {
        this.drive_fee = drive_fee;
    }

    public String getPlan_type() {
        return plan_type;
    }

    public void setPlan_type(String plan_type) {
        this.plan_type = plan_type;
    }

    public String getBilling_expense_id() {
        return billing_expense_id;
    }

    public void setBilling_expense_id(String billing_expense_id) {
        this.billing_expense_id = billing_expense_id;
    }
}
