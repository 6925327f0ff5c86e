/*
 * Builds the upload service once, on first access; a missing factory gives null, and that null is
 * kept.
 */
package com.ixdevo.apm.portrait

import com.ixdevo.apm.common.ProviderManager

object PortraitManager {
    val portraitService: PortraitService? by lazy {
        ProviderManager.retrofitFactory?.createRetrofitService(PortraitService::class.java)
    }
}
