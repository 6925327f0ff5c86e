/*
 * Maps a list position to a content type; every position yields null.
 */
package com.ixdevo.unionpayment.merchant.main.cost

private class CostListContentType(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val t = items[index]
        return null
    }
}
