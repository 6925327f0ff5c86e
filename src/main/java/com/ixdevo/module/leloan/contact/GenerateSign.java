package com.ixdevo.module.leloan.contact;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * App signature for the Megvii face services: "a=key&b=expire&c=now&d=random", signed with
 * HMAC-SHA1 under the secret; the result is Base64 of the MAC followed by the raw text.
 */
public class GenerateSign {

    public static String appSign(String apiKey, String secret, long currtTime, long expireTime) {
        try {
            int rdm = Math.abs(new SecureRandom().nextInt());
            String raw = "a=" + apiKey + "&b=" + expireTime + "&c=" + currtTime + "&d=" + rdm;
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            byte[] macBytes = mac.doFinal(raw.getBytes(StandardCharsets.UTF_8));
            byte[] rawBytes = raw.getBytes(StandardCharsets.UTF_8);
            byte[] signBytes = new byte[macBytes.length + rawBytes.length];
            System.arraycopy(macBytes, 0, signBytes, 0, macBytes.length);
            System.arraycopy(rawBytes, 0, signBytes, macBytes.length, rawBytes.length);
            return Base64.encodeToString(signBytes, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
