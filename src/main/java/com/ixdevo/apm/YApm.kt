/*
 * Fans each APM stage out to every YApmLifecycle registered through the provider, and keeps the
 * persisted device id. Each callback runs in its own try, so one failing lifecycle does not stop
 * the rest.
 */
package com.ixdevo.apm

import android.app.Application

import com.blankj.utilcode.util.Utils
import com.ixdevo.apm.common.YApmLifecycle
import com.ixdevo.apm.common.model.ApmInitInfo
import com.ixdevo.apm.utils.ApmCache

import java.util.HashSet
import java.util.UUID

object YApm {

    @Volatile
    internal var hasInit = false

    private fun getLifeCycleList(): Set<YApmLifecycle> {
        // Until ApmInitializer.onCreate has finished, every dispatch sees an empty set.
        return if (ApmInitializer.initOnCreate) {
            apmLifecycleList
        } else {
            emptySet()
        }
    }

    /**
     * Because this is a HashSet, an equal lifecycle added twice is kept once, and call order is
     * unspecified.
     */
    internal var apmLifecycleList = HashSet<YApmLifecycle>()

    fun onCreate(application: Application) {
        Utils.init(application)
        for (lifecycle in getLifeCycleList()) {
            try {
                lifecycle.onCreate(application)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    internal fun onAgreePrivacy() {
        // Feature initializers run before the lifecycles hear of the consent.
        ApmInitializer.onAgreePrivacy()
        for (lifecycle in getLifeCycleList()) {
            try {
                lifecycle.onAgreePrivacy()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    internal fun onLoadDateFinish(apmInitData: ApmInitInfo?) {
        for (lifecycle in getLifeCycleList()) {
            try {
                lifecycle.onLoadDateFinish(apmInitData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    internal fun getDevice(): String {
        var device = ApmCache.getStr(YApmConstants.KEY_DEVICE_ID, "")
        // A null or blank cached value means a new id is made. For example, a 36-character UUID
        // minus its four dashes gives 32 characters, which are stored for later calls.
        if (device.isNullOrBlank()) {
            device = UUID.randomUUID().toString().replace("-", "")
            ApmCache.putStr(
                YApmConstants.KEY_DEVICE_ID,
                device
            )
        }
        return device
    }
}
