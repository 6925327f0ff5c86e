/*
 * A contract that takes a route, a NavController and a NavGraphBuilder; each implementation
 * decides what load does with them.
 */
package com.ixdevo.compose.ykrouter.core

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

interface IPluginLoader {
    fun load(route: String, controller: NavController, builder: NavGraphBuilder)
}
