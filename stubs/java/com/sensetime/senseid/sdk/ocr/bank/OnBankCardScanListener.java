// Stand-in for SenseTime SenseID OCR SDK (not served): bank card scan callbacks.
package com.sensetime.senseid.sdk.ocr.bank;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

public interface OnBankCardScanListener {
    void onError(String errorMsg, ResultCode resultCode);

    void onSuccess(String code, BankCardInfo bankCardInfo);

    void onOnlineCheckBegin();
}
