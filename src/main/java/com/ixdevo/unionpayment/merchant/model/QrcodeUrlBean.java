/*
 * Response for a payment code request. The code URL comes from the JSON key "data", its id from
 * "requestUuid", and a signature from "responseSign". The class extends LeposBaseBean and adds
 * setters for all three values.
 */
package com.ixdevo.unionpayment.merchant.model;

import com.google.gson.annotations.SerializedName;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

/**
 * @ClassName :QrcodeUrlBean
 * @Description :付款码地址实体类
 */
public class QrcodeUrlBean extends LeposBaseBean {

    /**
     * The field name differs from the wire key, so the annotation value must match the key
     * exactly.
     */
    @SerializedName("data")
    private String qrUrl; //付款码地址
    @SerializedName("requestUuid")
    private String uuid; //付款码uuid
    /**
     * Has no SerializedName, so parsing matches it by the field name itself.
     */
    private String responseSign; //付款码签名

    public String getQrUrl() {
        return qrUrl;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public String getResponseSign() {
        return responseSign;
    }

    public void setResponseSign(String responseSign) {
        this.responseSign = responseSign;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
