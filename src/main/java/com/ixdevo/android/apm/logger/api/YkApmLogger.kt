/*
 * Global access point that chooses the logger implementation. Once init has received a factory
 * class, getApi lazily instantiates that class and returns the logger it creates. Without a
 * factory, getApi returns a logger from EmptyApmLoggerFactory. Each logger is created once, on
 * first use, and reused afterwards.
 */
package com.ixdevo.android.apm.logger.api

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.apm.logger.api.empty.EmptyApmLoggerFactory

object YkApmLogger {

    /**
     * The factory class needs a public no-arg constructor, and the !! throws if sFactory is null.
     * Once this is built, a later init with another class does not replace it.
     */
    private val apiInstance: YkApmLoggerApi by lazy {
        AppMethodBeat.i(14191)
        val api = (sFactory?.newInstance()?.create())!!
        AppMethodBeat.o(14191)
        api
    }

    private val apiInstanceEmpty: YkApmLoggerApi by lazy {
        AppMethodBeat.i(14210)
        val api = EmptyApmLoggerFactory().create()
        AppMethodBeat.o(14210)
        api
    }

    private var sFactory: Class<out IYkApmLoggerFactory>? = null

    @JvmStatic
    fun init(factory: Class<out IYkApmLoggerFactory>? = null) {
        sFactory = factory
    }

    @JvmStatic
    fun getApi(): YkApmLoggerApi {
        AppMethodBeat.i(14244);
        if (sFactory == null) {
            val instanceEmpty = apiInstanceEmpty
            AppMethodBeat.o(14244);
            return instanceEmpty
        }
        val instance = apiInstance
        AppMethodBeat.o(14244);
        return instance
    }
}
