/*
 * Device categories, each with a full name, a short name and the number sent when a device is
 * updated.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev;

/**
 * 设备管理页签 / 设备详情使用的设备大类
 */
public enum CashDevSimpleType {
    /**
     * The numbers do not follow declaration order: CLOUD_SOUND sends 4 and ALI_DEVICE sends 3. Use
     * getDevTypeInt, never ordinal.
     */
    QRCODE_CARD("收款码牌", "码牌", 0),
    CLOUD_SOUND("云音箱", "云音箱", 4),
    CASH_DEVICE("收银设备", "设备", 1),
    ALI_DEVICE("支付宝设备", "设备", 3);

    private final String devName;
    private final String devSimpleName;
    private final int devTypeInt;

    CashDevSimpleType(String devName, String devSimpleName, int devTypeInt) {
        this.devName = devName;
        this.devSimpleName = devSimpleName;
        this.devTypeInt = devTypeInt;
    }

    public String getDevName() {
        return devName;
    }

    public String getDevSimpleName() {
        return devSimpleName;
    }

    /** 更新设备时的 attributionType */
    public int getDevTypeInt() {
        return devTypeInt;
    }
}
