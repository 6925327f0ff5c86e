/*
 * Sets up Matrix trace monitoring once the provider reports loaded APM settings. If Matrix is not
 * installed yet, onLoadDateFinish installs it through initMatrix, which builds a TracePlugin from
 * configureTracePlugin plus a lifecycle config and then starts all plugins on the main thread. If
 * Matrix is already installed and the anr flag is no longer 1, a running TracePlugin is stopped
 * after a one-second background delay. Feature switches come from a DynamicConfigImpl built from
 * the anr, launchTime and anrDuration fields.
 */
package com.ixdevo.apm.anr

import android.app.Application
import android.os.Looper

import com.blankj.utilcode.util.ThreadUtils
import com.tencent.matrix.Matrix
import com.tencent.matrix.lifecycle.LifecycleThreadConfig
import com.tencent.matrix.lifecycle.MatrixLifecycleConfig
import com.tencent.matrix.trace.TracePlugin
import com.tencent.matrix.trace.config.TraceConfig
import com.tencent.matrix.trace.core.AppMethodBeat
import com.tencent.matrix.util.MatrixLog
import com.ixdevo.apm.anr.config.DynamicConfigImpl
import com.ixdevo.apm.common.YApmLifecycle
import com.ixdevo.apm.common.model.ApmInitInfo
import com.ixdevo.coroutine.utils.CoroutineUtils

import java.io.File

import kotlinx.coroutines.delay

private const val TAG = "AnrLifecycle"

class AnrLifecycle(private val context: Application) : YApmLifecycle {

    /**
     * A null apmInitInfo counts as disabled, because null?.anr != 1 is true. In that case an
     * installed, running trace plugin gets stopped, and initMatrix returns early.
     */
    override fun onLoadDateFinish(apmInitInfo: ApmInitInfo?) {
        AppMethodBeat.i(89773)
        if (!Matrix.isInstalled()) {
            initMatrix(apmInitInfo)
        } else {
            val tracePlugin = Matrix.with().getPluginByClass(TracePlugin::class.java)
            // Stop an already running trace plugin when ANR monitoring is disabled remotely
            if (apmInitInfo?.anr != 1 && tracePlugin != null && tracePlugin.isPluginStarted) {
                CoroutineUtils.doBackground {
                    delay(1000)
                    // The flag is rechecked after the delay because the plugin may have stopped in
                    // the meantime, so stop() is only called on a plugin that is still started.
                    if (tracePlugin.isPluginStarted) {
                        tracePlugin.stop()
                    }
                }
            }
        }
        AppMethodBeat.o(89773)
    }

    private fun initMatrix(apmInitInfo: ApmInitInfo?) {
        AppMethodBeat.i(89795)
        val anrEnable = apmInitInfo?.anr == 1
        val startUpEnable = apmInitInfo?.launchTime == 1
        MatrixLog.i(
            TAG,
            "anrEnable:$anrEnable and startUpEnable:$startUpEnable.thread:${Thread.currentThread().name},${Thread.currentThread().id}"
        )
        // When ANR is off, Matrix is never installed, so a later call with anr == 1 still reaches
        // initMatrix.
        if (!anrEnable) {
            AppMethodBeat.o(89795)
            return
        }
        // anrDuration falls back to 700 when it or apmInitInfo is null. For example, anr=1,
        // launchTime=0 and no anrDuration give DynamicConfigImpl(true, false, 700).
        val dynamicConfig = DynamicConfigImpl(anrEnable, startUpEnable, apmInitInfo?.anrDuration?:700)
        MatrixLog.i(TAG, "Start Matrix configurations.")
        val builder = Matrix.Builder(context)
        builder.pluginListener(ApmPluginListener(context))

        // Trace
        builder.plugin(configureTracePlugin(context, dynamicConfig))

        // Lifecycle
        builder.matrixLifecycleConfig(configureMatrixLifecycle())

        // Matrix.init runs before startAllPlugins. From a background thread the start is posted to
        // the UI thread, so plugins may begin after this method has returned and logged "done".
        Matrix.init(builder.build())
        if(Looper.myLooper() == Looper.getMainLooper()) {
            Matrix.with().startAllPlugins()
        }else{
            ThreadUtils.runOnUiThread {
                AppMethodBeat.i(89838)
                Matrix.with().startAllPlugins()
                AppMethodBeat.o(89838)
            }
        }
        MatrixLog.i(TAG, "Matrix configurations done.")
        AppMethodBeat.o(89795)
    }

    private fun configureMatrixLifecycle(): MatrixLifecycleConfig {
        AppMethodBeat.i(89800)
        val lifecycleConfig = MatrixLifecycleConfig(
            true,
            true,
            LifecycleThreadConfig()
        )
        AppMethodBeat.o(89800)
        return lifecycleConfig
    }

    private fun configureTracePlugin(
        application: Application,
        dynamicConfig: DynamicConfigImpl
    ): TracePlugin {
        AppMethodBeat.i(89823)
        val isFPSEnable = dynamicConfig.isFPSEnable()
        val isTraceEnable = dynamicConfig.isTraceEnable()
        val isStartUpEnable = dynamicConfig.isStartUpEnable()
        val isSignalAnrTraceEnable = dynamicConfig.isSignalAnrTraceEnable()
        // Trace files go under files/matrix_trace. A failed mkdirs is only logged, and
        // configuration continues with paths inside the missing directory.
        val traceFileDir =
            File(application.applicationContext.filesDir, "matrix_trace")
        if (!traceFileDir.exists()) {
            if (!traceFileDir.mkdirs()) {
                MatrixLog.e(TAG, "failed to create traceFileDir")
            }
        }
        val anrTraceFile = File(traceFileDir, "anr_trace")
        val printTraceFile = File(traceFileDir, "print_trace")
        // Evil-method, ANR and idle-handler tracing all follow the single isTraceEnable switch,
        // and main-thread priority tracing is always on. FPS, startup and signal ANR tracing each
        // follow their own DynamicConfigImpl getter.
        val builderResult = TraceConfig.Builder()
            .dynamicConfig(dynamicConfig)
            .enableFPS(isFPSEnable)
            .enableEvilMethodTrace(isTraceEnable)
            .enableAnrTrace(isTraceEnable)
            .enableStartup(isStartUpEnable)
            .enableIdleHandlerTrace(isTraceEnable)
            .enableMainThreadPriorityTrace(true)
            .enableSignalAnrTrace(isSignalAnrTraceEnable)
            .anrTracePath(anrTraceFile.absolutePath)
            .printTracePath(printTraceFile.absolutePath)
            .splashActivities("")
            .isDebug(false)
            .isDevEnv(false)
            .build()
        val tracePlugin = TracePlugin(builderResult)
        AppMethodBeat.o(89823)
        return tracePlugin
    }
}
