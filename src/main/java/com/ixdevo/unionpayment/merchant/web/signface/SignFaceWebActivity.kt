/*
 * Hosts a face-verification web page in a WebView and connects the page's file and camera requests
 * to native pickers, permissions and activity results. The page URL arrives through openThis as an
 * intent extra, and initWebView loads it after the verify SDK has configured the WebView. File
 * requests go through onChooseFile to a photo dialog; the camera or gallery is then started only
 * after its permission scene is granted. onActivityResult sends each result back to the chrome
 * client by request code, while requestCameraPermission starts verification once the camera
 * permission is granted. Every method pairs AppMethodBeat.i and AppMethodBeat.o with the same
 * numeric id, and an early return must also call o.
 */
package com.ixdevo.unionpayment.merchant.web.signface

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.permission.PermissionScene
import com.ixdevo.permission.PermissionTool
import com.ixdevo.permission.PermissionToolV1
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.utils.photo.PhotoPickerDialog

import java.io.File

class SignFaceWebActivity : AppCompatActivity() {

    private var mWebView: WebView? = null

    /**
     * Holds the chrome client, not the WebViewClient set in initWebView; gallery and camera
     * results and every declined or cancelled pick are routed to it.
     */
    private var webViewClient: H5FaceWebChromeClient? = null

    /**
     * Set by openCamera just before the camera starts and read when request code 6002 or 6003
     * returns, so it only ever refers to the latest capture.
     */
    private var mCaptureFromCameraUri: Uri? = null

    /**
     * Remembers the last flag given to requestCameraPermission, so that a result with code 11 or
     * 12 repeats the request in the same mode.
     */
    private var belowApi21: Boolean = false

    companion object {
        private const val PARAM_URL = "PARAM_URL"

        private const val TAG = "MainActivity"
        private const val PERMISSION_QUEST_OLD_CAMERA_VERIFY = 11
        private const val PERMISSION_QUEST_TRTC_CAMERA_VERIFY = 12

        /**
         * The URL travels as the PARAM_URL extra; initWebView reads it and loads an empty string
         * if the extra is missing.
         */
        fun openThis(context: Context, url: String) {
            AppMethodBeat.i(433)
            val intent = Intent(context, SignFaceWebActivity::class.java)
            intent.putExtra(PARAM_URL, url)
            context.startActivity(intent)
            AppMethodBeat.o(433)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(442)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sign_face_web_activity)
        initWebView()
        // Back first steps through the WebView's history and only closes the screen when there is
        // nothing left to go back to.
        findViewById<LinearLayout>(R.id.main_left_button).setOnClickListener { view ->
            AppMethodBeat.i(471)
            YkAutoTrackHelper.trackViewOnClick(view)
            if (mWebView!!.canGoBack()) {
                mWebView!!.goBack()
            } else {
                finish()
            }
            AppMethodBeat.o(471)
        }
        findViewById<View>(R.id.main_close_button).setOnClickListener { view ->
            AppMethodBeat.i(472)
            YkAutoTrackHelper.trackViewOnClick(view)
            finish()
            AppMethodBeat.o(472)
        }

        AppMethodBeat.o(442)
    }

    private fun initWebView() {
        AppMethodBeat.i(444)
        // Must run before the click listeners fire, because they force-unwrap mWebView.
        mWebView = findViewById<View>(R.id.main_webview) as WebView
        mWebView!!.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                AppMethodBeat.i(437)
                val url = "shouldOverrideUrlLoading():" + view.url
                // Returns the default answer, so the WebView loads every navigation itself instead
                // of handing it to the app.
                val shouldOverrideUrlLoading = super.shouldOverrideUrlLoading(view, request)
                AppMethodBeat.o(437)
                return shouldOverrideUrlLoading
            }

            //  https支持
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                AppMethodBeat.i(438)
                // Cancelling stops any load whose certificate fails, rather than proceeding past
                // the error.
                handler.cancel() // Android默认的处理方式
                AppMethodBeat.o(438)
            }
        })
        webViewClient = H5FaceWebChromeClient(this@SignFaceWebActivity)
        mWebView!!.setWebChromeClient(webViewClient)

        // WebView 设置
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(mWebView, applicationContext)
        // The SDK settings are applied above before the first load, so they take effect for the
        // initial page.
        val url = intent.getStringExtra(PARAM_URL) ?: ""
        mWebView!!.loadUrl(url) // 加载应用指定的URL的资源。

        AppMethodBeat.o(444)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(450)
        "onActivityResult --------$requestCode"
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PERMISSION_QUEST_OLD_CAMERA_VERIFY -> { //重新申请相机权限
                requestCameraPermission(false, belowApi21)
            }
            PERMISSION_QUEST_TRTC_CAMERA_VERIFY -> { //重新申请相机权限
                requestCameraPermission(true, belowApi21)
            }
            // The SDK is offered the result first; when it claims it, the method returns early and
            // closes the trace pair itself, otherwise control falls through to the final o call.
            17 -> {
                val onActivityResult: Boolean = WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(
                    requestCode, resultCode, data
                )
                if (onActivityResult == true) {
                    AppMethodBeat.o(450)
                    return
                }
            }
            // 6001 is the code used by choosePicByPermission for the gallery chooser.
            6001 -> {//选择照片
                webViewClient?.onPictureResultHandle(resultCode, data)
            }
            // The camera result is handed over together with the URI that openCamera passed as the
            // output target.
            6002, 6003 -> {//直接拍照
                webViewClient?.onCameraResultHandle(requestCode, resultCode, data, mCaptureFromCameraUri)
            }
        }
        AppMethodBeat.o(450)
    }

    /*
     *选择文件
     *return 返回true使用自带弹框选择文件,否则自行处理
     */
    fun onChooseFile(
        mediaStore: String?,
        fileExtension: String?,
        requestCode: Int
    ): Boolean {
        // Both strings must be non-null because they are force-unwrapped; the dialog then owns the
        // rest of the selection.
        AppMethodBeat.i(451)
        showSelectFileDialog(this, mediaStore!!, fileExtension!!, requestCode)
        AppMethodBeat.o(451)
        return true
    }

    //显示选择弹出框
    private fun showSelectFileDialog(
        context: Context,
        mediaStore: String,
        fileExtension: String,
        requestCode: Int
    ) {
        AppMethodBeat.i(452)
        // Each choice either launches an activity whose result returns through onActivityResult or
        // resets the chrome client's pending callback, so the page is never left waiting.
        val photoPickerDialog = PhotoPickerDialog(context)
        photoPickerDialog.setClickListener(object : PhotoPickerDialog.OnPickerClickListener {
            override fun onClickCapture() {
                AppMethodBeat.i(430)
                openCameraByPermission(mediaStore, fileExtension, requestCode)
                AppMethodBeat.o(430)
            }

            override fun onClickGallery() {
                AppMethodBeat.i(431)
                choosePicByPermission()
                AppMethodBeat.o(431)
            }

            override fun onClickCancel() {
                AppMethodBeat.i(432)
                webViewClient?.valueCallbackReset()
                AppMethodBeat.o(432)
            }
        })
        // The two labels read "take photo" and "choose from album".
        photoPickerDialog.showDialog("拍照", "从相册选择")
        AppMethodBeat.o(452)
    }

    /*
     * 申请权限后拍照
     */
    private fun openCameraByPermission(
        mediaStore: String,
        fileExtension: String,
        requestCode: Int
    ) {
        AppMethodBeat.i(453)
        PermissionTool.requestPermissions(
            this,
            PermissionScene.WEB_CAMERA_ALBUM
        ) { grant ->
            AppMethodBeat.i(448)
            // A denied permission resets the pending callback instead of starting the camera.
            if (grant == true) {
                openCamera(mediaStore, fileExtension, requestCode)
            } else {
                webViewClient?.valueCallbackReset()
            }
            AppMethodBeat.o(448)
        }
        AppMethodBeat.o(453)
    }

    /*
     * 通过图库选择照片
     */
    private fun choosePicByPermission() {
        AppMethodBeat.i(454)
        PermissionTool.requestPermissions(
            this,
            PermissionScene.WEB_ALBUM
        ) { grant ->
            AppMethodBeat.i(440)
            if (grant == true) {
                // Requests any openable image through a system chooser; the result comes back
                // under 6001.
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "image/*"
                startActivityForResult(
                    Intent.createChooser(
                        intent,
                        "请选择"
                    ), 6001
                )
            } else {
                webViewClient?.valueCallbackReset()
            }
            AppMethodBeat.o(440)
        }
        AppMethodBeat.o(454)
    }

    /*
     * 拍一张照片
     */
    private fun openCamera(mediaStore: String, fileExtension: String, requestCode: Int) {
        AppMethodBeat.i(461)
        // The name is the current time in milliseconds plus the raw extension, e.g. 123456 and
        // ".jpg" give "123456.jpg", so the extension must include its dot.
        val tempFile = File(
            externalCacheDir, System
                .currentTimeMillis().toString() + fileExtension
        )
        if (!tempFile.exists()) {
            // mkdir creates only the cache directory itself, not missing ancestors.
            tempFile.parentFile.mkdir()
        }
        // The mediaStore string is used directly as the intent action.
        val intent = Intent(mediaStore)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            //通过FileProvider创建一个content类型的Uri，进行封装
            mCaptureFromCameraUri = FileProvider
                .getUriForFile(
                    this,
                    "com.ixdevo.unionpayment.merchant.fileprovider", tempFile
                )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCaptureFromCameraUri)
            // Grants the camera app access to the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            // Older versions accept a plain file URI as the output target.
            mCaptureFromCameraUri = Uri.fromFile(tempFile)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCaptureFromCameraUri)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
        }
        // Only start the camera when some activity can handle the action. Otherwise the pending
        // callback is reset.
        val resolveActivity = intent.resolveActivity(packageManager)
        if (resolveActivity != null) {
            startActivityForResult(intent, requestCode)
        } else {
            webViewClient?.valueCallbackReset()
        }
        AppMethodBeat.o(461)
    }

    /**
     * The grant callback may run after this method returns; denial does nothing, so no
     * verification mode is entered.
     */
    fun requestCameraPermission(trtc: Boolean, belowApi21: Boolean) {
        AppMethodBeat.i(464)
        PermissionToolV1.requestPermissions(
            this,
            PermissionScene.LIVE_CERTIFICATION1
        ) { grant ->
            AppMethodBeat.i(445)
            AppMethodBeat.i(443)
            if (grant) {
                if (trtc) {
                    // trtc chooses between the two verification modes; both paths force-unwrap the
                    // chrome client that initWebView created.
                    webViewClient!!.enterTrtcFaceVerify()
                } else {
                    webViewClient!!.enterOldModeFaceVerify(belowApi21)
                }
            }
            AppMethodBeat.o(443)
            AppMethodBeat.o(445)
        }
        // Stored after the request so a later result with code 11 or 12 reissues the request with
        // the same flag.
        this.belowApi21 = belowApi21
        AppMethodBeat.o(464)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports window focus changes to the tracing library.
        AppMethodBeat.at(this, hasFocus)
    }

}
