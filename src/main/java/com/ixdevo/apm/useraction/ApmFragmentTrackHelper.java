package com.ixdevo.apm.useraction;

import android.os.Bundle;
import android.view.View;

/**
 * Fragment page views: a fragment counts as shown while it is resumed, not hidden and visible to the user.
 */
public class ApmFragmentTrackHelper {

    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle savedInstanceState) {
        // the page view is tracked on resume, once the fragment is on screen
    }

    public static void trackFragmentResume(Object fragment) {
        if (isShown(fragment)) {
            YkAutoTrackHelper.trackViewScreen(pageName(fragment));
        }
    }

    public static void trackFragmentPause(Object fragment) {
        if (isShown(fragment)) {
            YkAutoTrackHelper.trackViewScreenLeave(pageName(fragment));
        }
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        if (!isResumed(fragment)) {
            return;
        }
        if (hidden) {
            YkAutoTrackHelper.trackViewScreenLeave(pageName(fragment));
        } else if (isShown(fragment)) {
            YkAutoTrackHelper.trackViewScreen(pageName(fragment));
        }
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        if (!isResumed(fragment)) {
            return;
        }
        if (!isVisibleToUser) {
            YkAutoTrackHelper.trackViewScreenLeave(pageName(fragment));
        } else if (isShown(fragment)) {
            YkAutoTrackHelper.trackViewScreen(pageName(fragment));
        }
    }

    private static String pageName(Object fragment) {
        return fragment == null ? null : fragment.getClass().getName();
    }

    private static boolean isResumed(Object fragment) {
        if (fragment instanceof androidx.fragment.app.Fragment) {
            return ((androidx.fragment.app.Fragment) fragment).isResumed();
        }
        return fragment != null;
    }

    @SuppressWarnings("deprecation")
    private static boolean isShown(Object fragment) {
        if (fragment instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment f = (androidx.fragment.app.Fragment) fragment;
            return !f.isHidden() && f.getUserVisibleHint();
        }
        return fragment != null;
    }
}
