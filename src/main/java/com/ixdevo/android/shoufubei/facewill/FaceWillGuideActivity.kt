/*
 * Guides the user into face verification: the confirm button asks for camera permission and, once
 * it is granted, starts screen recording through ScreenRecordHelper. startFaceWill builds a
 * payload from the PosCheckDepositBean in the launch intent and hands it to FaceVerify. Some error
 * codes end the screen early: a cancel, a retried deposit check, or a throttling toast. Every
 * other SDK result is posted through addCheckResult and then opens a pass or failure result
 * screen. Recording is released in onDestroy. Results under the guide request code, and non-OK
 * ones under the signature code, are forwarded to the caller before this screen finishes.
 */
package com.ixdevo.android.shoufubei.facewill

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.RestrictTo
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.android.shoufubei.facewill.lifecycle.FaceVerifyLifecycleOwner
import com.ixdevo.permission.PermissionScene
import com.ixdevo.permission.PermissionTool

class FaceWillGuideActivity : BaseImmersiveActivity() {

    /**
     * Null when the launcher put no serial extra; result screens receive it as is, and the retry
     * branch needs it.
     */
    private val sn: String? by lazy { intent.getStringExtra(FaceVerifyConst.EXTRA_SN) }
    /**
     * Defaults to TYPE_NORMAL when the extra is absent, and selects which result screen showResult
     * opens.
     */
    private val sourceType: Int by lazy { intent.getIntExtra(PARAM_TYPE, TYPE_NORMAL) }

    /**
     * The as? cast yields null for a missing or differently typed extra, which makes startFaceWill
     * do nothing.
     */
    private val bean: PosCheckDepositBean? by lazy {
        intent.getSerializableExtra(EXTRA_DATA) as? PosCheckDepositBean
    }

    private val screenRecordHelper = ScreenRecordHelper()

    private val loading = Loading()

    /**
     * Recording is released before the superclass teardown, so leaving the screen by any path
     * stops it.
     */
    override fun onDestroy() {
        stopRecording()

        super.onDestroy()
    }

    override fun getLayoutId() = R.layout.facewill_activity_guide

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binds the loading dialog to this activity; the addCheckResult callbacks show and dismiss
        // it later.
        loading.initOwnerActivity(this)
    }

    /**
     * Cancels back to the caller, returning the launch intent as result data; several SDK error
     * branches use this.
     */
    override fun goBack() {
        setResult(Activity.RESULT_CANCELED, intent)

        finish()
    }

    override fun initView() {
        // Immersive Mode
        applyInsets {
            findViewById<View>(R.id.layout_root).setPadding(0, top, 0, 0)
            findViewById<View>(R.id.layout_message).setPadding(0, 0, 0, bottom)
        }

        findViewById<View>(R.id.btn_confirm).setOnClickListener {
            // Debouncing drops rapid repeat taps so the permission request is not fired twice.
            if (DebouncingUtils.isValid(it)) {
                run {
                    // Recording starts only when granted is exactly true; false or null leaves the
                    // screen idle.
                    PermissionTool.requestPermissions(this, PermissionScene.FACE_WILL_CREATE_CAMERA) { granted ->
                        if (granted == true) {
                            screenRecordHelper.startRecord()
                        }
                    }
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Guide-code results always end this screen, and signature-code results end it only when
        // not OK. Any other code goes to screenRecordHelper, and only when OK.
        when (requestCode) {
            FaceVerifyConst.REQUEST_CODE_FACE_WILL_GUIDE -> {
                setResult(resultCode, data)

                finish()
            }
            FaceVerifyConst.REQUEST_CODE_FACE_WILL_SIGNATURE -> {
                if (resultCode != Activity.RESULT_OK) {
                    setResult(resultCode, data)

                    finish()
                }
            }
            else -> {
                LogCat.d("FaceWillGuideActivity#onActivityResult")
                if (resultCode == Activity.RESULT_OK) {
                    screenRecordHelper.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    private fun showPass() {
        showResult(FaceWillResultActivity.FaceWillResult.PASS)
    }

    /**
     * Example: sourceType 1 (TYPE_YSB) opens FaceWillResultYsbActivity and any other value opens
     * FaceWillResultActivity, both with the same result and sn.
     */
    private fun showResult(result: Int) {
        if (sourceType == TYPE_YSB) {
            FaceWillResultYsbActivity.start(this, result, sn)
        } else {
            FaceWillResultActivity.start(this, result, sn)
        }
    }

    /**
     * Delegates to the helper, which reports the saved recording through the listener.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun getRecordingFile(listener: ScreenRecordHelper.OnSavedListener) {
        screenRecordHelper.getRecordFile(listener)
    }

    internal fun stopRecording() {
        ScreenRecordHelper.release(screenRecordHelper)
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun startFaceWill() {
        // Without a deposit bean from the intent, nothing starts and no result is set.
        val bean = bean ?: return

        if (bean.useLocalFaceWill()) {
            LogCat.d("FaceWill not unsupported yet")
        } else {
            startFaceWillSdk(bean)
        }
    }

    private fun startFaceWillSdk(bean: PosCheckDepositBean) {
        // Every field except the user ID comes from the deposit bean; the user ID is read from the
        // face verify view.
        val faceVerifyPayload = FaceVerifyPayload(
                bean.api,
                bean.sourcePhotoStr,
                bean.orderNo,
                bean.nonce,
                bean.faceSign,
                bean.sdkSign,
                bean.version,
                FaceVerify.getFaceVerifyView().getUserId(),
                bean.question,
                bean.answer
        )

        FaceVerify(this, faceVerifyPayload) { result ->
            LogCat.d("startFaceWillSdk," + result.errorCode)

            // Handled error codes return early; every other code, success included, falls through
            // to result posting.
            when (result.errorCode) {
                FaceVerifyConst.ERROR_RECORD_FAILED -> {
                    goBack()

                    return@FaceVerify
                }
                "21200",
                FaceVerifyConst.ERROR_SDK_SIGN_INVALID -> {
                    // With no serial, this branch returns without finishing and leaves the guide
                    // open.
                    val sn = sn ?: return@FaceVerify

                    // The guide closes before the retry, even when no lifecycle owner instance
                    // exists.
                    finish()

                    val instance = FaceVerifyLifecycleOwner.instance ?: return@FaceVerify

                    LogCat.d("签名校验不通过，重试中")
                    // Reruns the pre-bind deposit check for the same serial through the lifecycle
                    // owner.
                    FaceVerifyLifecycleOwner.checkDepositBeforeBind(instance, sn)

                    return@FaceVerify
                }
                "41000" -> {
                    goBack()

                    return@FaceVerify
                }
                // Throttled requests cancel back to the caller and show a short rate-limit toast.
                FaceVerifyConst.ERROR_SDK_REQUEST_BLOCK -> {
                    goBack()

                    ToastUtils.showShort("请求频率过高，请稍后再试")

                    return@FaceVerify
                }
            }

            // Only RESULT_SUCCESS counts as passed; any other unhandled code is treated as failed.
            val success = result.errorCode == FaceVerifyConst.RESULT_SUCCESS

            // state is 1 when verification failed and 0 when it passed.
            val body = AddCheckResultRequestBody(
                    sn = sn,
                    faceId = result.faceId,
                    orderNo = bean.orderNo,
                    seqNo = result.bizSeqNo,
                    state = if (success) 0 else 1,
                    videoPath = result.videoPath,
                    result = result.resultStr
            )

            // Posts the outcome. The first callback opens the pass screen only on success, and the
            // other two show and dismiss the loading dialog.
            FaceVerify.getFaceVerifyView().addCheckResult(
                    success,
                    body,
                    VoidCallback {
                        if (success) {
                            showPass()
                        }
                    },
                    VoidCallback {
                        loading.show()
                    },
                    VoidCallback {
                        loading.dismiss()
                    }
            )

            // A failure opens its result screen right away, without waiting for the post
            // callbacks; isLastOne true gives FAILURE, while false or null gives REJECT.
            if (!success) {
                showResult(if (bean.isLastOne == true) FaceWillResultActivity.FaceWillResult.FAILURE else FaceWillResultActivity.FaceWillResult.REJECT)
            }
        }
    }

    companion object {
        private const val EXTRA_DATA = "data"

        private const val PARAM_TYPE = "param_type"

        private const val REQUEST_CODE_PERMISSION = 152

        const val TYPE_NORMAL = 0
        const val TYPE_YSB = 1

        /**
         * Defaults to the guide request code and the normal source type; the launching activity
         * receives whatever this screen passes to setResult.
         */
        fun start(activity: Activity, sn: String, bean: PosCheckDepositBean, requestCode: Int = FaceVerifyConst.REQUEST_CODE_FACE_WILL_GUIDE, sourceType: Int = TYPE_NORMAL) {
            activity.startActivityForResult(
                    Intent(activity, FaceWillGuideActivity::class.java)
                            .putExtra(FaceVerifyConst.EXTRA_SN, sn)
                            .putExtra(PARAM_TYPE, sourceType)
                            .putExtra(EXTRA_DATA, bean),
                    requestCode
            )
        }
    }
}
