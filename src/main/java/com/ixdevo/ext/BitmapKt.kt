/*
 * Recycles a nullable bitmap and swallows any exception that recycle throws.
 */
@file:JvmName("BitmapKt")

package com.ixdevo.ext

import android.graphics.Bitmap

fun Bitmap?.tryRecycle() {
    if (this != null) {
        runCatching {
            this.recycle()
        }
    }
}
