/*
 * Shows the outcome of a face-will verification step and sends the user onward. The companion
 * start method is the entry point: it stops the guide screen's recording, lets the shared
 * FaceVerify view handle the result if it chooses, and otherwise opens this screen for a result.
 * initView picks the title, message, image and button labels from the result code in the intent.
 * Both buttons, like the back action, end in either retry, which returns RESULT_OK to the caller,
 * or goBackHome. Each method wraps its body in a matching AppMethodBeat.i and o call under one
 * number.
 */
package com.ixdevo.android.shoufubei.facewill

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.useraction.YkAutoTrackHelper

class FaceWillResultActivity : BaseImmersiveActivity() {

    companion object {

        fun start(activity: Activity, result: Int, sn: String?) {
            AppMethodBeat.i(10056)
            // Only a FaceWillGuideActivity caller has recording to stop, and only that caller is
            // finished when the result is overridden; other callers are left as they are.
            val needFinish = activity is FaceWillGuideActivity
            if (needFinish) {
                (activity as FaceWillGuideActivity).stopRecording()
            }
            // When the view handles the result itself, no screen opens, and the o call before the
            // return keeps the i/o pair balanced on this path.
            if (FaceVerify.getFaceVerifyView().shouldOverridingFaceWillResult(result, sn)) {
                if (needFinish) {
                    activity.finish()
                }
                AppMethodBeat.o(10056)
                return
            }
            val intent = Intent(activity, FaceWillResultActivity::class.java)
                .putExtra(FaceVerifyConst.EXTRA_RESULT, result)
                .putExtra(FaceVerifyConst.EXTRA_SN, sn)
            // The guide is not finished here, so it stays underneath and receives this screen's
            // result under this request code.
            activity.startActivityForResult(intent, FaceVerifyConst.REQUEST_CODE_FACE_WILL_GUIDE)
            AppMethodBeat.o(10056)
        }
    }

    /**
     * Source retention means the annotation only marks which codes a parameter may take; nothing
     * checks them at run time.
     */
    @Target(AnnotationTarget.VALUE_PARAMETER)
    @Retention(AnnotationRetention.SOURCE)
    annotation class FaceWillResult {
        companion object {
            const val SUCCESS = 0// 成功
            const val FAILURE = 1// 失败
            const val REJECT = 2// 人审拒绝
            const val PASS = 3// 人审通过
        }
    }

    /**
     * A missing extra reads as 0, which is SUCCESS.
     */
    private val result: Int by lazy {
        AppMethodBeat.i(10103)
        val ret = intent.getIntExtra(FaceVerifyConst.EXTRA_RESULT, 0)
        AppMethodBeat.o(10103)
        ret
    }
    /**
     * These lazy lookups must first run after the layout is in place, or findViewById finds no
     * view.
     */
    private val tvTitle: TextView by lazy {
        AppMethodBeat.i(10111)
        val textView = findViewById<TextView>(R.id.tv_title)
        AppMethodBeat.o(10111)
        textView
    }
    private val tvMessage: TextView by lazy {
        AppMethodBeat.i(10106)
        val textView = findViewById<TextView>(R.id.tv_message)
        AppMethodBeat.o(10106)
        textView
    }
    private val imageView: ImageView by lazy {
        AppMethodBeat.i(10092)
        val imageView = findViewById<ImageView>(R.id.image_view)
        AppMethodBeat.o(10092)
        imageView
    }
    private val btnPositive: Button by lazy {
        AppMethodBeat.i(10077)
        val button = findViewById<Button>(R.id.btn_positive)
        AppMethodBeat.o(10077)
        button
    }
    private val btnNeutral: View by lazy {
        AppMethodBeat.i(10075)
        val button = findViewById<View>(R.id.btn_neutral)
        AppMethodBeat.o(10075)
        button
    }

    override fun getLayoutId(): Int {
        return R.layout.facewill_activity_result
    }

    override fun initView() {
        AppMethodBeat.i(10138)
        applyInsets {
            AppMethodBeat.i(10097)
            val root = findViewById<View>(R.id.layout_root)
            // Only the top edge is padded, by the top inset, while the sides and bottom stay at
            // zero.
            root.setPadding(0, top, 0, 0)
            AppMethodBeat.o(10097)
        }
        // SUCCESS and any unlisted code match no branch, so the layout's own texts and image stay.
        // The neutral button is made visible only for REJECT.
        when (result) {
            FaceWillResult.FAILURE -> {// 失败
                tvTitle.text = "绑定失败"
                tvMessage.text = "意愿核身失败，无法绑定机具！"
                imageView.setImageResource(R.mipmap.img_face_will_result_failure)
                btnPositive.text = "返回首页"
            }
            FaceWillResult.REJECT -> {// 人审拒绝
                tvTitle.text = "审核失败"
                tvMessage.text = "意愿核身失败，请重试！"
                imageView.setImageResource(R.mipmap.img_face_will_result_retry)
                btnPositive.text = "返回重试"
                btnNeutral.visibility = View.VISIBLE
            }
            FaceWillResult.PASS -> {// 人审通过
                tvTitle.text = "审核成功"
                tvMessage.text = "已通过意愿核身，返回继续绑定"
                imageView.setImageResource(R.mipmap.img_face_will_result_pass)
                btnPositive.text = "继续绑定"
            }
        }

        btnPositive.setOnClickListener {
            AppMethodBeat.i(10145)
            YkAutoTrackHelper.trackViewOnClick(it)
            goBack()
            AppMethodBeat.o(10145)
        }
        btnNeutral.setOnClickListener {
            AppMethodBeat.i(10147)
            YkAutoTrackHelper.trackViewOnClick(it)
            goBackHome()
            AppMethodBeat.o(10147)
        }
        AppMethodBeat.o(10138)
    }

    private fun retry() {
        AppMethodBeat.i(10140)
        // Hands back the intent this screen was started with, still holding its result and sn
        // extras, so the caller can read which outcome led here.
        setResult(RESULT_OK, intent)
        finish()
        AppMethodBeat.o(10140)
    }

    private fun goBackHome() {
        AppMethodBeat.i(10142)
        // RESULT_CANCELED is set before leaving, but this method does not call finish itself;
        // leaving is left to backToHome.
        setResult(RESULT_CANCELED, intent)
        FaceVerify.getFaceVerifyView().backToHome()
        AppMethodBeat.o(10142)
    }

    override fun goBack() {
        AppMethodBeat.i(10143)
        // Example: result 2 (REJECT) or 3 (PASS) returns RESULT_OK through retry, while 0
        // (SUCCESS), 1 (FAILURE) or any other code goes home with RESULT_CANCELED.
        when (result) {
            FaceWillResult.REJECT,// 人审拒绝
            FaceWillResult.PASS -> {// 人审通过
                retry()
            }
            else -> {
                goBackHome()
            }
        }
        AppMethodBeat.o(10143)
    }

    override fun isBlack(): Boolean {
        return true
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports focus changes to the same tracing tool as the i/o calls.
        AppMethodBeat.at(this, hasFocus)
    }

}
