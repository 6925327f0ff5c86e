package com.ixdevo.module.leloan.bean;

/**
 * Response shape of the loan (cls / bd) endpoints: success flag, error code and message, and the
 * payload in data.
 */
public class BaseResponse<T> {
    public String errorCode;
    public String errorMsg;
    public boolean success;
    public T data;

    public boolean isSuccess() {
        return success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public T getData() {
        return data;
    }
}
