/*
 * Supplies a logger factory whose create call builds a fresh EmptyApmLoggerImpl each time, so
 * callers receive a logger that records nothing.
 */
package com.ixdevo.android.apm.logger.api.empty

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.apm.logger.api.IYkApmLoggerFactory
import com.ixdevo.android.apm.logger.api.YkApmLoggerApi

class EmptyApmLoggerFactory : IYkApmLoggerFactory {
    override fun create(): YkApmLoggerApi {
        AppMethodBeat.i(14261);
        var emptyLoggerImpl = EmptyApmLoggerImpl()
        AppMethodBeat.o(14261);
        return emptyLoggerImpl;
    }
}
