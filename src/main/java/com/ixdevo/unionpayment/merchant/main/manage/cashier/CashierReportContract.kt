/*
 * Launches the compose CashierReport route as an activity-result contract, passing the request
 * bean under the "bean" key, or an empty map when none is given, and reading a boolean back.
 */
package com.ixdevo.unionpayment.merchant.main.manage.cashier

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.ixdevo.unionpayment.merchant.compose.ComposeMainActivity
import com.ixdevo.unionpayment.merchant.model.cashier.ChangeCashierReportBean

typealias ChangeStatueReq = ChangeCashierReportBean

class CashierReportContract: ActivityResultContract<ChangeStatueReq?, Boolean?>() {
    companion object {
        /**
         * Extra key under which the launched screen returns its boolean result.
         */
        const val RESULT_BIND = "RESULT_BIND"
    }
    override fun createIntent(context: Context, input: ChangeStatueReq?): Intent {
        return ComposeMainActivity.getIntent(
            context,
            "compose/trade/CashierReport"
        ) {
            put(
                "bean", input ?: hashMapOf<String, Any>()
            )
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean? {
        // Null when no intent comes back; false when the intent lacks RESULT_BIND.
        return intent?.getBooleanExtra(RESULT_BIND, false)
    }
}
