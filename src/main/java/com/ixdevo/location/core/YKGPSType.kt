package com.ixdevo.location.core

import androidx.annotation.IntDef

/**
 * One of YKLocationService.LOCATION_TYPE_GPS / LOCATION_TYPE_BAIDU / LOCATION_TYPE_GAODE.
 */
@IntDef(YKLocationService.LOCATION_TYPE_GPS, YKLocationService.LOCATION_TYPE_BAIDU, YKLocationService.LOCATION_TYPE_GAODE)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class YKGPSType
