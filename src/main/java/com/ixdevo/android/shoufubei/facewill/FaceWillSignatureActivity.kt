/*
 * Collects a handwritten signature, redraws it with the explanation text into an offscreen copy of
 * the signature layout, saves that copy as a JPEG temp file and uploads it through the face-verify
 * view. Callers launch it with start, and the result comes back through startActivityForResult. On
 * success it returns RESULT_OK with a true result flag and finishes. On failure it deletes the
 * file and reports an upload error. The lazy view fields look up views on first use, so they need
 * the content view to be set first.
 */
package com.ixdevo.android.shoufubei.facewill

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.android.shoufubei.facewill.signature.SignatureView

import java.io.File

class FaceWillSignatureActivity : BaseImmersiveActivity() {


    companion object {
        private const val EXTRA_ORDER_NO = "orderNo"
        private const val EXTRA_EXPLAIN = "explain"

        /**
         * The explain text has literal backslash-n and backslash-t pairs turned into real newline
         * and tab characters, so "a\\nb" shows as two lines.
         */
        fun start(activity: Activity, orderNo: String, explain: String, sn: String, bean: PosCheckDepositBean) {
            val intent =
                Intent(activity, FaceWillSignatureActivity::class.java)
                    .putExtra(FaceVerifyConst.EXTRA_BEAN, bean)
                    .putExtra(FaceVerifyConst.EXTRA_SN, sn)
                    .putExtra(EXTRA_ORDER_NO, orderNo)
                    .putExtra(EXTRA_EXPLAIN, explain.replace("\\n", "\n").replace("\\t", "\t"))
            activity.startActivityForResult(intent, FaceVerifyConst.REQUEST_CODE_FACE_WILL_SIGNATURE)
        }
    }


    private val tvMessage by lazy { findViewById<TextView>(R.id.tv_message) }
    private val signatureView by lazy { findViewById<SignatureView>(R.id.signature_view) }
    private val btnPositive by lazy { findViewById<View>(R.id.btn_positive) }
    private val btnNeutral by lazy { findViewById<View>(R.id.btn_neutral) }


    override fun getLayoutId(): Int = R.layout.facewill_activity_signature

    private val loading = Loading()

    override fun initView() {
        loading.initOwnerActivity(this)
        applyInsets { findViewById<View>(R.id.layout_root).setPadding(0, top, 0, 0) }

        val titleView = findViewById<TextView>(android.R.id.title)
        titleView.setText(R.string.facewill_signature_confirm)


        val explanationStr = intent.getCharSequenceExtra(EXTRA_EXPLAIN)
        // If the extra is missing or empty, the layout's own default text stays in place.
        if (!explanationStr.isNullOrEmpty()) tvMessage.text = explanationStr

        signatureView.initDrawingCache()

        btnPositive.setOnClickListener {
            // Only the neutral button starts the upload. The positive button just passes code 0 to
            // the signature view.
            signatureView.setCanvasCode(0)
        }

        btnNeutral.setOnClickListener {
            uploadSignature()
        }
    }

    private fun uploadSignature() {
        // Empty or too-simple signatures are rejected before anything is written, so a failed
        // check leaves no temp file behind.
        if (signatureView.strokeLength() <= 0) {
            ToastUtils.showShort("请签名")
            return
        } else if (signatureView.isTooSimple()) {
            ToastUtils.showShort("请用正楷签名")
            return
        }

        val snapshot = inflateLayoutSignature()
        val filePath = saveSnapshot(snapshot)

        // 开始上传图片
        FaceVerify.getFaceVerifyView().uploadMediaFile(
            filePath,
            intent.getStringExtra(EXTRA_ORDER_NO),
            VoidCallback {
                // The first two callbacks show and dismiss the loading dialog around the upload.
                loading.show()
            },
            VoidCallback {
                loading.dismiss()
            },
            VoidCallback {
                // The original extras (bean, sn, orderNo, explain) are forwarded before the result
                // is set and the activity finishes.
                FaceVerify.onFaceWillSignatureResult(intent.extras)
                setResult(Activity.RESULT_OK, Intent().putExtra(FaceVerifyConst.EXTRA_RESULT, true))
                finish()
                ToastUtils.showShort("签名上传成功")
            },
            VoidCallback {
                // The temp file is deleted only here, on failure. A successful upload leaves it on
                // disk.
                File(filePath).delete()
                ToastUtils.showShort("签名上传失败，请稍后重试")
                FaceVerify.getFaceVerifyView().handleError(ErrorType.UPLOAD_SIGNATURE)
            }
        )
    }

    /**
     * The copy is inflated with attachToRoot false, so it never appears on screen. It is measured
     * at the on-screen layout's exact width with unbounded height, so a 1080px-wide layout gives a
     * 1080px image as tall as its text plus signature. If layout_signature has not been laid out
     * yet, its width is 0.
     */
    private fun inflateLayoutSignature(): View {
        val layoutSignature = findViewById<View>(R.id.layout_signature)
        val snapshot =
            layoutInflater.inflate(R.layout.facewill_layout_signature, layoutSignature.parent as ViewGroup, false)

        snapshot.findViewById<TextView>(R.id.tv_message)
            .text = tvMessage.text

        snapshot.findViewById<ImageView>(R.id.signature_view)
            .setImageBitmap(signatureView.bitmap)

        snapshot.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        snapshot.measure(
            View.MeasureSpec.makeMeasureSpec(layoutSignature.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // The explicit layout gives the detached view real bounds, which view2Bitmap needs to draw
        // it.
        snapshot.layout(
            0, 0, snapshot.measuredWidth, snapshot.measuredHeight
        )

        return snapshot
    }

    private fun saveSnapshot(layoutSignature: View): String {
        val bitmap = ImageUtils.view2Bitmap(layoutSignature)
        // The compression aims at 300 * 1024 = 307200 bytes, and true recycles the source bitmap
        // after compressing.
        val bytes = ImageUtils.compressByQuality(bitmap, 300 * 1024L, true)
        // The file goes in the default temp directory with a sign_ prefix and a .jpg suffix.
        val tmp = File.createTempFile("sign_", ".jpg")
        FileIOUtils.writeFileFromBytesByStream(tmp, bytes)
        return tmp.absolutePath
    }

    override fun isBlack(): Boolean = true


}
