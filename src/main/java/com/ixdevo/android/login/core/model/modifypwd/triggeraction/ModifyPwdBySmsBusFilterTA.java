/*
 * Handles a bus-filter trigger for password change by SMS: when the stored name type is 0 it
 * resends the SMS password-change request using values saved in the modify-password model's
 * context, and otherwise declines the retry. Context and callback are fetched from loginCenter's
 * modify-password model on each call, so they reflect whatever that model currently holds.
 */
package com.ixdevo.android.login.core.model.modifypwd.triggeraction;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.model.modifypwd.ModifyPwdCallback;
import com.ixdevo.android.login.core.model.modifypwd.ModifyPwdContext;
import com.ixdevo.android.login.core.trigger.busfilter.BusFilterTriggerAction;
import com.ixdevo.android.login.utils.Utils;

/**
 * 描述: 名称类型为0时重新发起短信修改密码请求,其他情况toast
 *
 */
public class ModifyPwdBySmsBusFilterTA extends BusFilterTriggerAction {
    private ModifyPwdContext getContext() {
        AppMethodBeat.i(107424);
        ModifyPwdContext context = loginCenter.getModifyPwdModel().getContext();
        AppMethodBeat.o(107424);
        return context;
    }

    private ModifyPwdCallback getCallback() {
        AppMethodBeat.i(107426);
        ModifyPwdCallback callback = loginCenter.getModifyPwdModel().getCallback();
        AppMethodBeat.o(107426);
        return callback;
    }

    @Override
    public boolean retryWithTypeName() {
        AppMethodBeat.i(107428);
        // Any name type other than 0 returns false before any context field is read, so no request
        // is sent.
        if (getContext().getNameType() != 0) {
            AppMethodBeat.o(107428);
            return false;
        }
        String userName = getContext().getSmsUserName();
        String smsCode = getContext().getSmsCode();
        String smsCodeKey = getContext().getSmsCodeKey();
        String newPwd = getContext().getNewPwd();
        // Passes true as the second argument and hands over the model's own registered callback,
        // so the retried request reports to the same listener.
        loginCenter.getModifyPwdModel().startSmsModifyPwd(userName, true, smsCode, smsCodeKey, newPwd, getCallback());
        AppMethodBeat.o(107428);
        return true;
    }

    @Override
    public void onAction(MultiUserBean data) {
        AppMethodBeat.i(107430);
        // Shows a fixed toast saying the feature is not supported. The data argument is not used.
        Utils.showToast("未支持该功能");
        AppMethodBeat.o(107430);
    }
}
