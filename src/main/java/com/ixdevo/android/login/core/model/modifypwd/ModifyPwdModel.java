/*
 * Drives a password-change request. Each start method builds a fresh context, marks its path in
 * modifyPwdEle, stores the callback and then calls request(). getUrl joins the user-center host
 * and the modify path. Two trigger configs react to the server's answer. The config whose bit
 * matches the context supplies captcha, multi-user and filter actions, which rebuild the same
 * request with the extra data. Passwords are passed back to start methods as plain text, so the
 * new context hashes them again.
 */
package com.ixdevo.android.login.core.model.modifypwd;

import com.ixdevo.android.login.api.ApiConst;
import com.ixdevo.android.login.api.HostConst;
import com.ixdevo.android.login.bean.ModifyPwdBean;
import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.core.model.BaseModel;
import com.ixdevo.android.login.core.model.modifypwd.triggeraction.ModifyPwdBySmsBusFilterTA;
import com.ixdevo.android.login.core.trigger.TriggerAction;
import com.ixdevo.android.login.core.trigger.TriggerConfig;
import com.ixdevo.android.login.core.trigger.busfilter.BusFilterTriggerAction;
import com.ixdevo.android.login.core.trigger.captcha.CaptchaCodeTriggerAction;
import com.ixdevo.android.login.core.trigger.multiuser.MultiUserTriggerAction;
import com.ixdevo.android.login.utils.Utils;

import java.util.Arrays;
import java.util.List;

public class ModifyPwdModel extends BaseModel<ModifyPwdBean, ModifyPwdContext, ModifyPwdCallback> {

    public ModifyPwdModel(LoginCenter loginCenter) {
        super(loginCenter);
    }

    @Override
    public String getDescription() {
        return "修改密码";
    }

    @Override
    public String getUrl() {
        return HostConst.USER_CENTER.getHost() + ApiConst.MODIFY.getUrl();
    }

    /**
     * Contexts built by the start methods carry either bit 1 or bit 2, never both, so exactly one
     * config matches a given request.
     */
    @Override
    public List<TriggerConfig<ModifyPwdContext>> getTriggerConfig() {
        return Arrays.asList(
                new TriggerConfig<ModifyPwdContext>() {
                    // Matches SMS-code requests, including those that also carry captcha bit 4
                    // (modifyPwdEle 5).
                    @Override
                    public boolean triggerCondition(ModifyPwdContext context) {
                        if ((context.getModifyPwdEle() & 1) == 1) {
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public List<? extends TriggerAction> triggerAction() {
                        return Arrays.asList(
                                /** 图形验证码UI修改 **/
                                new CaptchaCodeTriggerAction() {
                                    // Repeats the SMS request with the captcha the user entered.
                                    // Every value is read into a local before the call, since a
                                    // start method swaps in a new context. newPwd is the plain
                                    // text so that the new context can hash it again.
                                    @Override
                                    public void onAction(String captchaKey, String captcha) {
                                        boolean isModifyWithUserName = ModifyPwdModel.this.getContext().getIsModifyWithUserName();
                                        String userName = ModifyPwdModel.this.getContext().getSmsUserName();
                                        String passwordOrSms = ModifyPwdModel.this.getContext().getSmsCode();
                                        String smsCodeKey = ModifyPwdModel.this.getContext().getSmsCodeKey();
                                        String newPwd = ModifyPwdModel.this.getContext().getNewPwd();
                                        ModifyPwdCallback callback = ModifyPwdModel.this.getCallback();

                                        // startSmsModifyPwdWithCaptcha sets bits 1 and 4, so the
                                        // repeated request also requires the captcha fields in
                                        // checkRequest.
                                        loginCenter.getModifyPwdModel().startSmsModifyPwdWithCaptcha(
                                                userName, isModifyWithUserName, passwordOrSms, smsCodeKey, captcha, captchaKey,
                                                newPwd, callback
                                        );
                                    }
                                },

                                /** 多用户选择UI修改 **/
                                new MultiUserTriggerAction() {
                                    // Multi-user choice is not supported on this path; the user
                                    // sees only a toast and no request is sent.
                                    @Override
                                    public void onAction(MultiUserBean multiUserBean) {
                                        Utils.showToast("未支持该功能");
                                    }
                                },

                                /** 拦截UI修改 **/
                                new ModifyPwdBySmsBusFilterTA()
                        );
                    }

                    @Override
                    public int triggerSource() {
                        return 4;
                    }
                },

                new TriggerConfig<ModifyPwdContext>() {
                    /**
                     * 触发条件：修改密码方式包含旧密码修改（2）
                     **/
                    @Override
                    public boolean triggerCondition(ModifyPwdContext context) {
                        if ((context.getModifyPwdEle() & 2) == 2) {
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public List<? extends TriggerAction> triggerAction() {
                        return Arrays.asList(
                                /** 图形验证码UI修改 **/
                                new CaptchaCodeTriggerAction() {
                                    // Rebuilds the old-password request with the captcha. pwd and
                                    // newPwd are plain text, and the start method rehashes both.
                                    @Override
                                    public void onAction(String captchaKey, String captcha) {
                                        String userName = ModifyPwdModel.this.getContext().getUserName();
                                        String pwd = ModifyPwdModel.this.getContext().getPwd();
                                        String newPwd = ModifyPwdModel.this.getContext().getNewPwd();
                                        boolean isModifyWithUserName = ModifyPwdModel.this.getContext().getIsModifyWithUserName();

                                        // This start method adds only bit 2, so checkRequest does
                                        // not ask for the captcha. getOldPwdModifyPwdParams still
                                        // sends the captcha and its key.
                                        loginCenter.getModifyPwdModel().startOldPwdModifyPwdWithCaptcha(
                                                userName, isModifyWithUserName, pwd, newPwd,
                                                captcha, captchaKey, ModifyPwdModel.this.getCallback()
                                        );
                                    }
                                },

                                /** 多用户选择UI修改 **/
                                new MultiUserTriggerAction() {
                                    @Override
                                    public void onAction(MultiUserBean multiUserBean) {
                                        Utils.showToast("未支持该功能");
                                    }
                                },

                                /** 拦截登陆UI修改 **/
                                new BusFilterTriggerAction() {
                                    // Only a request with nameType 0 is retried. The retry passes
                                    // isModifyWithUserName true, which sets nameType 1, so a
                                    // second filter answer returns false. Returning true reports
                                    // that a retry was started.
                                    @Override
                                    public boolean retryWithTypeName() {
                                        if (ModifyPwdModel.this.getContext().getNameType() != 0) {
                                            return false;
                                        }

                                        String userName = ModifyPwdModel.this.getContext().getUserName();
                                        String pwd = ModifyPwdModel.this.getContext().getPwd();
                                        String newPwd = ModifyPwdModel.this.getContext().getNewPwd();
                                        // The retry goes through startOldPwdModifyPwd, so any
                                        // captcha from the first attempt is not carried over.
                                        ModifyPwdModel.this.startOldPwdModifyPwd(
                                                userName, true, pwd, newPwd, ModifyPwdModel.this.getCallback()
                                        );
                                        return true;
                                    }

                                    @Override
                                    public void onAction(MultiUserBean multiUserBean) {
                                        Utils.showToast("未支持该功能");
                                    }
                                }
                        );
                    }

                    @Override
                    public int triggerSource() {
                        return 6;
                    }
                }
        );
    }

    /**
     * Old-password path without captcha: nameType becomes 1 when changing by user name and 0
     * otherwise. The context and callback are replaced before request() runs, so an earlier
     * request's state is dropped.
     */
    public void startOldPwdModifyPwd(String userName, boolean isModifyWithUserName, String pwd, String newPwd,
                                     ModifyPwdCallback callback) {
        this.context = new ModifyPwdContext(loginCenter);
        this.context.addModifyPwdEle(2);
        this.context.setIsModifyWithUserName(isModifyWithUserName);
        this.context.setUserName(userName);
        // setPwd and setNewPwd also fill the MD5 fields that the parameter builder reads.
        this.context.setPwd(pwd);
        this.context.setNewPwd(newPwd);

        if (isModifyWithUserName) {
            this.context.setNameType(1);
        }else {
            this.context.setNameType(0);
        }
        this.callback = callback;
        // request() runs last so it sees the finished context and the new callback.
        request();
    }

    /**
     * Same as startOldPwdModifyPwd, plus the captcha value and key, which getOldPwdModifyPwdParams
     * places in the request.
     */
    public void startOldPwdModifyPwdWithCaptcha(String userName, boolean isModifyWithUserName, String pwd, String newPwd,
                                     String captcha, String captchaKey, ModifyPwdCallback callback) {
        this.context = new ModifyPwdContext(loginCenter);
        this.context.addModifyPwdEle(2);
        this.context.setIsModifyWithUserName(isModifyWithUserName);
        this.context.setUserName(userName);
        this.context.setPwd(pwd);
        this.context.setNewPwd(newPwd);
        this.context.setCaptchaCode(captcha);
        this.context.setCaptchaCodeId(captchaKey);

        if (isModifyWithUserName) {
            this.context.setNameType(1);
        }else {
            this.context.setNameType(0);
        }
        this.callback = callback;
        request();
    }

    /**
     * SMS path: nameType becomes 1 for a user name and 2 otherwise. An empty newPwd makes the
     * request send newType 0, so no password is changed.
     */
    public void startSmsModifyPwd(String smsUserName, boolean isModifyWithUserName, String smsCode, String smsCodeKey, String newPwd,
                                  ModifyPwdCallback callback) {
        this.context = new ModifyPwdContext(loginCenter);
        this.context.addModifyPwdEle(1);
        this.context.setIsModifyWithUserName(isModifyWithUserName);
        this.context.setSmsUserName(smsUserName);
        this.context.setSmsCode(smsCode);
        this.context.setSmsCodeKey(smsCodeKey);
        this.context.setNewPwd(newPwd);

        if (isModifyWithUserName) {
            this.context.setNameType(1);
        }else {
            this.context.setNameType(2);
        }
        this.callback = callback;
        request();
    }

    /**
     * Argument order differs from startOldPwdModifyPwdWithCaptcha: captcha and its key come before
     * newPwd here.
     */
    public void startSmsModifyPwdWithCaptcha(String smsUserName, boolean isModifyWithUserName, String smsCode, String smsCodeKey,
                                             String captcha, String captchaKey, String newPwd, ModifyPwdCallback callback) {
        this.context = new ModifyPwdContext(loginCenter);
        this.context.addModifyPwdEle(1);
        // Bits 1 and 4 give modifyPwdEle 5, so SMS parameters are sent and checkRequest also
        // requires the captcha code and id.
        this.context.addModifyPwdEle(4);
        this.context.setIsModifyWithUserName(isModifyWithUserName);
        this.context.setSmsUserName(smsUserName);
        this.context.setSmsCode(smsCode);
        this.context.setSmsCodeKey(smsCodeKey);
        this.context.setNewPwd(newPwd);
        this.context.setCaptchaCode(captcha);
        this.context.setCaptchaCodeId(captchaKey);

        // Same nameType rule as startSmsModifyPwd: 1 for a user name, 2 otherwise.
        if (isModifyWithUserName) {
            this.context.setNameType(1);
        }else {
            this.context.setNameType(2);
        }
        this.callback = callback;
        request();
    }
}
