/*
 * Registers the e-invoice feature in Koin: one lazily built API service singleton and seven
 * ViewModels created by constructor reference. viewModelOf resolves each ViewModel's constructor
 * parameters from the Koin graph, so any EInvoiceService parameter receives the same shared
 * instance.
 */
package com.ixdevo.unionpayment.merchant.einvoice.di

import com.ixdevo.base.http.createApiService
import com.ixdevo.base.http.interceptor.CommonParamInterceptorV1
import com.ixdevo.unionpayment.merchant.einvoice.service.EInvoiceService
import com.ixdevo.unionpayment.merchant.einvoice.service.ReLoginEInvoiceInterceptor
import com.ixdevo.unionpayment.merchant.einvoice.view.EInvoiceDetailViewModel
import com.ixdevo.unionpayment.merchant.einvoice.view.EInvoiceListViewModel
import com.ixdevo.unionpayment.merchant.einvoice.view.EInvoiceLoginViewModel
import com.ixdevo.unionpayment.merchant.einvoice.view.EInvoiceMainViewModel
import com.ixdevo.unionpayment.merchant.einvoice.view.EInvoiceScanCodeViewModel
import com.ixdevo.unionpayment.merchant.einvoice.view.EInvoiceTakeViewModel
import com.ixdevo.unionpayment.merchant.einvoice.view.EInvoiceTicketViewModel
import com.ixdevo.unionpayment.merchant.service.Config
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Nothing here is resolvable until this module is loaded into Koin.
 */
val eInvoiceModule = module {


    // e-invoices; the qualifier built here is not applied to the definition
    single<EInvoiceService> {
        // Because the expression's value is discarded, consumers resolve the service by type
        // alone.
        named("EInvoiceService")
        // A Koin single runs this lambda only on first resolution, so both interceptor instances
        // are created once and shared by every caller of the service.
        createApiService(
            EInvoiceService::class.java,
            Config.URL_SASS_BASE,
            60L,
            CommonParamInterceptorV1(),
            ReLoginEInvoiceInterceptor()
        )
    }

    /**
     * 电子发票主页
     */
    viewModelOf(::EInvoiceMainViewModel)

    /**
     * 电子发票登录
     */
    viewModelOf(::EInvoiceLoginViewModel)

    /**
     * 发票领取页列表主页
     */
    viewModelOf(::EInvoiceListViewModel)

    /**
     * 发票领取页
     */
    viewModelOf(::EInvoiceTakeViewModel)

    /**
     * 发票详情页开/推送
     */
    viewModelOf(::EInvoiceTicketViewModel)

    /**
     * 发票详情页
     */
    viewModelOf(::EInvoiceDetailViewModel)

    /**
     * 扫码结果页
     */
    viewModelOf(::EInvoiceScanCodeViewModel)

}
