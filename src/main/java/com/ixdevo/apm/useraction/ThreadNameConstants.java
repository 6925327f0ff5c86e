package com.ixdevo.apm.useraction;

/**
 * Thread names share the "Ixdevo." prefix also used by log tags such as TAG.
 */
public interface ThreadNameConstants {

    String THREAD_TASK_QUEUE = "Ixdevo.TaskQueueThread";

    String THREAD_TASK_EXECUTE = "Ixdevo.TaskExecuteThread";

}
