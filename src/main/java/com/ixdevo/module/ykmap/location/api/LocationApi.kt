/*
 * Contract for a location SDK wrapper: set it up with a Context and options, then start, stop or
 * reset it, reporting to a registered listener.
 */
package com.ixdevo.module.ykmap.location.api

import android.content.Context

import com.ixdevo.module.ykmap.location.strategy.LoctionOption

interface LocationApi {

    fun initialize(context: Context)

    fun setLoctionOption(ykOpt: LoctionOption?)

    fun start()

    fun stop()

    fun reset()

    fun isStart(): Boolean?

    fun isinitialized(): Boolean

    fun registerListener(locationListener: LocationListener?)

    fun unregisterListener()
}
