/*
 * Holds a popup status code and the URL to open. MAIN_LELOAN_DIALOG_STATE_POP names the status
 * value 1, and popupStatus defaults to 0 when unset.
 */
package com.ixdevo.unionpayment.merchant.model;

import java.io.Serializable;

/**
 * PackageName:com.ixdevo.unionpayment.merchant.model
 * Description:首页乐小贷可以弹的url地址
 */
public class PopUrlInfo implements Serializable {

    //0--不弹， 1--弹， 2--不管; 默认不弹
    public static final int MAIN_LELOAN_DIALOG_STATE_POP = 1;

    private int popupStatus;

    public String getRemoteUrl() {
        return remoteUrl;
    }

    private String remoteUrl;

    public int getPopupStatus() {
        return popupStatus;
    }
}
