package com.ixdevo.unionpayment.merchant.widget.calender

import java.util.Date

/**
 * One cell of the day lists: type 2 a day (or a blank slot when date is null), 1 a month header,
 * 3 the first header; selection and range flags drive the cell look.
 */
class DayItemV1 {
    var type: Int = 2
    var date: Date? = null
    var dayOfMonth: Int = 0
    var month: Int = 0
    var year: Int = 0
    var isSelected: Boolean = false
    var isRange: Boolean = false
}
