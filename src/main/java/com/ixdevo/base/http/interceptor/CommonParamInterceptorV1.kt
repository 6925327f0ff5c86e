/*
 * Adds common session and app parameters to every POST JSON body. When the request has a signKey
 * header, it also signs the result with an MD5 over the sorted fields plus that key. The sign is
 * computed after the common fields are added, so it covers them, and the signKey header is removed
 * before the request goes on. Other methods pass through unchanged.
 */
package com.ixdevo.base.http.interceptor

import android.text.TextUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.ixdevo.base.data.IRepository
import com.ixdevo.base.http.proceedRequest
import com.ixdevo.base.http.renew
import com.ixdevo.base.http.toRequestBody
import com.ixdevo.unionpayment.Constants
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale
import java.util.TreeMap
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.context.GlobalContext

class CommonParamInterceptorV1 : Interceptor {
	@Throws(IOException::class)
	override fun intercept(chain: Interceptor.Chain): Response {
		val request = chain.request()
		return if (request.method == "POST") {
			val oldRequestBody = Buffer().also {
				request.body?.writeTo(it)
			}

			// A missing, empty or non-JSON body becomes an empty object, so only the added
			// parameters are sent.
			val json = oldRequestBody.readString(Charset.defaultCharset()).run {
				try {
					JSONObject(this)
				} catch (e: Exception) {
					JSONObject()
				}
			}


			// 配置公共参数
			val repository = GlobalContext.get().getOrNull<IRepository>()
			if (repository != null) {
				json.putIfAbsent("merchantId", repository.merchantId).putIfAbsent(
					"sessionId",
					repository.sessionId
				).putIfAbsent("username", repository.userName).putIfAbsent(
					"version",
					repository.versionCode
				)
			}
			json.putIfAbsent("appType", Constants.APP_TYPE_ANDROID_LEPOS)


			val signKey = request.headers.get(HEAD_SIGN_KEY)
			// The header value must be exactly "true" to get a lowercase digest; anything else
			// gives uppercase.
			val signLower = request.headers.get(HEAD_SIGN_LOWER) == "true"
			// A missing or blank key skips signing. A sign field already in the body is kept,
			// because putIfAbsent never overwrites.
			if (!signKey.isNullOrBlank()) {
				// 生成签名
				json.putIfAbsent("sign", generateSign(json, signKey, signLower))
			}

			val newRequestBody = json.toRequestBody()

			// 移除添加的请求头
			chain.proceedRequest(request.renew(body = newRequestBody) {
				// Only signKey is removed; the signLower header stays on the outgoing request.
				it.removeHeader(HEAD_SIGN_KEY)
			})
		} else {
			chain.proceedRequest(request)
		}
	}

	private fun JSONObject.putIfAbsent(name: String, value: Any?): JSONObject = apply {
		if (has(name)) {
			return@apply
		}
		putOpt(name, value)
	}

	// 按key排序拼接 key=value&，末尾追加 key=密钥 后取MD5
	private fun generateSign(
		jsonObject: JSONObject,
		secretKey: String?,
		isLower: Boolean,
	): String? {
		val sb = StringBuilder()
		// The TreeMap sorts keys in natural String order, so the signed string does not depend on
		// the JSONObject's key order.
		val treeMap: MutableMap<String, Any?> = TreeMap<String, Any?>()
		val keys = jsonObject.keys()
		while (keys.hasNext()) {
			val key = keys.next()
			val value: Any? = jsonObject.opt(key)
			treeMap.put(key, value)
		}
		for ((key, value) in treeMap) {
			if (value != null) {
				sb.append(key).append("=")
				// JSON types and JSONObject.NULL use toString, so nested objects appear as compact
				// JSON and NULL appears as "null". Any other type is serialized through Gson.
				if (value is String || value is Number || value is JSONObject || value is JSONArray || value == JSONObject.NULL) {
					sb.append(
						value.toString()
					)
				} else {
					sb.append(GsonUtils.toJson(value))
				}
				sb.append("&")
			}
		}
		// For example, {"b":1,"a":"x"} with key k hashes "a=x&b=1&key=k", and the result is
		// uppercased unless isLower is set.
		return if (!TextUtils.isEmpty(secretKey)) {
			EncryptUtils.encryptMD5ToString(sb.append("key=$secretKey").toString())
				.run { if (isLower) lowercase(Locale.getDefault()) else uppercase(Locale.getDefault()) }
		} else null
	}

	companion object {
		/**
		 * Request header names that carry the signing key and the case flag for each call.
		 */
		const val HEAD_SIGN_KEY = "signKey"
		const val HEAD_SIGN_LOWER = "signLower"
	}

}
