/*
 * Records HTTP success or failure events, each one keyed by a controller string.
 */
package com.ixdevo.apm.common

interface IYkUserActionHelper {

    fun writeHttpSuccessEvent(controller: String)

    fun writeHttpFailedEvent(controller: String)
}
