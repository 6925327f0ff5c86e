/*
 * Binds the views of the item_head_trade_list layout to typed fields: a LinearLayout root, three
 * LinearLayout groups and seven TextViews. Callers can inflate the layout through either inflate
 * overload, or pass an already inflated root straight to bind. Both paths end in bind, which looks
 * up every child by id and builds the instance through the private constructor. getRoot, inflate
 * and bind each open with AppMethodBeat.i and close with AppMethodBeat.o using the same id, and
 * the close happens before every return or throw.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemHeadTradeListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout llEnter;

    @NonNull
    public final LinearLayout llRefund;

    @NonNull
    public final LinearLayout llTotal;

    /**
     * Kept private with its concrete LinearLayout type; getRootView returns it typed, and getRoot
     * returns the same object widened to View for the ViewBinding contract.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvIncomeAmount;

    @NonNull
    public final TextView tvIncomeCount;

    @NonNull
    public final TextView tvRefundAmount;

    @NonNull
    public final TextView tvRefundCount;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvTotalCount;

    @NonNull
    public final TextView tvTransTime;

    /**
     * Delegates to getRootView, so both accessors always yield the same LinearLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(5819);
        LinearLayout rootView = getRootView();
        AppMethodBeat.o(5819);
        return rootView;
    }

    /**
     * Only bind calls this, and only once all ten lookups have succeeded, so no argument reaching
     * it is null.
     */
    private ItemHeadTradeListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEnter, @NonNull LinearLayout llRefund, @NonNull LinearLayout llTotal, @NonNull TextView tvIncomeAmount, @NonNull TextView tvIncomeCount, @NonNull TextView tvRefundAmount, @NonNull TextView tvRefundCount, @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalCount, @NonNull TextView tvTransTime) {
        this.rootView = rootView;
        this.llEnter = llEnter;
        this.llRefund = llRefund;
        this.llTotal = llTotal;
        this.tvIncomeAmount = tvIncomeAmount;
        this.tvIncomeCount = tvIncomeCount;
        this.tvRefundAmount = tvRefundAmount;
        this.tvRefundCount = tvRefundCount;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalCount = tvTotalCount;
        this.tvTransTime = tvTransTime;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    /**
     * Shorthand with parent null and attachToParent false, so the returned root is left detached
     * for the caller to place.
     */
    @NonNull
    public static ItemHeadTradeListBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5809);
        ItemHeadTradeListBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(5809);
        return inflate;
    }

    @NonNull
    public static ItemHeadTradeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(5812);
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than parent, which bind needs in order to cast it and search its children. Attaching,
        // when asked, is done by hand on the next lines, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_head_trade_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ItemHeadTradeListBinding bind = bind(root);
        AppMethodBeat.o(5812);
        return bind;
    }

    @NonNull
    public static ItemHeadTradeListBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(5818);
        // i always holds the id of the lookup in progress and is updated before each lookup, so
        // when any lookup returns null control drops out of the nesting with i naming the first
        // missing view.
        String missingId;
        int i = R.id.ll_enter;
        // Lookups run in a fixed order and stop at the first null. For example, if ll_enter and
        // ll_refund are found but ll_total is not, i is R.id.ll_total when control reaches the
        // throw, and the message names that view.
        LinearLayout llEnter = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_enter);
        if (llEnter != null) {
            i = R.id.ll_refund;
            LinearLayout llRefund = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_refund);
            if (llRefund != null) {
                i = R.id.ll_total;
                LinearLayout llTotal = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_total);
                if (llTotal != null) {
                    i = R.id.tvIncomeAmount;
                    TextView tvIncomeAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvIncomeAmount);
                    if (tvIncomeAmount != null) {
                        i = R.id.tvIncomeCount;
                        TextView tvIncomeCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvIncomeCount);
                        if (tvIncomeCount != null) {
                            i = R.id.tvRefundAmount;
                            TextView tvRefundAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRefundAmount);
                            if (tvRefundAmount != null) {
                                i = R.id.tvRefundCount;
                                TextView tvRefundCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRefundCount);
                                if (tvRefundCount != null) {
                                    i = R.id.tvTotalAmount;
                                    TextView tvTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTotalAmount);
                                    if (tvTotalAmount != null) {
                                        i = R.id.tvTotalCount;
                                        TextView tvTotalCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTotalCount);
                                        if (tvTotalCount != null) {
                                            i = R.id.tvTransTime;
                                            TextView tvTransTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTransTime);
                                            if (tvTransTime != null) {
                                                // The root is cast to LinearLayout, so binding a
                                                // view whose root is another type fails with
                                                // ClassCastException rather than with the
                                                // missing-view error.
                                                ItemHeadTradeListBinding itemHeadTradeListBinding = new ItemHeadTradeListBinding((LinearLayout) rootView, llEnter, llRefund, llTotal, tvIncomeAmount, tvIncomeCount, tvRefundAmount, tvRefundCount, tvTotalAmount, tvTotalCount, tvTransTime);
                                                AppMethodBeat.o(5818);
                                                return itemHeadTradeListBinding;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored id into its full package:type/name form for the
        // message. The o call comes before the throw so that the trace opened at entry is closed
        // on the failure path too.
        missingId = rootView.getResources().getResourceName(i);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(5818);
        throw nullPointerException;
    }
}
