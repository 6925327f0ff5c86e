/*
 * Carries the inputs for one dispatch to an IProcessor: a Bundle of options plus string fields for
 * user id, nonce, request id, order number and key. The string fields start empty and the bundle
 * starts as Bundle.EMPTY, which the processors reject by identity, so setBundle must be called
 * before dispatch. The option getters read fixed bundle keys and fall back to defaults when a key
 * is absent.
 */
package com.ixdevo.sensetime.processor;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.ixdevo.sensetime.annot.StType;
import com.ixdevo.sensetime.annot.YkScanSide;
import com.sensetime.senseid.sdk.ocr.id.IdCardSide;

public class DispatchPayload {

    private Bundle bundle;
    private String userId;
    private String nonce;
    private String requestId;
    private String orderNo;
    private String key;


    public DispatchPayload() {
        // Processors compare the bundle against Bundle.EMPTY by reference to detect that none was
        // set.
        bundle = Bundle.EMPTY;

        userId = "";
        nonce = "";
        requestId = "";
        orderNo = "";
        key = "";
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Both userId and nonce are set to the MD5 hex of the merchant id, so they are equal after
     * this call. A null or empty id is replaced by the literal here before hashing.
     */
    public void setMerchantId(String merchantId){
        if (TextUtils.isEmpty(merchantId)) {
            merchantId = "000000000";
        }
        userId = EncryptUtils.encryptMD5ToString(merchantId);
        nonce = EncryptUtils.encryptMD5ToString(merchantId);
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * When the "channel" key is absent, this returns 2.
     */
    public int getTargetChannel() {
        return bundle.getInt("channel", 2);

    }

    /**
     * Writes into whatever bundle is currently set, changing the caller's Bundle object.
     */
    public void setTargetChannel(int channel) {
        bundle.putInt("channel", channel);
    }

    public int getSupportService() {
        return bundle.getInt("st_support_service", StType.SUPPORT_SERVICE_LOCAL);
    }

    /**
     * Defaults to interactive liveness, so a bundle without "st_type" runs the liveness flow.
     */
    public int getOperationType() {
        return bundle.getInt("st_type", StType.INTERACTIVE_LIVENESS);
    }

    /**
     * The tag is the bundle key to read; a missing key gives YkScanSide.FRONT.
     */
    public @IdCardSide int getScanSide(String tag) {
        return bundle.getInt(tag, YkScanSide.FRONT);
    }

    /**
     * Returns null when the bundle has no "picture_url" entry.
     */
    public String getPictureUrl(){
        return bundle.getString("picture_url");
    }
}
