/*
 * Static entry points for automatic UI tracking: each event method forwards a click, screen enter
 * or leave, list, tab, menu, radio, dialog or drawer event to AppClickTrack together with the
 * ApmUserActionImpl SDK instance, and three methods hand log upload to YkApmLogger. Blank page or
 * event strings and a null view in trackViewOnClick are dropped before forwarding. Tab-host and
 * menu-item events are posted to the ApmThreadUtils pool rather than run on the caller thread, and
 * a failed submit is logged instead of thrown. The androidx @Keep annotation keeps the class and
 * its members from being removed or renamed by code shrinking.
 */
package com.ixdevo.apm.useraction;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

import androidx.annotation.Keep;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.apm.logger.api.YkApmLogger;
import com.ixdevo.apm.useraction.impl.ApmUserActionImpl;
import com.ixdevo.apm.useraction.utils.ApmCoreLog;
import com.ixdevo.apm.useraction.utils.ApmThreadUtils;

import java.io.File;

/**
 * APM自动埋点
 */
@Keep
public class YkAutoTrackHelper {

    private static final String TAG = "Ixdevo.YkAutoTrackHelper";

    /**
     * Opens the logger's upload page from the given context; this helper adds only tracing markers
     * around the YkApmLogger call.
     */
    public static void uploadData(Context context) {
        AppMethodBeat.i(39314);
        YkApmLogger.getApi().openLoggerUploadPage(context);
        AppMethodBeat.o(39314);
    }

    public static void autoUploadLog() {
        AppMethodBeat.i(39315);
        YkApmLogger.getApi().autoUploadLog();
        AppMethodBeat.o(39315);
    }

    /**
     * Uploads one log file tagged with traceId; neither argument is checked here, so null handling
     * is left to YkApmLogger.
     */
    public static void uploadFileLog(File uploadFile, String traceId) {
        AppMethodBeat.i(39331);
        YkApmLogger.getApi().uploadLogFile(uploadFile, traceId);
        AppMethodBeat.o(39331);
    }

    /**
     * A null view is ignored; this form passes false for the flag the two-argument overload takes
     * as isFromUser.
     */
    public static void trackViewOnClick(View view) {
        AppMethodBeat.i(39332);
        // The null branch still calls AppMethodBeat.o so the entry marker above is closed on every
        // return path.
        if (view == null) {
            AppMethodBeat.o(39332);
        } else {
            AppClickTrack.trackViewOnClick(ApmUserActionImpl.getSDKInstance(), view, false);
            AppMethodBeat.o(39332);
        }
    }

    public static void trackViewOnClick(View view, boolean isFromUser) {
        AppMethodBeat.i(39337);
        if (view == null) {
            AppMethodBeat.o(39337);
        } else {
            AppClickTrack.trackViewOnClick(ApmUserActionImpl.getSDKInstance(), view, isFromUser);
            AppMethodBeat.o(39337);
        }
    }

    public static void trackViewScreen(String page) {
        AppMethodBeat.i(39338);
        // TextUtils.isEmpty treats both null and "" as empty, so trackViewScreen(null) returns
        // without recording a screen view.
        if (TextUtils.isEmpty(page)) {
            AppMethodBeat.o(39338);
            return;
        }
        // trackViewScreen and trackViewScreenLeave differ only in this flag: false here, true in
        // the leave variant.
        AppClickTrack.trackSelfScreenView(ApmUserActionImpl.getSDKInstance(), page, false);
        AppMethodBeat.o(39338);
    }

    public static void trackViewScreenLeave(String page) {
        AppMethodBeat.i(39339);
        if (TextUtils.isEmpty(page)) {
            AppMethodBeat.o(39339);
            return;
        }
        AppClickTrack.trackSelfScreenView(ApmUserActionImpl.getSDKInstance(), page, true);
        AppMethodBeat.o(39339);
    }

    public static void trackClick(String event) {
        AppMethodBeat.i(39340);
        // Null or empty event names are dropped; a non-empty one such as "buy" goes on to
        // trackSelfClick.
        if (TextUtils.isEmpty(event)) {
            AppMethodBeat.o(39340);
            return;
        }
        AppClickTrack.trackSelfClick(ApmUserActionImpl.getSDKInstance(), event);
        AppMethodBeat.o(39340);
    }

    public static void trackEvent(String event) {
        AppMethodBeat.i(39341);
        if (TextUtils.isEmpty(event)) {
            AppMethodBeat.o(39341);
            return;
        }
        // trackEvent is also the target of track(String, String), so this empty check guards that
        // path too.
        AppClickTrack.trackEvent(ApmUserActionImpl.getSDKInstance(), event);
        AppMethodBeat.o(39341);
    }

    /**
     * No null checks here; listView and view go to AppClickTrack as given.
     */
    public static void trackExpandableListViewOnGroupClick(ExpandableListView listView,
                                                           View view,
                                                           int groupPosition) {
        AppMethodBeat.i(39342);
        // Group and child positions are forwarded as given; no range check against the adapter
        // happens in this class.
        AppClickTrack.trackExpandableListViewOnGroupClick(ApmUserActionImpl.getSDKInstance(), listView, view, groupPosition);
        AppMethodBeat.o(39342);
    }

    public static void trackExpandableListViewOnChildClick(ExpandableListView listView,
                                                           View view,
                                                           int groupIndex,
                                                           int childIndex) {
        AppMethodBeat.i(39343);
        AppClickTrack.trackExpandableListViewOnChildClick(ApmUserActionImpl.getSDKInstance(), listView, view, groupIndex, childIndex);
        AppMethodBeat.o(39343);
    }

    /**
     * The tab id is captured by the task, so tabName is final and read later on the pool thread.
     */
    public static void trackTabHost(final String tabName) {
        AppMethodBeat.i(39344);
        try {
            // The task runs later on the pool ApmThreadUtils.getSinglePool returns, not on the
            // calling thread, so this method can return before the tab event is recorded.
            ApmThreadUtils.getSinglePool().execute(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(39303);
                    AppClickTrack.trackTabHost(ApmUserActionImpl.getSDKInstance(), tabName);
                    AppMethodBeat.o(39303);
                }
            });
        } catch (Exception e) {
            // A failed submit is logged and swallowed, so it does not propagate to the UI callback
            // that called this method.
            ApmCoreLog.printStackTrace(e);
        }
        AppMethodBeat.o(39344);
    }

    /**
     * tabLayout and selectedTab arrive as plain Object and are passed through unchecked.
     */
    public static void trackTabLayoutSelected(Object tabLayout, Object selectedTab) {
        AppMethodBeat.i(39345);
        AppClickTrack.trackTabLayoutSelected(ApmUserActionImpl.getSDKInstance(), tabLayout, selectedTab);
        AppMethodBeat.o(39345);
    }

    public static void trackRN(Object obj,
                               int value,
                               int location,
                               boolean isRn) {

    }

    public static void trackMenuItem(MenuItem menuItem) {
        AppMethodBeat.i(39347);
        // Delegates with a null owner object, so both menu overloads share the same pooled path.
        trackMenuItem(null, menuItem);
        AppMethodBeat.o(39347);
    }

    public static void trackMenuItem(final Object obj, final MenuItem menuItem) {
        AppMethodBeat.i(39348);
        try {
            // obj and menuItem are final because the anonymous Runnable captures them and reads
            // them later on the pool thread.
            ApmThreadUtils.getSinglePool().execute(new Runnable() {
                public void run() {
                    AppMethodBeat.i(39309);
                    AppClickTrack.trackMenuItem(ApmUserActionImpl.getSDKInstance(), obj, menuItem);
                    AppMethodBeat.o(39309);
                }
            });
        } catch (Exception e) {
            ApmCoreLog.printStackTrace(e);
        }
        AppMethodBeat.o(39348);

    }

    public static void trackRadioGroup(RadioGroup radioGroup, int checkedId) {
        AppMethodBeat.i(39350);
        // radioGroup and checkedId pass through unchecked; interpreting checkedId is left to
        // AppClickTrack.
        AppClickTrack.trackRadioGroup(ApmUserActionImpl.getSDKInstance(), radioGroup, checkedId);
        AppMethodBeat.o(39350);
    }

    public static void trackDialog(DialogInterface dialogInterface, int which) {
        AppMethodBeat.i(39352);
        // which is the clicked button or item index from a DialogInterface click callback,
        // forwarded unchanged.
        AppClickTrack.trackDialog(ApmUserActionImpl.getSDKInstance(), dialogInterface, which);
        AppMethodBeat.o(39352);
    }

    public static void trackListView(AdapterView<?> listView, View view, int position) {
        AppMethodBeat.i(39353);
        AppClickTrack.trackListView(ApmUserActionImpl.getSDKInstance(), listView, view, position);
        AppMethodBeat.o(39353);
    }

    public static void trackDrawerOpened(View view) {
        AppMethodBeat.i(39354);
        // Drawer opening and closing use separate AppClickTrack calls with the same single-view
        // argument.
        AppClickTrack.trackDrawerOpened(ApmUserActionImpl.getSDKInstance(), view);
        AppMethodBeat.o(39354);
    }

    public static void trackDrawerClosed(View view) {
        AppMethodBeat.i(39355);
        AppClickTrack.trackDrawerClosed(ApmUserActionImpl.getSDKInstance(), view);
        AppMethodBeat.o(39355);
    }

    public static void track(String event, String properties) {
        AppMethodBeat.i(39356);
        // Only event reaches trackEvent, so the empty-name check there applies here as well.
        trackEvent(event);
        AppMethodBeat.o(39356);
    }
}
