/*
 * Holds unread message counts per category, plus an overall count read from the JSON key
 * "unReadMsgNums". Each getter returns its stored number unchanged. The overall count is not
 * computed from the category counts, so whatever the source sends is reported as is, even if it
 * differs from their sum.
 */
package com.ixdevo.unionpayment.merchant.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnreadMessageCountBean implements Serializable {

    /**
     * Every count defaults to 0 when its key is absent from the payload.
     */
    private int settleMsgUnReadCount;
    private int otherMsgUnReadCount;
    private int businessMsgUnReadCount;
    private int systemMsgUnReadCount;
    private int platformMsgUnReadCount;
    /**
     * The field name differs from the key, so the field can be renamed freely, but the annotation
     * value must match "unReadMsgNums" for parsing to fill it.
     */
    @SerializedName("unReadMsgNums")
    private int unReadMsgCount;

    /**
     * Kept separate from activityV2MsgUnReadCount below; each getter returns only its own count.
     */
    private int activityMsgUnReadCount;
    //活动相关 ‘messageSource’:  1:营销活动 2:重大事件,
    private int activityV2MsgUnReadCount;
    // 产品通知  ‘messageSource’:  66
    private int productMsgUnReadCount;

    public int getSettleMsgUnReadCount() {
        return settleMsgUnReadCount;
    }

    public int getOtherMsgUnReadCount() {
        return otherMsgUnReadCount;
    }

    public int getBusinessMsgUnReadCount() {
        return businessMsgUnReadCount;
    }

    public int getSystemMsgUnReadCount() {
        return systemMsgUnReadCount;
    }

    public int getPlatformMsgUnReadCount() {
        return platformMsgUnReadCount;
    }

    public int getUnReadMsgCount() {
        return unReadMsgCount;
    }

    public int getActivityMsgUnReadCount() {
        return activityMsgUnReadCount;
    }

    public int getActivityV2MsgUnReadCount() {
        return activityV2MsgUnReadCount;
    }

    public int getProductMsgUnReadCount() {
        return productMsgUnReadCount;
    }
}
