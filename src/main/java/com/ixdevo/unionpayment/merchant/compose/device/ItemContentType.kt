/*
 * Maps a list index to the content type of the item at that index, via contentType(items[index]).
 */
package com.ixdevo.unionpayment.merchant.compose.device

class ItemContentType(val contentType: (item: Any?) -> Any?, val items: List<Any?>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
