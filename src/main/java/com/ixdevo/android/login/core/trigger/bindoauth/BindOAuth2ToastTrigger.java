/*
 * Bind variant that never binds: every received auth code becomes an unsupported-binding error via
 * handleError.
 */
package com.ixdevo.android.login.core.trigger.bindoauth;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 检测到绑定 OAuth2 返回提示不支持
 */
public class BindOAuth2ToastTrigger extends BindOAuth2Trigger{

    @Override
    public void onTriggerBindOAuth2(String authCode) {
        AppMethodBeat.i(107558);
        handleError("未支持绑定功能");
        AppMethodBeat.o(107558);
    }
}
