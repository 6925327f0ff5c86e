// Stand-in for Tencent Cloud Huiyan face SDK (not served): a verification result.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

import java.io.Serializable;

public class WbFaceVerifyResult implements Serializable {
    private boolean success;
    private String sign;
    private String liveRate;
    private String similarity;
    private String userImageString;
    private String orderNo;
    private WbFaceError error;
    private WbFaceWillModeResult willResult;

    public WbFaceVerifyResult(boolean success, String sign, String liveRate, String similarity, String userImageString,
                              String orderNo, WbFaceError error, WbFaceWillModeResult willResult) {
        this.success = success;
        this.sign = sign;
        this.liveRate = liveRate;
        this.similarity = similarity;
        this.userImageString = userImageString;
        this.orderNo = orderNo;
        this.error = error;
        this.willResult = willResult;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getSign() {
        return sign;
    }

    public String getLiveRate() {
        return liveRate;
    }

    public String getSimilarity() {
        return similarity;
    }

    public String getUserImageString() {
        return userImageString;
    }

    public void setUserImageString(String userImageString) {
        this.userImageString = userImageString;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public WbFaceError getError() {
        return error;
    }

    public WbFaceWillModeResult getWillResult() {
        return willResult;
    }

    @Override
    public String toString() {
        return "WbFaceVerifyResult{success=" + success + ", orderNo=" + orderNo + ", liveRate=" + liveRate
                + ", similarity=" + similarity + ", error=" + error + "}";
    }
}
