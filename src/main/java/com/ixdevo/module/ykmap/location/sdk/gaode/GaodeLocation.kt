/*
 * Wraps one AMapLocationClient in a process-wide singleton behind LocationApi. initialize must run
 * before start, and it creates the client only once. start applies an option with once-location
 * set and begins a request. The client's callback goes to onLocation. On success it stores a
 * LocationData in mLocationData, passes it to the registered listener and stops the client. On
 * failure it clears the stored data and reports a message. The option, the last fix and the
 * listener are shared mutable fields, and only initialize is synchronized.
 */
package com.ixdevo.module.ykmap.location.sdk.gaode

import android.annotation.SuppressLint
import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.ixdevo.module.ykmap.location.api.LocationApi
import com.ixdevo.module.ykmap.location.api.LocationListener
import com.ixdevo.module.ykmap.location.cons.AccuracyMode
import com.ixdevo.module.ykmap.location.cons.SdkType
import com.ixdevo.module.ykmap.location.data.LocationData
import com.ixdevo.module.ykmap.location.strategy.LoctionOption
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Gaode (AMap) location, the counterpart of BaiduLocation: one fix per start, then it stops.
 */
object GaodeLocation : LocationApi {

    /**
     * Holds a client built from the application context. Null means initialize has not run or the
     * construction threw.
     */
    @SuppressLint("StaticFieldLeak")
    var mLocationClient: AMapLocationClient? = null

    /**
     * Reading falls back to LoctionOption.defaultOpt while the field is null, so reset returns to
     * the default option rather than to none.
     */
    var mLoctionOption: LoctionOption? = null
        get() = field ?: LoctionOption.defaultOpt
    var mLocationData: LocationData? = null
    var mLocationListener: LocationListener? = null

    @Synchronized
    override fun initialize(context: Context) {
        // A second initialize keeps the existing client and only stops any request in progress.
        if (isinitialized()) {
            mLocationClient?.stopLocation()
            return
        }
        // Any exception from the privacy calls or the constructor leaves the client null.
        // isinitialized then stays false, a later initialize tries again, and start meanwhile
        // fails on the !! and reports that failure through the listener.
        mLocationClient = try {
            // The privacy consent was given before location is used (the app asks on first start).
            AMapLocationClient.updatePrivacyShow(context.applicationContext, true, true)
            AMapLocationClient.updatePrivacyAgree(context.applicationContext, true)
            AMapLocationClient(context.applicationContext)
        } catch (e: Exception) {
            null
        }
        // The listener is set once per client. Every fix the SDK delivers passes through
        // onLocation.
        mLocationClient?.setLocationListener { location -> onLocation(location) }
    }

    private fun onLocation(location: AMapLocation?) {
        // A null location, a non-zero error code, or either coordinate exactly 0.0 counts as
        // failure. The message carries the error code and info, which print as null when the
        // location itself is null.
        if (location == null || location.errorCode != 0 || location.longitude == 0.0 || location.latitude == 0.0) {
            mLocationData = null
            mLocationListener?.onLocationFail("高德定位失败: ${location?.errorCode} ${location?.errorInfo}")
        } else {
            // time is formatted from the fix's epoch milliseconds as yyyy-MM-dd HH:mm:ss in the
            // default time zone. sdkType is set here, so isSucc holds for every stored fix.
            mLocationData = LocationData(
                longitude = location.longitude,
                latitude = location.latitude,
                altitude = location.altitude,
                accuracy = location.accuracy,
                gpsAccuracyStatus = location.gpsAccuracyStatus,
                speed = location.speed,
                time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(location.time)),
                country = location.country,
                province = location.province,
                city = location.city,
                district = location.district,
                addr = location.address,
                poiname = location.poiName,
                defaultField = "",
                sdkType = SdkType.Gaode
            )
            mLocationListener?.onLocationSucc(mLocationData!!)
            // Stopping after each success means each start delivers at most one fix, in line with
            // setOnceLocation in getOption.
            stop()
        }
    }

    override fun setLoctionOption(ykOpt: LoctionOption?) {
        mLoctionOption = ykOpt
    }

    override fun registerListener(locationListener: LocationListener?) {
        this.mLocationListener = locationListener
    }

    override fun unregisterListener() {
        this.mLocationListener = null
    }

    override fun isinitialized(): Boolean {
        return mLocationClient != null
    }

    override fun start() {
        try {
            // The option is rebuilt on every start, so setLoctionOption affects the next start and
            // not a running request.
            mLocationClient!!.setLocationOption(getOption())
            mLocationClient!!.startLocation()
        } catch (e: Exception) {
            mLocationListener?.onLocationFail("onLocationFail Exception: $e")
        }
    }

    override fun stop() {
        try {
            // Calling stop before a successful initialize throws on the !!. The exception is
            // caught and reported to the listener as a failure.
            if (mLocationClient!!.isStarted) {
                mLocationClient!!.stopLocation()
            }
        } catch (e: Exception) {
            mLocationListener?.onLocationFail("onLocationFail Exception: $e")
        }
    }

    /**
     * The registered listener survives reset; only the option and the last fix are cleared.
     */
    override fun reset() {
        stop()
        mLoctionOption = null
        mLocationData = null
    }

    /**
     * Returns null, not false, when there is no client.
     */
    override fun isStart(): Boolean? {
        return mLocationClient?.isStarted
    }

    /**
     * A missing option, or a missing field in it, defaults to high accuracy with address lookup
     * on.
     */
    private fun getOption(): AMapLocationClientOption {
        return AMapLocationClientOption()
            .setLocationMode((mLoctionOption?.accuracyMode ?: AccuracyMode.Hight_Accuracy).gaodeMode)
            .setNeedAddress(mLoctionOption?.isNeedAddress ?: true)
            .setOnceLocation(true)
    }
}
