package com.ixdevo.unionpayment.merchant.web.signface

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * Helper for Tencent's H5 face verification page inside SignFaceWebActivity: recognises the page's
 * requests, records the face video with the system camera (request code 17) and hands the video
 * back to the page's file chooser callback.
 */
class WBH5FaceVerifySDK private constructor() {

    private var mUploadMessage: ValueCallback<Uri>? = null
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>?>? = null

    fun setmUploadMessage(uploadMessage: ValueCallback<Uri>?) {
        mUploadMessage = uploadMessage
    }

    fun setmUploadCallbackAboveL(uploadCallbackAboveL: ValueCallback<Array<Uri>?>?) {
        mUploadCallbackAboveL = uploadCallbackAboveL
    }

    fun setWebViewSettings(webView: WebView?, context: Context) {
        val settings = webView?.settings ?: return
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        settings.mediaPlaybackRequiresUserGesture = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    /**
     * True when the url (a page origin) belongs to Tencent's face verification service.
     */
    fun isTencentH5FaceVerify(url: String?): Boolean {
        val host = url?.let { Uri.parse(it).host } ?: return false
        return TENCENT_HOSTS.any { host == it || host.endsWith(".$it") }
    }

    /**
     * True when a file chooser asks for a video recording, as the H5 face verification page and the
     * signing pages' face step do, whichever host serves the page.
     */
    fun isTencentH5FaceVerify(
        webView: WebView?,
        fileChooserParams: WebChromeClient.FileChooserParams?,
        acceptType: String?
    ): Boolean {
        val types = fileChooserParams?.acceptTypes?.joinToString(",") ?: acceptType ?: return false
        return types.contains("video")
    }

    fun recordVideoForApiBelow21(
        uploadMsg: ValueCallback<Uri>?,
        acceptType: String?,
        activity: Activity?
    ): Boolean {
        if (activity == null || uploadMsg == null) return false
        mUploadMessage = uploadMsg
        return startRecordVideo(activity)
    }

    fun recordVideoForApi21(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>?>?,
        activity: Activity?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        if (activity == null || filePathCallback == null) return false
        mUploadCallbackAboveL = filePathCallback
        return startRecordVideo(activity)
    }

    private fun startRecordVideo(activity: Activity): Boolean {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // Front camera, low quality: the page uploads the clip itself.
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0)
        if (intent.resolveActivity(activity.packageManager) == null) {
            receiveH5FaceVerifyResult(VIDEO_REQUEST, Activity.RESULT_CANCELED, null)
            return false
        }
        activity.startActivityForResult(intent, VIDEO_REQUEST)
        return true
    }

    /**
     * Delivers the recorded video (or null when cancelled) to the pending callback. False when the
     * result is not a face verification recording.
     */
    fun receiveH5FaceVerifyResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != VIDEO_REQUEST) return false
        val result = if (resultCode == Activity.RESULT_OK) data?.data else null
        val aboveL = mUploadCallbackAboveL
        val below = mUploadMessage
        if (aboveL == null && below == null) return false
        aboveL?.onReceiveValue(result?.let { arrayOf(it) })
        below?.onReceiveValue(result)
        mUploadCallbackAboveL = null
        mUploadMessage = null
        return true
    }

    companion object {
        private const val VIDEO_REQUEST = 17

        private val TENCENT_HOSTS = listOf("tencentcloudapi.com", "qcloud.com", "webank.com")

        private val sdk by lazy { WBH5FaceVerifySDK() }

        @JvmStatic
        fun getInstance(): WBH5FaceVerifySDK = sdk
    }
}
