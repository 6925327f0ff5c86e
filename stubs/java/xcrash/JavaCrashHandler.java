// Stand-in for xCrash (the app's patched fork): uncaught-exception handler writing *.java.xcrash tombstones.
package xcrash;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class JavaCrashHandler implements Thread.UncaughtExceptionHandler {

    private static final JavaCrashHandler INSTANCE = new JavaCrashHandler();

    private File logDir;
    private Thread.UncaughtExceptionHandler previous;

    private JavaCrashHandler() {
    }

    public static JavaCrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Only the directory is taken. xCrash's other Java-crash settings, such as rethrowing, logcat
     * lines and a crash callback, have no counterpart here.
     */
    void initialize(File dir) {
        logDir = dir;
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            Date now = new Date();
            if (logDir != null && (logDir.isDirectory() || logDir.mkdirs())) {
                File file = new File(logDir, "tombstone_" + now.getTime() + ".java.xcrash");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(getEmergency(now, thread, throwable, 0).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (Throwable ignored) {
            // a failing writer must not hide the crash itself
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }

    /**
     * The tombstone text of one Java crash: "Key: 'value'" lines, then sections "name:" ended by a blank line.
     * cusException 1 marks a reported (not fatal) exception.
     */
    public String getEmergency(Date crashTime, Thread thread, Throwable throwable, int cusException) {
        StringWriter stack = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stack));
        String unique = CrashUtilsExt.INSTANCE.getUniqueKey(throwable);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(crashTime);
        return "Crash type: 'java'\n"
                + XCrash.KEY_CRASH_TIME + ": '" + time + "'\n"
                + "Thread: '" + (thread == null ? "" : thread.getName()) + "'\n"
                + XCrash.KEY_CUS_EXCEPTION + ": '" + cusException + "'\n"
                + "\n"
                + XCrash.KEY_JAVA_UNIQUE + ":\n" + unique.trim() + "\n\n"
                + XCrash.KEY_JAVA_STACKTRACE + ":\n" + stack.toString().trim() + "\n\n";
    }
}
