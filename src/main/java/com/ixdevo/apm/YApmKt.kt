/*
 * Public entry point that the host app calls once privacy consent is given.
 */
package com.ixdevo.apm

import com.ixdevo.apm.common.ProviderManager
import com.ixdevo.apm.common.model.ApmInitData
import com.ixdevo.apm.lifecycle.YApmActivityLifecycle
import com.ixdevo.apm.utils.ApmCache

/********************************************** YApm API Start **********************************************/

/**
[Parameter]
[builderAction]
建造者模式用于初始化一些基础变量
 */
fun initYApm(builderAction: ApmInitData.() -> Unit = {}) {
    // Does nothing unless ApmInitializer.onCreate completed, and hasInit turns any later call into
    // a no-op.
    if (ApmInitializer.initOnCreate) {
        if (!YApm.hasInit) {
            YApm.hasInit = true
            // Persisting consent lets the next onCreate enable YApm at startup.
            ApmCache.putBool(YApmConstants.KEY_AGREE_PRIVACY, true)
            // The builder fills apmInitData before it is published to ProviderManager.
            builderAction(ApmInitializer.apmInitData)
            enableYApm()
            ProviderManager.apmInitData = ApmInitializer.apmInitData
            YApm.onAgreePrivacy()
            ApmInitializer.loadApmInitInfo()
            YApmActivityLifecycle.needRePushAnaly()
        }
    }
}

/********************************************** YApm API End **********************************************/
