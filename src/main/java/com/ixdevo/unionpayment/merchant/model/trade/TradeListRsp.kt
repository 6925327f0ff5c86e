/*
 * Builds the styled title for a day's time range with SpanUtils. The year is dropped from both
 * dates, and the end date is shown only if it differs from the start date.
 */
package com.ixdevo.unionpayment.merchant.model.trade

import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils

fun TradeListBean.getTitleTimeFormat(view: TextView): CharSequence {
    val startTimeSplit = startTime?.split(" ")
    val endTimeSplit = endTime?.split(" ")

    var startDate = ""
    var startTime = ""
    var endDate = ""
    var endTime = ""

    // Each value must split on a space into exactly a date and a time, otherwise all parts stay
    // empty and the title is little more than " - ".
    if (startTimeSplit?.size == 2 && endTimeSplit?.size == 2) {
        // drop(5) turns "2019-02-17" into "02-17".
        startDate = startTimeSplit[0].drop(5)
        startTime = startTimeSplit[1]
        endDate = endTimeSplit[0].drop(5)
        endTime = endTimeSplit[1]
    }


    val infoClr = Color.parseColor("#333333")
    // Size and colour apply only to the span just appended, so only the dates get 16dp and
    // #333333.
    val utils = SpanUtils.with(view)
        .append(startDate + " ").setFontSize(16,true).setForegroundColor(infoClr)
        .append(startTime)
        .append(" - ")
    // 结束日期与开始日期相同时不再重复显示日期
    return (if (startDate != endDate)
                utils.append(endDate + " ").setFontSize(16,true)
                    .setForegroundColor(infoClr)
            else utils)
        .append(endTime)
        .create()
}
