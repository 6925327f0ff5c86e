/*
 * Enumerates immersion styles and maps an Int code to one; only 1 selects WHITE_DARK_FONT.
 */
package com.ixdevo.module.leloan.v3.config

enum class LLImmersionType {
    WHITE_DARK_FONT,
    DEFAULT
}

fun Int.toType(): LLImmersionType {
    return when (this) {
        1 -> LLImmersionType.WHITE_DARK_FONT
        else -> LLImmersionType.DEFAULT
    }
}
