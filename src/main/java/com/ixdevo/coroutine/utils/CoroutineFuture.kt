/*
 * A one-shot result holder implementing Future: a background task assigns data, which releases a
 * single-count latch so threads blocked in get() wake and read the stored value. Cancellation is
 * not supported, and isDone turns true after the first assignment.
 */
package com.ixdevo.coroutine.utils

import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

class CoroutineFuture<T>:Future<T>{

    private var countDownLatch:CountDownLatch
    private var _data:T? = null

    init {
        AppMethodBeat.i(62196)
        countDownLatch = CountDownLatch(1)
        AppMethodBeat.o(62196)
    }

    var data: T?
        get() = _data
        set(data) {
            AppMethodBeat.i(62197)
            _data = data
            // Counting down releases every waiter; a later assignment replaces the value while the
            // latch stays at zero.
            countDownLatch.countDown()

            AppMethodBeat.o(62197)
        }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return false
    }

    override fun isCancelled(): Boolean {
        return false
    }

    override fun isDone(): Boolean {
        AppMethodBeat.i(62200)
        val isDone = countDownLatch.count == 0L
        AppMethodBeat.o(62200)
        return isDone
    }

    @Throws(InterruptedException::class)
    override fun get(): T? {
        AppMethodBeat.i(62201)
        countDownLatch.await()
        AppMethodBeat.o(62201)
        return _data
    }

    @Throws(InterruptedException::class)
    override fun get(timeout: Long, unit: TimeUnit?): T?  {
        AppMethodBeat.i(62202)
        // The result of the timed await is ignored, so after a timeout this returns whatever data
        // holds, null if nothing was set yet.
        countDownLatch.await(timeout,unit)
        AppMethodBeat.o(62202)
        return  _data
    }

}
