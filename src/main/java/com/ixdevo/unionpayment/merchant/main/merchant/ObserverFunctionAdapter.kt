/*
 * Wraps a plain function as a lifecycle Observer that forwards each changed value to it.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers are equal when both are function-adapting Observers over equal functions;
     * hashCode uses the same function so the two stay consistent.
     */
    override fun equals(other: Any?) = when {
        other is Observer<*> && other is FunctionAdapter -> getFunctionDelegate() == other.getFunctionDelegate()
        else -> false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
