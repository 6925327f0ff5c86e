package com.ixdevo.location.core

/**
 * The last fix and when it was saved (System.currentTimeMillis).
 */
class YKLocationDataCache(var saveTime: Long, var ykLocationData: YKLocationData?)
