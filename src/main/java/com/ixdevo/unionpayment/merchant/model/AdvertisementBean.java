/*
 * Holds one banner advertisement: its picture, link target, sort position, open status and audit
 * fields, each with a getter and a setter. The three-argument constructor fills only the picture,
 * link and order and leaves the other fields null. Such an object therefore reports isShow false
 * until setOpenStatus supplies "1".
 */
package com.ixdevo.unionpayment.merchant.model;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class AdvertisementBean implements Serializable {

    private String id;
    private String createTime;
    private String operator;
    /**
     * Sort position, taken from the constructor or setOrderNo; it stays 0 when neither sets it.
     */
    private int orderNo;
    private String updateTime;
    private String openStatus;
    private String localName;
    private String bannerPic;
    private String bannerUrl;


    public AdvertisementBean() {
    }

    /**
     * Every field but these three stays null, including openStatus, so isShow returns false for an
     * object built here.
     */
    public AdvertisementBean(String bannerPic, String bannerUrl, int orderNo) {
        this.bannerPic = bannerPic;
        this.bannerUrl = bannerUrl;
        this.orderNo = orderNo;
    }

    /**
     * True only when openStatus is "1", ignoring case. Null, empty, "0" or any other value gives
     * false. Calling equalsIgnoreCase on the literal keeps a null status from throwing.
     */
    public boolean isShow() {
        // The entry and exit trace calls share one id and bracket the check, and o runs before the
        // return so the exit is always recorded.
        AppMethodBeat.i(5455);
        boolean show = "1".equalsIgnoreCase(openStatus);
        AppMethodBeat.o(5455);
        return show;
    }


    public String getId() {
        return id;
    }

    public String getLocalName() {
        return localName;
    }

    public String getBannerPic() {
        return bannerPic;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getOpenStatus() {
        return openStatus;
    }

    public String getOperator() {
        return operator;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public void setBannerPic(String bannerPic) {
        this.bannerPic = bannerPic;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setOpenStatus(String openStatus) {
        this.openStatus = openStatus;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }
}
