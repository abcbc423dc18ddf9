/*
 * Holds one list result as plain data: a code and a reason string at the top, then a list of
 * MapsBean entries, and inside each entry a list of VehiclesBean entries plus a list of label
 * strings. No method here computes, parses or validates anything. Every getter returns the stored
 * field and every setter replaces it, so the objects stay exactly as the code that fills them
 * leaves them. Lists are kept by reference, so the code that passes a list in and the code that
 * reads it out share one instance with this object. Unset object fields read as null and the one
 * int field, map_id, reads as 0.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

/**
 * Top-level holder in which code and reason are kept as free text next to maps; nothing here ties
 * them together, so a non-null maps list can sit beside any code value.
 */
public class MapListInfo {

    private String code;
    private String reason;
    /**
     * Null until setMaps runs; getMaps hands back this same reference, so adding or removing
     * entries through it changes what every other reader of this object sees.
     */
    private List<MapsBean> maps;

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

    public List<MapsBean> getMaps() {
        return maps;
    }

    public void setMaps(List<MapsBean> maps) {
        this.maps = maps;
    }

    /**
     * Static nested class, so an entry can be created on its own as new MapListInfo.MapsBean()
     * without an enclosing MapListInfo; it keeps no link back to any list that holds it.
     */
    public static class MapsBean {

        /**
         * Status, usage count and collection flag are all stored as String, so any comparison or
         * arithmetic on them is the caller's job, and a numeric parse of a null or non-numeric
         * value throws NumberFormatException.
         */
        private String map_status;
        private String count_usage;
        private String isCollection;

        public String getMap_status() {
            return map_status;
        }

        public void setMap_status(String map_status) {
            this.map_status = map_status;
        }

        /**
         * The only primitive in MapsBean, so an entry whose id was never set reads as 0 rather
         * than null and cannot be told apart from an id that really is 0.
         */
        private int map_id;
        private String map_title;
        private String map_thumbnail;
        private String map_subtitle;
        private String business_status;
        /**
         * Begin and end are two independent strings; nothing here checks that begin comes before
         * end or that either is present.
         */
        private String business_time_begin;
        private String business_time_end;

        public String getCount_usage() {
            return count_usage;
        }

        public void setCount_usage(String count_usage) {
            this.count_usage = count_usage;
        }

        public String getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(String isCollection) {
            this.isCollection = isCollection;
        }

        /**
         * Both lists stay null until their setters run, so callers that iterate them must handle
         * null as well as empty; the getters return the stored references without copying.
         */
        private List<VehiclesBean> vehicles;
        private List<String> labels;

        public List<VehiclesBean> getVehicles() {
            return vehicles;
        }

        public void setVehicles(List<VehiclesBean> vehicles) {
            this.vehicles = vehicles;
        }

        public List<String> getLabels() {
            return labels;
        }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }

        public String getMap_subtitle() {
            return map_subtitle;
        }

        public void setMap_subtitle(String map_subtitle) {
            this.map_subtitle = map_subtitle;
        }

        public int getMap_id() {
            return map_id;
        }

        public void setMap_id(int map_id) {
            this.map_id = map_id;
        }

        public String getMap_title() {
            return map_title;
        }

        public void setMap_title(String map_title) {
            this.map_title = map_title;
        }

        public String getMap_thumbnail() {
            return map_thumbnail;
        }

        public void setMap_thumbnail(String map_thumbnail) {
            this.map_thumbnail = map_thumbnail;
        }

        public String getBusiness_status() {
            return business_status;
        }

        public void setBusiness_status(String business_status) {
            this.business_status = business_status;
        }

        public String getBusiness_time_begin() {
            return business_time_begin;
        }

        public void setBusiness_time_begin(String business_time_begin) {
            this.business_time_begin = business_time_begin;
        }

        public String getBusiness_time_end() {
            return business_time_end;
        }

        public void setBusiness_time_end(String business_time_end) {
            this.business_time_end = business_time_end;
        }

        /**
         * Static nested inside MapsBean, so it is written MapListInfo.MapsBean.VehiclesBean and
         * can be built without either outer object; every field except vehicle_label is a String.
         */
        public static class VehiclesBean {

            private String vehicle_id;
            private String vehicle_thumbnail;
            private String vehicle_flashid;
            private String vehicle_name;
            private String vehicle_model_name;
            /**
             * Power, endurance and, further down, top speed are kept as text and never converted
             * here, so any numeric display or comparison must parse them and handle null.
             */
            private String vehicle_power;
            private String vehicle_endurance;
            private String vehicle_status;
            private String update_at;
            /**
             * Phone, nickname and avatar are independent strings with no check that they match;
             * setting one leaves the others as they were.
             */
            private String drive_user_phone;
            private String drive_user_nickname;
            private String drive_user_avatar;
            private String enabled_limit_user_drive;
            /**
             * Kept apart from vehicle_map_area_drive_license further down; no method here compares
             * the two.
             */
            private String drive_license_status;
            private List<String> vehicle_label;
            private String vehicle_top_speed;

            /**
             * Reads vehicle_map_area, which is declared just below; a method body may refer to a
             * field declared later in the class, so this compiles and returns null until the
             * setter runs.
             */
            public String getVehicle_map_area() {

                return vehicle_map_area;
            }

            public void setVehicle_map_area(String vehicle_map_area) {
                this.vehicle_map_area = vehicle_map_area;
            }

            private String vehicle_map_area;

            public String getDrive_user_org_background() {
                return drive_user_org_background;
            }

            public void setDrive_user_org_background(String drive_user_org_background) {
                this.drive_user_org_background = drive_user_org_background;
            }

            public String getDrive_user_org_name() {
                return drive_user_org_name;
            }

            public void setDrive_user_org_name(String drive_user_org_name) {
                this.drive_user_org_name = drive_user_org_name;
            }

            private String drive_user_org_background;
            private String drive_user_org_name;


            /**
             * The vehicle_map_area_deposit, vehicle_map_area_points and
             * vehicle_map_area_drive_license values are each set on their own and are never
             * derived from vehicle_map_area.
             */
            private String vehicle_map_area_deposit;
            private String vehicle_map_area_points;

            /**
             * The accessor names keep the field's spelling drive_user_garde exactly, so renaming
             * either the field or these methods changes public names that other code calls.
             */
            public String getDrive_user_garde() {
                return drive_user_garde;
            }

            public void setDrive_user_garde(String drive_user_garde) {
                this.drive_user_garde = drive_user_garde;
            }

            private String drive_user_garde;

            public String getVehicle_map_area_deposit() {
                return vehicle_map_area_deposit;
            }

            public void setVehicle_map_area_deposit(String vehicle_map_area_deposit) {
                this.vehicle_map_area_deposit = vehicle_map_area_deposit;
            }

            public String getVehicle_map_area_points() {
                return vehicle_map_area_points;
            }

            public void setVehicle_map_area_points(String vehicle_map_area_points) {
                this.vehicle_map_area_points = vehicle_map_area_points;
            }

            public String getVehicle_id() {
                return vehicle_id;
            }

            public void setVehicle_id(String vehicle_id) {
                this.vehicle_id = vehicle_id;
            }

            public String getVehicle_thumbnail() {
                return vehicle_thumbnail;
            }

            public void setVehicle_thumbnail(String vehicle_thumbnail) {
                this.vehicle_thumbnail = vehicle_thumbnail;
            }

            public String getVehicle_flashid() {
                return vehicle_flashid;
            }

            public void setVehicle_flashid(String vehicle_flashid) {
                this.vehicle_flashid = vehicle_flashid;
            }

            public String getVehicle_name() {
                return vehicle_name;
            }

            public void setVehicle_name(String vehicle_name) {
                this.vehicle_name = vehicle_name;
            }

            public String getVehicle_model_name() {
                return vehicle_model_name;
            }

            public void setVehicle_model_name(String vehicle_model_name) {
                this.vehicle_model_name = vehicle_model_name;
            }

            public String getVehicle_power() {
                return vehicle_power;
            }

            public void setVehicle_power(String vehicle_power) {
                this.vehicle_power = vehicle_power;
            }

            public String getVehicle_endurance() {
                return vehicle_endurance;
            }

            public void setVehicle_endurance(String vehicle_endurance) {
                this.vehicle_endurance = vehicle_endurance;
            }

            public List<String> getVehicle_label() {
                return vehicle_label;
            }

            public void setVehicle_label(List<String> vehicle_label) {
                this.vehicle_label = vehicle_label;
            }

            public String getVehicle_top_speed() {
                return vehicle_top_speed;
            }

            public void setVehicle_top_speed(String vehicle_top_speed) {
                this.vehicle_top_speed = vehicle_top_speed;
            }

            public String getVehicle_status() {
                return vehicle_status;
            }

            public void setVehicle_status(String vehicle_status) {
                this.vehicle_status = vehicle_status;
            }

            public String getDrive_user_phone() {
                return drive_user_phone;
            }

            public void setDrive_user_phone(String drive_user_phone) {
                this.drive_user_phone = drive_user_phone;
            }

            public String getDrive_user_nickname() {
                return drive_user_nickname;
            }

            public void setDrive_user_nickname(String drive_user_nickname) {
                this.drive_user_nickname = drive_user_nickname;
            }

            public String getDrive_user_avatar() {
                return drive_user_avatar;
            }

            public void setDrive_user_avatar(String drive_user_avatar) {
                this.drive_user_avatar = drive_user_avatar;
            }

            public String getUpdate_at() {
                return update_at;
            }

            public void setUpdate_at(String update_at) {
                this.update_at = update_at;
            }

            public String getEnabled_limit_user_drive() {
                return enabled_limit_user_drive;
            }

            public void setEnabled_limit_user_drive(String enabled_limit_user_drive) {
                this.enabled_limit_user_drive = enabled_limit_user_drive;
            }

            public String getVehicle_map_area_drive_license() {
                return vehicle_map_area_drive_license;
            }

            public void setVehicle_map_area_drive_license(String vehicle_map_area_drive_license) {
                this.vehicle_map_area_drive_license = vehicle_map_area_drive_license;
            }

            private String vehicle_map_area_drive_license;
            private String vehicle_model_name_en;

            public String getVehicle_model_name_en() {
                return vehicle_model_name_en;
            }

            public void setVehicle_model_name_en(String vehicle_model_name_en) {
                this.vehicle_model_name_en = vehicle_model_name_en;
            }

            public String getDrive_license_status() {
                return drive_license_status;
            }

            public void setDrive_license_status(String drive_license_status) {
                this.drive_license_status = drive_license_status;
            }

            /**
             * The ibeacon, gps and attitude switches, the last declared after its accessors, are
             * plain strings with no default and no rule linking them; each reads null until it is
             * set.
             */
            private String vehicle_switch_ibeacon;
            private String vehicle_switch_gps;

            public String getVehicle_switch_gps() {
                return vehicle_switch_gps;
            }

            public void setVehicle_switch_gps(String vehicle_switch_gps) {
                this.vehicle_switch_gps = vehicle_switch_gps;
            }

            public String getVehicle_switch_attitude() {
                return vehicle_switch_attitude;
            }

            public void setVehicle_switch_attitude(String vehicle_switch_attitude) {
                this.vehicle_switch_attitude = vehicle_switch_attitude;
            }

            public String getVehicle_switch_ibeacon() {
                return vehicle_switch_ibeacon;
            }

            public void setVehicle_switch_ibeacon(String vehicle_switch_ibeacon) {
                this.vehicle_switch_ibeacon = vehicle_switch_ibeacon;
            }

            private String vehicle_switch_attitude;


        }
    }
}
