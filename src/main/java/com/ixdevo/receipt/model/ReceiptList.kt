/*
 * Pairs an integer receive status with a nullable ReceiptListBean of receipts.
 */
package com.ixdevo.receipt.model

data class ReceiptList(val receiveStatus: Int,
                       val receiptListVoList: ReceiptListBean?)
