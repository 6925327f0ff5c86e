package com.ixdevo.compose.ykrouter.core

import android.net.Uri
import androidx.navigation.NamedNavArgument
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
    val constructor = navArgument(argName) {
        this.type = NavType.StringType
        this.nullable = true
    }
    val ret = arrayListOf(
        constructor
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
        var obj = runCatching {
            S_GSON.fromJson(it, T::class.java)
        }.getOrNull()
        // Retry with the URI-encoded argument when direct parsing yields nothing
        if (obj == null) {
            runCatching { S_GSON.fromJson(Uri.encode(it, "utf-8"), T::class.java) }.getOrNull()
                .also { obj = it }
        }
        obj
    }
    AppMethodBeat.o(119105)
    return ret
}
