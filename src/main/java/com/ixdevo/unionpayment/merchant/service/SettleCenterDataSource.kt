/*
 * Loads settlement records page by page for the paging library. Each load copies the stored
 * request with the page number as key, fetches it through ApiHelper, and maps the response to a
 * page or an error. Keys are 1-based page numbers. An empty list ends loading with
 * NoMoreDataException, and any thrown exception is returned as an error result.
 */
package com.ixdevo.unionpayment.merchant.service

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ixdevo.base_compase.common.NoMoreDataException
import com.ixdevo.unionpayment.merchant.model.settle.SettleRecord
import com.ixdevo.unionpayment.merchant.model.settle.SettleRecordRsp
import com.ixdevo.unionpayment.merchant.model.trade.SettleCenterReq

class SettleCenterDataSource(private val req: SettleCenterReq) : PagingSource<Int, SettleRecord>() {

    override fun getRefreshKey(state: PagingState<Int, SettleRecord>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // The refresh page comes from the page nearest the anchor: its prevKey plus one, or
            // else its nextKey minus one. For example, a prevKey of 2 gives page 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SettleRecord> {
        try {
            val key = params.key ?: 1
            // -100 is the key that signals there are no more pages
            if (key == -100) {
                return LoadResult.Error(NoMoreDataException())
            }
            // Page 1 reports no prevKey, so a key below 1 is not expected here.
            if (key < 1) {
                return LoadResult.Error(NullPointerException("key < 1"))
            }

            val finalReq = req.copy(pageNum = key)
            val resp = getList(finalReq)

            if (resp?.isSucceed != true) {
                return LoadResult.Error(NullPointerException("resp is null"))
            }

            val data = resp.data
            val items = data?.list
            if (data == null || items.isNullOrEmpty()) {
                return LoadResult.Error(NoMoreDataException())
            }

            val totalCount = data.totalCount
            // A next page is offered only when the total is unknown or larger than the records
            // covered so far, and this page came back full. For example, with pageSize 20, key 2
            // and totalCount 45, 45 > 40, so 20 items give nextKey 3.
            val next = if ((totalCount == null || totalCount > req.pageSize * key) && items.size >= req.pageSize) {
                key + 1
            } else {
                null
            }
            return LoadResult.Page(
                data = items,
                prevKey = if (key > 1) key - 1 else null,
                nextKey = next
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return LoadResult.Error(e)
        }
    }

    /**
     * The page number is read from the copied request, not from the original req.
     */
    private suspend fun getList(req: SettleCenterReq): SettleRecordRsp? {
        return runSuspend {
            ApiHelper.settlementRecordsList(
                req.pageNum,
                req.pageSize,
                req.targetMerchantIdList,
                req.startTime,
                req.endTime
            )
        }
    }
}
