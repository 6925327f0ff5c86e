/*
 * Collects page registrations: each composable call wraps a route, its arguments and its content
 * lambda into a NavGraphDestination and appends it to the module-internal list.
 */
package com.ixdevo.compose.ykrouter.core

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import com.tencent.matrix.trace.core.AppMethodBeat

class NavGraphContainer {
    init {
        AppMethodBeat.i(119111)
    }


    /**
     * Keeps entries in call order, and a route registered twice is stored twice, because add does
     * no duplicate check.
     */
    internal val list = ArrayList<NavGraphDestination>()

    var packageName: String = ""
        set(value) {
            AppMethodBeat.i(119112)
            field = value
            AppMethodBeat.o(119112)
        }

    init {
        AppMethodBeat.o(119111)
    }


    fun composable(
        route: String,
        arguments: List<NamedNavArgument> = emptyList(),
        content: @Composable (NavBackStackEntry) -> Unit
    ) {
        AppMethodBeat.i(119114)
        list.add(NavGraphDestination(route, arguments, content))
        AppMethodBeat.o(119114)
    }
}
