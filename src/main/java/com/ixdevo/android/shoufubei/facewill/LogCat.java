/*
 * Static d, w and e methods take a message or a Throwable and return without output. Each exit
 * path calls AppMethodBeat.o with the same number its method passed to AppMethodBeat.i.
 */
package com.ixdevo.android.shoufubei.facewill;

import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import com.tencent.matrix.trace.core.AppMethodBeat;

// Logging methods accept messages but do not output them.
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class LogCat {

    public static void d(String message) {
        AppMethodBeat.i(12224);
        // Null or empty text takes this early return, which ends the same way as the normal path.
        if (TextUtils.isEmpty(message)) {
            AppMethodBeat.o(12224);
            return;
        }
        AppMethodBeat.o(12224);
    }

    public static void w(String message) {
        AppMethodBeat.i(12225);
        if (TextUtils.isEmpty(message)) {
            AppMethodBeat.o(12225);
            return;
        }
        AppMethodBeat.o(12225);
    }

    public static void e(String message) {
        AppMethodBeat.i(12226);
        if (TextUtils.isEmpty(message)) {
            AppMethodBeat.o(12226);
            return;
        }
        AppMethodBeat.o(12226);
    }

    /**
     * There is no null check here, so a null Throwable makes getLocalizedMessage throw
     * NullPointerException.
     */
    public static void e(Throwable e) {
        AppMethodBeat.i(12227);
        e.getLocalizedMessage();
        AppMethodBeat.o(12227);
    }
}
