package com.ixdevo.unionpayment.merchant.model

/**
 * Tabs of the cost (rate) page, in the order shown: D+1, D+0, foreign cards.
 */
enum class CostTab {
    D1,
    D0,
    OUT_CARD,
}
