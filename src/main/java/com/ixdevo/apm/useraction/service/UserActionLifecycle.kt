/*
 * Ties user-action logging to the host's lifecycle. Privacy agreement and creation only defer to
 * the interface defaults, while the end of data loading starts UserActionInitializer. Logging is
 * enabled only when the loaded info reports userAction equal to 1, so a null info turns it off.
 * The user id is fetched through the provider stored by YapmUserActionInitializer.
 */
package com.ixdevo.apm.useraction.service

import android.app.Application
import android.content.Context
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.apm.logger.api.IExtraInfo
import com.ixdevo.apm.common.ProviderManager
import com.ixdevo.apm.common.YApmLifecycle
import com.ixdevo.apm.common.model.ApmInitInfo
import com.ixdevo.apm.useraction.UserActionInitializer

class UserActionLifecycle(private val context: Context) : YApmLifecycle {

    override fun onAgreePrivacy() {
        AppMethodBeat.i(38820)
        super.onAgreePrivacy()
        AppMethodBeat.o(38820)
    }

    override fun onCreate(application: Application) {
        AppMethodBeat.i(38821)
        super.onCreate(application)
        AppMethodBeat.o(38821)
    }

    override fun onLoadDateFinish(apmInitInfo: ApmInitInfo?) {
        AppMethodBeat.i(38819)
        // isTest is fixed to false here, and a missing app id is passed on as an empty string.
        UserActionInitializer.start(
            context,
            isTest = false,
            enable = apmInitInfo?.userAction == 1,
            appId = ProviderManager.appId ?: "",
            extraInfo = object : IExtraInfo {
                // Looked up on each call rather than captured once; it returns null while
                // YapmUserActionInitializer has no provider stored.
                override fun getUserId(): String? {
                    AppMethodBeat.i(38766)
                    return YapmUserActionInitializer.iyApm?.getUserId().also {
                        AppMethodBeat.o(38766)
                    }
                }

            },
        )
        AppMethodBeat.o(38819)
    }

}
