package com.ixdevo.apm.network

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.common.model.ApmInitData
import com.ixdevo.apm.network.model.YApmNetInfo

/**
 * 网络错误信息结构，用来描述网络切面中响应错误信息如何取值
 */
internal val ApmInitData.netInfo: YApmNetInfo
    get() {
        AppMethodBeat.i(98443)
        // The first read builds the instance with these default response keys and success codes;
        // later reads, netResp's included, get that same instance.
        val result = yApmNetInfo ?: YApmNetInfo(
            codes = mutableSetOf("code", "error_code"),
            messages = mutableSetOf("message", "msg", "error_msg"),
            successCodes = mutableSetOf(0, 1, 200)
        ).also { yApmNetInfo = it }
        AppMethodBeat.o(98443)
        return result
    }

/**
 * 设置网络字段
 */
internal fun ApmInitData.netResp(netAction: (net: YApmNetInfo) -> Unit) {
    AppMethodBeat.i(98823)
    // netAction receives the kept instance, so its changes reach the network monitor's reads.
    netAction.invoke(this.netInfo)
    AppMethodBeat.o(98823)
}
