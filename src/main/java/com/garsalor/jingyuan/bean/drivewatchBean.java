/*
 * Holds a code, a reason and a nested DataDTO with watch time length, user role, a random token,
 * voice type, a flash id and a TransferServerBean of video, audio and camera settings. Callers
 * reach the server settings by walking getData().getTransfer_server(), and either step returns
 * null if that part was never set, so each level needs a null check. All leaf values are Strings
 * with no validation or conversion.
 */
package com.garsalor.jingyuan.bean;

public class drivewatchBean {
 private String code;
 private String reason;
 /**
  * Null until setData is called; the getter returns the same DataDTO object, not a copy.
  */
 private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataDTO can be created without an outer drivewatchBean.
     */
    public static class DataDTO {
        private String watch_time_length;
        private String user_role;
        /**
         * random_token is stored and returned unchanged; nothing here generates, checks or expires
         * it.
         */
        private String random_token;
        private String vehicle_voice_type;
        private String flashid;
        /**
         * The getter returns this same TransferServerBean, so changes made through it show up in
         * this DataDTO.
         */
        private TransferServerBean transfer_server;

        public String getRandom_token() {
            return random_token;
        }

        public void setRandom_token(String random_token) {
            this.random_token = random_token;
        }

        public String getUser_role() {
            return user_role;
        }

        public void setUser_role(String user_role) {
            this.user_role = user_role;
        }

        public String getVehicle_voice_type() {
            return vehicle_voice_type;
        }

        public void setVehicle_voice_type(String vehicle_voice_type) {
            this.vehicle_voice_type = vehicle_voice_type;
        }

        public String getWatch_time_length() {
            return watch_time_length;
        }

        public void setWatch_time_length(String watch_time_length) {
            this.watch_time_length = watch_time_length;
        }


        public String getFlashid() {
            return flashid;
        }

        public void setFlashid(String flashid) {
            this.flashid = flashid;
        }

        public TransferServerBean getTransfer_server() {
            return transfer_server;
        }

        public void setTransfer_server(TransferServerBean transfer_server) {
            this.transfer_server = transfer_server;
        }

        /**
         * Groups the front video server address and port, video and audio uuids and the two camera
         * encode types, all as Strings.
         */
        public static class TransferServerBean {
            private String video_front_server_ip;
            private String video_front_uuid;
            /**
             * video_front_uuid_switch is stored separately from video_front_uuid; setting one does
             * not touch the other.
             */
            private String video_front_uuid_switch;
            private String uuid_audio_gst;
            /**
             * The port is text; using it as a number needs Integer.parseInt, which accepts "8080"
             * but throws NumberFormatException for "", null or non-digit text.
             */
            private String video_front_server_port;
            private String uuid_audio_self;
            private String camera_back_encode_type;

            /**
             * These encode type accessors come before the declaration of camera_front_encode_type,
             * which Java allows; the field is still part of this object's state.
             */
            public String getCamera_back_encode_type() {
                return camera_back_encode_type;
            }

            public void setCamera_back_encode_type(String camera_back_encode_type) {
                this.camera_back_encode_type = camera_back_encode_type;
            }

            public String getCamera_front_encode_type() {
                return camera_front_encode_type;
            }

            public void setCamera_front_encode_type(String camera_front_encode_type) {
                this.camera_front_encode_type = camera_front_encode_type;
            }

            private String camera_front_encode_type;

            public String getVideo_front_uuid() {
                return video_front_uuid;
            }

            public void setVideo_front_uuid(String video_front_uuid) {
                this.video_front_uuid = video_front_uuid;
            }

            public String getVideo_front_uuid_switch() {
                return video_front_uuid_switch;
            }

            public void setVideo_front_uuid_switch(String video_front_uuid_switch) {
                this.video_front_uuid_switch = video_front_uuid_switch;
            }

            public String getVideo_front_server_ip() {
                return video_front_server_ip;
            }

            public void setVideo_front_server_ip(String video_front_server_ip) {
                this.video_front_server_ip = video_front_server_ip;
            }

            public String getVideo_front_server_port() {
                return video_front_server_port;
            }

            public void setVideo_front_server_port(String video_front_server_port) {
                this.video_front_server_port = video_front_server_port;
            }

            public String getUuid_audio_gst() {
                return uuid_audio_gst;
            }

            public void setUuid_audio_gst(String uuid_audio_gst) {
                this.uuid_audio_gst = uuid_audio_gst;
            }

            public String getUuid_audio_self() {
                return uuid_audio_self;
            }

            public void setUuid_audio_self(String uuid_audio_self) {
                this.uuid_audio_self = uuid_audio_self;
            }
        }
    }
}
