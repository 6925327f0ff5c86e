package com.ixdevo.unionpayment.merchant.model;

import java.io.Serializable;

/**
 * Base of every server reply: a code and a message. Code 0 is success unless a subclass says
 * otherwise.
 */
public class BaseBean implements Serializable {

    protected int code;
    protected String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSucceed() {
        return code == 0;
    }

    /** Whether the session expired (the user must log in again). */
    public boolean isTokenOut() {
        return false;
    }
}
