package com.ixdevo.base.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers shared by the screens. Day strings are "yyyy-MM-dd", time strings
 * "yyyy-MM-dd HH:mm:ss"; parsing that fails gives null (or 0 / the input where noted).
 */
public class DateUtil {

    public static final String _00H_00M_00S = " 00:00:00";
    public static final String _23H_59M_59S = " 23:59:59";

    private static final String PATTERN_DAY = "yyyy-MM-dd";
    private static final String PATTERN_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String PATTERN_MINUTE = "yyyy-MM-dd HH:mm";

    private static SimpleDateFormat sdf(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        return format;
    }

    private static Date parse(String str, String pattern) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            return sdf(pattern).parse(str.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** yyyy-MM-dd */
    public static String dateToStr(Date date) {
        return date == null ? null : sdf(PATTERN_DAY).format(date);
    }

    /** yyyy-MM-dd, the form a receipt's validity date is sent and shown in. */
    public static String dateToStr1(Date date) {
        return date == null ? null : sdf(PATTERN_DAY).format(date);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String dateToStrLong(Date date) {
        return date == null ? null : sdf(PATTERN_TIME).format(date);
    }

    /** Parses yyyy-MM-dd (a longer string is cut to its day part). */
    public static Date strToDate(String strDate) {
        if (strDate != null && strDate.trim().length() > 10) {
            strDate = strDate.trim().substring(0, 10);
        }
        return parse(strDate, PATTERN_DAY);
    }

    /** Parses yyyy-MM-dd HH:mm:ss; a bare day is read as its start. */
    public static Date strToDateTime(String strDate) {
        Date date = parse(strDate, PATTERN_TIME);
        if (date == null) {
            date = parse(strDate, PATTERN_MINUTE);
        }
        if (date == null) {
            date = parse(strDate, PATTERN_DAY);
        }
        return date;
    }

    /** Millis of a yyyy-MM-dd HH:mm:ss or yyyy-MM-dd string; 0 when it does not parse. */
    public static long strToDateLong1(String strDate) {
        Date date = strToDateTime(strDate);
        return date == null ? 0L : date.getTime();
    }

    /** Now as yyyy-MM-dd HH:mm:ss. */
    public static String getStringDate() {
        return dateToStrLong(new Date());
    }

    /** Today as yyyy-MM-dd. */
    public static String getNowDateStr() {
        return dateToStr(new Date());
    }

    /**
     * The day {@code delay} days from today (e.g. "-29", "0") as yyyy-MM-dd, followed by
     * {@code time} (e.g. {@link #_00H_00M_00S}).
     */
    public static String getNextDayOnlyDate(String delay, String time) {
        Calendar calendar = Calendar.getInstance();
        int days = 0;
        try {
            days = Integer.parseInt(delay.trim());
        } catch (Exception ignored) {
        }
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return dateToStr(calendar.getTime()) + (time == null ? "" : time);
    }

    /** Compares two yyyy-MM-dd HH:mm:ss strings: negative, 0 or positive. */
    public static int compareDateTime(String first, String second) {
        Date d1 = strToDateTime(first);
        Date d2 = strToDateTime(second);
        if (d1 == null || d2 == null) {
            return 0;
        }
        return d1.compareTo(d2);
    }

    /** Compares the days of two yyyy-MM-dd strings: negative, 0 or positive. */
    public static int compareDay(String first, String second) {
        Date d1 = strToDate(first);
        Date d2 = strToDate(second);
        if (d1 == null || d2 == null) {
            return 0;
        }
        return d1.compareTo(d2);
    }

    /** Seconds from {@code start} to {@code end} (both yyyy-MM-dd HH:mm:ss); 0 if either does not parse. */
    public static long getTwoDateDiffSeconds(String start, String end) {
        Date d1 = strToDateTime(start);
        Date d2 = strToDateTime(end);
        if (d1 == null || d2 == null) {
            return 0L;
        }
        return (d2.getTime() - d1.getTime()) / 1000L;
    }

    /** Seconds as HH:mm:ss (hours may exceed 24). */
    public static String secondsToHMS(long seconds) {
        boolean negative = seconds < 0;
        long s = Math.abs(seconds);
        String text = String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, (s % 3600) / 60, s % 60);
        return negative ? "-" + text : text;
    }

    /** "今天", "昨天", or the yyyy-MM-dd day of a yyyy-MM-dd HH:mm:ss string. */
    public static String formatTodayOrYesterday(String time) {
        Date date = strToDate(time);
        if (date == null) {
            return time;
        }
        String day = dateToStr(date);
        Calendar calendar = Calendar.getInstance();
        if (day.equals(dateToStr(calendar.getTime()))) {
            return "今天";
        }
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        if (day.equals(dateToStr(calendar.getTime()))) {
            return "昨天";
        }
        return day;
    }

    /** The clock time (HH:mm:ss) of a yyyy-MM-dd HH:mm:ss string; other input is returned as is. */
    public static String format(String time) {
        Date date = parse(time, PATTERN_TIME);
        if (date == null) {
            return time;
        }
        return sdf("HH:mm:ss").format(date);
    }

    /** Rewrites a date string from one pattern to another; input that does not parse is returned as is. */
    public static String transformDate(String date, String fromPattern, String toPattern) {
        Date d = parse(date, fromPattern);
        if (d == null) {
            return date;
        }
        return sdf(toPattern).format(d);
    }

    /**
     * A repair record's problem time (yyyy-MM-dd HH:mm:ss, the start of a half-hour slot) as the
     * slot shown in the form: "yyyy-MM-dd HH:mm-HH:mm".
     */
    public static String dateToTimePeriod(String time) {
        Date start = strToDateTime(time);
        if (start == null) {
            return time;
        }
        Date end = new Date(start.getTime() + 30L * 60L * 1000L);
        String endText = sdf("HH:mm").format(end);
        if ("00:00".equals(endText)) {
            endText = "24:00";
        }
        return sdf(PATTERN_MINUTE).format(start) + "-" + endText;
    }

    /**
     * The slot chosen in the form ("yyyy-MM-dd HH:mm-HH:mm") as the problem time sent to the
     * server: its start, yyyy-MM-dd HH:mm:ss.
     */
    public static String submitFixTime(String period) {
        if (TextUtils.isEmpty(period)) {
            return period;
        }
        String text = period.trim();
        int dash = text.indexOf('-', 11);
        String start = dash > 0 ? text.substring(0, dash) : text;
        Date date = parse(start.replace('.', ':'), PATTERN_MINUTE);
        if (date == null) {
            return text;
        }
        return dateToStrLong(date);
    }
}
