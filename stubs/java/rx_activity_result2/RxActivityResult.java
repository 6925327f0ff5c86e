// Stand-in for RxActivityResult 0.5.0-2.x (JitPack only, not served): only register(Application) is called; it keeps the application.
package rx_activity_result2;

import android.app.Application;

public final class RxActivityResult {

    private static Application application;

    private RxActivityResult() {
    }

    public static void register(Application app) {
        application = app;
    }
}
