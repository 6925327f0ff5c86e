/*
 * Holds shared location helpers as a singleton: provider and permission checks run before a
 * request, a settings launcher, reverse geocoding, and an in-memory cache of the last accepted
 * fix. The cache has two slots. One holds fixes from any dispatcher, and the other holds only
 * fixes from dispatchers that are not YKSystemLocationDispatcher. getLastLocation reads the system
 * slot for a system dispatcher and the other slot otherwise. coorType is read by the system
 * dispatcher to choose which coordinate conversion to apply. The cache fields are plain vars with
 * no synchronization.
 */
package com.ixdevo.location.core

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import java.io.IOException

private const val TAG = "YKLocationService"

object YKLocationService {
    /**
     * Holds one of the three LOCATION_TYPE constants; the GPS value leaves system coordinates
     * unconverted.
     */
    @YKGPSType
    var coorType = LOCATION_TYPE_GPS

    /**
     * Entry point for callers: set a factory on the returned Builder if needed, then call create
     * and request.
     */
    fun requestLocation(context: Context): YKLocationRequest.Builder {
        return YKLocationRequest.Builder(context)
    }

    internal fun saveLocationCache(dispatcher: IYKLocationDispatcher, result: YKLocationData) {

        // The system slot is written for every dispatcher type.
        lastSimpleLocationData.saveTime = System.currentTimeMillis()
        lastSimpleLocationData.ykLocationData = result

        if (dispatcher !is YKSystemLocationDispatcher) {
            lastLocationData.saveTime = System.currentTimeMillis()
            lastLocationData.ykLocationData = result
        }

    }

    internal fun getLastLocation(
            cacheExpiredTime: Int = -1,
            dispatcher: IYKLocationDispatcher
    ): YKLocationData? {
        // Example: with an expiry of 10000, a fix saved 4000 ms ago is returned and one saved
        // 12000 ms ago gives null. The default of -1 fails for any non-negative age, so that call
        // returns null.
        return (if (dispatcher is YKSystemLocationDispatcher) lastSimpleLocationData else lastLocationData)
                .takeIf {
                    cacheExpiredTime > System.currentTimeMillis() - it.saveTime
                }?.ykLocationData
    }


    fun isLocServiceEnable(context: Context): Boolean {
        val locationManager: LocationManager = context
                .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps: Boolean = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network: Boolean = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Either GPS or network being enabled counts as available.
        return gps || network
    }

    fun openLocationSetting(context: Context) {
        val intent = Intent()
        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS

        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        try {
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            // Falls back to the general settings screen when the location settings screen cannot
            // be opened; a second failure is only printed.
            intent.action = Settings.ACTION_SETTINGS
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun checkLocationPermission(context: Context): Boolean {

        // Granting either the coarse or the fine permission is enough.
        return (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
        )
                == PackageManager.PERMISSION_GRANTED)
    }

    @SuppressLint("NewApi")
    private fun openLocationServer(context: Activity) {
        val intent = Intent()
        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
    }

    fun getAddress(
            context: Context,
            latitude: Double,
            longitude: Double
    ): Address? {
        // getFromLocation asks for at most one result and blocks the calling thread during the
        // lookup. Only IOException is caught here; other exceptions propagate.
        val geocoder = Geocoder(context)
        return try {
            val addresses =
                    geocoder.getFromLocation(latitude, longitude, 1)
            addresses?.firstOrNull()
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Both slots start with saveTime 0 and no data, so reads return null until the first save.
     */
    private var lastSimpleLocationData = YKLocationDataCache(0L, null)
    private var lastLocationData = YKLocationDataCache(0L, null)

    const val LOCATION_TYPE_GPS = 1
    const val LOCATION_TYPE_BAIDU = 2
    const val LOCATION_TYPE_GAODE = 3
}
