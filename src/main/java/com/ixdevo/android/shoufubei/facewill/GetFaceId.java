/*
 * Sends a face-ID request and declares its request and response types. requestExec posts a
 * GetFaceIdParam as a JSON body to the given URL, with the order number also appended as a query
 * parameter. The WeReq callback then receives a GetFaceIdResponse whose payload is a Result
 * holding faceId, orderNo and bizSeqNo.
 */
package com.ixdevo.android.shoufubei.facewill;

import com.tencent.cloud.huiyansdkface.facelight.net.model.WbFaceWillContent;
import com.tencent.cloud.huiyansdkface.normal.net.BaseResponse;
import com.tencent.cloud.huiyansdkface.wehttp2.WeOkHttp;
import com.tencent.cloud.huiyansdkface.wehttp2.WeReq;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class GetFaceId {
    public static void requestExec(WeOkHttp weOkHttp, String url, GetFaceIdParam param, WeReq.Callback<GetFaceIdResponse> callback) {
        AppMethodBeat.i(12211);
        // orderNo travels twice, in the query string and in the body; a null orderNo becomes the
        // literal text null in the URL.
        weOkHttp.post(url + "?orderNo=" + param.orderNo).bodyJson(param).execute(callback);
        AppMethodBeat.o(12211);
    }

    public static class GetFaceIdParam {
        /**
         * version starts as 1.0.0 unless the caller overwrites it, while every other field starts
         * null.
         */
        public String version = "1.0.0";
        public String orderNo;
        public String nonce;
        public String sign;
        public String appId;
        public String userId;
        public String name;
        public String idNo;
        public String sourcePhotoType;
        public String sourcePhotoStr;
        public String liveService;
        public String willType;
        public String willLanguage;
        public WbFaceWillContent[] willContentList;
    }

    public static class GetFaceIdResponse extends BaseResponse<GetFaceId.Result> {
    }

    public static class Result implements Serializable {
        public String faceId;
        public String orderNo;
        public String bizSeqNo;
    }
}
