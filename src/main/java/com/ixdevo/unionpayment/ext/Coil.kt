/*
 * Builds a Coil ImageLoader for the Application with GIF, SVG and video-frame decoders, a memory
 * cache, a disk cache under filesDir and an OkHttp client from okhttp(), with logging switched by
 * debuggable().
 */
package com.ixdevo.unionpayment.ext

import android.app.Application
import android.os.Build
import android.util.Log
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.decode.VideoFrameDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.util.DebugLogger

fun Application.buildImageLoader(): ImageLoader = ImageLoader
    .Builder(this)
    .components {
        // GIFs
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above the platform ImageDecoder handles animated images, and older
            // devices fall back to GifDecoder.
            add(ImageDecoderDecoder.Factory())
        } else {
            add(GifDecoder.Factory())
        }
        // SVGs
        add(SvgDecoder.Factory())
        // Video frames
        add(VideoFrameDecoder.Factory())
    }
    .memoryCache {
        MemoryCache.Builder(this@buildImageLoader)
            // Set the max size to 20% of the app's available memory.
            .maxSizePercent(0.20)
            .build()
    }
    .diskCache {
        // The disk limit works out to 536,870,912 bytes in filesDir/image_cache.
        DiskCache.Builder()
            .directory(filesDir.resolve("image_cache"))
            // Set the max size to 512 MB.
            .maxSizeBytes(512L * 1024 * 1024)
            .build()
    }
    .okHttpClient {
        // The empty block keeps the shared okhttp() defaults unchanged.
        okhttp {

        }
    }
    .crossfade(true)
    .respectCacheHeaders(false)
    .logger(
        if (debuggable()) {
            DebugLogger(Log.VERBOSE)
        } else {
            // A null logger turns Coil logging off in non-debuggable builds.
            null
        }
    )
    .build()
