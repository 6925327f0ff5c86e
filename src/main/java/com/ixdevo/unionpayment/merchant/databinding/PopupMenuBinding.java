/*
 * Binds the popup_menu view tree, whose LinearLayout root contains a RecyclerView, two TextViews
 * and a plain View, exposed as public final fields. inflate(layoutInflater) delegates to the
 * three-argument inflate with no parent. That overload inflates the resource, optionally attaches
 * it, and passes it to bind. bind resolves the four children in a fixed order and throws on the
 * first one that is missing, so a returned binding always has every field set.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class PopupMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final View viewShade;

    private PopupMenuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull View viewShade) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.viewShade = viewShade;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(6643);
        LinearLayout root = getRootView();
        AppMethodBeat.o(6643);
        return root;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static PopupMenuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        AppMethodBeat.i(6636);
        // With a null parent and z false, the root gets no parent layout params and stays
        // detached; the caller must add it somewhere itself.
        PopupMenuBinding inflate = inflate(layoutInflater, null, false);
        AppMethodBeat.o(6636);
        return inflate;
    }

    @NonNull
    public static PopupMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        AppMethodBeat.i(6638);
        // attachToRoot is false here even when z is true, so the view is added to the parent only
        // once, by addView.
        View inflate = layoutInflater.inflate(R.layout.popup_menu, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        PopupMenuBinding bind = bind(inflate);
        AppMethodBeat.o(6638);
        return bind;
    }

    @NonNull
    public static PopupMenuBinding bind(@NonNull View view) {
        AppMethodBeat.i(6642);
        // Lookups run recycler_view, tv_cancel, tv_confirm, view_shade, and i is updated before
        // each one. If tv_confirm is the first missing view, the message ends with its resource
        // name from getResourceName.
        int i = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
        if (recyclerView != null) {
            i = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
            if (tvCancel != null) {
                i = R.id.tv_confirm;
                TextView tvConfirm = (TextView) ViewBindings.findChildViewById(view, R.id.tv_confirm);
                if (tvConfirm != null) {
                    i = R.id.view_shade;
                    View viewShade = ViewBindings.findChildViewById(view, R.id.view_shade);
                    if (viewShade != null) {
                        PopupMenuBinding popupMenuBinding = new PopupMenuBinding((LinearLayout) view, recyclerView, tvCancel, tvConfirm, viewShade);
                        AppMethodBeat.o(6642);
                        return popupMenuBinding;
                    }
                }
            }
        }
        // The exit trace call runs before the throw, so the entry call at the top of bind is still
        // paired on the failure path.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        AppMethodBeat.o(6642);
        throw nullPointerException;
    }
}
