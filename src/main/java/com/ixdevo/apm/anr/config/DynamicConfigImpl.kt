/*
 * Answers Matrix's IDynamicConfig key lookups for this app. A few resource-leak and trace keys get
 * fixed values or a threshold derived from the constructor's slowTime, and every other key gets
 * the caller's default back. Each typed get brackets its work with AppMethodBeat.i and a matching
 * AppMethodBeat.o on every return path. The constructor flags only feed the is...Enable accessors,
 * where the trace and signal-ANR switches both follow isSlowEnable.
 */
package com.ixdevo.apm.anr.config

import com.tencent.matrix.trace.core.AppMethodBeat
import com.tencent.matrix.util.MatrixLog
import com.tencent.mrs.plugin.IDynamicConfig
import java.util.concurrent.TimeUnit

/**
 * slowTime is read only for the evil-method threshold key, where values below 700 are raised to
 * 700.
 */
class DynamicConfigImpl(private val isSlowEnable: Boolean,
                        private val isStartUpEnable: Boolean /**是否开启启动耗时检测 */,
                        private val slowTime:Int) : IDynamicConfig {

    /**
     * Matrix and FPS monitoring report enabled no matter which flags were passed in.
     */
    fun isMatrixEnable(): Boolean {
        return true
    }

    fun isStartUpEnable(): Boolean {
        return isStartUpEnable
    }

    fun isTraceEnable(): Boolean {
        return isSlowEnable
    }

    fun isSignalAnrTraceEnable(): Boolean {
        return isSlowEnable
    }

    fun isFPSEnable(): Boolean {
        return true
    }

    /**
     * The foreground and background detect-interval keys both yield "5000" and the
     * max-detect-times key yields "3". Any other key returns defStr unchanged.
     */
    override fun get(key: String, defStr: String): String {
        AppMethodBeat.i(90630)
        if (IDynamicConfig.ExptEnum.clicfg_matrix_resource_detect_interval_millis.name == key || IDynamicConfig.ExptEnum.clicfg_matrix_resource_detect_interval_millis_bg.name == key) {
            //5s 后开始检测泄露
            MatrixLog.d("DynamicConfig",
                    "Yapm.ActivityRefWatcher: clicfg_matrix_resource_detect_interval_millis 10s")
            // Five seconds converted to milliseconds gives the string "5000".
            val millis: String = TimeUnit.SECONDS.toMillis(5L).toString()
            AppMethodBeat.o(90630)
            return millis
        } else if (IDynamicConfig.ExptEnum.clicfg_matrix_resource_max_detect_times.name == key) {
            MatrixLog.d("DynamicConfig",
                    "Yapm.ActivityRefWatcher: clicfg_matrix_resource_max_detect_times 5")
            AppMethodBeat.o(90630)
            return "3"
        }
        AppMethodBeat.o(90630)
        return defStr
    }

    /**
     * The Int overload answers max-detect-times with 2, not the "3" from the String overload, so
     * the value a caller sees depends on which overload it calls.
     */
    override fun get(key: String, defInt: Int): Int {
        AppMethodBeat.i(90633)
        if (MatrixEnum.clicfg_matrix_resource_max_detect_times.name == key) {
            MatrixLog.i(TAG, "key:" + key + ", before change:" + defInt + ", after change, value:2")
            AppMethodBeat.o(90633)
            return 2
        } else if(IDynamicConfig.ExptEnum.clicfg_matrix_trace_evil_method_threshold.name == key){
            //主线程卡顿阈值
            val evilMethodThreshold = slowTime.coerceAtLeast(700)
            // For example, slowTime 500 gives 700 and slowTime 1200 gives 1200.
            AppMethodBeat.o(90633)
            return evilMethodThreshold
        } else if(MatrixEnum.clicfg_matrix_trace_fps_report_threshold.name == key){
            //fps告警阈值
            AppMethodBeat.o(90633)
            // The FPS report threshold is fixed at 10000 and the FPS time slice at 12000, whatever
            // default the caller passes.
            return 10000
        }else if(MatrixEnum.clicfg_matrix_trace_fps_time_slice.name == key){
            //fps 监控时间片
            AppMethodBeat.o(90633)
            return 12000
        }
        AppMethodBeat.o(90633)
        return defInt
    }

    /**
     * As a Long, the detect interval is 2000, while the String overload gives "5000" for the same
     * key name.
     */
    override fun get(key: String, defLong: Long): Long {
        AppMethodBeat.i(90637)
        if(MatrixEnum.clicfg_matrix_trace_fps_report_threshold.name == key){
            //fps告警阈值
            AppMethodBeat.o(90637)
            return 10000L
        }else if (MatrixEnum.clicfg_matrix_resource_detect_interval_millis.name == key) {
            MatrixLog.i(TAG, key + ", before change:" + defLong + ", after change, value:2000")
            AppMethodBeat.o(90637)
            return 2000L
        }
        AppMethodBeat.o(90637)
        return defLong
    }

    /**
     * The Boolean and Float lookups override nothing and return the caller's default for every
     * key.
     */
    override fun get(key: String, defBool: Boolean): Boolean {
        AppMethodBeat.i(90640)
        AppMethodBeat.o(90640)
        return defBool
    }

    override fun get(key: String, defFloat: Float): Float {
        AppMethodBeat.i(90641)
        AppMethodBeat.o(90641)
        return defFloat
    }

    companion object {
        /**
         * Used by the Int and Long overloads; the String overload logs under its own
         * "DynamicConfig" tag.
         */
        private val TAG = "YAPM.DynamicConfigImplDemo"
    }
}
