/*
 * Queues the runnable on the shared main-looper Handler; it never runs inline.
 */
@file:JvmName("HandlerUtilsKt")

package com.ixdevo.module.leloan.v3

fun runOnUiThread(runnable: Runnable) {
    HandlerUtils.sMainExecutor.post(runnable)
}
