/*
 * Binds the views of the settle-record title layout: one ImageView and three TextViews under a
 * ConstraintLayout root. inflate creates the tree from R.layout.item_settle_record_title,
 * optionally adds it to a parent, then hands it to bind. bind resolves each child by id in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first absent id.
 * AppMethodBeat.i and o calls with a matching number open and close getRoot and each static
 * method.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemSettleRecordTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTime;

    /**
     * Reached only from bind, once all four views have been found non-null.
     */
    private ItemSettleRecordTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
            @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
    }

    /**
     * Plain View for the ViewBinding interface. getRootView returns the same root typed as
     * ConstraintLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(6451);
        ConstraintLayout root = getRootView();
        AppMethodBeat.o(6451);
        return root;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemSettleRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6431);
        // Same as calling the three-argument form with a null parent and no attach.
        ItemSettleRecordTitleBinding binding = inflate(inflater, null, false);
        AppMethodBeat.o(6431);
        return binding;
    }

    @NonNull
    public static ItemSettleRecordTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        AppMethodBeat.i(6432);
        // The attach argument here is always false; when attaching is requested it is done by
        // addView, so the root is added exactly once.
        View root = inflater.inflate(R.layout.item_settle_record_title, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        ItemSettleRecordTitleBinding binding = bind(root);
        AppMethodBeat.o(6432);
        return binding;
    }

    @NonNull
    public static ItemSettleRecordTitleBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6450);
        // Each lookup records its id so a missing view can be reported by name.
        int id = R.id.ivArrow;
        // Lookups run ivArrow, tvAmount, tvDate, tvTime. If tvDate returns null, id equals
        // R.id.tvDate when the break jumps past the constructor, and tvTime is never searched.
        missingId: {
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, R.id.tvAmount);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tvDate);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
            if (tvTime == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a ConstraintLayout.
            ItemSettleRecordTitleBinding binding =  new ItemSettleRecordTitleBinding((ConstraintLayout) rootView, ivArrow, tvAmount,
                    tvDate, tvTime);
            AppMethodBeat.o(6450);
            return binding;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        // Closes the trace marker before throwing, matching the success path's o call.
        AppMethodBeat.o(6450);
        throw e;
    }
}
