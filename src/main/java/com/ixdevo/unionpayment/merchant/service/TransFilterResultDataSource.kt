/*
 * Feeds a Paging 3 list of settlement record items filtered by the request this source was built
 * with, one numbered page per load. load turns the key into a page number, copies the stored
 * request with that pageNum, and fetches it through getList, which picks one of two ApiHelper
 * calls by reqType. Each reply becomes a Page with neighbouring keys, or an Error when paging
 * should stop or the call fails. getRefreshKey lets a refresh resume near the current scroll
 * position.
 */
package com.ixdevo.unionpayment.merchant.service

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.base_compase.common.NoMoreDataException
import com.ixdevo.unionpayment.merchant.model.settle.SettleRecordInfoRsp
import com.ixdevo.unionpayment.merchant.model.settle.SettleRecordInfoRspV2
import com.ixdevo.unionpayment.merchant.model.trade.TransFilterResultReq

class TransFilterResultDataSource(
    req: TransFilterResultReq
) :
    PagingSource<Int, SettleRecordInfoRsp.SettleRecordItem>() {

    /**
     * Template for every page request; load never changes it and only overrides pageNum on a copy.
     */
    private val req: TransFilterResultReq

    init {
        // Each method body is bracketed by AppMethodBeat i and o calls with the same id; in load
        // the finally block makes the o call run on every return path.
        AppMethodBeat.i(2505)
        this.req = req
        AppMethodBeat.o(2505)
    }

    override fun getRefreshKey(state: PagingState<Int, SettleRecordInfoRsp.SettleRecordItem>): Int? {
        AppMethodBeat.i(2507)
        // Recovers the page number nearest the anchor as prevKey + 1, or nextKey - 1 when there is
        // no prevKey. Example: the closest page has prevKey 2, so refresh restarts at 3; page 1
        // has nextKey 2, giving 1. With no anchor the result is null, which load treats as page 1.
        val refreshKey = state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            return@let anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(
                1
            )
        }
        AppMethodBeat.o(2507)
        return refreshKey
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SettleRecordInfoRsp.SettleRecordItem> {
        AppMethodBeat.i(2515)
        return try {
            // A null key is the initial load and maps to page 1.
            val page = params.key ?: 1

            // -100 is used as the key meaning there is nothing more to load
            if(page == -100){
                PagingSource.LoadResult.Error(NoMoreDataException())
            } else if (page < 1) {
                // Zero and other negative keys are refused before any network call.
                PagingSource.LoadResult.Error(NullPointerException("key < 1"))
            } else  {
                val reqParams = req.copy(pageNum = page)

                val response = getList(reqParams)
                when {
                    // A null reply and an unsuccessful reply are both reported as Error.
                    response == null -> {
                        PagingSource.LoadResult.Error(NullPointerException("resp is null"))
                    }

                    response.isSucceed -> {
                        // A missing or empty list becomes NoMoreDataException instead of an empty
                        // Page.
                        if (response.data?.list.isNullOrEmpty()) {
                            PagingSource.LoadResult.Error(NoMoreDataException())
                        } else {
                            // A next page is offered only when the total, if sent, exceeds the
                            // rows requested so far and this page came back full. Example:
                            // pageSize 20, page 3, totalCount 70 gives 70 > 60 and 20 rows, so key
                            // 4; totalCount 60 ends paging. Page 1 gets no prevKey.
                            PagingSource.LoadResult.Page(
                                data = response.data?.list ?: emptyList(),
                                prevKey = if (page > 1) page - 1 else null,
                                nextKey = if ((response.data?.totalCount == null || response.data?.totalCount!! > req.pageSize * (page)) && response.data?.list?.size!! >= req.pageSize) {
                                    page + 1
                                } else {
                                    null
                                }
                            )
                        }
                    }

                    else -> {
                        PagingSource.LoadResult.Error(NullPointerException("resp is null"))
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while fetching or building the page is printed and returned as
            // an Error, so load does not throw an Exception.
            e.printStackTrace()
            PagingSource.LoadResult.Error(e)
        } finally {
            AppMethodBeat.o(2515)
        }
    }

    /**
     * A reqType of 1 calls subsidiesRemit with the page fields as strings. Any other value calls
     * settlementRemit with an empty string and 2 in fixed positions. The reply may be null, and
     * load handles that case.
     */
    private suspend fun getList(req: TransFilterResultReq): SettleRecordInfoRspV2? = runSuspend {
        if (req.reqType == 1) {
            ApiHelper.subsidiesRemit(
                req.targetMerchantIdList,
                req.startTime,
                req.endTime,
                req.pageNum.toString(),
                req.pageSize.toString(),
                req.sortType
            )
        } else {
            ApiHelper.settlementRemit(
                req.targetMerchantIdList,
                req.startTime,
                req.endTime,
                "",
                2,
                req.pageNum.toString(),
                req.pageSize.toString(),
                req.sortType
            )
        }

    }
}
