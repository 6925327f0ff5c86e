package com.ixdevo.android.updateplugin.base

/**
 * App stores whose published version is checked through their open APIs.
 */
enum class Market {
    OPPO,
    VIVO
}
