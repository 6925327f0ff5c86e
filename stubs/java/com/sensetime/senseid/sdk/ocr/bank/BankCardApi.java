// Stand-in for SenseTime SenseID OCR SDK (not served): bank card scanning; see ScanEngine (licence check, test picture as the card).
package com.sensetime.senseid.sdk.ocr.bank;

import android.content.Context;
import android.graphics.Rect;

import com.sensetime.senseid.sdk.ocr.ScanEngine;
import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;
import com.sensetime.senseid.sdk.ocr.common.type.Size;

import stand_in.TestCapture;

public final class BankCardApi {

    private static final ScanEngine ENGINE = new ScanEngine();

    private BankCardApi() {
    }

    public static void init(String licensePath, String modelPath, String appId, String appSecret,
                            OnBankCardScanListener listener) {
        ENGINE.init(licensePath, modelPath, new ScanEngine.Sink() {
            @Override
            public void error(String msg, ResultCode code) {
                listener.onError(msg, code);
            }

            @Override
            public void recognised() {
                BankCardInfo info = new BankCardInfo();
                info.mResultImage = TestCapture.bitmap();
                listener.onOnlineCheckBegin();
                listener.onSuccess("0", info);
            }
        });
    }

    public static void start() {
        ENGINE.start();
    }

    public static void stop() {
        ENGINE.stop();
    }

    public static void release() {
        ENGINE.release();
    }

    public static void inputScanImage(Context context, byte[] data, Size size, Rect rect, int rotation) {
        ENGINE.input();
    }
}
