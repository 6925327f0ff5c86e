/*
 * Holds process-wide observable state (the current merchant info and an integer counter) as flows
 * that start empty or at zero.
 */
package com.ixdevo.unionpayment.merchant.func

import com.ixdevo.base.data.MerchantUserInfo
import kotlinx.coroutines.flow.MutableStateFlow

object GlobalBus {

    //全局商户信息
    val merchantUserInfo = MutableStateFlow<MerchantUserInfo?>(null)

    val statCustomer = MutableStateFlow<Int>(0)

    /**
     * Clears only the merchant info; statCustomer keeps its value.
     */
    fun reset() {
        merchantUserInfo.value = null
    }

}
