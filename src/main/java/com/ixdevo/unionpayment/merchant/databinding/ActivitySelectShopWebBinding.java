/*
 * Binds the activity_select_shop_web layout, whose root is a LinearLayout, to four typed child
 * views. Both inflate overloads inflate the layout and pass its root to bind. bind looks the
 * children up by id one after another. It either builds the binding through the private
 * constructor or throws a NullPointerException naming the first id it could not find.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ActivitySelectShopWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout RlContent;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final FrameLayout toolBar;

    @NonNull
    public final TextView tvCategory;

    private ActivitySelectShopWebBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout RlContent, @NonNull ImageButton btnBack,
            @NonNull FrameLayout toolBar, @NonNull TextView tvCategory) {
        this.rootView = rootView;
        this.RlContent = RlContent;
        this.btnBack = btnBack;
        this.toolBar = toolBar;
        this.tvCategory = tvCategory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        AppMethodBeat.i(6229);
        // Returns the same LinearLayout the binding was built from; the trace calls only bracket
        // the read.
        LinearLayout linearLayout = rootView;
        AppMethodBeat.o(6229);
        return linearLayout;
    }

    @NonNull
    public static ActivitySelectShopWebBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6226);
        // Passes a null parent and no attach, so the root carries no parent layout params.
        ActivitySelectShopWebBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(6226);
        return inflate;
    }

    @NonNull
    public static ActivitySelectShopWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        AppMethodBeat.i(6227);
        // Inflation never attaches here, so bind always receives the layout's own root while
        // parent still supplies layout params. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_select_shop_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ActivitySelectShopWebBinding bind = bind(root);
        AppMethodBeat.o(6227);
        return bind;
    }

    @NonNull
    public static ActivitySelectShopWebBinding bind(@NonNull View rootView) {
        // id holds the resource of the first lookup that failed and is read only on the throw
        // path.
        int id;
        AppMethodBeat.i(6228);
        // Lookups run in the order RlContent, btn_back, tool_bar, tvCategory and stop at the first
        // miss. If btn_back is absent, id becomes R.id.btn_back and the message names it even when
        // later views are also missing.
        RelativeLayout RlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.RlContent);
        if (RlContent != null) {
            ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btn_back);
            if (btnBack != null) {
                FrameLayout toolBar = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.tool_bar);
                if (toolBar != null) {
                    TextView tvCategory = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCategory);
                    if (tvCategory != null) {
                        // rootView is cast to LinearLayout, so a root of any other type ends in a
                        // ClassCastException.
                        ActivitySelectShopWebBinding activitySelectShopWebBinding = new ActivitySelectShopWebBinding((LinearLayout) rootView, RlContent, btnBack, toolBar, tvCategory);
                        AppMethodBeat.o(6228);
                        return activitySelectShopWebBinding;
                    }
                    id = R.id.tvCategory;
                } else {
                    id = R.id.tool_bar;
                }
            } else {
                id = R.id.btn_back;
            }
        } else {
            id = R.id.RlContent;
        }
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(String.valueOf(rootView.getResources().getResourceName(id))));
        AppMethodBeat.o(6228);
        throw nullPointerException;
    }
}
