/*
 * Starts the global Koin container for the Application with Android logging, the Android context,
 * properties-file support, a Koin FragmentFactory and the given modules.
 */
package com.ixdevo.unionpayment.ext

import android.app.Application
import com.tencent.matrix.trace.core.AppMethodBeat
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.fragment.koin.fragmentFactory
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.core.module.Module

fun Application.initKoin(allModules: List<Module>) {
    AppMethodBeat.i(10297)
    // startKoin allows only one global start, so a second call to initKoin fails.
    startKoin {
        AppMethodBeat.i(10296)
        AppMethodBeat.i(10295)
        // Log Koin into Android logger
        androidLogger(
            if (debuggable()) {
                Level.DEBUG
            } else {
                // Non-debuggable builds log only Koin errors.
                Level.ERROR
            }
        )
        // Reference Android context
        androidContext(this@initKoin)
        // Load properties in Koin Android
        androidFileProperties()
        // To use FragmentFactory
        fragmentFactory()
        // Load modules
        modules(allModules)
        AppMethodBeat.o(10295)
        AppMethodBeat.o(10296)
    }
    AppMethodBeat.o(10297)
}
