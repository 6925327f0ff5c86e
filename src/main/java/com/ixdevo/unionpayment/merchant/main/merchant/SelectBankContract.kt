/*
 * Opens the bank picker screen and turns the intent it returns into a pair of bank code and bank
 * name; the input carries no data. A missing intent gives null, while each absent extra becomes an
 * empty string.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.merchant.main.common.bank.BankDataConst
import com.ixdevo.unionpayment.merchant.main.common.bank.SelectBankActivity

class SelectBankContract : ActivityResultContract<Unit?, Pair<String, String>?>() {
    override fun createIntent(context: Context, input: Unit?): Intent {
        AppMethodBeat.i(4087)
        val intent = Intent(context, SelectBankActivity::class.java)
        AppMethodBeat.o(4087)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<String, String>? {
        AppMethodBeat.i(4088)
        if (intent == null) {
            // This early return needs its own o call, because each exit must close the
            // AppMethodBeat trace opened with the same id.
            AppMethodBeat.o(4088)
            return null
        }

        val bankResult = (intent.getStringExtra(BankDataConst.RESULT_EXTRA_BANK_CODE) ?: "") to (intent
            .getStringExtra(BankDataConst.RESULT_EXTRA_BANK_NAME) ?: "")

        AppMethodBeat.o(4088)
        return bankResult
    }
}
