/*
 * Binds the item_head_trade_list_code layout, a RelativeLayout root, to two typed TextView fields
 * for trade info and transaction time. Both inflate overloads inflate the layout and hand its root
 * to bind, which looks up both children by id and constructs the instance. getRoot, inflate and
 * bind are bracketed by AppMethodBeat.i and o calls with matching ids.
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

public final class ItemHeadTradeListCodeBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvTradeInfo;

    @NonNull
    public final TextView tvTransTime;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(6102);
        RelativeLayout rootView = getRootView();
        AppMethodBeat.o(6102);
        return rootView;
    }

    /**
     * Private, so instances come only from bind after both lookups have succeeded.
     */
    private ItemHeadTradeListCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTradeInfo, @NonNull TextView tvTransTime) {
        this.rootView = rootView;
        this.tvTradeInfo = tvTradeInfo;
        this.tvTransTime = tvTransTime;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ItemHeadTradeListCodeBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6099);
        ItemHeadTradeListCodeBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(6099);
        return inflate;
    }

    @NonNull
    public static ItemHeadTradeListCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(6100);
        // The layout is inflated detached so that root is this layout's RelativeLayout rather than
        // parent. When attachToParent is true, parent is used for addView and must be non-null.
        View root = inflater.inflate(R.layout.item_head_trade_list_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ItemHeadTradeListCodeBinding bind = bind(root);
        AppMethodBeat.o(6100);
        return bind;
    }

    @NonNull
    public static ItemHeadTradeListCodeBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6101);
        String missingId;
        // i is set to each id before its lookup. If tvTradeInfo is found but tvTransTime is not, i
        // ends as R.id.tvTransTime and the thrown message names that view.
        int i = R.id.tvTradeInfo;
        TextView tvTradeInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTradeInfo);
        if (tvTradeInfo != null) {
            i = R.id.tvTransTime;
            TextView tvTransTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTransTime);
            if (tvTransTime != null) {
                // Casting the root to RelativeLayout assumes bind was given the root of this
                // layout; any other root type throws ClassCastException.
                ItemHeadTradeListCodeBinding itemHeadTradeListCodeBinding = new ItemHeadTradeListCodeBinding((RelativeLayout) rootView, tvTradeInfo, tvTransTime);
                AppMethodBeat.o(6101);
                return itemHeadTradeListCodeBinding;
            }
        }
        // The trace opened at entry is closed on this path as well, before the exception leaves
        // the method.
        missingId = rootView.getResources().getResourceName(i);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(6101);
        throw nullPointerException;
    }
}
