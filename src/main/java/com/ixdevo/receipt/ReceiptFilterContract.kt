/*
 * Wraps the filter screen as an activity-result contract: the current QueryOption, possibly null,
 * goes in as an extra, and the edited option comes back out.
 */
package com.ixdevo.receipt

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class ReceiptFilterContract : ActivityResultContract<QueryOption?, QueryOption?>() {

    override fun createIntent(context: Context, input: QueryOption?): Intent {
        return Intent(context, ReceiptFilterActivity::class.java).apply {
            putExtra(ReceiptFilterActivity.EXTRA_QUERY_OPTION, input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): QueryOption? {
        // The result code is not checked; a null intent or a missing or mistyped extra yields
        // null, which is what a cancelled screen produces.
        return intent?.getSerializableExtra(ReceiptFilterActivity.RESULT_QUERY_OPTION) as? QueryOption
    }
}
