/*
 * Holds typed references to the views of item_video_add: a FrameLayout root containing an
 * ImageView and a LinearLayout. inflate loads the layout and passes its root to bind, and bind can
 * also be called on a root inflated elsewhere. bind looks up both children in order and throws a
 * NullPointerException naming the first missing id, so a returned binding never has null fields.
 * Trace calls bracket each method except getRootView, with a matching close on every exit.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemVideoAddBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivVideoDelete;

    @NonNull
    public final LinearLayout llAddVideoPanel;

    /**
     * Returns the FrameLayout root widened to View for the ViewBinding interface.
     */
    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(6088);
        FrameLayout root = getRootView();
        AppMethodBeat.o(6088);
        return root;
    }

    private ItemVideoAddBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivVideoDelete,
                                @NonNull LinearLayout llAddVideoPanel) {
        this.rootView = rootView;
        this.ivVideoDelete = ivVideoDelete;
        this.llAddVideoPanel = llAddVideoPanel;
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemVideoAddBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6084);
        ItemVideoAddBinding itembinding = inflate(inflater, null, false);
        AppMethodBeat.o(6084);
        return itembinding;
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static ItemVideoAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        AppMethodBeat.i(6085);
        // Inflating with attach set to false returns the item root itself; addView then attaches
        // it when asked, so bind always receives the item root.
        View root = inflater.inflate(R.layout.item_video_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ItemVideoAddBinding itembinding = bind(root);
        AppMethodBeat.o(6085);
        return itembinding;
    }

    @NonNull
    public static ItemVideoAddBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6086);
        int id;
        // id tracks the current lookup; a break leaves the block with the missing view's id still
        // in it.
        missingId: {
            id = R.id.iv_video_delete;
            ImageView ivVideoDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoDelete == null) {
                break missingId;
            }

            id = R.id.llAddVideoPanel;
            LinearLayout llAddVideoPanel = ViewBindings.findChildViewById(rootView, id);
            if (llAddVideoPanel == null) {
                break missingId;
            }

            // The cast requires rootView to be a FrameLayout; otherwise a ClassCastException
            // occurs after both lookups succeed.
            ItemVideoAddBinding itembinding = new ItemVideoAddBinding((FrameLayout) rootView, ivVideoDelete,
                    llAddVideoPanel);
            AppMethodBeat.o(6086);
            return itembinding;
        }
        // Example: if iv_video_delete is found but llAddVideoPanel is not, id is
        // R.id.llAddVideoPanel and the exception message carries that full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(6086);
        throw e;
    }
}
