/*
 * Holds a view binding whose root is a single LinearLayout, with no child views looked up. Both
 * inflate overloads end in bind, which only checks the view for null and casts it.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class LayoutDefaultDivideLineBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private LayoutDefaultDivideLineBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutDefaultDivideLineBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6376);
        LayoutDefaultDivideLineBinding s = inflate(inflater, null, false);
        AppMethodBeat.o(6376);
        return s;
    }

    @NonNull
    public static LayoutDefaultDivideLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(6377);
        // Inflates without attaching, so the parent only supplies layout parameters. Attaching is
        // done by hand below, and passing attachToParent true with a null parent throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_default_divide_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        LayoutDefaultDivideLineBinding r = bind(root);
        AppMethodBeat.o(6377);
        return r;
    }

    @NonNull
    public static LayoutDefaultDivideLineBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6378);
        // Checks for null despite the annotation and fails with a NullPointerException whose
        // message is rootView. A root that is not a LinearLayout fails the cast below with a
        // ClassCastException.
        if (rootView == null) {
            NullPointerException npe = new NullPointerException("rootView");
            AppMethodBeat.o(6378);
            throw npe;
        }

        LayoutDefaultDivideLineBinding t = new LayoutDefaultDivideLineBinding((LinearLayout) rootView);
        AppMethodBeat.o(6378);
        return t;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same LinearLayout as getRootView, typed as a plain View to meet the
        // ViewBinding contract.
        AppMethodBeat.i(6379);
        LinearLayout root = getRootView();
        AppMethodBeat.o(6379);
        return root;
    }
}
