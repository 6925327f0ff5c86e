/*
 * BaseModel calls onSuccess only after both the request and response checks pass.
 */
package com.ixdevo.android.login.core.model;

/**
 * 业务回调：成功时拿到请求上下文；onTriggerError 为触发器（图形验证码、多用户等）流程中的错误，onError 为请求本身的错误
 */
public interface BaseCallback<Context extends BaseContext> {

    void onSuccess(Context context);

    /**
     * 默认与请求错误同样处理
     */
    default void onTriggerError(LoginThrowable throwable) {
        onError(throwable);
    }

    void onError(LoginThrowable throwable);
}
