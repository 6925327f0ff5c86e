// Stand-in for Aliyun ZIM face SDK (not served): "verifies" the certifyId the app's server created: an empty one fails (Z1001),
// else the face passes (1000) with the test data's picture as the capture; the server then answers the result query.
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import stand_in.TestCapture;

public class ZIMVerifier {

    private final Context context;

    ZIMVerifier(Context context) {
        this.context = context;
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ZIMResponse response = new ZIMResponse();
            if (TextUtils.isEmpty(certifyId)) {
                response.code = 1001;
                response.reason = "Z1001";
                response.msg = "certifyId is empty";
            } else {
                response.code = 1000;
                response.reason = "";
                response.msg = "success";
                response.deviceToken = "stand-in";
                response.videoFilePath = TestCapture.file(context, "zim").getAbsolutePath();
            }
            callback.response(response);
        });
    }
}
