package com.ixdevo.unionpayment.merchant.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.ixdevo.base_compase.AppNavController
import com.ixdevo.base_compase.common.ComposeRouterMapper
import com.ixdevo.compose.ykrouter.core.NavGraphManager
import com.ixdevo.compose.ykrouter.core.navigateRoute

/**
 * Hosts every registered Compose route. The graph starts on an empty page that opens
 * [startDestination] once; coming back to it ends the host through [result]. An unknown route
 * shows PageNotFound. Routes posted to ComposeRouterMapper.toRoute (e.g. by an interceptor) are
 * opened as they arrive.
 */
@Composable
fun NavGraph(startDestination: StartDestinationBean, result: (Boolean) -> Unit) {
    val navController = AppNavController.current
    remember {
        com.ixdevo.unionpayment.merchant.NavGraph.register(NavGraphManager)
        com.ixdevo.unionpayment.merchant.einvoice.NavGraph.register(NavGraphManager)
    }
    NavHost(navController = navController, startDestination = ComposeRouterMapper.EmptyMain) {
        composable(ComposeRouterMapper.EmptyMain) {
            LaunchedEffect(Unit) {
                if (!startDestination.hasStart) {
                    startDestination.hasStart = true
                    navController.navigateRoute(startDestination.startDestination)
                } else {
                    result(false)
                }
            }
        }
        NavGraphManager.build(this, pageNotFound)
    }
    LaunchedEffect(navController) {
        ComposeRouterMapper.toRoute.collect { route ->
            if (route.isNotEmpty()) {
                ComposeRouterMapper.toRoute.value = ""
                navController.navigateRoute(route)
            }
        }
    }
}
