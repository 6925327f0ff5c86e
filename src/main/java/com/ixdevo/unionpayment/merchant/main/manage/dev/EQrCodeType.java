/*
 * Maps the integer qrcodeType field to one of three enum constants; of() scans values() in
 * declaration order and returns the first match.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev;

/**
 * 二维码类型（接口字段 qrcodeType）
 */
public enum EQrCodeType {
    /** 普通收款码牌 */
    NORMAL(0),
    /** 码牌云音箱 */
    CODE_SOUND_BOX(4),
    /** 支付宝盒子 */
    ALIC_SOUND_BOX(10);

    /**
     * Wire value, 0, 4 or 10, returned by getType() and matched by of().
     */
    private final int type;

    EQrCodeType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** 码牌云音箱 */
    public boolean isCloudSoundBox() {
        return this == CODE_SOUND_BOX;
    }

    /** 未知的类型按普通码牌处理 */
    public static EQrCodeType of(int type) {
        for (EQrCodeType value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        return NORMAL;
    }
}
