/*
 * Binds the view_trade_item_filter layout into a parent supplied by the caller: a RecyclerView and
 * two TextViews. inflate attaches the inflated content straight to the parent, then binds against
 * the parent itself. The binding root is therefore the caller's ViewGroup, not a newly created
 * view.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ViewTradeItemFilterBinding implements ViewBinding {

    /**
     * Typed as View because it holds whatever container bind received, not a layout-specific root.
     */
    private final View rootView;

    public final RecyclerView rvList;

    public final TextView tvExpand;

    public final TextView tvTitle;

    private ViewTradeItemFilterBinding(View rootView,
                                       RecyclerView rvList,
                                       TextView tvExpand,
                                       TextView tvTitle) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.tvExpand = tvExpand;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewTradeItemFilterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        AppMethodBeat.i(5655);
        // Although parent is marked @NonNull, it is checked at runtime, and a null parent throws
        // NullPointerException with the message "parent".
        if (parent != null) {
            // The two-argument inflate attaches the layout to parent, so its children become
            // descendants of parent and the following bind finds them under it.
            inflater.inflate(R.layout.view_trade_item_filter, parent);
            ViewTradeItemFilterBinding bind = bind(parent);
            AppMethodBeat.o(5655);
            return bind;
        } else {
            NullPointerException nullPointerException = new NullPointerException("parent");
            AppMethodBeat.o(5655);
            throw nullPointerException;
        }
    }

    @NonNull
    public static ViewTradeItemFilterBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(5657);
        // The lookups go rvList, tvExpand, tvTitle, with id following the current lookup, so the
        // thrown message names the first view that is missing.
        int id = R.id.rvList;
        RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
        if (rvList != null) {
            id = R.id.tvExpand;
            TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
            if (tvExpand != null) {
                id = R.id.tvTitle;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    ViewTradeItemFilterBinding viewTradeItemFilterBinding = new ViewTradeItemFilterBinding(rootView, rvList, tvExpand, tvTitle);
                    AppMethodBeat.o(5657);
                    return viewTradeItemFilterBinding;
                }
            }
        }
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        AppMethodBeat.o(5657);
        throw nullPointerException;
    }
}
