/*
 * Login answer carrying the token pair; BaseActivity.refreshToken stores token and refresh_token
 * from it. is_signup is a String, and password_set is the only boolean.
 */
package com.garsalor.jingyuan.bean;

public class LoginBean extends ResultInfo {
    private String email;
    private String is_signup;
    private String phone;
    private String refresh_token;
    private String token;
    private boolean password_set;

    public String getEmail() {
        return email;
    }

    public String getIs_signup() {
        return is_signup;
    }

    public String getPhone() {
        return phone;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getToken() {
        return token;
    }

    public boolean isPassword_set() {
        return password_set;
    }
}
