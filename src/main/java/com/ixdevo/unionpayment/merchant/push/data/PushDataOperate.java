/*
 * Holds the same field set as PushDataFeedback, read through plain getters. It declares no setters
 * and no constructor, so its fields are null unless populated directly, for example by
 * reflection-based JSON parsing.
 */
package com.ixdevo.unionpayment.merchant.push.data;

/*
  消息通知数据对象
 */
public class PushDataOperate {

    private String createTime;
    private String merchantId;
    private String contentId;
    private String topAgentId;
    private String logId;
    private String source;
    private String title;
    private String content;

    public String getCreateTime() {
        return createTime;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getTopAgentId() {
        return topAgentId;
    }

    public String getLogId() {
        return logId;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
