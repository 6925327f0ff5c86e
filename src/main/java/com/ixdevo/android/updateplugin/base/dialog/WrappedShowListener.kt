/*
 * Forwards a dialog's show callback to a listener held only weakly, so the dialog does not keep
 * that listener reachable.
 */
package com.ixdevo.android.updateplugin.base.dialog

import android.content.DialogInterface
import com.tencent.matrix.trace.core.AppMethodBeat
import java.lang.ref.WeakReference

class WrappedShowListener(delegate: DialogInterface.OnShowListener?) :
    DialogInterface.OnShowListener {
    private val weakRef: WeakReference<DialogInterface.OnShowListener?>

    init {
        AppMethodBeat.i(124948)
        weakRef = WeakReference(delegate)
        AppMethodBeat.o(124948)
    }

    override fun onShow(dialog: DialogInterface?) {
        AppMethodBeat.i(124949);
        // If the delegate was null or has been collected, the show event is silently dropped.
        weakRef.get()?.onShow(dialog)
        AppMethodBeat.o(124949);
    }
}
