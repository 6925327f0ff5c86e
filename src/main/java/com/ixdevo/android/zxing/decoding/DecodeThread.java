/*
 * Runs a looper on its own thread and creates the DecodeHandler on it, passing the shared view
 * along. Callers must start the thread first, because getHandler blocks on a one-count latch until
 * run has created the handler.
 */
package com.ixdevo.android.zxing.decoding;

import android.os.Handler;
import android.os.Looper;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.zxing.ProxyView;

import java.util.concurrent.CountDownLatch;

/**
 * This thread runs the looper of the handler that decodes the images.
 */
public final class DecodeThread extends Thread {

    private final ProxyView proxyView;
    private Handler handler;
    private final CountDownLatch handlerInitLatch;

    public DecodeThread(ProxyView proxyView) {
        AppMethodBeat.i(83249);
        this.proxyView = proxyView;
        handlerInitLatch = new CountDownLatch(1);
        AppMethodBeat.o(83249);
    }

    Handler getHandler() {
        AppMethodBeat.i(83251);

        try {
            // An interrupt ends the wait early, and the returned handler may then still be null.
            handlerInitLatch.await();
        } catch (InterruptedException ie) {
        }
        Handler handler = this.handler;
        AppMethodBeat.o(83251);
        return handler;
    }

    @Override
    public void run() {
        AppMethodBeat.i(83252);
        Looper.prepare();
        handler = new DecodeHandler(Looper.myLooper(), proxyView);
        handlerInitLatch.countDown();
        // Blocks here until the looper is quit, which the handler does on its quit message.
        Looper.loop();
        AppMethodBeat.o(83252);
    }

}
