/*
 * Binds a picker shell whose root FrameLayout is both the outermost container and the host of an
 * inner content container. The inflate paths end in bind, which needs only one lookup. It
 * therefore checks that single child directly rather than tracking a running id, and closes its
 * trace before either returning or throwing.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class LayoutBasepickerviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final FrameLayout outmostContainer;

    private LayoutBasepickerviewBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentContainer, @NonNull FrameLayout outmostContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.outmostContainer = outmostContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        AppMethodBeat.i(6581);
        FrameLayout root = rootView;
        AppMethodBeat.o(6581);
        return root;
    }

    @NonNull
    public static LayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6578);
        LayoutBasepickerviewBinding binding = inflate(inflater, null, false);
        AppMethodBeat.o(6578);
        return binding;
    }

    @NonNull
    public static LayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(6579);
        // parent only supplies layout params here; with attachToParent true the view is added by
        // hand, so parent must not be null then.
        View root = inflater.inflate(R.layout.layout_basepickerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        LayoutBasepickerviewBinding binding = bind(root);
        AppMethodBeat.o(6579);
        return binding;
    }

    @NonNull
    public static LayoutBasepickerviewBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6580);
        // Only descendants are searched, so content_container must sit under the root. If it is
        // absent, the method closes its trace and throws with that id's resource name.
        FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, R.id.content_container);
        if (contentContainer == null) {
            String missingId = rootView.getResources().getResourceName(R.id.content_container);
            AppMethodBeat.o(6580);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The outermost container is not looked up, because it is the root itself, so
        // outmostContainer and getRoot return the same FrameLayout.
        FrameLayout outmostContainer = (FrameLayout) rootView;

        LayoutBasepickerviewBinding binding = new LayoutBasepickerviewBinding((FrameLayout) rootView,
                contentContainer, outmostContainer);
        AppMethodBeat.o(6580);
        return binding;
    }
}
