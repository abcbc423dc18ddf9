/*
 * Flat answer with 23 fields, each readable through a getter and none through a setter, so values
 * filled in at mapping cannot be changed through this class. Each screen reads only the fields its
 * endpoint fills. Fields that are never set keep the Java defaults: null, or 0.0 for the one
 * double.
 */
package com.garsalor.jingyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Generic answer: code and reason plus the flat fields the various endpoints put beside them.
 */
public class BaseInfo extends ResultInfo {
    private String balance;
    private String comment;
    private String content_detail;
    /**
     * The only numeric field. As a primitive double, an unset value reads 0.0 rather than null and
     * cannot be told apart from a real zero.
     */
    private double drive_mileage;
    /**
     * Each point holds its location as one String, not as the coordinate list used by
     * CarLocationInfo.LocationBean, so any parsing is left to the code that reads it.
     */
    private List<DrivePointsBean> drive_points;
    private String image_path;
    private String image_url;
    private String page_drive_share;
    private String page_owner_lessee;
    private String page_owner_share;
    private String page_owner_share_price;
    private String page_signup;
    private String page_signup_user;
    private String page_sim_url;
    private String phone_mibile;
    private String random_token;
    /**
     * Both the address and the port are Strings; a caller that needs a numeric port must parse
     * server_port and handle non-numeric text.
     */
    private String server_ip;
    private String server_port;
    private String status;
    private String url;
    private String uuid;
    private String vehicle_id;
    private String version;

    public String getBalance() {
        return balance;
    }

    public String getComment() {
        return comment;
    }

    public String getContent_detail() {
        return content_detail;
    }

    public double getDrive_mileage() {
        return drive_mileage;
    }

    public List<DrivePointsBean> getDrive_points() {
        return drive_points;
    }

    public String getImage_path() {
        return image_path;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getPage_drive_share() {
        return page_drive_share;
    }

    public String getPage_owner_lessee() {
        return page_owner_lessee;
    }

    public String getPage_owner_share() {
        return page_owner_share;
    }

    public String getPage_owner_share_price() {
        return page_owner_share_price;
    }

    public String getPage_signup() {
        return page_signup;
    }

    public String getPage_signup_user() {
        return page_signup_user;
    }

    public String getPage_sim_url() {
        return page_sim_url;
    }

    public String getPhone_mibile() {
        return phone_mibile;
    }

    public String getRandom_token() {
        return random_token;
    }

    public String getServer_ip() {
        return server_ip;
    }

    public String getServer_port() {
        return server_port;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVehicle_id() {
        return vehicle_id;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Serializable, unlike BaseInfo itself, so points can be put into an Intent or Bundle extra
     * when the list that holds them is Serializable too.
     */
    public static class DrivePointsBean implements Serializable {
        private String location;

        public String getLocation() {
            return location;
        }
    }
}
