/*
 * Parses yyyy-MM-dd day strings with a lazily built shared formatter and counts whole days from
 * such a day to a millisecond timestamp.
 */
package com.ixdevo.android.apm.logger

import java.text.SimpleDateFormat
import java.util.Calendar

object DateUtils {

    private val dateFormatLazy = lazy {
        SimpleDateFormat("yyyy-MM-dd")
    }

    val dateFormat: SimpleDateFormat
        get() = dateFormatLazy.value

    fun dayDistance(targetDate: String, curMills: Long): Long {
        val date = dateFormat.parse(targetDate)
        val target = Calendar.getInstance()
        target.time = date!!
        // The division truncates, so 36 hours past the target's midnight gives 1.
        return (curMills - target.timeInMillis) / (1000 * 60 * 60 * 24)
    }

}
