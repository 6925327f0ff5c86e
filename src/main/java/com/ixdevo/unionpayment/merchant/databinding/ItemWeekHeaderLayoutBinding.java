/*
 * Binds the single TextView of item_week_header_layout under its RelativeLayout root. inflate
 * loads the layout and passes its root to bind, which can also be called directly. Because there
 * is only one required child, bind checks it with a plain if instead of a labeled block and throws
 * a NullPointerException naming it when it is absent. Each method except getRootView brackets its
 * work with AppMethodBeat calls that close on both the return and the throw.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemWeekHeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvMonthName;

    /**
     * Returns the RelativeLayout root as View for the ViewBinding contract.
     */
    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(6513);
        RelativeLayout root = getRootView();
        AppMethodBeat.o(6513);
        return root;
    }

    private ItemWeekHeaderLayoutBinding(@NonNull RelativeLayout rootView,
                                        @NonNull TextView tvMonthName) {
        this.rootView = rootView;
        this.tvMonthName = tvMonthName;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemWeekHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6500);
        ItemWeekHeaderLayoutBinding itembinding = inflate(inflater, null, false);
        AppMethodBeat.o(6500);
        return itembinding;
    }

    /**
     * With attachToParent true, parent must be non-null for the addView call.
     */
    @NonNull
    public static ItemWeekHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        AppMethodBeat.i(6501);
        // Inflating without attaching returns the header root itself, so bind works on the right
        // view; the attach happens afterwards through addView if requested.
        View root = inflater.inflate(R.layout.item_week_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ItemWeekHeaderLayoutBinding itembinding = bind(root);
        AppMethodBeat.o(6501);
        return itembinding;
    }

    /**
     * Precondition: rootView must be a RelativeLayout, or the cast below throws ClassCastException
     * after tvMonthName is found.
     */
    @NonNull
    public static ItemWeekHeaderLayoutBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6512);
        int id;

        id = R.id.tvMonthName;
        TextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
        if (tvMonthName == null) {
            // The numeric id is converted to its resource name so the message identifies the
            // missing view.
            String missingId = rootView.getResources().getResourceName(id);
            NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
            // Closes the trace before throwing so the entry and exit calls stay paired.
            AppMethodBeat.o(6512);
            throw e;
        }

        ItemWeekHeaderLayoutBinding itembinding = new ItemWeekHeaderLayoutBinding((RelativeLayout) rootView,
                tvMonthName);
        AppMethodBeat.o(6512);
        return itembinding;
    }
}
