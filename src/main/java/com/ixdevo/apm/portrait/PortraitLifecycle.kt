/*
 * Turns portrait reporting on when init data finishes loading and its portrait flag is 1; null
 * data or any other value turns it off.
 */
package com.ixdevo.apm.portrait

import android.app.Application

import com.ixdevo.apm.common.YApmLifecycle
import com.ixdevo.apm.common.model.ApmInitInfo

class PortraitLifecycle(private val application: Application) : YApmLifecycle {
    override fun onLoadDateFinish(apmInitInfo: ApmInitInfo?) {
        PortraitInitializer.enable = apmInitInfo?.portrait == 1
    }

    override fun onAgreePrivacy() {
        super.onAgreePrivacy()
    }

    override fun onCreate(application: Application) {
        super.onCreate(application)
    }
}
