/*
 * Shows one receipt's QR code screen and lets the user save a printable poster of it. open() puts
 * the receipt name, QR content and an optional device id into Intent extras. onCreate reads them
 * back, fills the titles with the merchant name from a Koin-provided IRepository, and draws a
 * 210dp QR image built with the receipt logo bitmap. A tap on the download area builds a second QR
 * bitmap without the logo and passes it to saveQrCode. saveQrCode lays out an off-screen poster
 * view and hands it to saveImage.
 */
package com.ixdevo.receipt.code

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SizeUtils
import com.ixdevo.base.BaseV1Activity
import com.ixdevo.base.data.IRepository
import com.ixdevo.base.utils.QRcodeUtil
import com.ixdevo.permission.PermissionScene
import com.ixdevo.receipt.R
import com.ixdevo.receipt.databinding.ActivityReceiptQrBinding
import com.ixdevo.receipt.databinding.ReceiptSaveQrCodeBinding
import com.ixdevo.util.UIUtil
import com.ixdevo.util.saveImage
import org.koin.core.context.GlobalContext

class ReceiptCodeActivity : BaseV1Activity() {
    companion object {
        const val EXTRA_RECEIPT_NAME = "receiptName"
        const val EXTRA_RECEIPT_QRCODE = "extra_receipt_qrcode"
        const val EXTRA_RECEIPT_DEVICEID = "extra_receipt_deviceid"
        /**
         * deviceId may be null; the null extra comes back as null in onCreate, and orEmpty then
         * turns it into an empty label suffix.
         */
        fun open(context: Context, receiptName: String, qrcode: String, deviceId: String?) {
            val intent = Intent(context, ReceiptCodeActivity::class.java)
            intent.putExtra(EXTRA_RECEIPT_NAME, receiptName)
            intent.putExtra(EXTRA_RECEIPT_QRCODE, qrcode)
            intent.putExtra(EXTRA_RECEIPT_DEVICEID, deviceId)
            context.startActivity(intent)
        }
    }

    private lateinit var dataBinding: ActivityReceiptQrBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_qr)
        initToolbar()
        // getOrNull returns null when Koin has no IRepository registered, so the merchant title
        // text is then set to null.
        val mRepository = GlobalContext.get().getOrNull<IRepository>()
        val receiptName = intent.getStringExtra(EXTRA_RECEIPT_NAME)
        val receiptQrcode = intent.getStringExtra(EXTRA_RECEIPT_QRCODE)
        val deviceId = intent.getStringExtra(EXTRA_RECEIPT_DEVICEID)
        dataBinding.receiptTitle.text = receiptName

        dataBinding.merchantTitle.text = mRepository?.merchantName
        dataBinding.deviceCode.text = "宜收宝 ${deviceId.orEmpty()}"

        // Width and height both come from SizeUtils.dp2px(210f), so the code is square; for
        // example, a 3.0 density screen gets 630 by 630 px.
        dataBinding.ivQrCode.setImageBitmap(
            QRcodeUtil.createQRImage(
                receiptQrcode,
                SizeUtils.dp2px(210f),
                SizeUtils.dp2px(210f),
                (AppCompatResources.getDrawable(this, R.mipmap.receipt_logo) as BitmapDrawable).bitmap
            )
        )
        // The bitmap is rebuilt on every tap instead of reusing the one on screen, and this call
        // passes no logo bitmap.
        dataBinding.flDownQrCode.setOnClickListener {
            saveQrCode(
                receiptName,
                QRcodeUtil.createQRImage(
                    receiptQrcode,
                    SizeUtils.dp2px(210f),
                    SizeUtils.dp2px(210f),
                ),
                mRepository?.merchantName,
                deviceId
            )
        }
    }

    private fun saveQrCode(
        receiptName: String?,
        imageBitmap: Bitmap,
        merchantName: String?,
        deviceId: String?
    ) {
        // Inflated with a null parent, so the poster is never attached to the window and must be
        // measured and laid out by hand before it can be drawn into an image.
        val generatePqView =
            layoutInflater.inflate(R.layout.receipt_save_qr_code, null)
        // EXACTLY specs force the poster to 300 by 450 dp, converted to pixels by UIUtil.dip2px,
        // whatever the content wants.
        generatePqView.measure(
            View.MeasureSpec.makeMeasureSpec(
                UIUtil.dip2px(this, 300.0), View.MeasureSpec.EXACTLY
            ), View.MeasureSpec.makeMeasureSpec(
                UIUtil.dip2px(
                    this, 450.0
                ), View.MeasureSpec.EXACTLY
            )
        )
        generatePqView.layout(
            0, 0, generatePqView.measuredWidth,
            generatePqView.measuredHeight
        )
        // If the view has no data-binding layout, bind returns null and the method returns without
        // saving anything.
        val bindView = DataBindingUtil.bind<ReceiptSaveQrCodeBinding>(generatePqView) ?: return
        bindView.ivToSaveQrCode.setImageBitmap(imageBitmap)
        bindView.tvSaveQrCodeNumber.text = "NO:${deviceId.orEmpty()}"
        bindView.receiptName.text = receiptName
        bindView.merchantName.text = merchantName
        // Saving goes through the saveImage extension under the SAVE_RECEIPT_CODE permission
        // scene, after all bound fields are set.
        generatePqView.saveImage(PermissionScene.SAVE_RECEIPT_CODE)
    }
}
