/*
 * Contract for a card scanner: onInit sets it up with a result callback, apiStart and apiStop
 * bracket scanning, onPreview feeds camera frames, and apiRelease frees it.
 */
package com.ixdevo.android.scan_camera.st.api

import android.content.Context
import android.graphics.Rect
import com.sensetime.senseid.sdk.ocr.common.type.Size

interface IScanApi {
    fun onInit(
        context: Context,
        type: Int,
        block: (result: ScanResult) -> Unit
    )

    fun apiStart()

    fun apiStop()

    fun onPreview(
        context: Context,
        data: ByteArray,
        size: Size,
        rect: Rect,
        rotation: Int
    )

    fun apiRelease()
}
