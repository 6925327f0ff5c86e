/*
 * Supplies extra log context on demand; getUserId may return null.
 */
package com.ixdevo.android.apm.logger.api

interface IExtraInfo {
    fun getUserId(): String?

}
