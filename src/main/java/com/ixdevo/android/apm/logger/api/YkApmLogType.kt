package com.ixdevo.android.apm.logger.api

/**
 * Kinds of log line; the ordinal is the flag written with each line.
 */
enum class YkApmLogType {
    YKLogTypeUserClick,
    YKLogTypeMobEvent,
    YKLogTypeNetworkSucc,
    YKLogTypeNetworkError,
    YKLogTypeUserBrowse,
    YKLogCrash
}
