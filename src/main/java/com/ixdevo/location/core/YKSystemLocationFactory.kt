/*
 * Builds system dispatchers that all share one Criteria. createFactory starts from coarse
 * accuracy, low power, cost allowed and no altitude or bearing. The optional action then runs
 * last, so its settings override those defaults. The private constructor forces creation through
 * createFactory.
 */
package com.ixdevo.location.core

import android.content.Context
import android.location.Criteria

class YKSystemLocationFactory
private constructor(private val criteria: Criteria) : IYKLocationDispatcherFactory {
    override fun create(context: Context): IYKLocationDispatcher {
        return YKSystemLocationDispatcher(context, criteria)
    }

    companion object {
        fun createFactory(
                action: ((Criteria) -> Unit)? = null
        ): YKSystemLocationFactory {
            return Criteria().apply {
                accuracy = Criteria.ACCURACY_COARSE
                isAltitudeRequired = false
                isBearingRequired = false
                isCostAllowed = true
                powerRequirement = Criteria.POWER_LOW
            }.apply {
                action?.invoke(this)
            }.let {
                return@let YKSystemLocationFactory(it)
            }
        }
    }
}
