/*
 * Binds the take-photo layout, whose LinearLayout root must contain a JCameraView, and exposes
 * that camera view as jcameraview. inflate creates the layout from the activity_take_photo
 * resource and hands the root to bind. bind finds the camera view by id and throws a
 * NullPointerException naming the id if it is missing.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.main.video.camera.JCameraView;

public final class ActivityTakePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and non-null once constructed, since bind calls the constructor only after the lookup
   * succeeds.
   */
  @NonNull
  public final JCameraView jcameraview;

  private ActivityTakePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull JCameraView jcameraview) {
    this.rootView = rootView;
    this.jcameraview = jcameraview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    AppMethodBeat.i(5876);
    LinearLayout linearLayout = rootView;
    AppMethodBeat.o(5876);
    return linearLayout;
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(5873);
    ActivityTakePhotoBinding inflate = inflate(inflater, null, false);
    AppMethodBeat.o(5873);
    return inflate;
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(5874);
    View root = inflater.inflate(R.layout.activity_take_photo, parent, false);
    // attachToParent true needs a non-null parent; the inflater was given parent only to derive
    // layout params, not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    ActivityTakePhotoBinding bind = bind(root);
    AppMethodBeat.o(5874);
    return bind;
  }

  @NonNull
  public static ActivityTakePhotoBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(5875);
    int id;
    // Only one view is required, so the id reported on failure is always R.id.jcameraview.
    missingId: {
      id = R.id.jcameraview;
      JCameraView jcameraview = ViewBindings.findChildViewById(rootView, id);
      if (jcameraview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here rather than the
      // missing-view error.
      ActivityTakePhotoBinding activityTakePhotoBinding = new ActivityTakePhotoBinding((LinearLayout) rootView,
          jcameraview);
      AppMethodBeat.o(5875);
      return activityTakePhotoBinding;
    }
    // getResourceName turns the numeric id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(5875);
    throw nullPointerException;
  }
}
