/*
 * Koin wiring: app-wide singletons for WeChat access and the repository, a view model scoped to
 * the pay QR code screen, and one combined module list.
 */
package com.ixdevo.unionpayment.merchant.di

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.ixdevo.base.data.IRepository
import com.ixdevo.receipt.di.receiptModule
import com.ixdevo.unionpayment.merchant.einvoice.di.eInvoiceModule
import com.ixdevo.unionpayment.merchant.func.RepositoryImp
import com.ixdevo.unionpayment.merchant.main.manage.dev.pay.ShowPayQrCodeActivity
import com.ixdevo.unionpayment.merchant.main.manage.dev.pay.ShowPayQrCodeViewModel
import com.ixdevo.unionpayment.merchant.utils.WXPlatformManager
import com.ixdevo.util.IWxShare
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val appModule = module {
    single<IWxShare> { WXPlatformManager }
    // Resolved once, from the same object registered as IWxShare above.
    single<IWXAPI> { WXPlatformManager.api }
    // Built through its constructor reference with arguments resolved from the graph, and
    // injectable as IRepository.
    singleOf(::RepositoryImp) { bind<IRepository>() }
}

val showPayQrCodeModule = module {
    // Resolvable only within a ShowPayQrCodeActivity scope.
    scope<ShowPayQrCodeActivity> {
        viewModelOf(::ShowPayQrCodeViewModel)
    }
}

var allModules =
    appModule + showPayQrCodeModule + receiptModule + tradeModule + merchantInfoModule + eInvoiceModule
