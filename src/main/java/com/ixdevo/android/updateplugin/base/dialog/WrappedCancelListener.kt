/*
 * Forwards a dialog's cancel callback to a listener held only weakly, so the dialog does not keep
 * that listener reachable.
 */
package com.ixdevo.android.updateplugin.base.dialog

import android.content.DialogInterface
import com.tencent.matrix.trace.core.AppMethodBeat
import java.lang.ref.WeakReference

class WrappedCancelListener(delegate: DialogInterface.OnCancelListener?) :
    DialogInterface.OnCancelListener {
    private val weakRef: WeakReference<DialogInterface.OnCancelListener?>

    init {
        AppMethodBeat.i(124927)
        weakRef = WeakReference(delegate)
        AppMethodBeat.o(124927)
    }

    override fun onCancel(dialog: DialogInterface?) {
        AppMethodBeat.i(124928)
        // If the delegate was null or has been collected, the cancel is silently dropped.
        weakRef.get()?.onCancel(dialog)
        AppMethodBeat.o(124928)
    }
}
