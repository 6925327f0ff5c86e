/*
 * Holds one page registration: its route, its navigation arguments (empty by default) and the
 * composable that draws its back-stack entry.
 */
package com.ixdevo.compose.ykrouter.core

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry

data class NavGraphDestination(
    val route: String,
    val arguments: List<NamedNavArgument> = emptyList(),
    val content: @Composable (NavBackStackEntry) -> Unit,
) {
}
