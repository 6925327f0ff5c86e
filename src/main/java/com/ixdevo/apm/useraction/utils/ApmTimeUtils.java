/*
 * Checks whether a Date's year falls in a fixed range, read in the default time zone.
 */
package com.ixdevo.apm.useraction.utils;

import java.util.Calendar;
import java.util.Date;

public class ApmTimeUtils {

    /**
     * A usable event time lies between the years 2015 and 2099.
     */
    public static boolean isDateValid(Date date) {
        if (date == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        // Both bounds are inclusive; a Date of 0 millis reads as 1970 (or 1969 west of UTC) and
        // fails.
        return year >= 2015 && year <= 2099;
    }
}
