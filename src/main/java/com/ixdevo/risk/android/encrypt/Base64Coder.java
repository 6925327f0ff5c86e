package com.ixdevo.risk.android.encrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class Base64Coder {

    private Base64Coder() {
    }

    /**
     * Base64 of the bytes with the given android.util.Base64 flags, as a UTF-8 string.
     */
    public static String encodeToUTF8String(byte[] input, int flags) {
        return new String(Base64.encode(input, flags), StandardCharsets.UTF_8);
    }
}
