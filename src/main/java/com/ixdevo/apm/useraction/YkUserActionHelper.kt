/*
 * Forwards HTTP success and failure event text unchanged to the shared logger API, wrapping each
 * call in the same begin and end trace markers used across these files.
 */
package com.ixdevo.apm.useraction

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.apm.logger.api.YkApmLogger
import com.ixdevo.apm.common.IYkUserActionHelper

class YkUserActionHelper : IYkUserActionHelper {
    override fun writeHttpSuccessEvent(content: String) {
        AppMethodBeat.i(38728)
        YkApmLogger.getApi().writeHttpSuccessEvent(content)
        AppMethodBeat.o(38728)
    }

    override fun writeHttpFailedEvent(content: String) {
        AppMethodBeat.i(38730)
        YkApmLogger.getApi().writeHttpFailedEvent(content)
        AppMethodBeat.o(38730)
    }

}
