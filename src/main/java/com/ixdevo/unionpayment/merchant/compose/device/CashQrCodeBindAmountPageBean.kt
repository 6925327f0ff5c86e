/*
 * Carries an optional fixed-amount update request; @Keep keeps code shrinking from removing it.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import androidx.annotation.Keep

import com.ixdevo.unionpayment.merchant.model.dev.UpdateFixAmountReq

@Keep
class CashQrCodeBindAmountPageBean(val amountReq: UpdateFixAmountReq?)
