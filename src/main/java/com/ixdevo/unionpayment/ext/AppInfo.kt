/*
 * Reads the package's ApplicationInfo and reports whether FLAG_DEBUGGABLE is set; the Coil and
 * Koin setup use it to choose log levels.
 */
package com.ixdevo.unionpayment.ext

import android.content.Context
import android.content.pm.ApplicationInfo
import com.tencent.matrix.trace.core.AppMethodBeat

fun Context.debuggable() : Boolean {
    AppMethodBeat.i(10213)
    val applicationInfo = applicationContext.packageManager.getApplicationInfo(packageName, 0)
    return (0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)).apply {
        AppMethodBeat.o(10213)
    }
}
