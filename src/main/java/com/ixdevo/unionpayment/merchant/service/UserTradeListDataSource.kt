/*
 * Pages a customer's trade records from ApiHelper.collectionRecord, using 1-based page numbers as
 * keys. load copies the request with the page number and turns failed, null or empty responses
 * into LoadResult.Error. It derives the neighbouring keys from totalCount and pageSize. getList
 * passes the data of the first non-null response to dataLoadAction and then clears that callback.
 */
package com.ixdevo.unionpayment.merchant.service

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ixdevo.base_compase.common.NoMoreDataException
import com.ixdevo.unionpayment.merchant.model.trade.TradeRecordRsp
import com.ixdevo.unionpayment.merchant.model.trade.TradeRecordRsp.ContentData
import com.ixdevo.unionpayment.merchant.model.trade.TradeRecordRsp.TradeRecordItem
import com.ixdevo.unionpayment.merchant.model.trade.UserTradeListReq

class UserTradeListDataSource(
    private val req: UserTradeListReq,
    private var dataLoadAction: ((ContentData?) -> Unit)?,
) : PagingSource<Int, TradeRecordItem>() {

    override fun getRefreshKey(state: PagingState<Int, TradeRecordItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage: PagingSource.LoadResult.Page<Int, TradeRecordItem> ->
                when {
                    // Recovers the anchor page's own number from a neighbour key; prevKey 2 gives
                    // 3 and nextKey 5 gives 4.
                    anchorPage.prevKey != null -> anchorPage.prevKey!! + 1
                    anchorPage.nextKey != null -> anchorPage.nextKey!! - 1
                    else -> null
                }
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TradeRecordItem> {
        return try {
            var pageNum = params.key ?: 1
            // A key of -100 ends loading with NoMoreDataException and makes no request.
            if (pageNum == -100) {
                return LoadResult.Error(NoMoreDataException())
            }
            // Page 1 returns no prevKey, so a key below 1 is not expected here.
            if (pageNum < 1) {
                return LoadResult.Error(NullPointerException("key < 1"))
            }
            val resp = getList(req.copy(pageNum = pageNum))
            if (resp == null || !resp.isSucceed()) {
                LoadResult.Error(NullPointerException("resp is null"))
            } else {
                val list = resp.data?.list
                if (list.isNullOrEmpty()) {
                    // An empty page shows up as an error instead of an empty Page.
                    LoadResult.Error(NoMoreDataException())
                } else {
                    val totalCount = resp.data?.totalCount?.toInt()
                    // With pageSize 20 and totalCount 65, page 3 returns 20 items and 65 > 60, so
                    // the next key is 4. Page 4 then returns only 5 items, so its next key is
                    // null.
                    val nextKey = if ((totalCount == null || totalCount > pageNum * req.pageSize) && list.size >= req.pageSize) pageNum + 1 else null
                    // Page 1 gets a null prevKey, so loading never moves below 1.
                    return LoadResult.Page(list, if (pageNum > 1) pageNum - 1 else null, nextKey)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    private suspend fun getList(req: UserTradeListReq): TradeRecordRsp? {
        val resp = runSuspend {
            ApiHelper.collectionRecord(
                req.pageNum, req.pageSize, null, null, null, emptyList(), null, null, null, null, true, null, req.customerId, 0
            )
        }
        // Only the first non-null response reaches dataLoadAction, even if it failed. Because the
        // field is nulled afterwards, later pages and retries in this source do not call it again.
        resp?.let {
            dataLoadAction?.invoke(resp.data)
            dataLoadAction = null
        }
        return resp
    }

}
