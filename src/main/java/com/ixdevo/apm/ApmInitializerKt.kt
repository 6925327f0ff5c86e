/*
 * Turns on the enabled flag kept by ApmInitializer, used by both startup and initYApm.
 */
package com.ixdevo.apm

internal fun enableYApm() {
    ApmInitializer.isEnable = true
}
