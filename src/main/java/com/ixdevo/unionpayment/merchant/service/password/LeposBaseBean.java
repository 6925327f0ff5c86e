/*
 * Response envelope whose error code and message map onto the BaseBean contract, so ApiObserver
 * can classify replies from these endpoints.
 */
package com.ixdevo.unionpayment.merchant.service.password;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ixdevo.unionpayment.merchant.model.BaseBean;

import java.io.Serializable;

@Deprecated
public class LeposBaseBean extends BaseBean implements Serializable {

    public static final String OK = "0";

    /**
     * Gson fills this field from whichever of error_code, returnCode or respCode appears. It stays
     * 0 when none does, which counts as success.
     */
    @SerializedName(value = "error_code", alternate = {"returnCode", "respCode"})
    public int error_code = 0;
    @SerializedName(value = "error_msg", alternate = {"msg", "returnDesc", "respMsg"})
    public String error_msg = "";
    public String error_tip = "";


    public LeposBaseBean() {
    }

    public LeposBaseBean(int error_code, String error_msg) {
        this.error_code = error_code;
        this.error_msg = error_msg;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public String getError_tip() {
        return error_tip;
    }

    public void setError_tip(String error_tip) {
        this.error_tip = error_tip;
    }

    @Override
    public boolean isSucceed() {
        // Success needs both this bean's error_code and the inherited code to be 0.
        return 0 == error_code && code == 0;
    }

    @Override
    public boolean isTokenOut() {
        return 1030108 == error_code;
    }

    @Override
    public int getCode() {
        // getCode reports error_code, so the -1005 check in ApiObserver tests this field and not
        // the inherited code.
        return error_code;
    }

    @Override
    public String getMessage() {
        // Falls back to the inherited message when error_msg is null or empty.
        if (!TextUtils.isEmpty(error_msg)){
            return error_msg;
        }
        return message;
    }

    @NonNull
    @Override
    public String toString() {
        return "LeposBaseBean{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                ", error_tip='" + error_tip + '\'' +
                '}';
    }
}
