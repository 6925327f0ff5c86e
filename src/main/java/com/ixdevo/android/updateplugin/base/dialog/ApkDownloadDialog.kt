/*
 * Downloads an APK through the system DownloadManager, shows its progress in a modal dialog and
 * opens the package installer when the download finishes. startDownload queues the request and
 * shows the dialog. It then starts a coroutine on the IO dispatcher that queries the download
 * every 800 ms and switches to the main thread to update the views, report a failure or install.
 * The job, the download id, the dialog and the receiver are shared state that installApk,
 * cancelDownload and release tear down.
 */
package com.ixdevo.android.updateplugin.base.dialog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.android.updateplugin.R

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ApkDownloadDialog(private val activity: FragmentActivity) {
    /**
     * Holds -1 until enqueue returns the id that the polling query and cancelDownload use.
     */
    private var downloadId: Long = -1
    private var downloadManager: DownloadManager =
        activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    private var receiver: BroadcastReceiver? = null
    private var job: Job? = null
    /**
     * These views are null until showDownloadDialog runs, so every access uses a safe call.
     */
    var dialog: AlertDialog? = null
    var progressBar: ProgressBar? = null
    var progressText: TextView? = null

    @SuppressLint("SetTextI18n")
    fun startDownload(url: String) {
        val fileName = FileUtils.getFileName(url)
        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = File(directory, fileName)
        // Removes any earlier copy at the same path that installApk later opens.
        if (file.exists()) {
            file.delete()
        }
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
            .setTitle("正在下载更新")
            .setDescription(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setAllowedOverRoaming(true)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        // The id must be stored before the polling job starts, because the job filters its query
        // by it.
        downloadId = downloadManager.enqueue(request)

        // 显示进度条弹窗
        showDownloadDialog()

        // 启动进度轮询
        job = CoroutineScope(Dispatchers.IO).launch {
            // Starts at -1 so the first computed value, even 0, is always pushed to the views.
            var lastProgress = -1
            // The scope is not tied to the activity, so the loop runs until it cancels itself or
            // until installApk or cancelDownload cancels the job.
            while (isActive) {
                val cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
                cursor?.use {
                    if (it.moveToFirst()) {
                        val status = it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                        if (status == DownloadManager.STATUS_FAILED) {
                            // 下载失败，关闭弹窗并提示
                            val reason = it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))
                            withContext(Dispatchers.Main) {
                                dialog?.dismiss()
                                ToastUtils.showShort("下载失败，错误码：$reason")
                            }
                            // Cancelling and returning ends polling at once, so no further query
                            // runs for the failed id.
                            cancel()
                            return@launch
                        }
                        val total = it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                        val down = it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                        // Progress is skipped while the total is not positive, such as before the
                        // size is known.
                        if (total > 0) {
                            // The Long multiplication comes before the division, so 512 of 2048
                            // bytes gives 51200 / 2048 = 25.
                            val progress = (down * 100 / total).toInt()
                            // The views are only touched when the whole percent changes, which
                            // avoids a main-thread switch on every poll.
                            if (progress != lastProgress) {
                                lastProgress = progress
                                withContext(Dispatchers.Main) {
                                    progressBar?.progress = progress
                                    progressText?.text = "$progress%"
                                }
                            }
                        }
                        // 下载成功，关闭弹窗并安装
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            withContext(Dispatchers.Main) {
                                dialog?.dismiss()
                                installApk(file)
                            }
                            // There is no return here, so the cancelled job's following delay
                            // throws and ends the loop.
                            cancel()
                        }
                    }
                }
                delay(800)
            }
        }
    }

    private fun showDownloadDialog() {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_download_progress, null, false)
        progressBar = view.findViewById(R.id.progressBar)
        progressText = view.findViewById(R.id.progressText)
        progressBar?.max = 100
        progressBar?.progress = 0
        // Because the dialog is not cancelable, back presses and outside touches leave it open,
        // and only the negative button triggers cancelDownload.
        dialog = AlertDialog.Builder(activity)
            .setTitle("正在下载更新")
            .setView(view)
            .setCancelable(false)
            .setNegativeButton("取消") { _, _ ->
                cancelDownload()
            }
            .create()
        dialog?.show()
    }

    private fun installApk(file: File) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val uri: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The authority must match a FileProvider declared for this app, or getUriForFile
                // throws and the toast is shown.
                uri = FileProvider.getUriForFile(
                    activity,
                    AppUtils.getAppPackageName() + ".fileprovider",
                    file
                )
            } else {
                uri = Uri.fromFile(file)
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort("安装失败，请手动安装")
        } finally {
            // This runs whether or not startActivity succeeds; since the call comes from the
            // polling job, it also cancels that job.
            unregisterReceiver()
            job?.cancel()
        }
    }

    /**
     * Removing the download and dismissing the dialog share one try, so a failure in remove also
     * skips the dismiss.
     */
    private fun cancelDownload() {
        try {
            downloadManager.remove(downloadId)
            dialog?.dismiss()
        } catch (e: Exception) {}
        // Cleanup runs outside the try, so the job is always cancelled.
        unregisterReceiver()
        job?.cancel()
    }

    private fun registerReceiver(onComplete: (Long) -> Unit) {
        // Guards against registering a second receiver while one is held.
        if (receiver != null) return
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent == null) return
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                    // The id is passed on unchecked, so the callback must compare it with
                    // downloadId itself.
                    val completeId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                    onComplete(completeId)
                }
            }
        }
        // Being not exported, the receiver only gets broadcasts that the system or this app may
        // send to it.
        ContextCompat.registerReceiver(
            activity,
            receiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun unregisterReceiver() {
        receiver?.let {
            try { activity.unregisterReceiver(it) } catch (e: Exception) {}
        }
        receiver = null
    }

    /**
     * Goes through the same teardown as the cancel button, including removing the queued download.
     */
    fun release() {
        cancelDownload()
    }
}
