package com.ixdevo.apm.network

import com.blankj.utilcode.util.NetworkUtils
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * NetworkType 格式化
 */
fun NetworkUtils.NetworkType.toFormat(): String {
    AppMethodBeat.i(99157)
    // AppMethodBeat.i and AppMethodBeat.o must carry the same id so the trace span covers the
    // mapping below.
    val netWorkInfoStr = when (this) {
        NetworkUtils.NetworkType.NETWORK_WIFI -> {
            "wifi"
        }
        NetworkUtils.NetworkType.NETWORK_5G -> {
            "5g"
        }
        NetworkUtils.NetworkType.NETWORK_4G -> {
            "4g"
        }
        NetworkUtils.NetworkType.NETWORK_3G -> {
            "3g"
        }
        NetworkUtils.NetworkType.NETWORK_2G -> {
            "2g"
        }
        else -> {
            // Other types fall back to the enum's name, for example "NETWORK_UNKNOWN".
            this.toString()
        }
    }
    AppMethodBeat.o(99157)
    return netWorkInfoStr
}
