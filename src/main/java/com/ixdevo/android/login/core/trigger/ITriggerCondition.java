/*
 * Predicate over a login context; returning true lets the trigger fire.
 */
package com.ixdevo.android.login.core.trigger;

import com.ixdevo.android.login.core.model.BaseContext;

/**
 * 触发条件：如果返回 True，则触发此 Trigger 否则不触发
 */
public interface ITriggerCondition<Context extends BaseContext> {

    boolean triggerCondition(Context context);
}
