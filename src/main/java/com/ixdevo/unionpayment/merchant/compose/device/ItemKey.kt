/*
 * Maps a list index to the key that key computes for the item there.
 */
package com.ixdevo.unionpayment.merchant.compose.device

class ItemKey(val key: (item: Any) -> Any, val items: List<Any>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
