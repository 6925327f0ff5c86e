/*
 * A CountDownLatch that can be released early: cancel counts down until the count is zero, so
 * every thread blocked in await returns at once.
 */
package com.ixdevo.compose.ykrouter.core.thread;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.concurrent.CountDownLatch;

public class CancelableCountDownLatch extends CountDownLatch {


    public CancelableCountDownLatch(int count) {
        super(count);
    }

    /**
     * Countdown all
     */
    public void cancel() {
        AppMethodBeat.i(128753);
        while (getCount() > 0) {
            countDown();
        }
        AppMethodBeat.o(128753);
    }
}
