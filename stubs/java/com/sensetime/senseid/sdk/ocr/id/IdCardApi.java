// Stand-in for SenseTime SenseID OCR SDK (not served): ID card scanning; see ScanEngine (licence check, test picture as the card).
package com.sensetime.senseid.sdk.ocr.id;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.sensetime.senseid.sdk.ocr.ScanEngine;
import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;
import com.sensetime.senseid.sdk.ocr.common.type.Size;

import stand_in.TestCapture;

public final class IdCardApi {

    private static final ScanEngine ENGINE = new ScanEngine();
    private static int side = ScanSide.FRONT;

    private IdCardApi() {
    }

    public static void init(String licensePath, String modelPath, String appId, String appSecret,
                            OnIdCardScanListener listener) {
        ENGINE.init(licensePath, modelPath, new ScanEngine.Sink() {
            @Override
            public void error(String msg, ResultCode code) {
                listener.onError(msg, code);
            }

            @Override
            public void recognised() {
                IdCardInfo info = new IdCardInfo();
                Bitmap picture = TestCapture.bitmap();
                if (side != ScanSide.BACK) info.mResultFrontImage = picture;
                if (side != ScanSide.FRONT) info.mResultBackImage = picture;
                listener.onOnlineCheckBegin();
                listener.onSuccess("0", info);
            }
        });
    }

    public static void setScanOptions(int mode, int scanSide, int flags) {
        side = scanSide;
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
