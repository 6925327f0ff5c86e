/*
 * Converts latitude/longitude between the three systems with closed-form formulas. WGS-84 and
 * GCJ-02 differ by an offset from delta, added in one direction and subtracted in the other, but
 * only inside a rectangular box around China. GCJ-02 and BD-09 differ by a small polar-coordinate
 * distortion plus fixed shifts. BD-09 to WGS-84 chains both conversions, and every result is a Gps
 * with latitude first.
 */
package com.ixdevo.location.core

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Conversions between WGS-84 (GPS84), GCJ-02 (Gaode) and BD-09 (Baidu) coordinates.
 * Points outside China are returned unchanged by the GCJ-02 offset.
 */
object GPSConverterUtils {

    class Gps(val lat: Double, val lon: Double) {
        override fun toString(): String = "$lat,$lon"
    }

    private const val PI = 3.1415926535897932384626
    private const val X_PI = 3.14159265358979324 * 3000.0 / 180.0
    /**
     * A and EE are the ellipsoid's semi-major axis in metres and its eccentricity squared, used by
     * delta to turn the offset into degrees.
     */
    private const val A = 6378245.0
    private const val EE = 0.00669342162296594323

    fun gps84_To_Gcj02(lat: Double, lon: Double): Gps {
        if (outOfChina(lat, lon)) {
            return Gps(lat, lon)
        }
        val d = delta(lat, lon)
        return Gps(lat + d.lat, lon + d.lon)
    }

    /**
     * The offset is computed at the GCJ-02 point itself rather than at the unknown WGS-84 one, so
     * this is a one-step approximation.
     */
    fun gcj_To_Gps84(lat: Double, lon: Double): Gps {
        if (outOfChina(lat, lon)) {
            return Gps(lat, lon)
        }
        val d = delta(lat, lon)
        return Gps(lat - d.lat, lon - d.lon)
    }

    fun gcj02_To_Bd09(ggLat: Double, ggLon: Double): Gps {
        // Treats (lon, lat) as a point in the plane and nudges its radius and angle by terms in
        // X_PI. The result is then shifted by 0.006 in latitude and 0.0065 in longitude.
        val z = sqrt(ggLon * ggLon + ggLat * ggLat) + 0.00002 * sin(ggLat * X_PI)
        val theta = atan2(ggLat, ggLon) + 0.000003 * cos(ggLon * X_PI)
        return Gps(z * sin(theta) + 0.006, z * cos(theta) + 0.0065)
    }

    fun bd09_To_Gcj02(bdLat: Double, bdLon: Double): Gps {
        // Removes the fixed shifts first, then subtracts the same nudges.
        val x = bdLon - 0.0065
        val y = bdLat - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * X_PI)
        val theta = atan2(y, x) - 0.000003 * cos(x * X_PI)
        return Gps(z * sin(theta), z * cos(theta))
    }

    fun bd09_To_Gps84(bdLat: Double, bdLon: Double): Gps {
        val gcj02 = bd09_To_Gcj02(bdLat, bdLon)
        return gcj_To_Gps84(gcj02.lat, gcj02.lon)
    }

    private fun outOfChina(lat: Double, lon: Double): Boolean {
        // The test is a rectangle, not a border: for example, longitude 139.7 is above 137.8347,
        // so the point is returned unchanged.
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271
    }

    private fun delta(lat: Double, lon: Double): Gps {
        // Offsets are taken relative to (105, 35). At exactly that point x = y = 0 and every sine
        // is 0, so the raw values are -100 and 300.
        var dLat = transformLat(lon - 105.0, lat - 35.0)
        var dLon = transformLon(lon - 105.0, lat - 35.0)
        val radLat = lat / 180.0 * PI
        var magic = sin(radLat)
        magic = 1 - EE * magic * magic
        val sqrtMagic = sqrt(magic)
        // Scales the raw values to degrees. Latitude uses the meridian radius, and longitude uses
        // the parallel radius, which shrinks with cos(lat).
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI)
        dLon = (dLon * 180.0) / (A / sqrtMagic * cos(radLat) * PI)
        return Gps(dLat, dLon)
    }

    private fun transformLat(x: Double, y: Double): Double {
        var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    private fun transformLon(x: Double, y: Double): Double {
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
        return ret
    }
}
