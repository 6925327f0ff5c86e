/*
 * ID card scanning on top of the SenseID IdCardApi, with the same lifecycle as the bank card
 * scanner. onInit copies the license and ID card model from assets into Config.FILE_PATH. It
 * initializes the SDK with a listener that turns full successes and errors into ScanResult values
 * for the caller's block, then sets scan options with the requested side. apiStart starts the SDK
 * and clears isReleased, onPreview forwards frames only while isReleased is false, and apiRelease
 * releases the SDK once until the next apiStart.
 */
package com.ixdevo.android.scan_camera.st.api

import android.content.Context
import android.graphics.Rect
import com.sensetime.senseid.sdk.ocr.common.type.ResultCode
import com.sensetime.senseid.sdk.ocr.common.type.Size
import com.sensetime.senseid.sdk.ocr.common.util.FileUtil
import com.sensetime.senseid.sdk.ocr.id.IdCardApi
import com.sensetime.senseid.sdk.ocr.id.IdCardInfo
import com.sensetime.senseid.sdk.ocr.id.OnIdCardScanListener
import com.sensetime.senseid.sdk.ocr.id.ScanSide
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.scan_camera.st.Config
import java.io.File

class ScanIdCardApi : IScanApi {
    private var isReleased = false

    override fun onInit(
        context: Context,
        @ScanSide type: Int,
        block: (result: ScanResult) -> Unit
    ) {
        AppMethodBeat.i(131765)

        val file = File(Config.FILE_PATH)
        if (!file.exists()) {
            file.mkdirs()
        }
        FileUtil.copyAssetsToFile(
            context,
            "SenseID_Ocr_Idcard.model",
            Config.FILE_PATH + "SenseID_Ocr_Idcard.model"
        )
        FileUtil.copyAssetsToFile(
            context,
            "SenseID_OCR.lic",
            Config.FILE_PATH + "SenseID_OCR.lic"
        )
        IdCardApi.init(
            Config.FILE_PATH + "SenseID_OCR.lic",
            Config.FILE_PATH + "SenseID_Ocr_Idcard.model",
            "YOUR_APP_ID",
            "YOUR_APP_SECRET",
            object : OnIdCardScanListener {
                override fun onError(errorMsg: String?, resultCode: ResultCode?) {
                    AppMethodBeat.i(131756)
                    block(ScanResult(errorInfo = resultCode?.name))
                    AppMethodBeat.o(131756)
                }

                // Only this callback delivers card data; onOneSideSuccess below is empty, so a
                // one-side result never reaches block.
                override fun onSuccess(code: String?, idCardInfo: IdCardInfo?) {
                    AppMethodBeat.i(131757)
                    block(ScanResult(idCardInfo = idCardInfo))
                    AppMethodBeat.o(131757)
                }

                override fun onOneSideSuccess(idCardInfo: IdCardInfo?) {
                }

                override fun onOnlineCheckBegin() {
                }
            }
        )
        // Runs after init and passes the caller's type as the side; the other two values are
        // fixed.
        IdCardApi.setScanOptions(
            1,
            type,
            255
        )
        AppMethodBeat.o(131765)
    }

    override fun apiStart() {
        AppMethodBeat.i(131766)
        IdCardApi.start()
        isReleased = false
        AppMethodBeat.o(131766)
    }

    override fun apiStop() {
        AppMethodBeat.i(131767)
        IdCardApi.stop()
        AppMethodBeat.o(131767)
    }

    override fun apiRelease() {
        AppMethodBeat.i(131769)
        if (!isReleased) {
            // The flag is set before release, so even if release throws, later calls skip it and
            // onPreview stops forwarding frames.
            isReleased = true
            IdCardApi.release()
        }
        AppMethodBeat.o(131769)
    }

    override fun onPreview(
        context: Context,
        data: ByteArray,
        size: Size,
        rect: Rect,
        rotation: Int
    ) {
        AppMethodBeat.i(131772)
        // Frames that arrive after apiRelease are dropped instead of reaching the released SDK.
        if (!isReleased) {
            IdCardApi.inputScanImage(
                context,
                data,
                size,
                rect,
                rotation
            )
        }
        AppMethodBeat.o(131772)
    }
}
