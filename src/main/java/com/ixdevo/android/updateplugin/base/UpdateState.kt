/*
 * Closed set of update-check outcomes: in progress, none, forced or optional update with its
 * content, a download URL, or a failure.
 */
package com.ixdevo.android.updateplugin.base

sealed class UpdateState {
    object Checking : UpdateState()

    object NoUpdate : UpdateState()

    data class ForceUpdate(val content: String) : UpdateState()

    data class OptionalUpdate(val content: String) : UpdateState()

    data class DownloadUrl(val url: String) : UpdateState()

    data class Error(val throwable: Throwable) : UpdateState()
}
