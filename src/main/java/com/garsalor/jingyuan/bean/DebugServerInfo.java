/*
 * Server address answer with ip, port and update_time, all Strings read through getters only.
 */
package com.garsalor.jingyuan.bean;

public class DebugServerInfo extends ResultInfo {
    private String ip;
    private String port;
    private String update_time;

    public String getIp() {
        return ip;
    }

    public String getPort() {
        return port;
    }

    public String getUpdate_time() {
        return update_time;
    }
}
