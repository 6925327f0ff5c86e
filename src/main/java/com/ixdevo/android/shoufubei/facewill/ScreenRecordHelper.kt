/*
 * Records the screen into an MP4 during a face-verification flow, then trims or re-encodes it with
 * FFmpeg on demand. startRecord asks for capture consent through FaceWillGuideActivity, and
 * onActivityResult hands the grant to ScreenCaptureManager or, from Android Q, to
 * CaptureScreenService. The projection returns through mediaProjectionCallback to startCapture,
 * which feeds a VirtualDisplay into a MediaRecorder. CustomVerifyLogger watches the SDK's debug
 * logs to stamp timings and call autoStopRecord, which queues compression on a single-thread pool;
 * getRecordFile waits on that result. Teardown runs cancelRecord, then clearAll.
 */
package com.ixdevo.android.shoufubei.facewill

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.annotation.RestrictTo
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.tencent.cloud.huiyansdkface.analytics.WBSimpleAnalyticsService
import com.tencent.cloud.huiyansdkface.facelight.common.KycWaSDK
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger
import com.ixdevo.android.shoufubei.facewill.service.CaptureScreenService
import com.ixdevo.android.shoufubei.facewill.service.MediaProjectionCallback
import com.ixdevo.android.shoufubei.facewill.service.ScreenCaptureManager

import io.microshow.rxffmpeg.RxFFmpegInvoke

import java.io.File
import java.util.Date
import java.util.Properties
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future

import kotlin.time.measureTimedValue

/**
 * Building an instance has global effects: it observes the lifecycle of the current
 * FaceWillGuideActivity (only if one exists now), replaces the SDK logger and analytics service,
 * and claims the capture manager's projection callback.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class ScreenRecordHelper @Throws(IllegalAccessException::class) constructor() {

    companion object {
        /**
         * onActivityResult ignores every other request code.
         */
        private const val REQUEST_CODE_RECORD = 1024
        /**
         * 512 × 1024 = 524,288 bits per second for the video track.
         */
        private const val VIDEO_BIT_RATE = 512 * 1024
        private const val VIDEO_FRAME_RATE = 15

        /**
         * The SDK logger is reset to the view's own logger even when instance is null, which
         * unhooks CustomVerifyLogger. cancelRecord must run before clearAll because stop() still
         * uses the recorder and display that clearAll releases.
         */
        fun release(instance: ScreenRecordHelper?) {
            WLogger.setILog(FaceVerify.getFaceVerifyView().customWLoggerILog())
            if (instance == null) return
            instance.cancelRecord()
            instance.clearAll()
            // Pending delayed submissions are dropped, as the pool takes no tasks once shut down.
            instance.mainLooperHandler.removeCallbacksAndMessages(null)
            // shutdown does not interrupt a compression that is already running; it only refuses
            // new tasks.
            instance.singlePool.shutdown()
        }
    }

    /**
     * getRecordFile calls exactly one of these, always on the UI thread.
     */
    interface OnSavedListener {
        fun savedSuccess(path: String)
        fun savedFailure(msg: String)
    }

    private val mainLooperHandler = Handler(Looper.getMainLooper())

    /**
     * Width and height are capped separately, so a 1080×2340 screen records at 480×640 and its
     * aspect ratio is not kept.
     */
    private val videoWidth: Int by lazy {
        ScreenUtils.getAppScreenWidth().coerceAtMost(480)
    }
    private val videoHeight: Int by lazy {
        ScreenUtils.getAppScreenHeight().coerceAtMost(640)
    }
    private val densityDpi: Int by lazy {
        ScreenUtils.getScreenDensityDpi()
    }
    /**
     * When true, both the mic source and the AMR_NB encoder are set; they have to change together,
     * since MediaRecorder needs an encoder for each source it is given.
     */
    private var recordAudio = true

    private var mediaRecorder: MediaRecorder? = null
    private var virtualDisplay: VirtualDisplay? = null
    private var mediaProjection: MediaProjection? = null
    /**
     * Set only after initRecorder succeeds, so stop() stops the recorder at most once per start.
     */
    private var isRecording: Boolean = false
    /**
     * Raw output of the current recording, read later by autoStopRecord.
     */
    private var tmpFile: File? = null

    /**
     * Written on the main thread by autoStopRecord, then read and cleared on the pool thread by
     * getRecordFile.
     */
    private var recordFuture: Future<String?>? = null
    private val singlePool = Executors.newSingleThreadExecutor()

    private val activityLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            LogCat.d("onDestroy#$owner")
            owner.lifecycle.removeObserver(this)
            cancelRecord()
            clearAll()
        }
    }

    /**
     * Returns null when no such activity is alive, so calls made through it quietly do nothing.
     */
    private fun getActivity(): FaceWillGuideActivity? {
        return ActivityUtils.getActivityList().filterIsInstance<FaceWillGuideActivity>().firstOrNull()
    }

    /**
     * Runs once the capture grant has produced a projection.
     */
    private val mediaProjectionCallback = MediaProjectionCallback {
        startCapture(it)
    }

    /**
     * Passes every event on to the base service; the page-exit event also stops the recording.
     */
    private class MyWBSimpleAnalyticsService(val instance: ScreenRecordHelper) : WBSimpleAnalyticsService() {
        override fun trackCustomKVEvent(
            context: Context?,
            event: String?,
            payload: String?,
            properties: Properties?
        ) {
            super.trackCustomKVEvent(context, event, payload, properties)
            LogCat.d("trackCustomKVEvent,event=$event,payload=$payload")
            when (event) {
                "facepage_exit_self" -> {
                    instance.cancelRecord()
                }
            }
        }
    }

    /**
     * Registering the callback last means the logger and observer are already in place before any
     * projection can arrive.
     */
    init {
        getActivity()?.lifecycle?.addObserver(activityLifecycleObserver)
        val customLogger = CustomVerifyLogger(
            this, FaceVerify.getFaceVerifyView().customWLoggerILog()
        )
        WLogger.setILog(customLogger)
        ScreenCaptureManager.getInstance().setMediaProjectionCallback(mediaProjectionCallback)
    }

    /**
     * Stores the projection, then after 150 ms on the main thread builds the recorder. isRecording
     * is set before start() so that a later stop() will stop it, and only then is the activity
     * told to begin the face flow.
     */
    private fun startCapture(mediaProjection: MediaProjection?) {
        this.mediaProjection = mediaProjection
        mainLooperHandler.postDelayed({
            if (initRecorder()) {
                isRecording = true
                mediaRecorder?.start()
                getActivity()?.startFaceWill()
            } else {
                showToast(R.string.facewill_phone_not_support_screen_record)
            }
        }, 150)
    }

    /**
     * Looked up again on each access; null when the service is missing or has another type.
     */
    private val mediaProjectionManager: MediaProjectionManager?
        get() {
            return Utils.getApp()
                .getSystemService(Context.MEDIA_PROJECTION_SERVICE) as? MediaProjectionManager
        }

    fun startRecord() {
        val manager = mediaProjectionManager
        if (manager == null) {
            LogCat.w("mediaProjectionManager == null，当前手机暂不支持录屏")
            showToast(R.string.facewill_phone_not_support_screen_record)
            return
        }
        val captureIntent = manager.createScreenCaptureIntent()
        // The intent is launched only if some activity can resolve it; otherwise a toast is shown.
        if (IntentUtils.isIntentAvailable(captureIntent)) {
            LogCat.d("createScreenCaptureIntent")
            getActivity()?.startActivityForResult(captureIntent, REQUEST_CODE_RECORD)
        } else {
            showToast(R.string.facewill_phone_not_support_screen_record)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogCat.d("ScreenRecordHelper#onActivityResult,requestCode=$requestCode")
        if (requestCode == REQUEST_CODE_RECORD) {
            // Below Q the grant goes straight to the capture manager. From Q the result code and
            // data go unchecked, as "code" and "data" extras, to a foreground service.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ScreenCaptureManager.getInstance().start(resultCode, data)
                } else {
                    showToast(R.string.facewill_phone_not_support_screen_record)
                    cancelRecord()
                }
            } else {
                val intent = Intent(Utils.getApp(), CaptureScreenService::class.java)
                intent.putExtra("code", resultCode)
                intent.putExtra("data", data)
                Utils.getApp().startForegroundService(intent)
            }
        }
    }

    /**
     * Can be called repeatedly: the service stop is sent each time, but stop() does nothing once
     * isRecording is false.
     */
    private fun cancelRecord() {
        val intent = Intent(Utils.getApp(), CaptureScreenService::class.java)
        Utils.getApp().stopService(intent)
        stop()
    }

    private fun showToast(resId: Int) {
        Utils.getApp().apply {
            Toast.makeText(this, getString(resId), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Listeners are cleared before stop(). An exception from stop(), which MediaRecorder throws
     * when it has captured no valid data, is only logged. The finally block resets the recorder
     * without releasing it, so clearAll is still needed to free it.
     */
    private fun stop() {
        if (isRecording) {
            isRecording = false
            try {
                mediaRecorder?.run {
                    setOnErrorListener(null)
                    setOnInfoListener(null)
                    setPreviewDisplay(null)
                    stop()
                    LogCat.d("stop success")
                }
            } catch (e: Exception) {
                LogCat.e(e)
            } finally {
                mediaRecorder?.reset()
                virtualDisplay?.release()
                ScreenCaptureManager.getInstance().stop()
            }
        }
    }

    /**
     * Triggered from the logger when the SDK's audio ends. The flags are read on the main thread
     * 500 ms after the stop. The task yields null, which getRecordFile reports as a failure, when
     * the temp file is missing, is not a file, or is empty.
     */
    private fun autoStopRecord() {
        LogCat.d("autoStopRecord  :  ${Date().time}")
        cancelRecord()
        mainLooperHandler.postDelayed({
            val enableVideoCompress = FaceVerify.getFaceVerifyView().enableVideoCompress()
            val enableVideoCut = FaceVerify.getFaceVerifyView().enableVideoCut()
            recordFuture = singlePool.submit(Callable {
                val tmpFilePath = tmpFile?.takeIf { it.exists() }?.takeIf {
                    it.isFile && it.length() > 0
                }?.absolutePath ?: return@Callable null

                LogCat.d("compressAsync  :  ${Date().time}")
                compressSync(tmpFilePath, enableVideoCompress, enableVideoCut)
            })
        }, 500)
    }

    /**
     * Stops recording as well, then after 1000 ms queues a waiter on the same single-thread pool,
     * so any compression queued before it finishes first. If autoStopRecord never ran,
     * recordFuture is null and the listener gets savedFailure.
     */
    fun getRecordFile(listener: OnSavedListener) {
        cancelRecord()
        mainLooperHandler.postDelayed({
            singlePool.submit(Runnable {
                // 等待压缩任务完成
                val (savedPath, timeSpeed) = measureTimedValue {
                    recordFuture?.get()
                }
                LogCat.d("recordFuture?.get(), timeSpeed=$timeSpeed, savedPath=$savedPath")
                // Clearing it means a second call without a new recording reports failure.
                recordFuture = null
                ThreadUtils.runOnUiThread {
                    if (savedPath == null) {
                        listener.savedFailure(Utils.getApp().getString(R.string.facewill_record_failed))
                    } else {
                        listener.savedSuccess(savedPath)
                    }
                }
            })
        }, 1000)
    }

    /**
     * Returns the path that survives: the source when both options are off or FFmpeg fails,
     * otherwise the new cp_*.mp4.
     */
    @Suppress("SameParameterValue")
    private fun compressSync(
        filepath: String, compressEnable: Boolean, cutEnable: Boolean
    ): String {
        if (!compressEnable && !cutEnable) {
            return filepath
        }
        val dest = File(getScreenRecorderDir(), "cp_${System.currentTimeMillis()}.mp4")
        val destFilepath = dest.absolutePath

        // Millisecond timestamps become whole seconds. For example, start 10,000, TTS 12,500 and
        // end 20,700 give ttsTime 2 and recordTime 10, so the cut keeps the first 10 s and drops
        // the 0.7 s remainder. If the TTS time was never stamped, ttsTime is negative and the
        // re-encode branch runs, even with compression off.
        val ttsTime = (ttsPlayingTime - recordingStartTime) / 1000
        val recordTime = (recordEndingTime - recordingStartTime) / 1000

        val commands =
            if (cutEnable && ttsTime > 0 && recordTime > 0) {
                // 从开头截取到录音结束
                arrayOf(
                    "ffmpeg", "-i", filepath, "-ss", "0", "-t", recordTime.toString(), destFilepath
                )
            } else {
                // 低清晰度
                arrayOf(
                    "ffmpeg",
                    "-i",
                    filepath,
                    "-vsync",
                    "2",
                    "-c:v",
                    "libx264",
                    "-crf",
                    "28",
                    "-c:a",
                    "aac",
                    destFilepath
                )
            }

        LogCat.d("开始压缩视频,commands=${commands.joinToString(" ")}")
        // 耗时操作
        val ret: Int
        val measureTime = measureTimedValue {
            // Any throwable is mapped to -1, so the failure branch below cleans up.
            ret = try {
                RxFFmpegInvoke.getInstance().runCommand(commands, null)
            } catch (e: Throwable) {
                LogCat.e(e)
                -1
            }
        }
        LogCat.d("measureTimedValue = $measureTime")
        // Success requires a zero return and a non-empty output. Then the source is deleted; on
        // failure the partial output is deleted instead, so one file remains either way.
        return if (ret == 0 && dest.exists() && dest.length() > 0L) {
            FileRemover.delete(filepath)
            destFilepath
        } else {
            FileRemover.delete(destFilepath)
            filepath
        }
    }

    /**
     * Epoch milliseconds, 0 until set: the start by initRecorder, the other two by
     * CustomVerifyLogger.
     */
    private var recordingStartTime = 0L
    private var ttsPlayingTime = 0L
    private var recordEndingTime = 0L

    /**
     * The setter order follows MediaRecorder's state machine: sources, then output format, then
     * encoders and output file, then size, bit rate and frame rate, all before prepare().
     */
    private fun initRecorder(): Boolean {
        LogCat.d("initRecorder")


        val mediaRecorderLocal =
            File.createTempFile("fw_", ".mp4", getScreenRecorderDir()).also {
                tmpFile = it
            }
                .let {
                    MediaRecorder().also { mediaRecorder = it }
                        .apply {
                            if (recordAudio) {
                                setAudioSource(MediaRecorder.AudioSource.MIC)
                            }
                            setVideoSource(MediaRecorder.VideoSource.SURFACE)
                            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                            if (recordAudio) {
                                setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                            }
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                // The File overload of setOutputFile exists only from API 26, so
                                // older versions get the path string.
                                setOutputFile(it.absolutePath)
                            } else {
                                setOutputFile(it)
                            }
                        }
                }

        mediaRecorderLocal.setVideoSize(videoWidth, videoHeight)
        mediaRecorderLocal.setVideoEncodingBitRate(VIDEO_BIT_RATE)
        mediaRecorderLocal.setVideoFrameRate(VIDEO_FRAME_RATE)
        // The recorder's surface is valid only after prepare(), so the virtual display is created
        // afterwards. Any exception returns false and leaves recordingStartTime unchanged.
        val success = try {
            mediaRecorderLocal.prepare()
            // 创建显示器
            virtualDisplay = mediaProjection?.createVirtualDisplay(
                "MainScreen",
                videoWidth,
                videoHeight,
                densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                // 将 MediaRecorder 的 surface 指定为它的显示平面
                mediaRecorderLocal.surface,
                null,
                null
            )
            LogCat.d("initRecorder 成功")
            recordingStartTime = System.currentTimeMillis()
            true
        } catch (e: Exception) {
            LogCat.e(e)
            false
        }
        return success
    }

    /**
     * Releases and nulls each resource so that repeated calls do nothing. The projection is
     * stopped here, not in stop().
     */
    fun clearAll() {
        mediaRecorder?.release()
        mediaRecorder = null
        virtualDisplay?.release()
        virtualDisplay = null
        mediaProjection?.stop()
        mediaProjection = null
    }

    // "/storage/emulated/"+{0}+/Android/data/包名/files
    private fun getScreenRecorderDir(): File {
        // App-specific external storage, under media/ScreenRecorder, created if it is missing.
        val dir = File(Utils.getApp().getExternalFilesDir("media"), "ScreenRecorder")
        FileUtils.createOrExistsDir(dir)
        return dir
    }

    private fun setupTtsPlayingTime() {
        ttsPlayingTime = System.currentTimeMillis()
    }

    private fun setupRecordingEnd() {
        recordEndingTime = System.currentTimeMillis()
    }

    /**
     * Forwards every level to the wrapped logger and watches only debug lines. Its constructor
     * replaces the analytics service inside the KycWaSDK singleton.
     */
    class CustomVerifyLogger @Throws(IllegalAccessException::class) constructor(
        private val instance: ScreenRecordHelper, private val logger: WLogger.LogInterface?
    ) : WLogger.LogInterface {
        init {
            // 使用反射,将腾讯提供的数据统计服务用自定义数据统计服务代替
            KycWaSDK::class.java.run {
                // Takes the first declared field whose type is exactly WBSimpleAnalyticsService;
                // if there is none, nothing is replaced.
                declaredFields.firstOrNull { it.type == WBSimpleAnalyticsService::class.java }
                    ?.apply {
                        isAccessible = true
                    }
            }?.run {
                val kycInstance = KycWaSDK.getInstance()
                // A replacement bound to another helper is swapped, so analytics events go to the
                // helper created most recently.
                if (get(kycInstance).let { it !is MyWBSimpleAnalyticsService || it.instance !== instance }) {
                    set(kycInstance, MyWBSimpleAnalyticsService(instance))
                }
            }
        }

        override fun v(tag: String?, msg: String?) {
            logger?.v(tag, msg)
        }

        // 根据人脸SDK的日志记录tts播放时间和录音结束时间
        override fun d(tag: String?, msg: String?) {
            logger?.d(tag, msg)
            // FaceDetect lines are still forwarded, just not echoed to LogCat.
            if (tag != "FaceDetect") {
                LogCat.d("tag=$tag,msg=$msg")
            }
            if (tag === "WbAudioPlayer" && msg === "init audioInfoPlayer") {
                LogCat.w("初始化音频播放器，播放tts")
                LogCat.d("setupTtsPlayingTime,logger")
                // Supplies ttsPlayingTime, which compressSync needs before it will cut.
                instance.setupTtsPlayingTime()
            }
            if (tag === "WbAudioPlayer" && msg === "audioInfoPlayer play end!") {
                LogCat.w("此时tts声音播放结束")
            }
            if (tag === "WillVideoEncoder" && msg === "Audio push last buffer") {
                LogCat.w("录音结束")
                LogCat.d("setupRecordingEnd,logger")
                // The end time must be stamped before autoStopRecord, because the compression task
                // later reads recordEndingTime to set the cut length.
                instance.setupRecordingEnd()
                instance.autoStopRecord()
            }
        }

        override fun w(tag: String?, msg: String?) {
            logger?.w(tag, msg)
        }

        override fun i(tag: String?, msg: String?) {
            logger?.i(tag, msg)
        }

        override fun e(tag: String?, msg: String?) {
            logger?.e(tag, msg)
        }
    }
}
