/*
 * Binds a centered input row: a CustomEditText, a clear-icon ImageView and a divider View inside a
 * RelativeLayout root. The inflate overloads end in bind, which fetches the three children by id
 * in the order input, clear icon, divider, then builds the holder. The first missing child aborts
 * the binding with a NullPointerException naming its id.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.CustomEditText;

public final class LayoutCenterInputBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomEditText etInput;

    @NonNull
    public final ImageView ivClear;

    /**
     * Typed as plain View, so the lookup accepts any view class under view_divider.
     */
    @NonNull
    public final View viewDivider;

    private LayoutCenterInputBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomEditText etInput, @NonNull ImageView ivClear, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.ivClear = ivClear;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        AppMethodBeat.i(6098);
        RelativeLayout root = rootView;
        AppMethodBeat.o(6098);
        return root;
    }

    @NonNull
    public static LayoutCenterInputBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6094);
        LayoutCenterInputBinding binding = inflate(inflater, null, false);
        AppMethodBeat.o(6094);
        return binding;
    }

    @NonNull
    public static LayoutCenterInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(6095);
        // The layout params come from parent, but attachment happens only in the branch below,
        // which dereferences parent.
        View root = inflater.inflate(R.layout.layout_center_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        LayoutCenterInputBinding binding = bind(root);
        AppMethodBeat.o(6095);
        return binding;
    }

    @NonNull
    public static LayoutCenterInputBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6097);
        int id;
        missingId: {
            id = R.id.et_input;
            // findChildViewById is generic, so the result is cast to CustomEditText at this
            // assignment. A view of another class under et_input throws ClassCastException rather
            // than the missing-view error.
            CustomEditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            LayoutCenterInputBinding binding = new LayoutCenterInputBinding((RelativeLayout) rootView, etInput,
                    ivClear, viewDivider);
            AppMethodBeat.o(6097);
            return binding;
        }
        // With et_input and iv_clear present but view_divider missing, id is R.id.view_divider
        // when control leaves the labeled block.
        String missingId = rootView.getResources().getResourceName(id);
        AppMethodBeat.o(6097);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
