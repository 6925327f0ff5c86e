// Stand-in for SenseTime SenseID OCR SDK (not served): the shared scan state of IdCardApi / BankCardApi. init checks the licence
// and model files (the licence check stays); after start, the first frame "recognises" the card: the test data's picture.
package com.sensetime.senseid.sdk.ocr;

import android.os.Handler;
import android.os.Looper;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

import java.io.File;

public final class ScanEngine {

    public interface Sink {
        void error(String msg, ResultCode code);

        void recognised();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Sink sink;
    private boolean licensed;
    private boolean running;

    public void init(String licensePath, String modelPath, Sink sink) {
        this.sink = sink;
        licensed = false;
        if (!isFile(licensePath)) {
            handler.post(() -> sink.error("license file not found", ResultCode.STID_E_LICENSE_FILE_NOT_FOUND));
        } else if (!isFile(modelPath)) {
            handler.post(() -> sink.error("model file not found", ResultCode.STID_E_MODEL_FILE_NOT_FOUND));
        } else {
            licensed = true;
        }
    }

    private static boolean isFile(String path) {
        File f = path == null ? null : new File(path);
        return f != null && f.isFile() && f.length() > 0;
    }

    public void start() {
        running = licensed;
    }

    public void stop() {
        running = false;
    }

    public void release() {
        running = false;
        licensed = false;
        sink = null;
    }

    public void input() {
        if (!running || sink == null) return;
        running = false;
        final Sink s = sink;
        handler.post(s::recognised);
    }
}
