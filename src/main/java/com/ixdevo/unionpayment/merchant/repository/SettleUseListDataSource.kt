/*
 * Loads settlement-use records page by page for Paging 3, using the page number as the key. Each
 * load copies the request with the page number and calls the trade service. A non-zero code, an
 * empty list or a thrown exception becomes an error result. The next key comes from the total
 * count and the page size.
 */
package com.ixdevo.unionpayment.merchant.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ixdevo.base_compase.common.NoMoreDataException
import com.ixdevo.unionpayment.merchant.model.trade.SettleUseItemResp
import com.ixdevo.unionpayment.merchant.model.trade.SettleUseReq
import com.ixdevo.unionpayment.merchant.model.trade.SettleUseResp
import com.ixdevo.unionpayment.merchant.service.api.TradeService

class SettleUseListDataSource(
    private val req: SettleUseReq,
    val service: TradeService
) : PagingSource<Int, SettleUseItemResp>() {

    override fun getRefreshKey(state: PagingState<Int, SettleUseItemResp>): Int? {
        return state.anchorPosition?.let { position ->
            val anchorPage = state.closestPageToPosition(position)
            when {
                // Pages after the first carry prevKey = key - 1. So an anchor page with prevKey 2 refreshes at key
                // 3, and one with only nextKey 4 also refreshes at key 3.
                anchorPage?.prevKey != null ->  anchorPage?.prevKey?.plus(1) // 上页+1
                anchorPage != null -> anchorPage.nextKey?.minus(1) // 本页-1
                else -> null // 没有数据
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SettleUseItemResp> = try {
        // On the first load the key is null, so loading starts at page 1.
        val key = params.key ?: 1
        // Page 1 gets no prevKey, so a key below 1 is not expected here.
        if (key < 1) {
            LoadResult.Error(NullPointerException("key < 1"))
        } else {
            // Only pageNum changes, and the other request fields, including pageSize, stay the
            // same for every page.
            val resp = service.getSimUseList(req.copy(pageNum = key))
            if (resp.code != 0) {
                LoadResult.Error(NullPointerException("resp is null"))
            } else {
                val data: SettleUseResp? = resp.data
                val list = data?.list
                // An empty or missing list ends paging with NoMoreDataException rather than an
                // empty page.
                if (list.isNullOrEmpty()) {
                    LoadResult.Error(NoMoreDataException())
                } else {
                    val totalCount = data?.totalCount
                    // With pageSize 20 and totalCount 45, key 2 gives nextKey 3, because 45 > 40
                    // and the list holds 20 items. Key 3 gives null, because 45 is not above 60.
                    // If totalCount is null, only a full page leads to a next key.
                    LoadResult.Page(
                        list,
                        if (key > 1) key - 1 else null,
                        if ((totalCount == null || totalCount > key * req.pageSize) && list.size >= req.pageSize) key+1 else null
                    )
                }
            }
        }
    } catch (e: Exception) {
        // Any exception from the network call is returned as an error result instead of being
        // thrown to Paging.
        e.printStackTrace()
        LoadResult.Error(e)
    }

}
