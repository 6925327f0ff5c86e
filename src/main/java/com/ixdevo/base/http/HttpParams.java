/*
 * Collects request parameters in a TreeMap, so keys are always kept in ascending order, and signs
 * them. The Builder fills one instance. Its build and builderRequestBody methods compute an MD5
 * digest over the sorted key=value pairs plus the secret key, and store that digest under "sign".
 * The map is then sent as a JSON request body through Okhttp3ExtKt.
 */
package com.ixdevo.base.http;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.RequestBody;

@Deprecated
public class HttpParams extends TreeMap<String, Object> {


    public static class Builder {
        /**
         * build returns this same instance, so Builder calls made afterwards still change the
         * params already handed out.
         */
        private final HttpParams params;

        public Builder() {
            params = new HttpParams();
        }


        public HttpParams build(String key) {
            // The digest is computed before "sign" is inserted, so the first build leaves it out.
            // A second build would include the earlier sign value. With an empty key, generateSign
            // returns null and "sign" is stored as null.
            params.put("sign", params.generateSign(key));
            return params;
        }

        public HttpParams build(String key, boolean toLowerCase) {
            params.put("sign", params.generateSign(key, toLowerCase));
            return params;
        }

        public HttpParams build() {
            return params;
        }


        /**
         * Round-trips the object through JSON into a map, so its serialized fields become entries.
         * Same-named keys already present are overwritten.
         */
        public Builder put(Object object) {
            String json = GsonUtils.toJson(object);
            HashMap<String, Object> objectHashMap = GsonUtils.fromJson(json, HashMap.class);

            params.putAll(objectHashMap);

            return this;
        }

        public Builder put(String key, Object value) {
            // Null keys or values are dropped silently instead of being stored.
            if (key != null && value != null) {
                params.put(key, value);
            }
            return this;
        }

        public Builder remove(String key) {
            if (key != null) {
                params.remove(key);
            }
            return this;
        }

        public RequestBody builderRequestBody(String key) {

            params.put("sign", params.generateSign(key));

            return Okhttp3ExtKt.toJsonRequestBody(params);
        }


        public RequestBody builderRequestBody(String key, boolean toLowerCase) {

            params.put("sign", params.generateSign(key, toLowerCase));

            return Okhttp3ExtKt.toJsonRequestBody(params);
        }


        /**
         * Returns the digest without storing it in the map.
         */
        public String builderRequestSign(String key, boolean toLowerCase) {

            return params.generateSign(key, toLowerCase);
        }


    }


    public RequestBody toRequestBody() {
        return Okhttp3ExtKt.toJsonRequestBody(this);
    }

    public String generateSign(String sign_key) {
        return generateSign(sign_key, false);
    }

    /**
     * @return 签名后的字符串，sign_key 为空时返回 null
     */
    public String generateSign(String sign_key, boolean toLowerCase) {
        StringBuilder stringBuilder = new StringBuilder();

        Set<Map.Entry<String, Object>> entries = entrySet();

        // Iteration follows the TreeMap's key order. For example, {b=2, a="x"} with key K gives
        // "a=x&b=2&key=K" before hashing.
        for (Map.Entry<String, Object> entry : entries) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // Null values are skipped, so they never add a "key=" pair.
            if (value == null) {
                continue;
            }
            stringBuilder.append(key).append("=");
            if (value instanceof String) {
                stringBuilder.append(value.toString());
            } else if (value instanceof Number) {
                stringBuilder.append(value.toString());
            } else {
                // Anything not a String or Number, such as a Boolean or a list, is written as its
                // JSON form.
                stringBuilder.append(GsonUtils.toJson(value));
            }
            stringBuilder.append("&");
        }

        // A null or empty secret skips hashing entirely, and the caller gets null.
        if (!TextUtils.isEmpty(sign_key)) {
            stringBuilder.append("key=" + sign_key);
            String md5ToString = EncryptUtils.encryptMD5ToString(stringBuilder.toString());
            // The hex digest is upper-case unless toLowerCase is true.
            return toLowerCase ? md5ToString.toLowerCase(Locale.getDefault()) : md5ToString.toUpperCase(Locale.getDefault());
        } else {

            return null;
        }

    }
}
