/*
 * Immutable settings for ManualTraceKitContext.createContext, assembled through Builder, which
 * requires only the dynamic config. Unset values stay 0 or empty. createContext treats a zero or
 * negative timeInterval or uploadCount as its own default, and an empty deviceId as a request to
 * load or generate one.
 */
package com.ixdevo.android.manual.tracekit.core

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Trace-Kit 初始化参数,使用构造者模式完成初始化
 *
 * @property dynamicConfig 动态配置
 * @property showLog 是否输出日志/
 * @property deviceId 设备id
 * @property timeInterval 上报时间间隔
 * @property uploadCount 上报的条目数
 */
class ManualTraceKitInitArgs private constructor(
    val timeInterval: Long,
    val uploadCount: Int,
    val deviceId: String,
    val showLog: Boolean,
    val dynamicConfig: ITraceKitDynamicConfig) {

    /**
     * Each setter returns this Builder for chaining; build copies the current values, so the
     * builder can produce further instances.
     */
    class Builder(private val dynamicConfig: ITraceKitDynamicConfig) {

        private var showLog: Boolean = false

        /**
         * Seconds; 0 lets the context use its default.
         */
        private var timeInterval: Long = 0

        private var uploadCount: Int = 0

        private var deviceId: String = ""

        fun setShowLog(showLog: Boolean): Builder {
            this.showLog = showLog
            return this
        }

        fun setDeviceId(deviceId: String): Builder {
            AppMethodBeat.i(134187)
            this.deviceId = deviceId
            AppMethodBeat.o(134187)
            return this
        }

        fun setTimeInterval(timeInterval: Long): Builder {
            this.timeInterval = timeInterval
            return this
        }

        fun setUploadCount(uploadCount: Int): Builder {
            this.uploadCount = uploadCount
            return this
        }


        fun build(): ManualTraceKitInitArgs {
            AppMethodBeat.i(134188)
            val res = ManualTraceKitInitArgs(
                timeInterval,
                uploadCount,
                deviceId,
                showLog,
                dynamicConfig
            )
            AppMethodBeat.o(134188)
            return res
        }


    }

}
