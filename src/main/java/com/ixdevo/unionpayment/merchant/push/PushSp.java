/*
 * Keeps push-related strings in one SharedPreferences file of their own, through SPUtils. Both
 * methods are static and synchronized, so a read and a write never run at the same time.
 */
package com.ixdevo.unionpayment.merchant.push;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PushSp {

    /**
     * PUSH组件 sp 文件名
     */
    private static final String PUSH_SP_FILE_NAME = "HSY_PUSH_SP_FILE_NAME";


    /**
     * @关键行为 写入 字符串 信息 到PushSp文件
     */
    public static synchronized void commitStr(String key, String value) {
        AppMethodBeat.i(5040);
        // Null or empty values are never written, so this method cannot clear a key; the key keeps
        // its earlier value.
        if (TextUtils.isEmpty(value)) {
            AppMethodBeat.o(5040);
            return;
        }

        // The true flag asks SPUtils to commit synchronously rather than apply in the background,
        // so the value is stored when this returns.
        SPUtils.getInstance(PUSH_SP_FILE_NAME)
            .put(key, value, true);

        AppMethodBeat.o(5040);
    }

    /**
     * @关键行为 读取 存储 信息 从PUSHSP文件
     */
    public static synchronized String getStr(String key) {
        AppMethodBeat.i(5041);
        // A key that was never written reads back as the empty string, not null.
        String str = SPUtils.getInstance(PUSH_SP_FILE_NAME)
            .getString(key, "");
        AppMethodBeat.o(5041);

        return str;
    }
}
