/*
 * Receives a location result: the data on success or an error message on failure.
 */
package com.ixdevo.module.ykmap.location.api

import com.ixdevo.module.ykmap.location.data.LocationData

interface LocationListener {

    fun onLocationSucc(locationData: LocationData)

    fun onLocationFail(err: String)

}
