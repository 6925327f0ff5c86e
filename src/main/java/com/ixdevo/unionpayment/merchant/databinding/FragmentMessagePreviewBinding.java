/*
 * View binding for the message preview layout. It looks up the arrow icon, the trumpet icon and
 * the RecyclerView under a ConstraintLayout root and exposes them as final fields. Both inflate
 * methods finish in bind, which throws a NullPointerException naming the first required view id it
 * cannot find.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class FragmentMessagePreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivTrumpet;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentMessagePreviewBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView ivArrow,
                                          @NonNull ImageView ivTrumpet,
                                          @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivTrumpet = ivTrumpet;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static FragmentMessagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5833);
        FragmentMessagePreviewBinding fragmentMessagePreviewBinding = inflate(inflater, null, false);
        AppMethodBeat.o(5833);
        return fragmentMessagePreviewBinding;
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout parameters, then adds
     * the view itself when attachToParent is true. In that case parent must be non-null, or
     * addView throws NullPointerException.
     */
    @NonNull
    public static FragmentMessagePreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(5834);
        View root = inflater.inflate(R.layout.fragment_message_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        FragmentMessagePreviewBinding fragmentMessagePreviewBinding = bind(root);
        AppMethodBeat.o(5834);
        return fragmentMessagePreviewBinding;
    }

    /**
     * Looks up the three views in order inside the labeled block. Each id is assigned before its
     * lookup, so when a lookup returns null the break leaves id holding the missing view's id.
     */
    @NonNull
    public static FragmentMessagePreviewBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(5836);
        int id;
        missingId:
        {
            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivTrumpet;
            ImageView ivTrumpet = ViewBindings.findChildViewById(rootView, id);
            if (ivTrumpet == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            FragmentMessagePreviewBinding fragmentMessagePreviewBinding = new FragmentMessagePreviewBinding((ConstraintLayout) rootView, ivArrow,
                    ivTrumpet, recyclerView);
            AppMethodBeat.o(5836);
            return fragmentMessagePreviewBinding;
        }
        // Turns the id left by the failed lookup into its full resource name for the error
        // message. For example, a missing recycler_view is reported by its resource name rather
        // than by a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(5836);
        throw nullPointerException;
    }
}
