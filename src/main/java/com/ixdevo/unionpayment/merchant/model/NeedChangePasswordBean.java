/*
 * A single boolean, false by default, that says whether a password change is required; it can be
 * read and set.
 */
package com.ixdevo.unionpayment.merchant.model;

import java.io.Serializable;

/**
 * PackageName:com.ixdevo.unionpayment.merchant.model
 * Description:首次登录是否是要修改密码
 */
public class NeedChangePasswordBean implements Serializable {

    //密码过期或初始密码强制重置
    private boolean needModifyPwd;

    public boolean isNeedModifyPwd() {
        return needModifyPwd;
    }

    public void setNeedModifyPwd(boolean needModifyPwd) {
        this.needModifyPwd = needModifyPwd;
    }
}
