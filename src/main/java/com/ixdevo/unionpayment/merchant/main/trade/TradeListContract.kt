/*
 * Defines the view and presenter pair for the trade list screen. The presenter loads stores and
 * hands them to the view through onInitTitle, while the view exposes its time and shop selections
 * on request.
 */
package com.ixdevo.unionpayment.merchant.main.trade

import com.ixdevo.base.mvp.BaseListPresenter
import com.ixdevo.base.mvp.BaseListView
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean
import com.ixdevo.unionpayment.merchant.model.trade.TradeListBean

interface TradeListContract {

    interface View : BaseListView<Presenter, TradeListBean> {
        fun onInitTitle(list: List<ShopDataBean>)

        /**
         * These accessors all return nullable values, so any caller must handle null.
         */
        fun getBgnTime(): String?

        fun getEndTime(): String?

        fun getShareTime(): String?

        fun getRequestShopId(): List<String>?
    }

    abstract class Presenter : BaseListPresenter<View>() {

        //交易查询获得可用门店
        abstract fun initTitleByStoreName()

    }
}
