/*
 * Carries the values of one message as a flat set of fields with getters and setters, plus nested
 * MembersDTO and TeamsDTO types for the member and team lists. Nearly every value is stored as a
 * String, so whoever reads a numeric or flag value must parse it. Only getLost and getPing convert
 * on read, turning their text into an int, or -1 when it does not parse. MembersDTO equality rests
 * on team_uid alone, so lists and hash sets treat members that share a team_uid as one entry.
 * status starts as an empty string, and every other reference field starts null.
 */
package com.garsalor.jingyuan.media.mqtt;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

public class MQTTInfo {
    /**
     * Stored exactly as set; nothing here checks its value or limits which types may appear.
     */
    private String type;
    private String match_id;
    /**
     * Kept as text, so callers must parse it before any arithmetic.
     */
    private String fee_left;
    private String avg;
    private String resolution;
    private String drive_license_need;
    private String my_drive_license;
    //倒数计时
    private String turnover_block_seconds;
    /**
     * Held as an untyped string; nothing here checks which commands are accepted.
     */
    private String cmd;
    //车牌号
    private String vehicle_plate;
    //车名
    private String vehicle_name;
    //设备电压
    private String voltage;
    private String reason;

    //状态
    private String status = "";
    //车队
    private String team_id;
    private String team_name;
    /**
     * Both this and team_members are strings, so comparing them needs two parses, and nothing here
     * keeps them consistent.
     */
    private String team_members_max;
    //当前车队成员数
    private String team_members;
    //车队成员
    private List<MembersDTO> members;
    //车队列表
    private List<TeamsDTO> teams;
    /**
     * A flag kept as a string rather than a boolean; nothing here checks how it is spelled.
     */
    private String team_member_control_enabled;
    //通用字段：ibeacon module mac
    private String ibeacon_mac;
    //加入车队
    private String fee_deposit_me;
    /**
     * Held as a string beside fee_deposit_me; any comparison between the two is left to the caller
     * after parsing.
     */
    private String fee_deposit_need;
    private String member_phone;
    private String member_nickname;
    private String points_me;
    /**
     * Same pattern as points_me: two strings that the caller must parse before comparing.
     */
    private String points_need;
    private String message_role;//角色
    private String message_type;//消息类型
    private String sender_avatar;//发送者头像
    private String sender_nickname;//发送者昵称
    private String sender_phone;//发送者电话
    /**
     * Separate from team_members and from the size of members; no setter updates the others.
     */
    private String member_count;
    //进度数据
    private List<Map<String, String>> point_progress_all;
    private List<String> point_progress;
    //用户名称
    private String user_name;
    //行程时间
    private int time_length;
    //电池电量 %
    private String power;
    //地图id
    private String map_id;
    /**
     * Stored as a string next to map_id; no link between the two is kept here.
     */
    private String flashid;
    //经纬度
    private double lat;
    private double lng;
    //速度
    private String speed;
    //方向角
    private String azimuth;
    //信号
    private int signal;
    /**
     * Raw text; read it through getLost, which converts it to an int.
     */
    private String lost;
    //时延
    private String ping;

    /**
     * message and content are separate strings, and nothing here fills one from the other.
     */
    private String message;
    private String phone;
    //通用消息字段
    private String message_sender;//消息发送方
    private String message_sender_avatar;//消息发送方头像
    private String message_content;//消息内容
    //tts 消息专有字段
    private int message_repeat;//是否播报

    private String content;


    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getDrive_license_need() {
        return drive_license_need;
    }

    public void setDrive_license_need(String drive_license_need) {
        this.drive_license_need = drive_license_need;
    }

    public String getMy_drive_license() {
        return my_drive_license;
    }

    public void setMy_drive_license(String my_drive_license) {
        this.my_drive_license = my_drive_license;
    }

    public String getTurnover_block_seconds() {
        return turnover_block_seconds;
    }

    public void setTurnover_block_seconds(String turnover_block_seconds) {
        this.turnover_block_seconds = turnover_block_seconds;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getFee_left() {
        return fee_left;
    }

    public void setFee_left(String fee_left) {
        this.fee_left = fee_left;
    }

    /**
     * Reads violation_count, which is declared further down; in Java, field order does not affect
     * access from methods.
     */
    public String getViolation_count() {
        return violation_count;
    }

    public void setViolation_count(String violation_count) {
        this.violation_count = violation_count;
    }

    /**
     * Kept as a string like the other counters and null until set.
     */
    private String violation_count;

    public String getTeam_member_control_enabled() {
        return team_member_control_enabled;
    }

    public void setTeam_member_control_enabled(String team_member_control_enabled) {
        this.team_member_control_enabled = team_member_control_enabled;
    }

    public String getIbeacon_mac() {
        return ibeacon_mac;
    }

    public void setIbeacon_mac(String ibeacon_mac) {
        this.ibeacon_mac = ibeacon_mac;
    }


    public String getFee_deposit_me() {
        return fee_deposit_me;
    }

    public void setFee_deposit_me(String fee_deposit_me) {
        this.fee_deposit_me = fee_deposit_me;
    }

    public String getFee_deposit_need() {
        return fee_deposit_need;
    }

    public void setFee_deposit_need(String fee_deposit_need) {
        this.fee_deposit_need = fee_deposit_need;
    }

    public String getPoints_me() {
        return points_me;
    }

    public void setPoints_me(String points_me) {
        this.points_me = points_me;
    }

    public String getPoints_need() {
        return points_need;
    }

    public void setPoints_need(String points_need) {
        this.points_need = points_need;
    }

    public String getVehicle_name() {
        return vehicle_name;
    }

    public void setVehicle_name(String vehicle_name) {
        this.vehicle_name = vehicle_name;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getTeam_members_max() {
        return team_members_max;
    }

    public void setTeam_members_max(String team_members_max) {
        this.team_members_max = team_members_max;
    }

    public String getTeam_members() {
        return team_members;
    }

    public void setTeam_members(String team_members) {
        this.team_members = team_members;
    }

    public List<Map<String, String>> getPoint_progress_all() {
        return point_progress_all;
    }

    public void setPoint_progress_all(List<Map<String, String>> point_progress_all) {
        this.point_progress_all = point_progress_all;
    }

    public List<String> getPoint_progress() {
        return point_progress;
    }

    public void setPoint_progress(List<String> point_progress) {
        this.point_progress = point_progress;
    }

    public String getVehicle_plate() {
        return vehicle_plate;
    }

    public void setVehicle_plate(String vehicle_plate) {
        this.vehicle_plate = vehicle_plate;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getTime_length() {
        return time_length;
    }

    public void setTime_length(int time_length) {
        this.time_length = time_length;
    }

    public List<MembersDTO> getMembers() {
        return members;
    }

    public void setMembers(List<MembersDTO> members) {
        this.members = members;
    }

    public List<TeamsDTO> getTeams() {
        return teams;
    }

    public String getMember_count() {
        return member_count;
    }

    public void setMember_count(String member_count) {
        this.member_count = member_count;
    }

    public String getMessage_role() {
        return message_role;
    }

    public void setMessage_role(String message_role) {
        this.message_role = message_role;
    }

    public void setTeams(List<TeamsDTO> teams) {
        this.teams = teams;
    }

    public String getMap_id() {
        return map_id;
    }

    public void setMap_id(String map_id) {
        this.map_id = map_id;
    }

    public String getFlashid() {
        return flashid;
    }

    public void setFlashid(String flashid) {
        this.flashid = flashid;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getAzimuth() {
        return azimuth;
    }

    public void setAzimuth(String azimuth) {
        this.azimuth = azimuth;
    }

    public int getSignal() {
        return signal;
    }

    public void setSignal(int signal) {
        this.signal = signal;
    }

    /**
     * Stores the text unchanged; conversion waits until getLost is called.
     */
    public void setLost(String lost) {
        this.lost = lost;
    }

    /**
     * Parses on every call: "12" gives 12. null, "abc" and " 12" with a leading space all throw
     * inside parseInt, so each returns -1 after printing a stack trace. A stored "-1" also returns
     * -1, so the two cases look the same.
     */
    public int getLost() {
        int value = -1;
        try {
            value = Integer.parseInt(lost);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public void setPing(String ping) {
        this.ping = ping;
    }

    /**
     * Follows the same rule as getLost: "45" gives 45, but "45ms", null or a value beyond the int
     * range such as "3000000000" all return -1.
     */
    public int getPing() {
        int value = -1;
        try {
            value = Integer.parseInt(ping);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public String getMessage_sender() {
        return message_sender;
    }

    public void setMessage_sender(String message_sender) {
        this.message_sender = message_sender;
    }

    public String getMessage_sender_avatar() {
        return message_sender_avatar;
    }

    public void setMessage_sender_avatar(String message_sender_avatar) {
        this.message_sender_avatar = message_sender_avatar;
    }

    public String getMessage_content() {
        return message_content;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }

    public String getMessage_type() {
        return message_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public int getMessage_repeat() {
        return message_repeat;
    }

    public void setMessage_repeat(int message_repeat) {
        this.message_repeat = message_repeat;
    }

    public String getMember_phone() {
        return member_phone;
    }

    public void setMember_phone(String member_phone) {
        this.member_phone = member_phone;
    }

    public String getMember_nickname() {
        return member_nickname;
    }

    public void setMember_nickname(String member_nickname) {
        this.member_nickname = member_nickname;
    }

    public String getSender_nickname() {
        return sender_nickname;
    }

    public void setSender_nickname(String sender_nickname) {
        this.sender_nickname = sender_nickname;
    }

    public String getSender_avatar() {
        return sender_avatar;
    }

    public void setSender_avatar(String sender_avatar) {
        this.sender_avatar = sender_avatar;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSender_phone() {
        return sender_phone;
    }

    public void setSender_phone(String sender_phone) {
        this.sender_phone = sender_phone;
    }

    /**
     * Describes one member in the members list; its boolean state fields start false and its
     * strings start null.
     */
    public static class MembersDTO {
        private String uid;
        private String role;
        //是否正在说话
        private boolean speaking;
        /**
         * muteMic and muteAudio are plain booleans, separate from the string mic_enabled, and
         * nothing here keeps them in step.
         */
        private boolean muteMic;
        private boolean muteAudio;

        /**
         * Reads isSelect, declared below; the selection flag plays no part in equals or hashCode.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        private boolean isSelect;
        /**
         * The only field that equals and hashCode read, so changing it on a member already in a
         * hash set strands that entry under its old hash.
         */
        private String team_uid;
        private String nickname;
        private String avatar;//头像路径
        //麦克风是否开启
        private String mic_enabled;
        //车辆名称
        private String vehicle_name;

        public boolean isMuteAudio() {
            return muteAudio;
        }

        public void setMuteAudio(boolean muteAudio) {
            this.muteAudio = muteAudio;
        }

        public String getTeam_uid() {
            return team_uid;
        }

        public void setTeam_uid(String team_uid) {
            this.team_uid = team_uid;
        }

        public boolean isMuteMic() {
            return muteMic;
        }

        public void setMuteMic(boolean muteMic) {
            this.muteMic = muteMic;
        }

        public boolean isSpeaking() {
            return speaking;
        }

        public void setSpeaking(boolean speaking) {
            this.speaking = speaking;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMic_enabled() {
            return mic_enabled;
        }

        public void setMic_enabled(String mic_enabled) {
            this.mic_enabled = mic_enabled;
        }

        public String getVehicle_name() {
            return vehicle_name;
        }

        public void setVehicle_name(String vehicle_name) {
            this.vehicle_name = vehicle_name;
        }


        /**
         * Any two MembersDTO with equal team_uid match, including two whose team_uid is null. Any
         * other type falls back to identity, so it never matches.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof MembersDTO) {
                return TextUtils.equals(((MembersDTO) obj).team_uid, this.team_uid);
            }
            return super.equals(obj);
        }

        /**
         * A null team_uid hashes to 0, which agrees with equals treating two null team_uids as
         * equal.
         */
        @Override
        public int hashCode() {
            return team_uid == null ? 0 : team_uid.hashCode();
        }
    }

    /**
     * Describes one team in the teams list. It has no equals override, so collections treat two
     * instances with the same team_id as different objects.
     */
    public static class TeamsDTO {
        //车队名字
        private String team_name;
        private String team_id;
        /**
         * The limit and the count are both strings here too, and nothing checks one against the
         * other.
         */
        private String team_members_max;
        private String team_members;
        /**
         * Kept as a string; nothing here checks its value.
         */
        private String team_encryption;
        private String team_leader_avatar;
        private String team_leader_nickname;
        /**
         * The leader is described by separate uid, nickname and avatar strings, each set on its
         * own.
         */
        private String team_leader_uid;
        //车队权限
        private String team_members_grade;

        public String getTeam_members_grade() {
            return team_members_grade;
        }

        public void setTeam_members_grade(String team_members_grade) {
            this.team_members_grade = team_members_grade;
        }

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public String getTeam_name() {
            return team_name;
        }

        public void setTeam_name(String team_name) {
            this.team_name = team_name;
        }

        public String getTeam_members_max() {
            return team_members_max;
        }

        public void setTeam_members_max(String team_members_max) {
            this.team_members_max = team_members_max;
        }

        public String getTeam_members() {
            return team_members;
        }

        public void setTeam_members(String team_members) {
            this.team_members = team_members;
        }

        public String getTeam_encryption() {
            return team_encryption;
        }

        public void setTeam_encryption(String team_encryption) {
            this.team_encryption = team_encryption;
        }

        public String getTeam_leader_nickname() {
            return team_leader_nickname;
        }

        public void setTeam_leader_nickname(String team_leader_nickname) {
            this.team_leader_nickname = team_leader_nickname;
        }

        public String getTeam_leader_avatar() {
            return team_leader_avatar;
        }

        public void setTeam_leader_avatar(String team_leader_avatar) {
            this.team_leader_avatar = team_leader_avatar;
        }

        public String getTeam_leader_uid() {
            return team_leader_uid;
        }

        public void setTeam_leader_uid(String team_leader_uid) {
            this.team_leader_uid = team_leader_uid;
        }
    }
}
