/*
 * Draws the scan overlay from a hole rect derived from the view size, the mask size and the
 * offset, recomputed whenever any of them changes. The cover is one even-odd path, a full-view
 * rect plus the rounded hole, so only the area outside the hole is darkened. While scanning, each
 * onDraw moves the line down by scanSpeed pixels, wraps it to the top once it passes the bottom,
 * and posts the next frame. The animation keeps running while scanning is set and the hole is not
 * empty.
 */
package com.ixdevo.android.scan_camera.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.ixdevo.android.scan_camera.ScanCameraAdapter

/**
 * Dark cover with a transparent card-sized hole (maskRect), corner marks, a guide for the
 * card side and a scan line moving down the hole. The hole is centred, then moved by the offset.
 */
class HollowOutMaskerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** The hole, in this view's coordinates. */
    val maskRect = RectF()

    private var maskWidth = 0
    private var maskHeight = 0
    private var offsetX = 0
    private var offsetY = 0
    private var maskRadius = 0f
    private var maskLineWidth = 2f
    /**
     * Pixels the scan line moves per drawn frame; at 60 frames per second, 6 px crosses a 570 px
     * hole in about 1.6 s.
     */
    private var scanSpeed = 6
    /**
     * Height in pixels of the fading trail above the scan line.
     */
    private var scanGradientSpread = 20
    private var scanStartColor = Color.TRANSPARENT
    private var scanEndColor = Color.GREEN
    /**
     * -1 matches no card type, so no guide is drawn until setCoverType is called.
     */
    private var coverType = -1
    private var showCover = true
    private var scanning = false
    private var scanY = 0f

    /**
     * Black with alpha 0x99, about 60 percent opacity.
     */
    private val coverPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x99000000.toInt() }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
    }
    private val guidePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x88FFFFFF.toInt()
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }
    private val scanPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val coverPath = Path()

    fun showCoverView(show: Boolean) {
        showCover = show
        invalidate()
    }

    /**
     * Restarts the line at the hole's top each time it is toggled.
     */
    fun showScanAnimation(show: Boolean) {
        scanning = show
        scanY = maskRect.top
        invalidate()
    }

    fun setScanLineGradient(startColor: Int, endColor: Int) {
        scanStartColor = startColor
        scanEndColor = endColor
        invalidate()
    }

    fun setMaskRadius(radius: Int) {
        maskRadius = radius.toFloat()
        invalidate()
    }

    fun setMaskLineWidth(width: Int) {
        maskLineWidth = width.toFloat()
        invalidate()
    }

    /**
     * There is no invalidate here; the new step applies on the next animation frame.
     */
    fun setScanSpeed(speed: Int) {
        scanSpeed = speed
    }

    fun setScanGradientSpread(spread: Int) {
        scanGradientSpread = spread
    }

    fun setMaskSize(width: Int, height: Int) {
        maskWidth = width
        maskHeight = height
        updateMaskRect()
    }

    fun setMaskOffset(x: Int, y: Int) {
        offsetX = x
        offsetY = y
        updateMaskRect()
    }

    fun setCoverType(@ScanCameraAdapter.Companion.RecognizePhotoType type: Int) {
        coverType = type
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMaskRect()
    }

    private fun updateMaskRect() {
        // Example: a 1080x1920 view, a 900x570 mask and offset (0,-100) give left 90 and top 575,
        // so the hole spans (90,575)-(990,1145).
        val left = (width - maskWidth) / 2f + offsetX
        val top = (height - maskHeight) / 2f + offsetY
        maskRect.set(left, top, left + maskWidth, top + maskHeight)
        scanY = maskRect.top
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Until setMaskSize gives a non-zero size the hole is empty and nothing is drawn, the scan
        // line included.
        if (maskRect.isEmpty) return
        if (showCover) {
            coverPath.reset()
            coverPath.fillType = Path.FillType.EVEN_ODD
            coverPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            coverPath.addRoundRect(maskRect, maskRadius, maskRadius, Path.Direction.CW)
            canvas.drawPath(coverPath, coverPaint)
            drawCorners(canvas)
            drawGuide(canvas)
        }
        if (scanning) {
            drawScanLine(canvas)
            scanY += scanSpeed
            if (scanY > maskRect.bottom) scanY = maskRect.top
            // Re-posting from onDraw keeps the loop going; once scanning is false, no further
            // frame is requested.
            postInvalidateOnAnimation()
        }
    }

    private fun drawCorners(canvas: Canvas) {
        linePaint.strokeWidth = maskLineWidth
        // Each corner mark is an eighth of the shorter side, e.g. 570/8 = 71.25 px for a 900x570
        // hole; the marks meet at the rect corners even when the hole is rounded.
        val len = minOf(maskRect.width(), maskRect.height()) / 8
        val r = maskRect
        canvas.drawLine(r.left, r.top, r.left + len, r.top, linePaint)
        canvas.drawLine(r.left, r.top, r.left, r.top + len, linePaint)
        canvas.drawLine(r.right, r.top, r.right - len, r.top, linePaint)
        canvas.drawLine(r.right, r.top, r.right, r.top + len, linePaint)
        canvas.drawLine(r.left, r.bottom, r.left + len, r.bottom, linePaint)
        canvas.drawLine(r.left, r.bottom, r.left, r.bottom - len, linePaint)
        canvas.drawLine(r.right, r.bottom, r.right - len, r.bottom, linePaint)
        canvas.drawLine(r.right, r.bottom, r.right, r.bottom - len, linePaint)
    }

    /** Where the portrait (ID front) or the emblem (ID back) should sit. */
    private fun drawGuide(canvas: Canvas) {
        val r = maskRect
        // Other cover types, such as the bank card, get no guide.
        when (coverType) {
            ScanCameraAdapter.RECOGNIZE_PHOTO_TYPE_ID_CARD_MAN_SURFACE,
            ScanCameraAdapter.RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_FRONT -> canvas.drawRect(
                r.left + r.width() * 0.62f, r.top + r.height() * 0.15f,
                r.left + r.width() * 0.92f, r.top + r.height() * 0.70f, guidePaint
            )
            ScanCameraAdapter.RECOGNIZE_PHOTO_TYPE_ID_CARD_NATION_SURFACE,
            ScanCameraAdapter.RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_BACK -> canvas.drawRect(
                r.left + r.width() * 0.06f, r.top + r.height() * 0.08f,
                r.left + r.width() * 0.24f, r.top + r.height() * 0.36f, guidePaint
            )
        }
    }

    private fun drawScanLine(canvas: Canvas) {
        // The trail starts spread pixels above the line but never above the hole's top, and the
        // gradient runs from the start colour there to the end colour at the line.
        val top = maxOf(maskRect.top, scanY - scanGradientSpread)
        scanPaint.shader = LinearGradient(
            0f, top, 0f, scanY + 1, scanStartColor, scanEndColor, Shader.TileMode.CLAMP
        )
        canvas.drawRect(maskRect.left, top, maskRect.right, scanY + 1, scanPaint)
    }
}
