package com.ixdevo.module.leloan.tool;

/**
 * Progress of the native capture steps the loan H5 page starts (liveness, ID card, bank card);
 * LeloanWebviewFragment hands each result back to the page.
 */
public interface LeloanProgressCallBack {

    void onComplete();

    void successFaceRecognition();

    void onLivenessComplete(Object... objects);

    void onIdCardFrontScanned(boolean isSuccess, String name, String idCard, String address, String nation);

    void onIdCardBackScanned(boolean isSuccess, String signDate, String validDate, String issuer);

    void onBankCardScanned(String idCard);
}
