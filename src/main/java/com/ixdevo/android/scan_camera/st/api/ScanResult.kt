/*
 * Holds one scan outcome, either an error name or ID or bank card data, and picks the card image
 * that matches a requested cover type.
 */
package com.ixdevo.android.scan_camera.st.api

import android.graphics.Bitmap
import com.sensetime.senseid.sdk.ocr.bank.BankCardInfo
import com.sensetime.senseid.sdk.ocr.id.IdCardInfo
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.scan_camera.ScanCameraAdapter

data class ScanResult(
    val errorInfo: String? = null,
    val idCardInfo: IdCardInfo? = null,
    val bankCardInfo: BankCardInfo? = null
) {

    /**
     * ScanResult() with all defaults gives false, and so does an error that also carries card
     * data.
     */
    fun isSuccess(): Boolean {
        return errorInfo == null && (idCardInfo != null || bankCardInfo != null)
    }

    fun getBitmap(coverType: Int): Bitmap? {
        AppMethodBeat.i(131782)
        // Nation surface and non-legal back take the back image, man surface and non-legal front
        // take the front image, and unknown types or missing info give null; for example, a bank
        // card result asked for the man surface returns null because idCardInfo is null.
        val bitmap = when (coverType) {
            ScanCameraAdapter.RECOGNIZE_PHOTO_TYPE_ID_CARD_NATION_SURFACE, ScanCameraAdapter.RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_BACK -> {
                idCardInfo?.mResultBackImage
            }
            ScanCameraAdapter.RECOGNIZE_PHOTO_TYPE_ID_CARD_MAN_SURFACE, ScanCameraAdapter.RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_FRONT -> {
                idCardInfo?.mResultFrontImage
            }
            ScanCameraAdapter.RECOGNIZE_PHOTO_TYPE_BANK_CARD -> {
                bankCardInfo?.mResultImage
            }
            else -> {
                null
            }
        }
        AppMethodBeat.o(131782)
        return bitmap
    }
}
