package com.ixdevo.unionpayment.merchant.einvoice

import androidx.compose.runtime.remember
import com.ixdevo.compose.ykrouter.core.INavGraphProvider
import com.ixdevo.compose.ykrouter.core.NavGraphManager
import com.ixdevo.compose.ykrouter.core.arguments
import com.ixdevo.compose.ykrouter.core.composeModules
import com.ixdevo.unionpayment.merchant.einvoice.model.EInvoiceScanCodeBean

/**
 * Registers every electronic-invoice route with the router, each page hosted so that going back
 * finishes the activity.
 */
object NavGraph : INavGraphProvider {

    @JvmStatic
    fun register(manager: NavGraphManager) {
        manager.addModules(composeModules {
            packageName = "com.ixdevo.unionpayment.merchant.einvoice"

            // 发票详情页
            composable(
                route = "compose/eInvoice/detail/{args}",
                arguments = arguments,
            ) {
                // Routes declaring {args} always get a bundle here; requireNotNull fails fast if
                // one is missing.
                val args = requireNotNull(it.arguments)
                // `!!` throws if the "args" entry is absent, so this page can only be opened
                // through a route that fills it.
                val eInvoiceData = EInvoiceDetailArgs.fromEncodeJson(args.getString("args")!!)
                EInvoiceDetailPage(
                    stackId = remember {
                        // remember keeps one id for this page across recompositions; without it
                        // every recomposition would generate a new id.
                        AppUtils.generateTempProcessId()
                    },
                    eInvoiceData = eInvoiceData,
                    onBack = { finishActivity() }
                )
            }

            // 我的发票
            composable(route = "compose/eInvoice/list") {
                // Turns a tapped item into detail args: a null einvocieId becomes "", and the
                // whole item travels as JSON with hasData = true.
                EInvoiceListPage(
                    onBack = { finishActivity() },
                    onItemClick = { eInvoiceData ->
                        gotoEInvoiceDetail(
                            EInvoiceDetailArgs(
                                invoiceId = eInvoiceData.einvocieId ?: "",
                                hasData = true,
                                jsonData = GsonUtil.toJson(eInvoiceData),
                            )
                        )
                    },
                    onLogin = { gotoEInvoiceLogin() },
                    onScanCode = { gotoEInvoiceScanCode(it) },
                    stackId = remember {
                        AppUtils.generateTempProcessId()
                    }
                )
            }

            // 立即开票
            composable(
                route = "compose/eInvoice/take/{args}",
                arguments = arguments,
            ) {
                // Shows the same list page with the same callbacks as compose/eInvoice/list.
                EInvoiceListPage(
                    onBack = { finishActivity() },
                    onItemClick = { eInvoiceData ->
                        gotoEInvoiceDetail(
                            EInvoiceDetailArgs(
                                invoiceId = eInvoiceData.einvocieId ?: "",
                                hasData = true,
                                jsonData = GsonUtil.toJson(eInvoiceData),
                            )
                        )
                    },
                    onLogin = { gotoEInvoiceLogin() },
                    onScanCode = { gotoEInvoiceScanCode(it) },
                    stackId = remember {
                        AppUtils.generateTempProcessId()
                    }
                )
            }

            // 电子发票主页
            composable(route = "compose/eInvoice/main") {
                // 电子发票主页
                EInvoiceMainPage(
                    stackId = remember {
                        AppUtils.generateTempProcessId()
                    },
                    onBack = { finishActivity() },
                    onLogin = { gotoEInvoiceLogin() },
                    onScanCode = { bean ->
                        gotoEInvoiceScanCode(bean)
                    }
                )
            }

            // 扫码开具电子发票
            composable(
                route = "compose/eInvoice/scanCode/{args}",
                arguments = arguments,
            ) {
                // Null when the bundle is missing, and passed to the page as is, so the page must
                // accept a null data.
                val scanCodeData = it.arguments?.getEncodeJsonParcelable<EInvoiceScanCodeBean>("args")

                EInvoiceScanCodePage(
                    stackId = remember {
                        AppUtils.generateTempProcessId()
                    },
                    onBack = { finishActivity() },
                    onGotoTicket = { url ->
                        gotoEInvoiceSendTicket(url)
                    },
                    onGotoMeilProviderList = { url ->
                        gotoMailProviderList(url)
                    },
                    data = scanCodeData,
                )
            }

            // 开票发邮箱
            composable(
                route = "compose/eInvoice/ticket/{args}",
                arguments = arguments,
            ) {
                // The raw "args" string is used as the invoice number, and may be null.
                EInvoiceSendTicketPage(
                    stackId = remember {
                        AppUtils.generateTempProcessId()
                    },
                    onBack = { finishActivity() },
                    invoiceNum = it.arguments?.getString("args")
                )
            }

            // 电子发票登录页
            composable(route = "compose/eInvoice/login") {
                EInvoiceLoginPage(
                    stackId = remember {
                        AppUtils.generateTempProcessId()
                    },
                    onBack = { finishActivity() },
                    onLoginOk = {
                        gotoEInvoiceLoginSuccess()
                    }
                )
            }

            // 电子发票登录成功页
            composable(route = "compose/eInvoice/loginSuccess") {
                // Back, continue and go home all just finish the activity.
                EInvoiceLoginSuccessPage(
                    stackId = remember {
                        AppUtils.generateTempProcessId()
                    },
                    onBack = { finishActivity() },
                    onContinueTake = {
                        finishActivity()
                    },
                    onGoHome = {
                        finishActivity()
                    }
                )
            }

        })
    }
}
