/*
 * Static, process-wide record of the current page URL and title, plus the previous page and a
 * referrer for each. A new URL moves the current one into the last URL every time, but into the
 * referrer only when at least 400 ms have passed since the referrer last changed; titles follow
 * the same throttle. getScreenUrl turns any object into a page URL through its canonical class
 * name.
 */
package com.ixdevo.apm.useraction.module.track.pageview;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONObject;

public class ApmPageTools {

    private static String mLastScreenUrl = null;
    private static String sReferrer = null;
    private static String mReferrerTitle = null;
    /**
     * Both timestamps start at 0, so the first call always passes the 400 ms check and sets a
     * referrer, even if that referrer is still null.
     */
    private static long sReferrerUrlTime = 0;
    private static long sReferrerTitleTime = 0;
    private static String mCurrentTitle = null;
    private static String mCurrentScreenUrl = null;
    private static JSONObject mCurrentScreenTrackProperties = null;

    public static String getLastScreenUrl() {
        return mLastScreenUrl;
    }

    public static void setLastScreenUrl(String mLastScreenUrl) {
        ApmPageTools.mLastScreenUrl = mLastScreenUrl;
    }

    public static String getReferrer() {
        return sReferrer;
    }

    public static String getReferrerTitle() {
        return mReferrerTitle;
    }


    public static String getCurrentTitle() {
        return mCurrentTitle;
    }

    public static void setCurrentTitle(String mCurrentTitle) {
        AppMethodBeat.i(40021);
        // The referrer title is only updated if at least 400 ms passed since the last update
        if (System.currentTimeMillis() - sReferrerTitleTime >= 400) {
            mReferrerTitle = ApmPageTools.mCurrentTitle;
            sReferrerTitleTime = System.currentTimeMillis();
        }
        ApmPageTools.mCurrentTitle = mCurrentTitle;
        AppMethodBeat.o(40021);
    }


    public static void setCurrentScreenTrackProperties(JSONObject mCurrentScreenTrackProperties) {
        ApmPageTools.mCurrentScreenTrackProperties = mCurrentScreenTrackProperties;
    }

    public static String getCurrentScreenUrl() {
        return mCurrentScreenUrl;
    }

    public static void setCurrentScreenUrl(String mCurrentScreenUrl) {
        AppMethodBeat.i(40022);
        // The referrer is only updated if at least 400 ms passed since the last update
        if (System.currentTimeMillis() - sReferrerUrlTime >= 400) {
            // Example: current A, then B is set at t=1000, so the referrer becomes A; C is set at
            // t=1200, and since 200 < 400 the referrer stays A while the last URL becomes B.
            sReferrer = ApmPageTools.mCurrentScreenUrl;
            sReferrerUrlTime = System.currentTimeMillis();
        }
        // Unlike the referrer, this shifts on every call with no time check.
        mLastScreenUrl = ApmPageTools.mCurrentScreenUrl;
        ApmPageTools.mCurrentScreenUrl = mCurrentScreenUrl;
        AppMethodBeat.o(40022);
    }

    public static JSONObject getCurrentScreenTrackProperties() {
        return mCurrentScreenTrackProperties;
    }


    public static String getScreenUrl(Object activity) {
        AppMethodBeat.i(40023);
        if (null == activity) {
            // The exit call is made before the early return so it stays paired with the entry
            // call.
            AppMethodBeat.o(40023);
            return null;
        }
        // An object of class a.b.MainActivity yields "a.b.MainActivity"; anonymous or local
        // classes have no canonical name, so the result is null.
        String className = activity.getClass().getCanonicalName();
        AppMethodBeat.o(40023);
        return className;
    }
}
