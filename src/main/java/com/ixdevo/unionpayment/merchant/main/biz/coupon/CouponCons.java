/*
 * String codes that name coupon operation types, held as constants with no behavior.
 */
package com.ixdevo.unionpayment.merchant.main.biz.coupon;

public class CouponCons {
    public static final String TYPE_BUY_COUPON = "1";
    // 卡券核销
    public static final String TYPE_USE_COUPON = "2";
    // 扫码核销
    public static final String TYPE_USE_CAT_COUPON = "7";
}
