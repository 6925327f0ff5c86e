/*
 * Holds the optional start and end time strings for the settle center page.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.annotation.Keep

@Keep
class SettleCenterPageBean(val startTime: String?, val endTime: String?)
