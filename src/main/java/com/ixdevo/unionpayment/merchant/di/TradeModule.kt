/*
 * Koin module that wires the trade and settlement screens: one lazily built TradeService shared by
 * every view model below, a factory that opens a trade detail screen, and one definition per view
 * model. Several view models also need an argument such as a bean, request or Pair, resolved
 * through get, so it must be available as an injected parameter or another definition when the
 * view model is created.
 */
package com.ixdevo.unionpayment.merchant.di

import android.app.Activity
import com.blankj.utilcode.util.GsonUtils
import com.ixdevo.base.http.createApiService
import com.ixdevo.unionpayment.merchant.compose.device.AddRemarkInQrCodeViewModel
import com.ixdevo.unionpayment.merchant.compose.device.CashQrCodeBindAmountViewModel
import com.ixdevo.unionpayment.merchant.compose.device.CashierReportViewModel
import com.ixdevo.unionpayment.merchant.compose.trade.SettleCenterViewModel
import com.ixdevo.unionpayment.merchant.compose.trade.SettleRecordFilterViewModel
import com.ixdevo.unionpayment.merchant.compose.trade.SettleUseListViewModel
import com.ixdevo.unionpayment.merchant.compose.trade.TransFilterResultViewModel
import com.ixdevo.unionpayment.merchant.compose.trade.TransRecordsViewModel
import com.ixdevo.unionpayment.merchant.compose.trade.UseTradeListBean
import com.ixdevo.unionpayment.merchant.compose.trade.UseTradeListViewModel
import com.ixdevo.unionpayment.merchant.main.trade.details.TradeDetailActivity
import com.ixdevo.unionpayment.merchant.model.DeviceRemarkConfigBean
import com.ixdevo.unionpayment.merchant.model.cashier.ChangeCashierReportBean
import com.ixdevo.unionpayment.merchant.model.trade.SettleUseReq
import com.ixdevo.unionpayment.merchant.model.trade.TradeRecordRsp
import com.ixdevo.unionpayment.merchant.service.api.TradeService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.named
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * With createdAtStart false, each definition is built on first request rather than when the module
 * loads.
 */
val tradeModule: Module = module(createdAtStart = false) {

    single<TradeService> {
        // The qualifier is built but not applied to this definition.
        named("TradeService")
        createApiService(TradeService::class.java)
    }

    // Resolving this factory calls openTradeDetail with an Activity and a String? obtained through
    // get, so the navigation happens as a side effect of resolution.
    factoryOf(::openTradeDetail) { named("open_trade_detail") }

    viewModel<TransRecordsViewModel> {
        TransRecordsViewModel(
            get<TradeService>()
        )
    }

    viewModel<CashierReportViewModel> {
        CashierReportViewModel(
            get<ChangeCashierReportBean>(),
            get<TradeService>()
        )
    }

    viewModel<AddRemarkInQrCodeViewModel> {
        AddRemarkInQrCodeViewModel(get<DeviceRemarkConfigBean>())
    }

    viewModel<CashQrCodeBindAmountViewModel> {
        CashQrCodeBindAmountViewModel(get<TradeService>())
    }

    viewModel<SettleUseListViewModel> {
        SettleUseListViewModel(get<SettleUseReq>(), get<TradeService>())
    }

    viewModel<SettleRecordFilterViewModel> {
        SettleRecordFilterViewModel(get<TradeService>())
    }

    viewModel<TransFilterResultViewModel> {
        // Generic types are erased, so get<Pair<*, *>> matches any Pair; the cast to Pair<String,
        // String> is unchecked and a mismatch fails only where an element is used.
        TransFilterResultViewModel(get<Pair<*, *>>() as Pair<String, String>, get<TradeService>())
    }

    viewModel<UseTradeListViewModel> {
        UseTradeListViewModel(get<UseTradeListBean>(), get<TradeService>())
    }

    viewModel<SettleCenterViewModel> {
        // Same erased Pair lookup as above, here cast with nullable elements.
        SettleCenterViewModel(get<Pair<*, *>>() as Pair<String?, String?>, get<TradeService>())
    }
}

fun openTradeDetail(context: Activity, json: String?) {
    val item = GsonUtils.fromJson(json, TradeRecordRsp.TradeRecordItem::class.java)
    // Nothing opens when the JSON does not parse into an item.
    if (item != null) {
        TradeDetailActivity.open(context, item)
    }
}
