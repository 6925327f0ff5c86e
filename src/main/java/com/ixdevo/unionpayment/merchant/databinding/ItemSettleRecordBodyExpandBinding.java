/*
 * Builds typed references to the views of the settle-record expand layout: a HorizontalScrollView
 * root with five SettleAmountItemView children and five TextViews. The inflate methods create the
 * view tree and hand its root to bind. bind looks up every child by id and fails fast with a named
 * error on the first one absent; otherwise it calls the private constructor, so all public fields
 * are non-null. Each static method and getRoot is bracketed by AppMethodBeat.i and AppMethodBeat.o
 * calls sharing one number, and every exit path, including the throwing one, calls o before
 * leaving.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.SettleAmountItemView;

public final class ItemSettleRecordBodyExpandBinding implements ViewBinding {
    /**
     * The root is kept private and reached through getRootView or getRoot; the child fields below
     * are public and final, set once by the constructor.
     */
    @NonNull
    private final HorizontalScrollView rootView;

    @NonNull
    public final SettleAmountItemView amount1;

    @NonNull
    public final SettleAmountItemView amount2;

    @NonNull
    public final SettleAmountItemView amount3;

    @NonNull
    public final SettleAmountItemView amount4;

    @NonNull
    public final SettleAmountItemView amount5;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvUse;

    private ItemSettleRecordBodyExpandBinding(@NonNull HorizontalScrollView rootView,
            @NonNull SettleAmountItemView amount1, @NonNull SettleAmountItemView amount2,
            @NonNull SettleAmountItemView amount3, @NonNull SettleAmountItemView amount4,
            @NonNull SettleAmountItemView amount5, @NonNull TextView tvAmount, @NonNull TextView tvFee,
            @NonNull TextView tvIncome, @NonNull TextView tvType, @NonNull TextView tvUse) {
        this.rootView = rootView;
        this.amount1 = amount1;
        this.amount2 = amount2;
        this.amount3 = amount3;
        this.amount4 = amount4;
        this.amount5 = amount5;
        this.tvAmount = tvAmount;
        this.tvFee = tvFee;
        this.tvIncome = tvIncome;
        this.tvType = tvType;
        this.tvUse = tvUse;
    }

    /**
     * Returns the root as plain View for the ViewBinding interface. getRootView returns the same
     * object typed as HorizontalScrollView.
     */
    @Override
    @NonNull
    public View getRoot() {
        // Paired with the o call under the same number; the root is read into a local first so o
        // runs before the return.
        AppMethodBeat.i(6149);
        HorizontalScrollView root = getRootView();
        AppMethodBeat.o(6149);
        return root;
    }

    @NonNull
    public HorizontalScrollView getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemSettleRecordBodyExpandBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root gets no layout params from a
        // container.
        AppMethodBeat.i(6145);
        ItemSettleRecordBodyExpandBinding binding = inflate(inflater, null, false);
        AppMethodBeat.o(6145);
        return binding;
    }

    @NonNull
    public static ItemSettleRecordBodyExpandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        AppMethodBeat.i(6146);
        // Passing the parent while forcing attach to false lets the inflater build the root's
        // layout params from the parent without adding it; adding is done separately below.
        View root = inflater.inflate(R.layout.item_settle_record_body_expand, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child still throws even though the root has
        // already been attached.
        ItemSettleRecordBodyExpandBinding binding = bind(root);
        AppMethodBeat.o(6146);
        return binding;
    }

    @NonNull
    public static ItemSettleRecordBodyExpandBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6147);
        // Each lookup records its id so a missing view can be reported by name.
        int id = R.id.amount1;
        // A break from this labeled block skips the constructor call and lands on the error path,
        // with id still naming the lookup that returned null. For example, if amount1 and amount2
        // are found but amount3 is not, id is R.id.amount3 at the break, and only that view is
        // reported even if later ones are absent too.
        missingId: {
            SettleAmountItemView amount1 = ViewBindings.findChildViewById(rootView, R.id.amount1);
            if (amount1 == null) {
                break missingId;
            }

            id = R.id.amount2;
            SettleAmountItemView amount2 = ViewBindings.findChildViewById(rootView, R.id.amount2);
            if (amount2 == null) {
                break missingId;
            }

            id = R.id.amount3;
            SettleAmountItemView amount3 = ViewBindings.findChildViewById(rootView, R.id.amount3);
            if (amount3 == null) {
                break missingId;
            }

            id = R.id.amount4;
            SettleAmountItemView amount4 = ViewBindings.findChildViewById(rootView, R.id.amount4);
            if (amount4 == null) {
                break missingId;
            }

            id = R.id.amount5;
            SettleAmountItemView amount5 = ViewBindings.findChildViewById(rootView, R.id.amount5);
            if (amount5 == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, R.id.tvAmount);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvFee;
            TextView tvFee = ViewBindings.findChildViewById(rootView, R.id.tvFee);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tvIncome;
            TextView tvIncome = ViewBindings.findChildViewById(rootView, R.id.tvIncome);
            if (tvIncome == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, R.id.tvType);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tvUse;
            TextView tvUse = ViewBindings.findChildViewById(rootView, R.id.tvUse);
            if (tvUse == null) {
                break missingId;
            }

            // The cast assumes the root is a HorizontalScrollView; any other view type fails here
            // with a ClassCastException after all lookups pass.
            ItemSettleRecordBodyExpandBinding binding =  new ItemSettleRecordBodyExpandBinding((HorizontalScrollView) rootView, amount1,
                    amount2, amount3, amount4, amount5, tvAmount, tvFee, tvIncome, tvType, tvUse);
            AppMethodBeat.o(6147);
            return binding;
        }
        // getResourceName turns the int id into its fully qualified resource name, so the message
        // names the missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        // The o call comes before the throw so the trace marker opened at method entry is still
        // closed on the failure path.
        AppMethodBeat.o(6147);
        throw e;
    }
}
