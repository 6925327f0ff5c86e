/*
 * Toasts the trimmed text and skips null, empty or whitespace-only input.
 */
package com.ixdevo.ext

import com.blankj.utilcode.util.ToastUtils

fun CharSequence?.toast() {
    this?.trim()?.takeIf {
        it.isNotEmpty()
    }?.let {
        ToastUtils.showShort(it)
    }
}
