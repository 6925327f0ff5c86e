/*
 * Rewrites every POST body as JSON. Unless the body already has a sign field, it first fills in
 * session and app parameters, then sends the rebuilt request on. Other methods pass through
 * unchanged.
 */
package com.ixdevo.base.http.interceptor

import com.ixdevo.base.data.IRepository
import com.ixdevo.base.http.proceedRequest
import com.ixdevo.base.http.renew
import com.ixdevo.base.http.toRequestBody
import com.ixdevo.unionpayment.Constants
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import org.koin.core.context.GlobalContext

@Deprecated("xxx")
class CommonParamInterceptor : Interceptor {

	@Throws(IOException::class)
	override fun intercept(chain: Interceptor.Chain): Response {
		val request = chain.request()
		return if (request.method == "POST") {
			val oldRequestBody = Buffer().also {
				request.body?.writeTo(it)
			}

			// A missing, empty or non-JSON body becomes an empty object, so the outgoing body then
			// holds only the added parameters.
			val json = oldRequestBody.readString(Charset.defaultCharset()).run {
				try {
					JSONObject(this)
				} catch (e: Exception) {
					JSONObject()
				}
			}

			// A body that already has sign is re-serialized with none of its fields changed or
			// added.
			if (!json.has("sign")) {
				// 旧请求必带的基本参数
				val repository = GlobalContext.get().getOrNull<IRepository>()
				// Without a registered IRepository, only appType is added.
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
			}

			val newRequestBody = json.toRequestBody()

			chain.proceedRequest(request.renew(body = newRequestBody))
		} else {
			chain.proceedRequest(request)
		}

	}

	/**
	 * Keeps any value the caller already set. putOpt skips null values, so a null repository field
	 * adds no key at all.
	 */
	private fun JSONObject.putIfAbsent(name: String, value: Any?): JSONObject = apply {
		if (has(name)) {
			return@apply
		}
		putOpt(name, value)
	}
}
