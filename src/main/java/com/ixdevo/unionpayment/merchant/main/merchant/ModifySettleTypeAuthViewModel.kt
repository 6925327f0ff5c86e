/*
 * Loads an image from a file path, uploads it for the current merchant, then sends the uploaded
 * picture's temporary URL to a face verification status request. The response, or null, goes to a
 * caller callback. A short share link is fetched the same way. Both public methods start their
 * work in viewModelScope and pass its result to the callback through then. faceInfo is read from
 * saved state when the ViewModel is built.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import android.graphics.Bitmap

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ImageUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.coroutine.utils.then
import com.ixdevo.unionpayment.merchant.model.BaseResp
import com.ixdevo.unionpayment.merchant.model.merchant.SimpleFaceVerify
import com.ixdevo.unionpayment.merchant.model.pic.UploadPicRsp
import com.ixdevo.unionpayment.merchant.service.runSuspend
import com.ixdevo.unionpayment.merchant.service.api.merchantInfoService
import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.service.ApiHelper

import kotlinx.coroutines.async

class ModifySettleTypeAuthViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

  /**
   * Read once at construction and null when the saved state has no entry under
   * SETTLEMENT_FACE_INFO.
   */
  val faceInfo  : SettlementFaceInfo? = savedStateHandle[SETTLEMENT_FACE_INFO]

  fun uploadResult(path:String, action: (BaseResp<SimpleFaceVerify>?) -> Unit){
    AppMethodBeat.i(4330)
    viewModelScope.async {
      // Any failure while loading, uploading or verifying yields a null result
      try {
        val bitmap = ImageUtils.getBitmap(path)
        val uploadRsp = uploadBitmap(bitmap)

        // A null or unsuccessful upload becomes a response with code -1 and the upload's message,
        // which is null when there was no upload response. The callback can tell this apart from
        // an exception, which gives null.
        if(uploadRsp != null && uploadRsp.isSucceed){
          val url = uploadRsp.data.pictureTmpUrl
          merchantInfoService.simpleFaceVerifyStatus(hashMapOf("url" to url))
        }else {
          BaseResp<SimpleFaceVerify>(-1, uploadRsp?.message, null)
        }
      }catch (e:Exception){
        e.printStackTrace()
        null
      }

    }.then {
      AppMethodBeat.i(4242)
      action(it)
      AppMethodBeat.o(4242)
    }
    AppMethodBeat.o(4330)
  }

  /**
   * Uploads the bitmap under the merchant id held by Repository, run through runSuspend; the
   * response may be null.
   */
  private suspend fun uploadBitmap(bitmap: Bitmap): UploadPicRsp? {
    AppMethodBeat.i(4331)
    val uploadPicRsp = runSuspend {
      return@runSuspend ApiHelper.uploadPicture(Repository.getInstance().merchantId, bitmap)
    }
    AppMethodBeat.o(4331)
    return uploadPicRsp
  }

  fun getShareUrl(action: (BaseResp<String>?) -> Unit){
    AppMethodBeat.i(4332)
    viewModelScope.async {
      // A failed link request is printed and turned into a null result for the callback.
      runCatching {
        merchantInfoService.getSimpleActiveVerifyShortLink()
      }.onFailure {
        it.printStackTrace()
      }.getOrNull()
    }.then {
      AppMethodBeat.i(4137)
      action(it)
      AppMethodBeat.o(4137)
    }
    AppMethodBeat.o(4332)
  }
}
