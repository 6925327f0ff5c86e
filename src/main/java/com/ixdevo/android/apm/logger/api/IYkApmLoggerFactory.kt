/*
 * Class that YkApmLogger instantiates reflectively to obtain its logger implementation.
 */
package com.ixdevo.android.apm.logger.api

interface IYkApmLoggerFactory {

    fun create(): YkApmLoggerApi
}
