/*
 * Drives a settlement-center screen: a paged list of settlement records for an optional time
 * range, a summary head for the whole range, and per-record detail lists split by tab type.
 * refresh, run from onMerchantSelect, resets all expansion and selection state, rebuilds the pager
 * and loads the range summary, which then opens the head list. Expanding a record may first fetch
 * that record's statistics before opening its inner list. Tab changes re-query detail lists
 * through getDetailList, which sets an icon on each row. Index fields use -1 for nothing expanded.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.ixdevo.ext.toastError
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.constant.PayType
import com.ixdevo.unionpayment.merchant.model.settle.ItemSettleRecord
import com.ixdevo.unionpayment.merchant.model.settle.SettleRecord
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean
import com.ixdevo.unionpayment.merchant.model.trade.SettleCenterReq
import com.ixdevo.unionpayment.merchant.model.trade.SettleDetailListReq
import com.ixdevo.unionpayment.merchant.model.trade.SettleDetailListResp
import com.ixdevo.unionpayment.merchant.service.ApiHelper
import com.ixdevo.unionpayment.merchant.service.SettleCenterDataSource
import com.ixdevo.unionpayment.merchant.service.api.TradeService
import com.ixdevo.unionpayment.merchant.service.api.merchantInfoService
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * timePair holds the start and end strings; both must be non-blank for the summary head and inner
 * lists to appear.
 */
class SettleCenterViewModel(
    val timePair: Pair<String?, String?>,
    private val tradeService: TradeService,
) : BaseShopViewModel() {

    companion object {
        /**
         * Each tab pairs a label with the type code sent in SettleDetailListReq and checked by
         * getTypeIcon.
         */
        private val TYPE_TRADE = "收款方式" to 4
        private val TYPE_SHOP = "门店" to 2
        private val TYPE_CASHIER = "收银点" to 3
        private val TYPE_DEVICE = "终端" to 5
    }


    /**
     * Null until the first refresh, which replaces it with a new paging flow each time.
     */
    val recordList = MutableStateFlow<Flow<PagingData<SettleRecord>>?>(null)

    /**
     * Summary for the whole range; loadWholeRecordDetail changes the held object through
     * loadSuccess or loadFailure rather than replacing it.
     */
    val filterHead = MutableStateFlow(SettleRecord())

    /**
     * True only when both ends of timePair are non-blank; it gates the summary load and the
     * opening of inner lists.
     */
    val isShowFilter = !timePair.first.isNullOrBlank() && !timePair.second.isNullOrBlank()

    var hasLoadFirst = isShowFilter

    /**
     * Index of the record whose content is expanded, or -1 for none.
     */
    val expanded2LevelIndex = mutableStateOf(-1)

    /**
     * Index of the record whose inner detail list is open, or -1 for none.
     */
    val expandedListIndex = mutableStateOf(-1)

    /**
     * Selected tab of the inner list, as an index into tabs.
     */
    val itemSelectIndex = mutableStateOf(0)

    /**
     * Selected tab of the head list, as an index into tabs.
     */
    val headSelectIndex = mutableStateOf(0)

    val tabs = mutableStateOf(listOf(TYPE_TRADE, TYPE_SHOP))

    val hasOpenHeadList = mutableStateOf(false)

    val headList = MutableStateFlow<List<SettleDetailListResp>?>(null)

    val list = MutableStateFlow<List<SettleDetailListResp>?>(null)

    val titleInfo = MutableStateFlow("此列表显示日期为交易日期，将按实际结算周期更新结算数据。")

    init {
        // Extend the hint when the billing cycle check reports flag 0
        viewModelScope.launch {
            // Any exception from the cycle check is swallowed, which leaves the default hint.
            runCatching {
                merchantInfoService.checkBillingCycle(mapOf())
            }.getOrNull()?.data?.takeIf { it.flag == 0 }?.let {
                titleInfo.value =
                    "此列表显示日期为交易日期，将按实际结算周期更新结算数据。\n" + "当前对账周期与结算周期不匹配，请配置对应周期方便对账。"
            }
        }
    }


    override fun onMerchantSelect(merchant: ShopDataBean) {
        if (merchant != ShopDataBean.ALL) {
            // A single merchant gets three tabs and all merchants get two. The refresh that
            // follows resets both tab indices to 0, so neither can point past the new list.
            tabs.value = listOf(TYPE_TRADE, TYPE_DEVICE, TYPE_CASHIER)
        } else {
            tabs.value = listOf(TYPE_TRADE, TYPE_SHOP)
        }
        refresh()

    }

    fun onItemSelectChange(settleRecord: SettleRecord?, index: Int) {
        // Tapping the selected tab again does nothing. A null record updates the index without
        // loading anything.
        if (index != itemSelectIndex.value) {
            itemSelectIndex.value = index
            settleRecord?.let { record ->
                val type = tabs.value[index].second
                getDetailList(
                    type, record.itemSettleRecord?.startTime, record.itemSettleRecord?.endTime
                ) {
                    // Drops late replies: if the user taps tab 2 and then tab 1, a slow tab-2
                    // response finds the index at 1 and is ignored. A failed load gives an empty
                    // list, not null.
                    if (itemSelectIndex.value == index) {
                        list.value = it ?: listOf()
                    }
                }
            }

        }
    }

    fun onHeadSelectChange(index: Int) {
        if (index != headSelectIndex.value) {
            headSelectIndex.value = index
            val type = tabs.value[index].second
            getDetailList(
                type, filterHead.value.itemSettleRecord?.startTime,
                filterHead.value.itemSettleRecord?.endTime
            ) {
                // Same stale-reply guard as the inner list, but here a failed load sets headList
                // to null.
                if (headSelectIndex.value == index) {
                    headList.value = it
                }
            }
        }
    }

    /**
     * Any tap closes the inner list and resets its tab. Tapping the expanded row collapses it. The
     * index is set before the async detail load finishes, and after loading, the inner list opens
     * only when the load succeeded and the filter is shown.
     */
    fun expandContent(record: SettleRecord, index: Int) {
        expandedListIndex.value = -1
        list.value = null
        itemSelectIndex.value = 0
        // expandedListIndex was just set to -1, so expandList called from here takes its loading
        // branch for any index but -1. Example: with record 3 expanded, tapping 3 gives -1 and
        // tapping 5 gives 5.
        val curExpand = if (index != expanded2LevelIndex.value) {
            if (record.needLoadDetail) {
                loadSettleRecordDetail(record) {
                    if (isShowFilter && it != null) {
                        expandList(record, index)
                    }
                }
            } else if (isShowFilter) {
                expandList(record, index)
            }
            index

        } else {
            -1
        }
        expanded2LevelIndex.value = curExpand
    }


    fun expandHeadList() {
        // The flag flips on every call, but the list reloads on both opening and closing, using
        // the selected head tab.
        hasOpenHeadList.value = !hasOpenHeadList.value
        val type = tabs.value[headSelectIndex.value].second
        getDetailList(
            type,
            filterHead.value.itemSettleRecord?.startTime, filterHead.value.itemSettleRecord?.endTime
        ) {
            headList.value = it
        }
    }

    fun expandList(settleRecord: SettleRecord, index: Int) {
        // Tapping the index of the open list closes it and resets its tab to 0. Otherwise the list
        // loads for the current tab, with no check for stale replies.
        val curIndex = if (index == expandedListIndex.value) {
            list.value = null
            itemSelectIndex.value = 0
            -1
        } else {
            val type = tabs.value[itemSelectIndex.value].second
            getDetailList(
                type,
                settleRecord.itemSettleRecord?.startTime,
                settleRecord.itemSettleRecord?.endTime
            ) {
                list.value = it ?: listOf()
            }
            index
        }
        expandedListIndex.value = curIndex
    }

    private fun refresh() {
        expanded2LevelIndex.value = -1
        expandedListIndex.value = -1
        itemSelectIndex.value = 0
        headSelectIndex.value = 0
        headList.value = null
        list.value = null
        hasOpenHeadList.value = false

        // take(10) keeps only the first ten characters of each bound and drops anything after
        // them.
        val startTime = timePair.first?.take(10)
        val endTime = timePair.second?.take(10)
        // Each refresh builds a new Pager with pages of 20. Its flow is cached in viewModelScope,
        // so collectors share loaded pages until the next refresh.
        recordList.value = Pager(PagingConfig(pageSize = 20)) {
            SettleCenterDataSource(
                SettleCenterReq(
                    1, startTime = startTime, endTime = endTime, targetMerchantIdList = getTargetMerchantId()
                )
            )
        }.flow.cachedIn(viewModelScope)
        loadWholeRecordDetail(startTime, endTime)
    }

    private fun loadSettleRecordDetail(
        settleRecord: SettleRecord, onResult: (SettleRecord?) -> Unit
    ) {
        // Passes the record's settlementTime as both start and end, so the statistics cover only
        // that record.
        ApiHelper.tradeStatistics(
            settleRecord.settlementTime.toString(),
            settleRecord.settlementTime.toString(),
            getTargetMerchantId()
        ).subscribe(object : Observer<LeposBaseRsp<ItemSettleRecord>> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onError(e: Throwable) {
                settleRecord.loadFailure()
                onResult(null)
            }

            // A response without data counts as a failure, and onResult then receives null.
            override fun onNext(t: LeposBaseRsp<ItemSettleRecord>) {
                t.data?.let {
                    settleRecord.loadSuccess(it)
                }
                if (t.data == null) {
                    settleRecord.loadFailure()
                }
                onResult(if (t.data == null) null else settleRecord)
            }

            override fun onComplete() {}

        })
    }

    private fun loadWholeRecordDetail(start: String?, end: String?) {
        // Without a full range there is no summary to load. On success this fills filterHead and
        // calls expandHeadList, which flips hasOpenHeadList from the false that refresh set to
        // true.
        if (!isShowFilter)
            return
        ApiHelper.tradeStatistics(
            start,
            end,
            getTargetMerchantId()
        ).subscribe(object : Observer<LeposBaseRsp<ItemSettleRecord?>> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onError(e: Throwable) {
                // A thrown error and a response without data both mark filterHead as failed.
                filterHead.value.loadFailure()
            }

            override fun onNext(t: LeposBaseRsp<ItemSettleRecord?>) {
                t.data?.let {
                    filterHead.value.loadSuccess(it)
                    if (isShowFilter) {
                        expandHeadList()
                    }
                }
                if (t.data == null)
                    filterHead.value.loadFailure()
            }

            override fun onComplete() {}

        })
    }

    private fun getDetailList(
        type: Int, start: String?, end: String?, action: (List<SettleDetailListResp>?) -> Unit
    ) {
        viewModelScope.launch {
            // runCatching turns any thrown exception into null. Then action receives null, as it
            // also does when the response has no data.
            val data =
                runCatching { tradeService.getSettleDetailList(SettleDetailListReq(type, getTargetShopId(), start, end)) }.getOrNull()
            data?.let { it.toastError() }
            // Each row is copied with its icon set, and the response objects themselves are left
            // unchanged.
            val list = data?.data?.map {
                val typeIcon = getTypeIcon(type, it.paytype)
                it.copy(icon = typeIcon)
            }
            action.invoke(list)
        }
    }

    // Device and cashier tabs use fixed icons; other tabs pick the icon by pay type
    private fun getTypeIcon(type: Int, payType: Int): Int {
        return when {
            type == TYPE_DEVICE.second -> R.drawable.settle_center_item_device
            type == TYPE_CASHIER.second -> R.drawable.settle_center_item_shop
            else -> {
                when (payType) {
                    // Example: on the trade tab (type 4), payType 12 gives ic_weixin_pay. On the
                    // device tab (type 5), every payType gives the device drawable. Codes not
                    // matched here fall back to PayType.of, and to 0 when that reports UN_KNOWN.
                    11 -> R.mipmap.ic_pos_pay
                    12 -> R.mipmap.ic_weixin_pay
                    13 -> R.mipmap.ic_alipay
                    15 -> R.drawable.ic_trade_mode_douyin_1
                    else -> PayType.of(payType).takeIf { it != PayType.UN_KNOWN }?.icon ?: 0
                }
            }
        }
    }
}
