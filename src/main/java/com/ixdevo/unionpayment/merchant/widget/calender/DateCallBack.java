/*
 * Receives the Date that a calendar week row reports when a day is tapped.
 */
package com.ixdevo.unionpayment.merchant.widget.calender;

import java.util.Date;

public interface DateCallBack {
    void onSelectedDate(Date selectedDate);
}
