/*
 * Keeps the settle-record filter's chosen time range and the preset ranges the user can pick from.
 * The start and end are epoch milliseconds held in Compose state, and the getters and string
 * formatters read from that state. Building the model runs reset(), which marks the second preset
 * as selected and starts a coroutine. That coroutine asks the trade service for the real settle
 * range and writes the result back. updateTime() sets the range directly and makes no network
 * call.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.merchant.model.trade.SettleTimeRangeReq
import com.ixdevo.unionpayment.merchant.service.api.TradeService

import kotlinx.coroutines.launch

/**
 * 结算记录筛选
 */
class SettleRecordFilterViewModel(
    private val tradeService: TradeService
) : ViewModel() {

    /**
     * Both values stay 0 until querySettleTimeRange finishes or updateTime is called, so the
     * formatters show the epoch instant in the device time zone before then.
     */
    private val startTime: MutableState<Long> = mutableStateOf(0L)
    private val endTime: MutableState<Long> = mutableStateOf(0L)

    fun getStart(): Long {
        AppMethodBeat.i(965)
        val startTime = startTime.value
        AppMethodBeat.o(965)
        return startTime
    }

    fun getEnd(): Long {
        AppMethodBeat.i(968)
        val endTime = endTime.value
        AppMethodBeat.o(968)
        return endTime
    }

    fun getStartTimeStr(): String {
        AppMethodBeat.i(969)
        val toDateTimeString = getStart().toDateTimeString()
        AppMethodBeat.o(969)
        return toDateTimeString
    }

    fun getEndTimeStr(): String {
        AppMethodBeat.i(970)
        val toDateTimeString = getEnd().toDateTimeString()
        AppMethodBeat.o(970)
        return toDateTimeString
    }

    /**
     * The presets are worked out once, from the device clock, when the model is built, so they do
     * not move past midnight while the model lives.
     */
    val types = listOf(
        TransFilterItemData("昨天", getYesterday(), getYesterday(), 0),
        TransFilterItemData("近7天", getTimeAgoDay7(), getToday(), 2),
        TransFilterItemData("近30天", getTimeAgoDay30(), getToday(), 3),
        TransFilterItemData("本周", getThisWeek(), getToday(), 0).apply {
            // On a Monday getThisWeek() returns today, so this preset is disabled then.
            enable = getTodayIsNotMonday()
        },
        TransFilterItemData("上周", getLastWeek(), getLastWeekEnd(), 0),
        TransFilterItemData("本月", getThisMonth(), getToday(), 0).apply {
            // On the first of the month getThisMonth() returns today, so this preset is disabled
            // then.
            enable = getTodayIsNotFirstDay()
        },
        TransFilterItemData("上月", getLastMonth(), getLastMonthEnd(), 0),
        TransFilterItemData("近3个月", getThreeMonthAgo(), getToday(), 8),
    )

    /**
     * This block must stay below the declaration of types, because Kotlin runs property
     * initializers and init blocks from top to bottom, and reset() reads types.
     */
    init {
        reset()
    }

    fun unselectAll() {
        AppMethodBeat.i(972)
        types.forEach {
            it.isSelect = false
        }
        AppMethodBeat.o(972)
    }

    fun reset() {
        AppMethodBeat.i(977)
        // Only index 1, the 7-day preset, ends up selected. The query runs on its own, so the
        // start and end keep their old values until the service answers.
        types.forEachIndexed { index, trans ->
            if (index == 1) {
                trans.isSelect = true
                //查询默认时间
                viewModelScope.launch {
                    querySettleTimeRange(trans.begin, trans.end, trans.tradeType)
                }
            } else {
                trans.isSelect = false
            }
        }
        AppMethodBeat.o(977)
    }

    fun updateTime(start: Long, end: Long) {
        AppMethodBeat.i(978)
        startTime.value = start
        endTime.value = end
        AppMethodBeat.o(978)
    }

    suspend fun querySettleTimeRange(start: Long, end: Long, type: Int) {
        AppMethodBeat.i(986)
        // An exception while building the request or calling the service becomes null, so a failed
        // call falls back to the range that was asked for.
        val resp = runCatching {
            val req = SettleTimeRangeReq(start.toDateString(), end.toDateString(), type)
            tradeService.getSettleTimeRange(req)
        }.getOrNull()

        val data = resp?.data
        val realStart = data?.startTime?.parseTimeMills() ?: start
        startTime.value = realStart

        // With no server end time, the end moves to 23:59:59 of its day; for example, today at
        // 00:00 becomes today at 23:59:59.
        val realEnd = data?.endTime?.parseTimeMills() ?: end.endOfDay()
        endTime.value = realEnd
        AppMethodBeat.o(986)
    }
}
