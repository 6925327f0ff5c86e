package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class TransRecordFilterViewModel: ViewModel() {

    private val startTime = mutableStateOf(0L)

    private val endTime = mutableStateOf(0L)

    /**
     * Built once per view model, and the selection flags are changed in place, so anything holding
     * this list sees the same entries.
     */
    val types = listOf(
        TransFilterItemData("昨天", yesterday, endOfDay(yesterday), 0),
        TransFilterItemData("近7天", timeAgoDay7, endOfDay(today), 2),
        TransFilterItemData("近30天", timeAgoDay30, endOfDay(today), 3),
        TransFilterItemData("本周", thisWeek, endOfDay(today), 0).also {
            it.enable = todayIsNotMonday
        },
        TransFilterItemData("上周", lastWeek, endOfDay(lastWeekEnd), 0),
        TransFilterItemData("本月", thisMonth, endOfDay(today), 0).also {
            it.enable = todayIsNotFirstDay
        },
        TransFilterItemData("上月", lastMonth, endOfDay(lastMonthEnd), 0),
        TransFilterItemData("近3个月", threeMonthAgo, endOfDay(today), 8)
    )

    init {
        // Without this, start and end would stay at 0 until a range is picked.
        reset()
    }

    fun getStart() = startTime.value

    fun getEnd() = endTime.value

    fun getStartTimeStr(): String = toDateTimeString(getStart())

    fun getEndTimeStr(): String = toDateTimeString(getEnd())

    /**
     * Only the flags are cleared; the current start and end times are kept.
     */
    fun unselectAll() {
        types.forEach { it.select = false }
    }

    // Selects the second entry (last 7 days) as the default range
    fun reset() {
        // Index 1 is hard-coded as the default, so reordering the list changes which range starts
        // out selected.
        types.forEachIndexed { index, it ->
            if (index == 1) {
                it.select = true
                updateTime(it.begin, it.end)
            } else {
                it.select = false
            }
        }
    }

    fun updateTime(start: Long, end: Long) {
        startTime.value = start
        endTime.value = end
    }
}
