/*
 * Holds one invoice record as returned by the service and derives two display labels from it:
 * statusStr maps the numeric status to text, and invoiceTypeStr passes the type code to
 * getInvoiceTypeStr.
 */
package com.ixdevo.unionpayment.merchant.einvoice.model.resp

import androidx.annotation.Keep

@Keep
data class EInvoiceDetailResp(
    val id: Int,
    val merchantName: String?,
    val merchantId: String?,
    val createTime: String?,
    val failReason: String?,
    val invoiceHeader: String?,
    val taxpayerId: String?,
    val email: String?,
    val submitTime: String?,
    val invoiceNum: String?,
    val invoiceTime: String?,/*开票时间*/
    val noticeStatus: String?,
    val amount: Long, /*票面价格*/
    val taxAmount: Long, /*税额*/
    val taxId: String?,
    val status: Int,
    val orderId: String?,
    val addressMobile: String?,
    val invoiceSubmitter: String?,
    val goodsName: String?,
    val taxRate: Int,
    val invoiceType: String?
) {
    val statusStr: String
        get() {
            // A status outside -1 to 2 gives an empty label rather than an error.
            return when(status) {
                -1 -> "待开票"
                0 -> "开票中"
                1 -> "开票成功"
                2 -> "开票失败"
                else -> ""
            }
        }

    val invoiceTypeStr: String
        get() {
            return getInvoiceTypeStr(invoiceType)
        }
}
