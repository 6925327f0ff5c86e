/*
 * Response to the SMS code request; its key must be sent back with the code when logging in.
 */
package com.ixdevo.android.login.bean;

import java.io.Serializable;

/**
 * key 是短信验证码的凭证，登录时与验证码一起提交
 */
public class SmsCodeBean extends BaseReqBean implements Serializable {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
