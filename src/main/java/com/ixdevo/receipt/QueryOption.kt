/*
 * Holds receipt query filters: a date range as strings, multi-select type and status sets, and a
 * keyword. Each date preset takes today's last second from getCalenderAtToday and walks back from
 * it to set endTime, then startTime, so every range starts at a midnight and ends at 23:59:59.
 * reset returns every field to its initial empty state.
 */
package com.ixdevo.receipt

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.base.utils.DateUtil
import java.io.Serializable
import java.util.Calendar
import java.util.Date

class QueryOption : Serializable {
    // 起始时间
    var startTime: String? = null
    // 截止时间
    var endTime: String? = null
    // 类型，可多选
    val types: MutableSet<Int> = mutableSetOf()
    // 状态
    var status: MutableSet<Int> = mutableSetOf()
    // 关键字搜索
    var keyWords: String = ""

    /**
     * 日期设为昨天
     */
    fun setDateToYesterday() {
        AppMethodBeat.i(42244)
        val calendar = getCalenderAtToday()
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        endTime = DateUtil.dateToStrLong(calendar.time)
        // One more day back plus one second lands on yesterday 00:00:00, so the range covers
        // exactly yesterday.
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        calendar.add(Calendar.SECOND, 1)
        startTime = DateUtil.dateToStrLong(calendar.time)
        AppMethodBeat.o(42244)
    }

    /**
     * 日期设为近7天
     */
    fun setDateToRecent7Days() {
        AppMethodBeat.i(42247)
        val calendar = getCalenderAtToday()
        endTime = DateUtil.dateToStrLong(calendar.time)
        // Example: if today is the 10th, end is the 10th 23:59:59 and start becomes the 4th
        // 00:00:00, seven whole days including today.
        calendar.add(Calendar.DAY_OF_YEAR, -7)
        calendar.add(Calendar.SECOND, 1)
        startTime = DateUtil.dateToStrLong(calendar.time)
        AppMethodBeat.o(42247)
    }

    /**
     * 日期设为近30天
     */
    fun setDateToRecent1Month() {
        AppMethodBeat.i(42251)
        val calendar = getCalenderAtToday()
        endTime = DateUtil.dateToStrLong(calendar.time)
        // This is the same walk as the 7-day preset, giving 30 whole days that end today.
        calendar.add(Calendar.DAY_OF_YEAR, -30)
        calendar.add(Calendar.SECOND, 1)
        startTime = DateUtil.dateToStrLong(calendar.time)
        AppMethodBeat.o(42251)
    }

    private fun getCalenderAtToday(): Calendar {
       AppMethodBeat.i(42255)
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        // 今天23:59分59秒
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        calendar.add(Calendar.SECOND, -1)
        AppMethodBeat.o(42255)
        return calendar
    }

    /**
     * 重置查询条件
     */
    fun reset() {
        AppMethodBeat.i(42258)
        startTime = null
        endTime = null
        // Because types is a val, it is emptied in place rather than replaced.
        types.clear()
        status.clear()
        keyWords = ""
        AppMethodBeat.o(42258)
    }

    companion object {
        const val TYPE_FIXED = 0
        const val TYPE_FREE = 1
        const val TYPE_COMBINED = 2

        const val STATUS_PENDING = 0
        const val STATUS_RUNNING = 1
        const val STATUS_ENDED = 2
    }
}
