/*
 * Binds settle_total_list_item, a RelativeLayout row with two TextViews kept in the public fields
 * TvSettleAmot and TvSettleDate. The inflate overloads build the tree and call bind. bind looks up
 * the two children in order and creates the binding only when both exist, otherwise throwing a
 * NullPointerException that names the missing one.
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

public final class SettleTotalListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView TvSettleAmot;

    @NonNull
    public final TextView TvSettleDate;

    private SettleTotalListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView TvSettleAmot, @NonNull TextView TvSettleDate) {
        this.rootView = rootView;
        this.TvSettleAmot = TvSettleAmot;
        this.TvSettleDate = TvSettleDate;
    }

    @Override
    @NonNull
    public View getRoot() {
        // getRoot and getRootView return the same RelativeLayout; only the declared type differs.
        AppMethodBeat.i(6170);
        RelativeLayout root = getRootView();
        AppMethodBeat.o(6170);
        return root;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static SettleTotalListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        AppMethodBeat.i(6155);
        SettleTotalListItemBinding inflate = inflate(layoutInflater, null, false);
        AppMethodBeat.o(6155);
        return inflate;
    }

    @NonNull
    public static SettleTotalListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        AppMethodBeat.i(6167);
        // Inflating against viewGroup without attaching gives the root layout params from that
        // parent. addView below then attaches it when z is true, which requires a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.settle_total_list_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        SettleTotalListItemBinding bind = bind(inflate);
        AppMethodBeat.o(6167);
        return bind;
    }

    @NonNull
    public static SettleTotalListItemBinding bind(@NonNull View view) {
        AppMethodBeat.i(6169);
        // If TvSettleAmot is missing, i stays R.id.TvSettleAmot and TvSettleDate is never
        // searched; otherwise i moves to R.id.TvSettleDate before its lookup.
        int i = R.id.TvSettleAmot;
        TextView TvSettleAmot = (TextView) ViewBindings.findChildViewById(view, R.id.TvSettleAmot);
        if (TvSettleAmot != null) {
            i = R.id.TvSettleDate;
            TextView TvSettleDate = (TextView) ViewBindings.findChildViewById(view, R.id.TvSettleDate);
            if (TvSettleDate != null) {
                // The cast requires the bound view to be a RelativeLayout.
                SettleTotalListItemBinding settleTotalListItemBinding = new SettleTotalListItemBinding((RelativeLayout) view, TvSettleAmot, TvSettleDate);
                AppMethodBeat.o(6169);
                return settleTotalListItemBinding;
            }
        }
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        AppMethodBeat.o(6169);
        throw nullPointerException;
    }
}
