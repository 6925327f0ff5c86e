/*
 * Writes usage events to the log through LogOne and hands errors to LeExceptions. Page timings and
 * timed events keep their start times in two static maps, keyed by page name or event id. The
 * matching end call removes the entry and logs the time elapsed since the start. Times come from
 * SystemClock.elapsedRealtime, so changes to the wall clock do not affect them. Each map is locked
 * only around its own put or remove.
 */
package com.ixdevo.base.utils;

import android.content.Context;
import android.os.SystemClock;

import com.ixdevo.log.LeExceptions;
import com.ixdevo.log.LogOne;

import java.util.HashMap;
import java.util.Map;

/**
 * Usage statistics: page views, clicks, timed events and errors, written to the log.
 * Timed events measure from onBeginEvent to onEndEvent of the same id.
 */
public class StatisticsUtils {

    private static final String TAG = "Statistics";

    /**
     * If onBeginEvent is called twice with the same id before onEndEvent, the second call
     * overwrites the start, so the time counts from the later call.
     */
    private static final Map<String, Long> sBeginTimes = new HashMap<>();
    private static final Map<String, Long> sPageTimes = new HashMap<>();

    public static void onNewUser(Context context, String userName) {
        LogOne.i(TAG, "user", userName);
    }

    public static void onResume(Context context) {
        LogOne.d(TAG, "resume", name(context));
    }

    public static void onPause(Context context) {
        LogOne.d(TAG, "pause", name(context));
    }

    public static void onPageStart(String page) {
        synchronized (sPageTimes) {
            sPageTimes.put(page, SystemClock.elapsedRealtime());
        }
        LogOne.d(TAG, "pageStart", page);
    }

    public static void onPageEnd(String page) {
        Long start;
        synchronized (sPageTimes) {
            start = sPageTimes.remove(page);
        }
        // An end with no recorded start logs -1 as the duration.
        LogOne.d(TAG, "pageEnd", page, start == null ? -1 : SystemClock.elapsedRealtime() - start);
    }

    public static void onClickEvent(Context context, String eventId, String label) {
        LogOne.i(TAG, "click", eventId, label);
    }

    public static void onBeginEvent(Context context, String eventId) {
        synchronized (sBeginTimes) {
            sBeginTimes.put(eventId, SystemClock.elapsedRealtime());
        }
        LogOne.d(TAG, "begin", eventId);
    }

    public static void onEndEvent(Context context, String eventId) {
        Long start;
        synchronized (sBeginTimes) {
            start = sBeginTimes.remove(eventId);
        }
        // An end event with no matching begin logs nothing at all.
        if (start == null) {
            return;
        }
        LogOne.i(TAG, "event", eventId, SystemClock.elapsedRealtime() - start);
    }

    public static void reportError(Context context, Throwable e) {
        LeExceptions.onException(e);
    }

    private static String name(Context context) {
        return context == null ? "null" : context.getClass().getSimpleName();
    }
}
