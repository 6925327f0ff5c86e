/*
 * Implements the logger factory by returning a new LoganImpl on each create() call.
 */
package com.ixdevo.android.apm.logger

import com.ixdevo.android.apm.logger.api.IYkApmLoggerFactory
import com.ixdevo.android.apm.logger.api.YkApmLoggerApi

class LoganLoggerFactoryImpl : IYkApmLoggerFactory {
    override fun create(): YkApmLoggerApi {
        return LoganImpl()
    }
}
