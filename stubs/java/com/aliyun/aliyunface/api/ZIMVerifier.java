// Stand-in for Aliyun ZIM face SDK (not served): "verifies" the certifyId the app's server created: an empty one fails (Z1001),
// else it sends the test data's picture to Aliyun's server (the back end's stand-in), whose answer is the outcome (1000 = passed).
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import stand_in.TestCapture;
import stand_in.VendorServer;

public class ZIMVerifier {

    private final Context context;

    ZIMVerifier(Context context) {
        this.context = context;
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        if (TextUtils.isEmpty(certifyId)) {
            new Handler(Looper.getMainLooper()).post(() -> {
                ZIMResponse response = new ZIMResponse();
                response.code = 1001;
                response.reason = "Z1001";
                response.msg = "certifyId is empty";
                callback.response(response);
            });
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("certifyId", certifyId).put("image", TestCapture.base64());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        VendorServer.post("/api/zim/verify", body, reply -> {
            ZIMResponse response = new ZIMResponse();
            response.code = reply == null ? 2002 : reply.optInt("code", 2002);
            response.reason = reply == null ? "Z1004" : reply.optString("reason");
            response.msg = reply == null ? "网络异常" : reply.optString("msg");
            if (response.code == 1000) {
                response.deviceToken = "stand-in";
                response.videoFilePath = TestCapture.file(context, "zim").getAbsolutePath();
            }
            callback.response(response);
        });
    }
}
