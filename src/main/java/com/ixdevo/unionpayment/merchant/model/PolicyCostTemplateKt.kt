/*
 * Extensions that copy a cost detail, showing its T0 or T1 fee detail.
 */
package com.ixdevo.unionpayment.merchant.model

/**
 * A null t0FeeDetail makes showCurrentValue null.
 */
fun TransAgentCostDetail.buildT0Separated(): TransAgentCostDetail {
    return this.copy(
        showCurrentValue = this.t0FeeDetail?.copy()
    )
}

fun TransAgentCostDetail.buildT1Separated(): TransAgentCostDetail {
    return this.copy(
        showCurrentValue = this.t1FeeDetail?.copy()
    )
}
