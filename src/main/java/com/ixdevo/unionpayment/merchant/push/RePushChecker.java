/*
 * Remembers recent order keys in memory, newest first, and says whether a new order was already
 * announced. checkHasBroadcast is the entry point: it looks the key up with hasBroadcast, and it
 * records the key with onReceiveAndHandle only when the key is new. The history is capped at
 * PushConst.REPUSH_BUFFER_MAX_LEN entries, so only that many recent orders are caught as repeats.
 * It lives only as long as the process.
 */
package com.ixdevo.unionpayment.merchant.push;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.LinkedList;

/**
 * 根据最近的播报历史检查订单是否已播报过，避免重复播报
 */
class RePushChecker {
    private static final String TAG = "PUSH_LOG_RePushChecker";
    /**
     * Ordered newest first. The synchronized static methods below are the only code that reads or
     * changes it.
     */
    private static LinkedList<String> history;

    static {
        AppMethodBeat.i(5158);
        history = new LinkedList<>();
        AppMethodBeat.o(5158);
    }

    private static synchronized void onReceiveAndHandle(final String order) {
        AppMethodBeat.i(5153);
        try {
            if (history == null) {
                history = new LinkedList<>();
            }

            history.addFirst(order);
            // After each insert, at most one entry is dropped from the tail, which is the oldest.
            // With a cap of 3 and history [c, b, a], adding d gives [d, c, b].
            if (history.size() > PushConst.REPUSH_BUFFER_MAX_LEN) {
                history.removeLast();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(5153);
    }

    private static synchronized boolean hasBroadcast(final String order) {
        AppMethodBeat.i(5154);
        try {
            if (history == null) {
                AppMethodBeat.o(5154);
                return false;
            }

            for (String key : history) {
                // The match ignores case, so "AB1" and "ab1" count as the same order. Null entries
                // are skipped.
                if (key != null && key.equalsIgnoreCase(order)) {
                    AppMethodBeat.o(5154);
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppMethodBeat.o(5154);
        return false;
    }

    /**
     * A repeat returns true and leaves the history as it was. A new order is recorded before false
     * is returned, so a second call with the same key returns true.
     */
    static synchronized boolean checkHasBroadcast(final String newOrder) {
        AppMethodBeat.i(5157);
        if (hasBroadcast(newOrder)) {
            LogUtils.i(TAG, "checkHasBroadcast \u3010有重复\u3011 播报历史中已存在 [" + history
                .size() + "] = " + history + " newOrder =" + newOrder);
            AppMethodBeat.o(5157);
            return true;
        }

        onReceiveAndHandle(newOrder);
        LogUtils.i(TAG,
            "checkHasBroadcast \u3010无重复\u3011 已加入到播报历史中 [" + history.size() + "] = " + history);
        AppMethodBeat.o(5157);
        return false;
    }
}
