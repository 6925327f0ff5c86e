/*
 * Pairs a string resource with a drawable for one home menu entry and defines four fixed entries.
 * CashierMenuCollector picks from the first three by merchant permission flags, in the declared
 * order.
 */
package com.ixdevo.unionpayment.merchant.main

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ixdevo.unionpayment.merchant.R

data class HomeMenu(@StringRes val nameRes: Int, @DrawableRes val iconRes: Int) {

    companion object {

        val SCAN_CODE = HomeMenu(
            R.string.scanning_code, R.drawable.ic_scan_cash
        )


        val TRANSACTION_RECORDS = HomeMenu(
            R.string.transaction_records, R.mipmap.trans_recod
        )


        val SETTLEMENT_RECORD = HomeMenu(
            R.string.settlement_record, R.drawable.ic_settle_record
        )


        val SCAN_ORDER = HomeMenu(
            R.string.scan_and_order, R.drawable.ic_scan_order
        )

    }
}
