/*
 * Binds settle_list_item, a ConstraintLayout row with six TextViews that callers fill through
 * public final fields. The static inflate methods produce the view and pass it to bind. bind
 * resolves tvAmount, tvD0, tvName, tvRemark, tvState and tvTime in that order and only then builds
 * the immutable binding. A missing child aborts the whole bind with a NullPointerException naming
 * it, so no partly filled binding is ever returned.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class SettleListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvD0;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTime;

    /**
     * All six views are stored as given. The constructor is private, and bind calls it only after
     * checking each argument against null.
     */
    private SettleListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAmount, @NonNull TextView tvD0, @NonNull TextView tvName, @NonNull TextView tvRemark, @NonNull TextView tvState, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvD0 = tvD0;
        this.tvName = tvName;
        this.tvRemark = tvRemark;
        this.tvState = tvState;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(5910);
        ConstraintLayout root = getRootView();
        AppMethodBeat.o(5910);
        return root;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static SettleListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        AppMethodBeat.i(5904);
        // Inflates with no parent, so the root is detached and lacks parent layout params until
        // the caller adds it.
        SettleListItemBinding inflate = inflate(layoutInflater, null, false);
        AppMethodBeat.o(5904);
        return inflate;
    }

    @NonNull
    public static SettleListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        AppMethodBeat.i(5908);
        // When a parent is given, it only shapes the layout params here. Attaching waits for
        // addView, so it happens exactly once and only when z is true.
        View inflate = layoutInflater.inflate(R.layout.settle_list_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        SettleListItemBinding bind = bind(inflate);
        AppMethodBeat.o(5908);
        return bind;
    }

    @NonNull
    public static SettleListItemBinding bind(@NonNull View view) {
        AppMethodBeat.i(5909);
        // i tracks the lookup in progress. If tvAmount, tvD0 and tvName are found but tvRemark is
        // not, the nested checks stop with i equal to R.id.tvRemark, and the message reports that
        // resource name.
        int i = R.id.tvAmount;
        TextView tvAmount = (TextView) ViewBindings.findChildViewById(view, R.id.tvAmount);
        if (tvAmount != null) {
            i = R.id.tvD0;
            TextView tvD0 = (TextView) ViewBindings.findChildViewById(view, R.id.tvD0);
            if (tvD0 != null) {
                i = R.id.tvName;
                TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                if (tvName != null) {
                    i = R.id.tvRemark;
                    TextView tvRemark = (TextView) ViewBindings.findChildViewById(view, R.id.tvRemark);
                    if (tvRemark != null) {
                        i = R.id.tvState;
                        TextView tvState = (TextView) ViewBindings.findChildViewById(view, R.id.tvState);
                        if (tvState != null) {
                            i = R.id.tvTime;
                            TextView tvTime = (TextView) ViewBindings.findChildViewById(view, R.id.tvTime);
                            if (tvTime != null) {
                                // The root is cast to ConstraintLayout, so binding a view of
                                // another type fails here even though all six children were found.
                                SettleListItemBinding settleListItemBinding = new SettleListItemBinding((ConstraintLayout) view, tvAmount, tvD0, tvName, tvRemark, tvState, tvTime);
                                AppMethodBeat.o(5909);
                                return settleListItemBinding;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message; the
        // exit trace call comes before the throw so entry and exit stay paired.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        AppMethodBeat.o(5909);
        throw nullPointerException;
    }
}
