/*
 * Extension functions give StScanActivity its scan-screen helpers: placing the overlay mask,
 * choosing the notice text, and processing captured photos. saveOriginalBitmap turns raw camera
 * bytes into a saved file path, and cropBitmap turns such a file into a bitmap cut to an on-screen
 * overlay area. doResult saves a bitmap and reports its path to the ScanCameraAdapter's adapter.
 * Decoding and file work run on DefaultPoolExecutor, and the callbacks of cropBitmap and
 * saveOriginalBitmap are delivered on the main thread.
 */
package com.ixdevo.android.scan_camera.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.scan_camera.R
import com.ixdevo.android.scan_camera.ScanCameraAdapter
import com.ixdevo.android.scan_camera.thread.DefaultPoolExecutor
import com.ixdevo.android.scan_camera.utils.ConvertUtils
import com.ixdevo.android.scan_camera.utils.ImageSaveUtil
import com.ixdevo.android.scan_camera.widget.HollowOutMaskerView

import java.io.File

// this is a file extend StScanActivity
// some feature will not add in class StScanActivity

internal fun StScanActivity.initMaskView(view: HollowOutMaskerView,
                                         @ScanCameraAdapter.Companion.RecognizePhotoType coverType: Int,
                                         block: (Rect) -> Unit) {

    AppMethodBeat.i(132549)
    with(view) {
        //        /*扫描线动画*/
        showScanAnimation(true)
        setScanLineGradient(resources.getColor(R.color.camera_scan_line_start),
                resources.getColor(R.color.camera_scan_line_end))
        //设置蒙层四个角的圆角大小
        setMaskRadius(0)
        //设置四个角的线的宽度
        setMaskLineWidth(2)
        //设置扫描线移动速度，每次移动的像素
        setScanSpeed(6)
        //设置扫描线要渐变的宽度
        setScanGradientSpread(20)

        // The sizes are applied inside post, so they run later on the UI thread and block is never
        // called before this function returns. For a 1080-pixel-wide screen the mask is 918 by 593
        // pixels: 0.85 of the width, then 0.646 of that, truncated.
        post {
            AppMethodBeat.i(132537)
            val screenWidth = ConvertUtils.getScreenWidth(this@initMaskView)
            val w = screenWidth * 0.85f
            val h = w * 0.646
            setMaskOffset(0, -ConvertUtils.dip2px(this@initMaskView,50f))
            //设置蒙层的宽高
            setMaskSize(w.toInt(), h.toInt())

            /*适配用代码写的坐标尺寸，在第一次使用view之前使用*/
            setCoverType(coverType)

            /*设置mask的偏移值*/
            val offsetY = -(screenWidth * 0.1).toInt()
            // This second offset call moves the mask up by a tenth of the screen width, which is
            // -108 for a 1080 width.
            setMaskOffset(0, offsetY)

            // The mask rectangle's float edges are truncated to whole pixels before block receives
            // them, giving a screen-coordinate Rect of the kind cropBitmap takes as overlayArea.
            block.invoke(
                Rect(maskRect.left.toInt(),
                    maskRect.top.toInt(),
                    maskRect.right.toInt(),
                    maskRect.bottom.toInt()))

            AppMethodBeat.o(132537)
        }
    }.also {
        AppMethodBeat.o(132549)
    }
}

internal fun StScanActivity.showNoticeText(
    noticeView: TextView,
    @ScanCameraAdapter.Companion.RecognizePhotoType coverType : Int,
    status: Int) {

    AppMethodBeat.i(132553)

    // status: 0 = hint, 1 = uploading, 2 = recognition failed
    val noticeId = when (status) {
        // For status 0 the person side and the non-legal front share the avatar hint. For status 2
        // all four ID card types share one failure text. Any other card type, and any status other
        // than 0 to 2, gets the empty notice.
        0 -> {
            when {
                coverType == ScanCameraAdapter.RECOGNIZE_PHOTO_TYPE_BANK_CARD -> {
                    R.string.smart_camera_notice_bank_card
                }
                (coverType == ScanCameraAdapter.RECOGNIZE_PHOTO_TYPE_ID_CARD_MAN_SURFACE)
                        || (coverType == ScanCameraAdapter.RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_FRONT) -> {
                    R.string.smart_camera_notice_avatar
                }
                (coverType == ScanCameraAdapter.RECOGNIZE_PHOTO_TYPE_ID_CARD_NATION_SURFACE)
                        || (coverType == ScanCameraAdapter.RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_BACK) -> {
                    R.string.smart_camera_notice_emblem
                }
                else -> R.string.smart_camera_notice_empty
            }
        }
        1 -> R.string.smart_camera_notice_ocr_uploading
        2 -> {
            when {
                coverType == ScanCameraAdapter.RECOGNIZE_PHOTO_TYPE_BANK_CARD -> {
                    R.string.smart_camera_notice_ocr_bank_card_failed
                }
                (coverType == ScanCameraAdapter.RECOGNIZE_PHOTO_TYPE_ID_CARD_MAN_SURFACE)
                        || (coverType == ScanCameraAdapter.RECOGNIZE_PHOTO_TYPE_ID_CARD_NATION_SURFACE)
                        || (coverType == ScanCameraAdapter.RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_FRONT)
                        || (coverType == ScanCameraAdapter.RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_BACK)
                -> {
                    R.string.smart_camera_notice_ocr_id_card_failed
                }
                else -> R.string.smart_camera_notice_empty
            }
        }
        else -> R.string.smart_camera_notice_empty
    }

    // The view is made visible even when the chosen text is the empty notice.
    noticeView.apply {
        visibility = View.VISIBLE
        setText(noticeId)
    }

    AppMethodBeat.o(132553)

}


/**
 *   rotates the photo at originalPath, crops it to the screen ratio and the overlay area
 *   on a pool thread, and passes the resulting bitmap to block on the main thread
 */
internal fun StScanActivity.cropBitmap(
    originalPath : String,
    screenWidth: Int,
    screenHeight: Int,
    overlayArea: Rect?,
    block: (Bitmap) -> Unit
    ) {

    AppMethodBeat.i(132555)
    // If the file cannot be decoded, the task ends early and block is never called, so the caller
    // receives no failure signal.
    DefaultPoolExecutor.get().execute {

        AppMethodBeat.i(132516)
        val bitmap = BitmapFactory.decodeFile(originalPath)
        if (bitmap == null) {
            AppMethodBeat.o(132516)
            return@execute
        }
        val matrix: Matrix = Matrix()
        // The image is turned 90 degrees clockwise before any cropping, so the widths and heights
        // below refer to the rotated image.
        matrix.postRotate(90f)
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

        val width: Int
        val height: Int

        // Keeps the largest top-left region that has the screen's aspect ratio. Example: a
        // 1080x1920 screen (ratio 0.5625) and a rotated 3000x4000 photo (ratio 0.75) take the else
        // branch, keeping height 4000 and width 1080 * 4000 / 1920 = 2250.
        if (screenWidth.toFloat() / screenHeight > rotated.width.toFloat() / rotated.height) {
            width = rotated.width
            height = (screenHeight * (rotated.width.toFloat() / screenWidth)).toInt()
        } else {
            height = rotated.height
            width = (screenWidth * (rotated.height.toFloat() / screenHeight)).toInt()
        }

        val bitmapCut = Bitmap.createBitmap(rotated, 0, 0, width, height)

        // A null overlay, or one whose top is 0, skips the second crop. Otherwise each edge is
        // scaled from screen pixels to bitmap pixels; in the example above, left 81 maps to 81 /
        // 1080 * 2250 = 168.
        val resultBitmap = if (overlayArea != null && overlayArea.top != 0 ) {
            val newWidth = ((overlayArea.right - overlayArea.left).toFloat() / screenWidth * bitmapCut.width).toInt()
            val newHeight = ((overlayArea.bottom - overlayArea.top).toFloat() / screenHeight * bitmapCut.height).toInt()

            Bitmap.createBitmap(bitmapCut,
                (overlayArea.left.toFloat() / screenWidth * bitmapCut.width).toInt(),
                (overlayArea.top.toFloat() / screenHeight * bitmapCut.height).toInt(),
                newWidth,
                newHeight)
        } else {
            bitmapCut
        }

        DefaultPoolExecutor.invokeMainThread {
            AppMethodBeat.i(132415)
            AppMethodBeat.i(132414)
            block.invoke(resultBitmap)
            AppMethodBeat.o(132414)
            AppMethodBeat.o(132415)
        }

        AppMethodBeat.o(132516)
    }

    AppMethodBeat.o(132555)
}


/**
 *   carema photo call back raw data
 */
internal fun StScanActivity.saveOriginalBitmap(data: ByteArray, block: (originalPath : String?) -> Unit) {

    AppMethodBeat.i(132558)

    // imageUtil, the activity's saver, is called from the pool thread here. block receives
    // whatever path saveBitmap reports, which may be null, and receives it on the main thread.
    DefaultPoolExecutor.get().execute {

        AppMethodBeat.i(132564)
        val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
        imageUtil.saveBitmap(bitmap) { localPath ->//保存的是原始大图
            AppMethodBeat.i(132544)
            DefaultPoolExecutor.invokeMainThread {
                AppMethodBeat.i(132539)
                AppMethodBeat.i(132538)
                block.invoke(localPath)
                AppMethodBeat.o(132538)
                AppMethodBeat.o(132539)
            }
            AppMethodBeat.o(132544)
        }
        AppMethodBeat.o(132564)
    }

    AppMethodBeat.o(132558)
}


internal fun StScanActivity.doResult(imageUtil: ImageSaveUtil,
                                     bitmap: Bitmap,
                                     coverType: Int,
                                     isSuccess: (Boolean) -> Unit) {

    AppMethodBeat.i(132559)
    // No thread switch is made here, so isSuccess runs on whichever thread the save and onResult
    // callbacks use. A null path reports false without contacting the adapter.
    imageUtil.saveBitmap(bitmap) { localPath ->
        AppMethodBeat.i(132535)
        if (localPath == null) {
            isSuccess.invoke(false)
        } else {
            ScanCameraAdapter.getInstance().adapter.onScanResult(
                localPath,
                coverType,
                object : ScanCameraAdapter.OnPhotoResult {
                    override fun onResult(success: Boolean) {

                        AppMethodBeat.i(132524)

                        if (success) {
                            isSuccess.invoke(true)
                        } else {
                            isSuccess.invoke(false)
                        }
                        AppMethodBeat.o(132524)
                    }
                })
        }
        AppMethodBeat.o(132535)
    }

    AppMethodBeat.o(132559)
}


internal fun StScanActivity.translateStatusAndNavigateBar() {

    //透明状态栏
    AppMethodBeat.i(132561)
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    // Lets content lay out behind the status bar with stable insets.
    // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets the transparent statusBarColor below take
    // effect.
    window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    window.statusBarColor = Color.TRANSPARENT
    AppMethodBeat.o(132561)
}

internal fun StScanActivity.deleteCacheFile(path : String?) {

    AppMethodBeat.i(132563)
    path?.let {
        // A null path does nothing. runCatching discards any exception raised while handing the
        // task to the pool, such as a rejection when the queue is full, and in that case the file
        // stays in place. The result of delete is ignored.
        runCatching {
            DefaultPoolExecutor.get().execute {
                AppMethodBeat.i(132565)
                with(File(path)) {
                    if (exists()) {
                        delete()
                    }
                }
                AppMethodBeat.o(132565)
            }
        }
    }

    AppMethodBeat.o(132563)
}
