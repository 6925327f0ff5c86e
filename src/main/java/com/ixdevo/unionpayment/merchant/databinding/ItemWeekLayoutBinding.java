/*
 * Binds the views of item_week_layout, a LinearLayout root with two TextViews. The inflate methods
 * end in bind, which casts the root first and then looks up both text views. Any missing child
 * leads to a NullPointerException naming its id, so a returned binding always has all fields set.
 * AppMethodBeat entry and exit calls wrap each method except getRootView, with the exit made on
 * every path.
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

public final class ItemWeekLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both constructor arguments.
     */
    @NonNull
    public final LinearLayout itemRoot;

    @NonNull
    public final TextView tvBgnEnd;

    @NonNull
    public final TextView tvWeekNm;

    /**
     * Returns the LinearLayout root widened to View, as ViewBinding requires.
     */
    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(5919);
        LinearLayout root = getRootView();
        AppMethodBeat.o(5919);
        return root;
    }

    private ItemWeekLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemRoot,
                                  @NonNull TextView tvBgnEnd, @NonNull TextView tvWeekNm) {
        this.rootView = rootView;
        this.itemRoot = itemRoot;
        this.tvBgnEnd = tvBgnEnd;
        this.tvWeekNm = tvWeekNm;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemWeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5915);
        ItemWeekLayoutBinding itembinding = inflate(inflater, null, false);
        AppMethodBeat.o(5915);
        return itembinding;
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ItemWeekLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        AppMethodBeat.i(5916);
        // Inflating with attach set to false returns the item root rather than parent, so bind
        // receives the item root; addView then attaches it if requested.
        View root = inflater.inflate(R.layout.item_week_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ItemWeekLayoutBinding itembinding = bind(root);
        AppMethodBeat.o(5916);
        return itembinding;
    }

    @NonNull
    public static ItemWeekLayoutBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(5918);
        int id;

        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when children are missing, and this path skips the trace exit
        // call.
        LinearLayout itemRoot = (LinearLayout) rootView;

        // id is updated before each lookup, so a break carries the missing view's id to the error
        // below.
        missingId: {
            id = R.id.tvBgnEnd;
            TextView tvBgnEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvBgnEnd == null) {
                break missingId;
            }

            id = R.id.tvWeekNm;
            TextView tvWeekNm = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekNm == null) {
                break missingId;
            }

            ItemWeekLayoutBinding itembinding = new ItemWeekLayoutBinding(itemRoot, itemRoot, tvBgnEnd, tvWeekNm);
            AppMethodBeat.o(5918);
            return itembinding;
        }
        // Example: if tvBgnEnd is present but tvWeekNm is absent, id is R.id.tvWeekNm and the
        // message ends with that full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(5918);
        throw e;
    }
}
