/*
 * Function object that returns the activity's defaultViewModelProviderFactory, reading the
 * property each time it is invoked rather than once at construction.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.tencent.matrix.trace.core.AppMethodBeat

class ViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        AppMethodBeat.i(4294)
        val factory = activity.defaultViewModelProviderFactory
        AppMethodBeat.o(4294)
        return factory
    }
}
