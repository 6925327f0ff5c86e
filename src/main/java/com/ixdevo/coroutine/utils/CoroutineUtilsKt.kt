/*
 * Runs suspend blocks in a coroutine scope taken from a Lifecycle or LifecycleOwner, or in a new
 * unbound scope when the receiver is null. load2 only packs scope, dispatcher and block into a
 * CoroutineWrapper, and nothing runs until then is called on it. The deprecated load returns a
 * lazy Deferred that starts when then awaits it, while doBackground and launchUI launch at once.
 */
package com.ixdevo.coroutine.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * lifecycle 绑定
 */
@JvmOverloads
fun <T> LifecycleOwner?.load2(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    loaderCoroutineLifecycleOwner: suspend () -> T
): CoroutineWrapper<T> {
    AppMethodBeat.i(63143)
    // With a null owner the fallback scope is never cancelled, so the work outlives any screen.
    val coroutineWrapper = (this?.lifecycleScope ?: CoroutineScope(dispatcher)).run {
        CoroutineWrapper(this, dispatcher, loaderCoroutineLifecycleOwner)
    }
    AppMethodBeat.o(63143)
    return coroutineWrapper
}


/**
 * lifecycle 绑定
 */
@Deprecated("use load2")
@JvmOverloads
fun <T> LifecycleOwner?.load(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    loaderCoroutineLifecycleOwner: suspend () -> T
): Deferred<T> {
    AppMethodBeat.i(63163)
    // LAZY start means the block runs only once await or start is called, which Deferred.then
    // below does.
    val deferred = (this?.lifecycleScope
        ?: CoroutineScope(dispatcher)).async(
        dispatcher, CoroutineStart.LAZY
    ) {
        loaderCoroutineLifecycleOwner()
    }
    AppMethodBeat.o(63163)
    return deferred
}

/**
 * lifecycle 绑定
 */
@Deprecated("use load2")
@JvmOverloads
fun <T> Lifecycle?.load(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    loaderCoroutineLifecycle: suspend () -> T
): Deferred<T> {
    AppMethodBeat.i(63170)
    val deferred = (this?.coroutineScope
        ?: CoroutineScope(dispatcher)).async(
        dispatcher,
        start = CoroutineStart.LAZY
    ) {
        loaderCoroutineLifecycle()
    }
    AppMethodBeat.o(63170)
    return deferred
}


/**
 * Takes the scope from Lifecycle.coroutineScope, which is cancelled when that lifecycle is
 * destroyed.
 */
@JvmOverloads
fun <T> Lifecycle?.load2(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    loaderCoroutineLifecycle: suspend () -> T
): CoroutineWrapper<T> {
    AppMethodBeat.i(63174)
    val coroutineWrapper = (this?.coroutineScope
        ?: CoroutineScope(dispatcher)).run {
        CoroutineWrapper(this, dispatcher, loaderCoroutineLifecycle)
    }
    AppMethodBeat.o(63174)
    return coroutineWrapper
}


@JvmOverloads
fun <T> Lifecycle?.doBackground(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    loaderCoroutineLifecycle: suspend () -> T
): Job {
    AppMethodBeat.i(63177)
    // Launches at once and discards the block's result; only the Job is returned, for
    // cancellation.
    val job = (this?.coroutineScope
        ?: CoroutineScope(dispatcher)).launch(dispatcher) {
        loaderCoroutineLifecycle()
    }
    AppMethodBeat.o(63177)
    return job
}


@JvmOverloads
fun <T> LifecycleOwner?.doBackground(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    loaderCoroutineLifecycle: suspend () -> T
): Job {
    AppMethodBeat.i(63192)
    val job = (this?.lifecycleScope
        ?: CoroutineScope(dispatcher)).launch(dispatcher) {
        loaderCoroutineLifecycle()
    }
    AppMethodBeat.o(63192)
    return job
}

/**
 * 在主线程执行
 * @param blockCoroutineDeferred suspend (T) -> Unit
 */
fun <T> Deferred<T>.then(blockCoroutineDeferred: suspend (T) -> Unit): Job {
    AppMethodBeat.i(63206)
    // This fresh Main scope is tied to no lifecycle, and await here both starts a lazy Deferred
    // and rethrows its failure or cancellation.
    val job = CoroutineScope(Dispatchers.Main).launch {
        blockCoroutineDeferred(await())
    }
    AppMethodBeat.o(63206)
    return job
}

/**
 * 在主线程执行
 * @param blockCoroutineDeferred suspend (T) -> Unit
 */
fun <T> CoroutineWrapper<T>.then(blockCoroutineDeferred: suspend (T) -> Unit): Job {
    AppMethodBeat.i(63207)
    // The stored block runs on the wrapper's dispatcher inside its scope, so cancelling that scope
    // also drops the callback.
    val job = this.scope.launch(this.dispatcher) {
        val resp = this@then.block.invoke()
        // Switches to the main thread only for the callback, after the block has returned.
        withContext(Dispatchers.Main) {
            blockCoroutineDeferred(resp)
        }
    }
    AppMethodBeat.o(63207)
    return job
}


/**
 * 在主线程执行
 */
fun <T> LifecycleOwner?.launchUI(loaderCoroutineLifecycleOwner: suspend () -> T): Job {
    AppMethodBeat.i(63212)
    // Without an owner the job runs on Dispatchers.Main in a scope that nothing cancels.
    val job = (this?.lifecycleScope
        ?: CoroutineScope(Dispatchers.Main)).launch {
        loaderCoroutineLifecycleOwner()
    }
    AppMethodBeat.o(63212)
    return job
}
