package com.ixdevo.android.lepos;

/**
 * Standard Base64 (no line breaks) for request payloads and activation codes.
 */
public class Base64 {

    public static String encode(byte[] data, int offset, int len) {
        if (data == null) {
            return null;
        }
        return android.util.Base64.encodeToString(data, offset, len, android.util.Base64.NO_WRAP);
    }

    /** Decodes standard Base64; line breaks and other whitespace are ignored. */
    public static byte[] decode(String str) {
        if (str == null) {
            return null;
        }
        return android.util.Base64.decode(str, android.util.Base64.DEFAULT);
    }
}
