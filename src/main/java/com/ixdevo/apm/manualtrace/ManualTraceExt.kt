/*
 * Stores the upload address on ManualTraceInitializer, then calls initManual so the trace kit
 * starts if init already ran.
 */
package com.ixdevo.apm.manualtrace

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.common.model.ApmInitData

/**
 * 初始化手动埋点
 * @param repo 上报地址
 */
fun ApmInitData.manualEventTraceUrlRepository(repo: String) {
    AppMethodBeat.i(130429)

    ManualTraceInitializer.repo = repo
    ManualTraceInitializer.initManual()

    AppMethodBeat.o(130429)
}
