/*
 * Pairs a paged list view of trade records with the presenter that fills it. The view supplies the
 * sort order and shows a summary and a title built from shop data. The presenter takes the filter
 * values and loads the shop list for that title.
 */
package com.ixdevo.unionpayment.merchant.main.trade.filter

import com.ixdevo.base.mvp.BaseListPresenter
import com.ixdevo.base.mvp.BaseListView
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean
import com.ixdevo.unionpayment.merchant.model.trade.TradeRecordRsp

interface FilterResultContract {
    interface View : BaseListView<Presenter, TradeRecordRsp.TradeRecordItem> {
        fun getOrder(): Int
        fun onInitTitle(list: List<ShopDataBean>)
        fun showSummary(data: TradeRecordRsp.ContentData?)
    }

    abstract class Presenter : BaseListPresenter<View>() {
        abstract fun setParameter(
            startTime: String?,
            endTime: String?,
            tradeOrder: String?,
            shopId: List<String>?,
            payType: List<String>?,
            tradeType: List<String>?,
            cashierArea: List<String>?,
            device: List<String>?
        )

        abstract fun initTitleByStoreName()
    }
}
