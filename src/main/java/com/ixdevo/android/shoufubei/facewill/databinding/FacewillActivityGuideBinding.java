/*
 * Holds typed references to the views of the facewill_activity_guide layout. inflate builds the
 * view tree and passes it to bind. bind finds each required child by ID in a fixed order and wraps
 * the toolbar child in FacewillToolbarTransparentBinding. It throws a NullPointerException naming
 * the first ID it cannot find. The root must be a ConstraintLayout, because bind casts it and
 * stores it as both rootView and layoutRoot.
 */
package com.ixdevo.android.shoufubei.facewill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.shoufubei.facewill.R;

public final class FacewillActivityGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final LinearLayoutCompat layoutMessage;
    /**
     * Same object as rootView, since bind casts the root itself instead of searching for a child.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;
    /**
     * Nested binding for the toolbar child rather than the raw View, so toolbar views are reached
     * through it.
     */
    @NonNull
    public final FacewillToolbarTransparentBinding layoutToolBar;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTitle;

    private FacewillActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
                                         @NonNull ImageView ivPhoto, @NonNull LinearLayoutCompat layoutMessage,
                                         @NonNull ConstraintLayout layoutRoot, @NonNull FacewillToolbarTransparentBinding layoutToolBar,
                                         @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivPhoto = ivPhoto;
        this.layoutMessage = layoutMessage;
        this.layoutRoot = layoutRoot;
        this.layoutToolBar = layoutToolBar;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same ConstraintLayout as getRootLayout, typed as View to satisfy ViewBinding.
     */
    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(12269);
        ConstraintLayout root = getRootLayout();
        AppMethodBeat.o(12269);
        return root;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Uses no parent and does not attach, so the root comes back detached.
     */
    @NonNull
    public static FacewillActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(12266);
        FacewillActivityGuideBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(12266);
        return inflate;
    }

    /**
     * The layout is always inflated with attach set to false, and the root is added manually only
     * when attachToParent is true. A null parent is fine only when attachToParent is false;
     * otherwise parent.addView throws NullPointerException.
     */
    @NonNull
    public static FacewillActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        AppMethodBeat.i(12267);
        View root = inflater.inflate(R.layout.facewill_activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        FacewillActivityGuideBinding bind = bind(root);
        AppMethodBeat.o(12267);
        return bind;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout, or the cast throws ClassCastException
     * once btn_confirm, ivPhoto and layout_message have been found.
     */
    @NonNull
    public static FacewillActivityGuideBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(12268);
        // id is reassigned before each lookup so the failure path can name the one that failed.
        // For example, if ivPhoto is absent, id still holds R.id.ivPhoto when control falls
        // through to the exception.
        int id = R.id.btn_confirm;
        TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm != null) {
            id = R.id.ivPhoto;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto != null) {
                id = R.id.layout_message;
                LinearLayoutCompat layoutMessage = ViewBindings.findChildViewById(rootView, id);
                if (layoutMessage != null) {
                    ConstraintLayout layoutRoot = (ConstraintLayout) rootView;
                    id = R.id.layout_tool_bar;
                    View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
                    if (layoutToolBar != null) {
                        // The toolbar child is wrapped here, before tv_message and tv_title are
                        // looked up.
                        FacewillToolbarTransparentBinding binding_layoutToolBar = FacewillToolbarTransparentBinding.bind(layoutToolBar);
                        id = R.id.tv_message;
                        TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
                        if (tvMessage != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                                FacewillActivityGuideBinding bind = new FacewillActivityGuideBinding((ConstraintLayout) rootView, btnConfirm,
                                        ivPhoto, layoutMessage, layoutRoot, binding_layoutToolBar, tvMessage, tvTitle);
                                AppMethodBeat.o(12268);
                                return bind;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id is turned into its resource name for the
        // message, and AppMethodBeat.o runs before the throw so the trace calls stay paired.
        String resourceName = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        AppMethodBeat.o(12268);
        throw nullPointerException;
    }
}
