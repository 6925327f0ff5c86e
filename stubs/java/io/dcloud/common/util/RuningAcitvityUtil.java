// Stand-in for DCloud uni-app SDK: name of the process the context runs in.
package io.dcloud.common.util;

import android.app.Application;
import android.content.Context;

public final class RuningAcitvityUtil {
    private RuningAcitvityUtil() {
    }

    public static String getAppName(Context context) {
        String name = Application.getProcessName();
        if (name == null && context != null) {
            name = context.getPackageName();
        }
        return name == null ? "" : name;
    }
}
