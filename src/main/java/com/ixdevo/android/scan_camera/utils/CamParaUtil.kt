/*
 * Opens the default camera and picks a camera size that is exactly 16:9. openCamera swallows any
 * exception and returns null, so callers must check for null.
 */
package com.ixdevo.android.scan_camera.utils

import android.hardware.Camera

import com.tencent.matrix.trace.core.AppMethodBeat

object CamParaUtil {
    fun openCamera(): Camera? {
        AppMethodBeat.i(132566)
        var camera: Camera? = null
        try {
            camera = Camera.open()
        } catch (ignored: Exception) {
        }
        AppMethodBeat.o(132566)
        return camera
    }

    fun getBestSize(sizes: List<Camera.Size>): Camera.Size? {
        AppMethodBeat.i(132568)
        var bestSize: Camera.Size? = null
        for (size in sizes) {
            // The ratio check is an exact float comparison: 1920x1080 gives the same float as
            // 16f/9 and is kept, but 1920x1088 is skipped. Among matches the widest wins, and null
            // is returned when nothing matches or the list is empty.
            if (size.width.toFloat() / size.height == 16f / 9 && (bestSize == null || size.width > bestSize.width)) {
                bestSize = size
            }
        }
        AppMethodBeat.o(132568)
        return bestSize
    }
}
