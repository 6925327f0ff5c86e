/*
 * A function object that maps a SettleAccountInfo to a copy whose idCardNo is the value given at
 * construction.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import com.ixdevo.unionpayment.merchant.model.merchant.SettleAccountInfo

internal class ModifySettleBankCardActivityInfoSetter(
    private val value: String
) : (SettleAccountInfo) -> SettleAccountInfo {

    override fun invoke(info: SettleAccountInfo): SettleAccountInfo = info.copy(
        idCardNo = this.value
    )
}
