/*
 * Forwards the current lifecycle owner's ON_START and ON_STOP events to onStart and onStop,
 * passing a navigation route. The observer is added when the effect enters composition and removed
 * when it is disposed. The effect restarts only when the lifecycle owner changes.
 */
package com.ixdevo.base_compase.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.ixdevo.base_compase.appNavController

@Composable
fun PageLifecycle(onStart: ( String) -> Unit = {}, onStop: (String) -> Unit = {}) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val navController = appNavController.current;
    DisposableEffect(lifecycleOwner) {
        // The route is read once per effect run, so callbacks get the route from registration
        // time. If there is no destination or route, it is an empty string.
        val route = navController.currentDestination?.route?:"";
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    onStart(route);
                }
                Lifecycle.Event.ON_STOP -> {
                    onStop(route);
                }
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops callbacks once the page leaves composition or the
        // owner changes.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
