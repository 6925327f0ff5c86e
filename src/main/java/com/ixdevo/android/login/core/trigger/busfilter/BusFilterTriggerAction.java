/*
 * Business-filter action bound only to LoginConst.CODE_TO_BUSINESS_FILTER; onAction receives the
 * chosen user.
 */
package com.ixdevo.android.login.core.trigger.busfilter;

import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.LoginConst;
import com.ixdevo.android.login.core.trigger.TriggerAction;

import java.util.Collections;
import java.util.List;

public abstract class BusFilterTriggerAction extends TriggerAction {

    public abstract void onAction(MultiUserBean multiUserBean);

    /**
     * Consulted when the filter finds no users; returning false makes the trigger report the
     * not-found error.
     */
    public abstract boolean retryWithTypeName();

    @Override
    public List<String> getTriggerErrorCode() {
        return Collections.singletonList(LoginConst.CODE_TO_BUSINESS_FILTER);
    }
}
