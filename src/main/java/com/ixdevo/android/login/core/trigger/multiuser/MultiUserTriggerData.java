/*
 * Trigger data that supplies the candidate users; MultiUserTrigger reports an error for a null or
 * empty array.
 */
package com.ixdevo.android.login.core.trigger.multiuser;

import androidx.annotation.Nullable;

import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.trigger.TriggerData;

/**
 * 多用户选择
 */
public interface MultiUserTriggerData extends TriggerData {

    @Nullable
    MultiUserBean[] getMultiUserBeans();

}
