/*
 * Encodes a slice of a byte array as single-line Base64, or returns null when the array is null.
 */
package com.ixdevo.module.base;

import android.util.Base64;

/**
 * Standard Base64 without line breaks.
 */
public class LeposBase64 {

    public static String encode(byte[] data, int offset, int len) {
        if (data == null) {
            return null;
        }
        return Base64.encodeToString(data, offset, len, Base64.NO_WRAP);
    }
}
