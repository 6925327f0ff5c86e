package com.ixdevo.unionpayment.merchant.generated.callback;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

/**
 * A callback class which forwards calls to an {@link Listener}.
 *
 * <p>This class, and the other classes in this package, are not generally included in an
 * application. They are internal bridges between generated framework-specific
 * code and generic logic.
 */
public final class OnClickListener implements android.view.View.OnClickListener {

    /**
     * Interface defining the callback that receives the event.
     */
    public interface Listener {
        /**
         * Called when a callback event occurs.
         *
         * @param sourceId The ID for the callback that was set on the
         *      object that executed it. This is necessary because one component
         *      binding class may bind to multiple views and the listener needs
         *      to be distinguishable between them.
         * @param callbackArg An argument provided by the view that generated
         *      the callback.
         */
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg);
    }

    final Listener mListener;

    /**
     * Lets a listener shared by several views tell which view fired.
     */
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg) {
        AppMethodBeat.i(4417);
        // The click is tracked before forwarding, so it is recorded even if the listener throws.
        YkAutoTrackHelper.trackViewOnClick(callbackArg);
        // mListener is never null-checked; a null listener fails here on the first click.
        mListener._internalCallbackOnClick(mSourceId, callbackArg);
        AppMethodBeat.o(4417);
    }
}
