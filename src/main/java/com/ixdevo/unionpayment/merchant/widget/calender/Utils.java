/*
 * Holds shared constants for the calendar widgets: string keys, the month counts MonthListAdapter
 * uses for its two modes, and a dp-to-px conversion.
 */
package com.ixdevo.unionpayment.merchant.widget.calender;

import android.content.Context;

public final class Utils {
    /**
     * key 区间
     */
    public static final String KEY_RANGE = "range";
    /**
     * key 本地选择结果
     */
    public static final String KEY_HISTORY_SELECT = "historySelect";

    /**
     * key 固定选择时间
     */
    public static final String KEY_SELECTED_DATE = "selectedDay";
    /**
     * key 固定选择时间
     */
    public static final String KEY_SELECTED_DATE_FIX = "selectedDayFix";

    public static final String KEY_END_DATE = "endDate";

    /**
     * This is the number of months to go back from the end date in mode 0; SELECT_RANGE_FIX is the
     * same count for mode 1.
     */
    public static final int SELECT_RANGE = 6;
    public static final int SELECT_RANGE_FIX = 3;

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5, so 28.
        return (int) (dpValue * scale + 0.5f);
    }

}
