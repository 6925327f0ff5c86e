/*
 * Declares the entry points for each login mode: password, MD5-named password, SMS code, and
 * password together with an SMS code. Each one hands its outcome to a LoginCallback.
 */
package com.ixdevo.android.login.core;

import com.ixdevo.android.login.core.model.login.LoginCallback;

/**
 * 登录模块centerApi
 */
public interface ILoginCenter {

    void startMD5PwdLogin(String userName, String password, boolean isDefaultUserName,  final LoginCallback callback);


    void startMD5PwdLogin(String userName, String pwdMd5, final LoginCallback callback);

    /**
     * Differs from the three-argument overload only by the isDefaultUserName flag.
     */
    void startPwdLogin(String userName, String password, boolean isDefaultUserName,  final LoginCallback callback);

    void startPwdLogin(String userName, String password,  final LoginCallback callback);


    void startSmsLogin(String userName, String loginCode, String captchaKey, final LoginCallback callback);

    /**
     * Takes both a password and an SMS code with its captcha key in one call.
     */
    void startPwdWithSmsLogin(String userName, String password, String loginCode, String captchaKey, final LoginCallback callback);

    void startMD5PwdWithSmsLogin(String userName, String pwdMd5, String loginCode, String captchaKey, final LoginCallback callback);


}
