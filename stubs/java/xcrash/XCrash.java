// Stand-in for xCrash (the app's patched fork): Java crashes written as tombstone text files; no native capture.
package xcrash;

import android.content.Context;

import java.io.File;

public final class XCrash {

    /** Keys of the map TombstoneParser returns. */
    public static final String KEY_CRASH_TIME = "Crash time";
    public static final String KEY_JAVA_UNIQUE = "java unique";
    public static final String KEY_CUS_EXCEPTION = "cus exception";
    public static final String KEY_JAVA_STACKTRACE = "java stacktrace";

    private static boolean initialized = false;

    private XCrash() {
    }

    /**
     * Installs the Java crash handler; tombstones go to filesDir/tombstones. Returns 0.
     */
    public static synchronized int init(Context ctx) {
        if (initialized) {
            return 0;
        }
        File dir = new File(ctx.getFilesDir(), "tombstones");
        JavaCrashHandler.getInstance().initialize(dir);
        initialized = true;
        return 0;
    }
}
