/*
 * Wraps Compose content with one remembered NavHostController and a MainActions object built on
 * it. Both are provided to descendants through composition locals, so pages can navigate without
 * having them passed down.
 */
package com.ixdevo.base_compase

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

val appNavController = staticCompositionLocalOf<NavHostController> {
    error("No NavHostController: the page is not hosted by BaseMainApp")
}

@get:JvmName("getAppNavControllerLocal")
val AppNavController = appNavController

/**
 * Root of every Compose screen: one navigation controller for the activity, and the actions
 * built on it. Going up from the first page closes the activity.
 */
@Composable
fun BaseMainApp(content: @Composable () -> Unit) {
    val navController = rememberNavController()
    // Throws ClassCastException if the composition's context is not an Activity.
    val activity = LocalContext.current as Activity
    // Keyed on navController, so the actions are rebuilt only when the controller changes.
    val actions = remember(navController) {
        MainActions(
            navController = navController,
            upPress = {
                if (navController.previousBackStackEntry == null || !navController.popBackStack()) {
                    // Reached on the first page, where there is no previous entry, or when popping
                    // fails, so going up there ends the activity.
                    activity.finish()
                }
            },
            upPressWithOk = { data ->
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            },
        )
    }
    CompositionLocalProvider(
        appNavController provides navController,
        LocalMainActions provides actions,
        content = content,
    )
}
