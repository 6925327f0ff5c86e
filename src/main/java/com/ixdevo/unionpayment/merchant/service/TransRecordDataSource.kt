/*
 * Supplies paged trade records to Paging 3, querying the current merchant together with its child
 * stores. When no merchant list is cached, load gets child stores through loadChildStoresThen,
 * adds the merchant's own id, and keeps the list for later pages. Each page copies the stored
 * request with the page number and that list, calls tradeService.transRecordList, and maps the
 * reply to a Page or an Error with the same key rules as TransFilterResultDataSource.
 */
package com.ixdevo.unionpayment.merchant.service

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.base_compase.common.NoMoreDataException
import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.model.trade.TransRecordItemResp
import com.ixdevo.unionpayment.merchant.model.trade.TransRecordReq
import com.ixdevo.unionpayment.merchant.service.api.TradeService

class TransRecordDataSource(
    req: TransRecordReq,
    tradeService: TradeService
) :
    PagingSource<Int, TransRecordItemResp>() {

    private val req: TransRecordReq
    private val tradeService: TradeService
    /**
     * Merchant id list shared by all loads of this source. If the child-store lookup returns null,
     * this field stays null and the next load tries the lookup again.
     */
    private var targetMerchantId: List<String>? = null
    init {
        AppMethodBeat.i(2477)
        this.req = req
        this.tradeService = tradeService
        AppMethodBeat.o(2477)
    }

    override fun getRefreshKey(state: PagingState<Int, TransRecordItemResp>): Int? {
        AppMethodBeat.i(2478)
        // Same rule as the filter source: prevKey + 1, else nextKey - 1, else null.
        val refreshKey = state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            return@let anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(
                1
            )
        }
        AppMethodBeat.o(2478)
        return refreshKey
    }


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TransRecordItemResp> {
        AppMethodBeat.i(2481)

        return try {
            // A null key is the initial load and maps to page 1.
            val page = params.key ?: 1
            // -100 is used as the key meaning there is nothing more to load
            if(page == -100){
                PagingSource.LoadResult.Error(NoMoreDataException())
            } else if (page < 1) {
                PagingSource.LoadResult.Error(NullPointerException("key < 1"))
            }else {
                // Query the child stores' merchant ids together with the current merchant's own id
                if (targetMerchantId.isNullOrEmpty()) {
                    // Example: stores with ids A, null and A, plus own id M, give [A, M];
                    // mapNotNull drops the missing id and the set drops the duplicate.
                    targetMerchantId =
                        loadChildStoresThen()?.mapNotNull { it.merchantId }?.toMutableSet()?.apply {
                            this.add(Repository.getInstance().merchantId)
                        }?.toList()
                }

                // Only pageNum and the merchant list differ from the stored request, so pageSize
                // stays as given and matches the nextKey check.
                val reqParams = req.copy(
                    pageNum = page,
                    targetMerchantIdList = targetMerchantId
                )

                val response = tradeService.transRecordList(reqParams)
                when {
                    // Any non-zero code counts as failure; only code 0 reaches the page mapping.
                    response.code != 0 -> {
                        PagingSource.LoadResult.Error(NullPointerException("resp is null"))
                    }

                    response.code == 0 -> {
                        // An empty list is an Error. Otherwise page + 1 is offered only while
                        // totalCount, if sent, exceeds pageSize times page and this page came back
                        // full.
                        if (response.data?.list.isNullOrEmpty()) {
                            PagingSource.LoadResult.Error(NoMoreDataException())
                        } else {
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
            // Exceptions from the child-store lookup or the trade call are printed and returned as
            // Error.
            e.printStackTrace()
            PagingSource.LoadResult.Error(e)
        } finally {
            AppMethodBeat.o(2481)
        }

    }
}
