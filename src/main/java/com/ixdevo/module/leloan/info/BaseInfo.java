/*
 * Base response model with two code/message pairs. The getters prefer code and msg and fall back
 * to error_code and error_msg, while the setters write only the error fields.
 */
package com.ixdevo.module.leloan.info;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class BaseInfo implements Serializable {

    public static final int OK = 0;

    /**
     * Integer.MIN_VALUE marks a code as absent.
     */
    public int error_code = Integer.MIN_VALUE;
    public int code = Integer.MIN_VALUE;

    public String error_msg;
    public String msg;


    @SuppressWarnings("unused")
    public BaseInfo() {

    }

    /**
     * For example, code 2 succeeds, while both codes left unset fails.
     */
    public boolean isSucceed() {
        return error_code == OK || code >= OK;
    }

    public int getCode() {
        return code != Integer.MIN_VALUE ? code : error_code;
    }

    /**
     * Writes error_code, so getCode ignores it while code is set.
     */
    public void setCode(int code) {
        this.error_code = code;
    }

    public String getMsg() {
        AppMethodBeat.i(21725);
        String result = !TextUtils.isEmpty(msg) ? msg : error_msg;
        AppMethodBeat.o(21725);
        return result;
    }

    public void setMsg(String msg) {
        this.error_msg = msg;
    }
}
