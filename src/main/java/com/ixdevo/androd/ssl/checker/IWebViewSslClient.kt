package com.ixdevo.androd.ssl.checker

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import java.io.InputStream
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * 功能说明：主要用于拦截和处理WebView中的Ssl(Https)证书安全性校验
 */
interface IWebViewSslClient : WebViewSslCheckListener {

    @SuppressWarnings("unused")
    override fun onSslCheckFailure(e: Exception) {
    }

    @SuppressWarnings("unused")
    override fun onSslCheckSuccess(msg: String) {
    }

    /**
     * shouldInterceptRequestWithSslCheck方法的实现类需实现此方案
     *
     * @param view wevbview
     * @param request WebResourceRequest
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun shouldInterceptRequestCallSuper(view: WebView?, request: WebResourceRequest?): WebResourceResponse?

    /**
     * shouldInterceptRequestWithSslCheck方法的实现类需实现此方案
     *
     * @param view wevbview
     * @param url String
     */
    fun shouldInterceptRequestCallSuper(view: WebView?, url: String?): WebResourceResponse?

    /**
     * Notify the host application of a resource request and allow the
     * application to return the data.  If the return value is null, the
     * WebView will continue to load the resource as usual.  Otherwise, the
     * return response and data will be used.  NOTE: This method is called on
     * a thread other than the UI thread so clients should exercise caution
     * when accessing private data or the view system.
     *
     * @param view The [WebView][android.webkit.WebView] that is initiating the
     * callback.
     * @param request Object containing the details of the request.
     * @return A [WebResourceResponse][android.webkit.WebResourceResponse] containing the
     * response information or null if the WebView should load the
     * resource itself.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressWarnings("unused")
    fun shouldInterceptRequestWithSslCheck(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // The check is one-shot. Only the first request after safeLoadUrl, or the first after
        // startup because the flag starts true, is fetched through the pinned client. Later
        // requests go to the implementation.
        return if (YkSslChecker.webViewLoadFlag.get()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                // The flag is cleared before fetching, so the page's subresources reach
                // shouldInterceptRequestCallSuper. A failed check is not repeated until
                // safeLoadUrl sets the flag again.
                YkSslChecker.webViewLoadFlag.set(false)
                if (request != null && request.url != null) {
                    checkWebView(this, request.url.toString(), request.requestHeaders)
                } else {
                    // A request without a url still goes to checkWebView, which reports it through
                    // onSslCheckFailure.
                    checkWebView(this, null)
                }
            } else {
                // On 7.0 and above the flag stays set and every request is passed through
                // unchanged.
                shouldInterceptRequestCallSuper(view, request)
            }
        } else {
            shouldInterceptRequestCallSuper(view, request)
        }
    }

    /**
     * Notify the host application of a resource request and allow the
     * application to return the data.  If the return value is null, the
     * WebView will continue to load the resource as usual.  Otherwise, the
     * return response and data will be used.  NOTE: This method is called on
     * a thread other than the UI thread so clients should exercise caution
     * when accessing private data or the view system.
     *
     * @param view The [WebView][android.webkit.WebView] that is initiating the
     * callback.
     * @param url   String.
     * @return A [WebResourceResponse][android.webkit.WebResourceResponse] containing the
     * response information or null if the WebView should load the
     * resource itself.
     */
    @SuppressWarnings("unused")
    fun shouldInterceptRequestWithSslCheck(view: WebView?, url: String?): WebResourceResponse? {
        return if (YkSslChecker.webViewLoadFlag.get()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                YkSslChecker.webViewLoadFlag.set(false)
                checkWebView(this, url)
            } else {
                shouldInterceptRequestCallSuper(view, url)
            }
        } else {
            shouldInterceptRequestCallSuper(view, url)
        }
    }

    /**
     * Loads url with webviewCheckClient, sending the WebView request's headers (those given to
     * safeLoadUrl among them), and hands its body to the WebView. It never returns null, so the
     * WebView never loads this resource itself.
     */
    private fun checkWebView(client: IWebViewSslClient, url: String?, headers: Map<String, String> = emptyMap()): WebResourceResponse {
        return try {
            if (url == null) {
                throw YkCheckException("Url must not be null!")
            }
            val request: Request = Request.Builder()
                .url(url)
                .headers(headers.toHeaders())
                .build()
            // execute() blocks on the WebView's non-UI intercept thread. A pin mismatch or network
            // error throws here, before either listener callback.
            val response: Response = YkSslChecker.webviewCheckClient.newCall(request).execute()
            val contentTypeStr = response.header("Content-Type")
            val responseBodyOKHttp: ResponseBody? = response.body
            val dataStream: InputStream? = responseBodyOKHttp?.byteStream()
            val mimeType = ContentTypeParser.getMimeType(contentTypeStr)
            val encoding = ContentTypeParser.getCharset(contentTypeStr)
            // Success is reported once headers arrive. The body is read later by the WebView from
            // dataStream.
            client.onSslCheckSuccess("url = $url ssl check passed.")
            WebResourceResponse(mimeType, encoding, dataStream)
        } catch (e: Exception) {
            client.onSslCheckFailure(e)
            // On any failure the WebView gets a response with no MIME type, encoding or data
            // instead of loading the url.
            WebResourceResponse(null, null, null)
        }
    }
}
