/*
 * Binds a layout whose whole content is one TextView, exposing it both as the root and as tvTab.
 * Inflation goes through bind, which does no child lookup and only casts the given view.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class LayoutSystemMessageCenterBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView, since bind passes the one TextView for both fields.
     */
    @NonNull
    public final TextView tvTab;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(5987);
        TextView textViewRootView = getRootView();
        AppMethodBeat.o(5987);
        return textViewRootView;
    }

    private LayoutSystemMessageCenterBinding(@NonNull TextView rootView, @NonNull TextView tvTab) {
        this.rootView = rootView;
        this.tvTab = tvTab;
    }

    @NonNull
    public TextView getRootView() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSystemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5977);
        LayoutSystemMessageCenterBinding layoutSystemMessageCenterBindingInflate = inflate(inflater, null, false);
        AppMethodBeat.o(5977);
        return layoutSystemMessageCenterBindingInflate;
    }

    @NonNull
    public static LayoutSystemMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(5982);
        // Not attached during inflation; the explicit addView below does that, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_system_message_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        LayoutSystemMessageCenterBinding layoutSystemMessageCenterBindingBind = bind(root);
        AppMethodBeat.o(5982);
        return layoutSystemMessageCenterBindingBind;
    }

    @NonNull
    public static LayoutSystemMessageCenterBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(5985);
        // The only check is for a null view; there are no children to resolve, so a missing ID
        // cannot occur here.
        if (rootView != null) {
            // A root that is not a TextView fails this cast with a ClassCastException.
            TextView textView = (TextView) rootView;
            LayoutSystemMessageCenterBinding layoutSystemMessageCenterBinding = new LayoutSystemMessageCenterBinding(textView, textView);
            AppMethodBeat.o(5985);
            return layoutSystemMessageCenterBinding;
        }
        // Thrown with the parameter name as its message when a null view is passed despite the
        // NonNull annotation.
        NullPointerException nullPointerException = new NullPointerException("rootView");
        AppMethodBeat.o(5985);
        throw nullPointerException;
    }
}
