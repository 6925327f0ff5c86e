/*
 * Writes a Bitmap as a JPEG at quality 90 into a temp folder under the app's internal files
 * directory. The work runs on a DefaultPoolExecutor thread, and the resulting path is handed back
 * through invokeMainThread, so the callback runs off the worker thread.
 */
package com.ixdevo.android.scan_camera.utils

import android.content.Context
import android.graphics.Bitmap

import com.ixdevo.android.scan_camera.thread.DefaultPoolExecutor

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

class ImageSaveUtil(context: Context) {

    /**
     * The folder is resolved and created once, when the instance is built, so each save can write
     * straight into it.
     */
    private val storageDir =
        File(context.filesDir, "temp").also { if (!it.exists()) it.mkdirs() }

    /**
     * 保存 Bitmap 到本地
     * @param block 保存完成回调
     */
    fun saveBitmap(bitmap: Bitmap, block: (path: String?) -> Unit) {
        DefaultPoolExecutor.get().execute {
            var resultPath: String? = null
            // Joining the current milliseconds with a random UUID keeps names distinct even when
            // several saves start in the same millisecond.
            val imageFile =
                File(
                    storageDir, "${System.currentTimeMillis()}_${UUID.randomUUID()}.jpg"
                )

            try {
                // resultPath is set only after compress succeeds and both streams close without an IOException.
                var compressed = false
                FileOutputStream(imageFile).use { fileStream ->
                    BufferedOutputStream(fileStream).use { bufferedStream ->
                        compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bufferedStream)
                        bufferedStream.flush()
                    }
                }
                if (compressed) resultPath = imageFile.absolutePath
            } catch (e: IOException) {
                // Only an IOException is caught here. resultPath stays null, and the callback
                // below still runs and receives null.
                e.printStackTrace()
            }

            // 回到主线程回调结果，失败时为 null
            DefaultPoolExecutor.invokeMainThread {
                block(resultPath)
            }
        }
    }
}
