// Stand-in for Tencent Cloud Huiyan face SDK (not served): the SDK's logger, forwarding to the installed LogInterface.
package com.tencent.cloud.huiyansdkface.normal.tools;

public class WLogger {

    public interface LogInterface {
        void v(String tag, String msg);

        void d(String tag, String msg);

        void i(String tag, String msg);

        void w(String tag, String msg);

        void e(String tag, String msg);
    }

    private static volatile LogInterface log;

    public static void setILog(LogInterface logInterface) {
        log = logInterface;
    }

    public static void v(String tag, String msg) {
        LogInterface l = log;
        if (l != null) l.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        LogInterface l = log;
        if (l != null) l.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        LogInterface l = log;
        if (l != null) l.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        LogInterface l = log;
        if (l != null) l.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        LogInterface l = log;
        if (l != null) l.e(tag, msg);
    }
}
