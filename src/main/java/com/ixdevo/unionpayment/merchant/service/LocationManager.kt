/*
 * Keeps one shared cached location fix. startLocation either reuses that fix or requests a new
 * one, records the time, and passes the result to the callback. The getter hides any fix older
 * than a minute. getLatitude and getLongitude read through that getter, so once the fix expires
 * they format 0.
 */
package com.ixdevo.unionpayment.merchant.service

import com.blankj.utilcode.util.Utils
import com.ixdevo.location.core.YKLocationData
import com.ixdevo.location.core.YKLocationService
import com.ixdevo.location.core.ext.requestYKSimpleLocation
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object LocationManager {
    val TAG = LocationManager::class.java.simpleName

    private var lastTime = 0L

    // A location older than one minute is treated as unavailable
    var ykLocationData: YKLocationData? = null
        get() {
            if (System.currentTimeMillis() - lastTime > 60 * 1000){
                return null
            } else {
                return field
            }
        }

    init {
        YKLocationService.coorType = 1
    }

    fun startLocation(useCache: Boolean = false, action: (YKLocationData?) -> Unit = {}) {
        if (useCache && ykLocationData != null) {
            action(ykLocationData)
            return
        }

        Utils.getApp().requestYKSimpleLocation { result ->
            ykLocationData = result.getOrNull()
            // The time is stamped even when the request fails, and the line above has already set
            // the fix to null, so a failure also clears any earlier fix.
            lastTime = System.currentTimeMillis()
            action(ykLocationData)
        }
    }

    fun getLatitude(): String {
        // Locale.US fixes the decimal separator to a dot. The pattern keeps up to six fraction
        // digits and drops trailing zeros, so 31.2300001 becomes 31.23.
        val df = DecimalFormat("0.######", DecimalFormatSymbols.getInstance(Locale.US))
        return df.format(ykLocationData?.latitude?:0)
    }

    fun getLongitude(): String {
        val df = DecimalFormat("0.######", DecimalFormatSymbols.getInstance(Locale.US))
        return df.format(ykLocationData?.longitude?:0)
    }

}
