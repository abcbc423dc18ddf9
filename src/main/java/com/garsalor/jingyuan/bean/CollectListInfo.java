/*
 * Holds a code, a reason and a list of MapsBean entries, each a flat record of one map's id,
 * texts, status, thumbnail and collection flag. No logic runs here: the list is stored and
 * returned by reference, and unset fields stay null except map_id, which reads 0.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

public class CollectListInfo {

    private String code;
    private String reason;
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

    public static class MapsBean {

        /**
         * map_id is a primitive int, so an entry whose id was never set reads as 0 and cannot be
         * told apart from a real id of 0.
         */
        private int map_id;
        private String map_title;
        private String map_subtitle;
        private String map_status;
        private String map_thumbnail;
        /**
         * isCollection is a String, not a boolean, so callers must compare its text. Its getter is
         * getIsCollection rather than the boolean-style isCollection().
         */
        private String isCollection;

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

        public String getMap_subtitle() {
            return map_subtitle;
        }

        public void setMap_subtitle(String map_subtitle) {
            this.map_subtitle = map_subtitle;
        }

        public String getMap_status() {
            return map_status;
        }

        public void setMap_status(String map_status) {
            this.map_status = map_status;
        }

        public String getMap_thumbnail() {
            return map_thumbnail;
        }

        public void setMap_thumbnail(String map_thumbnail) {
            this.map_thumbnail = map_thumbnail;
        }

        public String getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(String isCollection) {
            this.isCollection = isCollection;
        }
    }
}
