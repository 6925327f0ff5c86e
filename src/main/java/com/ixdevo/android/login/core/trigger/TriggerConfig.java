/*
 * Pairs a trigger source number with its actions and, through ITriggerCondition, a context
 * predicate deciding whether to fire.
 */
package com.ixdevo.android.login.core.trigger;

import com.ixdevo.android.login.core.model.BaseContext;

import java.util.List;

/**
 * 触发配置信息, TriggerSource - 触发来源, 如网络请求 errorCode
 */
public abstract class TriggerConfig<Context extends BaseContext> implements ITriggerCondition<Context> {

    public abstract int triggerSource();

    public abstract List<? extends TriggerAction> triggerAction();
}
