/*
 * Binds the two children of the item_soc_album_video layout, an ImageView and a TextView under a
 * RelativeLayout root. inflate creates the tree, optionally attaches it, and delegates to bind.
 * bind checks both ids in order and either builds the binding or throws naming the missing id.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemSocAlbumVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final TextView tvDuration;

    /**
     * Called only from bind, after both lookups return non-null views.
     */
    private ItemSocAlbumVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVideo,
            @NonNull TextView tvDuration) {
        this.rootView = rootView;
        this.ivVideo = ivVideo;
        this.tvDuration = tvDuration;
    }

    /**
     * Returns the RelativeLayout as View for the interface. getRootView returns it typed.
     */
    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(5726);
        RelativeLayout root = getRootView();
        AppMethodBeat.o(5726);
        return root;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemSocAlbumVideoBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5723);
        // A null parent means the root gets no layout params from a container.
        ItemSocAlbumVideoBinding binding = inflate(inflater, null, false);
        AppMethodBeat.o(5723);
        return binding;
    }

    @NonNull
    public static ItemSocAlbumVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        AppMethodBeat.i(5724);
        View root = inflater.inflate(R.layout.item_soc_album_video, parent, false);
        // If attachToParent is true with a null parent, addView throws a NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        ItemSocAlbumVideoBinding binding = bind(root);
        AppMethodBeat.o(5724);
        return binding;
    }

    @NonNull
    public static ItemSocAlbumVideoBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(5725);
        // Each lookup records its id so a missing view can be reported by name.
        int id = R.id.iv_video;
        // Two lookups run, iv_video then tv_duration. If iv_video is missing, id still holds its
        // initial value R.id.iv_video and tv_duration is never searched.
        missingId: {
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, R.id.iv_video);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, R.id.tv_duration);
            if (tvDuration == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root, or it throws ClassCastException.
            ItemSocAlbumVideoBinding binding =  new ItemSocAlbumVideoBinding((RelativeLayout) rootView, ivVideo, tvDuration);
            AppMethodBeat.o(5725);
            return binding;
        }
        // getResourceName turns the int id into its full resource name for the error message.
        String resourceName = rootView.getResources().getResourceName(id);
        NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        // The trace exit is recorded before the exception leaves the method.
        AppMethodBeat.o(5725);
        throw e;
    }
}
