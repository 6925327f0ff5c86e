/*
 * Loads the bitmap at path, adds a watermark made from R.string.water_logo, and uploads the marked
 * image through the activity's view model.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import com.blankj.utilcode.util.ImageUtils
import com.ixdevo.unionpayment.camera.AddWatermarkUtil
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.model.pic.UploadPicRsp

internal class ModifySettleBankCardActivitySelectPicUpload(
    private val path: String,
    private val activity: ModifySettleBankCardActivity
) {
    suspend operator fun invoke(): UploadPicRsp? {
        val bitmap = ImageUtils.getBitmap(path)
        val imageWithWatermark =
            AddWatermarkUtil.createWaterMaskImage(this.activity, bitmap, R.string.water_logo)
        // Returns the response from uploadCard unchanged, which may be null; this matches the
        // UploadPicRsp? type that the SelectPicHandler accepts.
        return this.activity.viewModel.uploadCard(imageWithWatermark)
    }
}
