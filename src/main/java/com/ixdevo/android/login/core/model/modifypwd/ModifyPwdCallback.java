/*
 * Adapts the generic context success callback so subclasses receive only the parsed
 * password-change response bean.
 */
package com.ixdevo.android.login.core.model.modifypwd;

import com.ixdevo.android.login.bean.ModifyPwdBean;
import com.ixdevo.android.login.core.model.BaseCallback;

public abstract class ModifyPwdCallback implements BaseCallback<ModifyPwdContext> {

    @Override
    public void onSuccess(ModifyPwdContext context) {
        onSuccess(context.getResponseBean());
    }

    public abstract void onSuccess(ModifyPwdBean bean);
}
