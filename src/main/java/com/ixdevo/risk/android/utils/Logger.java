/*
 * Every method has an empty body, so debug and error calls routed through this class produce no
 * output.
 */
package com.ixdevo.risk.android.utils;

public class Logger
{
    public static final String TAG = "bqsDF";

    public static void d(String message) {
    }

    public static void e(String error) {
    }

    public static void e(Throwable ex) {
    }

    public static void err(Error error) {
    }
}
