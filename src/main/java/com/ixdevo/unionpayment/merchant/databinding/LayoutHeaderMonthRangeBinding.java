/*
 * Holds a view binding for a layout whose root is itself a TextView. There are no children to look
 * up, so bind only checks for null and casts.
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

public final class LayoutHeaderMonthRangeBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    private LayoutHeaderMonthRangeBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public TextView getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderMonthRangeBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5744);
        LayoutHeaderMonthRangeBinding s = inflate(inflater, null, false);
        AppMethodBeat.o(5744);
        return s;
    }

    @NonNull
    public static LayoutHeaderMonthRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(5745);
        // The parent, when given, only supplies layout parameters here. The view is added by hand
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_header_month_range, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        LayoutHeaderMonthRangeBinding r = bind(root);
        AppMethodBeat.o(5745);
        return r;
    }

    @NonNull
    public static LayoutHeaderMonthRangeBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(5746);
        // A null view fails with a NullPointerException carrying the message rootView. Any view
        // that is not a TextView fails the cast below.
        if (rootView == null) {
            NullPointerException npe = new NullPointerException("rootView");
            AppMethodBeat.o(5746);
            throw npe;
        }

        LayoutHeaderMonthRangeBinding t = new LayoutHeaderMonthRangeBinding((TextView) rootView);
        AppMethodBeat.o(5746);
        return t;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same TextView as getRootView, widened to View for the ViewBinding contract.
        AppMethodBeat.i(5747);
        TextView root = getRootView();
        AppMethodBeat.o(5747);
        return root;
    }
}
