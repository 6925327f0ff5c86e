/*
 * Holds a status with paging values; @Keep stops shrinking from renaming it.
 */
package com.ixdevo.unionpayment.merchant.einvoice.model.req

import androidx.annotation.Keep

@Keep
data class EInvoiceListReq(
    val status: Int,
    val pageNo: Int,
    val pageSize: Int
)
