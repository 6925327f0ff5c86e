package com.ixdevo.apm.common.model

import com.ixdevo.apm.network.model.YApmNetInfo

class ApmInitData {
    var userIdAction: (() -> String)? = null

    /** The network monitor's response keys and success codes, kept by NetExt's netInfo. */
    internal var yApmNetInfo: YApmNetInfo? = null

    /**
     * Stores the supplier without calling it; a later call replaces the earlier one.
     */
    fun userIdRepository(action: () -> String) {
        userIdAction = action
    }

}
