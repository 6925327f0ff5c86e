/*
 * Pages electronic invoice records for the Paging library, using 1-based page numbers as keys and
 * one EInvoiceService request per page. Each load copies the stored request with the page number,
 * turns a nonzero response code or an empty list into an error result, and works out the
 * neighbouring keys. getRefreshKey picks the page nearest the reader's anchor when the list is
 * refreshed.
 */
package com.ixdevo.unionpayment.merchant.einvoice.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ixdevo.base_compase.common.NoMoreDataException
import com.ixdevo.unionpayment.merchant.einvoice.model.req.EInvoiceListReq
import com.ixdevo.unionpayment.merchant.einvoice.model.resp.EInvoiceDetailResp
import com.ixdevo.unionpayment.merchant.einvoice.model.resp.EInvoiceListDetailResp
import com.ixdevo.unionpayment.merchant.einvoice.service.EInvoiceService
import com.ixdevo.unionpayment.merchant.model.BaseResp

class EInvoiceListDataSource(
    val req: EInvoiceListReq,
    val service: EInvoiceService
) : PagingSource<Int, EInvoiceDetailResp>() {

    override fun getRefreshKey(state: PagingState<Int, EInvoiceDetailResp>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let {
                val prevKey = it.prevKey
                // Stepping forward from the previous key or back from the next key both give the
                // anchor page's own number: prevKey 2 or nextKey 4 gives page 3.
                when {
                    prevKey != null -> prevKey + 1
                    it.nextKey != null -> it.nextKey!! - 1
                    else -> null
                }
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EInvoiceDetailResp> =
        try {
            val currentPage = params.key ?: 1

            // Page 1 hands out no prevKey, so nothing is prepended before it; a key below 1
            // stops here without a request.
            if (currentPage < 1) {
                LoadResult.Error(NullPointerException("key < 1"))
            } else {
                // Only pageNo changes, so every other filter in the stored request carries over to
                // each page.
                val hisReq = req.copy(
                    pageNo = currentPage
                )

                val resp: BaseResp<EInvoiceListDetailResp?> = service.getEInvoiceList(hisReq)
                if (resp.code != 0) {
                    LoadResult.Error<Int, EInvoiceDetailResp>(NullPointerException("resp is null"))
                } else {
                    val list = resp.data?.list
                    if (list.isNullOrEmpty()) {
                        // An empty page ends paging through an error rather than an empty Page.
                        LoadResult.Error(NoMoreDataException())
                    } else {
                        // A further page exists only while the total isn't reached and this page was full
                        val nextKey = if ((resp.data?.total?.let { it > req.pageSize * currentPage } ?: true) && list.size >= req.pageSize) {
                            currentPage + 1
                        } else {
                            null
                        }
                        LoadResult.Page(
                            data = list,
                            prevKey = if (currentPage > 1) currentPage - 1 else null,
                            nextKey = nextKey
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception thrown by the request becomes an Error result instead of escaping
            // load.
            e.printStackTrace()
            LoadResult.Error(e)
        }
}
