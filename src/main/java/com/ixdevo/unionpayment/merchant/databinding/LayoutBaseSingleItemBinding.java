/*
 * Holds the two title TextViews of a single-item row whose root is a RelativeLayout. The
 * one-argument inflate delegates to the three-argument inflate, which inflates the row and passes
 * it to bind. bind looks up both titles by id and either builds the holder or throws an exception
 * naming the absent one.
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

public final class LayoutBaseSingleItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView textViewItemTitle1;

    @NonNull
    public final TextView textViewItemTitle2;

    private LayoutBaseSingleItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView textViewItemTitle1, @NonNull TextView textViewItemTitle2) {
        this.rootView = rootView;
        this.textViewItemTitle1 = textViewItemTitle1;
        this.textViewItemTitle2 = textViewItemTitle2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        AppMethodBeat.i(5743);
        RelativeLayout root = rootView;
        AppMethodBeat.o(5743);
        return root;
    }

    @NonNull
    public static LayoutBaseSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5739);
        LayoutBaseSingleItemBinding binding = inflate(inflater, null, false);
        AppMethodBeat.o(5739);
        return binding;
    }

    @NonNull
    public static LayoutBaseSingleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(5741);
        // The parent supplies layout params only. The view is added by hand when attachToParent is
        // true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_base_single_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        LayoutBaseSingleItemBinding binding = bind(root);
        AppMethodBeat.o(5741);
        return binding;
    }

    @NonNull
    public static LayoutBaseSingleItemBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(5742);
        int id;
        // The labeled block stands in for nested ifs: any failed lookup breaks out with id still
        // set to that lookup, and only the fully resolved path returns from inside the block.
        missingId: {
            id = R.id.textViewItemTitle1;
            TextView textViewItemTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewItemTitle1 == null) {
                break missingId;
            }

            id = R.id.textViewItemTitle2;
            TextView textViewItemTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewItemTitle2 == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a RelativeLayout; any other type
            // throws ClassCastException here.
            LayoutBaseSingleItemBinding binding = new LayoutBaseSingleItemBinding((RelativeLayout) rootView,
                    textViewItemTitle1, textViewItemTitle2);
            AppMethodBeat.o(5742);
            return binding;
        }
        // This line is reached only through a break. For example, when textViewItemTitle1 exists
        // but textViewItemTitle2 does not, id is R.id.textViewItemTitle2 and its resource name
        // ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        AppMethodBeat.o(5742);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
