/*
 * String keys for Intent extras carrying payment amounts, order IDs, cashier, callback URL, device
 * binding details and face authentication type between screens.
 */
package com.ixdevo.unionpayment.merchant.constant;

public class ExtraKeyConst {
    public static final String EXTRA_AMOUNT = "EXTRA_AMOUNT";
    //原始的扫描结果值，非分
    public static final String EXTRA_ORIGIN_AMOUNT = "EXTRA_ORIGIN_AMOUNT";
    public static final String EXTRA_THIRD_ORDER_ID = "EXTRA_THIRD_ORDER_ID";
    public static final String EXTRA_CASHIER = "EXTRA_CASHIER";
    public static final String EXTRA_CALLBACK_URL = "EXTRA_CALLBACK_URL";
    public static final String BIND_TYPE = "BIND_TYPE";
    public static final String BIND_CASH_POINT_NO = "BIND_CASH_POINT_NO";
    /**
     * The key's value differs from the constant's name, so senders and receivers must both use
     * this constant, not the literal name.
     */
    public static final String BIND_SN = "BIND_DEVICE_SN";
    public static final String BIND_DEVICE_NAME = "BIND_DEVICE_NAME";
    public static final String EXTRA_FACE_AUTH_TYPE = "extra_face_auth_type";


}
