package com.ixdevo.apm.common

import android.app.Application
import com.ixdevo.apm.common.model.ApmInitInfo

/**
 * Only onLoadDateFinish must be implemented, and its configuration argument may be null.
 */
interface YApmLifecycle {

    /**
     * application create callback
     */
    fun onCreate(application: Application) {

    }

    /**
     * called when the APM configuration has finished loading
     */
    fun onLoadDateFinish(apmInitInfo: ApmInitInfo?)

    /**
     * after privacy agree callback
     */
    fun onAgreePrivacy() {
    }
}
