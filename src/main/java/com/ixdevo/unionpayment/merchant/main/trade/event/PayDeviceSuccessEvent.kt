/*
 * Empty event type with no fields; @Keep preserves it through code shrinking.
 */
package com.ixdevo.unionpayment.merchant.main.trade.event

import androidx.annotation.Keep

@Keep
class PayDeviceSuccessEvent {
}
