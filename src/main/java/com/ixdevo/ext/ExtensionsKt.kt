/*
 * Helpers for inflating a layout with a ViewGroup as its parent, and for sending to a channel
 * without suspending.
 */
package com.ixdevo.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import kotlinx.coroutines.channels.SendChannel

fun ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layout, this, attachToRoot)
}

/**
 * Any exception thrown by trySend is turned into false, the same result as a failed send.
 */
fun <E> SendChannel<E>.tryOffer(element: E): Boolean {
    return try {
        this.trySend(element).isSuccess
    } catch (e: Throwable) {
        false
    }
}
