/*
 * Places a SurfaceView filling this layout and starts the SenseCamera only once two things hold: a
 * start was requested and the surface exists. Whichever of startPreview or surfaceCreated comes
 * last makes the single attempt and reports any exception to the listener. Losing the surface
 * stops the preview; release clears the request and closes the camera.
 * convertViewRectToCameraPreview turns a rect in view coordinates into frame coordinates.
 */
package com.ixdevo.android.scan_camera.st

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout

/**
 * Shows the SenseCamera preview on a full-size SurfaceView. start(camera) + startPreview() open the
 * camera as soon as the surface exists; failures go to the StartListener.
 */
class SenseCameraPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), SurfaceHolder.Callback {

    interface StartListener {
        fun onFail(message: String)
    }

    private val surfaceView = SurfaceView(context)
    private var camera: SenseCamera? = null
    /**
     * Set by start and cleared right before the attempt, so each start call gives at most one
     * camera start, even if that start fails.
     */
    private var startRequested = false
    private var surfaceAvailable = false
    private var startListener: StartListener? = null

    init {
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        surfaceView.holder.addCallback(this)
    }

    fun setStartListener(listener: StartListener?) {
        startListener = listener
    }

    fun start(camera: SenseCamera) {
        this.camera = camera
        startRequested = true
    }

    fun startPreview() {
        startIfReady()
    }

    fun stop() {
        camera?.stop()
    }

    fun release() {
        startRequested = false
        camera?.release()
    }

    fun manualTakePhoto(light: Boolean, block: (ByteArray) -> Unit) {
        camera?.takePicture(light, block)
    }

    private fun startIfReady() {
        val cam = camera ?: return
        if (startRequested && surfaceAvailable) {
            startRequested = false
            try {
                cam.start(surfaceView.holder)
            } catch (e: Exception) {
                // Falls back to the exception's toString when it has no message.
                startListener?.onFail(e.message ?: e.toString())
            }
        }
    }

    /**
     * Maps a rect in this view's coordinates onto the camera frame (frame size and rotation of the
     * started camera); null, or no frame yet, gives the whole frame.
     */
    fun convertViewRectToCameraPreview(rect: Rect?): Rect {
        val cam = camera
        val frameWidth = cam?.previewSize?.width ?: 0
        val frameHeight = cam?.previewSize?.height ?: 0
        // Zero sizes are caught here so the divisions below never divide by zero.
        if (rect == null || cam == null || width == 0 || height == 0 || frameWidth == 0 || frameHeight == 0) {
            return Rect(0, 0, frameWidth, frameHeight)
        }
        val w = width.toFloat()
        val h = height.toFloat()
        return when (cam.rotationDegrees) {
            // At 90 degrees, view y maps to frame x and mirrored view x maps to frame y: a
            // 1080x1920 view, a 1920x1080 frame and rect (100,400,980,960) give (400,100,960,980).
            90 -> Rect(
                (rect.top / h * frameWidth).toInt(), ((w - rect.right) / w * frameHeight).toInt(),
                (rect.bottom / h * frameWidth).toInt(), ((w - rect.left) / w * frameHeight).toInt()
            )
            180 -> Rect(
                ((w - rect.right) / w * frameWidth).toInt(), ((h - rect.bottom) / h * frameHeight).toInt(),
                ((w - rect.left) / w * frameWidth).toInt(), ((h - rect.top) / h * frameHeight).toInt()
            )
            270 -> Rect(
                ((h - rect.bottom) / h * frameWidth).toInt(), (rect.left / w * frameHeight).toInt(),
                ((h - rect.top) / h * frameWidth).toInt(), (rect.right / w * frameHeight).toInt()
            )
            else -> Rect(
                (rect.left / w * frameWidth).toInt(), (rect.top / h * frameHeight).toInt(),
                (rect.right / w * frameWidth).toInt(), (rect.bottom / h * frameHeight).toInt()
            )
        }
    }

    /**
     * A surface recreated after surfaceDestroyed does not restart the camera by itself; start must
     * be called again to set the request.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceAvailable = true
        startIfReady()
    }

    /**
     * Size changes are ignored; the camera keeps the preview size picked at start.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceAvailable = false
        camera?.stop()
    }
}
