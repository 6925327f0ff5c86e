/*
 * Adds one generic data payload to LeposBaseBean. The two-argument constructor passes an error
 * code and message to the parent and leaves data null.
 */
package com.ixdevo.unionpayment.merchant.service.password;

/**
 * A reply carrying one object in "data".
 */
@Deprecated
public class LeposBaseRsp<T> extends LeposBaseBean {

    private T data;

    public LeposBaseRsp() {
    }

    public LeposBaseRsp(int error_code, String error_msg) {
        super(error_code, error_msg);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
