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
            packageName = "com.ixdevo.unionpayment.merchant.einvoice"

            // 发票详情页
            composable("compose/eInvoice/detail/{args}", arguments, `ComposableSingletons$NavGraphKt`.lambda_1)

            // 我的发票
            composable("compose/eInvoice/list", content = `ComposableSingletons$NavGraphKt`.lambda_2)

            // 立即开票
            composable("compose/eInvoice/take/{args}", arguments, `ComposableSingletons$NavGraphKt`.lambda_3)

            // 电子发票主页
            composable("compose/eInvoice/main", content = `ComposableSingletons$NavGraphKt`.lambda_4)

            // 扫码开具电子发票
            composable("compose/eInvoice/scanCode/{args}", arguments, `ComposableSingletons$NavGraphKt`.lambda_5)

            // 开票发邮箱
            composable("compose/eInvoice/ticket/{args}", arguments, `ComposableSingletons$NavGraphKt`.lambda_6)

            // 电子发票登录页
            composable("compose/eInvoice/login", content = `ComposableSingletons$NavGraphKt`.lambda_7)

            // 电子发票登录成功页
            composable("compose/eInvoice/loginSuccess", content = `ComposableSingletons$NavGraphKt`.lambda_8)

        })
    }
}
