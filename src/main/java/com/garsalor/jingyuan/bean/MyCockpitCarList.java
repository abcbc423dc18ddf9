/*
 * Vehicle list answer whose data splits the vehicles into classify_vehicles and
 * not_classify_vehicles. Both lists use the same VehicleDTO with flashid, vehicle_id and
 * vehicle_name, so one piece of code can handle either list.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

public class MyCockpitCarList extends ResultInfo {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<VehicleDTO> classify_vehicles;
        private List<VehicleDTO> not_classify_vehicles;

        public List<VehicleDTO> getClassify_vehicles() {
            return classify_vehicles;
        }

        public List<VehicleDTO> getNot_classify_vehicles() {
            return not_classify_vehicles;
        }

        /**
         * All three values are Strings with getters only.
         */
        public static class VehicleDTO {
            private String flashid;
            private String vehicle_id;
            private String vehicle_name;

            public String getFlashid() {
                return flashid;
            }

            public String getVehicle_id() {
                return vehicle_id;
            }

            public String getVehicle_name() {
                return vehicle_name;
            }
        }
    }
}
