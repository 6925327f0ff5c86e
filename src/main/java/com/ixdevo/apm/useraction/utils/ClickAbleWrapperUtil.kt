/*
 * Wraps Compose's clickable modifier so that every click first reports the given event string
 * through YkAutoTrackHelper.trackClick and then runs the caller's onClick. Both overloads build
 * the modifier the same way, the second also passing an interaction source and indication through.
 * Each one brackets the building step with a matching AppMethodBeat.i/o pair that shares one id
 * per method.
 */
package com.ixdevo.apm.useraction.utils

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.useraction.YkAutoTrackHelper

object ClickAbleWrapperUtil {
    /**
     * 点击时先上报埋点事件，再执行原点击回调
     */
    @JvmStatic
    @JvmName("clickable")
    fun Modifier.clickable(
        enabled: Boolean = true,
        onClickLabel: String? = null,
        role: Role? = null,
        onClick: () -> Unit,
        event: String
    ): Modifier {
        // The i/o pair covers only building the modifier; the click lambda runs later, outside the
        // traced span.
        AppMethodBeat.i(38916)
        // The event is reported before onClick runs, so tracking sees the click even if the
        // original callback throws.
        val result = this.clickable(
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = {
                YkAutoTrackHelper.trackClick(event)
                onClick()
            }
        )
        AppMethodBeat.o(38916)
        return result
    }

    /**
     * 点击时先上报埋点事件，再执行原点击回调
     */
    @JvmStatic
    @JvmName("clickable")
    fun Modifier.clickable(
        mutableInteractionSource: MutableInteractionSource,
        indication: Indication?,
        enabled: Boolean = true,
        onClickLabel: String? = null,
        role: Role? = null,
        onClick: () -> Unit,
        event: String
    ): Modifier {
        AppMethodBeat.i(38919)
        // This is the same wrapping as the first overload, with the caller's interaction source
        // and indication passed through unchanged.
        val result = this.clickable(
            interactionSource = mutableInteractionSource,
            indication = indication,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = {
                YkAutoTrackHelper.trackClick(event)
                onClick()
            }
        )
        AppMethodBeat.o(38919)
        return result
    }
}
