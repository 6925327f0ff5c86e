/*
 * Registers the merchant module's Compose screens with the router by adding one module, scoped to
 * this package, that maps each route pattern to the composable drawing that screen. Patterns
 * ending in {args} are declared with the shared arguments definition. The two patterns without it,
 * transRecord and TransRecordFilter, declare no arguments. Callers must pass route strings that
 * match these patterns, for example through ComposeMainActivity's PARAM_ROUTE extra.
 */
package com.ixdevo.unionpayment.merchant

import com.ixdevo.compose.ykrouter.core.INavGraphProvider
import com.ixdevo.compose.ykrouter.core.NavGraphManager
import com.ixdevo.compose.ykrouter.core.arguments
import com.ixdevo.compose.ykrouter.core.composeModules

/**
 * Compose路由
 *
 */
object NavGraph: INavGraphProvider {
    @JvmStatic
    fun register(manager: NavGraphManager) {
        // Every route below goes into a single module added in one addModules call.
        manager.addModules(composeModules {
            packageName = "com.ixdevo.unionpayment.merchant"
            composable("compose/device/ChangeQrCodeReport/{args}", arguments) { ChangeQrCodeReportRoute(it) }
            composable("compose/trade/CashierReport/{args}", arguments) { CashierReportRoute(it) }
            composable("compose/trade/SettleCenterFilter/{args}", arguments) { SettleCenterFilterRoute(it) }
            composable("compose/trade/SettleUseRecord/{args}", arguments) { SettleUseListRoute(it) }
            // This route has no {args} segment and no arguments entry, so it must be navigated to
            // by its plain string.
            composable("compose/trade/transRecord") { TransRecordsRoute(it) }
            composable("compose/trade/UseTradeList/{args}", arguments) { UseTradeListRoute(it) }
            composable("compose/device/QrCodeBindAmount/{args}", arguments) { CashQrCodeBindAmountRoute(it) }
            composable("compose/trade/TransRecordFilter") { TransRecordFilterRoute(it) }
            composable("compose/trade/SettleCenter/{args}", arguments) { SettleCenterRoute(it) }
            composable("compose/Merchant/SignResult/{args}", arguments) { MerchantResultRoute(it) }
            composable("compose/device/ChoiceMerchant/{args}", arguments) { ChoiceMerchantRoute(it) }
            composable("compose/device/AddRemarkInQrCode/{args}", arguments) { AddRemarkInQrCodeRoute(it) }
            composable("compose/trade/bindZFBSetting/{args}", arguments) { BindZFBSettingRoute(it) }
            composable("compose/trade/TransFilterResult/{args}", arguments) { TransFilterResultRoute(it) }
        })
    }
}
