/*
 * User profile answer: contact details, nickname, avatar, gender, member type, an id-card verified
 * flag and VIP state. Every field is read-only, with getters and no setters.
 */
package com.garsalor.jingyuan.bean;

public class UserInfo extends ResultInfo {
    private String avatar;
    private String email;
    private String gender;
    private String id_card_verified;
    private String member_type;
    private String nickname;
    private String phone;
    /**
     * A string, unlike the boolean below, so the days left must be parsed before doing any
     * arithmetic.
     */
    private String vip_left_days;
    /**
     * Primitive, so it reads false when the answer leaves it out. Its getter uses the is-prefix
     * form.
     */
    private boolean vip_subscription_status;

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getId_card_verified() {
        return id_card_verified;
    }

    public String getMember_type() {
        return member_type;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getVip_left_days() {
        return vip_left_days;
    }

    public boolean isVip_subscription_status() {
        return vip_subscription_status;
    }
}
