package com.ixdevo.unionpayment.merchant.constant

/**
 * Settlement speed of a payment as sent to the server (t0): "1" pays out the same day (D+0),
 * "0" the next day (D+1).
 */
enum class T0Mode(val valueStr: String) {
    T0("1"),
    T1("0"),
}
