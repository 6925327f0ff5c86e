/*
 * Function object that returns the activity's viewModelStore, reading the property each time it is
 * invoked rather than once at construction.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import com.tencent.matrix.trace.core.AppMethodBeat

class ViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        AppMethodBeat.i(4155)
        val viewModelStore = activity.viewModelStore
        AppMethodBeat.o(4155)
        return viewModelStore
    }
}
