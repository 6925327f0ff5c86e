package com.ixdevo.unionpayment.merchant.main.merchant

/**
 * Runs [next] only when the permission was granted.
 */
internal class PermissionResultHandler internal constructor(
    private val next: () -> Unit) : (Boolean) -> Unit {
    /**
     * A denied permission is dropped, and next is never called for it.
     */
    override fun invoke(granted: Boolean) {
        if (granted) {
            next()
        }
    }
}
