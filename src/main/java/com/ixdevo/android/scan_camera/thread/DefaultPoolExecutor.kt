/*
 * Provides one shared background thread pool and a helper that runs code on the main thread. get()
 * builds the pool once, on first use, with fixed limits: two threads and at most eight waiting
 * tasks. Callers pass work to execute() and send results back through invokeMainThread, which
 * posts them to a main-looper Handler. afterExecute logs any exception a finished task carried,
 * including one stored inside a Future.
 */
package com.ixdevo.android.scan_camera.thread

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.tencent.matrix.trace.core.AppMethodBeat

import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

// default init 2 thread
// max thread is 2
class DefaultPoolExecutor private constructor(
    corePoolSize: Int,
    maximumPoolSize: Int,
    keepAliveTime: Long,
    unit: TimeUnit,
    workQueue: BlockingQueue<Runnable>,

    ) : ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue) {

    companion object {

        /**
         * the thread num of pool
         */
        private const val INIT_THREAD_COUNT = 2
        /**
         * Core and maximum are equal, so the pool never grows past two threads. While both threads
         * are busy, up to eight tasks wait in the queue, and the executor's default rejection
         * policy throws RejectedExecutionException for any further task.
         */
        private const val MAX_THREAD_COUNT = 2


        /**
         * surplus thread life, s for unit
         */
        private const val SURPLUS_THREAD_LIFE = 30L


        // number of available processors
        private val CPU_COUNT = Runtime.getRuntime().availableProcessors()

        @Volatile
        private var instance: DefaultPoolExecutor? = null

        private fun getInstance(): DefaultPoolExecutor? {
            AppMethodBeat.i(131803)
            if (instance == null) {
                synchronized(DefaultPoolExecutor::class.java) {
                    if (instance == null) {
                        //controll thread cnts
                        instance = DefaultPoolExecutor(
                            INIT_THREAD_COUNT,
                            MAX_THREAD_COUNT,
                            SURPLUS_THREAD_LIFE,
                            TimeUnit.SECONDS,
                            ArrayBlockingQueue(8)
                        )
                    }
                }
            }
            return instance!!.also {
                AppMethodBeat.o(131803)
            }
        }

        fun get(): DefaultPoolExecutor {
            AppMethodBeat.i(131805)
            return getInstance()!!.also {
                AppMethodBeat.o(131805)
            }
        }

        /**
         * handler bound to the main looper
         */
        private val postHandler = Handler(Looper.getMainLooper())

        /**
         * runs block on the main thread, directly if already there
         */
        fun invokeMainThread(block: () -> Unit) {
            AppMethodBeat.i(131808)
            // On the main thread, block runs at once, before this call returns. From any other
            // thread it is only queued, so the caller carries on before block has run.
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                block()
            } else {
                postHandler.post {
                    AppMethodBeat.i(131810)
                    block()
                    AppMethodBeat.o(131810)
                }
            }
            AppMethodBeat.o(131808)
        }
    }

    override fun afterExecute(r: Runnable?, t: Throwable?) {
        AppMethodBeat.i(131828)
        super.afterExecute(r, t)

        var target = t
        // Tasks given to execute() arrive here as passed, so t holds their exception. Tasks from
        // submit() are wrapped in a Future that keeps the exception instead. Because the task has
        // already finished, get() returns without waiting and rethrows that exception.
        if (target == null && r is Future<*>) {
            try {
                val future = r as Future<*>
                future.get()
            } catch (ce: CancellationException) {
                target = ce
            } catch (ee: ExecutionException) {
                target = ee.cause
            } catch (ie: InterruptedException) {
                Thread.currentThread().interrupt()
            }
        }
        if (target != null) {
            Log.e("DefaultPoolExecutor", "Running task threw an exception", target)
        }
        AppMethodBeat.o(131828)
    }
}
