/*
 * Connects the crash reporter to the CrashService contract. init configures a user strategy, tags
 * reports with channel, package name and version, and starts reporting; setUserId attaches an id
 * to later reports; shutdown closes native and Java reporting. The crash callback runs at crash
 * time and reads the host app's manifest meta-data, so its entries reach reports only after init
 * has run. Each method brackets its body with AppMethodBeat.i and o calls sharing one id per
 * method.
 */
package com.tencent.cloud.huiyansdkocr.tools.crash;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import com.tencent.bugly.idasc.crashreport.CrashReport;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

public class CrashReportImpl implements CrashService{
    @Override
    public void shutdown() {
        AppMethodBeat.i(82562);
        CrashReport.closeNativeReport();
        CrashReport.closeBugly();
        AppMethodBeat.o(82562);
    }

    @Override
    public void init(final Context context) {
        AppMethodBeat.i(82560);
        // The callback captures only the application context, never the passed one, so it can
        // outlive an Activity context given to init.
        final Context appContext = context.getApplicationContext();
        CrashReport.setSdkExtraData(appContext, "YOUR_BUGLY_APP_ID", "v2.10.0");
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(appContext);
        // Entries of the returned map are added to the crash report; on NameNotFoundException the
        // map comes back empty rather than null.
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType,
                                                                       String errorMessage, String errorStack) {
                AppMethodBeat.i(82547);
                Map<String, String> map = new HashMap<String, String>();
                try {
                    // attach the host app's "wb_version_*" meta-data entries to the crash report
                    BaseBundle metaBundle = appContext.getPackageManager()
                            .getApplicationInfo(appContext.getPackageName(),
                                    PackageManager.GET_META_DATA).metaData;
                    if (metaBundle != null) {
                        for (String key : metaBundle.keySet()) {
                            // Only keys with this prefix are copied, and a non-string value under
                            // such a key is stored as null because getString returns null for
                            // other types.
                            if (key != null && key.startsWith("wb_version_")) {
                                map.put(key, metaBundle.getString(key));
                            }
                        }
                    }

                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                AppMethodBeat.o(82547);
                return map;
            }
        });
        strategy.setAppChannel("pro");
        strategy.setAppPackageName(context.getApplicationContext().getPackageName());
        strategy.setAppVersion("v2.10.0");
        CrashReport.putUserData(appContext, "wbocr", "pro");
        // The strategy must be fully configured before this call since it is handed over here; the
        // false argument leaves debug mode off.
        CrashReport.initCrashReport(appContext, "YOUR_BUGLY_APP_ID", false, strategy);
        AppMethodBeat.o(82560);
    }

    @Override
    public void setUserId(final String userId) {
        AppMethodBeat.i(82561);
        CrashReport.setUserId(userId);
        AppMethodBeat.o(82561);
    }
}
