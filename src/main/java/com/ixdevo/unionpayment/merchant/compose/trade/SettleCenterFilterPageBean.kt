/*
 * Holds one nullable title; @Keep keeps the class through code shrinking.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.annotation.Keep

@Keep
class SettleCenterFilterPageBean(val title: String?)
