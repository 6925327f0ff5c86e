/*
 * Supplies a device string and a nullable user id, and registers YApmLifecycle callbacks.
 */
package com.ixdevo.apm.common

interface IYApmProvider {

    fun getDevice(): String

    fun addLifecycle(initializer: YApmLifecycle)

    fun getUserId(): String?
}
