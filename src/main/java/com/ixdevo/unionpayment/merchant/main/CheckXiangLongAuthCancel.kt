/*
 * Cancel handler for the XiangLong auth dialog; ignores its argument, returns false.
 */
package com.ixdevo.unionpayment.merchant.main

internal object CheckXiangLongAuthCancel : (String?) -> Boolean {
    override fun invoke(s: String?): Boolean {
        return false
    }
}
