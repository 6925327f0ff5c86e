package com.ixdevo.unionpayment.merchant.web.webview

import android.webkit.WebView

import com.ixdevo.androd.ssl.checker.safeLoadUrl

/**
 * 供 Java 调用的安全 WebView 加载方法
 */
object WebViewExtForJava {

    /**
     * 安全加载WebView
     * @param webView WebView
     * @param url 需要加载的web url
     * @param additionalHttpHeaders Map<String, String> header
     * @return Unit
     */
    fun safeLoad(
        webView: WebView,
        url: String,
        additionalHttpHeaders: Map<String, String>? = null
    ) {
        // Java reaches this through INSTANCE and must pass all three arguments, because the
        // default has no @JvmOverloads.
        webView.safeLoadUrl(url, additionalHttpHeaders)
    }

}
