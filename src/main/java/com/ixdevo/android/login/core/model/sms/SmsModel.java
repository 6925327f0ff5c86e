/*
 * Sends SMS verification codes for three purposes, each marked by an SMS code type: 1 for login, 3
 * for password change and 5 for the bind-WX flow. Each public send method builds a fresh
 * SmsContext, stores the caller's callback and calls request(). The captcha variants also set bit
 * 0x01 of smsEle and fill in the captcha code and key. The trigger configs pair a trigger source
 * number with one of these types, and their captcha actions resend to the same address through the
 * matching captcha variant, using the callback already stored.
 */
package com.ixdevo.android.login.core.model.sms;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.api.ApiConst;
import com.ixdevo.android.login.api.HostConst;
import com.ixdevo.android.login.bean.SmsCodeBean;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.core.model.BaseModel;
import com.ixdevo.android.login.core.trigger.TriggerAction;
import com.ixdevo.android.login.core.trigger.TriggerConfig;
import com.ixdevo.android.login.core.trigger.captcha.CaptchaCodeTriggerAction;

import java.util.Arrays;
import java.util.List;

public class SmsModel extends BaseModel<SmsCodeBean, SmsContext, SmsCallback> {
    public SmsModel(LoginCenter loginCenter) {
        super(loginCenter);
    }

    @Override
    public String getDescription() {
        return "发送短信";
    }

    @Override
    public String getUrl() {
        AppMethodBeat.i(107492);
        // The endpoint is the user-center host followed by the send-SMS-code path.
        String url = HostConst.USER_CENTER.getHost() + ApiConst.SEND_SMS_CODE.getUrl();
        AppMethodBeat.o(107492);
        return url;
    }

    @Override
    public List<TriggerConfig<SmsContext>> getTriggerConfig() {
        AppMethodBeat.i(107494);
        // There are three configs, one per SMS code type. Arrays.asList returns a fixed-size list,
        // so entries cannot later be added to it or removed from it.
        List<TriggerConfig<SmsContext>> triggerConfigs = Arrays.asList(
                new TriggerConfig<SmsContext>() {
                    @Override
                    public int triggerSource() {
                        // Source 5 is paired with code type 3, the password-change flow, and
                        // resends with sendModifySmsCodeWithCaptcha.
                        return 5;
                    }

                    @Override
                    public boolean triggerCondition(SmsContext ctx) {
                        AppMethodBeat.i(107451);
                        // The check reads the model's current context rather than the ctx
                        // argument, so it follows whichever send method ran last.
                        if (SmsModel.this.getContext().getSmsCodeType() == 3) {
                            AppMethodBeat.o(107451);
                            return true;
                        } else {
                            AppMethodBeat.o(107451);
                            return false;
                        }
                    }

                    @Override
                    public List<? extends TriggerAction> triggerAction() {
                        AppMethodBeat.i(107454);
                        List<? extends CaptchaCodeTriggerAction> triggerActions = Arrays.asList(
                                new CaptchaCodeTriggerAction() {
                                    @Override
                                    public void onAction(String key, String code) {
                                        AppMethodBeat.i(107447);
                                        String address = SmsModel.this.getContext().getAddress();
                                        // onAction receives key then code, but the send method
                                        // takes code then key, so the order is swapped here.
                                        // Resending through loginCenter's SMS model with this
                                        // model's stored callback lets the original caller receive
                                        // the result of the resent request.
                                        loginCenter.getSmsModel().sendModifySmsCodeWithCaptcha(address, code, key, SmsModel.this.getCallback());
                                        AppMethodBeat.o(107447);
                                    }
                                }
                        );
                        AppMethodBeat.o(107454);
                        return triggerActions;
                    }
                },
                new TriggerConfig<SmsContext>() {
                    @Override
                    public int triggerSource() {
                        // Source 3 is paired with code type 1, the login flow, and resends with
                        // sendLoginSmsCodeWithCaptcha.
                        return 3;
                    }

                    @Override
                    public boolean triggerCondition(SmsContext ctx) {
                        AppMethodBeat.i(107476);
                        if (SmsModel.this.getContext().getSmsCodeType() == 1) {
                            AppMethodBeat.o(107476);
                            return true;
                        } else {
                            AppMethodBeat.o(107476);
                            return false;
                        }
                    }

                    @Override
                    public List<? extends TriggerAction> triggerAction() {
                        AppMethodBeat.i(107477);
                        List<? extends CaptchaCodeTriggerAction> triggerActions = Arrays.asList(
                                new CaptchaCodeTriggerAction() {
                                    @Override
                                    public void onAction(String key, String code) {
                                        AppMethodBeat.i(107472);
                                        String address = SmsModel.this.getContext().getAddress();
                                        loginCenter.getSmsModel().sendLoginSmsCodeWithCaptcha(address, code, key, SmsModel.this.getCallback());
                                        AppMethodBeat.o(107472);
                                    }
                                }
                        );
                        AppMethodBeat.o(107477);
                        return triggerActions;
                    }
                },
                new TriggerConfig<SmsContext>() {
                    @Override
                    public int triggerSource() {
                        // Source 10 is paired with code type 5, the bind-WX flow, and resends with
                        // sendBindWXSmsCodeWithCaptcha.
                        return 10;
                    }

                    @Override
                    public boolean triggerCondition(SmsContext ctx) {
                        AppMethodBeat.i(107485);
                        if (SmsModel.this.getContext().getSmsCodeType() == 5) {
                            AppMethodBeat.o(107485);
                            return true;
                        } else {
                            AppMethodBeat.o(107485);
                            return false;
                        }
                    }

                    @Override
                    public List<? extends TriggerAction> triggerAction() {
                        AppMethodBeat.i(107486);
                        List<? extends CaptchaCodeTriggerAction> triggerActions = Arrays.asList(
                                new CaptchaCodeTriggerAction() {
                                    @Override
                                    public void onAction(String key, String code) {
                                        AppMethodBeat.i(107483);
                                        String address = SmsModel.this.getContext().getAddress();
                                        loginCenter.getSmsModel().sendBindWXSmsCodeWithCaptcha(address, code, key, SmsModel.this.getCallback());
                                        AppMethodBeat.o(107483);
                                    }
                                }
                        );
                        AppMethodBeat.o(107486);
                        return triggerActions;
                    }
                }
        );
        AppMethodBeat.o(107494);
        return triggerConfigs;
    }

    /**
     * 发送登录短信验证码
     */
    public void sendLoginSmsCode(String userName, SmsCallback callback) {
        AppMethodBeat.i(107496);
        // A new context replaces the previous one, so no captcha code, captcha key or smsEle flags
        // carry over from an earlier request. Address type is 2 in every send method here.
        this.context = new SmsContext(this.loginCenter);
        this.context.setAddress(userName);
        this.context.setAddressType(2);
        this.context.setSmsCodeType(1);
        // The callback is kept on the model, and the trigger actions above read it back through
        // getCallback() when they resend.
        this.callback = callback;
        this.request();
        AppMethodBeat.o(107496);
    }

    /**
     * 发送修改密码短信验证码
     */
    public void sendModifySmsCode(String userName, SmsCallback callback) {
        AppMethodBeat.i(107498);
        this.context = new SmsContext(this.loginCenter);
        this.context.setAddress(userName);
        this.context.setAddressType(2);
        // Type 3 is the value the source-5 trigger checks for, so when that trigger fires for this
        // request, its action resends through sendModifySmsCodeWithCaptcha.
        this.context.setSmsCodeType(3);
        this.callback = callback;
        this.request();
        AppMethodBeat.o(107498);
    }

    public void sendBindWXSmsCode(String userName, SmsCallback callback) {
        AppMethodBeat.i(107500);
        this.context = new SmsContext(this.loginCenter);
        this.context.setAddress(userName);
        this.context.setAddressType(2);
        // Type 5 is the value the source-10 trigger checks for.
        this.context.setSmsCodeType(5);
        this.callback = callback;
        this.request();
        AppMethodBeat.o(107500);
    }

    /**
     * 发送短信验证码,带图形验证码
     */
    public void sendLoginSmsCodeWithCaptcha(String userName, String code, String key, SmsCallback callback) {
        AppMethodBeat.i(107502);
        this.context = new SmsContext(this.loginCenter);
        // Setting bit 0x01 on the fresh context makes checkRequest return an error when the code
        // or key is empty. For example, an empty code yields the captcha-required message instead
        // of passing.
        this.context.addSmsEle(0x01);
        this.context.setAddress(userName);
        this.context.setAddressType(2);
        this.context.setCaptchaCode(code);
        this.context.setCaptchaCodeKey(key);
        this.context.setSmsCodeType(1);
        this.callback = callback;
        this.request();
        AppMethodBeat.o(107502);
    }

    /**
     * 发送短信,带图形验证码
     */
    public void sendModifySmsCodeWithCaptcha(String userName, String code, String key, SmsCallback callback) {
        AppMethodBeat.i(107503);
        this.context = new SmsContext(this.loginCenter);
        // Same flow as the login captcha variant but with type 3, so a further source-5 trigger
        // routes back to this method.
        this.context.addSmsEle(0x01);
        this.context.setAddress(userName);
        this.context.setAddressType(2);
        this.context.setCaptchaCode(code);
        this.context.setCaptchaCodeKey(key);
        this.context.setSmsCodeType(3);
        this.callback = callback;
        this.request();
        AppMethodBeat.o(107503);
    }

    public void sendBindWXSmsCodeWithCaptcha(String userName, String code, String key, SmsCallback callback) {
        AppMethodBeat.i(107504);
        this.context = new SmsContext(this.loginCenter);
        // Same captcha flow with type 5, so a further source-10 trigger routes back to this
        // method.
        this.context.addSmsEle(0x01);
        this.context.setAddress(userName);
        this.context.setAddressType(2);
        this.context.setCaptchaCode(code);
        this.context.setCaptchaCodeKey(key);
        this.context.setSmsCodeType(5);
        this.callback = callback;
        this.request();
        AppMethodBeat.o(107504);
    }
}
