package com.ixdevo.compose.ykrouter.core

import android.net.Uri
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.google.gson.Gson
import com.tencent.matrix.trace.core.AppMethodBeat

const val argName = "args"
val S_GSON = Gson()
/**
 * Declares a single argument under argName; it is nullable, so a route without it still matches.
 */
fun getArguments(): List<NamedNavArgument> {
    AppMethodBeat.i(119102)
    val argument = navArgument(argName) {
        this.type = NavType.StringType
        this.nullable = true
    }
    val ret = arrayListOf(
        argument
    )
    AppMethodBeat.o(119102)
    return ret
}

/**
 * reified lets T::class.java reach Gson. Returns null when the argument is missing or both parses
 * fail, since runCatching swallows Gson exceptions.
 */
inline fun <reified T> NavBackStackEntry.parseArguments(): T? {
    AppMethodBeat.i(119105)
    val ret = arguments?.getString(argName)?.let {
        var parsed = runCatching {
            S_GSON.fromJson(it, T::class.java)
        }.getOrNull()
        // Retry with the URI-decoded argument when direct parsing yields nothing
        if (parsed == null) {
            runCatching { S_GSON.fromJson(Uri.decode(it), T::class.java) }.getOrNull()
                .also { parsed = it }
        }
        parsed
    }
    AppMethodBeat.o(119105)
    return ret
}

/**
 * Builds the concrete route for a page declared as "route/{args}": the parameters travel as one
 * URI-encoded JSON string.
 */
object DestinationProvider {
    @JvmStatic
    fun getDestination(route: String, params: Map<String, Any?>): String =
        "$route/${Uri.encode(S_GSON.toJson(params))}"
}

/**
 * Opens [route]; with parameters they are appended as the route's {args}. A route no module
 * declares opens the not-found page.
 */
fun NavController.navigateRoute(route: String, params: HashMap<String, Any>.() -> Unit = {}) {
    val map = HashMap<String, Any>().apply(params)
    val destination = if (map.isEmpty()) route else DestinationProvider.getDestination(route, map)
    try {
        navigate(destination)
    } catch (e: IllegalArgumentException) {
        navigate(NavGraphManager.NOT_FOUND_ROUTE.replace("{route}", Uri.encode(route)))
    }
}

@JvmName("navigateRouteWith")
fun navigateRoute(navController: NavController, route: String, params: HashMap<String, Any>.() -> Unit = {}) =
    navController.navigateRoute(route, params)
