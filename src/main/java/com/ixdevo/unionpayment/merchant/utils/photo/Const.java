/*
 * Shared photo constants: a MIME wildcard that matches any image type, and integer codes that tag
 * which document photo is being recognized.
 */
package com.ixdevo.unionpayment.merchant.utils.photo;

public class Const {

    public static final String IMAGE_UNSPECIFIED = "image/*";

    /**
     * The recognition codes run from 7 to 12, and each value is distinct.
     */
    public static final int RECOGNIZE_PHOTO_TYPE_ID_CARD_NATION_SURFACE = 7; // 国徽面
    public static final int RECOGNIZE_PHOTO_TYPE_ID_CARD_MAN_SURFACE = 8; // 人像面
    public static final int RECOGNIZE_PHOTO_TYPE_BANK_CARD = 9; // 银行卡
    public static final int RECOGNIZE_PHOTO_TYPE_BUSINESS_LICENSE = 10; // OCR营业执照
    public static final int RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_BACK = 11; // 非法人身份证国徽面
    public static final int RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_FRONT = 12; // 非法人身份证人像面
}
