/*
 * Vehicle list answer; each vehicle has a name, an owner avatar and nickname, an online status and
 * a nested location. LocationListInfo.PointBean reuses LocationBean, so both share one coordinate
 * shape.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

public class CarLocationInfo extends ResultInfo {
    private List<VehiclesBean> vehicles;

    public List<VehiclesBean> getVehicles() {
        return vehicles;
    }

    public static class VehiclesBean {
        private LocationBean location;
        private String user_avatar;
        private String user_nickname;
        private String vehicle_name;
        /**
         * The online status is a String, so checks compare text rather than test a boolean.
         */
        private String vehicle_status_online;

        public LocationBean getLocation() {
            return location;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getVehicle_name() {
            return vehicle_name;
        }

        public String getVehicle_status_online() {
            return vehicle_status_online;
        }

        public static class LocationBean {
            /**
             * Nothing here fixes the length of the list; code that reads a pair of values should
             * check the size first.
             */
            private List<Double> coordinates;

            public List<Double> getCoordinates() {
                return coordinates;
            }
        }
    }
}
