/*
 * Result of an administrator password change or reset: a flag saying whether a further change is
 * required, and a message to show. It has getters only.
 */
package com.ixdevo.unionpayment.merchant.model;

import java.io.Serializable;

/**
 * PackageName:com.ixdevo.unionpayment.merchant.model
 * Description:管理员密码相关操作以及重置密码用
 */
public class ManagerPwdBean implements Serializable {

    //	needModifyPwd --Boolean 是否需要修改密码--false
//	msg --String 消息内容--"修改成功"
    private boolean needModifyPwd;
    private String msg;

    public boolean isNeedModifyPwd() {
        return needModifyPwd;
    }

    public String getMsg() {
        return msg;
    }
}
