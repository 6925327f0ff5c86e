/*
 * Forwards a dialog's dismiss callback to a listener held only weakly, so the dialog does not keep
 * that listener reachable.
 */
package com.ixdevo.android.updateplugin.base.dialog

import android.content.DialogInterface
import com.tencent.matrix.trace.core.AppMethodBeat
import java.lang.ref.WeakReference

class WrappedDismissDialogListener(delegate: DialogInterface.OnDismissListener?) :
    DialogInterface.OnDismissListener {
    private val weakRef: WeakReference<DialogInterface.OnDismissListener?>

    init {
        AppMethodBeat.i(124940)
        weakRef = WeakReference(delegate)
        AppMethodBeat.o(124940)
    }

    override fun onDismiss(dialog: DialogInterface?) {
        AppMethodBeat.i(124942)
        // If the delegate was null or has been collected, the dismiss is silently dropped.
        weakRef.get()?.onDismiss(dialog)
        AppMethodBeat.o(124942)
    }
}
