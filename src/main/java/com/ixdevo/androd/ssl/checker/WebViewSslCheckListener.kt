package com.ixdevo.androd.ssl.checker

/***
 * 功能说明：WebView加载前的SSL证书校验监听器
 * */
interface WebViewSslCheckListener {
    /**
     * ssl检查成功
     *
     * @param msg
     */
    fun onSslCheckSuccess(msg: String)

    /**
     * ssl检查失败
     *
     * @param e
     */
    fun onSslCheckFailure(e: Exception)
}
