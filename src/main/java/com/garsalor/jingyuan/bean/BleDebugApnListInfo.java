/*
 * Plain holder, not a ResultInfo subclass, so it has no code or reason to check. It holds one list
 * of APN entries, each with six String fields read through getters.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

/**
 * APN list the device reports over BLE.
 */
public class BleDebugApnListInfo {
    private List<ApnListDTO> apn_list;

    public List<ApnListDTO> getApn_list() {
        return apn_list;
    }

    public static class ApnListDTO {
        private String apn;
        private String carrier;
        /**
         * mcc and mnc are Strings, so leading zeros are kept exactly as given.
         */
        private String mcc;
        private String mnc;
        private String passwd;
        private String user;

        public String getApn() {
            return apn;
        }

        public String getCarrier() {
            return carrier;
        }

        public String getMcc() {
            return mcc;
        }

        public String getMnc() {
            return mnc;
        }

        public String getPasswd() {
            return passwd;
        }

        public String getUser() {
            return user;
        }
    }
}
