/*
 * A FrameLayout that puts a WebView inside a CardView and asks LeloanIml, without blocking,
 * whether a banner should be shown and at which URL. It then loads that URL or hides itself. The
 * constructors read the XML attributes before initWebView builds the card, and only the attribute
 * constructor may start loading by itself. Links clicked in the page and calls from the JavaScript
 * bridge both pass their URL to the loan pages through the one config cached by getLeLoanConfig.
 * Visibility changes go through setVisibility, which also tells the registered listeners, unless
 * the XML flag hands visibility to the host.
 */
package com.ixdevo.module.leloan.wiget

import android.content.Context
import android.content.res.TypedArray
import android.net.http.SslError
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.collection.ArraySet

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.retrofit.utils.ToastUtils
import com.ixdevo.module.leloan.LeloanIml
import com.ixdevo.module.leloan.R
import com.ixdevo.module.leloan.listener.LeloanBannerListener
import com.ixdevo.module.leloan.tool.LeLoanConfig
import com.ixdevo.module.leloan.tool.LeLoanTool
import com.ixdevo.module.leloan.utils.LeloanLogger
import com.ixdevo.module.leloan.v3.LeloanSdk
import com.ixdevo.module.leloan.v3.config.LLImmersionType
import com.ixdevo.module.leloan.v3.config.toType

/**
 * Banner容器
 *
 */

class BannerWebView : FrameLayout {

    var webView: WebView? = null
    /**
     * When true, the banner request is marked new radio and the shown banner is resized to a 16:9
     * height.
     */
    var isNewRadio = true

    private var leLoanConfig: LeLoanConfig? = null
    /**
     * Set once the view is detached, so that a late banner callback leaves the view alone.
     */
    private var isDetach = false
    /**
     * Kept as an ordinal and turned back into a type only when getLeLoanConfig builds its config.
     */
    private var immersionType = LLImmersionType.DEFAULT.ordinal
    /**
     * When true, setVisibility neither changes visibility nor notifies listeners.
     */
    private var isVisibilityOutControl = false

    private var onVisibleListeners: MutableSet<OnVisibleListener>? = null
    private var bannerClickListener: BannerClickListener? = null

    private var elevation = 0
    private var radius = 0

    /**
     * The context is force-unwrapped, so null throws. This path never loads anything, so the
     * caller must call initLeLoanUrl or loadUrl.
     */
    constructor(context: Context?) : super(context!!) {
        isNewRadio = true
        immersionType = LLImmersionType.DEFAULT.ordinal
        initWebView()
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isNewRadio = true
        var autoLoad = true
        immersionType = LLImmersionType.DEFAULT.ordinal

        if (attrs != null) {
            val t: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.LeLoanBanner)
            isVisibilityOutControl =
                t.getBoolean(R.styleable.LeLoanBanner_visibility_out_control, false)
            isNewRadio = t.getBoolean(R.styleable.LeLoanBanner_is_new_radio, true)
            // Elevation and radius must be read before initWebView runs, because it copies them
            // onto the CardView.
            elevation = t.getDimensionPixelSize(R.styleable.LeLoanBanner_card_elevation, 0)
            radius = t.getDimensionPixelSize(R.styleable.LeLoanBanner_card_radius, 0)
            autoLoad = t.getBoolean(R.styleable.LeLoanBanner_auto_load_url, true)
            immersionType = t.getInt(
                R.styleable.LeLoanBanner_immersionType,
                0
            )
            t.recycle()
        }

        initWebView()
        // With auto_load_url false, the banner stays empty until initLeLoanUrl or loadUrl is
        // called.
        if (autoLoad) {
            initLeLoanUrl()
        }

    }

    /**
     * Assigns the webView field, so the force-unwraps elsewhere rely on each constructor calling
     * this first.
     */
    private fun initWebView() {
        addView(CardView(context).also {
            // -1 is MATCH_PARENT. The card keeps a 3dp margin on every side.
            val params = LayoutParams(-1, -1).also { params ->
                val left = dp2Px(context, 3f)
                val right = dp2Px(context, 3f)
                val top = dp2Px(context, 3f)
                val bottom = dp2Px(context, 3f)
                params.topMargin = top
                params.leftMargin = left
                params.rightMargin = right
                params.bottomMargin = bottom
            }
            it.layoutParams = params
            it.cardElevation = elevation.toFloat()
            it.radius = radius.toFloat()

            webView = WebView(context).also { webView ->
                webView.layoutParams = LayoutParams(-1, -1)
                it.addView(webView)
            }
        })
        webView!!.apply {
            val mWebSettings = settings
            this.isVerticalScrollBarEnabled = false
            this.isHorizontalScrollBarEnabled = false
            mWebSettings.loadWithOverviewMode = true
            mWebSettings.domStorageEnabled = true
            mWebSettings.setGeolocationEnabled(true)
            mWebSettings.databaseEnabled = true
            mWebSettings.javaScriptEnabled = true
            mWebSettings.textZoom = 100
            // Page scripts reach the two annotated methods of BannerJavaInterface under this name.
            this.addJavascriptInterface(BannerJavaInterface(), "yeahkaleposFacepp")
            this.webViewClient = mWebViewClient
            this.webChromeClient = mWebChromeClient
        }
    }

    /**
     * Each call builds a fresh request config, so the result of an earlier request has no effect
     * on it.
     */
    fun initLeLoanUrl() {
        val config = LeLoanConfig()
        if (isNewRadio == true) {
            config.setNewRadio(true)
        }else{
            config.setNewRadio(false)
        }
        LeloanIml.getBannerAsync(config, object : LeloanBannerListener {
            override fun onComplete(isShowBanner: Boolean, url: String) {
                // The answer can arrive after the view left the window, and then it is ignored.
                if (isDetach) {
                    return
                }
                if (isShowBanner == true) {
                    setVisibility(true)
                    webView!!.loadUrl(url)
                    if (isNewRadio == true) {
                        // The view is resized only when a banner is actually shown.
                        changeRadio()
                    }
                } else {
                    setVisibility(false)
                }
            }

            override fun onError(mesage: String) {
                if (isDetach) {
                    return
                }
                setVisibility(false)
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isDetach = true
    }

    /**
     * Listeners get the new value even when it equals the current visibility.
     */
    fun setVisibility(isShow: Boolean) {
        if (!isVisibilityOutControl) {
            visibility = if (isShow == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            notifyOnVisible(isShow)
        }
    }

    private var mWebViewClient: WebViewClient = object : WebViewClient() {

        // Every navigation the page tries opens in the loan activity instead, and returning true
        // keeps the WebView on the banner.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // 页面内跳转交给乐贷页面打开
            LeloanIml.startActivity(getContext(), getLeLoanConfig().setBaseUrl(url))
            return true
        }

        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            super.onReceivedSslError(view, handler, error)
            // Cancelling aborts the load on any certificate error.
            handler.cancel()
        }

    }

    private var mWebChromeClient: WebChromeClient = object : WebChromeClient() {

        // The alert becomes a short toast. Cancelling in finally settles the result even if the
        // toast throws, and returning true stops the default dialog.
        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            try {
                Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show()
            } finally {
                result.cancel()
            }
            return true
        }
    }

    /**
     * Nothing happens if no listener was ever added.
     */
    private fun notifyOnVisible(visibility: Boolean) {
        onVisibleListeners ?: return
        //如果监听集合为空 则不进行数据的回调处理
        if (onVisibleListeners!!.isEmpty()) {
            return
        }
        for (onVisibleListener in onVisibleListeners!!) {
            onVisibleListener.onChange(visibility)
        }
    }

    /**
     * Rounds to the nearest pixel. For example, 3dp at density 2.75 gives 8.25 + 0.5 = 8.75, which
     * truncates to 8px.
     */
    private fun dp2Px(context: Context, dp: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * js交互接口类
     */
    inner class BannerJavaInterface {

        /**
         * 打开对应链接
         */
        @JavascriptInterface
        fun openURL(url: String?) {
            LeloanLogger.d("bannerView", "Banner点击打开URL: " + url)
            // A null or empty URL opens no page, but the click listener below is still told, with
            // that same value.
            if (!(url == null || url.isEmpty())) {
                LeloanSdk.api.start(
                    getContext(), getLeLoanConfig()
                        .setBaseUrl(url)
                )
            }
            bannerClickListener?.onClick(url)
        }

        @JavascriptInterface
        fun copyurlToBoard(url: String?) {
            // TextUtils.isEmpty covers both null and "", so neither copies text nor shows a toast.
            if (!TextUtils.isEmpty(url)) {
                LeLoanTool.copyToClipBoard(getContext(), url)
                ToastUtils.showToast("复制成功")
            }
        }
    }

    /**
     * Receives each visibility change that setVisibility makes.
     */
    interface OnVisibleListener {
        fun onChange(isVisible: Boolean)
    }

    /**
     * Receives the raw URL from every openURL call, including null or empty ones.
     */
    interface BannerClickListener {
        fun onClick(clickUrl: String?)
    }

    private fun changeRadio() {
        // Posting waits for layout, so that width is measured. For example, a width of 1080 gives
        // 9720 / 16 = 607.5, which truncates to 607.
        post {
            val layoutParams: ViewGroup.LayoutParams = layoutParams
            layoutParams.height = width * 9 / 16
            setLayoutParams(layoutParams)
        }
    }

    fun setLeLoanConfig(config: LeLoanConfig?) {
        this.leLoanConfig = config
        // A config set here skips the XML immersion type. Passing null makes the next
        // getLeLoanConfig build a new config.
        leLoanConfig?.addUtmMedium("3")
    }

    /**
     * Builds the config lazily, once, and reuses that same instance, whose base URL is set again
     * on each navigation.
     */
    fun getLeLoanConfig(): LeLoanConfig {
        if (this.leLoanConfig == null) {
            leLoanConfig = LeLoanConfig()
            leLoanConfig!!.let {
                it.setImmersionType(immersionType.toType())
                it.addUtmMedium("3")
            }
        }
        return this.leLoanConfig!!
    }

    fun loadUrl(url: String?) {
        // The URL is force-unwrapped, so null throws.
        webView!!.loadUrl(url!!)
    }

    /**
     * 添加可见性监听
     * @param onVisibleListener
     */
    fun addOnVisibleListener(onVisibleListener: OnVisibleListener?) {
        if (onVisibleListener == null) {
            return
        }
        // The set is created on the first add. Being a set, it ignores a listener that was already
        // added.
        if (onVisibleListeners == null) {
            onVisibleListeners = ArraySet<OnVisibleListener>()
        }
        onVisibleListeners!!.add(onVisibleListener)
    }

    fun setBannerClickListener(bannerClickListener: BannerClickListener) {
        // Only one click listener is kept, and a new one replaces the old.
        this.bannerClickListener = bannerClickListener
    }
}
