/*
 * Wraps the sn string passed as this page's only argument.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import androidx.annotation.Keep

@Keep
class BindZFBSettingPageBean(val sn: String)
