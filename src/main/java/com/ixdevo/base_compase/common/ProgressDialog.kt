/*
 * Shows a modal dialog while a Boolean state flow is true. Pressing back writes false into that
 * same flow, which hides it.
 */
package com.ixdevo.base_compase.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun progressDialog(): IYkDialogAction {
    return showDialog { ProgressDialog(it) }
}

@Composable
fun ProgressDialog(show: MutableStateFlow<Boolean>) {
    // Recomposes on every change to the flow, so code elsewhere can show or hide the dialog by
    // setting its value.
    val showDialog = show.collectAsState().value
    if (showDialog) {
        ProgressDialog1 { show.value = false }
    }
}

@Composable
fun ProgressDialog1(
    onDismissRequest: () -> Unit = {}
) {
    // Back press dismisses the dialog, but taps outside it do not.
    Dialog(onDismissRequest, DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = false,
        securePolicy = SecureFlagPolicy.Inherit,
        usePlatformDefaultWidth = true
    )
    ) {
    }
}
