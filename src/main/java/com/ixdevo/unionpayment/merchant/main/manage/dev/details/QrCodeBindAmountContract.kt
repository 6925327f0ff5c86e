/*
 * Opens the compose/device/QrCodeBindAmount screen through ComposeMainActivity with an
 * UpdateFixAmountReq and reads the edited request back from the result Intent. createIntent stores
 * its input where parseResult falls back to it, so the fallback only holds a value after
 * createIntent has run.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.details

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.merchant.compose.ComposeMainActivity
import com.ixdevo.unionpayment.merchant.model.dev.UpdateFixAmountReq
import java.util.HashMap

class QrCodeBindAmountContract :
    ActivityResultContract<UpdateFixAmountReq?, UpdateFixAmountReq?>() {

    companion object {

        const val RESULT_BIND_AMOUNT = "RESULT_BIND_AMOUNT"

        /**
         * Shared by every instance of this contract; each createIntent call overwrites it.
         */
        private var amountBean: UpdateFixAmountReq? = null
    }

    override fun createIntent(context: Context, input: UpdateFixAmountReq?): Intent {
        AppMethodBeat.i(3673)
        amountBean = input
        val intent = ComposeMainActivity.getIntent(
            context,
            "compose/device/QrCodeBindAmount"
        ) {
            put("amountReq", amountBean ?: HashMap<String, Any>())
        }
        AppMethodBeat.o(3673)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): UpdateFixAmountReq? {
        AppMethodBeat.i(3676)
        // resultCode is never read, so a result without an UpdateFixAmountReq extra returns the
        // last input unchanged.
        val result = (intent?.getSerializableExtra(RESULT_BIND_AMOUNT) as? UpdateFixAmountReq)
            ?: amountBean
        AppMethodBeat.o(3676)
        return result
    }
}
