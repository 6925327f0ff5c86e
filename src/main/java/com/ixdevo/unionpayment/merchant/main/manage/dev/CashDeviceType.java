/*
 * Bindable device types, which getList returns in declaration order. Each carries a type string,
 * names, a hint, an icon and its management tab. PC_SOFTWARE has no tab, so getSimpleTypeByDef
 * returns the caller's default for it. It is also the only type that canManualBinding rejects.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev;

import com.ixdevo.unionpayment.merchant.R;

import java.util.Arrays;
import java.util.List;

/**
 * 可绑定的设备类型（绑定设备入口列表）
 */
public enum CashDeviceType {
    QRCODE_CARD("0", "收款码牌", "码牌", "扫描码牌背面二维码绑定", R.mipmap.ic_down_qr_code, CashDevSimpleType.QRCODE_CARD),
    CLOUD_SOUND("1", "云音箱", "云音箱", "扫描云音箱底部SN码绑定", R.mipmap.ic_connect_sound_step1, CashDevSimpleType.CLOUD_SOUND),
    CASH_DEVICE("2", "收银设备", "设备", "扫描设备SN码绑定", R.mipmap.ic_pos_pay, CashDevSimpleType.CASH_DEVICE),
    /**
     * Has no CashDevSimpleType, so simpleType is null here. Read it only through
     * getSimpleTypeByDef.
     */
    PC_SOFTWARE("3", "PC收银软件", "软件", "获取激活码后在电脑端激活", R.mipmap.ic_logo, null);

    private final String typeStr;
    private final String devName;
    private final String devSimpleName;
    private final String tipText;
    private final int iconRid;
    private final CashDevSimpleType simpleType;

    CashDeviceType(String typeStr, String devName, String devSimpleName, String tipText, int iconRid,
                   CashDevSimpleType simpleType) {
        this.typeStr = typeStr;
        this.devName = devName;
        this.devSimpleName = devSimpleName;
        this.tipText = tipText;
        this.iconRid = iconRid;
        this.simpleType = simpleType;
    }

    public static List<CashDeviceType> getList() {
        // Wraps a fresh values() copy in Arrays.asList. The list has a fixed size, so add or
        // remove throws UnsupportedOperationException.
        return Arrays.asList(values());
    }

    public String getTypeStr() {
        return typeStr;
    }

    public String getDevName() {
        return devName;
    }

    /** 默认设备名称使用的完整名称 */
    public String getDevNameByStrict() {
        // Returns the same full name as getDevName.
        return devName;
    }

    public String getDevSimpleName() {
        return devSimpleName;
    }

    public String getTipText() {
        return tipText;
    }

    public int getIconRid() {
        return iconRid;
    }

    /** 机具按设备接口绑定，码牌和云音箱按二维码接口绑定 */
    public boolean isDevice() {
        return this == CASH_DEVICE;
    }

    public boolean isPCSoftware() {
        return this == PC_SOFTWARE;
    }

    public boolean canManualBinding() {
        return this != PC_SOFTWARE;
    }

    /** 对应的设备管理页签，没有对应页签时返回 def */
    public CashDevSimpleType getSimpleTypeByDef(CashDevSimpleType def) {
        return simpleType != null ? simpleType : def;
    }
}
