/*
 * Notice list answer; each notice has an id, a title, detail text, a status, a type and a creation
 * time, all Strings.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

public class MyMessageInfo extends ResultInfo {
    private List<NoticeBean> notice;

    public List<NoticeBean> getNotice() {
        return notice;
    }

    public static class NoticeBean {
        private String content_detail;
        private String id;
        private String status;
        /**
         * The creation time is text, so sorting or formatting it needs parsing first.
         */
        private String timestamp_create_date;
        private String title;
        private String type;

        public String getContent_detail() {
            return content_detail;
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getTimestamp_create_date() {
            return timestamp_create_date;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        /**
         * type is the only field with a setter, so it can be changed after mapping.
         */
        public void setType(String type) {
            this.type = type;
        }
    }
}
