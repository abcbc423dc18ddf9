/*
 * The outer class holds no fields; only the nested ReceiversDTO carries data, with comment,
 * receiver_id and thumbnail read through getters and type set through setType.
 */
package com.garsalor.jingyuan.bean;

public class MySteeringWheel {
    public static class ReceiversDTO {
        private String comment;
        private String receiver_id;
        private String thumbnail;
        private String type;

        public String getComment() {
            return comment;
        }

        public String getReceiver_id() {
            return receiver_id;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
