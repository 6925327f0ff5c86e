/*
 * Turns Android Location and Address objects into YKLocationData, and moves YKLocationData between
 * the GPS (WGS-84), Gaode (GCJ-02) and Baidu coordinate types. Each conversion branches on
 * locationType and leaves the coordinate math to GPSConverterUtils. It then uses copy so that only
 * the type and coordinates change. A value already in the target system, or with a type no branch
 * handles, comes back as the same instance.
 */
package com.ixdevo.location.core.ext

import android.location.Address
import android.location.Location
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.location.core.GPSConverterUtils
import com.ixdevo.location.core.YKLocationData
import com.ixdevo.location.core.YKLocationService

/**
 * 将 Android 返回的Location 转换为 yklocationData
 */
fun Location.toYkLocation(): YKLocationData {
    AppMethodBeat.i(17392);
    // Only the two coordinates are passed, so every other field, locationType included, takes the
    // constructor's default.
    val yKLocationData = YKLocationData(latitude = latitude, longitude = longitude);
    AppMethodBeat.o(17392);
    return yKLocationData;
}


/**
 * 将 android 的 Address 转为 YKLocationData
 */
fun Address.toYkLocation(): YKLocationData {
    AppMethodBeat.i(17394);
    // Arguments are positional, so their order must follow the constructor. The result is tagged
    // as GPS and gets the first address line. A countryCode equal to "0" is stored as null.
    val yKLocationData = YKLocationData(
        YKLocationService.LOCATION_TYPE_GPS, latitude, longitude, getAddressLine(0), locality,
        null, adminArea, null, countryName, countryCode.takeIf { it != "0" });
    AppMethodBeat.o(17394);
    return yKLocationData;
}


/**
 * YKLocationData 坐标系 转 GPS 坐标系
 */
fun YKLocationData.toGpsData(): YKLocationData {
    AppMethodBeat.i(17396);
    // For example, a GAODE point becomes a new GPS-typed copy with converted coordinates, while a
    // GPS point falls to the else branch.
    val yKLocationData = when (locationType) {
        YKLocationService.LOCATION_TYPE_GAODE /*GCJ-02*/ -> {
            val gps = GPSConverterUtils.gcj_To_Gps84(latitude, longitude);
            // copy replaces latitude, longitude and locationType, so the other fields keep
            // their original values.
            copy(locationType = YKLocationService.LOCATION_TYPE_GPS, latitude = gps.lat, longitude = gps.lon);
        }
        YKLocationService.LOCATION_TYPE_BAIDU /*百度*/ -> {
            // Baidu coordinates go straight to WGS-84 in one call, with no stop at GCJ-02.
            val gps = GPSConverterUtils.bd09_To_Gps84(latitude, longitude);
            copy(locationType = YKLocationService.LOCATION_TYPE_GPS, latitude = gps.lat, longitude = gps.lon);
        }
        else -> {
            // GPS input and any unrecognised type return this same object, with no copy made.
            this;
        }

    };
    AppMethodBeat.o(17396);
    return yKLocationData;
}


/**
 * YKLocationData 坐标系 转 BAIDU 坐标系
 */
fun YKLocationData.toBaiduData(): YKLocationData {
    AppMethodBeat.i(17397);
    val ykLocation = when (locationType) {
        YKLocationService.LOCATION_TYPE_GAODE /*GCJ-02*/ -> {
            val gps = GPSConverterUtils.gcj02_To_Bd09(latitude, longitude);
            copy(locationType = YKLocationService.LOCATION_TYPE_BAIDU, latitude = gps.lat, longitude = gps.lon);
        }
        YKLocationService.LOCATION_TYPE_GPS /*GPS84*/ -> {
            // GPS input takes two steps: WGS-84 to GCJ-02, then that result to BD-09.
            val gcj02 = GPSConverterUtils.gps84_To_Gcj02(latitude, longitude);
            val gps = GPSConverterUtils.gcj02_To_Bd09(gcj02.lat, gcj02.lon);
            copy(locationType = YKLocationService.LOCATION_TYPE_BAIDU, latitude = gps.lat, longitude = gps.lon);
        }


        else -> {
            // Input that is already BAIDU, or of another type, is returned unchanged.
            this;
        }
    };
    AppMethodBeat.o(17397);
    return ykLocation;
}


/**
 * YKLocationData 坐标系 转 GAODE（GCJ-02） 坐标系
 */
fun YKLocationData.toGaodeData(): YKLocationData {
    AppMethodBeat.i(17398);
    val yKLocationData = when (locationType) {
        YKLocationService.LOCATION_TYPE_BAIDU /*百度*/ -> {
            val gps = GPSConverterUtils.bd09_To_Gcj02(latitude, longitude);
            copy(locationType = YKLocationService.LOCATION_TYPE_GAODE, latitude = gps.lat, longitude = gps.lon);
        }
        YKLocationService.LOCATION_TYPE_GPS /*GPS84*/ -> {
            val gcj02 = GPSConverterUtils.gps84_To_Gcj02(latitude, longitude);
            // Unlike toBaiduData, GPS reaches GCJ-02 in a single conversion.
            copy(locationType = YKLocationService.LOCATION_TYPE_GAODE, latitude = gcj02.lat, longitude = gcj02.lon);
        }
        else -> this;
    }
    AppMethodBeat.o(17398);
    return yKLocationData;
}
