/*
 * Binds a three-tab bottom bar: for each of the Form, Main and Mine tabs it holds a LinearLayout,
 * an ImageView and a TextView, nine views under a LinearLayout root. Both inflate methods funnel
 * into bind. bind resolves the nine children in a fixed order, first the three containers, then
 * the three icons, then the three labels, and fails on the first missing one. The private
 * constructor only stores what bind found, so a binding never exists with a view unresolved.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class LayoutBottomNavigationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout BtTabForm;

    @NonNull
    public final LinearLayout BtTabMain;

    @NonNull
    public final LinearLayout BtTabMine;

    @NonNull
    public final ImageView IvTabForm;

    @NonNull
    public final ImageView IvTabMain;

    @NonNull
    public final ImageView IvTabMine;

    @NonNull
    public final TextView TvTabForm;

    @NonNull
    public final TextView TvTabMain;

    @NonNull
    public final TextView TvTabMine;

    private LayoutBottomNavigationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout BtTabForm, @NonNull LinearLayout BtTabMain,
            @NonNull LinearLayout BtTabMine, @NonNull ImageView IvTabForm,
            @NonNull ImageView IvTabMain, @NonNull ImageView IvTabMine, @NonNull TextView TvTabForm,
            @NonNull TextView TvTabMain, @NonNull TextView TvTabMine) {
        this.rootView = rootView;
        this.BtTabForm = BtTabForm;
        this.BtTabMain = BtTabMain;
        this.BtTabMine = BtTabMine;
        this.IvTabForm = IvTabForm;
        this.IvTabMain = IvTabMain;
        this.IvTabMine = IvTabMine;
        this.TvTabForm = TvTabForm;
        this.TvTabMain = TvTabMain;
        this.TvTabMine = TvTabMine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        AppMethodBeat.i(5881);
        LinearLayout root = rootView;
        AppMethodBeat.o(5881);
        return root;
    }

    @NonNull
    public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5848);
        LayoutBottomNavigationBinding binding = inflate(inflater, null, false);
        AppMethodBeat.o(5848);
        return binding;
    }

    @NonNull
    public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(5850);
        // The parent gives layout params but the view is not attached by the inflater. It is added
        // manually below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_bottom_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        LayoutBottomNavigationBinding binding = bind(root);
        AppMethodBeat.o(5850);
        return binding;
    }

    @NonNull
    public static LayoutBottomNavigationBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(5880);
        // id is overwritten before every lookup, so after a break it identifies exactly the view
        // that was not found.
        int id;
        missingId: {
            // Lookup order decides which id is reported when several views are missing. With both
            // BtTabMine and IvTabForm absent, the block stops at BtTabMine and the message names
            // only that view.
            id = R.id.BtTabForm;
            LinearLayout BtTabForm = ViewBindings.findChildViewById(rootView, id);
            if (BtTabForm == null) {
                break missingId;
            }

            id = R.id.BtTabMain;
            LinearLayout BtTabMain = ViewBindings.findChildViewById(rootView, id);
            if (BtTabMain == null) {
                break missingId;
            }

            id = R.id.BtTabMine;
            LinearLayout BtTabMine = ViewBindings.findChildViewById(rootView, id);
            if (BtTabMine == null) {
                break missingId;
            }

            id = R.id.IvTabForm;
            // The icon lookups start only after all three tab containers were found.
            ImageView IvTabForm = ViewBindings.findChildViewById(rootView, id);
            if (IvTabForm == null) {
                break missingId;
            }

            id = R.id.IvTabMain;
            ImageView IvTabMain = ViewBindings.findChildViewById(rootView, id);
            if (IvTabMain == null) {
                break missingId;
            }

            id = R.id.IvTabMine;
            ImageView IvTabMine = ViewBindings.findChildViewById(rootView, id);
            if (IvTabMine == null) {
                break missingId;
            }

            id = R.id.TvTabForm;
            TextView TvTabForm = ViewBindings.findChildViewById(rootView, id);
            if (TvTabForm == null) {
                break missingId;
            }

            id = R.id.TvTabMain;
            TextView TvTabMain = ViewBindings.findChildViewById(rootView, id);
            if (TvTabMain == null) {
                break missingId;
            }

            id = R.id.TvTabMine;
            TextView TvTabMine = ViewBindings.findChildViewById(rootView, id);
            if (TvTabMine == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a different root type throws ClassCastException
            // even though every child was found.
            LayoutBottomNavigationBinding binding = new LayoutBottomNavigationBinding((LinearLayout) rootView,
                    BtTabForm, BtTabMain, BtTabMine, IvTabForm, IvTabMain, IvTabMine, TvTabForm, TvTabMain,
                    TvTabMine);
            AppMethodBeat.o(5880);
            return binding;
        }
        // Example: a missing TvTabMain leaves id equal to R.id.TvTabMain, and getResourceName
        // turns it into the qualified name appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exit is closed before the throw so that the AppMethodBeat.i call at the method start
        // stays paired.
        AppMethodBeat.o(5880);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
