package com.ixdevo.compose.ykrouter.core

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/**
 * Holds the destinations of every registered module, one container per package name, so a
 * module registered twice replaces its earlier copy.
 */
object NavGraphManager {
    /** Route shown for a route no module declares. */
    const val NOT_FOUND_ROUTE = "ykrouter/notFound/{route}"

    private val modules = LinkedHashMap<String, NavGraphContainer>()

    @Synchronized
    fun addModules(vararg containers: NavGraphContainer) {
        containers.forEach { modules[it.packageName] = it }
    }

    @Synchronized
    fun destinations(): List<NavGraphDestination> = modules.values.flatMap { it.list }

    /**
     * Adds every registered destination to the graph, plus the not-found page.
     */
    fun build(builder: NavGraphBuilder, notFound: @Composable (String) -> Unit) {
        destinations().forEach { destination ->
            builder.composable(destination.route, destination.arguments) { destination.content(it) }
        }
        builder.composable(
            NOT_FOUND_ROUTE,
            listOf(navArgument("route") { type = NavType.StringType })
        ) {
            notFound(it.arguments?.getString("route").orEmpty())
        }
    }
}

/**
 * Collects one module's routes.
 */
fun composeModules(block: NavGraphContainer.() -> Unit): NavGraphContainer =
    NavGraphContainer().apply(block)

/**
 * The argument list of a route ending in {args}.
 */
val arguments: List<NamedNavArgument>
    get() = getArguments()
