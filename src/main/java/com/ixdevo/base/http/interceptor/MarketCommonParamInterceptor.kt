/*
 * For POST requests, rebuilds the body as a JSON object and, when the signLower header is set,
 * adds a "sign" field before sending the request on. The signature is an MD5 hex digest of the
 * body's non-null fields as key=value pairs sorted by key, optionally ending with the secret from
 * the signKey header. The rebuilt body replaces the original, and the signKey header is stripped.
 * Other methods pass through unchanged.
 */
package com.ixdevo.base.http.interceptor

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.ixdevo.base.http.proceedRequest
import com.ixdevo.base.http.renew
import com.ixdevo.base.http.toRequestBody
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject
import java.nio.charset.Charset
import java.util.Locale
import java.util.TreeMap

/**
 * <p>Description: 商圈通用接口处理拦截器</p>
 */
class MarketCommonParamInterceptor : Interceptor {

    /**
     * 请求拦截器
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return if (request.method == "POST") {
            val buffer = Buffer()
            request.body?.writeTo(buffer)
            val charset = Charset.defaultCharset()
            val bodyText = buffer.readString(charset)
            // A body that is empty or not a JSON object becomes an empty object, so the forwarded
            // body is "{}" plus any sign field.
            var jsonObject = try {
                JSONObject(bodyText)
            } catch (e: Exception) {
                JSONObject()
            }
            val signKey = request.headers[HEAD_SIGN_KEY]
            val signLower = request.headers[HEAD_SIGN_LOWER]
            // Signing runs only when signLower is present and non-blank. Exactly "true" gives a
            // lowercase digest; any other value gives uppercase.
            if (!signLower.isNullOrBlank()) {
                // The signature is computed over the fields before "sign" is added. A "sign" field
                // already in the body is kept as is.
                jsonObject = jsonObject.putIfAbsent(
                    "sign",
                    generateSign(jsonObject, signKey, signLower == "true")
                )
            }
            // 修改请求体
            chain.proceedRequest(request.renew(body = jsonObject.toRequestBody()) {
                // Only signKey is removed, so the secret itself is not forwarded; signLower stays
                // on the request.
                it.removeHeader(HEAD_SIGN_KEY)
            })
        } else chain.proceedRequest(request)
    }

    /**
     * 设置默认值
     */
    private fun JSONObject.putIfAbsent(name: String, value: Any?): JSONObject {
        if (has(name)) return this
        return putOpt(name, value)
    }

    companion object {

        /**
         * 渠道秘钥/私钥
         */
        const val HEAD_SIGN_KEY = "signKey"

        /**
         * 签名是否小写
         */
        const val HEAD_SIGN_LOWER = "signLower"

        /**
         * 生成签名
         */
        private fun generateSign(
            jsonObject: JSONObject,
            secretKey: String?,
            isLower: Boolean,
        ): String {
            // The TreeMap orders keys by natural String order, so the signature does not depend on
            // the JSON key order.
            val map = TreeMap<String, Any?>()
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                map[key] = jsonObject.opt(key)
            }
            return generateSign(map, secretKey, isLower)
        }

        /**
         * 生成签名
         */
        private fun generateSign(
            map: Map<String, Any?>, secretKey: String?, isLower: Boolean,
        ): String {
            val builder = StringBuilder()
            for (entry in map) {
                val value = entry.value ?: continue
                builder.apply {
                    append(entry.key)
                    append("=")
                    // Strings, numbers and nested objects and arrays are appended as their text;
                    // other values are appended as Gson JSON.
                    if (value is String || value is Number || value is JSONObject || value is JSONArray) {
                        append(value.toString())
                    } else {
                        append(GsonUtils.toJson(value))
                    }
                    append("&")
                }
            }
            // For example, {b=2, a="x"} with secret k signs "a=x&b=2&key=k". Without a secret it
            // signs "a=x&b=2", with the trailing & removed.
            if (secretKey.isNullOrEmpty()) {
                // 密钥不存在, 删除最后一个&
                if (builder.isNotEmpty()) builder.deleteCharAt(builder.lastIndex)
            } else {
                builder.append("key=$secretKey")
            }
            // The digest is a hex string, cased by the signLower choice.
            return EncryptUtils.encryptMD5ToString(builder.toString()).run {
                if (isLower) {
                    lowercase(Locale.getDefault())
                } else {
                    uppercase(Locale.getDefault())
                }
            }
        }
    }

}
