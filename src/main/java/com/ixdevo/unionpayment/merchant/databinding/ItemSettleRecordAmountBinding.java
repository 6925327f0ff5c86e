/*
 * Binds the item_settle_record_amount layout by inflating it into a caller-supplied parent and
 * then treating that parent as the binding's root. inflate checks the parent, inflates into it and
 * passes the parent to bind. bind looks up five children in a fixed order and builds the binding
 * only when all are present. The first absent one ends the lookup with a NullPointerException
 * whose message names its resource id.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemSettleRecordAmountBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever parent was passed in, not a view created
     * from this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvIncome;

    /**
     * Although named like the text fields, tvType is bound as an ImageView; the cast in bind
     * requires the view with this id to be an ImageView.
     */
    @NonNull
    public final ImageView tvType;

    @NonNull
    public final TextView tvUse;

    private ItemSettleRecordAmountBinding(@NonNull View rootView, @NonNull TextView tvAmount,
                                          @NonNull TextView tvFee, @NonNull TextView tvIncome, @NonNull ImageView tvType,
                                          @NonNull TextView tvUse) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvFee = tvFee;
        this.tvIncome = tvIncome;
        this.tvType = tvType;
        this.tvUse = tvUse;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Requires a parent because the layout is inflated into it and the parent itself becomes the
     * root; there is no overload that returns a detached view.
     */
    @NonNull
    public static ItemSettleRecordAmountBinding inflate(@NonNull LayoutInflater inflater,
                                                        @NonNull ViewGroup parent) {
        AppMethodBeat.i(5942);
        // The explicit check throws NullPointerException with the message "parent" before any
        // inflation, calling o first so the trace exit still matches.
        if (parent == null) {
            NullPointerException nullPointerException = new NullPointerException("parent");
            AppMethodBeat.o(5942);
            throw nullPointerException;
        } else {
            // With a non-null parent this two-argument inflate attaches the new views as children
            // of parent, which is why bind(parent) can find them.
            inflater.inflate(R.layout.item_settle_record_amount, parent);
            ItemSettleRecordAmountBinding inflate = bind(parent);
            AppMethodBeat.o(5942);
            return inflate;
        }
    }

    @NonNull
    public static ItemSettleRecordAmountBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(5944);
        int id;
        // Each lookup sets id first; when one returns null the break leaves with that id. For
        // example, if tvIncome is absent the message ends in tvIncome's resource name, and tvType
        // and tvUse are never searched.
        missingId:
        {
            id = R.id.tvAmount;
            TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAmount != null) {
                id = R.id.tvFee;
                TextView tvFee = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvFee != null) {
                    id = R.id.tvIncome;
                    TextView tvIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvIncome != null) {
                        id = R.id.tvType;
                        ImageView tvType = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (tvType != null) {
                            id = R.id.tvUse;
                            TextView tvUse = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvUse != null) {
                                ItemSettleRecordAmountBinding inflate = new ItemSettleRecordAmountBinding(rootView, tvAmount, tvFee, tvIncome, tvType, tvUse);
                                AppMethodBeat.o(5944);
                                return inflate;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // getResourceName gives the package:id/entry form of the id for the message; o is called
        // before the throw to keep entry and exit paired.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(5944);
        throw nullPointerException;
    }
}
