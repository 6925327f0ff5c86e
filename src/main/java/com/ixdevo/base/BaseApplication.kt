/*
 * Application base class that starts the APM layer, then runs the framework's onCreate, then
 * stores itself in the static INSTANCE field for global access.
 */
package com.ixdevo.base

import android.annotation.SuppressLint
import android.app.Application
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.ApmInitializer

@Suppress("DEPRECATION")
open class BaseApplication : Application() {

    companion object {

        @Deprecated(message = "Use Utils.getApp() instead", replaceWith = ReplaceWith("Utils.getApp()", "import com.blankj.utilcode.util.Utils"))
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        lateinit var INSTANCE: Application
    }

    override fun onCreate() {
        AppMethodBeat.i(9062);
        // This runs before INSTANCE is assigned, so code reached from here that reads the lateinit
        // INSTANCE would throw.
        ApmInitializer.onCreate("APM_APP_ID", "", false,this)
        super.onCreate()
        INSTANCE = this
        AppMethodBeat.o(9062);
    }

}
