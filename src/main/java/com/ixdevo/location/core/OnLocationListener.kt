/*
 * Receives each location attempt as a Kotlin Result holding either a fix or a failure.
 */
package com.ixdevo.location.core

fun interface OnLocationListener {
    fun onLocation(result: Result<YKLocationData>)
}
