/*
 * Serializable set of per-order inputs for one verification. FaceVerify reads the order number,
 * nonce, user ID, photo, question and answer, plus faceSign, for the faceId request, and sdkSign
 * for the SDK login. Every field can be set and may be null; only the version getter supplies a
 * default.
 */
package com.ixdevo.android.shoufubei.facewill;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class FaceVerifyPayload implements Serializable {
    private String apiBaseUrl;
    private String sourcePhotoStr;
    private String orderNo;
    private String nonce;
    private String faceSign;
    private String sdkSign;
    private String version;
    private String userId;
    private String question;
    /**
     * question also becomes the SDK's long tip, while answer is sent only in the faceId request.
     */
    private String answer;

    public FaceVerifyPayload() {

    }

    /**
     * Arguments are taken by position in field order, so swapping two String arguments such as
     * faceSign and sdkSign still compiles.
     */
    public FaceVerifyPayload(String apiBaseUrl, String sourcePhotoStr, String orderNo, String nonce, String faceSign, String sdkSign, String version, String userId, String question, String answer) {
        this.apiBaseUrl = apiBaseUrl;
        this.sourcePhotoStr = sourcePhotoStr;
        this.orderNo = orderNo;
        this.nonce = nonce;
        this.faceSign = faceSign;
        this.sdkSign = sdkSign;
        this.version = version;
        this.userId = userId;
        this.question = question;
        this.answer = answer;
    }

    public String getApiBaseUrl() {
        return apiBaseUrl;
    }

    public void setApiBaseUrl(String apiBaseUrl) {
        this.apiBaseUrl = apiBaseUrl;
    }

    public String getSourcePhotoStr() {
        return sourcePhotoStr;
    }

    public void setSourcePhotoStr(String sourcePhotoStr) {
        this.sourcePhotoStr = sourcePhotoStr;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getFaceSign() {
        return faceSign;
    }

    public void setFaceSign(String faceSign) {
        this.faceSign = faceSign;
    }

    public String getSdkSign() {
        return sdkSign;
    }

    public void setSdkSign(String sdkSign) {
        this.sdkSign = sdkSign;
    }

    /**
     * Substitutes "1.0.0" for a null or empty version and writes it back, so later reads and
     * serialization see it. For example, setVersion("") followed by getVersion() yields "1.0.0".
     */
    public String getVersion() {
        AppMethodBeat.i(12082);
        if (TextUtils.isEmpty(version)) {
            version = "1.0.0";
        }
        String result = version;
        AppMethodBeat.o(12082);
        return result;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
