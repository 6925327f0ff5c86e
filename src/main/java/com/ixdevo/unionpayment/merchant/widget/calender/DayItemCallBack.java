/*
 * Listener contract that hands over the chosen DayItem itself rather than only its date.
 */
package com.ixdevo.unionpayment.merchant.widget.calender;

public interface DayItemCallBack {
    void onSelectedDate(DayItem selectedDayItem);
}
