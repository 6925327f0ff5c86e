/*
 * Prints a non-null throwable's stack trace and logs its string form at error level through
 * LogUtils; null is ignored.
 */
package com.ixdevo.log;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LeExceptions {

    public static void onException(@Nullable Throwable e) {
        AppMethodBeat.i(15783);
        if (null != e) {
            e.printStackTrace();
            LogUtils.e("LeExceptions Exception +>>> " , e.toString());
        }
        AppMethodBeat.o(15783);
    }
}
