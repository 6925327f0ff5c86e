/*
 * Binds the item_head_trade_settle_details_list layout to typed fields: a LinearLayout root
 * holding a store logo ImageView, seven TextViews and a divider View. Both inflate overloads
 * inflate the layout detached and pass its root to bind, and bind can also be called directly on a
 * root inflated elsewhere. bind resolves each child by id in a fixed order and creates the
 * instance through the private constructor. getRoot, inflate and bind each open an AppMethodBeat.i
 * trace with an id and close it with AppMethodBeat.o on the same id before returning or throwing.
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

public final class ItemHeadTradeSettleDetailsListBinding implements ViewBinding {

    @NonNull
    public final ImageView ivStoreLogo;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBillId;

    @NonNull
    public final TextView tvBillKey;

    @NonNull
    public final TextView tvSettleAmount;

    @NonNull
    public final TextView tvSettleState;

    @NonNull
    public final TextView tvStoreName;

    @NonNull
    public final TextView tvStoreNumb;

    @NonNull
    public final TextView tvStoreNumbKey;

    /**
     * Typed as a plain View, so bind applies no cast here and any view class carrying the divider
     * id is accepted.
     */
    @NonNull
    public final View viewDividerLine;

    /**
     * Returns the same LinearLayout as getRootView, widened to View as ViewBinding requires.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(6399);
        LinearLayout rootView = getRootView();
        AppMethodBeat.o(6399);
        return rootView;
    }

    /**
     * Private, so instances come only from bind, and only once all nine children have been found.
     */
    private ItemHeadTradeSettleDetailsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStoreLogo, @NonNull TextView tvBillId, @NonNull TextView tvBillKey, @NonNull TextView tvSettleAmount, @NonNull TextView tvSettleState, @NonNull TextView tvStoreName, @NonNull TextView tvStoreNumb, @NonNull TextView tvStoreNumbKey, @NonNull View viewDividerLine) {
        this.rootView = rootView;
        this.ivStoreLogo = ivStoreLogo;
        this.tvBillId = tvBillId;
        this.tvBillKey = tvBillKey;
        this.tvSettleAmount = tvSettleAmount;
        this.tvSettleState = tvSettleState;
        this.tvStoreName = tvStoreName;
        this.tvStoreNumb = tvStoreNumb;
        this.tvStoreNumbKey = tvStoreNumbKey;
        this.viewDividerLine = viewDividerLine;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, leaving the returned root detached for the caller
     * to add.
     */
    @NonNull
    public static ItemHeadTradeSettleDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6393);
        ItemHeadTradeSettleDetailsListBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(6393);
        return inflate;
    }

    @NonNull
    public static ItemHeadTradeSettleDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(6395);
        // Passing false keeps the returned view as the layout root rather than parent. When
        // attachToParent is true the root is added to parent by hand, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.item_head_trade_settle_details_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ItemHeadTradeSettleDetailsListBinding bind = bind(root);
        AppMethodBeat.o(6395);
        return bind;
    }

    @NonNull
    public static ItemHeadTradeSettleDetailsListBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6398);
        String missingId;
        // i tracks the id of the lookup in progress. The nested checks return only if all nine
        // children exist; otherwise control drops out with i on the first missing one. For
        // example, if the logo, bill id and bill key views exist but tv_settle_amount does not, i
        // is R.id.tv_settle_amount when the exception is built.
        int i = R.id.ivStoreLogo;
        ImageView ivStoreLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivStoreLogo);
        if (ivStoreLogo != null) {
            i = R.id.tv_bill_id;
            TextView tvBillId = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_bill_id);
            if (tvBillId != null) {
                i = R.id.tv_bill_key;
                TextView tvBillKey = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_bill_key);
                if (tvBillKey != null) {
                    i = R.id.tv_settle_amount;
                    TextView tvSettleAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_settle_amount);
                    if (tvSettleAmount != null) {
                        i = R.id.tv_settle_state;
                        TextView tvSettleState = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_settle_state);
                        if (tvSettleState != null) {
                            i = R.id.tv_store_name;
                            TextView tvStoreName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_store_name);
                            if (tvStoreName != null) {
                                i = R.id.tv_store_numb;
                                TextView tvStoreNumb = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_store_numb);
                                if (tvStoreNumb != null) {
                                    i = R.id.tv_store_numb_key;
                                    TextView tvStoreNumbKey = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_store_numb_key);
                                    if (tvStoreNumbKey != null) {
                                        i = R.id.view_divider_line;
                                        // No cast here: the lookup keeps the generic View type to
                                        // match the viewDividerLine field.
                                        View viewDividerLine = ViewBindings.findChildViewById(rootView, R.id.view_divider_line);
                                        if (viewDividerLine != null) {
                                            // The root cast to LinearLayout fails with
                                            // ClassCastException if bind receives a view that is
                                            // not this layout's LinearLayout root.
                                            ItemHeadTradeSettleDetailsListBinding itemHeadTradeSettleDetailsListBinding = new ItemHeadTradeSettleDetailsListBinding((LinearLayout) rootView, ivStoreLogo, tvBillId, tvBillKey, tvSettleAmount, tvSettleState, tvStoreName, tvStoreNumb, tvStoreNumbKey, viewDividerLine);
                                            AppMethodBeat.o(6398);
                                            return itemHeadTradeSettleDetailsListBinding;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the resource name of i. AppMethodBeat.o runs before the throw so the
        // trace opened at entry is closed on failure as well.
        missingId = rootView.getResources().getResourceName(i);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(6398);
        throw nullPointerException;
    }
}
