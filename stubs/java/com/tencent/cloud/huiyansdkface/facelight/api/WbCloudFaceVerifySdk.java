// Stand-in for Tencent Cloud Huiyan face SDK (not served): its licence check refuses (no vendor-signed licence can be verified
// here), so login fails with the SDK's licence error. Behind the check it takes the caller's signed input data and sends the
// test data's picture to Tencent's server (the back end's stand-in), whose answer is the outcome; on a pass it hands back
// that picture as the user image (and as the will video).
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceWillModeResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

import java.io.File;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import stand_in.TestCapture;
import stand_in.VendorServer;

public class WbCloudFaceVerifySdk {

    /** Input of one verification, as the app's server signed it. */
    public static class InputData implements Serializable {
        public final String faceId;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                         String openApiNonce, String openApiUserId, String openApiSign, FaceVerifyStatus.Mode verifyMode,
                         String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private InputData inputData;
    private Bundle options;
    private boolean willMode;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        login(data, false, listener);
    }

    public void initWillSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        login(data, true, listener);
    }

    private void login(Bundle data, boolean will, WbCloudFaceVerifyLoginListener listener) {
        Object input = data == null ? null : data.getSerializable("inputData");
        handler.post(() -> {
            if (!(input instanceof InputData)) {
                listener.onLoginFailed(new WbFaceError("WBFaceErrorDomainParams", "11000", "传入参数为空", "inputData is null"));
                return;
            }
            InputData in = (InputData) input;
            // The licence check stays: no valid licence, no login.
            if (!licenceValid(in.openApiAppId, in.keyLicence)) {
                listener.onLoginFailed(new WbFaceError("WBFaceErrorDomainParams", "11001", "传入keyLicence不合法", "keyLicence校验失败"));
                return;
            }
            if (TextUtils.isEmpty(in.openApiAppId) || TextUtils.isEmpty(in.agreementNo)
                    || TextUtils.isEmpty(in.openApiSign) || TextUtils.isEmpty(in.openApiUserId)) {
                listener.onLoginFailed(new WbFaceError("WBFaceErrorDomainParams", "11002", "传入参数有误", "appId/orderNo/sign/userId is empty"));
                return;
            }
            inputData = in;
            options = data;
            willMode = will;
            listener.onLoginSuccess();
        });
    }

    /** The SDK's check of the licence the vendor signs for an app id: none can be verified here, so it refuses. */
    static boolean licenceValid(String appId, String keyLicence) {
        return false;
    }

    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        final InputData in = inputData;
        final Bundle opts = options;
        final boolean will = willMode;
        if (in == null) {
            handler.post(() -> listener.onFinish(new WbFaceVerifyResult(false, null, null, null, null, null,
                    new WbFaceError("WBFaceErrorDomainNativeProcess", "41000", "未登录", "not logged in"), null)));
            return;
        }
        final String image = TestCapture.base64();
        JSONObject body = new JSONObject();
        try {
            body.put("openApiAppId", in.openApiAppId).put("agreementNo", in.agreementNo).put("faceId", in.faceId)
                    .put("openApiNonce", in.openApiNonce).put("openApiUserId", in.openApiUserId).put("openApiSign", in.openApiSign)
                    .put("will", will).put("image", image);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Tencent's server grades the capture: its answer is the outcome.
        VendorServer.post("/api/gradelive/appuploadEn", body, reply -> {
            if (reply == null || !"0".equals(reply.optString("code"))) {
                listener.onFinish(new WbFaceVerifyResult(false, in.openApiSign, null, null, null, in.agreementNo,
                        new WbFaceError("WBFaceErrorDomainCompareServer", reply == null ? "41003" : reply.optString("code"),
                                "刷脸失败", reply == null ? "网络异常" : reply.optString("msg")), null));
                return;
            }
            JSONObject result = reply.optJSONObject("result");
            String video = null;
            if (will) {
                // what the SDK logs while it plays the question and records the answer
                WLogger.d("WbAudioPlayer", "init audioInfoPlayer");
                WLogger.d("WbAudioPlayer", "audioInfoPlayer play end!");
                WLogger.d("WillVideoEncoder", "Audio push last buffer");
                File file = TestCapture.file(context, "will");
                video = file.getAbsolutePath();
            }
            boolean returnImage = opts == null || opts.getBoolean("returnUserImage", true);
            listener.onFinish(new WbFaceVerifyResult(true, in.openApiSign, result == null ? "99" : result.optString("liveRate", "99"),
                    result == null ? "0" : result.optString("similarity", "0"),
                    returnImage ? image : null, in.agreementNo, null, new WbFaceWillModeResult(video)));
        });
    }

    public void release() {
        inputData = null;
        options = null;
    }
}
