/*
 * Wraps a ShopDataBean list; @Keep stops the shrinker removing or renaming it.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import androidx.annotation.Keep
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean

@Keep
class ChoiceMerchantPageBean(
    val list: List<ShopDataBean>,
)
