/*
 * Wraps the settlement selection dialog layout as a view binding. inflate loads the layout without
 * attaching it, adds it to the parent when asked, and then bind looks up the required children and
 * builds the holder, whose fields are all final. The root view doubles as rlDialog, so the
 * layout's root must be a LinearLayout. A missing required child stops binding with a
 * NullPointerException that names that view's resource.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class DialogSettlementSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayoutCompat optionsContainer;

    /**
     * Same object as rootView, because bind casts the root itself rather than searching for a
     * child.
     */
    @NonNull
    public final LinearLayout rlDialog;

    @NonNull
    public final TextView tvCancel;

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(5751);
        // Narrows the root to the LinearLayout that getRootLayout returns.
        LinearLayout rootLayout = getRootLayout();
        AppMethodBeat.o(5751);
        return rootLayout;
    }

    private DialogSettlementSelectBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayoutCompat optionsContainer,
            @NonNull LinearLayout rlDialog,
            @NonNull TextView tvCancel
    ) {
        this.rootView = rootView;
        this.optionsContainer = optionsContainer;
        this.rlDialog = rlDialog;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogSettlementSelectBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5748);
        // Passes no parent, so no parent layout params are applied and nothing is attached.
        DialogSettlementSelectBinding binding = inflate(inflater, null, false);
        AppMethodBeat.o(5748);
        return binding;
    }

    @NonNull
    public static DialogSettlementSelectBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        AppMethodBeat.i(5749);
        // Inflated with attach false so this method controls attaching; when attachToParent is
        // true, parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_settlement_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        DialogSettlementSelectBinding binding = bind(root);
        AppMethodBeat.o(5749);
        return binding;
    }

    @NonNull
    public static DialogSettlementSelectBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(5750);
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is overwritten before each lookup, so after a break it names the view that failed;
        // for example, a missing tv_cancel leaves id at R.id.tv_cancel.
        missingId: {
            id = R.id.options_container;
            LinearLayoutCompat optionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (optionsContainer == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, since the root is cast
            // rather than looked up and null-checked like the other views.
            LinearLayout rlDialog = (LinearLayout) rootView;

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            DialogSettlementSelectBinding binding = new DialogSettlementSelectBinding(((LinearLayout) rootView), optionsContainer, rlDialog, tvCancel);
            AppMethodBeat.o(5750);
            return binding;
        }
        // Turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(5750);
        throw npe;
    }

}
