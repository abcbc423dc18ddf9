/*
 * Holds a flat set of values as private fields, each with a plain getter and setter, plus a nested
 * type for a keyed grade object. Every scalar field is a String, including those named like
 * amounts, timestamps, lengths and times, so any arithmetic or comparison needs parsing by the
 * caller. Any field absent from the input stays null. The list getter and setter hand over the
 * same list reference they were given.
 */
package com.garsalor.jingyuan.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class myappointBean {

    private String user_grade;
    /**
     * Unlike the other grade fields, this is an object rather than a string, filled through the
     * key-to-field mapping of UserGradeAllDTO.
     */
    private UserGradeAllDTO user_grade_all;
    private String appoint_limit_user_grade;
    /**
     * Null until set, not an empty list, so check for null before iterating.
     */
    private List<String> appoint_limit_user_grade_all;
    private String label_name;
    /**
     * Both disable values are strings with no unit recorded here, so a consumer must parse them
     * and decide the unit itself.
     */
    private String disable_timestamp;
    private String disable_time_length;
    /**
     * Stored as a string, so compare it against expected values with equals, not ==.
     */
    private String code;
    private String reason;
    private String drive_charging_type;
    /**
     * Deposit and balance values are strings; numeric comparisons between them need parsing first,
     * and a non-numeric value makes that parsing fail.
     */
    private String deposit_all;
    private String deposit_me;
    private String deposit_insufficient;
    private String balance_all;
    private String balance_me;
    private String remaining_driving_time;
    private String appointment_sn;
    private String appointment_tips;

    public String getUser_grade() {
        return user_grade;
    }

    public void setUser_grade(String user_grade) {
        this.user_grade = user_grade;
    }

    public UserGradeAllDTO getUser_grade_all() {
        return user_grade_all;
    }

    public void setUser_grade_all(UserGradeAllDTO user_grade_all) {
        this.user_grade_all = user_grade_all;
    }

    public String getAppoint_limit_user_grade() {
        return appoint_limit_user_grade;
    }

    public void setAppoint_limit_user_grade(String appoint_limit_user_grade) {
        this.appoint_limit_user_grade = appoint_limit_user_grade;
    }

    public List<String> getAppoint_limit_user_grade_all() {
        return appoint_limit_user_grade_all;
    }

    public void setAppoint_limit_user_grade_all(List<String> appoint_limit_user_grade_all) {
        this.appoint_limit_user_grade_all = appoint_limit_user_grade_all;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public String getDisable_timestamp() {
        return disable_timestamp;
    }

    public void setDisable_timestamp(String disable_timestamp) {
        this.disable_timestamp = disable_timestamp;
    }

    public String getDisable_time_length() {
        return disable_time_length;
    }

    public void setDisable_time_length(String disable_time_length) {
        this.disable_time_length = disable_time_length;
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

    public String getDeposit_all() {
        return deposit_all;
    }

    public void setDeposit_all(String deposit_all) {
        this.deposit_all = deposit_all;
    }

    public String getDeposit_me() {
        return deposit_me;
    }

    public void setDeposit_me(String deposit_me) {
        this.deposit_me = deposit_me;
    }

    public String getDeposit_insufficient() {
        return deposit_insufficient;
    }

    public void setDeposit_insufficient(String deposit_insufficient) {
        this.deposit_insufficient = deposit_insufficient;
    }

    public String getBalance_all() {
        return balance_all;
    }

    public void setBalance_all(String balance_all) {
        this.balance_all = balance_all;
    }

    public String getBalance_me() {
        return balance_me;
    }

    public void setBalance_me(String balance_me) {
        this.balance_me = balance_me;
    }

    public String getRemaining_driving_time() {
        return remaining_driving_time;
    }

    public void setRemaining_driving_time(String remaining_driving_time) {
        this.remaining_driving_time = remaining_driving_time;
    }

    public String getAppointment_sn() {
        return appointment_sn;
    }

    public void setAppointment_sn(String appointment_sn) {
        this.appointment_sn = appointment_sn;
    }

    public String getAppointment_tips() {
        return appointment_tips;
    }

    public void setAppointment_tips(String appointment_tips) {
        this.appointment_tips = appointment_tips;
    }

    /**
     * Maps a JSON object keyed "1" through "5" onto five fixed fields using Gson's SerializedName.
     * Unknown keys are ignored by Gson, and a missing key leaves its field null.
     */
    public static class UserGradeAllDTO {

        /**
         * The annotation binds the key "1" to grade1 because a Java field name cannot start with a
         * digit; grade2 to grade5 follow the same pattern for keys "2" to "5".
         */
        @SerializedName("1")
        private String grade1;
        @SerializedName("2")
        private String grade2;
        @SerializedName("3")
        private String grade3;
        @SerializedName("4")
        private String grade4;
        @SerializedName("5")
        private String grade5;

        public String getGrade1() {
            return grade1;
        }

        public void setGrade1(String grade1) {
            this.grade1 = grade1;
        }

        public String getGrade2() {
            return grade2;
        }

        public void setGrade2(String grade2) {
            this.grade2 = grade2;
        }

        public String getGrade3() {
            return grade3;
        }

        public void setGrade3(String grade3) {
            this.grade3 = grade3;
        }

        public String getGrade4() {
            return grade4;
        }

        public void setGrade4(String grade4) {
            this.grade4 = grade4;
        }

        public String getGrade5() {
            return grade5;
        }

        public void setGrade5(String grade5) {
            this.grade5 = grade5;
        }
    }
}
