/*
 * Single-method listener passed to writeLog to signal a finished write.
 */
package com.ixdevo.android.apm.logger.api

/**
 *
 * 写日志完成监听
 *
 */
interface IWriteLogComplete {

    fun onComplete()
}
