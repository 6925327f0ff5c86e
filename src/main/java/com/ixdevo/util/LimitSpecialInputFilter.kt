/*
 * Input filter that rejects any insertion not made up entirely of letters, digits, CJK ideographs
 * in U+4E00–U+9FA5, or the pipe character.
 */
package com.ixdevo.util

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Pattern

/**
 * Android - 忽略特殊字符
 *
 * @Description: Android - 忽略特殊字符
 */
class LimitSpecialInputFilter : InputFilter {

    /**
     * 只允许字母、数字、汉字和|
     */
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val pattern = "[a-zA-Z\\d|\u4E00-\u9FA5]+"

        val checkPattern = Pattern.compile(
            pattern
        ).matcher(source.toString()).matches()

        // Returning "" drops the whole insertion and null keeps it; a deletion has an empty
        // source, which fails the pattern, yet "" still leaves it deleted.
        return if (!checkPattern) "" else null
    }
}
