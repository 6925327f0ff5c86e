package com.ixdevo.unionpayment.merchant.service;

/**
 * Secret keys appended as {@code key=...} to the MD5 request sign (HttpParams, CommonParamInterceptorV1).
 * The real keys are not part of this source; these placeholders are the ones the local server stand-in
 * (stubs/server) checks the sign with.
 */
public final class Encrypt {

    private static final String CASHIER_KEY = "CASHIER_SIGN_KEY_PLACEHOLDER";

    private static final String QRCODE_KEY = "QRCODE_SIGN_KEY_PLACEHOLDER";

    private Encrypt() {
    }

    public static String getCashierKey() {
        return CASHIER_KEY;
    }

    public static String getQrcodeKey() {
        return QRCODE_KEY;
    }
}
