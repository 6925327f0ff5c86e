/*
 * Binds the select-device list item, whose whole layout is a single TextView. Both inflate
 * overloads end in bind, which wraps the given view without looking up any children. Unlike the
 * data binding classes here, this implements ViewBinding directly, so it has no dirty flags or
 * rebinds.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public final class ReceiptItemSelectDeviceBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Private, so instances come only from bind, which checks for null first.
     */
    private ReceiptItemSelectDeviceBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(48939);
        // getRootView returns the same view typed as TextView; getRoot widens it to View for the
        // ViewBinding interface.
        TextView textView = getRootView();
        AppMethodBeat.o(48939);
        return textView;
    }

    @NonNull
    public static ReceiptItemSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(48933);
        // Inflates without a parent, so the view is left detached.
        ReceiptItemSelectDeviceBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(48933);
        return inflate;
    }

    @NonNull
    public static ReceiptItemSelectDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        AppMethodBeat.i(48934);
        // Always inflates with attach set to false, so the parent only supplies layout params.
        // Attaching is done by hand below, which means attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.receipt_item_select_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ReceiptItemSelectDeviceBinding bind = bind(root);
        AppMethodBeat.o(48934);
        return bind;
    }

    @NonNull
    public static ReceiptItemSelectDeviceBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(48936);
        // An explicit null check, so a null view fails here with the name rootView rather than
        // later. The trace exit is called before the throw so that this path is still paired with
        // its entry.
        if (rootView == null) {
            NullPointerException nullPointerException = new NullPointerException("rootView");
            AppMethodBeat.o(48936);
            throw nullPointerException;
        }
        // Throws ClassCastException if the root is not a TextView, for example a view from another
        // layout.
        ReceiptItemSelectDeviceBinding receiptItemSelectDeviceBinding = new ReceiptItemSelectDeviceBinding((TextView) rootView);
        AppMethodBeat.o(48936);
        return receiptItemSelectDeviceBinding;
    }

    @NonNull
    public TextView getRootView() {
        return rootView;
    }
}
