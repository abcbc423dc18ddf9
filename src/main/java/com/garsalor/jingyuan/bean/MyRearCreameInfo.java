/*
 * Item list answer read under lists; each item has an id, a name, a flashid, the vehicle it is
 * bound to and a network status, all Strings. Only id and name have setters, so just those two can
 * be changed after mapping.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

public class MyRearCreameInfo extends ResultInfo {
    private List<CreameListBean> lists;

    public List<CreameListBean> getLists() {
        return lists;
    }

    public static class CreameListBean {
        private String bind_vehicle_id;
        private String flashid;
        private String id;
        private String name;
        private String status_network;

        public String getBind_vehicle_id() {
            return bind_vehicle_id;
        }

        public String getFlashid() {
            return flashid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus_network() {
            return status_network;
        }
    }
}
