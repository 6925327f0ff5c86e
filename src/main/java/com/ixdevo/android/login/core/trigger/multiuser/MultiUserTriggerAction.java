/*
 * Callback that receives the user picked from a multi-user list, and gives
 * CODE_HAVE_MORE_THAN_ONE_USER as its only trigger error code.
 */
package com.ixdevo.android.login.core.trigger.multiuser;

import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.LoginConst;
import com.ixdevo.android.login.core.trigger.TriggerAction;

import java.util.Collections;
import java.util.List;

/**
 * 多用户选择Action
 */
public abstract class MultiUserTriggerAction extends TriggerAction {

    public abstract void onAction(MultiUserBean data);

    @Override
    public List<String> getTriggerErrorCode() {
        return Collections.singletonList(LoginConst.CODE_HAVE_MORE_THAN_ONE_USER);
    }
}
