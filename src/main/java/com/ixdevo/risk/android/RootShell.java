/*
 * Reports whether root seems available. It returns true as soon as any listed su path exists, and
 * otherwise runs which su.
 */
package com.ixdevo.risk.android;

import java.io.File;

/**
 * Root check: a su binary on the usual paths, or one the shell finds on PATH.
 */
public final class RootShell {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/xbin/su", "/data/local/bin/su", "/data/local/su",
            "/su/bin/su"};

    private RootShell() {
    }

    public static boolean isRootAvailable() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"which", "su"});
            // One byte of output is enough to count as found. Any exception, such as a missing
            // which binary, counts as not rooted.
            return process.getInputStream().read() != -1;
        } catch (Exception e) {
            return false;
        } finally {
            // The child process is destroyed on every path out of the try.
            if (process != null) {
                process.destroy();
            }
        }
    }
}
