/*
 * Response whose data holds the accounts left after business-line filtering; data may be null when
 * the server sends none.
 */
package com.ixdevo.android.login.bean;

import java.io.Serializable;

/**
 * 业务线过滤后的账号列表
 */
public class BusinessFilterBean extends BaseReqBean implements Serializable {
    private MultiUserBean[] data;

    public MultiUserBean[] getData() {
        return data;
    }

    public void setData(MultiUserBean[] data) {
        this.data = data;
    }
}
