/*
 * Holds one integer deposit-order status; the known codes are the companion constants, which are
 * not contiguous and leave 1, 3–5 and 7 unnamed.
 */
package com.ixdevo.unionpayment.merchant.model.merchant

data class DepositOrderInfo(
    val status: Int
){
    companion object{
        /** 押金二维码已关闭*/
        const val DEPOSIT_ORDER_CLOSE = 6

        /** 押金二维码已关闭失败*/
        const val DEPOSIT_ORDER_FAIL = 8

        /** 押金付款中*/
        const val DEPOSIT_ORDER_PAYING = 0

        /** 押金支付成功*/
        const val DEPOSIT_ORDER_SUCCESS = 2
    }
}
