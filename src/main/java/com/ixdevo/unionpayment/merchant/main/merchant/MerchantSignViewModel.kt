/*
 * Loads an image from a file path, uploads it under the current merchant's id, then sends the
 * returned temporary picture URL as a face-verification request. The outcome goes back through a
 * callback as a success flag plus a message. The work runs in viewModelScope, so it is cancelled
 * along with the ViewModel.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.model.merchant.SignFaceVerifyReq
import com.ixdevo.unionpayment.merchant.model.pic.UploadPicRsp
import com.ixdevo.unionpayment.merchant.service.ApiHelper
import com.ixdevo.unionpayment.merchant.service.runSuspend
import com.ixdevo.unionpayment.merchant.service.api.merchantInfoService
import kotlinx.coroutines.launch

class MerchantSignViewModel : ViewModel() {
    fun uploadResult(path: String, action: (Boolean, String?) -> Unit) {
        viewModelScope.launch {
            try {
                val bitmap = ImageUtils.getBitmap(path)
                val rsp = uploadBitmap(bitmap)
                // A null or unsuccessful upload stops here, before any verification request. The
                // upload's message is passed on, or null when there was no response.
                if (rsp == null || !rsp.isSucceed) {
                    action.invoke(false, rsp?.message)
                    return@launch
                }

                val url = rsp.data.pictureTmpUrl
                val signFaceVerifyReq = SignFaceVerifyReq(url, 1)
                val resp = merchantInfoService.signFaceVerifyStatus(signFaceVerifyReq)
                // Success requires code 0, so a null response counts as failure.
                action(resp?.code == 0, resp?.msg)
            } catch (e: Exception) {
                LogUtils.e("signFaceVerifyStatus error", e)
                // Covers failures in loading the bitmap, uploading or verifying.
                action.invoke(false, "")
            }
        }
    }

    private suspend fun uploadBitmap(bitmap: Bitmap): UploadPicRsp? =
        runSuspend { ApiHelper.uploadPicture(Repository.getInstance().merchantId, bitmap) }

}
