package com.ixdevo.receipt.model

/**
 * totalCount covers all records, while list holds only this response, so its size may be smaller.
 */
data class ReceiptListBean(
/**[totalCount]总数
 */
        val totalCount: Int,
/**[list]此次返回的具体数据
 * Detail in [Receipt]
 */
        val list: List<Receipt>?)
