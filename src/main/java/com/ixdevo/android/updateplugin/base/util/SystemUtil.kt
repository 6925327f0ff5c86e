package com.ixdevo.android.updateplugin.base.util

import android.os.Build

object SystemUtil {

    /**
     * The phone brand in lower case ("xiaomi", "huawei", "oppo" ...), or null when unknown.
     */
    @JvmStatic
    fun getDeviceBrand(): String? {
        return Build.BRAND?.lowercase()
    }
}
