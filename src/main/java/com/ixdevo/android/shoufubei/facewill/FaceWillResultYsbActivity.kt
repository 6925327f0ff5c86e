/*
 * Shows the outcome of a willingness face check and routes the user onward. The static start
 * launches it for a result, passing the result code and serial number, unless the face-verify view
 * takes over the result first. initView picks the title, message, image and button text from the
 * result. The positive button, the neutral button and goBack each end in one of two exits: finish
 * with RESULT_OK, or set RESULT_CANCELED and go home.
 */
package com.ixdevo.android.shoufubei.facewill

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IntDef

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

internal class FaceWillResultYsbActivity : BaseImmersiveActivity() {

    /**
     * A missing extra falls back to SUCCESS, so a bare launch shows the pass screen. A value
     * outside the four constants matches no when branch, keeps the layout's own texts and, on tap,
     * takes the goBackHome path.
     */
    private val result by lazy { intent.getIntExtra(FaceVerifyConst.EXTRA_RESULT, FaceWillResult.SUCCESS) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvMessage by lazy { findViewById<TextView>(R.id.tv_message) }
    private val imageView by lazy { findViewById<ImageView>(R.id.image_view) }
    private val btnPositive by lazy { findViewById<TextView>(R.id.btn_positive) }
    private val btnNeutral by lazy { findViewById<View>(R.id.btn_neutral) }

    override fun getLayoutId(): Int {
        return R.layout.facewill_activity_result_ysb
    }

    override fun initView() {
        // Pads only the top of the root, using the inset value given to the lambda.
        applyInsets {
            findViewById<View>(R.id.layout_root).setPadding(
                0,
                top,
                0,
                0
            )
        }
        when (result) {
            FaceWillResult.FAILURE -> {
                tvTitle.text = "意愿核身失败"
                tvMessage.text = "无法进行激活"
                imageView.setImageResource(R.mipmap.img_face_will_result_retry_ysb)
                btnPositive.text = "返回首页"
            }
            FaceWillResult.REJECT -> {
                tvTitle.text = "意愿核身失败"
                tvMessage.text = "请重试"
                imageView.setImageResource(R.mipmap.img_face_will_result_retry_ysb)
                btnPositive.text = "返回重试"
                // Only the reject screen shows the neutral button, which offers a way home besides
                // retrying.
                btnNeutral.visibility = View.VISIBLE
            }
            FaceWillResult.PASS, FaceWillResult.SUCCESS -> {
                tvTitle.text = "已通过意愿核身"
                tvMessage.text = "继续激活设备"
                imageView.setImageResource(R.mipmap.img_face_will_result_pass_ysb)
                btnPositive.text = "激活设备"
            }
        }
        btnPositive.setOnClickListener {
            // A pass returns RESULT_OK and hands the serial number to bindPos. Every other result
            // defers to goBack, so FAILURE goes home and REJECT returns to retry.
            if (result == FaceWillResult.PASS || result == FaceWillResult.SUCCESS) {
                setResult(RESULT_OK, intent)
                FaceVerify.getFaceVerifyView().bindPos(intent.getStringExtra(FaceVerifyConst.EXTRA_SN))
                finish()
            } else {
                goBack()
            }
        }
        btnNeutral.setOnClickListener {
            goBackHome()
        }
    }

    private fun retry() {
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Does not call finish; leaving this screen is left to backToHome.
     */
    private fun goBackHome() {
        setResult(RESULT_CANCELED, intent)
        FaceVerify.getFaceVerifyView().backToHome()
    }

    override fun goBack() {
        // PASS, SUCCESS and REJECT all return RESULT_OK through retry, so going back on a pass
        // skips bindPos. Only FAILURE or an unknown value goes home.
        if (result == FaceWillResult.PASS || result == FaceWillResult.REJECT || result == FaceWillResult.SUCCESS) {
            retry()
        } else {
            goBackHome()
        }
    }

    override fun isBlack(): Boolean {
        return true
    }

    companion object {
        fun start(activity: Activity, result: Int, sn: String?) {
            // Recording stops before the override check, so it stops even when no screen is
            // launched.
            val fromFaceWill = activity is FaceWillGuideActivity
            if (fromFaceWill) {
                (activity as FaceWillGuideActivity).stopRecording()
            }
            // If the view takes over the result, a calling guide screen is closed and nothing is
            // started.
            if (FaceVerify.getFaceVerifyView().shouldOverridingFaceWillResult(result, sn)) {
                if (fromFaceWill) {
                    activity.finish()
                }
                return
            }
            activity.startActivityForResult(
                Intent(
                    activity,
                    FaceWillResultYsbActivity::class.java
                )
                    .putExtra(FaceVerifyConst.EXTRA_RESULT, result)
                    .putExtra(FaceVerifyConst.EXTRA_SN, sn),
                FaceVerifyConst.REQUEST_CODE_FACE_WILL_GUIDE
            )
        }
    }

    @IntDef(
        FaceWillResult.SUCCESS,
        FaceWillResult.FAILURE,
        FaceWillResult.REJECT,
        FaceWillResult.PASS
    )
    /**
     * With source retention the constants are only checked at compile time, and the annotation is
     * absent at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    annotation class FaceWillResult {
        companion object {
            /**
             * 成功
             */
            const val SUCCESS = 0

            /**
             * 失败
             */
            const val FAILURE = 1

            /**
             * 驳回
             */
            const val REJECT = 2

            /**
             * 通过
             */
            const val PASS = 3
        }
    }
}
