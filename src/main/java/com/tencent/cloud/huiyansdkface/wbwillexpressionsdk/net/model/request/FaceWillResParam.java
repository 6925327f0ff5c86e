/*
 * Request body for the will-expression resource call. The constructor copies every field from
 * Param, so an instance reflects Param's values at the moment it is created and needs no further
 * setup before GetFaceWillRes serializes it.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.request;

import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FaceWillResParam {
    /**
     * 商户appId
     */
    public String appId;
    /**
     * 设备信息
     */
    public String deviceInfo;
    /**
     * 订单号
     */
    public String orderNo;
    /**
     * 活体检测业务唯一标识id
     */
    public String faceId;
    /**
     * 用户uid
     */
    public String userId;

    public FaceWillResParam() {
        AppMethodBeat.i(95213);
        appId = Param.getAppId();
        deviceInfo = Param.getDeviceInfo();
        orderNo = Param.getOrderNo();
        faceId = Param.getFaceId();
        userId = Param.getUserId();
        AppMethodBeat.o(95213);
    }
}
