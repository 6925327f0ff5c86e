/*
 * Wraps the list dialog layout, a LinearLayout root that holds a ListView and a CustomTitleView
 * toolbar, as a view binding. Both inflate overloads end in bind. bind looks up the two children
 * by id and either builds the binding through the private constructor or throws.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.merchant.R;

public final class DialogListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listView;

    @NonNull
    public final CustomTitleView toolbar;

    private DialogListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
        @NonNull CustomTitleView toolbar) {
        this.rootView = rootView;
        this.listView = listView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6324);
        // Inflates with no parent and no attachment, so the root comes back detached.
        DialogListLayoutBinding dialogListLayoutBinding = inflate(inflater, null, false);
        AppMethodBeat.o(6324);
        return dialogListLayoutBinding;
    }

    @NonNull
    public static DialogListLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(6328);
        // The inflater is always told not to attach; attaching is done by hand below so that bind
        // receives the layout's own root. Passing attachToParent as true with a null parent fails
        // with a NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        DialogListLayoutBinding dialogListLayoutBinding = bind(root);
        AppMethodBeat.o(6328);
        return dialogListLayoutBinding;
    }

    @NonNull
    public static DialogListLayoutBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6330);
        
        String missingId;
        // missing resource IDs
        int id = R.id.listView;
        // Children are checked in a fixed order, listView first and then toolbar, and the first
        // missing one decides the error. If both are missing, the message names listView.
        ListView listView = ViewBindings.findChildViewById(rootView, id);
        if (listView == null) {
            missingId = rootView.getResources().getResourceName(id);
        } else {
            id = R.id.toolbar;
            CustomTitleView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                missingId = rootView.getResources().getResourceName(id);
            } else {
                AppMethodBeat.o(6330);
                // The root is cast to LinearLayout, so binding a view whose root is another type
                // throws ClassCastException.
                return new DialogListLayoutBinding((LinearLayout) rootView, listView, toolbar);
            }
        }
        // The missing child is reported by the resource name from getResourceName rather than by
        // its raw integer id.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: " .concat(missingId));
        AppMethodBeat.o(6330);
        throw nullPointerException;
    }

}
