/*
 * Describes one failed login-center step. The constructor keeps the raw message, and when a server
 * error code is present it takes the display message from LoginConst for that code instead.
 */
package com.ixdevo.android.login.core.model;

import android.text.TextUtils;

import com.ixdevo.android.login.core.LoginConst;

/**
 * 登录中心的错误：description 为出错的业务，errorCode 为服务端错误码（本地校验错误为空），
 * errorMsg 为展示给用户的提示，originalErrorMsg 为服务端原始提示
 */
public class LoginThrowable extends Throwable {

    private final String description;
    private final String errorCode;
    private final String errorMsg;
    private final String originalErrorMsg;

    public LoginThrowable(String description, String errorCode, String errorMsg) {
        // The Throwable message is built from the raw text, so with description "login" and
        // errorMsg "timeout" it reads "login:timeout", even when a code replaces the display text.
        super(description + ":" + errorMsg);
        this.description = description;
        this.errorCode = errorCode;
        this.originalErrorMsg = errorMsg;
        // 服务端错误码转为本地提示，本地错误直接使用传入的提示
        this.errorMsg = TextUtils.isEmpty(errorCode) ? errorMsg : LoginConst.getErrorMsg(errorCode);
    }

    public String getDescription() {
        return description;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getOriginalErrorMsg() {
        return originalErrorMsg;
    }
}
