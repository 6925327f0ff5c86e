/*
 * Carries an optional cashier report change bean; @Keep keeps code shrinking from removing it.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import androidx.annotation.Keep

import com.ixdevo.unionpayment.merchant.model.cashier.ChangeCashierReportBean

@Keep
class CashierReportPageBean(val bean: ChangeCashierReportBean?)
