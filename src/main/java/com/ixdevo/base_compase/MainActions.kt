package com.ixdevo.base_compase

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
