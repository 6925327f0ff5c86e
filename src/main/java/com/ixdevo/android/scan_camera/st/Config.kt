package com.ixdevo.android.scan_camera.st

import com.blankj.utilcode.util.Utils

/**
 * SenseTime OCR settings: the SDK reads its licence and model from files, so ScanIdCardApi and
 * ScanBankCardApi copy them out of the assets into FILE_PATH (ends with a separator).
 */
object Config {
    val FILE_PATH: String
        get() = Utils.getApp().filesDir.absolutePath + "/sensetime/"
}
