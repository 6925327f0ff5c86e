package com.ixdevo.location.core

/**
 * One location fix. locationType names the coordinate system: 1 GPS84 (WGS-84), 2 Baidu (BD-09),
 * 3 Gaode (GCJ-02).
 */
data class YKLocationData(
    val locationType: Int = YKLocationService.LOCATION_TYPE_GPS,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val address: String? = null,
    val city: String? = null,
    val cityCode: String? = null,
    val province: String? = null,
    val district: String? = null,
    val country: String? = null,
    val countryCode: String? = null,
)
