/*
 * Returns a copy of the text with every regex match painted red.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.bind

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.tencent.matrix.trace.core.AppMethodBeat

import java.util.regex.Pattern

object BindKtx {

    // Highlights the numeric parts of the text in red
    @JvmStatic
    fun buildBindInfo(info: String): CharSequence {
        AppMethodBeat.i(3706)
        // Any letter or digit starts a match, e.g. "SN 0.50" gives the matches "S", "N" and
        // "0.50".
        val matcher = Pattern.compile("([A-Za-z0-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])").matcher(info)

        val spannableStringBuilder = SpannableStringBuilder(info)
        while (matcher.find()) {
            // Exclusive bounds keep text later inserted at a match's edges uncoloured.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.RED), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        AppMethodBeat.o(3706)
        return spannableStringBuilder
    }
}
