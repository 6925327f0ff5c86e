/*
 * Hosts a loan H5 flow in a WebView and connects the page to native features: camera scans, face
 * checks, file upload, location and device fingerprinting. The page calls into the JS bridge
 * objects registered in onViewCreated. Each native step reports back through
 * leloanProgressCallBack or a direct loadJsFunction call, which runs a named JavaScript function
 * in the page. onViewCreated must run before anything else because it creates the WebView, the
 * recognizers, mBdrcApi and both bridge objects; onResume then loads mUrl once. Shared state
 * covers the pending file-chooser callback, the Referer value for payment pages, and the static
 * upload state and listeners held in LeloanIml.
 */
package com.ixdevo.module.leloan.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.megvii.demo.activity.IDCardDetectActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.ApmFragmentTrackHelper;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.bdrc.api.BdrcApi;
import com.ixdevo.bdrc.api.BdrcCallBack;
import com.ixdevo.bdrc.api.impl.BdrcImpl;
import com.ixdevo.module.leloan.LeloanIml;
import com.ixdevo.module.leloan.R;
import com.ixdevo.module.leloan.bean.IdCardDetectData;
import com.ixdevo.module.leloan.facepp.bean.DeviceInfoBeanNew;
import com.ixdevo.module.leloan.facewill.H5FaceWebChromeClient;
import com.ixdevo.unionpayment.merchant.web.signface.WBH5FaceVerifySDK;
import com.ixdevo.module.leloan.imagepicker.LeloanPicProvider;
import com.ixdevo.module.leloan.imagepicker.dialog.LeloanOnPicGetterListener;
import com.ixdevo.module.leloan.network.LeloanNetWork;
import com.ixdevo.module.leloan.tool.AnalyzeHelper;
import com.ixdevo.module.leloan.tool.FacePPRecongnizer;
import com.ixdevo.module.leloan.tool.LeLoanConfig;
import com.ixdevo.module.leloan.tool.LeLoanTool;
import com.ixdevo.module.leloan.tool.LeloanLocationManager;
import com.ixdevo.module.leloan.tool.LeloanProgressCallBack;
import com.ixdevo.module.leloan.tool.TopBarSetting;
import com.ixdevo.module.leloan.tool.WebFaceRecongnizer2;
import com.ixdevo.module.leloan.tool.WebFacesRecognizer;
import com.ixdevo.module.leloan.utils.LeloanLogger;
import com.ixdevo.module.leloan.utils.ReadWriterCameraPermission;
import com.ixdevo.module.ykmap.location.YkMapService;
import com.ixdevo.module.ykmap.location.api.LocationListener;
import com.ixdevo.module.ykmap.location.data.LocationData;
import com.ixdevo.risk.android.YkBdrc;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

@Keep
public class LeloanWebviewFragment extends Fragment implements View.OnClickListener {

    /**
     * JS bridge registered under the name "yeahkalepos". WebView calls these methods on its own
     * background thread, not the UI thread. So every method that touches views or starts UI first
     * hops to the main thread, through ThreadUtils or runOnUiThread.
     */
    public class LejieJavaInterface {
        /**
         * Seeded from YkBdrc at construction and replaced through setTokenKey when
         * uploadDeviceInfo gets a fingerprint result. The recognizer lambdas read it when they
         * run, so a scan started after the upload gets the new key.
         */
        private String tokenKey;

        public LejieJavaInterface() {
            AppMethodBeat.i(25520);
            tokenKey = YkBdrc.getTokenKey();
            AppMethodBeat.o(25520);
        }

        public void setTokenKey(String tokenKey) {
            this.tokenKey = tokenKey;
        }

        @android.webkit.JavascriptInterface
        public void openNav() {
            AppMethodBeat.i(25522);
            LeloanLogger.d(TAG, "openNav ");
            // setTitleBarState(false) shows the top bar and divider and hides the floating back
            // icon. The page calls this to get the full navigation bar back.
            ThreadUtils.runOnUiThread(() -> setTitleBarState(false));
            AppMethodBeat.o(25522);
        }

        @android.webkit.JavascriptInterface
        public void getDeviceInfo() {
            AppMethodBeat.i(25523);
            LeloanLogger.d(TAG, "getDeviceInfo ");
            AppMethodBeat.o(25523);
        }

        @android.webkit.JavascriptInterface
        public void closeNav() {
            AppMethodBeat.i(25524);
            LeloanLogger.d(TAG, "openNav ");
            // Hides both the top bar and the floating back icon, leaving no in-view back button.
            // The divider is not touched, unlike in setTitleBarState.
            ThreadUtils.runOnUiThread(() -> {
                mLayoutTopBar.setVisibility(View.GONE);
                mIvBack2.setVisibility(View.GONE);
            });
            AppMethodBeat.o(25524);
        }

        @android.webkit.JavascriptInterface
        public void getDevFingerprint(String productID, String fqKey, String fqToken) {
            AppMethodBeat.i(25561);
            LeloanLogger.d(TAG, "getDevFingerprint ");
            // All three arguments are ignored. The whole location and fingerprint flow is driven
            // by requestPermission, which ends by calling getDevFingerprintCallback in the page.
            requestPermission();
            AppMethodBeat.o(25561);
        }

        @android.webkit.JavascriptInterface
        public void openFaceRecognize(final boolean sdkOnly, final String basecode, final String secretkey, String fqKey, String fqToken, String step, String productId, String thirdId) {
            AppMethodBeat.i(25565);
            LeloanLogger.d(TAG, "openFaceRecognize = " + basecode + "|" + secretkey);
            // The permission check may show UI, so it is started on the main thread. The
            // recognizer only starts from the Runnable handed to that check, which links face
            // capture to the camera and storage permission flow.
            requireActivity().runOnUiThread(() -> {
                AppMethodBeat.i(25603);
                LeloanLogger.d(TAG, "openFaceRecognize requireActivity().runOnUiThread(()");
                ReadWriterCameraPermission.checkPermission(LeloanWebviewFragment.this, new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(25418);
                        LeloanLogger.d(TAG, "openFaceRecognize checkPermission done");
                        // getActivity() is evaluated when the Runnable runs, after the permission
                        // flow. tokenKey is read at that moment too, so it is the latest value.
                        webFacesRecognizer.openFaceRecognize(getActivity(), basecode, secretkey, sdkOnly, fqKey, fqToken, tokenKey, step, productId, thirdId);
                        AppMethodBeat.o(25418);
                    }
                });
                AppMethodBeat.o(25603);
            });
            AppMethodBeat.o(25565);
        }

        @android.webkit.JavascriptInterface
        public void gotoMGLiveness(String productID, String fqKey) {
            AppMethodBeat.i(25570);
            LeloanLogger.d(TAG, "gotoMGLiveness =  " + productID + "   <<|>>  " + fqKey);
            // mFacePPRecongnizer is only assigned in onViewCreated, so a call arriving before then
            // is silently dropped. Unlike the other entry points, this call is made directly on
            // the bridge thread without a main-thread hop.
            if (mFacePPRecongnizer != null) {
                mFacePPRecongnizer.openFacePPNewRecognize(requireActivity(), productID, fqKey);

            }
            AppMethodBeat.o(25570);
        }

        @android.webkit.JavascriptInterface
        public void getBankCardFront(String basecode, String secretkey, String fqKey, String fqToken, String step, String productId, String thirdId) {
            AppMethodBeat.i(25574);
            LeloanLogger.d(TAG, "getBankCardFront ");
            requireActivity().runOnUiThread(() -> {
                AppMethodBeat.i(25600);
                ReadWriterCameraPermission.checkPermission(LeloanWebviewFragment.this, new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(25459);
                        webFacesRecognizer.startScanBankCard(getActivity(), fqKey, fqToken, tokenKey, step, productId, thirdId);
                        AppMethodBeat.o(25459);
                    }
                });
                AppMethodBeat.o(25600);
            });
            AppMethodBeat.o(25574);
        }

        @android.webkit.JavascriptInterface
        public void getIdCardFront(String sessionid, String username, String fqKey, String fqToken, String step, String productId, String thirdId) {
            AppMethodBeat.i(25582);
            LeloanLogger.d(TAG, "getIdCardFront ");
            requireActivity().runOnUiThread(() -> {
                AppMethodBeat.i(25597);
                ReadWriterCameraPermission.checkPermission(LeloanWebviewFragment.this, new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(25481);
                        // The side argument is 1 here and 2 in getIdCardBack; it is the only
                        // difference between the two calls to startScanIdCard. Results come back
                        // to the page through the progress callback's getIdHeadCard or
                        // getIdBackCard calls.
                        webFacesRecognizer.startScanIdCard(getActivity(), 1, fqKey, fqToken, tokenKey, step, productId, thirdId, sessionid, username);
                        AppMethodBeat.o(25481);
                    }
                });
                AppMethodBeat.o(25597);
            });
            AppMethodBeat.o(25582);
        }

        @android.webkit.JavascriptInterface
        public void getIdCardBack(String sessionid, String username, String fqKey, String fqToken, String step, String productId, String thirdId) {
            AppMethodBeat.i(25584);
            LeloanLogger.d(TAG, "getIdCardBack ");
            requireActivity().runOnUiThread(() -> {
                AppMethodBeat.i(25595);
                ReadWriterCameraPermission.checkPermission(LeloanWebviewFragment.this, new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(25510);
                        webFacesRecognizer.startScanIdCard(getActivity(), 2, fqKey, fqToken, tokenKey, step, productId, thirdId, sessionid, username);
                        AppMethodBeat.o(25510);
                    }
                });
                AppMethodBeat.o(25595);
            });
            AppMethodBeat.o(25584);
        }

        @android.webkit.JavascriptInterface
        public void gotoUserLogin() {
            AppMethodBeat.i(25586);
            LeloanLogger.d(TAG, "gotoUserLogin()");
            // The login listener is held statically in LeloanIml and cleared to null in onDetach.
            // A login request arriving after detach therefore does nothing.
            if (LeloanIml.getLoginListener() != null) {
                LeloanIml.getLoginListener().onLoginCalled();
            }
            AppMethodBeat.o(25586);
        }

        @android.webkit.JavascriptInterface
        public void copyurlToBoard(String url) {
            AppMethodBeat.i(25587);
            LeloanLogger.d(TAG, "copyurlToBoard()");
            // A null or empty URL is ignored, with no copy and no toast. showToast posts to the
            // main thread because this runs on the bridge thread.
            if (!TextUtils.isEmpty(url)) {
                LeLoanTool.copyToClipBoard(getContext(), url);
                showToast("复制成功");
            }
            AppMethodBeat.o(25587);
        }

        @android.webkit.JavascriptInterface
        public void insurancePay(String url) {
            AppMethodBeat.i(25590);
            // Replaces the Referer that shouldOverrideUrlLoading sends with page loads matching
            // "wx.tenpay.com". Until the page calls this, mRefer holds LeloanIml.getMainUrl() from
            // the constructor.
            mRefer = url;
            LeloanLogger.i("zwx...", "  change refer  === " + " " + mRefer);
            AppMethodBeat.o(25590);
        }

        @android.webkit.JavascriptInterface
        public void answerRtcCall(String calleeSign, String callerSign, String
                calleeMobile, String calleeEntId, String calleeUserName, String callerUserName, String
                                          channelId) {
            AppMethodBeat.i(25592);
            LeloanLogger.i("zwx...", "   answerVideoCall");
            // Toast.makeText is called directly on the bridge thread here, not through showToast,
            // before the call is handed to startCall.
            Toast.makeText(requireActivity(), "  android  answerVideoCall   ", Toast.LENGTH_SHORT).show();
            startCall(calleeSign, callerSign, calleeMobile, calleeEntId, calleeUserName, callerUserName, channelId);
            AppMethodBeat.o(25592);
        }
    }

    /**
     * 双向视频开始接听回调
     */
    void startCall(String calleeSign, String callerSign, String calleeMobile, String
            calleeEntId, String calleeUserName, String callerUserName, String channelId) {

    }

    /**
     * requireActivity() throws IllegalStateException when the fragment is not attached, so callers
     * get an activity or an exception, never null.
     */
    public Activity getMactivity() {
        AppMethodBeat.i(25738);
        Activity mactivity = requireActivity();
        AppMethodBeat.o(25738);
        return mactivity;
    }

    private WebView webView;
    private TextView mTvClose;
    private TextView mTvTitle;
    private ImageView mIvBack;
    ImageView mIvBack2;
    private View mLine;
    ConstraintLayout mLayoutTopBar;
    private H5FaceWebChromeClient h5FaceWebChromeClient;
    /**
     * Set from the arguments in handleUrlAndSetting or handleLeLoanConfig. On a tab page, back and
     * close start hidden, back is shown only while history exists, and back or close reload mUrl
     * instead of finishing the activity.
     */
    private boolean isTabPage = false;
    /**
     * Set to true on the first onPageFinished and never reset. consumeEvent checks it so that
     * queued analytics events are not pushed into a page before it has loaded at least once.
     */
    private boolean isPageLoadFinished = false;
    static final String TAG = "LeloanWebviewFragment";

    public static final String URL = "url";

    public static final String SETTINGS = "settings";

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. launchDetect starts it. The result is only forwarded when
     * setIdCardDetectData was called beforehand; otherwise a toast is shown and the result is
     * dropped.
     */
    public ActivityResultLauncher<Intent> iDCardDetectCaller = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    AppMethodBeat.i(24633);
                    if (idCardDetectData == null) {
                        ToastUtils.showShort("数据传输错误");
                        AppMethodBeat.o(24633);
                        return;
                    }
                    webFacesRecognizer2.goOnIdDetect(result, idCardDetectData);
                    AppMethodBeat.o(24633);
                }
            });

    private IdCardDetectData idCardDetectData;

    /**
     * 接受h5回调
     */
    private ValueCallback<Uri> mUploadMessage;

    /**
     * The WebView file-chooser callback waiting for an answer. Every path that takes it must call
     * onReceiveValue once, with null for cancel, and then set it to null. The WebView expects one
     * answer per chooser request before it offers another.
     */
    private ValueCallback<Uri[]> mUploadLollipopMessage;

    public static final int FILE_SELECTED = 4;

    /**
     * These two request codes are used both for the runtime camera permission request and for the
     * app-settings screen opened by enterSettingActivity. onRequestPermissionsResult and
     * onActivityResult both branch on them.
     */
    private static final int PERMISSION_QUEST_CAMERA_RECORD_VERIFY = 11;
    private static final int PERMISSION_QUEST_TRTC_CAMERA_VERIFY = 12;

    FacePPRecongnizer mFacePPRecongnizer;

    WebFacesRecognizer webFacesRecognizer;

    WebFaceRecongnizer2 webFacesRecognizer2;
    private FaceppJavaInterface mFaceppJavaInterface;
    private LejieJavaInterface mLejieJavaInterface;
    private String mUrl;

    /**
     * Registered with AnalyzeHelper in onViewCreated and unregistered in onDestroyView. Each
     * change tries to deliver one queued event to the page through consumeEvent.
     */
    AnalyzeHelper.EventChangeListener eventChangeListener = new AnalyzeHelper.EventChangeListener() {
        @Override
        public void onChange() {
            AppMethodBeat.i(25289);
            consumeEvent();
            AppMethodBeat.o(25289);
        }
    };

    WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlNew) {
            AppMethodBeat.i(25317);
            LeloanLogger.info(TAG, "mUrl = " + urlNew);
            if (urlNew.startsWith("weixin://")) {

                try {
                    LeloanLogger.info("zwx", "startsWith  weixin = ");
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlNew));
                    startActivity(intent);
                } catch (Exception e) {
                    LeloanLogger.info("zwx", "Exception = " + e.getMessage());
                    showToast("该手机没有安装微信");
                    AppMethodBeat.o(25317);
                    return true;
                }
                AppMethodBeat.o(25317);
                return true;
            } else if (urlNew.contains("wx.tenpay.com")) {
                // contains() matches the host text anywhere in the URL, including its query. The
                // reload through loadUrl with headers is the only way to attach Referer here;
                // returning true stops the original header-less load.
                HashMap<String, String> extraHeaders = new HashMap<String, String>(1);
                extraHeaders.put("Referer", mRefer);
                view.loadUrl(urlNew, extraHeaders);
                AppMethodBeat.o(25317);
                return true;
            }
            try {
                if (urlNew.startsWith("alipays://platformapi/startApp")) {

                    // Only URLs starting with exactly this scheme and path are treated as an app
                    // launch. Other "alipays:" forms fall through to the next check and, if that
                    // fails too, to the WebView.
                    mAliPayH5Url = urlNew;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlNew));
                    startActivity(intent);
                } else {
                    if (urlNew.startsWith("https://mclient.alipay.com/h5Continue.htm?")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlNew));
                        startActivity(intent);

                    } else {
                        AppMethodBeat.o(25317);
                        return false;
                    }
                }
            } catch (Exception e) {
                // startActivity throws when no installed app handles the URL. True is still
                // returned so the WebView does not try to load a scheme it cannot handle.
                e.printStackTrace();
                showToast("该手机没有安装支付宝");
                AppMethodBeat.o(25317);
                return true;
            }
            AppMethodBeat.o(25317);
            return true;
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            AppMethodBeat.i(25318);
            // Defers to the default behaviour, which returns null, so every resource loads over
            // the network as usual.
            WebResourceResponse response = super.shouldInterceptRequest(view, request);
            AppMethodBeat.o(25318);
            return response;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            AppMethodBeat.i(25321);
            LeloanLogger.info("zwx...", "onPageStarted url = " + url);
            AppMethodBeat.o(25321);
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            AppMethodBeat.i(25322);
            // The default implementation cancels, and the explicit cancel repeats that. Any
            // certificate error aborts the load instead of proceeding.
            super.onReceivedSslError(view, handler, error);
            handler.cancel();
            AppMethodBeat.o(25322);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            AppMethodBeat.i(25327);
            LeloanLogger.info("zwx...", "...onReceivedError  description  " + description + " errorCode " + errorCode);
            // Only DNS lookup failures act, and only when the host activity is a
            // LeloanWebViewActivity, which switches domain and reloads. Exceptions are swallowed
            // so that an error callback cannot crash the page.
            if (errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                try {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof LeloanWebViewActivity) {
                        ((LeloanWebViewActivity) activity).changeDomainAndReload();
                    }

                } catch (Exception e) {

                }
            }
            AppMethodBeat.o(25327);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            AppMethodBeat.i(25333);
            LeloanLogger.i("zwx...", "onPageFinished url = " + url);
            // Tab pages show the back icon only while there is history. Non-tab pages keep the
            // visibility set in onViewCreated.
            if (isTabPage) {
                if (webView.canGoBack()) {
                    mIvBack.setVisibility(View.VISIBLE);
                } else {
                    mIvBack.setVisibility(View.GONE);
                }
            }
            // The flag is set before consumeEvent so the drain call is not skipped. This delivers
            // an event that was queued while the page was still loading.
            isPageLoadFinished = true;
            consumeEvent();
            AppMethodBeat.o(25333);
        }
    };

    private boolean mIsFirstLoad = true;
    /**
     * Shared by all three recognizers through setProgressListener and cleared from them in
     * onDetach. Each result is sent to the page through loadJsFunction or by reloading the
     * WebView.
     */
    LeloanProgressCallBack leloanProgressCallBack = new LeloanProgressCallBack() {
        @Override
        public void onComplete() {
            AppMethodBeat.i(25340);
            LeloanLogger.d(TAG, "onComplete  ");
            webView.reload();
            AppMethodBeat.o(25340);
        }

        @Override
        public void successFaceRecognition() {
            AppMethodBeat.i(25342);
            // An empty argument string is not null, so this runs "javascript:toApp()".
            loadJsFunction("toApp", "");
            AppMethodBeat.o(25342);
        }

        @Override
        public void onLivenessComplete(Object... objects) {
            AppMethodBeat.i(25346);
            LeloanLogger.d(TAG, "onLivenessComplete ");
            // A first argument equal to "TYPE_BD" calls gotoMGLivenessCallback() in the page. No
            // arguments, or any other first argument, reloads the page instead.
            if (objects != null && objects.length > 0) {
                Object o = objects[0];
                if (o instanceof String && ((String) o).equals("TYPE_BD")) {
                    loadJsFunction("gotoMGLivenessCallback", "");
                    AppMethodBeat.o(25346);
                    return;
                }
            }
            webView.reload();
            AppMethodBeat.o(25346);
        }

        @Override
        public void onIdCardFrontScanned(boolean isSuccess, String name, String idCard, String address, String nation) {
            AppMethodBeat.i(25354);
            LeloanLogger.d(TAG, "onIdCardFrontScanned");
            // Builds a quoted, comma-separated JavaScript argument list. For example, true, "A",
            // "1", "B", "C" yields javascript:getIdHeadCard("true","A","1","B","C"). String.format
            // turns a null field into the text null inside its quotes.
            String targetFormat = "\"%s\",\"%s\",\"%s\",\"%s\",\"%s\"";
            String format = String.format(targetFormat, String.valueOf(isSuccess), name, idCard, address, nation);
            loadJsFunction("getIdHeadCard", format);
            AppMethodBeat.o(25354);
        }

        @Override
        public void onIdCardBackScanned(boolean isSuccess, String signDate, String validDate, String issuer) {
            AppMethodBeat.i(25358);
            LeloanLogger.d(TAG, "onIdCardBackScanned");
            String targetFormat = "\"%s\",\"%s\",\"%s\",\"%s\"";
            // Same quoting as the front side, with four values. A failed scan still reaches the
            // page, with "false" as the first argument.
            String format = String.format(targetFormat, String.valueOf(isSuccess), signDate, validDate, issuer);
            LeloanLogger.i("tag", "onIdCardBackScanned传入参数: " + issuer);
            loadJsFunction("getIdBackCard", format);
            AppMethodBeat.o(25358);
        }

        @Override
        public void onBankCardScanned(String idCard) {
            AppMethodBeat.i(25363);
            LeloanLogger.d(TAG, "onBankCardScanned");
            String targetFormat = "\"%s\"";
            // A single quoted value. A card number "6222" becomes javascript:getBankCard("6222").
            String format = String.format(targetFormat, idCard);
            loadJsFunction("getBankCard", format);
            AppMethodBeat.o(25363);
        }

    };

    /**
     * A public no-argument constructor is required so the system can recreate the fragment;
     * newInstance passes data through arguments instead. mRefer starts as the main URL so payment
     * loads always carry some Referer.
     */
    public LeloanWebviewFragment() {
        AppMethodBeat.i(25729);
        mRefer = LeloanIml.getMainUrl();
        AppMethodBeat.o(25729);
    }

    String mRefer;

    /**
     * The select callback in onViewCreated has already stored filePathCallback in
     * mUploadLollipopMessage. The identity check therefore cancels only a different, older
     * callback, never the one about to be used. Only the first accept type is inspected. Video
     * with capture enabled goes to the recorder; everything else goes to the picture dialog.
     */
    private void showNormalFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        AppMethodBeat.i(25735);
        LeloanLogger.d(TAG, "onShowFileChooser");
        if (mUploadLollipopMessage != null && mUploadLollipopMessage != filePathCallback) {
            mUploadLollipopMessage.onReceiveValue(null);
            mUploadLollipopMessage = null;
        }
        mUploadLollipopMessage = filePathCallback;
        requireActivity().runOnUiThread(() -> {
            AppMethodBeat.i(25831);
            ReadWriterCameraPermission.checkPermission(LeloanWebviewFragment.this, new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(25196);
                    String[] acceptTypes = fileChooserParams.getAcceptTypes();
                    LeloanLogger.i("zwx...", "onShowFileChooser  acceptTypes[0]  " + acceptTypes[0]);
                    if (acceptTypes[0].equals("video/*")) {
                        boolean captureEnabled = fileChooserParams.isCaptureEnabled();
                        if (captureEnabled) {
                            toRecordVideo();
                            AppMethodBeat.o(25196);
                            return;
                        }
                    }

                    LeLoanTool.showPicGetterDialog(getActivity(), fileChooserParams.isCaptureEnabled(), new LeloanOnPicGetterListener() {
                        @Override
                        public void onCancel() {
                            AppMethodBeat.i(25173);
                            LeloanLogger.d(TAG, "onCancel");
                            if (mUploadLollipopMessage != null) {
                                mUploadLollipopMessage.onReceiveValue(null);
                                mUploadLollipopMessage = null;
                            }
                            AppMethodBeat.o(25173);

                        }

                        @Override
                        public void onSuc(Bitmap bitmap) {
                            AppMethodBeat.i(25174);
                            // The bitmap is written to a file and handed to the page as a
                            // one-element array holding a Uri from LeLoanTool.getLeloanUri.
                            File file = LeLoanTool.saveImage(bitmap);
                            Uri[] results = {LeLoanTool.getLeloanUri(LeloanWebviewFragment.this.getContext(), file)};
                            if (mUploadLollipopMessage != null) {
                                mUploadLollipopMessage.onReceiveValue(results);
                                mUploadLollipopMessage = null;
                            }
                            AppMethodBeat.o(25174);
                        }

                        @Override
                        public void onFail(int code, String desc) {
                            AppMethodBeat.i(25176);
                            // The failure reason is shown in a toast, then the chooser is answered
                            // with null so the page is not left waiting.
                            LeLoanTool.showCenterToast(LeloanWebviewFragment.this.getContext(), desc);
                            LeloanLogger.d(TAG, "onFail");
                            if (mUploadLollipopMessage != null) {
                                mUploadLollipopMessage.onReceiveValue(null);
                                mUploadLollipopMessage = null;
                            }
                            AppMethodBeat.o(25176);
                        }
                    });
                    AppMethodBeat.o(25196);
                }
            }, new Runnable() {
                // Runs as the second Runnable given to the permission check. It answers both kinds
                // of pending callback with null, so no chooser request stays open.
                @Override
                public void run() {
                    AppMethodBeat.i(25223);
                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(null);
                        mUploadMessage = null;
                    }
                    if (mUploadLollipopMessage != null) {
                        mUploadLollipopMessage.onReceiveValue(null);
                        mUploadLollipopMessage = null;
                    }
                    AppMethodBeat.o(25223);
                }
            });
            AppMethodBeat.o(25831);
        });
        AppMethodBeat.o(25735);
    }

    /**
     * The bundle is read in onViewCreated. It can carry either a "key_leLoanConfig" config, or URL
     * and SETTINGS entries.
     */
    public static LeloanWebviewFragment newInstance(Bundle args) {
        AppMethodBeat.i(25736);
        LeloanWebviewFragment fragment = new LeloanWebviewFragment();
        fragment.setArguments(args);
        AppMethodBeat.o(25736);
        return fragment;
    }

    /**
     * Stops and destroys the WebView, then clears the progress listener on each recognizer so they
     * cannot call back into this fragment. webFacesRecognizer is not destroyed, only detached. The
     * static login listener and top-bar setting in LeloanIml are cleared as well.
     */
    @Override
    public void onDetach() {
        AppMethodBeat.i(25737);
        super.onDetach();
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        if (webFacesRecognizer != null) {
            webFacesRecognizer.setProgressListener(null);
        }
        if (webFacesRecognizer2 != null) {
            webFacesRecognizer2.setProgressListener(null);
            webFacesRecognizer2.destroy();
        }
        if (mFacePPRecongnizer != null) {
            mFacePPRecongnizer.setProgressListener(null);
            mFacePPRecongnizer.destroy();
        }
        LeloanIml.setLoginListener(null);
        LeloanIml.setTopBarSetting(null);
        AppMethodBeat.o(25737);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(25741);
        LeloanLogger.info("zwx...", "LeloanWebviewFragment onCreateView     >>>> ?? ");
        View view = inflater.inflate(R.layout.fragment_leloan_webview, container, false);
        AppMethodBeat.o(25741);
        return view;
    }

    @Override
    public void onStart() {
        AppMethodBeat.i(25742);
        LeloanLogger.info("zwx...", "LeloanWebviewFragment onStart  >>>>  ?? ");
        super.onStart();
        AppMethodBeat.o(25742);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(25743);
        ApmFragmentTrackHelper.trackFragmentResume(this);
        super.onResume();

        LeloanLogger.info("zwx...", "LeloanWebviewFragment onResume     >>>> ?? ");
        // The page loads on the first resume only. onViewCreated has already configured the
        // WebView and added the JS bridges, so they are present on the first page. Later resumes
        // keep the current page.
        if (mIsFirstLoad) {
            mIsFirstLoad = false;
            loadUrl();
        }
        AppMethodBeat.o(25743);
    }

    public static final int REQUEST_PERMISSION = 6;

    /**
     * Permission dead ends go through the warning dialog, whose confirm button opens app settings
     * with this code.
     */
    public void openAppDetail(int code) {
        AppMethodBeat.i(25744);
        showWarningDialog(code);
        AppMethodBeat.o(25744);
    }

    public void enterSettingActivity(int code) {
        AppMethodBeat.i(25746);
        // The settings screen is opened only if some activity resolves the intent, otherwise
        // nothing happens. Its return arrives in onActivityResult with the same code, which
        // re-runs the camera request.
        Uri packageURI = Uri.fromParts("package", getActivity().getPackageName(), null);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        if (getActivity().getPackageManager().resolveActivity(intent, 0) != null) {
            startActivityForResult(intent, code);
        }

        AppMethodBeat.o(25746);
    }

    public void askPermissionError() {
        AppMethodBeat.i(25748);
        // Finishing the host activity is how a refused camera permission ends the flow.
        if (!getActivity().isFinishing()) {
            getActivity().finish();
        }
        AppMethodBeat.o(25748);
    }

    /**
     * Android M and later use the runtime check. Older versions use PackageManager's install-time
     * grant. Both return PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
     */
    public int checkPermission(String permission) {
        AppMethodBeat.i(25750);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkPermission = getActivity().checkSelfPermission(permission);
            AppMethodBeat.o(25750);
            return checkPermission;

        } else {
            int checkPermission = getActivity().getPackageManager().checkPermission(permission, getActivity().getPackageName());
            AppMethodBeat.o(25750);
            return checkPermission;
        }
    }

    private AlertDialog dialog = null;

    public void showWarningDialog(final int code) {
        AppMethodBeat.i(25751);
        // The dialog cannot be dismissed from outside, so the user must choose. Confirm opens app
        // settings with code. Cancel finishes the activity. The dialog field is kept so both
        // handlers can dismiss it and set it back to null.
        dialog = (new AlertDialog.Builder(getActivity())).setTitle("权限申请提示").setMessage("请前往设置->应用->权限中打开相关权限，否则功能无法正常运行！").setPositiveButton("确定", new AlertDialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                AppMethodBeat.i(25385);
                YkAutoTrackHelper.trackDialog(di, which);
                if (null != LeloanWebviewFragment.this.dialog && LeloanWebviewFragment.this.dialog.isShowing()) {
                    LeloanWebviewFragment.this.dialog.dismiss();
                }
                LeloanWebviewFragment.this.dialog = null;
                enterSettingActivity(code);
                AppMethodBeat.o(25385);
            }
        }).setNegativeButton("取消", new AlertDialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                AppMethodBeat.i(25371);
                YkAutoTrackHelper.trackDialog(di, which);
                if (null != LeloanWebviewFragment.this.dialog && LeloanWebviewFragment.this.dialog.isShowing()) {
                    LeloanWebviewFragment.this.dialog.dismiss();
                }
                LeloanWebviewFragment.this.dialog = null;
                if (!getActivity().isFinishing()) {
                    getActivity().finish();
                }
                AppMethodBeat.o(25371);
            }
        }).setCancelable(false).show();

        AppMethodBeat.o(25751);
    }

    public int checkSdkPermission(String permission) {
        AppMethodBeat.i(25754);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // ContextCompat does the runtime check. The StringBuilder lines build strings that are
            // never used.
            int checkPermission = ContextCompat.checkSelfPermission(getActivity(), permission);
            (new StringBuilder()).append("checkSdkPermission >=23 ").append(checkPermission).append(" permission=").append(permission);
            AppMethodBeat.o(25754);
            return checkPermission;

        } else {
            int checkPermission = getActivity().getPackageManager().checkPermission(permission, getActivity().getPackageName());
            (new StringBuilder()).append("checkSdkPermission <23 =").append(checkPermission).append(" permission=").append(permission);
            AppMethodBeat.o(25754);
            return checkPermission;
        }
    }

    public void requestCameraPermission() {
        AppMethodBeat.i(25755);
        // When the camera is denied on M and later, CAMERA is requested with the TRTC code; both
        // rationale branches make the same request. Below M a runtime request is impossible, so
        // the settings dialog is shown. When the camera is already granted, the TRTC face check
        // starts at once.
        if (checkSdkPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_QUEST_TRTC_CAMERA_VERIFY);
                } else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_QUEST_TRTC_CAMERA_VERIFY);
                }
            } else {
                openAppDetail(PERMISSION_QUEST_TRTC_CAMERA_VERIFY);
            }
        } else {

            h5FaceWebChromeClient.enterTrtcFaceVerify();
        }
        AppMethodBeat.o(25755);
    }

    /**
     * Kept so that onRequestPermissionsResult can pass the same value to enterOldModeFaceVerify
     * after the user answers the prompt.
     */
    private boolean belowApi21;

    public void requestCameraAndSomePermissions(boolean belowApi21) {
        AppMethodBeat.i(25756);
        this.belowApi21 = belowApi21;
        // Same flow as requestCameraPermission, but using the record-verify request code and
        // entering old-mode face verification.
        if (checkSdkPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_QUEST_CAMERA_RECORD_VERIFY);
                } else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_QUEST_CAMERA_RECORD_VERIFY);
                }
            } else {
                openAppDetail(PERMISSION_QUEST_CAMERA_RECORD_VERIFY);
            }
        } else {
            h5FaceWebChromeClient.enterOldModeFaceVerify(belowApi21);
        }
        AppMethodBeat.o(25756);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(25760);
        ApmFragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
        LeloanLogger.info("zwx...", "LeloanWebviewFragment onViewCreated     >>>> ?? ");
        webView = view.findViewById(R.id.web_view);
        mLayoutTopBar = view.findViewById(R.id.layout_top_bar);
        mIvBack = view.findViewById(R.id.iv_left_back);
        mIvBack2 = view.findViewById(R.id.iv_left_back_new);
        mLine = view.findViewById(R.id.layout_divider);
        mTvClose = view.findViewById(R.id.tv_close);
        mTvTitle = view.findViewById(R.id.tv_title);
        // Cookies, including third-party cookies for this WebView, are accepted, so embedded pages
        // from other domains can keep their sessions.
        cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        cookieManager.setAcceptThirdPartyCookies(webView, true);
        //开启Debug
        if (AppUtils.isAppDebug()) {
            // Remote debugging of page contents is turned on only in debug builds.
            WebView.setWebContentsDebuggingEnabled(true);
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true); //设置WebView是否使用预览模式加载界面。
        webSettings.setDomStorageEnabled(true); //设置 WebView 是否通过 JS 访问 LocalStorage
        webSettings.setUseWideViewPort(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // Text zoom is fixed at 100%, so page layout does not follow the system font size.
        webSettings.setTextZoom(100); //以百分比设定字体的大小,默认是100%
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(true);
        }
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Applied after the local settings, so any setting it also changes takes its value.
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(webView, getActivity());
        webView.setWebViewClient(mWebViewClient);
        // File choosers are routed to showNormalFileChooser. A page whose title equals the
        // home-page title string hides the top bar and shows the floating back icon; any other
        // title shows the bar. The title is shown in mTvTitle, which showHintDialog later compares
        // against.
        h5FaceWebChromeClient = new H5FaceWebChromeClient(this, new H5FaceWebChromeClient.SelectPic() {

            @Override
            public void select(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                AppMethodBeat.i(25393);
                mUploadLollipopMessage = filePathCallback;
                showNormalFileChooser(webView, filePathCallback, fileChooserParams);
                AppMethodBeat.o(25393);
            }
        }, new H5FaceWebChromeClient.onReceivedTitle() {
            @Override
            public void receive(WebView view, String title) {
                AppMethodBeat.i(25038);
                LeloanLogger.d(TAG, "onReceivedTitle title =" + title);
                if ("首页".equals(title)) {
                    setTitleBarState(true);
                } else {
                    setTitleBarState(false);
                }
                mTvTitle.setText(title);
                if (isTabPage) {
                    if (webView.canGoBack()) {
                        mIvBack.setVisibility(View.VISIBLE);
                    } else {
                        mIvBack.setVisibility(View.GONE);
                    }
                }
                AppMethodBeat.o(25038);
            }

        });
        webView.setWebChromeClient(h5FaceWebChromeClient);
        // mBdrcApi is created here and used only by uploadDeviceInfo. The fingerprint flow
        // therefore only works after the view has been created.
        mBdrcApi = new BdrcImpl(LeLoanTool.getBdrcParam(true));

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String
                    contentDisposition, String mimetype, long contentLength) {
                AppMethodBeat.i(25046);
                // Downloads are not handled by the WebView; the URL is passed to
                // LeLoanTool.sendToThirdParty.
                LeLoanTool.sendToThirdParty(getActivity(), url);
                AppMethodBeat.o(25046);
            }
        });

        // A config bundle takes priority over URL and SETTINGS. With no arguments at all, mUrl
        // stays null and the back and close icons get no click listener.
        if (getArguments() != null) {
            if (getArguments().containsKey("key_leLoanConfig")) {
                handleLeLoanConfig(getArguments());
            } else {
                handleUrlAndSetting(getArguments());
            }
            // Every page starts in the first-page state: top bar hidden and floating back icon
            // shown. The title callback then switches it once the page reports its title.
            setTitleBarState(true);
            if (isTabPage) {
                mIvBack.setVisibility(View.INVISIBLE);
                mTvClose.setVisibility(View.INVISIBLE);
            } else {
                mIvBack.setVisibility(View.VISIBLE);
                mTvClose.setVisibility(View.VISIBLE);
            }
            mIvBack.setOnClickListener(this);
            mIvBack2.setOnClickListener(this);
            mTvClose.setOnClickListener(this);

            LeloanLogger.d(TAG, "mUrl = " + mUrl);
        }
        // The recognizers come from getInstance and are shared instances. The listener is attached
        // each time a view is created and cleared in onDetach.
        webFacesRecognizer2 = WebFaceRecongnizer2.getInstance(LeloanWebviewFragment.this);
        webFacesRecognizer2.setProgressListener(leloanProgressCallBack);

        mFacePPRecongnizer = FacePPRecongnizer.getInstance(LeloanWebviewFragment.this);
        mFacePPRecongnizer.setProgressListener(leloanProgressCallBack);

        mFaceppJavaInterface = new FaceppJavaInterface(this);
        // Two bridge objects are exposed to the page: "yeahkaleposFacepp" for the face interface
        // and "yeahkalepos" for LejieJavaInterface. Both are added before loadUrl runs in
        // onResume, because an added interface only shows up in pages loaded afterwards.
        webView.addJavascriptInterface(mFaceppJavaInterface, "yeahkaleposFacepp");

        mLejieJavaInterface = new LejieJavaInterface();
        webView.addJavascriptInterface(mLejieJavaInterface, "yeahkalepos");


        webFacesRecognizer = WebFacesRecognizer.getInstance();
        webFacesRecognizer.setProgressListener(leloanProgressCallBack);
        AnalyzeHelper.get().register(eventChangeListener);
        AppMethodBeat.o(25760);
    }

    private void handleUrlAndSetting(Bundle arguments) {
        AppMethodBeat.i(25761);
        // Reads getArguments() rather than the passed bundle; onViewCreated passes that same
        // bundle. Missing settings make isTabPage false.
        mUrl = getArguments().getString(URL);
        TopBarSetting topBarSetting = (TopBarSetting) getArguments().getSerializable(SETTINGS);
        isTabPage = topBarSetting == null ? false : topBarSetting.isTabPage();
        AppMethodBeat.o(25761);
    }

    public void loadUrl() {
        AppMethodBeat.i(25762);
        webView.loadUrl(mUrl);
        AppMethodBeat.o(25762);
    }

    private void handleLeLoanConfig(Bundle arguments) {
        AppMethodBeat.i(25765);
        LeLoanConfig config = (LeLoanConfig) arguments.getSerializable("key_leLoanConfig");
        // The URL is built by LeloanIml.getLeLoadUrl from the config. A null config still reaches
        // that call, and isTabPage falls back to false.
        mUrl = LeloanIml.getLeLoadUrl(config);
        isTabPage = config == null ? false : config.getIsTab();
        AppMethodBeat.o(25765);
    }

    private String mAliPayH5Url;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        AppMethodBeat.i(25769);
        if (requestCode == PERMISSION_QUEST_TRTC_CAMERA_VERIFY || requestCode == PERMISSION_QUEST_CAMERA_RECORD_VERIFY) {
            // Camera
            if (requestCode == PERMISSION_QUEST_CAMERA_RECORD_VERIFY) {
                // An empty result array, meaning the request was interrupted, is ignored, with no
                // retry and no finish. When granted, old-mode face verification starts with the
                // flag saved earlier. When denied and the rationale is no longer offered ("never
                // ask again"), a long toast and the settings dialog follow. A plain denial
                // finishes the activity.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {  //选择了“始终允许”
                        h5FaceWebChromeClient.enterOldModeFaceVerify(belowApi21);
                    } else {
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {  //选择了“禁止并不再询问”的情况下
                            Toast.makeText(getActivity(), "请前往设置->应用->权限中打开相机权限，否则功能无法正常运行", Toast.LENGTH_LONG).show();
                            openAppDetail(PERMISSION_QUEST_CAMERA_RECORD_VERIFY);
                        } else {  //选择禁止
                            askPermissionError();
                        }
                    }
                }
            } else if (requestCode == PERMISSION_QUEST_TRTC_CAMERA_VERIFY) {
                // Same decisions as the record branch, but with no toast before the settings
                // dialog and entering the TRTC face check when granted.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {  //选择了“始终允许”
                        h5FaceWebChromeClient.enterTrtcFaceVerify();
                    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED
                            && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {  //选择了“禁止并不再询问”的情况下
                        openAppDetail(PERMISSION_QUEST_TRTC_CAMERA_VERIFY);
                    } else {  //选择禁止
                        askPermissionError();
                    }
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }

        AppMethodBeat.o(25769);
    }


    public static final int REQUEST_CODE_RECORD_VIDEO = 233;
    public static final int REQUEST_CODE_GPS = 234;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        AppMethodBeat.i(25779);
        super.onActivityResult(requestCode, resultCode, data);
        LeloanLogger.d("lepos", "webview/onActivityResult/" + "requestCode=" + requestCode + " resultCode=" + resultCode);
        // Returning from the location settings starts location whether or not GPS was turned on.
        // The flow therefore always ends with an upload attempt.
        if (requestCode == REQUEST_CODE_GPS) {
            startLocation();
        } else if (requestCode == 17) {
            // Request code 17 is handed to WBH5FaceVerifySDK; when it consumes the result, the
            // method returns early.
            if (WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, data)) {
                AppMethodBeat.o(25779);
                return;
            }
        } else if (requestCode == PERMISSION_QUEST_TRTC_CAMERA_VERIFY) {
            // Returning from app settings re-runs the camera check. If the permission is now
            // granted the face check starts; otherwise it is requested again.
            requestCameraPermission();
        } else if (requestCode == PERMISSION_QUEST_CAMERA_RECORD_VERIFY) {

            requestCameraAndSomePermissions(false);
        } else if (requestCode == REQUEST_CODE_RECORD_VIDEO) {
            // -1 is Activity.RESULT_OK. Any other result answers both pending callbacks with null,
            // so the page's upload is cancelled.
            if (resultCode != -1) {
                if (mUploadLollipopMessage != null) {
                    mUploadLollipopMessage.onReceiveValue(null);
                    mUploadLollipopMessage = null;

                }
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }

                AppMethodBeat.o(25779);
                return;
            }

            if (null == mUploadLollipopMessage) {
                AppMethodBeat.o(25779);
                return;
            }

            Uri[] result = null;
            // The Uri comes from the returned intent's data string. Without one, the page receives
            // null, which cancels the chooser.
            if (data != null && data.getDataString() != null) {
                result = new Uri[]{Uri.parse(data.getDataString())};
            }
            mUploadLollipopMessage.onReceiveValue(result);
            mUploadLollipopMessage = null;
        }
        AppMethodBeat.o(25779);
    }

    void showToast(String show) {
        AppMethodBeat.i(25780);
        // Posted to the main thread because bridge methods and background callbacks call this too.
        ThreadUtils.runOnUiThread(()-> {
            AppMethodBeat.i(25830);
            Toast.makeText(getActivity(), show, Toast.LENGTH_SHORT).show();

            AppMethodBeat.o(25830);
        });
        AppMethodBeat.o(25780);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        AppMethodBeat.i(25782);
        ApmFragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        // When a pager makes this fragment visible while it is attached, one queued event is
        // delivered. This covers events queued while the fragment was off-screen.
        if (isVisibleToUser && isAdded()) {
            consumeEvent();
        }
        AppMethodBeat.o(25782);
    }

    private void consumeEvent() {
        AppMethodBeat.i(25785);
        if (!isPageLoadFinished) {
            AppMethodBeat.o(25785);
            return;
        }
        // Takes at most one event per call and invokes its name as a JavaScript function with no
        // arguments. An event named "pv" becomes javascript:pv(). Nothing is taken from the queue
        // before the first page load.
        AnalyzeHelper.Event event = AnalyzeHelper.get().consumeEvent();
        if (event != null) {
            loadJsFunction(event.getEventName(), "");
        }
        AppMethodBeat.o(25785);
    }

    public void loadJsFunction(String jsFunction, String jsArgs) {
        AppMethodBeat.i(25788);
        // A null argument string and an empty one both produce "name()". Any other value is
        // inserted as-is between the parentheses, so callers must quote string arguments
        // themselves.
        if (jsArgs == null) {
            jsFunction = "javascript:" + jsFunction + "()";
        } else {
            jsFunction = "javascript:" + jsFunction + "(" + jsArgs + ")";
        }
        LeloanLogger.d(TAG, "jsFunction =" + jsFunction);
        String finalJsFunction = jsFunction;
        // Posted to the WebView because WebView methods must run on the main thread, and callers
        // include the bridge thread and background callbacks.
        webView.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(25058);
                webView.loadUrl(finalJsFunction);
                AppMethodBeat.o(25058);
            }
        });
        AppMethodBeat.o(25788);
    }

    @Override
    public void onClick(View v) {
        AppMethodBeat.i(25789);
        YkAutoTrackHelper.trackViewOnClick(v);
        int id = v.getId();
        // Both back icons first call onNavigationBack() in the page. If no hint dialog is shown,
        // the WebView goes back through history; with no history, a tab page reloads mUrl and any
        // other page finishes the activity. Close skips the history step.
        if (id == R.id.iv_left_back_new || id == R.id.iv_left_back) {
            loadJsFunction("onNavigationBack", "");
            if (!showHintDialog()) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else if (isTabPage) {
                    webView.loadUrl(mUrl);
                } else {
                    getActivity().finish();
                }
            }
        } else if (id == R.id.tv_close) {
            loadJsFunction("onNavigationBack", "");
            if (!showHintDialog()) {
                if (isTabPage) {
                    webView.loadUrl(mUrl);
                } else {
                    getActivity().finish();
                }
            }
        }
        AppMethodBeat.o(25789);
    }

    void setTitleBarState(boolean isFirstPage) {
        AppMethodBeat.i(25790);
        // true hides the top bar and divider and shows the floating back icon; false does the
        // reverse.
        mLayoutTopBar.setVisibility(isFirstPage ? View.GONE : View.VISIBLE);
        mIvBack2.setVisibility(isFirstPage ? View.VISIBLE : View.GONE);
        mLine.setVisibility(isFirstPage ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(25790);
    }

    private boolean showHintDialog() {
        AppMethodBeat.i(25791);
        // The current title is compared, ignoring case, against five step titles. On a match, a
        // BackHintDialog with that step's texts is shown and true is returned, which blocks the
        // caller's navigation. Its cancel button reloads mUrl. Any other title returns false, and
        // the dialog object is created but never shown.
        String title = mTvTitle.getText().toString();
        if (title == null) {
            title = "";
        }
        LeloanLogger.d(TAG, "title =" + title);
        BackHintDialog hintDialog = new BackHintDialog(getActivity());
        hintDialog.setCancelListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppMethodBeat.i(25065);
                YkAutoTrackHelper.trackDialog(dialog, which);
                webView.loadUrl(mUrl);
                AppMethodBeat.o(25065);
            }
        });
        if (title.equalsIgnoreCase(getString(R.string.id_confirm))) {
            hintDialog.setText(R.string.reject,
                    R.string.continue_to_upload,
                    R.string.don_give_up_step_two1,
                    R.string.don_give_up_step_two2);
            hintDialog.show();
            AppMethodBeat.o(25791);
            return true;
        } else if (title.equalsIgnoreCase(getString(R.string.complete_base_info))) {
            hintDialog.setText(R.string.give_up_quota,
                    R.string.continue_to_complete,
                    R.string.don_give_up_step_three1,
                    R.string.don_give_up_step_three2);
            hintDialog.show();
            AppMethodBeat.o(25791);
            return true;
        } else if (title.equalsIgnoreCase(getString(R.string.add_bank_card))) {
            hintDialog.setText(R.string.give_up_quota,
                    R.string.continue_to_bind,
                    R.string.don_give_up_step_four1,
                    R.string.don_give_up_step_four2);
            hintDialog.show();
            AppMethodBeat.o(25791);
            return true;
        } else if (title.equalsIgnoreCase(getString(R.string.zhima_credit))) {
            hintDialog.setText(R.string.decide_to_give_up,
                    R.string.proceed,
                    R.string.don_give_up_step_five1,
                    R.string.don_give_up_step_five2);
            hintDialog.show();
            AppMethodBeat.o(25791);
            return true;
        } else if (title.equalsIgnoreCase(getString(R.string.credit_auth))) {
            hintDialog.setText(R.string.give_away,
                    R.string.see_quota,
                    R.string.don_give_up_step_six1,
                    R.string.don_give_up_step_six2);
            hintDialog.show();
            AppMethodBeat.o(25791);
            return true;
        }
        AppMethodBeat.o(25791);
        return false;
    }

    @Override
    public void onDestroyView() {
        AppMethodBeat.i(25792);
        super.onDestroyView();
        // Paired with the register call in onViewCreated, so an event change can no longer reach
        // this view after it is gone.
        AnalyzeHelper.get().unregister(eventChangeListener);
        AppMethodBeat.o(25792);
    }

    public boolean canBackPressed() {
        AppMethodBeat.i(25796);
        // Returns true only when no hint dialog was shown and the WebView has no history, leaving
        // the back press to the caller. Returns false when a dialog appeared or the WebView went
        // back one page.
        if (!showHintDialog()) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                AppMethodBeat.o(25796);
                return false;
            }
            AppMethodBeat.o(25796);
            return true;
        } else {
            AppMethodBeat.o(25796);
            return false;
        }
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(25799);
        super.onDestroy();
        AppMethodBeat.o(25799);
    }

    private void clearWebViewCache() {
        AppMethodBeat.i(25803);
        CookieSyncManager.createInstance(requireActivity());
        CookieManager.getInstance().removeAllCookie();
        webView.clearHistory();
        webView.clearCache(true);
        WebStorage.getInstance().deleteAllData();
        AppMethodBeat.o(25803);
    }

    public void launchDetect() {
        AppMethodBeat.i(25805);
        // setIdCardDetectData should be called first; otherwise the result callback only shows a
        // toast.
        Intent intent = new Intent(requireContext(), IDCardDetectActivity.class);
        iDCardDetectCaller.launch(intent);
        AppMethodBeat.o(25805);
    }


    public void setIdCardDetectData(IdCardDetectData idCardDetectData) {
        this.idCardDetectData = idCardDetectData;
    }

    private BdrcApi mBdrcApi;
    CookieManager cookieManager;

    @SuppressLint("CheckResult")
    void requestPermission() {
        AppMethodBeat.i(25809);
        // If the upload state is already 1 or 2, the page is told to continue and nothing else
        // runs. Setting 1 before the request makes repeated bridge calls short-circuit while this
        // one is in progress. Failures set 3, which lets a later call try again.
        if (LeloanIml.getmUploadDeviceInfoState() == 2 || LeloanIml.getmUploadDeviceInfoState() == 1) {
            loadJsFunction("getDevFingerprintCallback", "");
            AppMethodBeat.o(25809);
            return;
        }
        LeloanIml.setmUploadDeviceInfoState(1);
        requireActivity().runOnUiThread(()-> {
            AppMethodBeat.i(25828);
            try {
                XXPermissions.with(this)
                        .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                AppMethodBeat.i(25077);
                                // Both location permissions are checked again because onGranted
                                // can fire with only part of the request granted. If either is
                                // missing, the upload goes ahead without location.
                                int coarseLocationCheckResult = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
                                int fineLocationCheckResult=ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
                                if (coarseLocationCheckResult!=PackageManager.PERMISSION_GRANTED||fineLocationCheckResult!=PackageManager.PERMISSION_GRANTED) {
                                    loadJsFunction("getDevFingerprintCallback", "");
                                    setLoacationResult(null, null);

                                } else {
                                    LocationManager locationManager = (LocationManager) requireActivity().getApplication().getSystemService(Context.LOCATION_SERVICE);
                                    // The enabled state of the GPS provider decides the path. When
                                    // enabled, location starts at once; otherwise a dialog offers
                                    // the location settings screen.
                                    boolean networkProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                                    if (networkProvider) {
                                        startLocation();
                                    } else {
                                        showGpsDialog();
                                    }
                                }
                                AppMethodBeat.o(25077);
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                AppMethodBeat.i(25081);
                                LeloanLogger.e(TAG, "初始化-权限申请拒绝:");
                                //定位权限被拒
                                loadJsFunction("getDevFingerprintCallback", "");
                                setLoacationResult(null, null);
                                AppMethodBeat.o(25081);
                            }
                        });
            } catch (Exception e) {
                // XXPermissions can throw when the request cannot be made. The catch falls back to
                // the same path as a denial, so the page callback and the upload still happen.
                LeloanLogger.e(TAG, "初始化-权限申请异常:" + e.getMessage());
                loadJsFunction("getDevFingerprintCallback", "");
                setLoacationResult(null, null);
            }
            AppMethodBeat.o(25828);
        });
        AppMethodBeat.o(25809);

    }

    private void showGpsDialog() {
        AppMethodBeat.i(25812);
        CommentAltertDialog altertDialog = new CommentAltertDialog(requireActivity());
        altertDialog.setCancelable(false);
        // Confirm opens the system location settings, and the return comes back as
        // REQUEST_CODE_GPS to onActivityResult, which calls startLocation. Cancel calls
        // startLocation straight away, so location is attempted either way.
        altertDialog.setConfirmListener((dialog, which) -> {
            AppMethodBeat.i(25827);
            YkAutoTrackHelper.trackDialog(dialog, which);
            altertDialog.dismiss();
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent,REQUEST_CODE_GPS);
            AppMethodBeat.o(25827);
        });
        altertDialog.setCancelListener((dialog, which) -> {
            AppMethodBeat.i(25825);
            YkAutoTrackHelper.trackDialog(dialog, which);
            altertDialog.dismiss();
            startLocation();
            AppMethodBeat.o(25825);
        });
        altertDialog.show();
        AppMethodBeat.o(25812);
    }


    private void startLocation() {
        AppMethodBeat.i(25814);
        // The page callback fires before any location result, so the page does not wait for the
        // fix. Success passes latitude and longitude as strings, and failure passes nulls; both
        // then go through setLoacationResult to the upload.
        loadJsFunction("getDevFingerprintCallback", "");
        LeloanLocationManager.initLocation(requireActivity().getApplication(), new LocationListener() {
            @Override
            public void onLocationSucc(@NonNull LocationData data) {
                AppMethodBeat.i(25099);
                LeloanLogger.info("zwx...", "Loacation  >>onLocationSucc getLatitude   " + data.getLatitude() + " getLongitude  " + data.getLongitude());
                setLoacationResult(String.valueOf(data.getLatitude()), String.valueOf(data.getLongitude()));
                LeloanLogger.info("zwx...", "Loacation  >>isLocationSucc " + YkMapService.INSTANCE.isLocationSucc());
                AppMethodBeat.o(25099);
            }

            @Override
            public void onLocationFail(@NonNull String errorMsg) {
                AppMethodBeat.i(25152);
                LeloanLogger.info("zwx...", "Loacation  >>isLocationSucc " + YkMapService.INSTANCE.isLocationSucc());
                LeloanLogger.info("zwx...", "Loacation  >>onLocationFail ");
                setLoacationResult(null, null);
                AppMethodBeat.o(25152);
            }
        });
        AppMethodBeat.o(25814);
    }

    private void setLoacationResult(String latitude, String longitude) {
        AppMethodBeat.i(25815);
        // The coordinates, or nulls, are stored in YkBdrc before the fingerprint upload starts.
        YkBdrc.setLoactionInfo(latitude, longitude);
        uploadDeviceInfo();
        AppMethodBeat.o(25815);
    }

    private void uploadDeviceInfo() {
        AppMethodBeat.i(25816);
        // Runs on the AsyncTask executor, off the main thread. On success the token key is copied
        // to both bridges and LeloanNetWork before the device info is read. An empty result sets
        // state 3 and uploads nothing. Otherwise ignoreIndex and deviceInfo from the JSON are
        // merged into the shared bean, and the bean is uploaded. The upload's own callback sets
        // the final state.
        AsyncTask.execute(()-> {
            AppMethodBeat.i(25823);
            try {
                LeloanLogger.d(TAG, "bqs start get contactInfo ");
                mBdrcApi.getDevFingerprint(getActivity(), new BdrcCallBack() {
                    @Override
                    public void onSucc(String result) {
                        AppMethodBeat.i(25162);
                        mLejieJavaInterface.setTokenKey(result);
                        mFaceppJavaInterface.setTokenKey(result);
                        LeloanNetWork.setTokenKey(result);
                        String deviceInfo = YkBdrc.getDFResult();
                        LeloanLogger.i("zwx...", "  deviceInfo: " + deviceInfo);
                        if (TextUtils.isEmpty(deviceInfo)) {
                            LeloanIml.setmUploadDeviceInfoState(3);
                            AppMethodBeat.o(25162);
                            return;
                        }
                        DeviceInfoBeanNew info = LeloanIml.getDeviceInfoBean();

                        // If parsing or merging throws, the exception is only printed, and the
                        // bean is still uploaded with whatever values it had.
                        try {
                            DeviceInfoBeanNew newInfo = new Gson().fromJson(deviceInfo, DeviceInfoBeanNew.class);
                            info.setIgnoreIndex(newInfo.getIgnoreIndex());
                            info.setDeviceInfo(newInfo.getDeviceInfo());
                            LeloanLogger.i("zwx...", "getDevFingerprint  ---->> info  " + info.toString());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        LeLoanTool.uploadDeviceInfoNew(new Gson().toJson(info), (state) -> {
                            AppMethodBeat.i(25164);
                            LeloanIml.setmUploadDeviceInfoState(state);
                            AppMethodBeat.o(25164);
                        });
                        AppMethodBeat.o(25162);
                    }

                    @Override
                    public void onFail(String code, String information) {
                        AppMethodBeat.i(25163);
                        // A failed fingerprint sets state 3, which is neither 1 nor 2. The next
                        // getDevFingerprint call from the page will therefore run the whole flow
                        // again.
                        LeloanIml.setmUploadDeviceInfoState(3);
                        AppMethodBeat.o(25163);
                    }

                    @Override
                    public boolean onPermissionDenied(String[] strings) {
                        return true;
                    }
                });
            } catch (Exception e) {
                LeloanIml.setmUploadDeviceInfoState(3);
                e.printStackTrace();
            }
            AppMethodBeat.o(25823);
        });
        AppMethodBeat.o(25816);
    }

    private void toRecordVideo() {
        AppMethodBeat.i(25821);
        String dateFormatStr = "yyyyMMdd_HHmmss";
        String videoTitle = "VIDEO_";
        String videoSuffix = ".mp4";
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatStr, Locale.CHINA);
        // The file name is "VIDEO_" plus the current time in the yyyyMMdd_HHmmss pattern plus
        // ".mp4". It lives in the app-specific Movies directory.
        String videoName = videoTitle + dateFormat.format(new Date()) + videoSuffix;
        // 准备好,拍摄视频存放的文件路径
        String path = requireContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES) + File.separator + videoName;
        File outFile = new File(path);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = LeloanPicProvider.getUriForFile(getActivity(), outFile);
        } else {
            uri = Uri.fromFile(outFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        //表示像素类型，默认为1
        //MediaStore.EXTRA_VIDEO_QUALITY=0用最低的像素，较小的视频
        //MediaStore.EXTRA_VIDEO_QUALITY=1用的是最高像素，较大的视频
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        //存放录制的视频,可传路径为空时，返回data中返回视频缩略图
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        //限制拍摄的视频长度（秒），0就是不限制
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 40);
        // The recorder is asked for high quality and a 40-second limit. Its result returns to
        // onActivityResult under REQUEST_CODE_RECORD_VIDEO, which answers the pending chooser.
        startActivityForResult(intent, REQUEST_CODE_RECORD_VIDEO);
        AppMethodBeat.o(25821);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ApmFragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        ApmFragmentTrackHelper.trackFragmentPause(this);
    }
}
