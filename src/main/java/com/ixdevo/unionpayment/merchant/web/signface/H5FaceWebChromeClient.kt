/*
 * Connects a WebView's chrome callbacks to an H5 face-verification flow hosted in
 * SignFaceWebActivity. When the face-verify SDK recognises a permission request or a file chooser,
 * the client stores the request or callback and asks the activity for camera permission. The enter
 * methods then use that stored state to grant the request or start recording, so they must follow
 * the matching callback. Other file choosers go to the activity's image capture with request code
 * 6003. The result handlers pass a Uri to whichever callback is pending and then clear it, and
 * valueCallbackReset cancels both.
 */
package com.ixdevo.unionpayment.merchant.web.signface

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class H5FaceWebChromeClient(private val activity: SignFaceWebActivity?) : WebChromeClient() {

    companion object {
        private const val TAG = "H5FaceWebChromeClient"
    }

    /**
     * Pending upload callbacks: uploadMsg serves the legacy single-Uri chooser and
     * filePathCallback serves the API 21+ chooser. The WebView expects one answer per chooser, so
     * every result path sets the callback to null after answering.
     */
    private var uploadMsg: ValueCallback<Uri>? = null
    private var filePathCallback: ValueCallback<Array<Uri>?>? = null

    /**
     * These fields keep state from an SDK-recognised chooser or permission request, for later use
     * by the enter methods.
     */
    private var acceptType: String? = null
    private var webView: WebView? = null
    private var request: PermissionRequest? = null
    private var fileChooserParams: FileChooserParams? = null

    override fun onJsPrompt(
        view: WebView,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        return super.onJsPrompt(view, url, message, defaultValue, result)
    }

    override fun onJsConfirm(
        view: WebView,
        url: String?,
        message: String?,
        result: JsResult
    ): Boolean {
        // Every JS confirm is accepted without showing a dialog, so the page always receives true.
        result.confirm() // 点击确定按钮
        return true
    }

    //android 5.0以上申请摄像
    override fun onPermissionRequest(request: PermissionRequest?) {
        request?.also {
            it.origin?.also {
                // Only requests whose origin the SDK recognises are stored. Other requests are
                // neither granted nor denied here.
                if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(it.toString())) {
                    this.request = request
                    activity?.apply {
                        requestCameraPermission(
                            trtc = true,
                            belowApi21 = false
                        )
                    }
                }
            }
        }
    }

    /**
     * This acts only on API 21 and above. It grants every resource the stored request asked for. With no
     * stored request but a stored webView, it goes back one page instead.
     */
    fun enterTrtcFaceVerify() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A request with a null origin skips the grant, but the back navigation also needs
            // request itself to be null.
            if (request != null && request!!.origin != null) {
                if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(request!!.origin.toString())) {
                    request!!.grant(request!!.resources)
                }
            } else if (this.request == null && this.webView != null) {
                if (webView?.canGoBack() == true) {
                    webView!!.goBack()
                }
            }
        }
    }

    override fun openFileChooser(
        uploadMsg: ValueCallback<Uri>?,
        acceptType: String?,
        capture: String?
    ) {
        // The legacy chooser passes only acceptType to the SDK check, because there is no WebView
        // or chooser params below API 21.
        val isTencentH5:Boolean = WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(null, null, acceptType)
        if (isTencentH5) {
            this.uploadMsg = uploadMsg
            this.acceptType = acceptType
            WBH5FaceVerifySDK.getInstance().setmUploadMessage(uploadMsg)
            if (activity != null) {
                activity.requestCameraPermission(trtc = false, belowApi21 = true)
            }
        } else {
            // If onChooseFile returns true, capture has started and the callback is held until
            // onCameraResultHandle receives code 6003. Otherwise the callback is answered with
            // null at once.
            if (activity?.onChooseFile(MediaStore.ACTION_IMAGE_CAPTURE, ".jpg", 6003) == true) {
                this.uploadMsg = uploadMsg
            } else {
                uploadMsg?.onReceiveValue(null)
            }
        }
    }

    //Android 5.0+
    @TargetApi(21)
    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>?>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        val isTencentH5: Boolean = WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(webView, fileChooserParams, null)
        if (isTencentH5) {
            this.webView = webView
            this.filePathCallback = filePathCallback
            this.fileChooserParams = fileChooserParams
            WBH5FaceVerifySDK.getInstance().setmUploadCallbackAboveL(filePathCallback)
            if (activity != null) {
                activity.requestCameraPermission(trtc = false, belowApi21 = false)
            }
        } else {
            if (activity?.onChooseFile(MediaStore.ACTION_IMAGE_CAPTURE, ".jpg", 6003) == true) {
                this.filePathCallback = filePathCallback
            } else {
                filePathCallback?.onReceiveValue(null)
            }
        }
        // Returning true in every branch tells the WebView that this client has taken charge of
        // the callback.
        return true
    }

    /**
     * Passes the stored callback and chooser state to the SDK's recording routine for the legacy
     * or API 21+ path. It returns the SDK's answer, which is false when the SDK declines.
     */
    fun enterOldModeFaceVerify(isBelowApi21: Boolean): Boolean {
        return if(isBelowApi21) {
            if(WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(uploadMsg, acceptType, activity)) {
                return true
            }
            false
        } else {
            if(WBH5FaceVerifySDK.getInstance().recordVideoForApi21(webView, filePathCallback, activity, fileChooserParams)) {
                return true
            }
            false
        }
    }

    fun valueCallbackReset() {
        // Answering with null cancels the chooser, so the page can open it again later.
        if(filePathCallback != null) {
            filePathCallback?.onReceiveValue(null)
        }
        if(uploadMsg != null) {
            uploadMsg?.onReceiveValue(null)
        }
        this.filePathCallback = null
        this.uploadMsg = null
    }

    fun onCameraResultHandle(requestCode: Int, resultCode: Int, data: Intent?, camUri: Uri?) {
        var results: Array<Uri>? = null
        var result: Uri? = null
        // Code 6002 takes the Uri from the intent, while 6003 ignores the intent and uses camUri.
        // For example, 6003 with RESULT_OK gives [camUri], and a cancelled result leaves results
        // null.
        if (requestCode == 6002 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                result = null
            } else {
                result = data.data
            }
        } else if (requestCode == 6003 && resultCode == Activity.RESULT_OK) {
            result = camUri
        }
        // The API 21+ callback takes priority. If both callbacks are pending, uploadMsg is left
        // waiting.
        if (filePathCallback != null) {
            if (result != null) {
                results = arrayOf(result)
            }
            filePathCallback?.onReceiveValue(results)
            filePathCallback = null
        } else if (uploadMsg != null) {
            // The legacy callback uses camUri for 6003 and the intent data otherwise.
            if (requestCode == 6003 && resultCode == Activity.RESULT_OK) {
                result = camUri
            } else if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.data
            } else {
                result = null
            }
            uploadMsg?.onReceiveValue(result)
            uploadMsg = null
        }
    }

    /**
     * Passes the picked image in data to whichever callback is pending, or null on cancel or empty
     * data, then clears that callback.
     */
    fun onPictureResultHandle(resultCode: Int, data: Intent?) {
        if (filePathCallback != null) {
            var results: Array<Uri>? = null
            if (resultCode == Activity.RESULT_OK && data != null && data.data != null) {
                // A missing Uri leaves results null, which the WebView takes as a cancel.
                @Suppress("UNCHECKED_CAST")
                results = arrayOf(data.data) as Array<Uri>
            }
            filePathCallback?.onReceiveValue(results)
            filePathCallback = null
        } else if (uploadMsg != null) {
            var result: Uri? = null
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.data
            }
            uploadMsg?.onReceiveValue(result)
            uploadMsg = null
        }
    }
}
