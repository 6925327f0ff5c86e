package com.ixdevo.apm.common.model

class ApmInitData {
    var userIdAction: (() -> String)? = null

    /**
     * Stores the supplier without calling it; a later call replaces the earlier one.
     */
    fun userIdRepository(action: () -> String) {
        userIdAction = action
    }

}
