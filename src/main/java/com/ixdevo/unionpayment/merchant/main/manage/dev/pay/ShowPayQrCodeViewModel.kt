/*
 * Renders a QR code bitmap with a logo image and publishes it through LiveData. The UI observes
 * qrCodeLiveData and calls loadQrCode. Each call runs on a background thread and posts one new
 * bitmap, so the latest finished call sets the shown image.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.pay

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.base.BaseApplication
import com.ixdevo.base.utils.QRcodeUtil
import com.ixdevo.unionpayment.pay.ApiEncryptionViewModel
import com.ixdevo.util.UIUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShowPayQrCodeViewModel : ApiEncryptionViewModel() {

    val qrCodeLiveData = MutableLiveData<Bitmap>()

    fun loadQrCode(qrCode: String, logo: Int) {
        AppMethodBeat.i(3360)
        // Dispatchers.Default keeps QR encoding and bitmap decoding off the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            // One pixel value from the fixed dp size serves as both width and height, so the image
            // is square at any screen density.
            val size = UIUtil.dip2px(BaseApplication.INSTANCE, 188.0)
            val bitmap = QRcodeUtil.createQRImage(
                qrCode,
                size,
                size,
                BitmapFactory.decodeResource(BaseApplication.INSTANCE.resources, logo)
            )
            // postValue is needed because this runs on a background thread, where setValue would
            // throw.
            qrCodeLiveData.postValue(bitmap)
        }
        AppMethodBeat.o(3360)
    }
}
