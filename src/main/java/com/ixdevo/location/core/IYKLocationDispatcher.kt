package com.ixdevo.location.core

/**
 * A location source: start delivers fixes to listener until stop.
 */
interface IYKLocationDispatcher {
    var listener: OnLocationListener?

    fun start()

    fun stop()
}
