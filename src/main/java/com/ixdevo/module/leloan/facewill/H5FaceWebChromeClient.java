/*
 * Handles WebView chrome events for a loan web page and gives H5 face verification pages their own
 * path. Permission requests and file-chooser calls that WBH5FaceVerifySDK recognizes are saved in
 * fields, and the fragment is asked for camera permissions. The saved state is used later:
 * enterTrtcFaceVerify grants the pending PermissionRequest, and enterOldModeFaceVerify passes the
 * saved callbacks to the SDK to record video. Other file choices go to SelectPic and page titles
 * go to the title listener. JavaScript confirms are accepted at once, alerts become toasts, and
 * geolocation is requested through XXPermissions.
 */
package com.ixdevo.module.leloan.facewill;

import android.annotation.TargetApi;
import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.retrofit.utils.ToastUtils;
import com.ixdevo.module.leloan.ui.LeloanWebviewFragment;
import com.ixdevo.module.leloan.utils.LeloanLogger;
import com.ixdevo.unionpayment.merchant.web.signface.WBH5FaceVerifySDK;

import java.util.List;

public class H5FaceWebChromeClient extends WebChromeClient {
    private static final String TAG = "H5FaceWebChromeClient";
    /**
     * Taken from the fragment at construction and may be null if the fragment is not attached. A
     * null activity skips the permission requests in the face-verify branches.
     */
    private Activity activity;
    private LeloanWebviewFragment fragment;
    /**
     * uploadMsg and acceptType hold the legacy chooser state that enterOldModeFaceVerify(true)
     * uses, and each recognized openFileChooser call overwrites them.
     */
    private ValueCallback<Uri> uploadMsg;
    private String acceptType;
    /**
     * filePathCallback and fileChooserParams hold the chooser state that
     * enterOldModeFaceVerify(false) uses, and each recognized onShowFileChooser call overwrites
     * them.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private FileChooserParams fileChooserParams;
    /**
     * Assigned only in onShowFileChooser, so it stays null until a recognized chooser call
     * arrives.
     */
    private WebView webView;
    /**
     * Assigned only when a face-verify origin asks for resources, and not reset after it is
     * granted.
     */
    private PermissionRequest request;

    private SelectPic selectPic;
    private onReceivedTitle onReceivedTitle;

    public H5FaceWebChromeClient(LeloanWebviewFragment activity, SelectPic selectPic, onReceivedTitle receivedTitle) {
        AppMethodBeat.i(20930);
        this.activity = activity.getActivity();
        this.fragment = activity;
        this.selectPic = selectPic;
        this.onReceivedTitle = receivedTitle;
        AppMethodBeat.o(20930);
    }
    @Override
    public boolean onJsPrompt(WebView view, String url, String message,
                              String defaultValue, JsPromptResult result) {
        AppMethodBeat.i(20931);
        boolean jsPrompt = super.onJsPrompt(view, url, message, defaultValue, result);
        AppMethodBeat.o(20931);
        return jsPrompt;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        AppMethodBeat.i(20932);
        // Returning true after confirm() makes the page's confirm() resolve as accepted without
        // showing any dialog.
        result.confirm();
        AppMethodBeat.o(20932);
        return true;

    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        AppMethodBeat.i(20935);
        try {
            ToastUtils.showToast(message);
        } finally {
            // Cancelling in finally releases the page's blocked alert() even if the toast throws.
            result.cancel();
            AppMethodBeat.o(20935);
        }
        return true;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin,
                                                   GeolocationPermissions.Callback callback) {
        AppMethodBeat.i(20936);
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        LeloanLogger.d(TAG, "onGeolocationPermissionsShowPrompt");
        XXPermissions.with(activity)
                .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        AppMethodBeat.i(20923);
                        // all is true only when both location permissions are granted, and false
                        // for retain means WebView does not remember the decision.
                        callback.invoke(origin, all, false);
                        AppMethodBeat.o(20923);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        callback.invoke(origin, false, false);
                    }
                });
        AppMethodBeat.o(20936);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        AppMethodBeat.i(20937);
        super.onReceivedTitle(webView, title);
        // The listener receives the WebView passed to this callback.
        onReceivedTitle.receive(webView, title);
        AppMethodBeat.o(20937);
    }

    @Override
    public void onPermissionRequest(final PermissionRequest request) {
        AppMethodBeat.i(20938);
        // Only face-verify origins are stored; any other request is neither granted nor denied
        // here.
        if (request != null && request.getOrigin() != null && WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(request.getOrigin().toString())) {
            this.request = request;
            if (this.activity != null) {
                // The grant does not happen here; it happens later when enterTrtcFaceVerify runs.
                fragment.requestCameraPermission();
            }
        }
        AppMethodBeat.o(20938);
    }

    public void enterTrtcFaceVerify() {
        AppMethodBeat.i(20939);
        // Runs only on API 21 and above. The pending request is granted every resource it asked
        // for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (this.request != null && request.getOrigin() != null) {
                if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(this.request.getOrigin().toString())) {
                    this.request.grant(this.request.getResources());
                    this.request.getOrigin();
                }
            } else if (this.request == null && webView != null) {
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }
        }
        AppMethodBeat.o(20939);
    }


    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        AppMethodBeat.i(20940);
        // With no WebView or params passed, recognition depends only on acceptType.
        if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(null, null, acceptType)) {
            this.uploadMsg = uploadMsg;
            this.acceptType = acceptType;
            if (this.activity != null) {
                // The true argument marks the legacy path, which matches
                // enterOldModeFaceVerify(true).
                fragment.requestCameraAndSomePermissions(true);
            }
        }
        AppMethodBeat.o(20940);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        AppMethodBeat.i(20944);
        if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(webView, fileChooserParams, null)) {
            this.webView = webView;
            this.filePathCallback = filePathCallback;
            this.fileChooserParams = fileChooserParams;
            if (this.activity != null) {
                // The false argument marks the API 21 path, which matches
                // enterOldModeFaceVerify(false).
                fragment.requestCameraAndSomePermissions(false);
            }
        } else {
            // The SelectPic implementation must eventually resolve filePathCallback, because this
            // method still returns true.
            selectPic.select(webView, filePathCallback, fileChooserParams);
        }
        AppMethodBeat.o(20944);
        // Returning true in both branches tells WebView this client owns filePathCallback.
        return true;
    }

    /**
     * Returns true only when the SDK reports it started recording; otherwise it returns false so
     * the caller can react.
     */
    public boolean enterOldModeFaceVerify(boolean belove) {
        AppMethodBeat.i(20945);
        //5.0以下版本
        if (belove) {
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(uploadMsg, acceptType, activity)) {
                 // The trace exit is recorded before the early return so the entry and exit marks
                 // stay paired.
                 AppMethodBeat.o(20945);
                return true;
            }
        }
        //5.0以上版本
        else {
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApi21(webView, filePathCallback, activity, fileChooserParams))
            {
                AppMethodBeat.o(20945);
                return true;
            }
        }
        AppMethodBeat.o(20945);
        return false;
    }

    /**
     * Handles file-chooser requests that are not face verification.
     */
    public interface SelectPic {
        void select(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);
    }

    /**
     * Receives each page title along with its WebView.
     */
    public interface onReceivedTitle {
        void receive(WebView view, String title);
    }


}
