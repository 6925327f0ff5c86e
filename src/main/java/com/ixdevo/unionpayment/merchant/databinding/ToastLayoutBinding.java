/*
 * Binds the toast_layout layout: a RelativeLayout root and a TextView for the message. inflate
 * creates the root detached, or attaches it by hand, then bind finds the single required child by
 * id. If that child is absent, bind throws NullPointerException naming its id; otherwise it stores
 * the root under two fields.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ToastLayoutBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final TextView textViewToastText;

    public final RelativeLayout toastLayoutRoot;

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(6593);
        RelativeLayout root = getRootView();
        AppMethodBeat.o(6593);
        return root;
    }

    private ToastLayoutBinding(RelativeLayout rootView,
                               TextView textViewToastText,
                               RelativeLayout toastLayoutRoot) {
        this.rootView = rootView;
        this.textViewToastText = textViewToastText;
        this.toastLayoutRoot = toastLayoutRoot;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6586);
        // No parent is given, so the returned root is detached and gets no layout params from a
        // container.
        ToastLayoutBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(6586);
        return inflate;
    }

    @NonNull
    public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(6587);
        // false is always passed here; parent, when present, only shapes layout params, and
        // attachment happens in the next step if asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.toast_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ToastLayoutBinding bind = bind(root);
        AppMethodBeat.o(6587);
        return bind;
    }

    @NonNull
    public static ToastLayoutBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6590);
        // Only one child is required, so the missing-view check uses the id constant directly
        // instead of tracking it in a variable.
        TextView textViewToastText = ViewBindings.findChildViewById(rootView, R.id.textViewToastText);
        if (textViewToastText == null) {
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textViewToastText)));
            AppMethodBeat.o(6590);
            throw nullPointerException;
        }
        // The root layout is also the toast layout root
        RelativeLayout relativeLayout = (RelativeLayout) rootView;
        // A root that is not a RelativeLayout fails the cast with ClassCastException. Passing the
        // same object twice makes toastLayoutRoot equal getRootView() for every instance.
        ToastLayoutBinding toastLayoutBinding = new ToastLayoutBinding(relativeLayout, textViewToastText, relativeLayout);
        // The trace exit runs before the return, as it does on the throw path, so each call to
        // bind pairs its i with one o.
        AppMethodBeat.o(6590);
        return toastLayoutBinding;
    }
}
