package com.ixdevo.sensetime.info;

/**
 * Answer of api/util/tencentSign: the sign for the Tencent face / OCR SDK.
 */
public class TxSignResp extends BaseResponse {
    public String sign;
}
