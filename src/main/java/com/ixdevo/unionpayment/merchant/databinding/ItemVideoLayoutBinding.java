/*
 * Exposes typed references to the four child views of item_video_layout under a FrameLayout root.
 * The two inflate methods end in bind, which can also be used on its own with a root inflated
 * elsewhere. bind resolves the children in a fixed order and stops at the first one missing,
 * throwing a NullPointerException that names it. Every method except getRootView records entry and
 * exit with AppMethodBeat, including the throwing path.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemVideoLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivThumb;

    @NonNull
    public final ImageView ivVideoDelete;

    /**
     * Typed as FrameLayout for this layout, whereas the field of the same name in
     * ItemVideoAddBinding is a LinearLayout; code shared between the two cannot assume one type.
     */
    @NonNull
    public final FrameLayout llAddVideoPanel;

    /**
     * Returns the FrameLayout root as a plain View, as ViewBinding requires.
     */
    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(6060);
        FrameLayout root = getRootView();
        AppMethodBeat.o(6060);
        return root;
    }

    private ItemVideoLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlay,
                                   @NonNull ImageView ivThumb, @NonNull ImageView ivVideoDelete,
                                   @NonNull FrameLayout llAddVideoPanel) {
        this.rootView = rootView;
        this.ivPlay = ivPlay;
        this.ivThumb = ivThumb;
        this.ivVideoDelete = ivVideoDelete;
        this.llAddVideoPanel = llAddVideoPanel;
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6056);
        ItemVideoLayoutBinding itembinding = inflate(inflater, null, false);
        AppMethodBeat.o(6056);
        return itembinding;
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it.
     */
    @NonNull
    public static ItemVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        AppMethodBeat.i(6057);
        // Passing false keeps the return value as the item root instead of parent; the manual
        // addView does the attaching, so bind sees the root it expects.
        View root = inflater.inflate(R.layout.item_video_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ItemVideoLayoutBinding itembinding = bind(root);
        AppMethodBeat.o(6057);
        return itembinding;
    }

    /**
     * Rootview must be a FrameLayout for the cast at construction.
     */
    @NonNull
    public static ItemVideoLayoutBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6059);
        int id;
        // The label lets each failed lookup jump to the single error path, with id left holding
        // the missing view's id.
        missingId: {
            // Lookup order decides which id is reported. For example, if both iv_play and iv_thumb
            // are absent, the message names iv_play, because checking stops at the first failure.
            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_thumb;
            ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.iv_video_delete;
            ImageView ivVideoDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoDelete == null) {
                break missingId;
            }

            id = R.id.llAddVideoPanel;
            FrameLayout llAddVideoPanel = ViewBindings.findChildViewById(rootView, id);
            if (llAddVideoPanel == null) {
                break missingId;
            }

            ItemVideoLayoutBinding itembinding = new ItemVideoLayoutBinding((FrameLayout) rootView, ivPlay,
                    ivThumb, ivVideoDelete, llAddVideoPanel);
            AppMethodBeat.o(6059);
            return itembinding;
        }
        // Turns the numeric id into its full resource name so the exception identifies the missing
        // view by name.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(6059);
        throw e;
    }
}
