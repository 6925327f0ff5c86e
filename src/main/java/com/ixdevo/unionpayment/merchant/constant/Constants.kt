/*
 * Declares one deprecated integer constant, KEY_NO_DATA, set to -100.
 */
package com.ixdevo.unionpayment.merchant.constant

@Deprecated("useless")
const val KEY_NO_DATA = -100
