/*
 * Opens ReceiptCountEditActivity with the given number as its max value extra and reads the
 * returned max value back as an Int.
 */
package com.ixdevo.receipt

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.ixdevo.receipt.create.ReceiptCountEditActivity

class SelectReceiptCountContract : ActivityResultContract<Int, Int>() {

    override fun createIntent(context: Context, input: Int): Intent {
        return Intent(context, ReceiptCountEditActivity::class.java).apply {
            putExtra(ReceiptCountEditActivity.EXTRA_MAX_VALUE, input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        // The result code is not checked; with no intent or no extra the result is -1, which
        // callers get as the no-value case.
        return intent?.getIntExtra(ReceiptCountEditActivity.RESULT_MAX_VALUE, -1)?: -1
    }

}
