/*
 * Runs submitted tasks one at a time, in submission order, on one background thread.
 */
package com.ixdevo.android.manual.tracekit.core

import java.util.concurrent.Executors

internal object TraceJobManager {
    private val executor = Executors.newSingleThreadExecutor()

    fun submit(runnable: Runnable) {
        executor.submit(runnable)
    }
}
