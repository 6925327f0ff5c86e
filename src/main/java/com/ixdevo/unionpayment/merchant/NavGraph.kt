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
    /**
     * JvmStatic lets Java callers call register on the class without going through INSTANCE.
     */
    @JvmStatic
    override fun register(manager: NavGraphManager) {
        manager.addModules(composeModules {
            packageName = "com.ixdevo.unionpayment.merchant"
            // Routes ending in {args} pass arguments so that segment is read as a parameter.
            // Callers must supply it, and the path must match exactly, including case, as in
            // compose/Merchant.
            composable("compose/device/ChangeQrCodeReport/{args}", arguments) { ChangeQrCodeReport(it) }
            composable("compose/trade/CashierReport/{args}", arguments) { CashierReport(it) }
            composable("compose/trade/SettleCenterFilter/{args}", arguments) { SettleCenterFilter(it) }
            composable("compose/trade/SettleUseRecord/{args}", arguments) { SettleUseRecord(it) }
            // This route and TransRecordFilter have no {args} segment, so they are opened with the
            // bare path and no parameters.
            composable("compose/trade/transRecord") { TransRecord(it) }
            composable("compose/trade/UseTradeList/{args}", arguments) { UseTradeList(it) }
            composable("compose/device/QrCodeBindAmount/{args}", arguments) { QrCodeBindAmount(it) }
            composable("compose/trade/TransRecordFilter") { TransRecordFilter(it) }
            composable("compose/trade/SettleCenter/{args}", arguments) { SettleCenter(it) }
            composable("compose/Merchant/SignResult/{args}", arguments) { SignResult(it) }
            composable("compose/device/ChoiceMerchant/{args}", arguments) { ChoiceMerchant(it) }
            composable("compose/device/AddRemarkInQrCode/{args}", arguments) { AddRemarkInQrCode(it) }
            composable("compose/trade/bindZFBSetting/{args}", arguments) { BindZFBSetting(it) }
            composable("compose/trade/TransFilterResult/{args}", arguments) { TransFilterResult(it) }
        })
    }
}
