/*
 * Starts WeChat bind requests, storing a new context and the callback on the model before calling
 * the inherited request. Password binds send nameType 1 or 0 and SMS binds send 1 or 2, depending
 * on isBindWithUserName. For SMS binds the single trigger config supplies two follow-up actions:
 * choosing one of several accounts, and a bus-filter case that can retry the SMS bind with
 * nameType 1. Both actions can log in with an account's username and YK code, and that login's
 * results are forwarded to the bind callback.
 */
package com.ixdevo.android.login.core.model.bindoauth2;

import com.ixdevo.android.login.api.ApiConst;
import com.ixdevo.android.login.api.HostConst;
import com.ixdevo.android.login.bean.LoginBean;
import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.core.model.BaseModel;
import com.ixdevo.android.login.core.model.LoginThrowable;
import com.ixdevo.android.login.core.model.login.LoginCallback;
import com.ixdevo.android.login.core.trigger.TriggerAction;
import com.ixdevo.android.login.core.trigger.TriggerConfig;
import com.ixdevo.android.login.core.trigger.busfilter.BusFilterTriggerAction;
import com.ixdevo.android.login.core.trigger.multiuser.MultiUserTriggerAction;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

//绑定第三方授权识别码
public class BindOAuth2Model extends BaseModel<LoginBean, BindOAuth2Context, BindOAuth2Callback> {
    public BindOAuth2Model(LoginCenter loginCenter) {
        super(loginCenter);
    }

    @Override
    public String getUrl() {
        return HostConst.USER_CENTER.getHost() + ApiConst.BIND_OAUTH2.getUrl();
    }

    @Override
    public List<TriggerConfig<BindOAuth2Context>> getTriggerConfig() {
        return Collections.singletonList(new TriggerConfig<BindOAuth2Context>() {
            @Override
            public boolean triggerCondition(BindOAuth2Context bindOAuth2Context) {
                // Both bind methods set authType 1, so in practice this matches every SMS bind and
                // no password bind.
                return !bindOAuth2Context.getIsPwdBinding() && bindOAuth2Context.getAuthType() == 1;
            }

            @Override
            public int triggerSource() {
                return 8;
            }

            @Override
            public List<? extends TriggerAction> triggerAction() {
                return Arrays.asList(
                        new MultiUserTriggerAction() {
                            @Override
                            public void onAction(MultiUserBean multiUserBeans) {
                                // The selected account supplies its own username and YK code,
                                // which take the place of the bind's credentials for the login.
                                final String userName = multiUserBeans.getUsername();
                                final String ykCode = multiUserBeans.getYkcode();
                                startYKCodeLogin(userName, ykCode);
                            }
                        },
                        new BusFilterTriggerAction() {
                            @Override
                            public boolean retryWithTypeName() {
                                // Re-binds only when nameType is 2. It re-binds as an SMS binding
                                // with isBindWithUserName true, so the new context gets nameType
                                // 1. Returns true only when that retry was started.
                                if (BindOAuth2Model.this.getContext().getNameType() == 2) {
                                    // All values come from the current context, which is the SMS
                                    // bind that hit the filter, so the retry reuses its SMS code,
                                    // key and auth code unchanged.
                                    String userName = BindOAuth2Model.this.getContext().getSmsUserName();
                                    String smsCode = BindOAuth2Model.this.getContext().getSmsCode();
                                    String smsCodeKey = BindOAuth2Model.this.getContext().getSmsCodeKey();
                                    String authCode = BindOAuth2Model.this.getContext().getAuthCode();
                                    final BindOAuth2Callback callback = BindOAuth2Model.this.getCallback();
                                    // The retry replaces the model's context, and because it
                                    // carries nameType 1, a further bus-filter trigger on it
                                    // returns false instead of retrying again.
                                    bindWXWithSms(userName, smsCode, smsCodeKey, true, authCode, callback);
                                    return true;
                                } else {
                                    return false;
                                }
                            }

                            @Override
                            public void onAction(MultiUserBean multiUserBeans) {
                                final String userName = multiUserBeans.getUsername();
                                final String ykCode = multiUserBeans.getYkcode();
                                startYKCodeLogin(userName, ykCode);
                            }
                        }
                );
            }

            //使用YK码登录
            final void startYKCodeLogin(String userName, String ykCode) {
                // Read once here, so later bind calls that replace the model's callback field do
                // not change where this login's results go.
                final BindOAuth2Callback callback = BindOAuth2Model.this.getCallback();
                // Success, trigger errors and errors from the login are each passed unchanged to
                // the bind callback, so callers see a single set of results for the bind.
                loginCenter.getLoginModel().startYkCodeLogin(userName, ykCode, new LoginCallback() {
                    @Override
                    public void onSuccess(String userName, String uatk) {
                        callback.onSuccess(userName, uatk);
                    }

                    @Override
                    public void onTriggerError(LoginThrowable throwable) {
                        callback.onTriggerError(throwable);
                    }

                    @Override
                    public void onError(LoginThrowable throwable) {
                        callback.onError(throwable);
                    }
                });
            }

        });
    }

    //绑定第三方授权识别码(密码)
    public void bindWXWithPwd(String smsUserName, String passWord, boolean isBindWithUserName, String authCode, BindOAuth2Callback callback) {
        // A new context per call discards any earlier bind's state. A password bind never sets
        // smsCode or smsCodeKey, and it never matches the trigger condition.
        context = new BindOAuth2Context(loginCenter);
        context.setAuthType(1);//微信
        context.setIsPwdBinding(true);
        context.setAuthCode(authCode);
        context.setSmsUserName(smsUserName);
        context.setPassWord(passWord);
        context.setIsBindWithUserName(isBindWithUserName);
        // nameType 0 here differs from the SMS bind's 2 for the same flag, and only nameType 2
        // allows the bus-filter retry.
        if (isBindWithUserName) {
            context.setNameType(1);
        } else {
            context.setNameType(0);
        }
        this.callback = callback;
        request();
    }

    //绑定第三方授权识别码(验证码)
    public void bindWXWithSms(String smsUserName, String smsCode, String smsCodeKey, boolean isBindWithUserName, String authCode, BindOAuth2Callback callback) {
        context = new BindOAuth2Context(loginCenter);
        context.setAuthType(1);//微信
        context.setIsPwdBinding(false);
        context.setAuthCode(authCode);
        context.setSmsUserName(smsUserName);
        context.setSmsCode(smsCode);
        context.setSmsCodeKey(smsCodeKey);
        context.setIsBindWithUserName(isBindWithUserName);
        if (isBindWithUserName) {
            context.setNameType(1);
        } else {
            // nameType 2 marks a bind that retryWithTypeName may repeat with the username flag
            // set.
            context.setNameType(2);
        }
        this.callback = callback;
        // request runs only after the context and callback are set, because the trigger actions
        // and the retry read both back from the model.
        request();
    }

    @Override
    public String getDescription() {
        return "绑定第三方授权登录";
    }
}
