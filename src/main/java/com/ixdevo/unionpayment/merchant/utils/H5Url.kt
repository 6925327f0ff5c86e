/*
 * Rebuilds a web-page URL so that app and session parameters can be added to its query. The
 * constructor splits the trimmed URL into a base, a fragment and a parameter map through parseUrl.
 * The add methods write into that map and return the same instance for chaining, and get puts the
 * parts back together. When strict is on and the host fails matchDomain, every add method except
 * addQuery leaves the map unchanged.
 */
package com.ixdevo.unionpayment.merchant.utils

import android.net.Uri
import android.os.Build
import com.ixdevo.unionpayment.Constants
import com.ixdevo.unionpayment.merchant.BuildConfig
import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.service.Config

class H5Url(
    originalUrl: String,
    private val ignoreEmpty: Boolean = true,
    strict: Boolean = true
) {

    companion object {

        /**
         * If the fragment contains "?", only the query inside the fragment is read and the method
         * returns early, so the outer query is neither read nor cut off by resetUrl.
         */
        fun parseUrl(
            uri: Uri,
            setFragment: ((String) -> Unit)? = null,
            resetUrl: ((String) -> Unit)? = null,
            setQuery: (String, String) -> Unit
        ) {
            uri.encodedFragment?.let {
                separate(it, "?").let { (a, b) ->
                    setFragment?.invoke(a)
                    // A query inside the fragment takes precedence over the regular query
                    b?.let {
                        readQuery(b, setQuery)
                        return
                    }
                }
            }
            uri.encodedQuery?.let {
                readQuery(it, setQuery)
                val query: String = uri.encodedSchemeSpecificPart
                // Cuts the scheme-specific part at its first "?" so the stored base no longer
                // holds the query that was moved into the map.
                resetUrl?.invoke(uri.scheme + ":" + query.substring(0, query.indexOf("?")))
            }
        }

        private fun readQuery(query: String?, block: (String, String) -> Unit) {
            query?.split("&")?.forEach {
                // A pair with no "=" is stored with an empty value, so "flag" becomes flag to "".
                separate(it, "=").let { (a, b) -> block(a, b ?: "") }
            }
        }

        /**
         * Splits at the first separator only, so "a=b=c" gives "a" and "b=c".
         */
        private fun separate(str: String, separator: String): Pair<String, String?> {
            val index: Int = str.indexOf(separator)
            return if (index != -1) {
                str.substring(0, index) to str.substring(index + 1)
            } else {
                str to null
            }
        }

        /**
         * Returns true when a listed label has at least one label before it and exactly one after
         * it, or when the host equals the host parsed from Config.host's result. For example,
         * "h5.payment.com" matches, but "payment.com" and "h5.payment.co.uk" do not. A null host
         * gives false.
         */
        fun matchDomain(host: String?): Boolean {
            var result = false
            run {
                host?.let {
                    // The app's own H5 hosts (H5Const, help documents, agreements), also where Config.host points them
                    result =  Regex(".+\\.((yeahka)|(leshuazf)|(lepass)|(fqfin)|(lsqpay)|(merchant)|(payment)|(gateway)|(agreement))\\.[^.]+")
                        .matches(host) || host == Uri.parse(Config.host("https://h5.merchant.example")).host
                }
            }
            return result
        }
    }

    private val uri: Uri = Uri.parse(originalUrl.trim())

    /**
     * Evaluated once at construction, so passing strict as false turns the host check off.
     */
    private val prohibit = strict && !matchDomain(uri.host)

    private var url: String = uri.scheme + ":" + uri.schemeSpecificPart

    private var frag: String? = null

    /**
     * Keys are overwritten, so a duplicate input key keeps its last value. Insertion order decides
     * the order in which get emits the pairs.
     */
    private var params: MutableMap<String, String> = mutableMapOf()

    init {
        parseUrl(uri,
            { frag = it },
            { url = it },
            { k, v -> params[k] = v }
        )
    }

    fun addAll(): H5Url {
        if (prohibit) {
            return this
        }
        return this.addAppInfo()
            .addMore()
            .addCommon()
    }

    fun addAppInfo(): H5Url {
        if (prohibit) {
            return this
        }
        return addQuery("app_type", Constants.APP_TYPE_ANDROID_LEPOS)
            .addQuery("appType", Constants.APP_TYPE_ANDROID_LEPOS)

            .addQuery("app_version", BuildConfig.VERSION_CODE)
            .addQuery("version", BuildConfig.VERSION_CODE)
    }

    fun addCommon(): H5Url {
        if (prohibit) {
            return this
        }
        Repository.getInstance().let {
            val userName = it.userName
            // merchantId is added only when the map has no non-empty value for it, so a value
            // already in the URL is kept. The other keys are always overwritten.
            return addQuery("userName", userName)
                .addQuery("username", userName)
                .addQuery("loginUserName", userName)
                .addQuery("sessionId", it.sessionId)
                .also { u ->
                    u.getParam("merchantId")
                        ?.takeIf { i -> i.toString().isNotEmpty() }
                        ?: u.addQuery("merchantId", it.merchantId)
                }
        }
    }

    fun addMore(): H5Url {
        if (prohibit) {
            return this
        }
        return addQuery("terminal", "android_V2.1.0(2)")
            .addQuery("mobileVersion", Build.VERSION.SDK_INT)
            .addQuery("appId", "lhsd")
    }

    /**
     * With keep set, an existing value stays. A null value is stored as an empty string, which get
     * drops when ignoreEmpty is true.
     */
    fun addQuery(name: String, value: Any?, keep: Boolean = false): H5Url {
        if (keep && params.containsKey(name)) {
            return this
        }
        params[name] = value?.toString() ?: ""
        return this
    }

    fun getParam(name: String): Any? {
        return params[name]
    }

    fun get(): String {
        val frag = frag?.takeIf { it.isNotEmpty() }
        val f = if (frag != null) "#$frag" else ""
        val ps = params.filterNot {
            ignoreEmpty && it.value.isEmpty()
        }.map {
            "${it.key}=${it.value}"
        }.joinToString("&").takeIf { it.isNotEmpty() }
        val p = if (ps != null) "?$ps" else ""
        return url + f + p
    }
}
