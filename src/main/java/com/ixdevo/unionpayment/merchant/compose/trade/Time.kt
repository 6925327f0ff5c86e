/*
 * Turns epoch milliseconds into date or date-time text and back, and works out the edges of preset
 * date ranges. Every range helper starts from getNow(), which is today at local midnight, and then
 * moves it by days, weeks or months. Weeks start on Monday. Range ends are midnight values, and
 * callers widen them with endOfDay().
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import com.blankj.utilcode.util.TimeUtils
import com.tencent.matrix.trace.core.AppMethodBeat

import java.util.Calendar
import java.util.Date

const val FULL_DATE = "yyyy-MM-dd"
const val FULL_TIME = "${FULL_DATE} HH:mm:ss"

fun Long.toDateString(): String {
    AppMethodBeat.i(1082)
    val time = TimeUtils.date2String(Date(this@toDateString), FULL_DATE)
    AppMethodBeat.o(1082)
    return time
}

fun Long.toDateTimeString(): String {
    AppMethodBeat.i(1085)
    val time = TimeUtils.date2String(Date(this@toDateTimeString), FULL_TIME)
    AppMethodBeat.o(1085)
    return time
}

/**
 * Returns null when parsing throws, and also when TimeUtils returns -1, which is treated as a
 * failed parse.
 */
fun String.parseTimeMills(): Long? {
    AppMethodBeat.i(1086)
    val millis = runCatching {
        TimeUtils.string2Millis(this@parseTimeMills, FULL_TIME)
    }.getOrNull()?.takeIf { it != -1L }
    AppMethodBeat.o(1086)
    return millis
}

/**
 * Only the hour, minute and second change, so any milliseconds in the input are kept.
 */
fun Long.endOfDay(): Long {
    AppMethodBeat.i(1090)
    val cal = Calendar.getInstance()
    cal.timeInMillis = this@endOfDay
    cal.set(Calendar.HOUR_OF_DAY, 23)
    cal.set(Calendar.MINUTE, 59)
    cal.set(Calendar.SECOND, 59)
    val timeInMillis = cal.timeInMillis
    AppMethodBeat.o(1090)
    return timeInMillis
}

/**
 * 今日 00：00 的值，用作时间计算
 */
fun getNow(): Calendar {
    AppMethodBeat.i(1093)
    // Each call returns a new Calendar, so callers can change it freely.
    val cal = Calendar.getInstance()
    cal.set(Calendar.HOUR_OF_DAY, 0)
    cal.set(Calendar.MINUTE, 0)
    cal.set(Calendar.SECOND, 0)
    cal.set(Calendar.MILLISECOND, 0)
    AppMethodBeat.o(1093)
    return cal
}

fun getTodayIsNotMonday(): Boolean {
    AppMethodBeat.i(1094)
    val isNotMonday = getNow().get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY
    AppMethodBeat.o(1094)
    return isNotMonday
}

fun getTodayIsNotFirstDay(): Boolean {
    AppMethodBeat.i(1095)
    val isNotFirstDay = getNow().get(Calendar.DAY_OF_MONTH) != 1
    AppMethodBeat.o(1095)
    return isNotFirstDay
}

fun getYesterday(): Long {
    AppMethodBeat.i(1096)
    val cal = getNow()
    cal.add(Calendar.DAY_OF_YEAR, -1)
    val timeInMillis = cal.timeInMillis
    AppMethodBeat.o(1096)
    return timeInMillis
}

fun getTimeAgoDay7(): Long {
    AppMethodBeat.i(1098)
    val cal = getNow()
    // Today counts as one of the days, so going back 6 days gives 7 days in all; for the 10th, the
    // start is the 4th.
    cal.add(Calendar.DAY_OF_YEAR, -6)
    val timeInMillis = cal.timeInMillis
    AppMethodBeat.o(1098)
    return timeInMillis
}

fun getTimeAgoDay30(): Long {
    AppMethodBeat.i(1100)
    val cal = getNow()
    // Going back 29 days plus today gives 30 days in all.
    cal.add(Calendar.DAY_OF_YEAR, -29)
    val timeInMillis = cal.timeInMillis
    AppMethodBeat.o(1100)
    return timeInMillis
}

fun getToday(): Long {
    AppMethodBeat.i(1102)
    val timeInMillis = getNow().timeInMillis
    AppMethodBeat.o(1102)
    return timeInMillis
}

fun getThisWeek(): Long {
    AppMethodBeat.i(1103)
    val cal = getNow()
    // The first day of the week is set before the weekday, so on a Sunday such as the 14th this
    // gives the Monday before it, the 8th, not the next Monday.
    cal.firstDayOfWeek = Calendar.MONDAY
    cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
    val timeInMillis = cal.timeInMillis
    AppMethodBeat.o(1103)
    return timeInMillis
}

fun getLastWeek(): Long {
    AppMethodBeat.i(1105)
    val cal = getNow()
    cal.firstDayOfWeek = Calendar.MONDAY
    cal.add(Calendar.WEEK_OF_YEAR, -1)
    cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
    val timeInMillis = cal.timeInMillis
    AppMethodBeat.o(1105)
    return timeInMillis
}

fun getLastWeekEnd(): Long {
    AppMethodBeat.i(1106)
    val cal = getNow()
    cal.firstDayOfWeek = Calendar.MONDAY
    cal.add(Calendar.WEEK_OF_YEAR, -1)
    // In a week that starts on Monday, Sunday is the last day, so this gives the day before this
    // week's Monday, at midnight.
    cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
    val timeInMillis = cal.timeInMillis
    AppMethodBeat.o(1106)
    return timeInMillis
}

fun getThisMonth(): Long {
    AppMethodBeat.i(1107)
    val cal = getNow()
    cal.set(Calendar.DAY_OF_MONTH, 1)
    val timeInMillis = cal.timeInMillis
    AppMethodBeat.o(1107)
    return timeInMillis
}

fun getLastMonth(): Long {
    AppMethodBeat.i(1108)
    val cal = getNow()
    // The month moves back before the day is set, so March 31 becomes February 28 or 29, and then
    // February 1.
    cal.add(Calendar.MONTH, -1)
    cal.set(Calendar.DAY_OF_MONTH, 1)
    val timeInMillis = cal.timeInMillis
    AppMethodBeat.o(1108)
    return timeInMillis
}

fun getLastMonthEnd(): Long {
    AppMethodBeat.i(1109)
    val cal = getNow()
    cal.set(Calendar.DAY_OF_MONTH, 1)
    // The first of this month minus one day is the last day of the previous month; for example,
    // March 1 becomes February 28 or 29.
    cal.add(Calendar.DAY_OF_YEAR, -1)
    val timeInMillis = cal.timeInMillis
    AppMethodBeat.o(1109)
    return timeInMillis
}

fun getThreeMonthAgo(): Long {
    AppMethodBeat.i(1110)
    val cal = getNow()
    // This counts 90 days including today, not three calendar months.
    cal.add(Calendar.DAY_OF_YEAR, -89)
    val timeInMillis = cal.timeInMillis
    AppMethodBeat.o(1110)
    return timeInMillis
}
