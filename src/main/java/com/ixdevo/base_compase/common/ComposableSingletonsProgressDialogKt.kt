/*
 * Keeps two reusable composable lambdas built with composableLambdaInstance. The first hands a
 * MutableStateFlow<Boolean> straight to ProgressDialog. The second draws a circular spinner tinted
 * with the theme's primary color. As elsewhere, each body sits between AppMethodBeat.i and
 * AppMethodBeat.o calls that share one id, so the tracer can pair entry and exit.
 */
package com.ixdevo.base_compase.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.flow.MutableStateFlow

internal object ComposableSingletonsProgressDialogKt {
    @JvmField
    var progressDialog: @Composable() ((MutableStateFlow<Boolean>) -> Unit) = androidx.compose.runtime.internal.composableLambdaInstance(
        1364799763,
        false,
        @Composable fun(it: MutableStateFlow<Boolean>) {
            AppMethodBeat.i(49304)

            ProgressDialog(it)

            AppMethodBeat.o(49304)

        }
    ) as @Composable() ((MutableStateFlow<Boolean>) -> Unit)
    @JvmField
    var spinner: @Composable() (() -> Unit) = androidx.compose.runtime.internal.composableLambdaInstance(
        514176893,
        false,
        @Composable fun() {
            AppMethodBeat.i(49702)

            // The fixed 60dp Box with Alignment.Center gives the spinner a constant square
            // footprint and keeps the indicator centered in it wherever the lambda is placed.
            Box(
                Modifier
                    .size(60.dp), Alignment.Center,
                content = {

                    CircularProgressIndicator(color = MaterialTheme.colors.primary)

                }
            )

            AppMethodBeat.o(49702)

        }
    ) as @Composable() (() -> Unit)

    init {
        AppMethodBeat.i(49707)

        AppMethodBeat.o(49707)
    }
}
