/*
 * Base for captcha triggers: onTrigger runs the generic Trigger handling, stores the action and
 * fetches a captcha from the login center's captcha model. A fetched bean goes to the subclass
 * through notifyCaptchaCode, and both failure callbacks go to handleError. Subclasses later call
 * onAction with the captcha key and the user's code, which forwards them to the stored action.
 */
package com.ixdevo.android.login.core.trigger.captcha;

import com.ixdevo.android.login.bean.CaptchaCodeBean;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.core.model.BaseContext;
import com.ixdevo.android.login.core.model.LoginThrowable;
import com.ixdevo.android.login.core.model.captchacode.CaptchaCodeCallback;
import com.ixdevo.android.login.core.trigger.Trigger;
import com.ixdevo.android.login.core.trigger.TriggerAction;
import com.ixdevo.android.login.core.trigger.TriggerErrorHandler;

import io.reactivex.disposables.Disposable;

public abstract class CaptchaCodeTrigger extends Trigger {

    private Disposable captchaCodeDisposable;

    /**
     * Replaced on each trigger; while null, onAction reports an error instead of submitting.
     */
    private CaptchaCodeTriggerAction action;

    @Override
    public void init(LoginCenter loginCenter) {
        super.init(loginCenter);
        loginCenter.addLifeCallback(() -> {
            if (captchaCodeDisposable != null) {
                captchaCodeDisposable.dispose();
            }
        });
    }

    @Override
    public void onTrigger(BaseContext context, TriggerAction action, TriggerErrorHandler errorHandler) {
        // Base handling runs before the captcha fetch starts.
        super.onTrigger(context, action, errorHandler);

        onTransformTrigger(safeCast(context), safeCast(action));
    }

    @Override
    protected String getDescription() {
        return "图形验证码校验";
    }

    private void onTransformTrigger(CaptchaCodeTriggerData triggerData, CaptchaCodeTriggerAction triggerAction) {
        this.action = triggerAction;

        getCaptchaCode();
    }

    protected void onAction(String captchaCodeKey, String captchaCode) {
        if (action == null) {
            handleError("action为空");
        } else {
            action.onAction(captchaCodeKey, captchaCode);
        }
    }

    /**
     * 刷新图形验证码
     */
    public void getCaptchaCode() {
        // Public so subclasses can request a fresh captcha, for example when the shown one is
        // missing; each success calls notifyCaptchaCode again.
        loginCenter.getCaptchaCodeModel()
                .getCaptchaCode(new CaptchaCodeCallback() {
                    @Override
                    public void onSuccess(CaptchaCodeBean graphCodeBean) {
                        notifyCaptchaCode(graphCodeBean);
                    }

                    @Override
                    public void onTriggerError(LoginThrowable throwable) {
                        handleError(throwable);
                    }

                    @Override
                    public void onError(LoginThrowable throwable) {
                        handleError(throwable);
                    }
                });
    }

    /**
     * Receives each fetched captcha; implementations show it and later call onAction.
     */
    public abstract void notifyCaptchaCode(CaptchaCodeBean graphCodeBean);

}
