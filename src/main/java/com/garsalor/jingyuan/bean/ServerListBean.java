/*
 * Holds a server-list reply: a status code and reason, a list of candidate servers, one
 * vehicle_server entry with an id and a region, and a connection-status string. ServerListsDTO
 * entries are ordered through compareTo by their int less field. Sorting the list puts the
 * smallest positive value first and places entries at 0 or below after all of them. isChoose marks
 * an entry but has no part in the ordering.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

public class ServerListBean {

    private String code;
    private String reason;
    /**
     * The list is stored as given and may be null. Sorting it with Collections.sort reorders it in
     * place by the compareTo below.
     */
    private List<ServerListsDTO> server_lists;
    /**
     * vehicle_server holds two strings only, and this code does not link trans_server_id to any
     * entry's id, so any matching is left to callers.
     */
    private VehicleServerDTO vehicle_server;
    private String server_connect_status;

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

    public List<ServerListsDTO> getServer_lists() {
        return server_lists;
    }

    public void setServer_lists(List<ServerListsDTO> server_lists) {
        this.server_lists = server_lists;
    }

    public VehicleServerDTO getVehicle_server() {
        return vehicle_server;
    }

    public void setVehicle_server(VehicleServerDTO vehicle_server) {
        this.vehicle_server = vehicle_server;
    }

    public String getServer_connect_status() {
        return server_connect_status;
    }

    public void setServer_connect_status(String server_connect_status) {
        this.server_connect_status = server_connect_status;
    }

    public static class VehicleServerDTO {

        private String trans_server_id;
        private String trans_region;

        public String getTrans_server_id() {
            return trans_server_id;
        }

        public void setTrans_server_id(String trans_server_id) {
            this.trans_server_id = trans_server_id;
        }

        public String getTrans_region() {
            return trans_region;
        }

        public void setTrans_region(String trans_region) {
            this.trans_region = trans_region;
        }
    }

    public static class ServerListsDTO implements Comparable<ServerListsDTO> {

        private String id;
        private String name;
        private String type;
        private String server_ip;
        private String server_status;
        private String server_load;
        /**
         * less is an int, so an unset value is 0 and falls into the sort-last case of compareTo.
         */
        private int less;
        /**
         * isChoose follows the boolean bean form, so its accessors are isChoose and setChoose
         * rather than a get/set pair.
         */
        private boolean isChoose;

        public String getServer_ip() {
            return server_ip;
        }

        public void setServer_ip(String server_ip) {
            this.server_ip = server_ip;
        }

        public int getLess() {
            return less;
        }

        public void setLess(int less) {
            this.less = less;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public String getServer_status() {
            return server_status;
        }

        public void setServer_status(String server_status) {
            this.server_status = server_status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getServer_load() {
            return server_load;
        }

        public void setServer_load(String server_load) {
            this.server_load = server_load;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public int compareTo(ServerListsDTO o) {
            int loadA = getLess();
            int loadB = o.getLess();
            // entries without a positive value sort last
            if (loadA < 1) {
                // Example: less 3 against less 0 gives 3 - 9999999, which is negative, so the
                // entry with 3 sorts first. Two entries that are both at 0 or below compare equal.
                loadA = 9999999;
            }
            if (loadB < 1) {
                loadB = 9999999;
            }
            // Both operands are at least 1 here, so the subtraction cannot overflow. A positive
            // value above 9999999 still sorts after the entries at 0 or below.
            return loadA - loadB;
        }
    }
}
