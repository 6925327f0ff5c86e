package com.ixdevo.android.apm.logger.api

/**
 * Kinds of log file; each has its own folder under the log path.
 */
enum class YkApmLogFileType {
    PLEASE_DONT_USE_THIS_TYPE,
    YKLogFileTypeUserAction
}
