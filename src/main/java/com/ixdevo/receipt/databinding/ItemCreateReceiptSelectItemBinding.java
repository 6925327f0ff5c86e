/*
 * View binding for a select list item whose layout root is itself the title TextView, so rootView
 * and tvItemTitle hold the same object. Both inflate overloads end in bind, which casts the root
 * and builds the binding.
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

public final class ItemCreateReceiptSelectItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvItemTitle;

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(48480);
        // Returns the same TextView as tvItemTitle.
        TextView textView = getRootView();
        AppMethodBeat.o(48480);
        return textView;
    }

    private ItemCreateReceiptSelectItemBinding(@NonNull TextView rootView, @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.tvItemTitle = tvItemTitle;
    }

    @NonNull
    public TextView getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemCreateReceiptSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(48476);
        // A null parent with no attach means the layout's root LayoutParams are dropped.
        ItemCreateReceiptSelectItemBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(48476);
        return inflate;
    }

    @NonNull
    public static ItemCreateReceiptSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(48477);
        // Inflating with attach false lets parent supply only the LayoutParams, and the view is
        // added below. parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_create_receipt_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ItemCreateReceiptSelectItemBinding bind = bind(root);
        AppMethodBeat.o(48477);
        return bind;
    }

    @NonNull
    public static ItemCreateReceiptSelectItemBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(48478);
        if (rootView != null) {
            // No child lookup is needed because the root is the title. A root that is not a
            // TextView throws ClassCastException here.
            TextView textView = (TextView) rootView;
            ItemCreateReceiptSelectItemBinding itemCreateReceiptSelectItemBinding = new ItemCreateReceiptSelectItemBinding((TextView) rootView, textView);
            AppMethodBeat.o(48478);
            return itemCreateReceiptSelectItemBinding;
        }
        // A null rootView ends in this exception, named after the parameter.
        NullPointerException nullPointerException = new NullPointerException("rootView");
        AppMethodBeat.o(48478);
        throw nullPointerException;
    }
}
