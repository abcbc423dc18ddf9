/*
 * Holds a code and reason string pair with a list of MapsBean summaries, each carrying a numeric
 * id, a thumbnail, title, subtitle, a collection string and a status string. The list is stored as
 * given and is null until set, so callers must check it before iterating.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

public class MapListBean {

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

    /**
     * Static, so each list element can be constructed without an enclosing MapListBean instance.
     */
    public static class MapsBean {

        /**
         * A primitive long, so an unset or missing id reads as 0 rather than null, and 0 cannot be
         * told apart from an absent value.
         */
        private long map_id;
        private String map_thumbnail;
        private String map_title;
        private String map_subtitle;
        private String isCollection;
        private String map_status;

        public long getMap_id() {
            return map_id;
        }

        public void setMap_id(long map_id) {
            this.map_id = map_id;
        }

        public String getMap_thumbnail() {
            return map_thumbnail;
        }

        public void setMap_thumbnail(String map_thumbnail) {
            this.map_thumbnail = map_thumbnail;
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

        public String getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(String isCollection) {
            this.isCollection = isCollection;
        }
    }
}
