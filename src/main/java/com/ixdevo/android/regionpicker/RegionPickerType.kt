/*
 * Lists the allowed picker depths, which IntDef checks in source only: province only, down to
 * city, or every level.
 */
package com.ixdevo.android.regionpicker

import androidx.annotation.IntDef

@IntDef(
    RegionPickerType.PROVINCE,
    RegionPickerType.CITY,
    RegionPickerType.ALL
)
@Retention(AnnotationRetention.SOURCE)
annotation class RegionPickerType {
    companion object {
        /**
         * 省级
         */
        const val PROVINCE = 1

        /**
         * 市级
         */
        const val CITY = 2

        /**
         * 区级
         */
        const val ALL = 3
    }
}
