/*
 * Wires the receipt feature into Koin. The repository and API service are single instances, the
 * banner view and device load manager are built anew on each request, and each receipt screen's
 * view model is tied to its activity's scope. Constructor arguments of the ...Of definitions are
 * resolved from this same graph.
 */
package com.ixdevo.receipt.di

import android.app.Activity
import android.view.View
import com.ixdevo.base.http.createApiService
import com.ixdevo.manager.SingleLoadManager
import com.ixdevo.receipt.ReceiptActivity
import com.ixdevo.receipt.ReceiptViewModel
import com.ixdevo.receipt.create.CreateReceiptActivity
import com.ixdevo.receipt.create.CreateReceiptViewModel
import com.ixdevo.receipt.detail.ReceiptDetailActivity
import com.ixdevo.receipt.detail.ReceiptDetailViewModel
import com.ixdevo.receipt.provider.DeviceLoadManager
import com.ixdevo.receipt.repository.IReceiptRepository
import com.ixdevo.receipt.repository.ReceiptRepositoryImp
import com.ixdevo.receipt.repository.ReceiptService
import com.ixdevo.receipt.view.ReceiptBannerView
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.named
import org.koin.core.module.dsl.singleOf
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val receiptModule = module {
    // One ReceiptRepositoryImp instance is shared, and it is also returned for IReceiptRepository
    // lookups.
    singleOf(::ReceiptRepositoryImp) { bind<IReceiptRepository>() }
    single {
        // The qualifier is only built here; the definition itself stays unqualified.
        org.koin.core.qualifier.named("ReceiptService")
        createApiService(ReceiptService::class.java)
    }
    // The Activity argument is resolved by Koin at build time. Lookups need the "receiptView"
    // qualifier, by the concrete type or as View.
    factoryOf<ReceiptBannerView, Activity>(::ReceiptBannerView) {
        named("receiptView")
        bind<View>()
    }
    // Each request gets a new manager under the "receiptDevice" qualifier, also retrievable as
    // SingleLoadManager<List<String>>.
    factoryOf(::DeviceLoadManager) {
        named("receiptDevice")
        bind<SingleLoadManager<List<String>>>()
    }
    // The view model resolves only inside a ReceiptActivity scope.
    scope<ReceiptActivity> {
        viewModelOf(::ReceiptViewModel)
    }
    scope<CreateReceiptActivity> {
        viewModelOf(::CreateReceiptViewModel)
    }
    scope<ReceiptDetailActivity> {
        viewModelOf(::ReceiptDetailViewModel)
    }
}
