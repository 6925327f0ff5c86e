/*
 * Loads the breakpad-core native library once, when the class is initialized, so initBreakpad can
 * pass a directory path to native code.
 */
package com.sample.breakpad;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class BreakpadInit {
    static {
        AppMethodBeat.i(9593);
        System.loadLibrary("breakpad-core");
        AppMethodBeat.o(9593);
    }

    public static void initBreakpad(String dir) {
        AppMethodBeat.i(9592);
        initBreakpadNative(dir);
        AppMethodBeat.o(9592);
    }

    private static native void initBreakpadNative(String dir);
}
