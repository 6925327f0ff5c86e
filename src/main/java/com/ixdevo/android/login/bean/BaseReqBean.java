/*
 * Base of every response bean: BaseModel checks code with isCodeSuccess and puts a failing code
 * and msg into a LoginThrowable, using "-1" when code is empty.
 */
package com.ixdevo.android.login.bean;

/**
 * 用户中心应答的公共字段：code 为 "0" 表示成功，msg 为服务端提示
 */
public class BaseReqBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
