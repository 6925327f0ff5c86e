/*
 * Binds the two TextViews of item_week_new_year_header_layout under a LinearLayout root. A caller
 * uses either inflate method, both of which end in bind, or calls bind on a root it inflated
 * itself. bind resolves tvMonthName and then tvYearName, and it throws a NullPointerException
 * naming the first one missing, so a returned binding has no null fields. Each method except
 * getRootView pairs an AppMethodBeat entry call with an exit call on every path.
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

public final class ItemWeekNewYearHeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Shares its id name tvMonthName with ItemWeekHeaderLayoutBinding, but each binding looks it
     * up only within its own root.
     */
    @NonNull
    public final TextView tvMonthName;

    @NonNull
    public final TextView tvYearName;

    /**
     * Returns the LinearLayout root as View for the ViewBinding interface.
     */
    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(6037);
        LinearLayout root = getRootView();
        AppMethodBeat.o(6037);
        return root;
    }

    private ItemWeekNewYearHeaderLayoutBinding(@NonNull LinearLayout rootView,
                                               @NonNull TextView tvMonthName,
                                               @NonNull TextView tvYearName) {
        this.rootView = rootView;
        this.tvMonthName = tvMonthName;
        this.tvYearName = tvYearName;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemWeekNewYearHeaderLayoutBinding
    inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6028);
        ItemWeekNewYearHeaderLayoutBinding itembinding = inflate(inflater, null, false);
        AppMethodBeat.o(6028);
        return itembinding;
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it.
     */
    @NonNull
    public static ItemWeekNewYearHeaderLayoutBinding
    inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(6033);
        // The false flag makes inflate return the header root itself; the attach is done
        // afterwards through addView so that bind always receives that root.
        View root = inflater.inflate(R.layout.item_week_new_year_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ItemWeekNewYearHeaderLayoutBinding itembinding = bind(root);
        AppMethodBeat.o(6033);
        return itembinding;
    }

    /**
     * Precondition: rootView must be a LinearLayout, or the cast throws ClassCastException after
     * both lookups succeed.
     */
    @NonNull
    public static ItemWeekNewYearHeaderLayoutBinding
    bind(@NonNull View rootView) {
        AppMethodBeat.i(6035);
        int id;
        // A failed lookup breaks out of the labeled block, leaving id set to the view that was not
        // found.
        missingId: {
            id = R.id.tvMonthName;
            TextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthName == null) {
                break missingId;
            }

            id = R.id.tvYearName;
            TextView tvYearName = ViewBindings.findChildViewById(rootView, id);
            if (tvYearName == null) {
                break missingId;
            }

            ItemWeekNewYearHeaderLayoutBinding itembinding = new ItemWeekNewYearHeaderLayoutBinding(
                    (LinearLayout) rootView, tvMonthName, tvYearName);
            AppMethodBeat.o(6035);
            return itembinding;
        }
        // Example: if both views are missing, the message names tvMonthName, because lookups stop
        // at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(6035);
        throw e;
    }
}
