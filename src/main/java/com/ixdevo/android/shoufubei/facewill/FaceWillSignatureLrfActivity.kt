/*
 * Collects a handwritten signature, checks that it has enough strokes, and only then uploads it.
 * Before uploading, it renders a separate layout off-screen that holds the explanation text and
 * the signature bitmap, and saves that view as a compressed JPEG temp file. The file is uploaded
 * under the order number from the intent. On success it notifies FaceVerify, returns RESULT_OK
 * with a true result extra and finishes. On failure it deletes the temp file and reports an upload
 * error. The Loading helper is bound to this activity in initView before any upload can show it.
 */
package com.ixdevo.android.shoufubei.facewill

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.android.shoufubei.facewill.signature.SignatureView
import java.io.File

class FaceWillSignatureLrfActivity : BaseImmersiveActivity() {

    /**
     * Must be bound with initOwnerActivity before show or dismiss have any effect, which initView
     * does first.
     */
    private val loading: Loading = Loading()

    private val tvMessage by lazy {
        findViewById<TextView>(R.id.tv_message)
    }
    private val signatureView by lazy {
        findViewById<SignatureView>(R.id.signature_view)
    }
    private val btnPositive by lazy {
        findViewById<View>(R.id.btn_positive)
    }
    private val btnNeutral by lazy {
        findViewById<View>(R.id.btn_neutral)
    }

    override fun getLayoutId(): Int =
        R.layout.facewill_activity_signature_lrf

    override fun initView() {
        loading.initOwnerActivity(this)

        // Only the top edge of the root is padded, using the top inset handed to the block.
        applyInsets {
            findViewById<View>(R.id.layout_root).setPadding(0, top, 0, 0)
        }

        findViewById<TextView>(android.R.id.title).setText(R.string.facewill_signature_confirm)

        // The explanation is parsed as HTML and LinkMovementMethod makes its links clickable; an
        // absent or empty extra leaves the layout's own message text in place.
        intent.getCharSequenceExtra(EXTRA_EXPLAIN)?.takeIf { it.isNotEmpty() }?.let {
            tvMessage.movementMethod = LinkMovementMethod.getInstance()
            tvMessage.text = Html.fromHtml(it.toString())
        }

        signatureView.initDrawingCache()

        btnPositive.setOnClickListener {
            signatureView.setCanvasCode(0)
        }

        btnNeutral.setOnClickListener {
            // Zero strokes means nothing was drawn, fewer than MIN_STROKES is rejected as too
            // simple, and only a count at or above the minimum starts the upload.
            val handLength = signatureView.strokeLength()

            when {
                handLength == 0 -> ToastUtils.showShort("尚未签名,请签名确认")
                handLength < FaceVerifyConst.MIN_STROKES -> ToastUtils.showShort("签名过于简单，请重写")
                else -> uploadSignature()
            }

        }
    }

    private fun uploadSignature() {
        // The snapshot is taken from a freshly inflated layout rather than the on-screen view, so
        // the saved picture combines the message and the signature.
        val layoutSignature = inflateLayoutSignature()
        val imagePath = saveSnapshot(layoutSignature)

        // The four lambdas show the loading dialog, dismiss it, handle success and handle failure,
        // in that order.
        FaceVerify.getFaceVerifyView().uploadMediaFile(
            imagePath,
            intent.getStringExtra(EXTRA_ORDER_NO),
            { loading.show() },
            { loading.dismiss() },
            {
                // The original extras are passed on, so the bean, SN and order number set by start
                // reach FaceVerify.
                FaceVerify.onFaceWillSignatureResult(intent.extras)
                setResult(Activity.RESULT_OK, Intent().putExtra(FaceVerifyConst.EXTRA_RESULT, true))
                finish()

                ToastUtils.showShort("签名上传成功")
            },
            {
                // The temp file is removed only on failure; after a successful upload it stays
                // where createTempFile put it.
                File(imagePath).delete()
                ToastUtils.showShort("签名上传失败，请稍后重试")
                FaceVerify.getFaceVerifyView().handleError(ErrorType.UPLOAD_SIGNATURE)
            })
    }

    private fun inflateLayoutSignature(): View {
        // The parent is passed only so that layout attributes resolve during inflation; false
        // keeps the view detached from the screen.
        val layoutSignature = findViewById<View>(R.id.layout_signature).let { ll ->
            layoutInflater.inflate(R.layout.facewill_layout_signature_lrf, ll.parent as ViewGroup, false)
        }

        layoutSignature.findViewById<TextView>(R.id.tv_message).text = tvMessage.text
        layoutSignature.findViewById<ImageView>(R.id.signature_view).setImageBitmap(signatureView.bitmap)

        layoutSignature.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Width is fixed to the on-screen signature area's current width and height is unbounded,
        // so the image is as wide as that area and as tall as its content.
        layoutSignature.measure(
            View.MeasureSpec.makeMeasureSpec(findViewById<View>(R.id.layout_signature).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // The framework never measures or lays out a detached view, so these explicit calls are
        // what give it a non-zero size to draw.
        layoutSignature.layout(0, 0, layoutSignature.measuredWidth, layoutSignature.measuredHeight)
        return layoutSignature
    }

    private fun saveSnapshot(layoutSignature: View): String {
        // Blankj lowers JPEG quality until the output fits 300 * 1024 = 307200 bytes, and true
        // recycles the source bitmap afterwards.
        val jpegBytes = ImageUtils.compressByQuality(
            ImageUtils.view2Bitmap(layoutSignature),
            (300 * 1024).toLong(), true
        )
        val image = File.createTempFile("sign_", ".jpg")
        FileIOUtils.writeFileFromBytesByStream(image, jpegBytes)
        return image.absolutePath
    }

    override fun isBlack(): Boolean =
        true

    companion object {
        /**
         * Literal backslash-n sequences become real line breaks, so "a\\nb" turns into two lines;
         * the request code lets the caller match the RESULT_OK reply.
         */
        fun start(activity: Activity, orderNo: String, explain: String, sn: String, bean: PosCheckDepositBean) {
            Intent(activity, FaceWillSignatureLrfActivity::class.java)
                .putExtra(FaceVerifyConst.EXTRA_BEAN, bean)
                .putExtra(FaceVerifyConst.EXTRA_SN, sn)
                .putExtra(EXTRA_ORDER_NO, orderNo)
                .putExtra(EXTRA_EXPLAIN, explain.replace("\\n", "\n"))
                .apply {
                    activity.startActivityForResult(this, FaceVerifyConst.REQUEST_CODE_FACE_WILL_SIGNATURE)
                }
        }

        /**
         * Only start writes these keys, and only this activity reads them.
         */
        private const val EXTRA_ORDER_NO = "orderNo"
        private const val EXTRA_EXPLAIN = "explain"
    }
}
