/*
 * Saves an image to the device album after requesting permission for the given scene. The Context
 * extension chooses a source from the url string: a data URI, or a string longer than 100
 * characters that does not start with "http", is Base64-decoded in place, and anything else is
 * loaded through Coil. Each route ends in the private save2Album, which writes a PNG, shows a
 * toast and returns whether it saved. The onStart, onError and onSuccess callbacks run only inside
 * the lambda passed to PermissionTool.requestPermissions. The View and Bitmap extensions reuse the
 * same request-then-save path without callbacks.
 */
package com.ixdevo.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.View
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.permission.PermissionScene
import com.ixdevo.permission.PermissionTool

/**
 * 保存图片
 *
 * @param url 图片链接，可选base64编码
 */
fun Context.saveImage(
    permissionScene: PermissionScene,
    url: String,
    onStart: () -> Unit = {},
    onError: () -> Unit = {
        ToastUtils.showShort("保存失败")
    },
    onSuccess: () -> Unit = {}
) {

    PermissionTool.requestPermissions(
        this,
        permissionScene
    ) {

        // onStart runs before any decoding, so it fires even when the save later fails.
        onStart()

        // A data URI is decoded from the payload after ";base64,", and
        // malformed Base64 throws and lands in the catch.
        if (url.startsWith("data:image/") && url.contains(";base64,")) {
            // 首先检查格式正确性
            try {
                val bytearray: ByteArray = Base64.decode(url.substringAfter(";base64,"), Base64.DEFAULT)
                val bitmap: Bitmap?
                bitmap = BitmapFactory.decodeByteArray(bytearray, 0, bytearray.size)
                // decodeByteArray returns null when the bytes are not a supported image, so
                // onError runs without any save attempt.
                if (bitmap == null) {
                    onError()
                } else if (save2Album(bitmap)) {
                    onSuccess()
                } else {
                    onError()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError()
            }

        } else if (url.length > 100 && !url.startsWith("http")) {

            try {
                val bytearray: ByteArray = Base64.decode(url, Base64.DEFAULT)
                val bitmap: Bitmap?
                bitmap = BitmapFactory.decodeByteArray(bytearray, 0, bytearray.size)
                if (bitmap == null) {
                    onError()
                } else if (save2Album(bitmap)) {
                    onSuccess()
                } else {
                    onError()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError()
            }

        } else {

            // Coil loads the image asynchronously, so the Target callbacks fire after this lambda
            // has returned.
            val loader = Coil.imageLoader(this)
            val request = ImageRequest.Builder(this)
                .data(url)
                .target(object : Target {
                    override fun onStart(placeholder: Drawable?) {
                    }

                    override fun onSuccess(result: Drawable) {
                        // Only a BitmapDrawable yields a bitmap; any other drawable type leads to
                        // onError.
                        val bitmap = (result as? BitmapDrawable)?.bitmap
                        if (bitmap!=null && save2Album(bitmap)) {
                            onSuccess()
                        } else {
                            onError()
                        }
                    }

                    override fun onError(error: Drawable?) {
                        onError()
                    }
                })
                .build()
            loader.enqueue(request)
        }
    }
}

/**
 * runCatching turns any exception from ImageUtils.save2Album into a null file, which counts as a
 * failure. The success or failure toast is shown here on every call.
 */
private fun save2Album(bitmap: Bitmap): Boolean {
    val file = runCatching {
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG, true)
    }.getOrNull()
    // Only a non-null, non-empty saved file counts as saved.
    val saved = file != null && file.length() > 0
    ToastUtils.showShort(if (saved) "保存成功" else "保存失败")
    return saved
}

fun View.saveImage(permissionScene: PermissionScene) {
    // view2Bitmap renders the view's current content into a bitmap before the permission request
    // starts.
    val bitmap = ImageUtils.view2Bitmap(this)
    bitmap.saveImage(context, permissionScene)
}

fun Bitmap.saveImage(context: Context, permissionScene: PermissionScene) {
    PermissionTool.requestPermissions(
        context, permissionScene
    ) {
        // The Boolean result is not used, so the toast inside save2Album is the only feedback.
        save2Album(this)
    }
}
