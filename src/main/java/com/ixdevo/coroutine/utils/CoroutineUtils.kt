/*
 * Helpers that run suspend lambdas as coroutines in new scopes built from a dispatcher, defaulting
 * to the IO dispatcher, and hand back a Job, a wrapper, or a blocking Future. getFuture serves
 * callers that wait synchronously by launching the loader through doBackground and completing a
 * CoroutineFuture with its result.
 */
package com.ixdevo.coroutine.utils

import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.concurrent.Future
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineUtils {

    /**
     * 将 loader 与调度器包装为 [CoroutineWrapper]，此处不执行 loader。
     */
    @JvmOverloads
    fun <T> load(dispatcher: CoroutineDispatcher = Dispatchers.IO, loader: suspend () -> T): CoroutineWrapper<T> {
        AppMethodBeat.i(62247)
        val wrapper = CoroutineWrapper(CoroutineScope(dispatcher), dispatcher, loader)
        AppMethodBeat.o(62247)
        return wrapper
    }

    @JvmOverloads
    fun <T> doBackground(
            dispatcher: CoroutineDispatcher = Dispatchers.IO,
            loader: (suspend () -> T)): Job {
        AppMethodBeat.i(62251)
        // Each call builds a fresh scope that is not kept anywhere, so the returned Job is the
        // caller's only handle for cancelling this work.
        val job = CoroutineScope(dispatcher).launch { loader() }
        AppMethodBeat.o(62251)
        return job
    }


    fun <T> lauchUI(
            loader: (suspend () -> T)): Job {
        AppMethodBeat.i(62254)
        val job = CoroutineScope(Dispatchers.Main).launch { loader() }
        AppMethodBeat.o(62254)
        return job
    }


    fun <T> getFuture(loader: (suspend () -> T)): Future<T> {
        AppMethodBeat.i(62390)
        val coroutineFuture = CoroutineFuture<T>()
        doBackground(Dispatchers.IO) {

            try {
                coroutineFuture.data = loader()
            } catch (exception: Exception) {
                exception.printStackTrace()
                coroutineFuture.data = null
            }

        }
        AppMethodBeat.o(62390)
        return coroutineFuture
    }

}
