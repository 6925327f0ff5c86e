/*
 * Gives every item the same null content type, whatever the item is.
 */
package com.ixdevo.unionpayment.merchant.compose.device

object NullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
