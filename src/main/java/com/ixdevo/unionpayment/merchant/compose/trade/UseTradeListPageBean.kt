/*
 * Holds nullable customer and shop fields; @Keep stops code shrinking from removing or renaming
 * the class.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.annotation.Keep

@Keep
class UseTradeListPageBean(
    val customId: String?,
    val payType: String?,
    val enCustomId: String?,
    val shopName: String?
)
