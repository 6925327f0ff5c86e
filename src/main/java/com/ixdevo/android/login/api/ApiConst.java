/*
 * Relative paths of the user-center endpoints; BaseModel subclasses return one through getUrl, and
 * the HTTP engine sends it to the host that HostConst picks.
 */
package com.ixdevo.android.login.api;

/**
 * 用户中心接口路径
 */
public enum ApiConst {

    LOGIN("/user-center/api/login"),
    LOGIN_OUT("/user-center/api/logout"),
    SEND_SMS_CODE("/user-center/api/sendVecode"),
    SEND_CAPTCHA_CODE("/user-center/api/captcha"),
    MODIFY("/user-center/api/modifyPass"),
    LOGIN_OAUTH2("/user-center/api/oauth2/login"),
    BIND_OAUTH2("/user-center/api/oauth2/bind"),
    GET_AUTH_CODE("/user-center/api/authCode");

    private final String url;

    ApiConst(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
