/*
 * Declares a file-private log tag; Java callers see this file's class as SingleLoadManagerKt.
 */
@file:JvmName("SingleLoadManagerKt")

package com.ixdevo.manager

private const val TAG = "SingleLoadManager"
