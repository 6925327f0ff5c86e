/*
 * Loads filtered trade records into a list view page by page, together with a summary, and loads
 * the shops used for the view's title. setParameter stores the filter values, and each later
 * loadData call sends them with the view's current page, page size and order. A first load
 * replaces the view's data and later loads extend it. A local copy of the shown items is compared
 * with the reported total to decide whether more pages can load.
 */
package com.ixdevo.unionpayment.merchant.main.trade.filter

import com.ixdevo.unionpayment.merchant.func.ShopListModel
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean
import com.ixdevo.unionpayment.merchant.model.trade.TradeRecordRsp
import com.ixdevo.unionpayment.merchant.service.ApiHelper
import com.ixdevo.unionpayment.merchant.service.observer.ApiListObserver

import java.util.ArrayList

class FilterResultPresenter : FilterResultContract.Presenter() {
    private var startTime: String? = null
    private var endTime: String? = null
    private var orderId: String? = null
    private var shopId: List<String>? = null
    private var payType: List<String>? = null
    private var tradeType: List<String>? = null
    private var cashierArea: List<String>? = null
    private var device: List<String>? = null

    private val list = mutableListOf<TradeRecordRsp.TradeRecordItem>()

    /**
     * Only stores the values and triggers no reload, so call this before the next loadData for the
     * filters to apply.
     */
    override fun setParameter(
        startTime: String?,
        endTime: String?,
        orderId: String?,
        shopId: List<String>?,
        payType: List<String>?,
        tradeType: List<String>?,
        cashierArea: List<String>?,
        device: List<String>?
    ) {
        this.startTime = startTime
        this.endTime = endTime
        this.orderId = orderId
        this.shopId = shopId
        this.payType = payType
        this.tradeType = tradeType
        this.cashierArea = cashierArea
        this.device = device
    }

    override fun initTitleByStoreName() {
        ShopListModel.loadShopWithPermi()
            .subscribe(object : ShopListModel.StoreApiObserver(mView, true) {
                override fun onShowList(list: List<ShopDataBean>) {
                    mView?.onInitTitle(list)
                }
            })
    }

    override fun loadData() {
        // With no view attached it returns without sending a request.
        val view = mView ?: return
        val page = view.currentPage
        val pageSize = view.loadSize
        // A null shop filter is sent as an empty list, while the other list filters go through as
        // given, null included.
        ApiHelper.collectionRecord(
            page,
            pageSize,
            startTime,
            endTime,
            orderId,
            shopId ?: emptyList(),
            payType,
            tradeType,
            cashierArea,
            device,
            true,
            null,
            null,
            view.getOrder()
        ).subscribe(object : ApiListObserver<TradeRecordRsp>(this) {
            override fun onSuccess(t: TradeRecordRsp?) {
                // An empty first page clears the view and passes its summary on, which hides the
                // summary rows; an empty later page ends paging and leaves the summary as it is.
                if (t?.data?.list.isNullOrEmpty()) {
                    if (view.isFirstLoad) {
                        view.setNewData(ArrayList())
                        list.clear()
                        view.showSummary(t?.data)
                    } else {
                        view.setEnableLoadMore(false)
                        view.loadMoreEnd()
                    }
                    return
                }

                // The local list mirrors what the view holds: it is reset on a first load and
                // extended on later ones.
                t?.data?.list?.let {
                    if (view.isFirstLoad) {
                        view.setNewData(it)
                        list.clear()
                    } else {
                        view.addData(it)
                    }
                    list.addAll(it)
                }

                // Paging stops once the loaded count reaches the total. With a total of 45 and 20
                // items per page, the third page brings the count to 45 and ends paging. A missing
                // total counts as 0, so any non-empty page ends paging at once.
                if (list.size >= (t?.data?.total ?: 0)) {
                    view.setEnableLoadMore(false)
                    view.loadMoreEnd()
                } else {
                    view.setEnableLoadMore(true)
                }

                view.showSummary(t?.data)
            }
        })
    }
}
