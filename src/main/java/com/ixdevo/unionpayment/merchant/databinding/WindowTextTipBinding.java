/*
 * Binds the window_text_tip layout, whose root view is a TextTipView with no required children.
 * inflate builds the root detached or attaches it by hand. bind only checks and casts that root
 * and stores it twice, so tipView and getRootView return the same object.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.pop.TextTipView;

public final class WindowTextTipBinding implements ViewBinding {

    private final TextTipView rootView;

    public final TextTipView tipView;

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(5626);
        TextTipView root = getRootView();
        AppMethodBeat.o(5626);
        return root;
    }

    private WindowTextTipBinding(TextTipView rootView,
                                 TextTipView tipView) {
        this.rootView = rootView;
        this.tipView = tipView;
    }

    @NonNull
    public TextTipView getRootView() {
        return this.rootView;
    }

    @NonNull
    public static WindowTextTipBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5622);
        // Inflates with no parent, so the result is detached until the caller places it.
        WindowTextTipBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(5622);
        return inflate;
    }

    @NonNull
    public static WindowTextTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(5623);
        // The inflater is never asked to attach; with attachToParent true, parent must be non-null
        // for addView to succeed.
        View root = inflater.inflate(R.layout.window_text_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        WindowTextTipBinding bind = bind(root);
        AppMethodBeat.o(5623);
        return bind;
    }

    @NonNull
    public static WindowTextTipBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(5625);
        // @NonNull is not enforced, so this check turns a null root into NullPointerException with
        // the message "rootView"; a non-null root that is not a TextTipView throws
        // ClassCastException at the cast.
        if (rootView != null) {
            // The root view is itself the tip view
            TextTipView textTipView = (TextTipView) rootView;
            WindowTextTipBinding windowTextTipBinding = new WindowTextTipBinding(textTipView, textTipView);
            AppMethodBeat.o(5625);
            return windowTextTipBinding;
        }
        NullPointerException nullPointerException = new NullPointerException("rootView");
        AppMethodBeat.o(5625);
        throw nullPointerException;
    }
}
