/*
 * Uploads the recorded will-expression data for comparison. requestExec builds a multipart form
 * POST to the caller-given URL, with the order number as a query tag, and attaches up to two video
 * byte arrays as file parts. It fills a FaceWillResultParam with the liveness and audio fields,
 * serializes it, passes it through base64Encry with the AES key, and sends it wrapped in
 * EnRequestParam. EnRequestParam reads the CSRF token, version and order number from Param when it
 * is built, so Param must be set before this call. The reply is parsed into
 * GetWillFaceResultResponse for the callback.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net;

import com.tencent.cloud.huiyansdkface.facelight.common.KycWaSDK;
import com.tencent.cloud.huiyansdkface.facelight.common.WbCloudNetSecurityManger;
import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.facelight.net.model.request.actlight.FlashReq;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.request.FaceWillResultParam;
import com.tencent.cloud.huiyansdkface.wehttp2.BodyReq;
import com.tencent.cloud.huiyansdkface.wehttp2.WeOkHttp;
import com.tencent.cloud.huiyansdkface.wehttp2.WeReq;
import com.tencent.cloud.huiyansdkface.wejson.WeJson;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class GetWillFaceCompareResult {
    private static final String TAG = "GetWillFaceCompareResult";

    public static void requestExec(WeOkHttp httpRequest, String compareWillUrl, String aesKey, String encryptedAESKey, String timeout,
                                   byte[] ytVideo, byte[] wbVedio, String videoMd5,
                                   String activeType, String luxJudge, FlashReq flashReqDTO,String answerAudio,
                                   WeReq.Callback<GetWillFaceResultResponse> callback) {
        AppMethodBeat.i(95210);
        final String path = compareWillUrl + "?Tag_orderNo=" + Param.getOrderNo();

        // The timeout arrives as a decimal string of milliseconds, e.g. "30000" gives 30000. A
        // null or non-numeric value throws NumberFormatException here, before any request is
        // built.
        int timeoutMillis = Integer.parseInt(timeout);
        // param参数
        FaceWillResultParam resultParam = new FaceWillResultParam();
        resultParam.activeType = activeType;
        resultParam.luxJudge = luxJudge;
        resultParam.flashReqDTO = flashReqDTO;
        resultParam.videoMd5 = videoMd5;
        resultParam.answerAudio = answerAudio;
        BodyReq request = httpRequest.post(path).callTimeoutInMillis(timeoutMillis)
                .formData();
        // A null or zero-length array adds no part, so the server receives only the parts that
        // hold data.
        if (ytVideo != null && ytVideo.length != 0) {
            WLogger.d(TAG, "has ytVideo");
            request.addPart("videoFile", "videoFile", ytVideo, null);
        } else {
            WLogger.d(TAG, "null ytVideo");
        }

        if (wbVedio != null && wbVedio.length != 0) {
            // rotate is only overwritten when the wbVideo part is present; otherwise the
            // constructor default of "0" is sent.
            resultParam.rotate = Param.getRolateInfo();//wbVedio为null时,不用赋值，避免错误；
            request.addPart("wbVideo", "wbVideo", wbVedio, null);
            WLogger.d(TAG, "has wbVideo:" + resultParam.rotate);
         } else {
            WLogger.d(TAG, "null wbVideo");
        }


        WLogger.d(TAG, "param=" + resultParam.toString());
        // Stays null if serialization or base64Encry throws. The error is logged and reported, and
        // the form is still sent with a null requestBody.
        String readParam = null;
        WeJson weJson = new WeJson();
        try {

            String requestMsg = weJson.toJson(resultParam);
            // encry，base64
            readParam = WbCloudNetSecurityManger.base64Encry(requestMsg, aesKey);
        } catch (Exception e) {
            e.printStackTrace();
            WLogger.w(TAG,"encry request failed:" + e.toString());
            KycWaSDK.getInstance().trackCustomKVEvent(null, "faceservice_data_serialize_encry_fail", "encry GetFaceResult failed!" + e.toString(), null);
        }

        EnRequestParam enRequestParam = new EnRequestParam();
        enRequestParam.requestBody = readParam;
        enRequestParam.encryptedAESKey = encryptedAESKey;
        request.body(enRequestParam).execute(callback);
        AppMethodBeat.o(95210);
    }

    /**
     * 请求body参数。
     */
    public static class EnRequestParam {
        /**
         * 版本号
         */
        public String version;
        /**
         * 订单号信息
         */
        public String orderNo;
        /**
         * 加密后的请求内容
         */
        public String requestBody;
        /**
         * 加密后的aeskey
         */
        public String encryptedAESKey;
        /**
         * csrf校验token
         */
        public String csrfToken;

        /**
         * Reads the shared values from Param at construction time, so a later change in Param does
         * not reach an instance already built.
         */
        public EnRequestParam() {
            AppMethodBeat.i(95187);
            csrfToken = Param.getCsrfToken();
            version = Param.getVersion();
            orderNo = Param.getOrderNo();
            AppMethodBeat.o(95187);
        }
    }


    public static class GetWillFaceResultResponse implements Serializable {
        /**
         * 错误码
         */
        public String code;
        /**
         * 不加密错误信息
         */
        public String msg;
        /**
         * 加密后的错误信息
         */
        public String enMsg;
        /**
         * 调试信息
         */
        public String debugMsg;
    }
}
