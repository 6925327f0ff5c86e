/*
 * Loads the yk-logan-bridge native library on first access to this object and declares the native
 * functions it provides.
 */
package com.ixdevo.android.apm.logger

object Logan {

    init {
        System.loadLibrary("yk-logan-bridge")
    }

    external fun flush()

    external fun initLogan(logPath: String, maxFile: Int, aesKey: String, aesIv: String)

    external fun open(path: String): Int

    external fun write(flag: Int, content: String, localTime: Long, threadName: String, threadId: Long, isMain: Int)
}
