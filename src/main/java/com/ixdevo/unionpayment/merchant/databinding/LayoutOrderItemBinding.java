/*
 * Gives typed access to the order item row: a divider view, an image and two text views inside a
 * ConstraintLayout root. Inflation always ends in bind, which looks up each required child by ID.
 * It either returns a holder with all four set or throws, naming the first view it could not find.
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

public final class LayoutOrderItemBinding implements ViewBinding {

    @NonNull
    public final View line;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView tvImgv;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(5619);
        ConstraintLayout constraintLayoutRootView = getRootView();
        AppMethodBeat.o(5619);
        return constraintLayoutRootView;
    }

    private LayoutOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line, @NonNull ImageView tvImgv, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.line = line;
        this.tvImgv = tvImgv;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static LayoutOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5612);
        // No parent is given, so the root gets no parent layout params and stays detached.
        LayoutOrderItemBinding layoutOrderItemBindingInflate = inflate(inflater, null, false);
        AppMethodBeat.o(5612);
        return layoutOrderItemBindingInflate;
    }

    @NonNull
    public static LayoutOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(5613);
        // Attaching is left to the branch below, while passing parent still lets the inflater
        // build layout params for the root; a true attachToParent with a null parent throws in
        // addView.
        View root = inflater.inflate(R.layout.layout_order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        LayoutOrderItemBinding layoutOrderItemBindingBind = bind(root);
        AppMethodBeat.o(5613);
        return layoutOrderItemBindingBind;
    }

    @NonNull
    public static LayoutOrderItemBinding bind(@NonNull View rootView) {
        // Set by whichever branch fails, so it names the first missing view in lookup order.
        int missingId;
        AppMethodBeat.i(5618);
        int lineId = R.id.line;
        // Lookups run in a fixed order: line, tv_imgv, tv_left, tv_right. If tv_imgv and tv_right
        // are both missing, the error names tv_imgv, because the chain stops at the first null.
        View viewFindChildViewById = ViewBindings.findChildViewById(rootView, R.id.line);
        if (viewFindChildViewById != null) {
            ImageView tvImgv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tv_imgv);
            if (tvImgv != null) {
                TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_left);
                if (tvLeft != null) {
                    TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_right);
                    if (tvRight != null) {
                        // The root is cast to ConstraintLayout; a different root type fails with a
                        // ClassCastException rather than the missing-view error.
                        LayoutOrderItemBinding layoutOrderItemBinding = new LayoutOrderItemBinding((ConstraintLayout) rootView, viewFindChildViewById, tvImgv, tvLeft, tvRight);
                        AppMethodBeat.o(5618);
                        return layoutOrderItemBinding;
                    }
                    missingId = R.id.tv_right;
                } else {
                    missingId = R.id.tv_left;
                }
            } else {
                missingId = R.id.tv_imgv;
            }
        } else {
            missingId = lineId;
        }
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        AppMethodBeat.o(5618);
        throw nullPointerException;
    }
}
