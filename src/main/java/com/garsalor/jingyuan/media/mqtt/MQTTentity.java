/*
 * Mutable holder for an MQTT host, user name and password, read and written only through getters
 * and setters; each value stays null until set.
 */
package com.garsalor.jingyuan.media.mqtt;

/**
 * MQTT 连接参数
 */
public class MQTTentity {
    private String host;
    private String userName;
    private String passWord;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }
}
