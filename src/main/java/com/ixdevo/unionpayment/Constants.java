package com.ixdevo.unionpayment;

import com.ixdevo.unionpayment.merchant.BuildConfig;

/**
 * App-wide constants.
 */
public class Constants {

    /** The app type the server and the H5 pages know this app by (sent as appType / in the UA). */
    public static final int APP_TYPE_ANDROID_LEPOS = BuildConfig.LEPOS_APP_TYPE;
}
