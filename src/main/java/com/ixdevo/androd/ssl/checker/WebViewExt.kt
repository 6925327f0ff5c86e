/*
 * Arms the one-shot SSL check flag, then loads the url, passing the extra headers only when they
 * are given.
 */
package com.ixdevo.androd.ssl.checker

import android.webkit.WebView

/**
 * 设置校验标记后再load
 * 本拓展能实现7.0以下校验功能，7.0及以上版本只会执行WebViewClient里的方法，
 * 仍然需要配合shouldInterceptRequestWithSslCheck使用
 *
 * @param url url
 * @param additionalHttpHeaders 自定义头部
 */
fun WebView.safeLoadUrl(url: String, additionalHttpHeaders: Map<String, String>? = null) {
    // Only the first intercepted request below 7.0 clears this flag again.
    YkSslChecker.webViewLoadFlag.set(true)
    if (additionalHttpHeaders == null) {
        loadUrl(url)
    } else {
        loadUrl(url, additionalHttpHeaders)
    }
}
