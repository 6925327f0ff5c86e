/*
 * Opens ModifySettleBankCardActivity with a ChangeSettleBean stored under CHANGE_SETTLE_TYPE and
 * turns the result into a Boolean telling the caller whether to refresh.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.ixdevo.unionpayment.merchant.model.merchant.ChangeSettleBean

class ModifyBankCardContract : ActivityResultContract<ChangeSettleBean, Boolean>() {
    override fun createIntent(context: Context, input: ChangeSettleBean): Intent {
        return Intent(context, ModifySettleBankCardActivity::class.java).putExtra(CHANGE_SETTLE_TYPE, input)
    }

    /**
     * The result code is ignored. A missing intent or a missing REFRESH_FLAG extra yields false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return intent?.getBooleanExtra(REFRESH_FLAG, false) ?: false
    }
}
