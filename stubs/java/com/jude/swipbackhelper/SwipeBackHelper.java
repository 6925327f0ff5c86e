// Stand-in for SwipeBackHelper 3.1.2 (jcenter only, not served): keeps the stack of swipe-back pages; the edge-swipe gesture itself is not provided.
package com.jude.swipbackhelper;

import android.app.Activity;

import java.util.ArrayDeque;
import java.util.Deque;

public final class SwipeBackHelper {

    private static final Deque<Activity> PAGES = new ArrayDeque<>();

    private SwipeBackHelper() {
    }

    public static void onCreate(Activity activity) {
        PAGES.remove(activity);
        PAGES.push(activity);
    }

    public static void onPostCreate(Activity activity) {
        if (!PAGES.contains(activity)) {
            PAGES.push(activity);
        }
    }

    public static void onDestroy(Activity activity) {
        PAGES.remove(activity);
    }
}
