/*
 * Holds one page of settlement records and the server's total count.
 */
package com.ixdevo.unionpayment.merchant.model.settle

data class ContentData(
    val list: List<SettleRecord>? = null,
    val totalCount: Int? = null,
)
