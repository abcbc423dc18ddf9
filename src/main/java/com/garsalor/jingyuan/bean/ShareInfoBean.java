/*
 * Share-content answer: the common code and reason plus a nested data object holding the text,
 * image and link to share, all as read-only strings.
 */
package com.garsalor.jingyuan.bean;

public class ShareInfoBean extends ResultInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The outer data field stays null unless the answer fills it, so check it before calling these
     * getters.
     */
    public static class DataBean {
        private String share_content;
        private String share_image;
        private String social_media_share_url;

        public String getShare_content() {
            return share_content;
        }

        public String getShare_image() {
            return share_image;
        }

        public String getSocial_media_share_url() {
            return social_media_share_url;
        }
    }
}
