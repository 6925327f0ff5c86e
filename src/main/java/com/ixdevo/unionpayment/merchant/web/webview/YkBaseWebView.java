/*
 * Wraps an Android WebView for a payment page: it loads pages by URL or inline HTML, exposes a
 * JavaScriptApi object to page scripts, and forwards title, progress and file-picking events to a
 * JsView listener. initWebSetting applies the settings and is the only place that attaches the
 * anonymous Chrome client, the CustomWebViewClient and the download listener. Picking an image
 * goes through JsView.onChooseFile, and the WebView callback is parked in mValueCallback5 or
 * mValueCallback4 until the host reads it through the getters or clears it with
 * valueCallbackReset. setJsListener shares one listener between this view and its web client.
 */
package com.ixdevo.unionpayment.merchant.web.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.androd.ssl.checker.WebViewExtKt;
import com.ixdevo.log.LeExceptions;
import com.ixdevo.unionpayment.merchant.web.JsView;
import com.ixdevo.unionpayment.merchant.web.javascript.JavaScriptApi;

import java.nio.charset.StandardCharsets;

public class YkBaseWebView extends WebView {

    private Context mContext;
    private ValueCallback<Uri[]> mValueCallback5;
    private ValueCallback<Uri> mValueCallback4;
    private JsView mJsView;

    /**
     * Routes page events to mJsView, read at event time, so a listener set later through
     * setJsListener still receives them; each method is bracketed by AppMethodBeat.i/o trace
     * calls.
     */
    private final WebChromeClient mWebChromeClient = new WebChromeClient() {

        // These openFileChooser overloads carry no @Override, so they are reached only by name.
        // They funnel into the three-argument form with empty strings for the missing parts, which
        // ignores the type and capture values.
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            AppMethodBeat.i(4776);
            openFileChooser(valueCallback, "", "");
            AppMethodBeat.o(4776);
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            AppMethodBeat.i(4777);
            openFileChooser(valueCallback, "", acceptType);
            AppMethodBeat.o(4777);
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            AppMethodBeat.i(4779);
            openImageChooserActivity(valueCallback, acceptType, capture);
            AppMethodBeat.o(4779);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            AppMethodBeat.i(4781);
            boolean hasOpenImage = openImageChooserActivity(webView, filePathCallback, fileChooserParams);
            if (!hasOpenImage) {
                hasOpenImage = super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
            AppMethodBeat.o(4781);
            return hasOpenImage;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            AppMethodBeat.i(4783);
            // Grants location to every origin for this request only, because the last argument
            // false tells WebView not to remember the grant.
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            AppMethodBeat.o(4783);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            AppMethodBeat.i(4787);
            if (YkBaseWebView.this.mJsView != null) {
                YkBaseWebView.this.mJsView.onSetTopTitle(title);
            }
            AppMethodBeat.o(4787);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            AppMethodBeat.i(4790);
            super.onProgressChanged(view, newProgress);
            if (YkBaseWebView.this.mJsView != null) {
                YkBaseWebView.this.mJsView.onProgressChanged(newProgress);
            }
            AppMethodBeat.o(4790);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            AppMethodBeat.i(4791);
            result.cancel();
            AppMethodBeat.o(4791);
            return true;
        }

        /**
         * 通知应用程序在任何JavaScript控制台
         * 消息发送到webview。实现浏览器了
         * 提供了这个方法来转发警告、错误和日志记录。
         */
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            AppMethodBeat.i(4793);
            boolean isConsoleMessage = super.onConsoleMessage(consoleMessage);
            AppMethodBeat.o(4793);
            return isConsoleMessage;
        }
    };
    private final CustomWebViewClient mWebViewClient;

    public static final String ASSET_RES = "android_asset";
    public static final String SUPPORTED_PROTOCOL = "http";

    public YkBaseWebView(Context context) {
        super(context);
        AppMethodBeat.i(4786);
        mContext = context;
        // mJsView is still null during construction, so the client starts without a listener until
        // setJsListener hands it one.
        mWebViewClient = new CustomWebViewClient(mJsView, this.mContext);
        AppMethodBeat.o(4786);
    }

    public YkBaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4789);
        mContext = context;
        mWebViewClient = new CustomWebViewClient(mJsView, this.mContext);
        AppMethodBeat.o(4789);
    }

    public YkBaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(4792);
        mContext = context;
        mWebViewClient = new CustomWebViewClient(mJsView, this.mContext);
        AppMethodBeat.o(4792);
    }

    public void loadWebByUrl(String url, JavaScriptApi javaScriptApi) {
        AppMethodBeat.i(4794);
        loadWebByUrl(url, javaScriptApi, "yeahkalepos");
        AppMethodBeat.o(4794);
    }

    public void loadWebByUrl(String url, JavaScriptApi javaScriptApi, String jsName) {
        AppMethodBeat.i(5278);
        try {
            LogUtils.d("LePosWebTag", "LoadWebByUrl URL =>>> " + url + " jsName = " + jsName);
            javaScriptApi.setUrl(url);
            javaScriptApi.setWebview(this);
            this.addJavascriptInterface(javaScriptApi, jsName);
            if (!TextUtils.isEmpty(url) && url.startsWith(SUPPORTED_PROTOCOL)) {
                WebViewExtKt.safeLoadUrl(this, url, null);
            }
        } catch (Exception e) {
            LeExceptions.onException(e);
        }
        AppMethodBeat.o(5278);
    }

    public void loadWebByHtml(String html, JavaScriptApi javaScriptApi) {
        AppMethodBeat.i(5280);
        loadWebByHtml(html, javaScriptApi, "yeahkalepos");
        AppMethodBeat.o(5280);
    }

    /**
     * Clears the API's URL, since inline HTML has none, and loads the markup as Base64 of its
     * UTF-8 bytes. This keeps characters such as '#' or '%' in the markup from being read as URL
     * syntax, and the charset in the MIME type makes text such as "é" decode back correctly.
     */
    public void loadWebByHtml(String html, JavaScriptApi javaScriptApi, String jsName) {
        AppMethodBeat.i(5283);
        try {
            LogUtils.d("LePosWebTag", "LoadWebByHtml HTML =>>> " + html + " jsName = " + jsName);
            javaScriptApi.setUrl("");
            javaScriptApi.setWebview(this);
            this.addJavascriptInterface(javaScriptApi, jsName);
            if (!TextUtils.isEmpty(html)) {
                this.loadData(Base64.encodeToString(html.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), "text/html; charset=utf-8", "base64");
            }
        } catch (Exception e) {
            LeExceptions.onException(e);
        }
        AppMethodBeat.o(5283);
    }

    /**
     * Keeps this view and its web client on the same listener; calling it before loading means
     * early title and progress events are not lost.
     */
    public void setJsListener(JsView jsView) {
        mJsView = jsView;
        mWebViewClient.setMJsView(jsView);
    }

    @Override
    public boolean canGoBack() {
        AppMethodBeat.i(5284);
        boolean canGoBack = super.canGoBack();
        AppMethodBeat.o(5284);
        return canGoBack;
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW. It returns true even when no activity
     * matches and nothing is started.
     */
    public boolean sendToThirdParty(Context context, String url) {
        AppMethodBeat.i(5285);
        LogUtils.d("LePosWebTag", "sendToThirdParty url =>>> " + url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        /**
         * 避免后台跳转到非支持的协议地址，导致app崩溃
         */
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            LogUtils.d("LePosWebTag", "不支持的协议");
        }
        AppMethodBeat.o(5285);
        return true;
    }

    private boolean isFileType(String acceptType, String[] validTypes) {
        AppMethodBeat.i(5288);
        boolean check = false;
        if (acceptType == null || validTypes == null || validTypes.length < 1) {
            AppMethodBeat.o(5288);
            return false;
        }
        for (String validType : validTypes) {
            if (validType.contains(acceptType)) {
                check = true;
                break;
            }
        }
        AppMethodBeat.o(5288);
        return check;
    }

    /**
     * Stores the callback only when the listener accepts the request. The listener is asked for a
     * camera capture into a ".jpg" file with request code 6003, whatever acceptType asks for.
     */
    private void openImageChooserActivity(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        AppMethodBeat.i(5289);
        try {
            if (mJsView.onChooseFile(MediaStore.ACTION_IMAGE_CAPTURE, ".jpg", 6003)) {
                mValueCallback4 = valueCallback;
            }
        } catch (Exception e) {
            LeExceptions.onException(e);
        }
        AppMethodBeat.o(5289);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private boolean openImageChooserActivity(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        AppMethodBeat.i(5294);
        boolean hasOpenImage = false;
        try {
            if (mJsView.onChooseFile(MediaStore.ACTION_IMAGE_CAPTURE, ".jpg", 6003)) {
                mValueCallback5 = filePathCallback;
                hasOpenImage = true;
            }
        } catch (Exception e) {
            LeExceptions.onException(e);
        }
        AppMethodBeat.o(5294);
        return hasOpenImage;
    }

    /**
     * Delivers null to any pending callback and drops it, ending the page's file request with no
     * file so that a later chooser call can be made.
     */
    public void valueCallbackReset() {
        AppMethodBeat.i(5296);
        if (getValueCallback5() != null) {
            getValueCallback5().onReceiveValue(null);
            setValueCallback5(null);
        }
        if (getValueCallback4() != null) {
            getValueCallback4().onReceiveValue(null);
            setValueCallback4(null);
        }
        AppMethodBeat.o(5296);
    }

    public void initWebSetting() {
        AppMethodBeat.i(5359);
        try {
            // An app-private directory named "database", used below as the geolocation database
            // path.
            String dir = mContext.getApplicationContext().getDir("database",
                    Context.MODE_PRIVATE).getPath();
            WebSettings webSettings = getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            // 开启 database storage API 功能
            webSettings.setDatabaseEnabled(true);
            // 开启 Geolocation 功能
            webSettings.setGeolocationEnabled(true);
            webSettings.setGeolocationDatabasePath(dir);
            // 开启 DOM storage API 功能
            webSettings.setDomStorageEnabled(true);
            //启用缩放措施
            webSettings.setSupportZoom(true);
            //固定大小
            webSettings.setTextZoom(100);
            // 使用单列布局
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // 字符集设置为utf-8
            webSettings.setDefaultTextEncodingName("utf-8");
            // Always loads from the network and ignores the HTTP cache, so each load fetches fresh
            // content.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // Scripts in file: pages may not read other file: URLs or any other origin.
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            // Switches vivo devices to software rendering. Below API 36 this applies only when the
            // release string starts with "16"; at API 36 and above it applies to all vivo devices.
            if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
                if (Build.VERSION.SDK_INT < 36) {
                    String vivoAv = Build.VERSION.RELEASE;
                    if (vivoAv != null && vivoAv.startsWith("16")) {
                        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                } else {
                    setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            }

            this.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            // The web client, Chrome client and download listener are attached only here, so
            // events come through only after this method has run.
            this.setWebViewClient(mWebViewClient);
            this.setWebChromeClient(mWebChromeClient);

            // Every download is sent to an outside app through sendToThirdParty instead of being
            // saved by the WebView.
            this.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
                AppMethodBeat.i(5361);
                sendToThirdParty(mContext, url);
                AppMethodBeat.o(5361);
            });
        } catch (Exception e) {
            LeExceptions.onException(e);
        }
        AppMethodBeat.o(5359);
    }

    /**
     * Pending multi-file callback set by the Lollipop-and-later chooser path; the host delivers
     * the picked result to it.
     */
    public ValueCallback<Uri[]> getValueCallback5() {
        return mValueCallback5;
    }

    public void setValueCallback5(ValueCallback<Uri[]> valueCallback5) {
        mValueCallback5 = valueCallback5;
    }

    /**
     * Pending single-file callback set by the openFileChooser path.
     */
    public ValueCallback<Uri> getValueCallback4() {
        return mValueCallback4;
    }

    public void setValueCallback4(ValueCallback<Uri> valueCallback4) {
        mValueCallback4 = valueCallback4;
    }
}
