/*
 * Wraps the inflated item_dev_problem_choose layout and gives typed access to its three children,
 * an ImageView, a TextView and a plain View, under a RelativeLayout root. Both inflate overloads
 * end in bind, which looks up each child by id and either builds the binding or throws, naming the
 * first id it could not find. Each public method brackets its body with AppMethodBeat.i and
 * AppMethodBeat.o under one id, so every exit calls o first, including the throw.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemDevProblemChooseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView cbQes;
    @NonNull
    public final TextView tvQesMsg;
    @NonNull
    public final View viewLine;

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(6110);
        RelativeLayout root = getRootView();
        AppMethodBeat.o(6110);
        return root;
    }

    private ItemDevProblemChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cbQes, @NonNull TextView tvQesMsg, @NonNull View viewLine) {
        this.rootView = rootView;
        this.cbQes = cbQes;
        this.tvQesMsg = tvQesMsg;
        this.viewLine = viewLine;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ItemDevProblemChooseBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6103);
        ItemDevProblemChooseBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(6103);
        return inflate;
    }

    @NonNull
    public static ItemDevProblemChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(6105);
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, so bind always receives that root. Attaching is then done separately by
        // addView.
        View root = inflater.inflate(R.layout.item_dev_problem_choose, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        ItemDevProblemChooseBinding bind = bind(root);
        AppMethodBeat.o(6105);
        return bind;
    }

    @NonNull
    public static ItemDevProblemChooseBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6108);
        // id tracks the lookup in progress, so a failure reports the view that was missing. For
        // example, if cb_qes is found but tv_qes_msg is not, id is R.id.tv_qes_msg when the
        // message is built.
        int id = R.id.cb_qes;
        ImageView cbQes = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cb_qes);
        if (cbQes != null) {
            id = R.id.tv_qes_msg;
            TextView tvQesMsg = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_qes_msg);
            if (tvQesMsg != null) {
                id = R.id.view_line;
                View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
                if (viewLine != null) {
                    ItemDevProblemChooseBinding itemDevProblemChooseBinding = new ItemDevProblemChooseBinding((RelativeLayout) rootView, cbQes, tvQesMsg, viewLine);
                    AppMethodBeat.o(6108);
                    return itemDevProblemChooseBinding;
                }
            }
        }
        // o is called before the throw so the trace exit is still recorded on the failure path.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        AppMethodBeat.o(6108);
        throw nullPointerException;
    }
}
