/*
 * Binds the item_home_content_list_layout layout, a CardView root wrapping a single FrameLayout,
 * to typed fields. inflate inflates the layout detached, optionally adds it to a parent, and then
 * calls bind. bind finds the FrameLayout by id and constructs the instance, throwing a
 * NullPointerException with the id's resource name when the FrameLayout is absent.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemHomeContentListLayoutBinding implements ViewBinding {

    @NonNull
    public final FrameLayout itemLayout;

    /**
     * Held with its concrete CardView type; getRoot returns the same object widened to View.
     */
    @NonNull
    private final CardView rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(6560);
        CardView rootView = getRootView();
        AppMethodBeat.o(6560);
        return rootView;
    }

    private ItemHomeContentListLayoutBinding(@NonNull CardView rootView, @NonNull FrameLayout itemLayout) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
    }

    @NonNull
    public CardView getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ItemHomeContentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6540);
        ItemHomeContentListLayoutBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(6540);
        return inflate;
    }

    @NonNull
    public static ItemHomeContentListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(6541);
        // Attaching is done by hand after a detached inflate, so the returned root is the
        // CardView. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_content_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ItemHomeContentListLayoutBinding bind = bind(root);
        AppMethodBeat.o(6541);
        return bind;
    }

    @NonNull
    public static ItemHomeContentListLayoutBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6558);
        // With only one required child there is no id-tracking variable, and the failure message
        // uses R.id.itemLayout directly.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.itemLayout);
        if (frameLayout != null) {
            // The root is cast to CardView, so a different root type fails with ClassCastException
            // instead of the missing-view error.
            ItemHomeContentListLayoutBinding itemHomeContentListLayoutBinding = new ItemHomeContentListLayoutBinding((CardView) rootView, frameLayout);
            AppMethodBeat.o(6558);
            return itemHomeContentListLayoutBinding;
        }
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.itemLayout)));
        AppMethodBeat.o(6558);
        throw nullPointerException;
    }
}
