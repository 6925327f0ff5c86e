/*
 * Builds and sends login requests to the user-center login endpoint, and declares how a failed
 * attempt is tried again. Each public start method replaces the shared context with a new
 * LoginContext. It then records which login elements the attempt carries as bit values (1
 * password, 2 captcha, 4 SMS code, 32 ykCode, 128 password plus SMS), stores the caller's callback
 * and calls request(). getTriggerConfig() returns four configurations, and each one matches by
 * testing one of those bits in the context's login elements. Their captcha, multi-user and
 * business-filter actions read earlier values through getContext() and restart the login through
 * one of the start methods, adding the captcha input or the chosen user name.
 */
package com.ixdevo.android.login.core.model.login;

import android.text.TextUtils;

import com.ixdevo.android.login.api.ApiConst;
import com.ixdevo.android.login.api.HostConst;
import com.ixdevo.android.login.bean.LoginBean;
import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.core.model.BaseModel;
import com.ixdevo.android.login.core.trigger.TriggerAction;
import com.ixdevo.android.login.core.trigger.TriggerConfig;
import com.ixdevo.android.login.core.trigger.busfilter.BusFilterTriggerAction;
import com.ixdevo.android.login.core.trigger.captcha.CaptchaCodeTriggerAction;
import com.ixdevo.android.login.core.trigger.multiuser.MultiUserTriggerAction;
import com.ixdevo.android.login.utils.MD5;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds one attempt at a time: every start method overwrites both context and callback, so these
 * fields only ever keep the most recent attempt's values.
 */
public class LoginModel extends BaseModel<LoginBean, LoginContext, LoginCallback> {

    public LoginModel(LoginCenter loginCenter) {
        super(loginCenter);
    }

    @Override
    public String getUrl() {
        // The endpoint is the host string followed by the login path, joined with no separator
        // added here, so any slash between them must come from one of the two constants.
        return HostConst.USER_CENTER.getHost() + ApiConst.LOGIN.getUrl();
    }

    @Override
    public List<TriggerConfig<LoginContext>> getTriggerConfig() {
        // Each start method passes only one of the bits 1, 4, 32 and 128 to addLoginEle, plus 2 in
        // the captcha variants, and no condition below tests bit 2. The list from Arrays.asList
        // has a fixed size and order.
        return Arrays.asList(
                //普通登录
                new TriggerConfig<LoginContext>() {

                    @Override
                    public boolean triggerCondition(LoginContext loginContext) {
                        // Masks bit 1, so a context holding elements 1 and 2 (value 3 if they are
                        // combined by OR) still matches, since 3 & 1 == 1, while 3 & 4 == 0 keeps
                        // the SMS config from matching it.
                        return (loginContext.getLoginEle() & 1) == 1;
                    }

                    @Override
                    public List<? extends TriggerAction> triggerAction() {
                        // Three separate handlers for this login kind: captcha, multi-user choice
                        // and business filter, returned as a fixed-size list.
                        return Arrays.asList(
                                //验证码触发
                                new CaptchaCodeTriggerAction() {
                                    @Override
                                    public void onAction(String captchaCodeId, String captchaCodeInput) {
                                        // Rebuilds the same password login from the stored user
                                        // name, MD5 password and name flag, and adds the captcha
                                        // id and the user's captcha input.
                                        final String userName = getContext().getUserName();
                                        final String passWordMd5 = getContext().getPassWordMd5();
                                        final boolean isLoginWithUserName = getContext().getIsLoginWithUserName();
                                        // isLoginWithUserName is passed through unchanged, so the
                                        // retried attempt keeps name mode 1 or 0 as before.
                                        startMd5PwdWithCaptcha(userName, isLoginWithUserName, passWordMd5, captchaCodeInput, captchaCodeId, getCallback());
                                    }
                                },
                                //多用户触发
                                new MultiUserTriggerAction() {

                                    @Override
                                    public void onAction(MultiUserBean multiUserBean) {
                                        // The user name comes from the chosen MultiUserBean rather
                                        // than the context; only the MD5 password is carried over
                                        // from the earlier attempt.
                                        final String userName = multiUserBean.getUsername();
                                        final String passWordMd5 = getContext().getPassWordMd5();
                                        startMd5PwdLogin(userName, true, passWordMd5, getCallback()); //根据多用户回来的数据，都是登录名登录
                                    }

                                },
                                //业务过滤触发
                                new BusFilterTriggerAction() {

                                    // Returns true only after it has already started a new
                                    // request; false means nothing was sent.
                                    @Override
                                    public boolean retryWithTypeName(){
                                        //获取登录状态，验证错误，重试登录
                                        if (getContext().getNameType() != 0) {
                                            // Only name mode 0 (a password login not by user name)
                                            // is retried. The retry calls startMd5PwdLogin with
                                            // true, which sets name mode 1, so a context from that
                                            // retry fails this check and the retry cannot repeat
                                            // itself.
                                            return false;
                                        }
                                        final String userName = getContext().getUserName();
                                        final String passWordMd5 = getContext().getPassWordMd5();
                                        startMd5PwdLogin(userName, true, passWordMd5, getCallback()); //普通登录状态下，登录名登录
                                        return true;
                                    }

                                    @Override
                                    public void onAction(MultiUserBean multiUserBean) {
                                        // Same handling as the multi-user action: the chosen
                                        // account's user name with the stored MD5 password, sent
                                        // as a user-name login.
                                        final String userName = multiUserBean.getUsername();
                                        final String passWordMd5 = getContext().getPassWordMd5();
                                        startMd5PwdLogin(userName, true, passWordMd5, getCallback()); //根据多用户回来的数据，都是登录名登录
                                    }

                                }
                        );
                    }

                    @Override
                    public int triggerSource() {
                        // Source id for this config; the four configs return 1, 2, 11 and 9.
                        return 1;
                    }
                },

                //短信验证码登录
                new TriggerConfig<LoginContext>() {

                    @Override
                    public boolean triggerCondition(LoginContext loginContext) {
                        // Bit 4 is set only by startSmsLogin and startSmsWithCaptcha.
                        return (loginContext.getLoginEle() & 4) == 4;
                    }

                    @Override
                    public List<? extends TriggerAction> triggerAction() {
                        return Arrays.asList(
                                //验证码触发
                                new CaptchaCodeTriggerAction() {
                                    @Override
                                    public void onAction(String captchaCodeId, String captchaCodeInput) {
                                        // Rebuilds the SMS login from the stored name flag, user
                                        // name, SMS code and code key, then adds the captcha id
                                        // and input; no password is involved.
                                        final boolean isLoginWithUserName = getContext().getIsLoginWithUserName();
                                        final String userName = getContext().getUserName();
                                        final String smsCode = getContext().getSmsCode();
                                        final String smsCodeKey = getContext().getSmsCodeKey();
                                        startSmsWithCaptcha(userName, isLoginWithUserName, smsCode, smsCodeKey, captchaCodeInput, captchaCodeId, getCallback());
                                    }
                                },
                                //多用户触发
                                new MultiUserTriggerAction() {

                                    @Override
                                    public void onAction(MultiUserBean multiUserBean) {
                                        // The chosen account replaces the user name, and the
                                        // request is sent with isLoginWithUseName true, which
                                        // gives name mode 1.
                                        final String userName = multiUserBean.getUsername();
                                        final String smsCode = getContext().getSmsCode();
                                        final String smsCodeKey = getContext().getSmsCodeKey();
                                        startSmsLogin(userName, true, smsCode, smsCodeKey, getCallback());
                                    }

                                },
                                //业务过滤触发
                                new BusFilterTriggerAction() {

                                    @Override
                                    public boolean retryWithTypeName() {
                                        if (getContext().getNameType() != 2) {
                                            // SMS attempts not made by user name carry name mode
                                            // 2, so only those are retried. The retry passes true,
                                            // giving name mode 1, which would fail this check on
                                            // its own context.
                                            return false;
                                        }
                                        final String userName = getContext().getUserName();
                                        final String smsCode = getContext().getSmsCode();
                                        final String smsCodeKey = getContext().getSmsCodeKey();
                                        startSmsLogin(userName, true, smsCode, smsCodeKey, getCallback());
                                        return true;
                                    }

                                    @Override
                                    public void onAction(MultiUserBean multiUserBean) {
                                        final String userName = multiUserBean.getUsername();
                                        final String smsCode = getContext().getSmsCode();
                                        final String smsCodeKey = getContext().getSmsCodeKey();
                                        startSmsLogin(userName, true, smsCode, smsCodeKey, getCallback());
                                    }

                                }
                        );
                    }

                    @Override
                    public int triggerSource() {
                        return 2;
                    }
                },

                //密码加短信验证码登录
                new TriggerConfig<LoginContext>(){

                    @Override
                    public boolean triggerCondition(LoginContext loginContext) {
                        // Bit 128 is set by startPwdMD5WithSmsLogin and
                        // startMd5PwdWithSmsWithCaptcha, and also by startPwdWithSmsLogin, which
                        // delegates to the first.
                        return (loginContext.getLoginEle() & 128) == 128;
                    }

                    @Override
                    public List<? extends TriggerAction> triggerAction() {
                        return Arrays.asList(
                                //验证码触发
                                new CaptchaCodeTriggerAction() {
                                    @Override
                                    public void onAction(String captchaCodeId, String captchaCodeInput) {
                                        // Carries over both factors, the MD5 password and the SMS
                                        // code with its key, along with the name flag, then adds
                                        // the captcha values.
                                        final String userName = getContext().getUserName();
                                        final String passWordMd5 = getContext().getPassWordMd5();
                                        final String smsCode = getContext().getSmsCode();
                                        final String smsCodeKey = getContext().getSmsCodeKey();
                                        final boolean isLoginWithUserName = getContext().getIsLoginWithUserName();
                                        startMd5PwdWithSmsWithCaptcha(userName, isLoginWithUserName, passWordMd5, smsCode, smsCodeKey, captchaCodeInput, captchaCodeId, getCallback());
                                    }
                                },
                                //多用户触发
                                new MultiUserTriggerAction() {

                                    @Override
                                    public void onAction(MultiUserBean multiUserBean) {
                                        final String userName = multiUserBean.getUsername();
                                        final String passWordMd5 = getContext().getPassWordMd5();
                                        final String smsCode = getContext().getSmsCode();
                                        final String smsCodeKey = getContext().getSmsCodeKey();
                                        startPwdMD5WithSmsLogin(userName, true, passWordMd5, smsCode, smsCodeKey, getCallback()); //根据多用户回来的数据，都是登录名登录
                                    }

                                },
                                //业务过滤触发
                                new BusFilterTriggerAction() {

                                    @Override
                                    public boolean retryWithTypeName(){
                                        //获取登录状态，验证错误，重试登录
                                        if (getContext().getNameType() != 2) {
                                            return false;
                                        }
                                        // Reached only for name mode 2, the value
                                        // startPwdMD5WithSmsLogin sets when the login is not by
                                        // user name; this retry passes true, so its own name mode
                                        // is 1.
                                        final String userName = getContext().getUserName();
                                        final String passWordMd5 = getContext().getPassWordMd5();
                                        final String smsCode = getContext().getSmsCode();
                                        final String smsCodeKey = getContext().getSmsCodeKey();
                                        startPwdMD5WithSmsLogin(userName, true, passWordMd5, smsCode, smsCodeKey, getCallback()); //普通登录状态下，登录名登录
                                        return true;
                                    }

                                    @Override
                                    public void onAction(MultiUserBean multiUserBean) {
                                        final String userName = multiUserBean.getUsername();
                                        final String passWordMd5 = getContext().getPassWordMd5();
                                        final String smsCode = getContext().getSmsCode();
                                        final String smsCodeKey = getContext().getSmsCodeKey();
                                        startPwdMD5WithSmsLogin(userName, true, passWordMd5, smsCode, smsCodeKey, getCallback()); //根据多用户回来的数据，都是登录名登录
                                    }

                                }
                        );
                    }

                    @Override
                    public int triggerSource() {
                        return 11;
                    }
                },

                //ykCode登录
                new TriggerConfig<LoginContext>(){

                    @Override
                    public boolean triggerCondition(LoginContext loginContext) {
                        // Bit 32 is set only by the two ykCode start methods.
                        return (loginContext.getLoginEle() & 32) == 32;
                    }

                    @Override
                    public List<? extends TriggerAction> triggerAction() {
                        // Only a captcha handler is registered, so this list gives a ykCode
                        // attempt no multi-user or business-filter retry. The explicit type
                        // argument makes singletonList yield an immutable one-element
                        // List<TriggerAction>.
                        return Collections.<TriggerAction>singletonList(
                                //验证码触发
                                new CaptchaCodeTriggerAction() {
                                    @Override
                                    public void onAction(String captchaCodeId, String captchaCodeInput) {
                                        final String userName = getContext().getUserName();
                                        final String ykCode = getContext().getYkCode();
                                        // Unlike the other handlers, this one goes through
                                        // loginCenter.getLoginModel() instead of calling the
                                        // method on this instance directly.
                                        loginCenter.getLoginModel().startYkCodeLoginWithCaptcha(userName, ykCode, captchaCodeInput, captchaCodeId, getCallback());
                                    }
                                }
                        );
                    }

                    @Override
                    public int triggerSource() {
                        return 9;
                    }
                }
        );

    }

    @Override
    public String getDescription() {
        // Returns a fixed label meaning login.
        return "登录";
    }
    
    /**
     * Starts a password login with an already hashed password. Name mode follows the flag: 1 for a
     * user-name login, otherwise 0; the password config's business-filter retry only acts on 0.
     */
    public void startMd5PwdLogin(String userName, boolean isLoginWithUserName, String passWordMd5, LoginCallback callback) {
        //data source
        context = new LoginContext(loginCenter);
        // Each start method builds its context on a new object and then sets only the fields its
        // login kind needs; bit 1 is what the password trigger config tests.
        this.context.addLoginEle(1);
        this.context.setIsLoginWithUserName(isLoginWithUserName);
        this.context.setUserName(userName);
        this.context.setPassWordMd5(passWordMd5);
        if (isLoginWithUserName) {
            this.context.setNameType(1);
        }
        else {
            this.context.setNameType(0);
        }
        // The callback is stored before request() is called, and the trigger actions pass
        // getCallback() into the next start method they call.
        this.callback = callback;
        request();
    }
    
    /**
     * Same steps as startMd5PwdLogin, with the same bit and name mode rule, but the password is
     * stored unhashed through setPassWord instead of setPassWordMd5.
     */
    public void startPwdLogin(String userName, boolean isLoginWithUseName, String passWord, LoginCallback callback) {
        //data source
        context = new LoginContext(loginCenter);
        this.context.addLoginEle(1);
        this.context.setIsLoginWithUserName(isLoginWithUseName);
        this.context.setUserName(userName);
        this.context.setPassWord(passWord);
        if (isLoginWithUseName) {
            this.context.setNameType(1);
        }
        else {
            this.context.setNameType(0);
        }
        this.callback = callback;
        request();
    }
    
    //sms
    public void startSmsLogin(String userName, boolean isLoginWithUseName, String smsCode, String smsCodeKey, LoginCallback callback) {
        //data source
        context = new LoginContext(loginCenter);
        // Bit 4 marks an SMS login; no password field is set on this context.
        this.context.addLoginEle(4);
        this.context.setIsLoginWithUserName(isLoginWithUseName);
        this.context.setUserName(userName);
        this.context.setSmsCode(smsCode);
        this.context.setSmsCodeKey(smsCodeKey);
        // SMS logins not made by user name use name mode 2 instead of 0, and 2 is the value the
        // SMS business-filter retry checks.
        if (isLoginWithUseName) {
            this.context.setNameType(1);
        }
        else {
            this.context.setNameType(2);
        }
        this.callback = callback;
        request();
    }
    
    
    //Captcha trigger this action
    public void startMd5PwdWithCaptcha(String userName, boolean isLoginWithUserName, String passWordMd5, String captchaCode, String captchaCodeId, LoginCallback callback) {
        //data source
        context = new LoginContext(loginCenter);
        // Two bits are added: 1 so the password config still matches, and 2 to mark that captcha
        // values are attached.
        this.context.addLoginEle(1);
        this.context.addLoginEle(2);
        this.context.setIsLoginWithUserName(isLoginWithUserName);
        this.context.setUserName(userName);
        this.context.setPassWordMd5(passWordMd5);
        if (isLoginWithUserName) {
            this.context.setNameType(1);
        }
        else {
            this.context.setNameType(0);
        }
        // Only the WithCaptcha variants store the captcha input and its id.
        this.context.setCaptchaCode(captchaCode);
        this.context.setCaptchaCodeId(captchaCodeId);
        this.callback = callback;
        request();
    }
    
    /**
     * Plain-password counterpart of startMd5PwdWithCaptcha, with the same bits and the same name
     * mode rule.
     */
    public void startPwdWithCaptcha(String userName, boolean isLoginWithUserName, String passWord, String captchaCode, String captchaCodeId, LoginCallback callback) {
        //data source
        context = new LoginContext(loginCenter);
        this.context.addLoginEle(1);
        this.context.addLoginEle(2);
        this.context.setIsLoginWithUserName(isLoginWithUserName);
        this.context.setUserName(userName);
        this.context.setPassWord(passWord);
        if (isLoginWithUserName) {
            this.context.setNameType(1);
        }
        else {
            this.context.setNameType(0);
        }
        this.context.setCaptchaCode(captchaCode);
        this.context.setCaptchaCodeId(captchaCodeId);
        this.callback = callback;
        request();
    }
    
    //sms
    public void startSmsWithCaptcha(String userName, boolean isLoginWithUseName, String smsCode, String smsCodeKey, String captchaCode, String captchaCodeId, LoginCallback callback) {
        //data source
        context = new LoginContext(loginCenter);
        // SMS with captcha: bits 4 and 2, and name mode 2 when the login is not by user name, as
        // in startSmsLogin.
        this.context.addLoginEle(4);
        this.context.addLoginEle(2);
        this.context.setIsLoginWithUserName(isLoginWithUseName);
        this.context.setUserName(userName);
        this.context.setSmsCode(smsCode);
        this.context.setSmsCodeKey(smsCodeKey);
        if (isLoginWithUseName) {
            this.context.setNameType(1);
        }
        else {
            this.context.setNameType(2);
        }
        this.context.setCaptchaCode(captchaCode);
        this.context.setCaptchaCodeId(captchaCodeId);
        this.callback = callback;
        request();
    }
    
    /**
     * ykCode登录
     * */
    public void startYkCodeLogin(String userName, String ykCode, LoginCallback callback) {
        //data source
        context = new LoginContext(loginCenter);
        // ykCode login takes no user-name flag: it always sets name mode 1 and never calls
        // setIsLoginWithUserName.
        this.context.addLoginEle(32);
        this.context.setNameType(1);
        this.context.setUserName(userName);
        this.context.setYkCode(ykCode);
        this.callback = callback;
        request();
    }

    /**
     * ykCode登录，带图形验证码
     * */
    public void startYkCodeLoginWithCaptcha(String userName, String ykCode, String captchaCode, String captchaCodeId, LoginCallback callback) {
        //data source
        context = new LoginContext(loginCenter);
        // Same fields as startYkCodeLogin plus bit 2 and the captcha values; the ykCode config's
        // captcha handler calls this method.
        this.context.addLoginEle(32);
        this.context.addLoginEle(2);
        this.context.setNameType(1);
        this.context.setUserName(userName);
        this.context.setYkCode(ykCode);
        this.context.setCaptchaCode(captchaCode);
        this.context.setCaptchaCodeId(captchaCodeId);
        this.callback = callback;
        request();
    }

    //密码加短信验证码登录
    public void startPwdMD5WithSmsLogin(String userName, boolean isLoginWithUserName, String passWordMd5, String smsCode, String smsCodeKey, LoginCallback callback) {
        //data source
        context = new LoginContext(loginCenter);
        // Bit 128 alone marks the combined password and SMS login; bits 1 and 4 are not set, so
        // neither the password config nor the SMS config matches it.
        this.context.addLoginEle(128);
        this.context.setIsLoginWithUserName(isLoginWithUserName);
        this.context.setUserName(userName);
        this.context.setPassWordMd5(passWordMd5);
        this.context.setSmsCode(smsCode);
        this.context.setSmsCodeKey(smsCodeKey);
        if (isLoginWithUserName) {
            this.context.setNameType(1);
        }
        else {
            // Name mode 2 here, as on the SMS paths, is what this config's business-filter retry
            // tests.
            this.context.setNameType(2);
        }
        this.callback = callback;
        request();
    }

    /**
     * Captcha variant of startPwdMD5WithSmsLogin: bits 128 and 2, the same name mode rule, and the
     * captcha values added on top.
     */
    public void startMd5PwdWithSmsWithCaptcha(String userName, boolean isLoginWithUserName, String passWordMd5,
                                        String smsCode, String smsCodeKey, String captchaCode, String captchaCodeId, LoginCallback callback) {
        //data source
        context = new LoginContext(loginCenter);
        this.context.addLoginEle(128);
        this.context.addLoginEle(2);
        this.context.setIsLoginWithUserName(isLoginWithUserName);
        this.context.setUserName(userName);
        this.context.setPassWordMd5(passWordMd5);
        this.context.setSmsCode(smsCode);
        this.context.setSmsCodeKey(smsCodeKey);
        if (isLoginWithUserName) {
            this.context.setNameType(1);
        }
        else {
            this.context.setNameType(2);
        }
        this.context.setCaptchaCode(captchaCode);
        this.context.setCaptchaCodeId(captchaCodeId);
        this.callback = callback;
        request();
    }
    public void startPwdWithSmsLogin(String userName, boolean isLoginWithUserName, String password,
                                                String smsCode, String smsCodeKey, LoginCallback callback) {
        // Hashes the plain password here. TextUtils.isEmpty is true for both null and an empty
        // string, so either becomes "" rather than going to MD5.md5; for example null gives "",
        // while "abc" gives its MD5 digest.
        String md5Pwd = TextUtils.isEmpty(password) ? "" : MD5.md5(password);
        // Delegates, so this plain-password path uses the same bit 128 and name mode rules as the
        // MD5 method.
        startPwdMD5WithSmsLogin(userName, isLoginWithUserName, md5Pwd, smsCode, smsCodeKey, callback);
    }
}
