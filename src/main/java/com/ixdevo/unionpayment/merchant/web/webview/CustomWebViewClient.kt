package com.ixdevo.unionpayment.merchant.web.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.blankj.utilcode.util.LogUtils
import com.ixdevo.androd.ssl.checker.IWebViewSslClient
import com.ixdevo.unionpayment.merchant.utils.H5Url
import com.ixdevo.unionpayment.merchant.web.JsView

/**
 * Forwards page events to mJsView (skipped when it is null) and hands non-web links and other sites to other apps.
 */
class CustomWebViewClient(var mJsView: JsView?, var mContext: Context?) : WebViewClient(), IWebViewSslClient {

    override fun onSslCheckFailure(e: Exception) {
        super<IWebViewSslClient>.onSslCheckFailure(e)
    }

    override fun onSslCheckSuccess(url: String) {
        super<IWebViewSslClient>.onSslCheckSuccess(url)
    }

    /**
     * 处理链接
     *
     * @param url
     * @return true：拦截url链接；false 不拦截
     */
    private fun handleOverrideUrl(url: String?): Boolean {
        LogUtils.d("LePosWebTag", "handleOverrideUrl url =>>> $url")
        // A null url is reported as intercepted, so the WebView loads nothing. Urls starting with
        // "http" (https too) load in place only on the app's own hosts, other urls only when they
        // contain "android_asset"; anything else, other sites too, goes out, away from the JS bridge.
        if (url == null) {
            return true
        }
        //判断url是否以“http”开头，并判断是否包含“android_asset”，如果是本应用的网络链接不需要拦截，其他则先转发给第三方
        val inPlace = if (url.startsWith("http")) H5Url.matchDomain(Uri.parse(url).host) else url.contains("android_asset")
        return if (inPlace) false else sendToThirdParty(mContext, url)
    }

    /**
     * 转发给第三方，拦截url
     *
     * @param url
     * @return true：拦截url链接；false 不拦截
     */
    private fun sendToThirdParty(context: Context?, url: String): Boolean {
        LogUtils.d("LePosWebTag", "sendToThirdParty url =>>> $url")
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        val packageManager = context?.packageManager
        // Starting the activity only after resolveActivity finds a match avoids
        // ActivityNotFoundException. With a null context nothing is started.
        if (packageManager != null && intent.resolveActivity(packageManager) != null) {
            context?.startActivity(intent)
        } else {
            LogUtils.d("LePosWebTag", "不支持的协议")
        }
        // Always true, even when no app handles the scheme, so the WebView never tries to load the
        // link itself.
        return true
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        val handleOverrideUrl = handleOverrideUrl(url)
        "1result$handleOverrideUrl"
        return handleOverrideUrl
    }

    /**
     * Both overloads apply the same rule to the url.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        val handleOverrideUrl = handleOverrideUrl(url)
        "2result$handleOverrideUrl"
        return handleOverrideUrl
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        mJsView?.onPageStarted()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        mJsView?.onPageFinished()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // errorCode needs API 23. On older levels JsView hears of no load failure here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val code = error.errorCode
            LogUtils.e("onReceivedError$code")
            // ERROR_UNKNOWN and subresource failures leave the page state as it is.
            if (code == ERROR_UNKNOWN || (request != null && !request.isForMainFrame)) {
                return
            }
            // Finished is sent before the failure, so loading UI ends before the error is shown.
            mJsView?.let {
                it.onPageFinished()
                it.onPageLoadFail(view)
            }
        }
    }

    override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
        // 交由系统默认处理
        super.onReceivedSslError(webView, sslErrorHandler, sslError)
    }

    override fun shouldInterceptRequestCallSuper(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldInterceptRequestCallSuper(view: WebView?, url: String?): WebResourceResponse? {
        return super.shouldInterceptRequest(view, url)
    }

    /**
     * Returning true keeps the app alive after the renderer dies. The dead WebView can't be
     * reused, so it is detached and destroyed. Without a ViewGroup parent it is left in place, but
     * true is still returned.
     */
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // 如果返回 true, 则不会造成应用崩溃
        if (view != null && view.parent is ViewGroup) {
            (view.parent as ViewGroup).removeView(view)
            view.destroy()
        }
        return true
    }
}
