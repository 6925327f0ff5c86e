package com.ixdevo.unionpayment.merchant.model;

/**
 * Reply of getQrPage: the signed payment-page address in data.
 */
public class QrcodeUrlWrapperBean {

    private int code;
    private String msg;
    private QrcodeUrlBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public QrcodeUrlBean getData() {
        return data;
    }
}
