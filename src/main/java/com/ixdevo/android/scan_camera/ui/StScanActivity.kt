/*
 * Runs a camera screen that captures an ID card side or a bank card, first by automatic scanning
 * and then, after a delay or a failed check, by a manual shutter. doPre reads the cover type from
 * the intent and, when the adapter's autoManualTime is nonzero, picks a scan API and a side value.
 * initView lays out the mask, builds the camera and either enters manual mode at once or schedules
 * a timed switch to it. Preview frames go to the scan API together with the mask rectangle in
 * preview coordinates, and a scanned or manually shot image is cropped to the mask and handed to
 * doResult, which closes the screen when it is valid. The isAutoTake and alreadyTook flags are
 * shared by the timer, the scan callback and the lifecycle methods to decide which mode is live.
 */
package com.ixdevo.android.scan_camera.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.sensetime.senseid.sdk.ocr.id.ScanSide
import com.ixdevo.android.scan_camera.R
import com.ixdevo.android.scan_camera.ScanCameraAdapter
import com.ixdevo.android.scan_camera.ScanCameraAdapter.Companion.RECOGNIZE_PHOTO_TYPE_BANK_CARD
import com.ixdevo.android.scan_camera.ScanCameraAdapter.Companion.RECOGNIZE_PHOTO_TYPE_ID_CARD_MAN_SURFACE
import com.ixdevo.android.scan_camera.ScanCameraAdapter.Companion.RECOGNIZE_PHOTO_TYPE_ID_CARD_NATION_SURFACE
import com.ixdevo.android.scan_camera.ScanCameraAdapter.Companion.RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_BACK
import com.ixdevo.android.scan_camera.ScanCameraAdapter.Companion.RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_FRONT
import com.ixdevo.android.scan_camera.ext.onSingleClick
import com.ixdevo.android.scan_camera.st.AbstractSTActivity
import com.ixdevo.android.scan_camera.st.SenseCamera
import com.ixdevo.android.scan_camera.st.SenseCameraPreview
import com.ixdevo.android.scan_camera.st.api.IScanApi
import com.ixdevo.android.scan_camera.st.api.ScanBankCardApi
import com.ixdevo.android.scan_camera.st.api.ScanIdCardApi
import com.ixdevo.android.scan_camera.thread.DefaultPoolExecutor
import com.ixdevo.android.scan_camera.utils.ConvertUtils
import com.ixdevo.android.scan_camera.utils.ImageSaveUtil
import com.ixdevo.android.scan_camera.widget.HollowOutMaskerView

/**
 * 身份证、银行卡扫描拍照页面
 */
class StScanActivity : AbstractSTActivity(R.layout.activity_sense_scan) {
    private val TAG = "StScanActivity"
    private val autoCameraPreview by lazy { findViewById<SenseCameraPreview>(R.id.autoCameraPreview) }
    private val bottomMaskView by lazy { findViewById<View>(R.id.bottomMaskView) }
    private val mCancelButton by lazy { findViewById<View>(R.id.mCancelButton) }
    private val mLightButton by lazy { findViewById<ImageView>(R.id.mLightButton) }
    private val mManualTakePhoto by lazy { findViewById<View>(R.id.mManualTakePhoto) }
    private val mMaskView by lazy { findViewById<HollowOutMaskerView>(R.id.mMaskView) }
    private val mNoticeText by lazy { findViewById<TextView>(R.id.mNoticeText) }
    private val mRetakeButton by lazy { findViewById<View>(R.id.mRetakeButton) }
    private val mUsePhotoButton by lazy { findViewById<View>(R.id.mUsePhotoButton) }

    /**
     * Stays -1 when the intent carries no coverType extra; doPre treats that value as a failure.
     */
    internal var coverType = -1
    /**
     * Set by doPre and passed to scanApi.onInit: 2 for the nation surface and the non-legal back,
     * and 1 for the man surface, the non-legal front and the bank card.
     */
    @ScanSide
    private var scanSideType = 0
    /**
     * Mask rectangle in view pixels; it stays null until the block posted to mMaskView in initView
     * has run.
     */
    private var overlayArea: Rect? = null
    /**
     * Null whenever autoManualTime is 0 or coverType matches none of the known types, so every
     * scanApi?. call then does nothing and onPreviewFrame returns early.
     */
    internal var scanApi: IScanApi? = null
    private var isLightOpen = false
    /**
     * Built in initView, so onResume and the preview helpers depend on initView having run before
     * them.
     */
    internal lateinit var mCamera: SenseCamera
    /**
     * True while automatic scanning is the live mode; onResume calls apiStart only when it is
     * true.
     */
    internal var isAutoTake = true
    internal val imageUtil: ImageSaveUtil by lazy { ImageSaveUtil(this) }
    private val toggleManualFlag = 101
    /**
     * Runs on the main looper, so the view changes below are made on the UI thread; it handles the
     * delayed toggleManualFlag message posted by initView.
     */
    private val mHandler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        if (msg.what == toggleManualFlag && !this.alreadyTook && !this.isFinishing) {
            this.isAutoTake = false
            this.alreadyTook = false
            mMaskView.visibility = View.VISIBLE
            mLightButton.visibility = View.VISIBLE
            mMaskView.showCoverView(true)
            mMaskView.showScanAnimation(false)
            bottomMaskView.visibility = View.VISIBLE
            mManualTakePhoto.visibility = View.VISIBLE
            mCancelButton.visibility = View.VISIBLE
            mUsePhotoButton.visibility = View.GONE
            mRetakeButton.visibility = View.GONE
            // Releases the scanner before the preview restarts, so frames no longer trigger
            // automatic recognition in manual mode.
            scanApi?.apiRelease()
            autoCameraPreview.start(mCamera)
            autoCameraPreview.startPreview()
            mCamera.setOnPreviewFrameCallback(this)
            mNoticeText.visibility = View.VISIBLE
            @StringRes val stringRes: Int
            // Picks a failure notice: the bank card text for the bank card type, the ID card text
            // for the four ID card types, and the empty text for anything else.
            stringRes = if (this.coverType == RECOGNIZE_PHOTO_TYPE_BANK_CARD) {
                R.string.smart_camera_notice_ocr_bank_card_failed
            } else if (this.coverType == RECOGNIZE_PHOTO_TYPE_ID_CARD_MAN_SURFACE ||
                this.coverType == RECOGNIZE_PHOTO_TYPE_ID_CARD_NATION_SURFACE ||
                this.coverType == RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_FRONT ||
                this.coverType == RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_BACK) {
                R.string.smart_camera_notice_ocr_id_card_failed
            } else {
                R.string.smart_camera_notice_empty
            }
            mNoticeText.setText(stringRes)
        }
        // Returning true marks the message as handled for every message, including ones that fail
        // the check.
        true
    })

    /**
     * Must run before initView, which reads coverType and scanApi. It returns false only when the
     * coverType extra is missing.
     */
    override fun doPre(): Boolean {
        coverType = intent.getIntExtra("coverType", -1)
        if (coverType == -1) {
            return false
        }
        // A zero autoManualTime means manual capture only, so no scan API is created and
        // scanSideType stays 0.
        if (ScanCameraAdapter.instance.getAdapter().autoManualTime() != 0L) {
            if (coverType == RECOGNIZE_PHOTO_TYPE_ID_CARD_NATION_SURFACE ||
                coverType == RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_BACK) {
                scanSideType = 2
                scanApi = ScanIdCardApi()
            } else if (coverType == RECOGNIZE_PHOTO_TYPE_ID_CARD_MAN_SURFACE ||
                coverType == RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_FRONT) {
                scanSideType = 1
                scanApi = ScanIdCardApi()
            } else if (coverType == RECOGNIZE_PHOTO_TYPE_BANK_CARD) {
                scanSideType = 1
                scanApi = ScanBankCardApi()
            }
        }
        return true
    }

    /**
     * Sets up an edge-to-edge window, configures the mask, builds the camera, registers the scan
     * result callback and then enters either manual mode or timed auto mode.
     */
    override fun initView() {
        // These flags let the layout draw behind a transparent status bar and a translucent
        // navigation bar, so the preview fills the whole screen.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val decorView = window.decorView
        var option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = option
        option = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        window.addFlags(option)
        option = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        window.addFlags(option)
        window.statusBarColor = Color.TRANSPARENT
        // 设置扫描动画效果
        mMaskView.showScanAnimation(true)
        mMaskView.setScanLineGradient(
            mMaskView.resources.getColor(R.color.camera_scan_line_start),
            mMaskView.resources.getColor(R.color.camera_scan_line_end)
        )
        mMaskView.setMaskRadius(0)
        mMaskView.setMaskLineWidth(2)
        mMaskView.setScanSpeed(6)
        mMaskView.setScanGradientSpread(20)
        val cardType = this.coverType
        // Posted so that it runs after layout, when the mask view can report a real maskRect. For
        // a 1080 px screen the mask is 918 by 593 px, since 1080 × 0.85 = 918 and 918 × 0.646 ≈
        // 593.
        mMaskView.post {
            val screenWidth = ConvertUtils.getScreenWidth(this@StScanActivity)
            val maskViewWeight = 0.85f
            val maskViewHeight = 0.646
            val previewWidth = (screenWidth * maskViewWeight).toInt()
            val previewHeight = (screenWidth * maskViewWeight * maskViewHeight).toInt()
            mMaskView.setMaskOffset(0, -ConvertUtils.dip2px(this@StScanActivity, 50f))
            mMaskView.setMaskSize(previewWidth, previewHeight)
            mMaskView.setCoverType(cardType)
            // Uses an upward offset of a tenth of the screen width, which is -108 px on a 1080 px
            // screen.
            mMaskView.setMaskOffset(0, -(screenWidth * 0.1).toInt())

            // Copies the mask's final rectangle into integer pixels; onPreviewFrame, the manual
            // crop and initNoticeText all use this value.
            overlayArea = Rect(
                mMaskView.maskRect.left.toInt(),
                mMaskView.maskRect.top.toInt(),
                mMaskView.maskRect.right.toInt(),
                mMaskView.maskRect.bottom.toInt()
            )
            initNoticeText(overlayArea!!)
        }
        autoCameraPreview.setStartListener(this)
        mCancelButton.onSingleClick {
            // 取消并退出拍摄
            finish()
        }
        // Asks for a preview size equal to the screen size; the manual crop later assumes the
        // screen's aspect ratio.
        mCamera = SenseCamera.Builder(this).setRequestedPreviewSize(
            getScreenWidth(),
            getScreenHeight()
        )
            .build()
        // Does nothing when scanApi is null. On success it sets alreadyTook, which makes the
        // pending timer message a no-op, stops the camera and passes the card bitmap to
        // saveBitmap; on failure it only shows the error toast.
        scanApi?.onInit(this, scanSideType) { result ->
            if (result.isSuccess()) {
                alreadyTook = true
                // 成功截取图片,开始上传数据
                mCamera.stop()
                mMaskView.showCoverView(false)
                mMaskView.showScanAnimation(false)
                mNoticeText.visibility = View.VISIBLE
                mNoticeText.setText(R.string.smart_camera_notice_ocr_uploading)
                saveBitmap(result.getBitmap(this.coverType))
            } else {
                showImageErrorToast()
            }
        }
        initOperateView()
        // With a zero delay the screen opens in manual mode with the shutter and light buttons
        // visible and no scanner running.
        if (ScanCameraAdapter.instance.getAdapter().autoManualTime() == 0L) {
            isAutoTake = false
            alreadyTook = false
            mMaskView.visibility = View.VISIBLE
            mLightButton.visibility = View.VISIBLE
            mMaskView.showCoverView(true)
            mMaskView.showScanAnimation(false)
            bottomMaskView.visibility = View.VISIBLE
            mManualTakePhoto.visibility = View.VISIBLE
            mCancelButton.visibility = View.VISIBLE
            mUsePhotoButton.visibility = View.GONE
            mRetakeButton.visibility = View.GONE
            scanApi?.apiRelease()
            autoCameraPreview.start(mCamera)
            autoCameraPreview.startPreview()
            mCamera.setOnPreviewFrameCallback(this)
        } else {
            // Auto mode hides the shutter and light controls, runs the scan animation and
            // schedules the switch to manual after autoManualTime milliseconds.
            isAutoTake = true
            this.alreadyTook = false
            mMaskView.visibility = View.VISIBLE
            mLightButton.visibility = View.GONE
            mMaskView.showCoverView(true)
            mMaskView.showScanAnimation(true)
            bottomMaskView.visibility = View.INVISIBLE
            mManualTakePhoto.visibility = View.INVISIBLE
            mHandler.sendEmptyMessageDelayed(
                toggleManualFlag,
                ScanCameraAdapter.instance.getAdapter().autoManualTime()
            )
        }
    }

    /**
     * Checks the bitmap from an automatic scan with doResult; a valid image finishes the activity,
     * while an invalid one falls back to manual mode and shows a failure notice for the card type.
     */
    private fun saveBitmap(bitmap: Bitmap?) {
        // A null or recycled bitmap cannot be checked, so only the toast is shown and the screen
        // stays in its current state.
        if (bitmap == null || bitmap.isRecycled) {
            showImageErrorToast()
            return
        }
        mNoticeText.visibility = View.VISIBLE
        mNoticeText.setText(R.string.smart_camera_notice_ocr_uploading)
        doResult(imageUtil, bitmap, this.coverType) { valid ->
            if (valid) {
                finish()
            } else {
                showImageErrorToast()
                // From here the block repeats the manual-mode switch of the timer handler, so a
                // rejected scan leaves the user with the shutter button.
                this@StScanActivity.isAutoTake = false
                alreadyTook = false
                mMaskView.visibility = View.VISIBLE
                mLightButton.visibility = View.VISIBLE
                mMaskView.showCoverView(true)
                mMaskView.showScanAnimation(false)
                bottomMaskView.visibility = View.VISIBLE
                mManualTakePhoto.visibility = View.VISIBLE
                mCancelButton.visibility = View.VISIBLE
                mUsePhotoButton.visibility = View.GONE
                mRetakeButton.visibility = View.GONE
                scanApi?.apiRelease()
                autoCameraPreview.start(mCamera)
                autoCameraPreview.startPreview()
                mCamera.setOnPreviewFrameCallback(this@StScanActivity)
                mNoticeText.visibility = View.VISIBLE
                @StringRes val stringRes: Int
                stringRes = if (coverType == RECOGNIZE_PHOTO_TYPE_BANK_CARD) {
                    R.string.smart_camera_notice_ocr_bank_card_failed
                } else if (coverType == RECOGNIZE_PHOTO_TYPE_ID_CARD_MAN_SURFACE ||
                    coverType == RECOGNIZE_PHOTO_TYPE_ID_CARD_NATION_SURFACE ||
                    coverType == RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_FRONT ||
                    coverType == RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_BACK) {
                    R.string.smart_camera_notice_ocr_id_card_failed
                } else {
                    R.string.smart_camera_notice_empty
                }
                mNoticeText.setText(stringRes)
            }
        }
    }

    /**
     * Forwards each preview frame to the scanner together with the preview size, the mask
     * rectangle mapped into camera preview coordinates and the camera rotation.
     */
    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        // Skips frames when any input is missing, including the manual-only case in which scanApi
        // was never created.
        if (data == null || camera == null ||
            scanApi == null) {
            return
        }
        scanApi?.onPreview(
            this,
            data,
            mCamera.previewSize,
            autoCameraPreview.convertViewRectToCameraPreview(overlayArea),
            mCamera.rotationDegrees
        )
    }

    /**
     * 预览失败时触发
     */
    override fun onFail(message: String) {
        // Logs the preview failure and shows its message to the user through the adapter's toast.
        Log.e(TAG, "Preview on fail,error message : " + message)
        showToast(message)
    }

    /**
     * Restarts the preview on each resume, since onPause releases it, and restarts recognition
     * only while in auto mode.
     */
    override fun onResume() {
        super.onResume()
        autoCameraPreview.start(mCamera)
        autoCameraPreview.startPreview()
        mCamera.setOnPreviewFrameCallback(this)
        if (isAutoTake) {
            scanApi?.apiStart()
        }
    }

    /**
     * Releases the scanner before the preview is stopped and released, so no frames reach the
     * scanner while paused.
     */
    override fun onPause() {
        super.onPause()
        scanApi?.apiRelease()
        autoCameraPreview.stop()
        autoCameraPreview.release()
    }

    override fun onDestroy() {
        // Drops any pending switch to manual mode so the handler cannot touch views after
        // destruction.
        mHandler.removeMessages(toggleManualFlag)
        ScanCameraAdapter.instance.release()
        // Deletes a manual photo left behind when the user leaves without using or retaking it.
        deleteCacheFile(cachedImagePath)
        super.onDestroy()
    }

    /**
     * Path of the last manual photo, set in the shutter callback and read by the use and retake
     * buttons.
     */
    private var cachedImagePath: String? = null
    /**
     * Set true only by a successful scan callback; every switch back to manual mode sets it false
     * again.
     */
    private var alreadyTook = false

    /**
     * Sends every toast through the adapter, so its wording and style are left to the adapter.
     */
    private fun showToast(msg: String) {
        ScanCameraAdapter.instance.getAdapter().showScanToast(msg)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initOperateView() {
        mCancelButton.setOnClickListener(View.OnClickListener {
            finish()
        })
        // Toggles only the flag and the icon; the flag takes effect when it is passed to
        // manualTakePhoto on the next shutter press.
        mLightButton.setOnClickListener {
            isLightOpen = !isLightOpen
            if (isLightOpen) {
                mLightButton.setImageResource(R.mipmap.icon_camera_light_opened)
            } else {
                mLightButton.setImageResource(R.mipmap.icon_camera_light_closed)
            }
        }
        // Passes 1500 to onSingleClick for the shutter. The capture stops the preview and saves
        // the raw image data, and once a path comes back the screen shows the retake and use-photo
        // buttons in place of the shutter and cancel buttons.
        mManualTakePhoto.onSingleClick(1500) {
            autoCameraPreview.manualTakePhoto(isLightOpen) { data ->
                autoCameraPreview.stop()
                saveOriginalBitmap(data) {
                    cachedImagePath = it
                    mRetakeButton.visibility = View.VISIBLE
                    mUsePhotoButton.visibility = View.VISIBLE
                    mCancelButton.visibility = View.GONE
                    mManualTakePhoto.visibility = View.GONE
                    mNoticeText.visibility = View.INVISIBLE
                }
            }
        }

        // Discards the saved photo, restores the shutter and cancel buttons, puts the
        // side-specific prompt back and restarts the preview.
        mRetakeButton.onSingleClick {
            deleteCacheFile(cachedImagePath)
            mRetakeButton.visibility = View.GONE
            mUsePhotoButton.visibility = View.GONE
            mCancelButton.visibility = View.VISIBLE
            mManualTakePhoto.visibility = View.VISIBLE
            @StringRes val stringRes: Int
            stringRes = if (coverType == RECOGNIZE_PHOTO_TYPE_BANK_CARD) {
                R.string.smart_camera_notice_bank_card
            } else if (coverType == RECOGNIZE_PHOTO_TYPE_ID_CARD_MAN_SURFACE ||
                coverType == RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_FRONT) {
                R.string.smart_camera_notice_avatar
            } else if (coverType == RECOGNIZE_PHOTO_TYPE_ID_CARD_NATION_SURFACE ||
                coverType == RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_BACK) {
                R.string.smart_camera_notice_emblem
            } else {
                R.string.smart_camera_notice_empty
            }
            mNoticeText.visibility = View.VISIBLE
            mNoticeText.setText(stringRes)
            autoCameraPreview.start(mCamera)
            autoCameraPreview.startPreview()
            mCamera.setOnPreviewFrameCallback(this)
        }

        // Makes the button unclickable until the attempt ends, so a second tap cannot start
        // another decode; nothing happens when no photo path is stored.
        mUsePhotoButton.setOnClickListener{
            mUsePhotoButton.isClickable = false
            mNoticeText.visibility = View.VISIBLE
            mNoticeText.setText(R.string.smart_camera_notice_ocr_uploading)
            cachedImagePath?.apply {
                val cameraWidth = getScreenWidth()
                val cameraHeight = getScreenHeight()
                val previewAreaRect = overlayArea
                // Decoding, rotating and cropping run on the pool executor, and the result goes
                // back to the main thread for view updates.
                DefaultPoolExecutor.get().execute {
                    // 读取位图
                    val bitMap = BitmapFactory.decodeFile(this)
                    val matrix = Matrix()
                    // Turns the saved image by 90 degrees before cropping.
                    matrix.postRotate(90f)
                    val rotatedBitmap =
                        Bitmap.createBitmap(bitMap, 0, 0, bitMap.width, bitMap.height, matrix, true)
                    val heightDivide: Int
                    val widthDivide: Int
                    // Trims the rotated image to the screen's aspect ratio from its top left
                    // corner. For a 1080 by 2340 screen and a 3000 by 4000 image, 0.46 is not
                    // greater than 0.75, so the height stays 4000 and the width becomes 1080 ×
                    // 4000 / 2340 ≈ 1846.
                    if (cameraWidth / cameraHeight.toFloat() > rotatedBitmap.width / rotatedBitmap.height.toFloat()) {
                        widthDivide = rotatedBitmap.width
                        heightDivide =
                            (cameraHeight * (rotatedBitmap.width / cameraWidth.toFloat())).toInt()
                    } else {
                        heightDivide = rotatedBitmap.height
                        widthDivide =
                            (cameraWidth * (rotatedBitmap.height / cameraHeight.toFloat())).toInt()
                    }
                    val resultBitmap = Bitmap.createBitmap(rotatedBitmap, 0, 0, widthDivide, heightDivide)

                    var previewBitmap: Bitmap =  resultBitmap
                    previewAreaRect?.apply {
                        // A top of 0 skips this crop and keeps the whole trimmed image. Otherwise
                        // the screen-pixel mask is scaled into the image: a mask from (81, 400) to
                        // (999, 993) on the example above gives a crop at (138, 683) of about 1569
                        // by 1013 pixels.
                        if (top != 0) {
                            val sourceWidth = (right - left) / cameraWidth.toFloat() * resultBitmap.width
                            val sourceHeight = (bottom - top) / cameraHeight.toFloat() * resultBitmap.height

                            previewBitmap = Bitmap.createBitmap(
                                resultBitmap,
                                (left / cameraWidth.toFloat() * resultBitmap.width).toInt(),
                                (top / cameraHeight.toFloat() * resultBitmap.height).toInt(),
                                sourceWidth.toInt(),
                                sourceHeight.toInt()
                            )
                        }
                    }

                    DefaultPoolExecutor.invokeMainThread {
                        // A recycled bitmap is treated as a failed capture, and the block falls
                        // back to manual mode with the failure notice and makes the button
                        // clickable again.
                        if (previewBitmap.isRecycled) {
                            showImageErrorToast()
                            isAutoTake = false
                            alreadyTook = false
                            mMaskView.visibility = View.VISIBLE
                            mLightButton.visibility = View.VISIBLE
                            mMaskView.showCoverView(true)
                            mMaskView.showScanAnimation(false)
                            bottomMaskView.visibility = View.VISIBLE
                            mManualTakePhoto.visibility = View.VISIBLE
                            mCancelButton.visibility = View.VISIBLE
                            mUsePhotoButton.visibility = View.GONE
                            mRetakeButton.visibility = View.GONE
                            scanApi?.apiRelease()
                            autoCameraPreview.start(mCamera)
                            autoCameraPreview.startPreview()
                            mCamera.setOnPreviewFrameCallback(this@StScanActivity)
                            mNoticeText.visibility = View.VISIBLE
                            @StringRes val stringRes: Int = if (coverType == RECOGNIZE_PHOTO_TYPE_BANK_CARD) {
                                R.string.smart_camera_notice_ocr_bank_card_failed
                            } else if (coverType == RECOGNIZE_PHOTO_TYPE_ID_CARD_MAN_SURFACE ||
                                coverType == RECOGNIZE_PHOTO_TYPE_ID_CARD_NATION_SURFACE ||
                                coverType == RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_FRONT ||
                                coverType == RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_BACK
                            ) {
                                R.string.smart_camera_notice_ocr_id_card_failed
                            } else {
                                R.string.smart_camera_notice_empty
                            }
                            mNoticeText.setText(stringRes)
                            mUsePhotoButton.isClickable = true
                        } else {
                            // Checks the cropped image; a valid image finishes the screen, while
                            // an invalid one makes the button clickable again and resets to manual
                            // mode with the failure notice for the card type.
                            doResult(imageUtil, previewBitmap, coverType) { isValid ->
                                if (isValid) {
                                    finish()
                                } else {
                                    mUsePhotoButton.isClickable = true
                                    showImageErrorToast()
                                    isAutoTake = false
                                    alreadyTook = false
                                    mMaskView.visibility = View.VISIBLE
                                    mLightButton.visibility = View.VISIBLE
                                    mMaskView.showCoverView(true)
                                    mMaskView.showScanAnimation(false)
                                    bottomMaskView.visibility = View.VISIBLE
                                    mManualTakePhoto.visibility = View.VISIBLE
                                    mCancelButton.visibility = View.VISIBLE
                                    mUsePhotoButton.visibility = View.GONE
                                    mRetakeButton.visibility = View.GONE
                                    scanApi?.apiRelease()
                                    autoCameraPreview.start(mCamera)
                                    autoCameraPreview.startPreview()
                                    mCamera.setOnPreviewFrameCallback(this@StScanActivity)
                                    mNoticeText.visibility = View.VISIBLE
                                    val stringRes: Int
                                    stringRes = if (coverType == RECOGNIZE_PHOTO_TYPE_BANK_CARD) {
                                        R.string.smart_camera_notice_ocr_bank_card_failed
                                    } else if (coverType == RECOGNIZE_PHOTO_TYPE_ID_CARD_MAN_SURFACE ||
                                        coverType == RECOGNIZE_PHOTO_TYPE_ID_CARD_NATION_SURFACE ||
                                        coverType == RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_FRONT ||
                                        coverType == RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_BACK
                                    ) {
                                        R.string.smart_camera_notice_ocr_id_card_failed
                                    } else {
                                        R.string.smart_camera_notice_empty
                                    }
                                    mNoticeText.setText(stringRes)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a fixed message asking the user to shoot again, sent through the adapter's toast.
     */
    fun showImageErrorToast() {
        showToast("照片获取失败，请重新拍摄")
    }

    /**
     * Puts the notice text above the mask and shows the prompt for the card side. The top margin
     * is the mask top minus the text height minus 21 dp, so a mask top of 400 px, a text 60 px
     * high and 63 px from dip2px give 277 px.
     */
    private fun initNoticeText(overlayArea: Rect) {
        val layoutParams =
            mNoticeText.layoutParams as ConstraintLayout.LayoutParams
        // Reads mNoticeText.height, which is only known after layout; this is why the call is made
        // from the post block in initView.
        layoutParams.topMargin = overlayArea.top - mNoticeText.height - ConvertUtils.dip2px(
            this,
            21f
        )
        mNoticeText.layoutParams = layoutParams

        @StringRes val stringRes: Int
        // Shows the bank card prompt, the avatar prompt for front sides, the emblem prompt for
        // back sides, or the empty text for any other type.
        stringRes = if (coverType == RECOGNIZE_PHOTO_TYPE_BANK_CARD) {
            R.string.smart_camera_notice_bank_card
        } else if (coverType == RECOGNIZE_PHOTO_TYPE_ID_CARD_MAN_SURFACE ||
            coverType == RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_FRONT) {
            R.string.smart_camera_notice_avatar
        } else if (coverType == RECOGNIZE_PHOTO_TYPE_ID_CARD_NATION_SURFACE ||
            coverType == RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_BACK) {
            R.string.smart_camera_notice_emblem
        } else {
            R.string.smart_camera_notice_empty
        }
        mNoticeText.visibility = View.VISIBLE
        mNoticeText.setText(stringRes)
    }

    /**
     * Puts the views into the same auto-scan state that initView sets up when autoManualTime is
     * nonzero, without scheduling the timer.
     */
    private fun autoTakePhoto() {
        isAutoTake = true
        alreadyTook = false
        mMaskView.visibility = View.VISIBLE
        mLightButton.visibility = View.GONE
        mMaskView.showCoverView(true)
        mMaskView.showScanAnimation(true)
        bottomMaskView.visibility = View.INVISIBLE
        mManualTakePhoto.visibility = View.INVISIBLE
    }

    /**
     * Stops the preview without releasing the camera, so startPreview can resume it.
     */
    private fun stopPreview() {
        autoCameraPreview.stop()
    }

    /**
     * Restarts the preview and registers this activity again for frames, the same three steps used
     * after each return to manual mode.
     */
    private fun startPreview() {
        autoCameraPreview.start(mCamera)
        autoCameraPreview.startPreview()
        mCamera.setOnPreviewFrameCallback(this)
    }

    /**
     * Gives the same manual-mode switch as the timer handler, but without changing the notice
     * text.
     */
    private fun manualTakePhoto() {
        isAutoTake = false
        alreadyTook = false
        mMaskView.visibility = View.VISIBLE
        mLightButton.visibility = View.VISIBLE
        mMaskView.showCoverView(true)
        mMaskView.showScanAnimation(false)
        bottomMaskView.visibility = View.VISIBLE
        mManualTakePhoto.visibility = View.VISIBLE
        mCancelButton.visibility = View.VISIBLE
        mUsePhotoButton.visibility = View.GONE
        mRetakeButton.visibility = View.GONE
        scanApi?.apiRelease()
        autoCameraPreview.start(mCamera)
        autoCameraPreview.startPreview()
        mCamera.setOnPreviewFrameCallback(this)
    }

    /**
     * Shows the controls used after a manual shot, matching the shutter callback in
     * initOperateView.
     */
    private fun showPreviewWithOperate() {
        mRetakeButton.visibility = View.VISIBLE
        mUsePhotoButton.visibility = View.VISIBLE
        mCancelButton.visibility = View.GONE
        mManualTakePhoto.visibility = View.GONE
        mNoticeText.visibility = View.INVISIBLE
    }

    /**
     * Hides the mask overlay and animation and shows the uploading notice, the same view changes
     * the scan success callback makes.
     */
    private fun showUploadingView() {
        mMaskView.showCoverView(false)
        mMaskView.showScanAnimation(false)
        mNoticeText.visibility = View.VISIBLE
        mNoticeText.setText(R.string.smart_camera_notice_ocr_uploading)
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context, coverType: Int): Intent {
            val intent = Intent(context, StScanActivity::class.java)
            intent.putExtra("coverType", coverType)
            return intent
        }
    }
}
