/*
 * Lets a caller launch DayRangeSelectActivity through the Activity Result API and receive the
 * selected day range. create builds the full launch intent, and createIntent passes it through
 * unchanged. parseResult reads the "selectedDay" pair that the activity sets before finishing.
 */
package com.ixdevo.unionpayment.merchant.widget.calender

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.ixdevo.base.utils.DateUtil
import java.util.Calendar

class DayRangeSelectContract : ActivityResultContract<Intent, Pair<String?, String?>?>() {

    companion object {

        /**
         *
         * @param context Activity
         * @param selected 用于回显的选项
         * @param endDate 结束时间 "2023-09-06"
         * @param range 天数范围
         */
        fun create(
                context: Context,
                selected: Pair<String?, String?>?,
                endDate: String?,
                range: Int
        ): Intent {
            // These extra keys must match the ones read in DayRangeSelectActivity.assignView.
            val input = Intent(context, DayRangeSelectActivity::class.java)
            input.putExtra("historySelect", selected)
            input.putExtra("range", range)
            val calendar = Calendar.getInstance()
            // The endDate string is converted with DateUtil.strToDateTime and sent as a Calendar,
            // the type the activity casts it back to.
            calendar.time = DateUtil.strToDateTime(endDate)
            input.putExtra("endDate", calendar)
            return input
        }
    }

    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    /**
     * The result depends only on the returned intent, not on resultCode. A missing intent, or a
     * "selectedDay" extra that is not a Pair, yields null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Pair<String?, String?>? {
        if (intent == null) {
            return null
        }
        return intent.getSerializableExtra("selectedDay") as? Pair<String?, String?>
    }
}
