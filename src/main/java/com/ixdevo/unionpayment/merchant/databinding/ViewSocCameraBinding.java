/*
 * Binds the view_soc_camera layout, a FrameLayout holding a CaptureLayout, a FoucsView, two
 * ImageViews and a VideoView, so callers reach all five through final fields. Both inflate
 * overloads end in bind, which resolves the children in a fixed order. It either builds the holder
 * or throws NullPointerException naming the first id it could not find. bind does no setup on the
 * views it finds; it only stores them.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.main.video.camera.CaptureLayout;
import com.ixdevo.unionpayment.merchant.main.video.camera.FoucsView;

public final class ViewSocCameraBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final CaptureLayout captureLayout;

    public final FoucsView fouceView;

    public final ImageView imagePhoto;

    public final ImageView imageSwitch;

    public final VideoView videoPreview;

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(6357);
        FrameLayout root = getRootView();
        AppMethodBeat.o(6357);
        return root;
    }

    private ViewSocCameraBinding(FrameLayout rootView,
                                 CaptureLayout captureLayout,
                                 FoucsView fouceView,
                                 ImageView imagePhoto,
                                 ImageView imageSwitch,
                                 VideoView videoPreview) {
        this.rootView = rootView;
        this.captureLayout = captureLayout;
        this.fouceView = fouceView;
        this.imagePhoto = imagePhoto;
        this.imageSwitch = imageSwitch;
        this.videoPreview = videoPreview;
    }

    @NonNull
    public FrameLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ViewSocCameraBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6345);
        // Delegates with a null parent and false, giving a detached root for the caller to place.
        ViewSocCameraBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(6345);
        return inflate;
    }

    @NonNull
    public static ViewSocCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(6351);
        // The inflater does not attach; parent only supplies layout params, and attachToParent
        // true adds the root by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.view_soc_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ViewSocCameraBinding bind = bind(root);
        AppMethodBeat.o(6351);
        return bind;
    }

    @NonNull
    public static ViewSocCameraBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6355);
        // The five lookups run capture_layout, fouce_view, image_photo, image_switch,
        // video_preview; id is updated before each, so a miss leaves it on the view that failed.
        int id = R.id.capture_layout;
        CaptureLayout captureLayout = ViewBindings.findChildViewById(rootView, id);
        if (captureLayout != null) {
            id = R.id.fouce_view;
            FoucsView fouceView = ViewBindings.findChildViewById(rootView, id);
            if (fouceView != null) {
                id = R.id.image_photo;
                ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
                if (imagePhoto != null) {
                    id = R.id.image_switch;
                    ImageView imageSwitch = ViewBindings.findChildViewById(rootView, id);
                    if (imageSwitch != null) {
                        id = R.id.video_preview;
                        VideoView videoPreview = ViewBindings.findChildViewById(rootView, id);
                        if (videoPreview != null) {
                            // Every lookup result was checked non-null, so every public field of
                            // the holder is non-null. The root cast throws ClassCastException if
                            // the layout root is not a FrameLayout.
                            ViewSocCameraBinding viewSocCameraBinding = new ViewSocCameraBinding((FrameLayout) rootView, captureLayout, fouceView, imagePhoto, imageSwitch, videoPreview);
                            AppMethodBeat.o(6355);
                            return viewSocCameraBinding;
                        }
                    }
                }
            }
        }
        // Example: if the first three lookups succeed but image_switch does not, the nested ifs
        // fall through to here with id equal to R.id.image_switch, and the message names that
        // resource.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        AppMethodBeat.o(6355);
        throw nullPointerException;
    }
}
