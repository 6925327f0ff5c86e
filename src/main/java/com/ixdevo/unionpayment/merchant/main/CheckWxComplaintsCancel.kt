/*
 * Cancel handler for the WeChat complaints dialog; ignores its argument, returns false.
 */
package com.ixdevo.unionpayment.merchant.main

internal object CheckWxComplaintsCancel : (String?) -> Boolean {
    override fun invoke(s: String?): Boolean {
        return false
    }
}
