/*
 * Base for each user-center request: a subclass supplies the address, the description, the trigger
 * configuration and a context, and request sends it through the login center's HTTP engine. The
 * response is parsed into the bean type taken from the subclass's generic superclass and stored on
 * the context. A success code passes through checkResponse to onSuccess. Any other code is first
 * matched against the trigger configuration, where a caller-registered action for the same source
 * and code replaces the built-in one, and the matching trigger takes over. If nothing matches, the
 * code and message reach onError. The pending request is disposed when a newer request starts or
 * when the login center reports host destruction.
 */
package com.ixdevo.android.login.core.model;

import android.text.TextUtils;

import com.ixdevo.android.login.bean.BaseReqBean;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.core.LoginConst;
import com.ixdevo.android.login.core.trigger.Trigger;
import com.ixdevo.android.login.core.trigger.TriggerAction;
import com.ixdevo.android.login.core.trigger.TriggerConfig;
import com.ixdevo.android.login.core.trigger.TriggerErrorHandler;
import com.ixdevo.android.login.core.trigger.TriggerKey;
import com.ixdevo.android.login.core.trigger.bindoauth.BindOAuth2TriggerAction;
import com.ixdevo.android.login.core.trigger.busfilter.BusFilterTriggerAction;
import com.ixdevo.android.login.core.trigger.captcha.CaptchaCodeTriggerAction;
import com.ixdevo.android.login.core.trigger.multiuser.MultiUserTriggerAction;
import com.ixdevo.android.login.utils.GsonUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * 一类请求（登录、短信、修改密码…）的模型：发请求、解析应答；错误码命中触发配置时交给对应的触发器（图形验证码、多用户、业务过滤、绑定），
 * 否则回调错误
 */
public abstract class BaseModel<Bean extends BaseReqBean, Context extends BaseContext<Bean>, Callback extends BaseCallback<Context>> {

    /**
     * Gives access to headers, the HTTP engine, custom trigger actions and the trigger instances.
     */
    protected LoginCenter loginCenter;

    protected Context context;

    protected Callback callback;

    /**
     * Holds the request in flight so it can be cancelled by a newer request or by the host's
     * destruction.
     */
    private Disposable disposable;

    public BaseModel(LoginCenter loginCenter) {
        this.loginCenter = loginCenter;
        // Registered once per model, so destroying the host cancels its pending request and no
        // callback runs after that.
        loginCenter.addLifeCallback(() -> {
            if (disposable != null) {
                disposable.dispose();
            }
        });
    }

    public abstract String getUrl();

    public abstract String getDescription();

    /**
     * 错误码对应的触发配置，null 表示没有
     */
    public abstract List<TriggerConfig<Context>> getTriggerConfig();

    public boolean isGetRequest() {
        return false;
    }

    public boolean isCodeSuccess(String code) {
        return LoginConst.CODE_SUCCESS.equals(code);
    }

    public Context getContext() {
        return context;
    }

    public Callback getCallback() {
        return callback;
    }

    protected void request() {
        // Context and callback are captured here so that the response is handled with the ones in
        // place when the request started, even if the fields change later.
        final Context ctx = context;
        final Callback cb = callback;
        // A failed pre-check returns at once without any network call, and the error code is
        // empty.
        String checkMsg = ctx.checkRequest();
        if (!TextUtils.isEmpty(checkMsg)) {
            cb.onError(new LoginThrowable(getDescription(), "", checkMsg));
            return;
        }
        Map<String, String> headers = loginCenter.getCommonInfo().getHeaders();
        Observable<Response<String>> observable = isGetRequest()
                ? loginCenter.getHttpEngine().getRequest(getUrl(), headers, ctx.getParams())
                : loginCenter.getHttpEngine().postRequest(getUrl(), headers, ctx.getParams());
        // Only the latest request is kept, so the response of an older one is dropped.
        if (disposable != null) {
            disposable.dispose();
        }
        // The network call runs on an IO thread and every callback runs on the main thread; a
        // transport failure is reduced to the default error message.
        disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onResponse(ctx, cb, response),
                        throwable -> cb.onError(new LoginThrowable(getDescription(), "", LoginConst.ERROR_DEFAULT)));
    }

    private void onResponse(Context ctx, Callback cb, Response<String> response) {
        // A non-2xx status or an empty body is treated like a transport failure.
        if (!response.isSuccessful() || TextUtils.isEmpty(response.body())) {
            cb.onError(new LoginThrowable(getDescription(), "", LoginConst.ERROR_DEFAULT));
            return;
        }
        // The body is parsed as the first type argument, for example a model typed
        // BaseModel<SmsCodeBean, …> gets a SmsCodeBean.
        Bean bean = GsonUtils.getObject(response.body(), getBeanType());
        if (bean == null) {
            cb.onError(new LoginThrowable(getDescription(), "", LoginConst.ERROR_DEFAULT));
            return;
        }
        ctx.setResponseBean(bean);
        String code = bean.getCode();
        if (isCodeSuccess(code)) {
            String checkMsg = ctx.checkResponse();
            if (TextUtils.isEmpty(checkMsg)) {
                cb.onSuccess(ctx);
            } else {
                cb.onError(new LoginThrowable(getDescription(), "", checkMsg));
            }
            return;
        }
        if (!trigger(ctx, cb, code)) {
            // Reached when no trigger took over; an empty code is reported as "-1" along with the
            // server message.
            cb.onError(new LoginThrowable(getDescription(), TextUtils.isEmpty(code) ? "-1" : code, bean.getMsg()));
        }
    }

    /**
     * 按触发配置处理错误码，返回是否已交给触发器
     */
    private boolean trigger(Context ctx, Callback cb, String code) {
        List<TriggerConfig<Context>> configs = getTriggerConfig();
        // Without configuration or without a code there is nothing to match, so the caller reports
        // a plain error.
        if (configs == null || TextUtils.isEmpty(code)) {
            return false;
        }
        for (TriggerConfig<Context> config : configs) {
            // A configuration applies only when its condition holds for this context, which lets
            // the same code trigger different flows.
            if (!config.triggerCondition(ctx)) {
                continue;
            }
            for (TriggerAction action : config.triggerAction()) {
                // Codes are matched exactly, so each action lists every code it handles.
                if (!action.getTriggerErrorCode().contains(code)) {
                    continue;
                }
                // 使用方按 触发来源+错误码 配置的 Action 优先
                TriggerAction custom = loginCenter.getTriggerAction(new TriggerKey(config.triggerSource(), code));
                TriggerAction used = custom != null ? custom : action;
                // Initialized each time it is chosen, so a custom action gets the current login
                // center before use.
                used.init(loginCenter);
                Trigger trigger = getTrigger(used);
                // An action type without a matching trigger is skipped, and matching goes on with
                // the next action.
                if (trigger == null) {
                    continue;
                }
                trigger.onTrigger(ctx, used, new TriggerErrorHandler() {
                    @Override
                    public void onTriggerError(LoginThrowable throwable) {
                        // Errors inside the trigger flow go to onTriggerError, which calls onError
                        // unless the callback overrides it.
                        cb.onTriggerError(throwable);
                    }
                });
                // The first matching action wins, and later actions and configurations are not
                // tried.
                return true;
            }
        }
        return false;
    }

    private Trigger getTrigger(TriggerAction action) {
        if (action instanceof CaptchaCodeTriggerAction) {
            return loginCenter.getCaptchaCodeTrigger();
        }
        if (action instanceof MultiUserTriggerAction) {
            return loginCenter.getMultiUserTrigger();
        }
        if (action instanceof BusFilterTriggerAction) {
            return loginCenter.getBusFilterTrigger();
        }
        if (action instanceof BindOAuth2TriggerAction) {
            return loginCenter.getBindOAuth2Trigger();
        }
        return null;
    }

    private Type getBeanType() {
        // Walks up the superclass chain to the nearest parameterized superclass and takes its
        // first type argument, so a concrete model must extend a generic base with the bean type
        // as the first argument.
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        return ((ParameterizedType) type).getActualTypeArguments()[0];
    }
}
