/*
 * Starts xCrash once APM configuration has loaded, but only if crash, custom exception or
 * automatic custom exception reporting equals 1. When crash is 1, it also calls
 * CrashUtils.postCrashData. It then copies the two custom-exception switches into
 * CrashInitializer.
 */
package com.ixdevo.apm.xcrash

import android.app.Application
import com.ixdevo.apm.common.YApmLifecycle
import com.ixdevo.apm.common.model.ApmInitInfo
import xcrash.XCrash

class CrashLifecycle(private val application: Application) : YApmLifecycle {
    override fun onAgreePrivacy() {
        super.onAgreePrivacy()
    }

    override fun onCreate(application: Application) {
        super.onCreate(application)
    }

    override fun onLoadDateFinish(apmInitInfo: ApmInitInfo?) {
        startCrash(apmInitInfo)
    }

    private fun startCrash(apmInitInfo: ApmInitInfo?) {
        // A null config, or one where none of the three switches is 1, leaves xCrash uninitialised
        // and the CrashInitializer flags unchanged.
        if ((apmInitInfo != null && apmInitInfo.crash == 1) ||
            (apmInitInfo != null && apmInitInfo.cusException == 1) ||
            (apmInitInfo != null && apmInitInfo.cusExceptionAuto == 1)
        ) {
            XCrash.init(application)

            if (apmInitInfo.crash == 1) {
                CrashUtils.postCrashData()
            }
            CrashInitializer.enableCustomCrash = apmInitInfo.cusException == 1
            CrashInitializer.enableCustomAutoCrash = apmInitInfo.cusExceptionAuto == 1
        }
    }
}
