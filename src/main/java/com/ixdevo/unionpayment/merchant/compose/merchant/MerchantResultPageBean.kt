/*
 * Carries two flags, success and isSign, for a merchant result page.
 */
package com.ixdevo.unionpayment.merchant.compose.merchant

import androidx.annotation.Keep

@Keep
class MerchantResultPageBean(
    val success: Boolean,
    val isSign: Boolean
)
