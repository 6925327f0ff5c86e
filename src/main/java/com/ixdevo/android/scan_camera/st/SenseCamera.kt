package com.ixdevo.android.scan_camera.st

import android.content.Context
import android.hardware.Camera
import android.view.Surface
import android.view.SurfaceHolder
import android.view.WindowManager
import com.ixdevo.android.scan_camera.utils.CamParaUtil
import com.sensetime.senseid.sdk.ocr.common.type.Size
import kotlin.math.abs

/**
 * The back camera for card scanning (android.hardware.Camera). Opened by start, which picks the
 * preview size closest to the requested one, turns the display to the screen and feeds preview
 * frames to the callback; stop ends the preview, release closes the camera (start opens it again).
 */
@Suppress("DEPRECATION")
class SenseCamera private constructor(
    private val context: Context,
    private val requestedWidth: Int,
    private val requestedHeight: Int
) {
    private var camera: Camera? = null
    private var previewCallback: Camera.PreviewCallback? = null

    /** Size of the preview frames (camera orientation, usually landscape). */
    var previewSize: Size = Size(0, 0)
        private set

    /** Clockwise rotation of the frames relative to the screen. */
    var rotationDegrees: Int = 0
        private set

    fun setOnPreviewFrameCallback(callback: Camera.PreviewCallback?) {
        previewCallback = callback
        camera?.setPreviewCallback(callback)
    }

    @Throws(Exception::class)
    fun start(holder: SurfaceHolder) {
        val cam = camera ?: CamParaUtil.openCamera() ?: throw IllegalStateException("camera open failed")
        camera = cam
        rotationDegrees = computeRotation()
        val params = cam.parameters
        chooseSize(params.supportedPreviewSizes)?.let {
            params.setPreviewSize(it.width, it.height)
        }
        if (params.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
            params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        }
        cam.parameters = params
        val size = cam.parameters.previewSize
        previewSize = if (size != null) Size(size.width, size.height) else Size(requestedHeight, requestedWidth)
        cam.setDisplayOrientation(rotationDegrees)
        cam.setPreviewDisplay(holder)
        cam.setPreviewCallback(previewCallback)
        cam.startPreview()
    }

    fun stop() {
        camera?.apply {
            setPreviewCallback(null)
            stopPreview()
        }
    }

    fun release() {
        stop()
        camera?.release()
        camera = null
    }

    /**
     * Takes a full-size picture (with the flash when light is true) and hands its JPEG bytes to
     * block; the preview stops.
     */
    fun takePicture(light: Boolean, block: (ByteArray) -> Unit) {
        val cam = camera ?: return
        val params = cam.parameters
        val mode = if (light) Camera.Parameters.FLASH_MODE_ON else Camera.Parameters.FLASH_MODE_OFF
        if (params.supportedFlashModes?.contains(mode) == true) {
            params.flashMode = mode
            cam.parameters = params
        }
        cam.setPreviewCallback(null)
        cam.takePicture(null, null) { data, _ ->
            if (data != null) block(data)
        }
    }

    /** Preview size with the ratio and width nearest the requested (portrait) screen size. */
    private fun chooseSize(sizes: List<Camera.Size>?): Camera.Size? {
        if (sizes.isNullOrEmpty()) return null
        val longSide = maxOf(requestedWidth, requestedHeight)
        val shortSide = minOf(requestedWidth, requestedHeight)
        if (shortSide <= 0) return sizes[0]
        val ratio = longSide.toFloat() / shortSide
        return sizes.minByOrNull { abs(it.width.toFloat() / it.height - ratio) * 10000 + abs(it.width - longSide) }
    }

    private fun computeRotation(): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val degrees = when (wm?.defaultDisplay?.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        val info = Camera.CameraInfo()
        val orientation = try {
            Camera.getCameraInfo(0, info)
            info.orientation
        } catch (e: Exception) {
            90
        }
        return (orientation - degrees + 360) % 360
    }

    class Builder(private val context: Context) {
        private var width = 0
        private var height = 0

        fun setRequestedPreviewSize(width: Int, height: Int): Builder {
            this.width = width
            this.height = height
            return this
        }

        fun build(): SenseCamera = SenseCamera(context, width, height)
    }
}
