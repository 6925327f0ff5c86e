/*
 * Adds formatting helpers to DayItemV1: a year-month label, and a yyyy-MM-dd string that is empty
 * when the date is null.
 */
@file:JvmName("DayItemV1Kt")

package com.ixdevo.unionpayment.merchant.widget.calender

import java.text.SimpleDateFormat

private val COMMON_FORMAT: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

val DayItemV1.yearMonthStr: String
    get() {
        return "${year}年${month}月"
    }

val DayItemV1.dateStr: String
    get() {
        return date?.let { COMMON_FORMAT.format(it) }.orEmpty()
    }
