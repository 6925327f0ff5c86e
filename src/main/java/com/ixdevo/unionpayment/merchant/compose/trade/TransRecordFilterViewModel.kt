/*
 * Holds the date range picked in a transaction record filter: a fixed list of preset ranges and
 * the applied start and end times. The applied times live in Compose state, so UI that reads
 * start, end or their string forms recomposes when they change. reset runs at construction, marks
 * the second preset as selected and copies its bounds into that state. updateTime sets both bounds
 * together.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class TransRecordFilterViewModel: ViewModel() {

    private val startTime = mutableStateOf(0L)

    private val endTime = mutableStateOf(0L)

    /**
     * Built once when the ViewModel is created, so every preset's bounds are relative to that day,
     * not to later days.
     */
    val types = listOf(
        TransFilterItemData("昨天", getYesterday(), getYesterday().endOfDay(), 0),
        TransFilterItemData("近7天", getTimeAgoDay7(), getToday().endOfDay(), 2),
        TransFilterItemData("近30天", getTimeAgoDay30(), getToday().endOfDay(), 3),
        TransFilterItemData("本周", getThisWeek(), getToday().endOfDay(), 0).also {
            it.enable = getTodayIsNotMonday()
        },
        TransFilterItemData("上周", getLastWeek(), getLastWeekEnd().endOfDay(), 0),
        TransFilterItemData("本月", getThisMonth(), getToday().endOfDay(), 0).also {
            it.enable = getTodayIsNotFirstDay()
        },
        TransFilterItemData("上月", getLastMonth(), getLastMonthEnd().endOfDay(), 0),
        TransFilterItemData("近3个月", getThreeMonthAgo(), getToday().endOfDay(), 8)
    )

    /**
     * Must stay below types, because initializers run in declaration order and reset reads types.
     */
    init {
        reset()
    }

    val start get() = startTime.value

    val end get() = endTime.value

    val startTimeStr: String get() = start.toDateTimeString()

    val endTimeStr: String get() = end.toDateTimeString()

    fun unselectAll() {
        types.forEach { it.isSelect = false }
    }

    // Selects the second entry (last 7 days) as the default range
    fun reset() {
        types.forEachIndexed { index, it ->
            if (index == 1) {
                it.isSelect = true
                updateTime(it.begin, it.end)
            } else {
                it.isSelect = false
            }
        }
    }

    /**
     * Only sets the bounds; the selection flags on types are left as they are.
     */
    fun updateTime(start: Long, end: Long) {
        startTime.value = start
        endTime.value = end
    }
}
