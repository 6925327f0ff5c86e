/*
 * Maps one accuracy choice onto the matching mode constant of both the Gaode (AMap) and Baidu
 * location SDKs, so a single setting can configure either client.
 */
package com.ixdevo.module.ykmap.location.cons

import com.amap.api.location.AMapLocationClientOption
import com.baidu.location.LocationClientOption

/**
 * The label argument is only a constructor parameter, not a property, so name still returns the
 * constant's identifier, such as Hight_Accuracy.
 */
enum class AccuracyMode(name: String) {

    /**
     * 低功耗模式
     */
    Battery_Saving("低功耗") {
        override val gaodeMode: AMapLocationClientOption.AMapLocationMode
            get() = AMapLocationClientOption.AMapLocationMode.Battery_Saving

        override val baiduMode: LocationClientOption.LocationMode
            get() = LocationClientOption.LocationMode.Battery_Saving

    },
    /**
     * 仅用设备定位模式
     */
    Device_Sensors("仅设备") {
        override val gaodeMode: AMapLocationClientOption.AMapLocationMode
            get() = AMapLocationClientOption.AMapLocationMode.Device_Sensors

        override val baiduMode: LocationClientOption.LocationMode
            get() = LocationClientOption.LocationMode.Device_Sensors

    },

    /**
     * 高精度模式
     */
    Hight_Accuracy("高精度") {
        override val gaodeMode: AMapLocationClientOption.AMapLocationMode
            get() = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

        override val baiduMode: LocationClientOption.LocationMode
            get() = LocationClientOption.LocationMode.Hight_Accuracy
    },

    /**
     * The semicolon ends the constant list so the abstract members below can follow.
     */
    ;

    /**
     * Each constant must override both getters; a new constant without them does not compile.
     */
    abstract val gaodeMode: AMapLocationClientOption.AMapLocationMode
    abstract val baiduMode: LocationClientOption.LocationMode
}
