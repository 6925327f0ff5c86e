/*
 * View visibility helpers, plus a Flow that emits an EditText's text changes.
 */
package com.ixdevo.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.view.View

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * These vararg versions apply the same change to every view passed in.
 */
fun visible(vararg views: View) {
    views.forEach { it.visible() }
}

fun gone(vararg views: View) {
    views.forEach { it.gone() }
}

fun View.inVisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Each afterTextChanged call sends the Editable with trySend, which drops it if the buffer is
 * full. The watcher is removed once the collector cancels or the flow closes.
 */
fun EditText.textChangeFlow(): Flow<Editable?> = callbackFlow<Editable?> {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            trySend(s)
        }
    }
    addTextChangedListener(watcher)
    awaitClose {
        removeTextChangedListener(watcher)
    }
}
