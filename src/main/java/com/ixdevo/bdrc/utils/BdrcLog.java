/*
 * Holds a static release flag, true by default, that setRelease overwrites and d reads; d returns
 * early when the flag is set.
 */
package com.ixdevo.bdrc.utils;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class BdrcLog {
    private static boolean release = true;

    public static void setRelease(boolean release) {
        AppMethodBeat.i(113723);
        BdrcLog.release = release;
        AppMethodBeat.o(113723);
    }

    public static void d(String log) {
        AppMethodBeat.i(113725);
        if (release) {
            AppMethodBeat.o(113725);
            return;
        }
        AppMethodBeat.o(113725);
    }


}
