/*
 * Loads remote images through Coil's shared ImageLoader, either straight into an ImageView with
 * optional rounded corners or as a Bitmap passed to callbacks. Both functions enqueue the request
 * and return at once, so results arrive later through the listener or the target.
 */
package com.ixdevo.unionpayment.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.Coil
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.target.Target
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.SizeUtils

@JvmOverloads
inline fun ImageView.loadImage(url: String?, radius: Float = 0f, crossinline onErrorCallback: () -> Unit = {}) {
    // A null or empty url skips the load and does not call onErrorCallback. Inside apply, this is
    // the Boolean true, so the view must be named as this@loadImage.
    url?.isNotEmpty()?.takeIf { it }?.apply {
        val imageLoader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(this@loadImage)
            .apply {
                if (radius > 0) {
                    // radius is in dp and is converted to pixels, so 8f at a density of 2.0
                    // becomes 16 px; a zero or negative radius keeps square corners.
                    transformations(RoundedCornersTransformation(radius = SizeUtils.dp2px(radius).toFloat()))
                }
                diskCachePolicy(CachePolicy.ENABLED)
                networkCachePolicy(CachePolicy.ENABLED)
                // Only onError acts here. onErrorCallback is crossinline because it is called from
                // this object rather than from the inline body.
                listener(object : ImageRequest.Listener {
                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        onErrorCallback()
                    }

                    override fun onStart(request: ImageRequest) {
                    }

                    override fun onCancel(request: ImageRequest) {
                    }
                })
            }
            .build()
        imageLoader.enqueue(request)
    }
}

fun fetchBitmapByUrl(context: Context, url: String, onFailure: () -> Unit, onNext: (Bitmap) -> Unit) {
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(object : Target {
            override fun onStart(placeholder: Drawable?) {}

            override fun onError(error: Drawable?) {
                onFailure()
            }

            override fun onSuccess(result: Drawable) {
                // A Drawable that is not a BitmapDrawable, or that has no bitmap, is reported
                // through onFailure instead of onNext.
                val bitmapDrawable = result as? BitmapDrawable
                val bitmap = bitmapDrawable?.bitmap
                if (bitmap != null) {
                    onNext(bitmap)
                } else {
                    onFailure()
                }
            }
        })
        .build()
    imageLoader.enqueue(request)
}
