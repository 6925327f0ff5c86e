// Stand-in for Tencent Cloud Huiyan OCR SDK (not served): logs in with the signed input (sign and appId must be present) and
// "scans" at once: the test data's picture is the card image, which it sends to Tencent's OCR server (the back end's stand-in); the fields it read are the answer.
package com.tencent.cloud.huiyansdkocr;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.cloud.huiyansdkocr.net.resultmodel.EXIDCardResult;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import stand_in.TestCapture;
import stand_in.VendorServer;

public class WbCloudOcrSDK {

    public enum WBOCRTYPEMODE {
        WBOCRSDKTypeNormal, WBOCRSDKTypeFrontSide, WBOCRSDKTypeBackSide, WBOCRSDKTypeBankSide
    }

    public static class InputData implements Serializable {
        public final String orderNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;

        public InputData(String orderNo, String openApiAppId, String openApiAppVersion, String openApiNonce,
                         String openApiUserId, String openApiSign) {
            this.orderNo = orderNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
        }
    }

    public interface OcrLoginListener {
        void onLoginSuccess();

        void onLoginFailed(String errorCode, String errorMsg);
    }

    public interface IDCardScanResultListener {
        void onFinish(String resultCode, String resultMsg, Parcelable result);
    }

    private static final WbCloudOcrSDK INSTANCE = new WbCloudOcrSDK();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private WBOCRTYPEMODE modeType;
    private InputData inputData;

    public static WbCloudOcrSDK getInstance() {
        return INSTANCE;
    }

    public WBOCRTYPEMODE getModeType() {
        return modeType;
    }

    public void init(Context context, WBOCRTYPEMODE mode, Bundle data, OcrLoginListener listener) {
        Object input = data == null ? null : data.getSerializable("inputData");
        // This stub checks only that the sign and app id are present, then posts success to the
        // main thread, whereas the real SDK first logs in to its server with the signed input.
        handler.post(() -> {
            if (!(input instanceof InputData) || TextUtils.isEmpty(((InputData) input).openApiSign)
                    || TextUtils.isEmpty(((InputData) input).openApiAppId)) {
                listener.onLoginFailed("-20000", "传入参数有误");
                return;
            }
            modeType = mode;
            inputData = (InputData) input;
            listener.onLoginSuccess();
        });
    }

    /**
     * No capture screen opens in this stub: the test data's picture is sent to the OCR endpoint at
     * once and the returned fields become the result, whereas the real SDK starts its own camera
     * activity to read the card.
     */
    public void startActivityForOcr(Context context, IDCardScanResultListener listener) {
        final boolean back = modeType == WBOCRTYPEMODE.WBOCRSDKTypeBackSide;
        final String image = TestCapture.file(context, "ocr").getAbsolutePath();
        JSONObject body = new JSONObject();
        try {
            body.put("orderNo", inputData.orderNo).put("openApiAppId", inputData.openApiAppId)
                    .put("openApiUserId", inputData.openApiUserId).put("side", back ? "back" : "front")
                    .put("image", TestCapture.base64());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        VendorServer.post("/api/ocr/idcard", body, reply -> {
            if (reply == null || !"0".equals(reply.optString("code"))) {
                listener.onFinish(reply == null ? "-10000" : reply.optString("code"), reply == null ? "网络异常" : reply.optString("msg"), null);
                return;
            }
            JSONObject card = reply.optJSONObject("result");
            EXIDCardResult result = new EXIDCardResult();
            if (back) {
                result.office = card.optString("office");
                result.validDate = card.optString("validDate");
                result.backFullImageSrc = image;
            } else {
                result.name = card.optString("name");
                result.cardNum = card.optString("cardNum");
                result.sex = card.optString("sex");
                result.nation = card.optString("nation");
                result.birth = card.optString("birth");
                result.address = card.optString("address");
                result.frontFullImageSrc = image;
            }
            listener.onFinish("0", "success", result);
        });
    }
}
