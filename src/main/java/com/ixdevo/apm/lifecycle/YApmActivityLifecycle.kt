/*
 * Tracks started activities to detect when the main process returns to the foreground, then
 * uploads user analytics on a background coroutine. If APM is disabled at that moment, a flag is
 * set instead, and needRePushAnaly later sends that one deferred upload.
 */
package com.ixdevo.apm.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.ixdevo.apm.ApmInitializer
import com.ixdevo.apm.common.utils.ProcessUtil
import com.ixdevo.apm.service.RetrofitServiceFactoryV1
import com.ixdevo.coroutine.utils.CoroutineUtils

object YApmActivityLifecycle : Application.ActivityLifecycleCallbacks {
    /**
     * Computed once on first access of the object, so ApmInitializer.context must already be set.
     */
    private val isMainProcess: Boolean = ProcessUtil.isInMainProcess(ApmInitializer.context)

    /**
     * Incremented on start and decremented on stop; for example, A starts (0→1, upload), B starts
     * (1→2, nothing), A stops (2→1).
     */
    private var activityCount = 0
    private var needRePush = false

    @JvmStatic
    fun register(application: Application) {
        // Unregistering first keeps repeated register calls from adding the callback twice.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Sends the deferred upload at most once, then clears the flag.
     */
    fun needRePushAnaly() {
        if (needRePush) {
            pushUserAnaly()
            needRePush = false
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // Post-increment tests the value before counting this activity.
        if (activityCount++ == 0 && isMainProcess) {
            // APP 回到前台
            if (ApmInitializer.isEnable) {
                // 开启APM，上传埋点
                pushUserAnaly()
            } else {
                // APM未启用，此时仅设置标志
                needRePush = true
            }
        }
    }

    private fun pushUserAnaly() {
        CoroutineUtils.doBackground {
            // Failures are swallowed, so a failed upload is neither retried nor flagged for later.
            runCatching {
                RetrofitServiceFactoryV1.apmService.uploadUserAnaly()
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        activityCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
