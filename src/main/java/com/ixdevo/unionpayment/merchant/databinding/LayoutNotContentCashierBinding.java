/*
 * Wraps the cashier empty-content layout so callers get typed access to its action button and its
 * root LinearLayout without doing their own lookups. Both inflate overloads end in bind, which
 * resolves the button by ID and builds the holder, so bind is the one place where the layout's
 * required views are checked.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class LayoutNotContentCashierBinding implements ViewBinding {

    @NonNull
    public final Button btnAction;

    /**
     * Holds the same object as rootView, because bind passes the root LinearLayout for both, so
     * changes made through either reference affect one view.
     */
    @NonNull
    public final LinearLayout lnNoneContent;

    @NonNull
    private final LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(5964);
        LinearLayout linearLayoutRootView = getRootView();
        AppMethodBeat.o(5964);
        return linearLayoutRootView;
    }

    private LayoutNotContentCashierBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction, @NonNull LinearLayout lnNoneContent) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.lnNoneContent = lnNoneContent;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static LayoutNotContentCashierBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5961);
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        LayoutNotContentCashierBinding layoutNotContentCashierBindingInflate = inflate(inflater, null, false);
        AppMethodBeat.o(5961);
        return layoutNotContentCashierBindingInflate;
    }

    @NonNull
    public static LayoutNotContentCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(5962);
        // The inflater is never asked to attach, so bind always receives the inflated root itself;
        // attaching is done by hand below. With attachToParent true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.layout_not_content_cashier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        LayoutNotContentCashierBinding layoutNotContentCashierBindingBind = bind(root);
        AppMethodBeat.o(5962);
        return layoutNotContentCashierBindingBind;
    }

    @NonNull
    public static LayoutNotContentCashierBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(5963);
        int missingId = R.id.btn_action;
        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_action);
        if (button != null) {
            // The cast assumes the layout's root is a LinearLayout; any other root type fails here
            // with a ClassCastException.
            LinearLayout linearLayout = (LinearLayout) rootView;
            LayoutNotContentCashierBinding layoutNotContentCashierBinding = new LayoutNotContentCashierBinding(linearLayout, button, linearLayout);
            AppMethodBeat.o(5963);
            return layoutNotContentCashierBinding;
        }
        // Reached only when btn_action is absent; the message carries the full resource name taken
        // from the view's Resources.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        AppMethodBeat.o(5963);
        throw nullPointerException;
    }
}
