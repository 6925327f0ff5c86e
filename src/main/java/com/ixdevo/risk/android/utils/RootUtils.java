/*
 * Detects root in two independent ways. isRootBase checks the build tags for test-keys or looks
 * for any of a fixed list of su-related file paths. isRoot delegates entirely to RootShell. Both
 * return false rather than throwing.
 */
package com.ixdevo.risk.android.utils;

import android.os.Build;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.risk.android.RootShell;

import java.io.File;

public class RootUtils
{

    public static boolean isRootBase() {
        AppMethodBeat.i(114885);
        try {
            // Short-circuits: the file scan in checkRootMethod2 runs only when the build tags lack
            // test-keys.
            if (checkRootMethod1() || checkRootMethod2()) {
                AppMethodBeat.o(114885);
                return true;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(114885);
            return false;
        }
        AppMethodBeat.o(114885);
        return false;
    }

    public static boolean isRoot() {
        AppMethodBeat.i(114889);
        boolean rootAvailable;
        try {
            // Any Throwable from RootShell is mapped to false, so a failed check reads as "not
            // rooted".
            rootAvailable = RootShell.isRootAvailable();
        } catch (Throwable e) {
            AppMethodBeat.o(114889);
            return false;
        }
        AppMethodBeat.o(114889);
        return rootAvailable;
    }

    /**
     * 判断手机是否有root权限
     */
    private static boolean checkRootMethod1() {
        AppMethodBeat.i(114893);
        String buildTags = android.os.Build.TAGS;
        // A null TAGS value counts as not rooted.
        boolean result = buildTags != null && buildTags.contains("test-keys");
        AppMethodBeat.o(114893);
        return result;
    }

    /**
     * 判断手机是否有root权限
     */
    private static boolean checkRootMethod2() {
        AppMethodBeat.i(114894);
        String[] paths = new String[]{"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};

        // The bound 10 equals the length of paths, so adding a path means raising it too. The loop
        // returns on the first path that exists.
        for (int i = 0; i < 10; ++i) {
            String path = paths[i];
            File file = new File(path);
            if (file.exists()) {
                AppMethodBeat.o(114894);
                return true;
            }
        }
        AppMethodBeat.o(114894);
        return false;
    }


}
