/*
 * Fetches the will-expression resource. It builds a FaceWillResParam from values held in Param and
 * serializes it to JSON. It then passes the JSON through base64Encry with the session AES key and
 * posts the result, together with the encrypted AES key, as a JSON body. The server reply is
 * parsed into GetFaceWillResResponse and handed to the caller's callback. Param must already hold
 * the app id, version and order number, since they are read for the query string and the body.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net;

import com.tencent.cloud.huiyansdkface.facelight.common.KycWaSDK;
import com.tencent.cloud.huiyansdkface.facelight.common.WbCloudNetSecurityManger;
import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.request.FaceWillResParam;
import com.tencent.cloud.huiyansdkface.wehttp2.BaseCallback;
import com.tencent.cloud.huiyansdkface.wehttp2.WeOkHttp;
import com.tencent.cloud.huiyansdkface.wejson.WeJson;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class GetFaceWillRes {


    /**
     * 获取意愿表情资源的请求
     */
    public static void requestExec(WeOkHttp httpRequest, String aesKey, String encryptedAESKey,
                                   BaseCallback<GetFaceWillResResponse> callback) {
        AppMethodBeat.i(95183);
        // The query string takes the order number from Param.
        final String path = "api/asr/getWillResource?app_id=" + Param.getAppId() + "&version=" + Param.getVersion() + "&order_no=" + Param.getOrderNo();
        // body具体内容
        FaceWillResParam willResParam = new FaceWillResParam();

        String reqBodyStr = new WeJson().toJson(willResParam);

        // Stays null if base64Encry throws. The failure is logged and reported as a custom event,
        // and the request below is still posted with a null requestBody.
        String encryStr = null;
        try {
            encryStr = WbCloudNetSecurityManger.base64Encry(reqBodyStr, aesKey);
        } catch (Exception e) {
            e.printStackTrace();
            WLogger.w("GetFaceWillRes","encry request failed:" + e.toString());
            KycWaSDK.getInstance().trackCustomKVEvent(null, "faceservice_data_serialize_encry_fail", "encry GetFaceWillRes failed!" + e.toString(), null);
        }

        EnRequestParam bodyReq = new EnRequestParam();
        bodyReq.requestBody = encryStr;
        bodyReq.encryptedAESKey = encryptedAESKey;

        httpRequest.post(path).bodyJson(bodyReq).execute(callback);
        AppMethodBeat.o(95183);
    }


    /**
     * JSON wrapper sent as the POST body: the encrypted payload plus the encrypted key that goes
     * with it.
     */
    public static class EnRequestParam {
        public String requestBody;
        public String encryptedAESKey;
    }


    public static class GetFaceWillResResponse implements Serializable {
        /**
         * 错误码
         */
        public String code;
        /**
         * 错误信息
         */
        public String msg;
        /**
         * 加密后的错误信息
         */
        public String enMsg;
    }
}
