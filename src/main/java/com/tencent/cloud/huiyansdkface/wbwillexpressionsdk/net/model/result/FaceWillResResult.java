/*
 * Serializable holder for the will-expression resource result: status code and message, business
 * sequence and order numbers, and the array of WbFaceWillContent entries.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.result;

import com.tencent.cloud.huiyansdkface.facelight.net.model.WbFaceWillContent;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 意愿表情动作列表
 */
public class FaceWillResResult implements Serializable {
    /**
     * 错误码
     */
    public String code;
    /**
     * 错误信息
     */
    public String msg;
    /**
     * 业务序列号
     */
    public String bizSeqNo;
    /**
     * 订单号
     */
    public String orderNo;
    /**
     * 意愿表情资源
     */
    public WbFaceWillContent[] willContentList;

    @Override
    public String toString() {
        AppMethodBeat.i(95224);
        // Arrays.toString prints "null" for a missing list and otherwise calls each entry's own
        // toString, so the output is only as detailed as WbFaceWillContent makes it.
        String str = "FaceWillResResult{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", bizSeqNo='" + bizSeqNo + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", willContentList=" + Arrays.toString(willContentList) +
                '}';
        AppMethodBeat.o(95224);
        return str;
    }
}
