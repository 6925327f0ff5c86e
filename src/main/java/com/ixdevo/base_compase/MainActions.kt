package com.ixdevo.base_compase

import android.content.Intent
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Runs [action] only if this entry's lifecycle is resumed.
 */
fun NavBackStackEntry.runIsResumed(action: () -> Unit) =
    if (lifecycleIsResumed()) action() else {}

/**
 * Navigates to [route] only if [entry]'s lifecycle is resumed.
 */
fun NavHostController.navigateIsResumed(
    entry: NavBackStackEntry,
    route: String,
) = if (entry.lifecycleIsResumed()) {
    // Calls from an entry that is no longer resumed do nothing, so the route is not pushed.
    navigate(route)
} else {
}

/**
 * Only RESUMED passes. STARTED or CREATED entries are skipped.
 */
private fun NavBackStackEntry.lifecycleIsResumed() =
    lifecycle.currentState == Lifecycle.State.RESUMED

/**
 * Navigation actions a page uses: its controller, going back one page, and closing the host
 * with a result.
 */
class MainActions(
    val navController: NavHostController,
    val upPress: () -> Unit,
    val upPressWithOk: (Intent) -> Unit,
)

val LocalMainActions = staticCompositionLocalOf<MainActions> {
    error("No MainActions: the page is not hosted by BaseMainApp")
}

@get:JvmName("getLocalMainActionsLocal")
val localMainActions = LocalMainActions
