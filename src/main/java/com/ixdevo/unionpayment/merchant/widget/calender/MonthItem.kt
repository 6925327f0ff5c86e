package com.ixdevo.unionpayment.merchant.widget.calender

import java.util.Calendar

/**
 * One month cell: year, month (1-12), the first selectable day (offset) and the day to highlight.
 */
class MonthItem {
    var year: Int = 0
    var month: Int = 0
    var offset: Int = 0
    var isStart: Boolean = false
    var selectedDate: Calendar? = null
}
