/*
 * Binds the item_dev_qes_show_layout tree, a LinearLayout root holding one required TextView, to a
 * typed field. The inflate overloads create the view and pass its root to bind, which throws a
 * NullPointerException naming tv_qes_msg if that child is absent. AppMethodBeat.i and o enclose
 * each public method with a shared id, and o is reached before every return and the throw.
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

public final class ItemDevQesShowLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvQesMsg;

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(5763);
        LinearLayout root = getRootView();
        AppMethodBeat.o(5763);
        return root;
    }

    private ItemDevQesShowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQesMsg) {
        this.rootView = rootView;
        this.tvQesMsg = tvQesMsg;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ItemDevQesShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5758);
        ItemDevQesShowLayoutBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(5758);
        return inflate;
    }

    @NonNull
    public static ItemDevQesShowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(5759);
        // attachToRoot is false so the returned view is the layout root passed to bind; attaching
        // happens via addView when requested.
        View root = inflater.inflate(R.layout.item_dev_qes_show_layout, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        ItemDevQesShowLayoutBinding bind = bind(root);
        AppMethodBeat.o(5759);
        return bind;
    }

    @NonNull
    public static ItemDevQesShowLayoutBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(5761);
        // With a single required child there is no id tracking: the failure branch can only
        // concern tv_qes_msg, so it names that id directly.
        TextView tvQesMsg = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_qes_msg);
        if (tvQesMsg == null) {
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_qes_msg)));
            AppMethodBeat.o(5761);
            throw nullPointerException;
        }
        // The root must be a LinearLayout for this cast to succeed.
        ItemDevQesShowLayoutBinding itemDevQesShowLayoutBinding = new ItemDevQesShowLayoutBinding((LinearLayout) rootView, tvQesMsg);
        AppMethodBeat.o(5761);
        return itemDevQesShowLayoutBinding;
    }
}
