/*
 * Bank card scanning on top of the SenseID BankCardApi. onInit copies the license and bank card
 * model from assets into Config.FILE_PATH. It then initializes the SDK with those files and a
 * listener that wraps each success or error into a ScanResult for the caller's block. apiStart
 * starts the SDK, onPreview forwards frames while the object is not released, apiStop stops it,
 * and apiRelease releases it at most once per start, all coordinated through the isReleased flag.
 */
package com.ixdevo.android.scan_camera.st.api

import android.content.Context
import android.graphics.Rect
import com.sensetime.senseid.sdk.ocr.bank.BankCardApi
import com.sensetime.senseid.sdk.ocr.bank.BankCardInfo
import com.sensetime.senseid.sdk.ocr.bank.OnBankCardScanListener
import com.sensetime.senseid.sdk.ocr.common.type.ResultCode
import com.sensetime.senseid.sdk.ocr.common.type.Size
import com.sensetime.senseid.sdk.ocr.common.util.FileUtil
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.scan_camera.st.Config
import java.io.File

class ScanBankCardApi : IScanApi {
    /**
     * Cleared by apiStart and set by apiRelease; it starts false, so onPreview passes frames
     * through even before the first apiStart.
     */
    private var isReleased = false

    override fun onInit(
        context: Context,
        type: Int,
        block: (result: ScanResult) -> Unit
    ) {
        AppMethodBeat.i(131727)

        // Config.FILE_PATH is joined to file names without a separator, so it must end with one.
        val file: File = File(Config.FILE_PATH)
        if (!file.exists()) {
            file.mkdirs()
        }
        FileUtil.copyAssetsToFile(
            context,
            "SenseID_Ocr_Bankcard.model",
            Config.FILE_PATH + "SenseID_Ocr_Bankcard.model"
        )
        FileUtil.copyAssetsToFile(
            context,
            "SenseID_OCR.lic",
            Config.FILE_PATH + "SenseID_OCR.lic"
        )
        BankCardApi.init(
            Config.FILE_PATH + "SenseID_OCR.lic",
            Config.FILE_PATH + "SenseID_Ocr_Bankcard.model",
            "YOUR_APP_ID",
            "YOUR_APP_SECRET",
            object : OnBankCardScanListener {
                override fun onError(errorMsg: String?, resultCode: ResultCode?) {
                    AppMethodBeat.i(131701)
                    // errorMsg is dropped; a null resultCode yields a ScanResult with no error and
                    // no card, which isSuccess reports as false.
                    block(ScanResult(errorInfo = resultCode?.name))
                    AppMethodBeat.o(131701)
                }

                override fun onOnlineCheckBegin() {
                }

                override fun onSuccess(code: String?, bankCardInfo: BankCardInfo?) {
                    AppMethodBeat.i(131703)
                    block(ScanResult(bankCardInfo = bankCardInfo))
                    AppMethodBeat.o(131703)
                }
            }
        )
        AppMethodBeat.o(131727)
    }

    override fun apiStart() {
        AppMethodBeat.i(131729)
        BankCardApi.start()
        isReleased = false
        AppMethodBeat.o(131729)
    }

    override fun apiStop() {
        AppMethodBeat.i(131731)
        BankCardApi.stop()
        AppMethodBeat.o(131731)
    }

    override fun apiRelease() {
        AppMethodBeat.i(131737)
        if (!isReleased) {
            // release runs before the flag is set, so if it throws, the flag stays false and a
            // later call tries again.
            BankCardApi.release()
            isReleased = true
        }
        AppMethodBeat.o(131737)
    }

    override fun onPreview(
        context: Context,
        data: ByteArray,
        size: Size,
        rect: Rect,
        rotation: Int
    ) {
        AppMethodBeat.i(131744)
        if (!isReleased) {
            BankCardApi.inputScanImage(
                context,
                data,
                size,
                rect,
                rotation
            )
        }
        AppMethodBeat.o(131744)
    }
}
