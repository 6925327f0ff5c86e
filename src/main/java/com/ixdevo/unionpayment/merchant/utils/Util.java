/*
 * Returns a per-install device id: a random UUID made on the first call and kept in the default
 * SPUtils store under the key "UUID".
 */
package com.ixdevo.unionpayment.merchant.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.UUID;

public class Util {
    /**
     * 获取设备id，首次调用时生成UUID并保存
     */

    public synchronized static String getDeviceId() {
        AppMethodBeat.i(16123);
        SPUtils spUtils = SPUtils.getInstance();
        String uuid_flag = "UUID";
        String uuid = spUtils.getString(uuid_flag, "");
        // synchronized stops two concurrent first calls from each creating and storing a different
        // UUID. Passing true makes SPUtils commit the value at once instead of applying it later.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString().trim();
            spUtils.put(uuid_flag, uuid, true);
        }
        AppMethodBeat.o(16123);
        return uuid;
    }



}
