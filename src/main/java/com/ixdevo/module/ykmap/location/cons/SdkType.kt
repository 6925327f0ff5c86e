/*
 * Identifies which SDK produced a LocationData and gives the display name used by
 * YkMapService.sdkName.
 */
package com.ixdevo.module.ykmap.location.cons

/**
 * 定位服务类型
 */
enum class SdkType {
    Baidu {
        override fun sdkName(): String = "百度定位服务"
    },
    Gaode {
        override fun sdkName(): String = "高德定位服务"
    },

    ;

    abstract fun sdkName(): String

}
