// Stand-in for Tencent Matrix (trace): Matrix 2.x is not served; the method tracer is not installed, so these hooks do nothing.
package com.tencent.matrix.trace.core;

import android.app.Activity;

public final class AppMethodBeat {

    private AppMethodBeat() {
    }

    public static void i(int methodId) {
    }

    public static void o(int methodId) {
    }

    public static void at(Activity activity, boolean isFocus) {
    }
}
