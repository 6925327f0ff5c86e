/*
 * Runs the third-party authorization login and attaches one trigger config that handles follow-up
 * cases when authType is 1. startWxLogin replaces the model's context and callback, then calls the
 * inherited request(). The trigger actions resolve a chosen account by switching to a ykcode login
 * through loginCenter's login model, and they forward its success and errors to the OAuth2
 * callback. The bus-filter action can also restart startWxLogin with the same auth code and
 * nameType 2.
 */
package com.ixdevo.android.login.core.model.loginoauth2;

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

/**
 * @desc 第三方授权登录
 */
public class LoginOAuth2Model extends BaseModel<LoginBean, LoginOAuth2Context, LoginOAuth2Callback> {

    public LoginOAuth2Model(LoginCenter loginCenter) {
        super(loginCenter);
    }

    @Override
    public String getUrl() {
        return HostConst.USER_CENTER.getHost() + ApiConst.LOGIN_OAUTH2.getUrl();
    }

    @Override
    public String getDescription() {
        return "第三方授权登录";
    }

    @Override
    public List<TriggerConfig<LoginOAuth2Context>> getTriggerConfig() {
        // A single config, so every follow-up for this model is decided by the one condition
        // below.
        return Collections.singletonList(new TriggerConfig<LoginOAuth2Context>() {
            @Override
            public boolean triggerCondition(LoginOAuth2Context loginOAuth2Context) {
                // Only authType 1 contexts get these actions; startWxLogin always sets 1.
                return loginOAuth2Context.getAuthType() == 1;
            }

            @Override
            public List<? extends TriggerAction> triggerAction() {
                return Arrays.asList(new MultiUserTriggerAction() {
                    @Override
                    public void onAction(MultiUserBean multiUserBean) {
                        String username = multiUserBean.getUsername();
                        String ykcode = multiUserBean.getYkcode();
                        startYkCodeLogin(username, ykcode);
                    }
                }, new BusFilterTriggerAction() {
                    @Override
                    public boolean retryWithTypeName() {
                        // Returns false for any nameType other than 0; since startWxLogin sets
                        // nameType 2, a request it started is not retried again, which bounds this
                        // path to one retry.
                        if (getContext().getNameType() != 0) {
                            return false;
                        }
                        String authCode = getContext().getAuthCode();
                        // The current callback is passed on so the retry reports to the same
                        // listener, while startWxLogin replaces the context.
                        startWxLogin(authCode, getCallback());
                        return true;
                    }

                    @Override
                    public void onAction(MultiUserBean multiUserBean) {
                        String username = multiUserBean.getUsername();
                        String ykcode = multiUserBean.getYkcode();
                        startYkCodeLogin(username, ykcode);
                    }
                });
            }

            final void startYkCodeLogin(String userName, String ykcode) {
                // Captured before the ykcode login starts, so results go to this attempt's
                // callback even if the model's callback field is replaced later.
                final LoginOAuth2Callback realCallback = getCallback();
                loginCenter.getLoginModel().startYkCodeLogin(userName, ykcode, new LoginCallback() {
                    @Override
                    public void onSuccess(String userName, String uatk) {
                        realCallback.onSuccess(userName, uatk);
                    }

                    @Override
                    public void onTriggerError(LoginThrowable loginThrowable) {
                        realCallback.onError(loginThrowable);
                    }

                    @Override
                    public void onError(LoginThrowable loginThrowable) {
                        realCallback.onError(loginThrowable);
                    }
                });
            }


            @Override
            public int triggerSource() {
                return 7;
            }
        });
    }

    /**
     * @desc 微信授权登录
     */
    public void startWxLogin(String authCode, LoginOAuth2Callback callback){
        // A fresh context on each call discards the inputs and response of any earlier attempt.
        context = new LoginOAuth2Context(loginCenter);
        context.setAuthType(1);
        context.setAuthCode(authCode);
        context.setNameType(2);
        // Redirect URL and statue are sent as empty strings for this login.
        context.setRedirectUrl("");
        context.setStatue("");
        this.callback = callback;
        request();
    }
}
