// Stand-in for SenseTime SenseID OCR SDK (not served): ID card scan callbacks.
package com.sensetime.senseid.sdk.ocr.id;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

public interface OnIdCardScanListener {
    void onError(String errorMsg, ResultCode resultCode);

    void onSuccess(String code, IdCardInfo idCardInfo);

    void onOneSideSuccess(IdCardInfo idCardInfo);

    void onOnlineCheckBegin();
}
