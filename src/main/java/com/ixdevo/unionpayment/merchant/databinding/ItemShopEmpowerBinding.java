/*
 * Holds typed references to the three views of the item_shop_empower layout: an ImageView and two
 * TextViews under a ConstraintLayout root. The inflate overloads build the tree and pass its root
 * to bind. bind finds each child by id in a fixed order, throws on the first one missing, and
 * otherwise creates the binding through the private constructor. Callers then work directly with
 * the public final fields.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemShopEmpowerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIconSelc;

    @NonNull
    public final TextView tvShopMrId;

    @NonNull
    public final TextView tvShopName;

    /**
     * Only bind calls this, so all three child fields are non-null afterward.
     */
    private ItemShopEmpowerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIconSelc,
            @NonNull TextView tvShopMrId, @NonNull TextView tvShopName) {
        this.rootView = rootView;
        this.ivIconSelc = ivIconSelc;
        this.tvShopMrId = tvShopMrId;
        this.tvShopName = tvShopName;
    }

    /**
     * Returns the root as View for ViewBinding. getRootView gives the same object typed as
     * ConstraintLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        // Enter and exit markers share one number; the root is stored in a local so the exit
        // marker runs before the return.
        AppMethodBeat.i(6423);
        ConstraintLayout root = getRootView();
        AppMethodBeat.o(6423);
        return root;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemShopEmpowerBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6417);
        ItemShopEmpowerBinding binding = inflate(inflater, null, false);
        AppMethodBeat.o(6417);
        return binding;
    }

    @NonNull
    public static ItemShopEmpowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        AppMethodBeat.i(6418);
        // With attach forced false the parent only supplies layout params; the optional add
        // happens on the next line.
        View root = inflater.inflate(R.layout.item_shop_empower, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ItemShopEmpowerBinding binding = bind(root);
        AppMethodBeat.o(6418);
        return binding;
    }

    @NonNull
    public static ItemShopEmpowerBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6422);
        // Each lookup records its id so a missing view can be reported by name.
        int id = R.id.ivIconSelc;
        // id tracks the last id tried. For example, a missing tvShopMrId leaves id at
        // R.id.tvShopMrId, and tvShopName is not looked up.
        missingId: {
            ImageView ivIconSelc = ViewBindings.findChildViewById(rootView, R.id.ivIconSelc);
            if (ivIconSelc == null) {
                break missingId;
            }

            id = R.id.tvShopMrId;
            TextView tvShopMrId = ViewBindings.findChildViewById(rootView, R.id.tvShopMrId);
            if (tvShopMrId == null) {
                break missingId;
            }

            id = R.id.tvShopName;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, R.id.tvShopName);
            if (tvShopName == null) {
                break missingId;
            }

            // All three lookups succeeded; the root must be a ConstraintLayout or the cast throws.
            ItemShopEmpowerBinding binding =  new ItemShopEmpowerBinding((ConstraintLayout) rootView, ivIconSelc, tvShopMrId,
                    tvShopName);
            AppMethodBeat.o(6422);
            return binding;
        }
        // Reached only by a break, so id belongs to the first missing view; the message joins the
        // fixed prefix and that view's full resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        AppMethodBeat.o(6422);
        throw e;
    }
}
