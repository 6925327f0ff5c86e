/*
 * Gives typed access to the day-range selection layout, which has a LinearLayout root holding a
 * single RecyclerView whose id is RecyclerView. Both inflate overloads end in bind. bind returns a
 * binding only if that list view is present, and otherwise throws a NullPointerException naming
 * the missing id.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ActivityDayRangeSelectBinding implements ViewBinding {

    @NonNull
    public final RecyclerView RecyclerView;
    @NonNull

    private final LinearLayout rootView;
    /**
     * Reachable only through bind, which guarantees that both references are non-null.
     */
    private ActivityDayRangeSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView RecyclerView) {
        this.rootView = rootView;
        this.RecyclerView = RecyclerView;
    }

    @NonNull

    @Override
    public View getRoot() {
        // getRoot returns the same LinearLayout as getRootView, widened to View as the ViewBinding
        // interface requires.
        AppMethodBeat.i(6215);
        LinearLayout linearLayout = getRootView();
        AppMethodBeat.o(6215);
        return linearLayout;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ActivityDayRangeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // The shorthand inflates with no parent and does not attach the result.
        AppMethodBeat.i(6205);
        ActivityDayRangeSelectBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(6205);
        return inflate;
    }

    /**
     * parent only supplies layout parameters during inflation; attaching is done separately with
     * addView. This means attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ActivityDayRangeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        AppMethodBeat.i(6212);
        View root = inflater.inflate(R.layout.activity_day_range_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ActivityDayRangeSelectBinding bind = bind(root);
        AppMethodBeat.o(6212);
        return bind;
    }

    /**
     * Performs a single lookup. If it fails, the labeled block is left and id still holds the id
     * that was searched for.
     */
    @NonNull
    public static ActivityDayRangeSelectBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6214);
        int id;
        missingId:
        {
            id = R.id.RecyclerView;
            RecyclerView RecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (RecyclerView == null) {
                break missingId;
            }

            // The root has to be a LinearLayout, otherwise this cast throws ClassCastException.
            ActivityDayRangeSelectBinding activityDayRangeSelectBinding = new ActivityDayRangeSelectBinding((LinearLayout) rootView, RecyclerView);
            AppMethodBeat.o(6214);
            return activityDayRangeSelectBinding;
        }
        // The numeric id is turned into its resource name so that the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(6214);
        throw nullPointerException;
    }
}
