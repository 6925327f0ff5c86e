/*
 * Hands out one process-wide single-thread executor, so tasks submitted to it run one at a time in
 * submission order.
 */
package com.ixdevo.apm.useraction.utils;

import com.ixdevo.apm.useraction.ThreadNameConstants;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared single-thread pool, so tracked events keep their order.
 */
public class ApmThreadUtils {

    private static ExecutorService sSinglePool;

    /**
     * Synchronized so concurrent first callers get the same pool. A pool that was shut down is
     * replaced rather than returned.
     */
    public static synchronized ExecutorService getSinglePool() {
        if (sSinglePool == null || sSinglePool.isShutdown()) {
            sSinglePool = Executors.newSingleThreadExecutor(r -> {
                Thread thread = new Thread(r, ThreadNameConstants.THREAD_TASK_EXECUTE);
                // Daemon, so a pending tracking task never keeps the JVM from exiting.
                thread.setDaemon(true);
                return thread;
            });
        }
        return sSinglePool;
    }
}
