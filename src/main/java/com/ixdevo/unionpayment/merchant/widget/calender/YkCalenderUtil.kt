/*
 * Builds the lists that the calendar screens display, and provides date helpers for weeks that
 * start on Monday. buildDayInRange walks forward one day at a time, producing DayItemV1 cells with
 * a header and blank cells before each month, and marks a selected start-to-end span.
 * buildWeeksInMonth walks forward to one YkWeek per Monday, numbers weeks from each month's first
 * Monday, and inserts a header whenever a new month begins. The getWeek, getMonth and getPre
 * helpers reset the time to midnight and shift days with Calendar arithmetic, and
 * getDayOfWeekOfMonth uses the same week numbering rule.
 */
package com.ixdevo.unionpayment.merchant.widget.calender

import com.ixdevo.base.utils.DateUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

object YkCalenderUtil {
    private var FORMAT = SimpleDateFormat("yyyy-MM-dd")

    fun buildDayInRange(range: Int, endMonth: Date?, selected: Pair<String?, String?>?): List<DayItemV1> {
        val list = ArrayList<DayItemV1>()
        if (endMonth == null) {
            return list
        }
        val today = Calendar.getInstance()
        val selectDateStart = if (selected?.first.isNullOrBlank()) null else DateUtil.strToDate(selected?.first)
        val selectDateEnd = if (selected?.second.isNullOrBlank()) null else DateUtil.strToDate(selected?.second)

        var isFirst = true
        var isAdd = false
        var isContinueAdd = false

        today.time = endMonth
        // A negative range moves the start back so the walk ends on endMonth; a non-negative range
        // starts at endMonth. Either way the loop covers abs(range)+1 days, e.g. range -2 with
        // endMonth on the 10th gives the 8th, 9th and 10th.
        if (range < 0) {
            today.add(Calendar.DAY_OF_YEAR, range)
        }

        for (i in 0..abs(range)) {
            // 首项及每月 1 号前插入月份标题和星期占位
            if (isFirst || today[Calendar.DAY_OF_MONTH] == 1) {
                val item = createDayItem(today)
                // Type 3 marks the header for the first day shown, and type 1 marks the header for
                // each later first of a month.
                item.type = if (isFirst) 3 else 1
                list.add(item)
                // DAY_OF_WEEK - 1 blank cells line the first day up under its weekday: a Sunday
                // (1) gets none, and a Wednesday (4) gets three.
                val dayOfWeek = today[Calendar.DAY_OF_WEEK]
                for (n in 1 until dayOfWeek) {
                    list.add(DayItemV1())
                }
                isFirst = false
            }
            val item = createDayItem(today)
            // This is a small state machine. It first looks for the start day, then marks each day
            // as range until the end day is reached, and then isContinueAdd stops all further
            // marking. If the end day is never reached, every day after the start stays in the
            // range.
            if (!isContinueAdd) {
                if (isAdd) {
                    item.isRange = isAdd
                    if (isSameDay(selectDateEnd, today)) {
                        item.isSelected = true
                        isAdd = false
                        isContinueAdd = true
                    }
                } else {
                    if (isSameDay(selectDateStart, today)) {
                        item.isSelected = true
                        item.isRange = true
                        // The raw strings are compared here, not the parsed dates, so equal
                        // strings give a one-day selection.
                        if (selected?.first != selected?.second) {
                            isAdd = true
                        } else {
                            isContinueAdd = true
                        }
                    }
                }
            }
            list.add(item)
            today.add(Calendar.DAY_OF_YEAR, 1)
        }

        return list
    }

    private fun createDayItem(calendar: Calendar): DayItemV1 {
        DayItemV1().apply {
            date = calendar.time
            dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
            month = calendar[Calendar.MONTH] + 1
            year = calendar[Calendar.YEAR]
            return this
        }
    }

    /**
     * Only year, month and day are compared, so the times of day do not matter.
     */
    private fun isSameDay(date1: Date?, calendar2: Calendar): Boolean {
        if (date1 == null) {
            return false
        }
        val calendar1 = Calendar.getInstance()
        calendar1.time = date1
        return (calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR]
                && calendar1[Calendar.MONTH] == calendar2[Calendar.MONTH]
                && calendar1[Calendar.DAY_OF_MONTH] == calendar2[Calendar.DAY_OF_MONTH])
    }

    fun buildWeeksInMonth(range: Int, endMonth: Date?): List<YkWeek> {
        val list = ArrayList<YkWeek>()
        if (endMonth == null) {
            return list
        }
        val today = Calendar.getInstance()
        today.firstDayOfWeek = Calendar.MONDAY //修改第一天为星期一
        today.time = endMonth
        today[Calendar.HOUR_OF_DAY] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.SECOND] = 0
        // The walk starts range days from endMonth, so range is expected to be negative; the first
        // header uses the month of that start day.
        today.add(Calendar.DAY_OF_YEAR, range)
        val show_month = today[Calendar.MONTH] + 1
        list.add(YkWeek(2, show_month, today[Calendar.YEAR]))

        // With Monday as first day of week, this moves back to the Monday of the start day's week,
        // which can fall in the previous month.
        today[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        var next_month = -1
        while (today.time.time < endMonth.time) {
            if (today[Calendar.DAY_OF_WEEK] == Calendar.MONDAY) {
                var week = today[Calendar.WEEK_OF_MONTH]//当月第几周
                val mt = today[Calendar.MONTH] + 1
                // Weeks are counted from a month's first Monday. When the Monday falls on day 1,
                // 8, 15, 22 or 29, WEEK_OF_MONTH already counts that way. Otherwise the partial
                // week before the first Monday counts as week 1, so one is subtracted: in a month
                // starting on Wednesday, with one minimal day in the first week, Monday the 6th is
                // week 2 and becomes 1.
                if (today[Calendar.DAY_OF_MONTH] % 7 == 1 || (next_month != -1 && mt == next_month)) {
                    next_month = mt
                } else {//减一周
                    week -= 1
                }

                // The list.size check stops a second header from appearing right after the opening
                // header added above.
                if (week == 1 && list.size > 1) {
                    val year = today[Calendar.YEAR]
                    if (today[Calendar.MONTH] == Calendar.JANUARY) {
                        list.add(YkWeek(2, mt, year))
                    } else {
                        list.add(YkWeek(1, mt, year))
                    }
                }
                list.add(YkWeek(today.time, week, mt))
            }
            today.add(Calendar.DATE, 1)
        }
        return list
    }

    @JvmStatic
    fun isBetweenStartAndEnd(start: Date, selected: Date, end: Date): Boolean {
        val startTime = start.time
        val selectedTime = selected.time
        val endTime = end.time
        // Both ends are inclusive, and the comparison uses full milliseconds, so the time of day
        // counts.
        return startTime <= selectedTime && selectedTime <= endTime
    }

    /**
     * 获取周开始日期 星期一是第一天
     */
    fun getWeekFirstDay(date: Date?): Date {
        val today = Calendar.getInstance()
        today.firstDayOfWeek = Calendar.MONDAY //修改第一天为星期一
        today.time = date
        today[Calendar.HOUR_OF_DAY] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.SECOND] = 0
        // (DAY_OF_WEEK + 5) % 7 is the number of days since Monday: Monday (2) gives 0, Wednesday
        // (4) gives 2 and Sunday (1) gives 6. The value is never negative, so abs changes nothing.
        val weekFirstDay = -abs((today[Calendar.DAY_OF_WEEK] + 5) % 7)
        today.add(Calendar.DAY_OF_YEAR, weekFirstDay)
        return today.time
    }

    //    获取月份的第一天
    fun getMonthFirstDay(date: Date?): Date {
        val today = Calendar.getInstance()
        today.firstDayOfWeek = Calendar.MONDAY //修改第一天为星期一
        today.time = date
        today[Calendar.DAY_OF_MONTH] = 1
        today[Calendar.HOUR_OF_DAY] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.SECOND] = 0
        return today.time
    }

    //    获取周结束日期 星期天是最后一天
    fun getWeekLastDay(date: Date?): Date {
        val today = Calendar.getInstance()
        today.firstDayOfWeek = Calendar.MONDAY //修改第一天为星期一
        today.time = date
        today[Calendar.HOUR_OF_DAY] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.SECOND] = 0
        // This gives the days left until Sunday: Monday gives 6 and Sunday gives 0.
        val weekLastDay = 6 - (today[Calendar.DAY_OF_WEEK] + 5) % 7
        today.add(Calendar.DAY_OF_YEAR, weekLastDay)
        return today.time
    }

    fun getMonthLastDay(date: Date?): Date {
        val today = Calendar.getInstance()
        today.firstDayOfWeek = Calendar.MONDAY //修改第一天为星期一
        today.time = date
        // getActualMaximum takes the real length of the month, so February gives 28 or 29
        // depending on the year.
        today[Calendar.DAY_OF_MONTH] = today.getActualMaximum(Calendar.DAY_OF_MONTH)
        today[Calendar.HOUR_OF_DAY] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.SECOND] = 0
        return today.time
    }

    fun getPreWeek(date: Date?): Array<Date> {
        val today = Calendar.getInstance()
        today.firstDayOfWeek = Calendar.MONDAY //修改第一天为星期一
        today.time = getWeekFirstDay(date)
        today[Calendar.HOUR_OF_DAY] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.SECOND] = 0
        // One day before this week's Monday is the previous Sunday, and that day's week is the one
        // returned.
        today.add(Calendar.DAY_OF_YEAR, -1)

        val week0 = getWeekFirstDay(today.time)
        val week1 = getWeekLastDay(today.time)
        return arrayOf(week0, week1)
    }

    fun getPreMonth(date: Date?): Array<Date> {
        val today = Calendar.getInstance()
        today.firstDayOfWeek = Calendar.MONDAY //修改第一天为星期一
        today.time = getMonthFirstDay(date)
        today[Calendar.HOUR_OF_DAY] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.SECOND] = 0
        //退到上月最后一天
        today.add(Calendar.DAY_OF_YEAR, -1)

        val monthFirstDay = getMonthFirstDay(today.time)
        val monthLastDay = getMonthLastDay(today.time)
        return arrayOf(monthFirstDay, monthLastDay)
    }

    fun getDayOfWeekOfMonth(date: Date?): String {
        val today = Calendar.getInstance()
        today.firstDayOfWeek = Calendar.MONDAY //修改第一天为星期一
        // The week is identified by its Monday, so the month in the result is the Monday's month,
        // even when the week ends in the next month.
        today.time = getWeekFirstDay(date)
        today[Calendar.HOUR_OF_DAY] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.SECOND] = 0
        val month = today[Calendar.MONTH] + 1
        val weeKOfMonth = today[Calendar.WEEK_OF_MONTH]
        val dayOfMonth = today[Calendar.DAY_OF_MONTH]
        val dayOfWeek = today[Calendar.DAY_OF_WEEK] - 1

        // dayOfWeek is 1 for a Monday, so this applies the same first-Monday numbering as
        // buildWeeksInMonth. For example, Monday the 6th of a month that starts on Wednesday
        // returns "month-1".
        val weekInMonth = if (dayOfMonth % 7 != dayOfWeek) {
            weeKOfMonth - 1
        } else {
            weeKOfMonth
        }
        return "$month-$weekInMonth"
    }

    @JvmStatic
    fun isThisMonth(selected: Int, thatMonth: Int): Boolean {
        return thatMonth == selected
    }
}
