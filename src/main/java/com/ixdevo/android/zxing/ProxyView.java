package com.ixdevo.android.zxing;

import android.os.Handler;

import com.google.zxing.Result;

/**
 * The screen a scan runs for: its handler receives the decode thread's results, and a found code is handed
 * back through {@link #handleDecode(Result)}.
 */
public interface ProxyView {

    /**
     * The handler on the main thread that takes R.id.decode_succeeded / R.id.decode_failed, or null while
     * the scan is stopped.
     */
    Handler getHandler();

    void handleDecode(Result result);
}
