/*
 * Builds one router module of eight electronic-invoice routes and hands it to the manager in a
 * single addModules call. The four routes whose path ends in {args} pass the shared arguments
 * definition, while the list, main, login and login-success routes take none and so name content
 * explicitly.
 */
package com.ixdevo.unionpayment.merchant.einvoice

import com.ixdevo.compose.ykrouter.core.INavGraphProvider
import com.ixdevo.compose.ykrouter.core.NavGraphManager
import com.ixdevo.compose.ykrouter.core.arguments
import com.ixdevo.compose.ykrouter.core.composeModules

/**
 * Registers every electronic-invoice route with the router; the page contents are in
 * NavGraphComposables.kt.
 */
object NavGraph : INavGraphProvider {

    @JvmStatic
    fun register(manager: NavGraphManager) {
        manager.addModules(composeModules {
            // The package name is set first, before any composable route is added to this builder.
            packageName = "com.ixdevo.unionpayment.merchant.einvoice"

            // 发票详情页
            composable("compose/eInvoice/detail/{args}", arguments, NavGraphComposables.detailPage)

            // 我的发票
            composable("compose/eInvoice/list", content = NavGraphComposables.listPage)

            // 立即开票
            composable("compose/eInvoice/take/{args}", arguments, NavGraphComposables.takePage)

            // 电子发票主页
            composable("compose/eInvoice/main", content = NavGraphComposables.mainPage)

            // 扫码开具电子发票
            composable("compose/eInvoice/scanCode/{args}", arguments, NavGraphComposables.scanCodePage)

            // 开票发邮箱
            composable("compose/eInvoice/ticket/{args}", arguments, NavGraphComposables.ticketPage)

            // 电子发票登录页
            composable("compose/eInvoice/login", content = NavGraphComposables.loginPage)

            // 电子发票登录成功页
            composable("compose/eInvoice/loginSuccess", content = NavGraphComposables.loginSuccessPage)

        })
    }
}
