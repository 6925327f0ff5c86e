/*
 * Holds one location fix as an immutable value. Every field defaults to zero or null, so a
 * default-constructed instance reads as a failed fix through isSucc.
 */
package com.ixdevo.module.ykmap.location.data

import com.ixdevo.module.ykmap.location.cons.SdkType

/**
 * A map-SDK fix. It counts as successful when it came from an SDK with non-zero coordinates.
 */
data class LocationData(
    val longitude: Double = 0.0,
    val latitude: Double = 0.0,
    val altitude: Double = 0.0,
    val accuracy: Float = 0f,
    val gpsAccuracyStatus: Int = 0,
    val speed: Float = 0f,
    val time: String? = null,
    val country: String? = null,
    val province: String? = null,
    val city: String? = null,
    val district: String? = null,
    val addr: String? = null,
    val poiname: String? = null,
    val defaultField: String? = null,
    val sdkType: SdkType? = null,
) {
    /**
     * For example, a fix with latitude 30.5 and longitude 0.0 still fails, because a coordinate of
     * exactly 0.0 on either axis counts as no fix.
     */
    val isSucc: Boolean
        get() = sdkType != null && longitude != 0.0 && latitude != 0.0

    /**
     * address and timeDate return addr and time unchanged, giving callers second names for those
     * two fields.
     */
    val address: String?
        get() = addr

    val timeDate: String?
        get() = time
}
