/*
 * Carries one SettleUseReq; @Keep stops code shrinking from removing it.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.annotation.Keep

import com.ixdevo.unionpayment.merchant.model.trade.SettleUseReq

@Keep
class SettleUseListPageBean(
    val req: SettleUseReq
)
