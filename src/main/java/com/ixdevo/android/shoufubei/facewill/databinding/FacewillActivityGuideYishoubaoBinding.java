/*
 * Holds typed references to the views of the facewill_activity_guide_yishoubao layout. inflate
 * builds the tree and hands it to bind. bind checks eight child IDs in a fixed order: btn_confirm,
 * facewill_guide_bg, facewill_info_icon, facewill_info_text, layout_message, layout_tool_bar,
 * tv_message, tv_title. Compared with FacewillActivityGuideBinding, it adds a background image and
 * an info icon and text. Its message container is a ConstraintLayout, and its toolbar is wrapped
 * with FacewillToolbarBinding instead of the transparent variant.
 */
package com.ixdevo.android.shoufubei.facewill.databinding;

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
import com.ixdevo.android.shoufubei.facewill.R;

public final class FacewillActivityGuideYishoubaoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final ImageView facewillGuideBg;
    @NonNull
    public final ImageView facewillInfoIcon;
    @NonNull
    public final TextView facewillInfoText;
    /**
     * Typed as ConstraintLayout here, so the layout must declare layout_message as a
     * ConstraintLayout for the generic lookup to assign without a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout layoutMessage;
    /**
     * Same object as rootView, because bind casts the root itself rather than looking up a child.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;
    /**
     * Wraps the layout_tool_bar child so its views are reached through this nested binding.
     */
    @NonNull
    public final FacewillToolbarBinding layoutToolBar;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTitle;

    private FacewillActivityGuideYishoubaoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
                                                  @NonNull ImageView facewillGuideBg, @NonNull ImageView facewillInfoIcon,
                                                  @NonNull TextView facewillInfoText, @NonNull ConstraintLayout layoutMessage,
                                                  @NonNull ConstraintLayout layoutRoot, @NonNull FacewillToolbarBinding layoutToolBar,
                                                  @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.facewillGuideBg = facewillGuideBg;
        this.facewillInfoIcon = facewillInfoIcon;
        this.facewillInfoText = facewillInfoText;
        this.layoutMessage = layoutMessage;
        this.layoutRoot = layoutRoot;
        this.layoutToolBar = layoutToolBar;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root ConstraintLayout through getRootLayout, widened to View for the ViewBinding
     * interface.
     */
    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(12339);
        ConstraintLayout root = getRootLayout();
        AppMethodBeat.o(12339);
        return root;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, leaving the root detached for the caller.
     */
    @NonNull
    public static FacewillActivityGuideYishoubaoBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(12293);
        FacewillActivityGuideYishoubaoBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(12293);
        return inflate;
    }

    /**
     * The inflater never attaches the view; this method adds the root to parent only when
     * attachToParent is true. If attachToParent is true, parent must not be null, or addView
     * throws NullPointerException.
     */
    @NonNull
    public static FacewillActivityGuideYishoubaoBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(12294);
        View root = inflater.inflate(R.layout.facewill_activity_guide_yishoubao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        FacewillActivityGuideYishoubaoBinding bind = bind(root);
        AppMethodBeat.o(12294);
        return bind;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout. Otherwise the cast throws
     * ClassCastException after the first five children are found.
     */
    @NonNull
    public static FacewillActivityGuideYishoubaoBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(12337);
        // Each lookup first stores its ID in id, so a failed lookup leaves that ID for the error
        // message. For example, if facewill_info_text is missing, id equals
        // R.id.facewill_info_text when control reaches the throw.
        int id = R.id.btn_confirm;
        TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm != null) {
            id = R.id.facewill_guide_bg;
            ImageView facewillGuideBg = ViewBindings.findChildViewById(rootView, id);
            if (facewillGuideBg != null) {
                id = R.id.facewill_info_icon;
                ImageView facewillInfoIcon = ViewBindings.findChildViewById(rootView, id);
                if (facewillInfoIcon != null) {
                    id = R.id.facewill_info_text;
                    TextView facewillInfoText = ViewBindings.findChildViewById(rootView, id);
                    if (facewillInfoText != null) {
                        id = R.id.layout_message;
                        ConstraintLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
                        if (layoutMessage != null) {
                            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;
                            id = R.id.layout_tool_bar;
                            View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
                            if (layoutToolBar != null) {
                                // Uses the plain toolbar binding, unlike the guide layout, which
                                // uses the transparent one; the remaining lookups follow.
                                FacewillToolbarBinding binding_layoutToolBar = FacewillToolbarBinding.bind(layoutToolBar);
                                id = R.id.tv_message;
                                TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
                                if (tvMessage != null) {
                                    id = R.id.tv_title;
                                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (tvTitle != null) {
                                        FacewillActivityGuideYishoubaoBinding bind = new FacewillActivityGuideYishoubaoBinding((ConstraintLayout) rootView,
                                                btnConfirm, facewillGuideBg, facewillInfoIcon, facewillInfoText, layoutMessage, layoutRoot, binding_layoutToolBar, tvMessage, tvTitle);
                                        AppMethodBeat.o(12337);
                                        return bind;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null. The resource name of the last id goes into
        // the message, and AppMethodBeat.o is called first so its pair with AppMethodBeat.i holds
        // on this exit too.
        String resourceName = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        AppMethodBeat.o(12337);
        throw nullPointerException;
    }
}
