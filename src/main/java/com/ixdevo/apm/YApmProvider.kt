/*
 * Implements IYApmProvider by forwarding to YApm and ApmInitializer. Lifecycles go into YApm's
 * set, and the user id comes from the configured lambda, or is null if none is set.
 */
package com.ixdevo.apm

import com.ixdevo.apm.common.IYApmProvider
import com.ixdevo.apm.common.YApmLifecycle

class YApmProvider : IYApmProvider {

    override fun addLifecycle(yApmLifecycle: YApmLifecycle) {
        YApm.apmLifecycleList.add(yApmLifecycle)
    }

    override fun getUserId(): String? {
        return ApmInitializer.apmInitData.userIdAction?.invoke()
    }

    override fun getDevice(): String {
        return YApm.getDevice()
    }
}
