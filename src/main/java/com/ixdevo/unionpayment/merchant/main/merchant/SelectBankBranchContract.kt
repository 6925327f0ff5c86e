/*
 * Opens SelectBankBranchActivity with a bank code and a city code, and reads back the chosen
 * branch code and name as a pair. The input pair's first and second values go into separate
 * extras, and a null input puts null into both.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.merchant.main.common.bank.BankDataConst
import com.ixdevo.unionpayment.merchant.main.common.bank.SelectBankBranchActivity

class SelectBankBranchContract : ActivityResultContract<Pair<String, String>?, Pair<String, String>?>() {
    override fun createIntent(context: Context, input: Pair<String, String>?): Intent {
        AppMethodBeat.i(3982)
        val actIntent = Intent(context, SelectBankBranchActivity::class.java)
        actIntent.putExtra(BankDataConst.REQ_KEY_BANK_CODE, input?.first)
        actIntent.putExtra(BankDataConst.REQ_KEY_CITY_CODE, input?.second)
        AppMethodBeat.o(3982)
        return actIntent
    }

    /**
     * The result code is not checked, so only a missing intent gives null. A missing extra becomes
     * an empty string, so an intent with only a branch code gives that code paired with "".
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Pair<String, String>? {
        AppMethodBeat.i(3983)
        val pair = if (intent == null) {
            null
        } else {

            val bankNo = intent.getStringExtra(BankDataConst.RESULT_EXTRA_BRANCH_CODE) ?: ""
            val bankName = intent.getStringExtra(BankDataConst.RESULT_EXTRA_BRANCH_NAME) ?: ""
            bankNo to bankName
        }
        AppMethodBeat.o(3983)
        return pair
    }
}
