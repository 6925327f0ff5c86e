/*
 * Thin static wrappers that pass their varargs contents straight to the LogUtils method of the
 * same name, each wrapped in Matrix AppMethodBeat enter/exit calls so the call appears in method
 * traces. Tags, formatting and level filtering are left entirely to LogUtils.
 */
package com.ixdevo.log;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LogOne {

    public static void v(Object... contents) {
        AppMethodBeat.i(15787);
        LogUtils.v(contents);
        AppMethodBeat.o(15787);
    }

    public static void d(Object... contents) {
        AppMethodBeat.i(15790);
        LogUtils.d(contents);
        AppMethodBeat.o(15790);
    }

    public static void i(Object... contents) {
        AppMethodBeat.i(15792);
        LogUtils.i(contents);
        AppMethodBeat.o(15792);
    }


    public static void w(Object... contents) {
        AppMethodBeat.i(15794);
        LogUtils.w(contents);
        AppMethodBeat.o(15794);
    }


    public static void e(Object... contents) {
        AppMethodBeat.i(15796);
        LogUtils.e(contents);
        AppMethodBeat.o(15796);
    }

    public static void a(Object... contents) {
        AppMethodBeat.i(15798);
        LogUtils.a(contents);
        AppMethodBeat.o(15798);
    }
}
