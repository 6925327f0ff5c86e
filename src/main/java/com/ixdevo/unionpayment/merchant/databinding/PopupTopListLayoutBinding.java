/*
 * Binds the popup_top_list_layout view tree: a LinearLayout root with a RecyclerView and a View,
 * both held as public final fields. Inflation funnels through the three-argument inflate into
 * bind. bind checks the two required children in order and constructs the binding only if both
 * exist.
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

public final class PopupTopListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View touchOutside;

    /**
     * The constructor is private, so bind is the only way to obtain an instance and every field is
     * known to be non-null.
     */
    private PopupTopListLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull View touchOutside) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.touchOutside = touchOutside;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(5765);
        LinearLayout root = getRootView();
        AppMethodBeat.o(5765);
        return root;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static PopupTopListLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        AppMethodBeat.i(5760);
        PopupTopListLayoutBinding inflate = inflate(layoutInflater, null, false);
        AppMethodBeat.o(5760);
        return inflate;
    }

    @NonNull
    public static PopupTopListLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        AppMethodBeat.i(5762);
        // Passing viewGroup to inflate lets it build layout params for that parent without adding
        // the view; z then decides whether addView attaches it.
        View inflate = layoutInflater.inflate(R.layout.popup_top_list_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        PopupTopListLayoutBinding bind = bind(inflate);
        AppMethodBeat.o(5762);
        return bind;
    }

    @NonNull
    public static PopupTopListLayoutBinding bind(@NonNull View view) {
        AppMethodBeat.i(5764);
        // If recycler_view is missing, i is still R.id.recycler_view and the exception names it.
        // touch_outside is only searched once the first lookup succeeds.
        int i = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
        if (recyclerView != null) {
            i = R.id.touch_outside;
            View touchOutside = ViewBindings.findChildViewById(view, R.id.touch_outside);
            if (touchOutside != null) {
                // The root must itself be a LinearLayout, otherwise this cast throws
                // ClassCastException after both children were found.
                PopupTopListLayoutBinding popupTopListLayoutBinding = new PopupTopListLayoutBinding((LinearLayout) view, recyclerView, touchOutside);
                AppMethodBeat.o(5764);
                return popupTopListLayoutBinding;
            }
        }
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        AppMethodBeat.o(5764);
        throw nullPointerException;
    }
}
