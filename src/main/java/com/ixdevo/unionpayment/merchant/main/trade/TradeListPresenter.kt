/*
 * Subscribes to ShopListModel.loadShopWithPermi and passes each list delivered to onShowList on to
 * the attached view's onInitTitle.
 */
package com.ixdevo.unionpayment.merchant.main.trade

import com.ixdevo.unionpayment.merchant.func.ShopListModel
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean

class TradeListPresenter : TradeListContract.Presenter() {

    override fun initTitleByStoreName() {
        ShopListModel.loadShopWithPermi().subscribe(object :
            ShopListModel.StoreApiObserver(mView, true) {
            public override fun onShowList(list: List<ShopDataBean>) {
                // The view may detach before the request completes, so mView is checked again when
                // the result arrives.
                if (mView != null) {
                    mView!!.onInitTitle(list)
                }
            }
        })
    }
}
