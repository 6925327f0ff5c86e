/*
 * Adapts Android LocationManager to the dispatcher interface. start registers this object for
 * updates from the best enabled provider that matches the criteria. Each update becomes
 * YKLocationData, enriched with a reverse-geocoded address at most once per 30 seconds. Between
 * geocoding calls, the previous address is reused with the new coordinates. The data is then
 * converted according to YKLocationService.coorType and handed to the current listener. stop
 * unregisters and drops the listener.
 */
package com.ixdevo.location.core

import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import com.ixdevo.location.core.ext.toBaiduData
import com.ixdevo.location.core.ext.toGaodeData
import com.ixdevo.location.core.ext.toYkLocation

private const val TAG = "SystemLocation"

/**
 * 多久才去触发geocoder的操作
 */
private const val GET_ADDRESS_OFFSET_TIME = 30 * 1000L

/**
 * No permission check is made here; YKLocationRequest checks permission before calling start.
 */
@SuppressLint("MissingPermission")
class YKSystemLocationDispatcher(context: Context, private val criteria: Criteria) :
        IYKLocationDispatcher, LocationListener {
    private var lastAddress: YKLocationData? = null
    private var lastGetAddressTime: Long = 0
    override var listener: OnLocationListener? = null
    private val context = context.applicationContext
    private val lm: LocationManager by lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    override fun start() {
        if (listener == null) return
        LogM.d(TAG, "start")
        try {
            // Removing first prevents a duplicate registration when a reused dispatcher is started
            // again.
            lm.removeUpdates(this)
            // getBestProvider may return null; the resulting NullPointerException, like a
            // SecurityException, is caught and reported as a failure.
            val bestProvider = lm.getBestProvider(criteria, true)
            // Updates are requested at most every 3000 ms and only after 10 m of movement.
            lm.requestLocationUpdates(bestProvider!!, 3000, 10f, this)
        } catch (e: Exception) {
            listener?.onLocation(Result.failure(e))
        }
    }

    override fun stop() {
        lm.removeUpdates(this)
        listener = null
    }

    override fun onLocationChanged(location: Location) {
        var ykLocationData: YKLocationData? = null
        // Example: lastGetAddressTime starts at 0, so the first update always geocodes, and an
        // update 20 s later skips geocoding.
        if (System.currentTimeMillis() - lastGetAddressTime > GET_ADDRESS_OFFSET_TIME) {
            LogM.d(TAG, "get address")
            ykLocationData = YKLocationService.getAddress(
                    context,
                    location.latitude,
                    location.longitude
            )?.toYkLocation()
            // A failed lookup stores null, so updates within the next 30 seconds fall back to raw
            // location data.
            lastAddress = ykLocationData
            lastGetAddressTime = System.currentTimeMillis()
        }
        if (ykLocationData == null) {
            LogM.d(TAG, "use last location")
            // Keeps the earlier address fields but replaces the coordinates with the current fix.
            ykLocationData = lastAddress?.copy(
                    latitude = location.latitude,
                    longitude = location.longitude
            )
        }
        LogM.d(TAG, "location:$ykLocationData")
        ykLocationData = ykLocationData ?: location.toYkLocation()
        // Any other coorType value leaves the data unchanged.
        when (YKLocationService.coorType) {
            YKLocationService.LOCATION_TYPE_BAIDU -> ykLocationData =
                    ykLocationData.toBaiduData()
            YKLocationService.LOCATION_TYPE_GAODE -> ykLocationData =
                    ykLocationData.toGaodeData()
        }
        // After stop the listener is null, so a late update is discarded.
        listener?.onLocation(Result.success(ykLocationData))
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

    override fun onProviderEnabled(provider: String) {

    }

    override fun onProviderDisabled(provider: String) {
    }

}
