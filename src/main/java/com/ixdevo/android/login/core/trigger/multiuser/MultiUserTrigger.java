/*
 * Checks the user list that arrives with a trigger and hands it to the subclass through
 * notifyMultiUser. It keeps the cast action and later routes the user the subclass reports to that
 * MultiUserTriggerAction.
 */
package com.ixdevo.android.login.core.trigger.multiuser;

import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.model.BaseContext;
import com.ixdevo.android.login.core.trigger.Trigger;
import com.ixdevo.android.login.core.trigger.TriggerAction;
import com.ixdevo.android.login.core.trigger.TriggerErrorHandler;

/**
 * 多用户选择
 */
public abstract class MultiUserTrigger extends Trigger {

    protected MultiUserTriggerAction action;

    @Override
    public void onTrigger(BaseContext context, TriggerAction action, TriggerErrorHandler errorHandler) {
        super.onTrigger(context, action, errorHandler);
        onTransformTrigger((MultiUserTriggerData) safeCast(context), (MultiUserTriggerAction) safeCast(action));
    }

    public void onTransformTrigger(MultiUserTriggerData data, MultiUserTriggerAction action) {
        // A null data object, a null array or an empty array all end in handleError and return. In
        // those cases notifyMultiUser is not called and action is not updated.
        if (data == null || data.getMultiUserBeans() == null || data.getMultiUserBeans().length == 0) {
            handleError("可选择的用户数量为0");
            return;
        }
        notifyMultiUser(data.getMultiUserBeans());
        this.action = action;
    }

    /**
     * 通知UI层
     *
     * @param multiUserBeans
     */
    public abstract void notifyMultiUser(MultiUserBean[] multiUserBeans);

    protected void onAction(MultiUserBean data) {
        // onAction depends on onTransformTrigger having stored an action; with none, the choice is
        // reported through handleError instead.
        if (action == null) {
            handleError("action为空");
        } else {
            action.onAction(data);
        }
    }

    @Override
    protected String getDescription() {
        return "多用户选择";
    }
}
