/*
 * Supplies CreationExtras for view model creation, preferring what the caller's producer returns
 * and falling back to the activity's defaults.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.tencent.matrix.trace.core.AppMethodBeat

class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        AppMethodBeat.i(4282)
        // A null producer and a producer that returns null both fall through to
        // defaultViewModelCreationExtras.
        val extras =
            this.extrasProducer?.invoke()
                ?: activity.defaultViewModelCreationExtras
        AppMethodBeat.o(4282)
        return extras
    }
}
