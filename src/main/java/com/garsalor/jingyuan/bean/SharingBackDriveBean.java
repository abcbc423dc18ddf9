/*
 * Answer whose data names a vehicle by id and model. Both are strings with getters and no setters,
 * and data is null if the answer leaves it out.
 */
package com.garsalor.jingyuan.bean;

public class SharingBackDriveBean extends ResultInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String vehicle_id;
        private String vehicle_model;

        public String getVehicle_id() {
            return vehicle_id;
        }

        public String getVehicle_model() {
            return vehicle_model;
        }
    }
}
