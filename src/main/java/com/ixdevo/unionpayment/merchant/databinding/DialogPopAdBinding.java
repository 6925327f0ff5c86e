/*
 * Binds the pop-up ad dialog layout: a ConstraintLayout root holding a ShapeableImageView for the
 * ad and an ImageView close control. As a plain view binding, it only looks up views and keeps no
 * binding state. inflate inflates detached and adds the root to the parent itself when asked. bind
 * checks each required child in turn and throws a NullPointerException naming the first missing
 * id. AppMethodBeat.i/o pairs surround each method for tracing.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class DialogPopAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView adImage;

  @NonNull
  public final ImageView close;

  private DialogPopAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView adImage, @NonNull ImageView close) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.close = close;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    AppMethodBeat.i(5814);
    ConstraintLayout root = this.rootView;
    AppMethodBeat.o(5814);
    return root;
  }

  @NonNull
  public static DialogPopAdBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(5808);
    // Passes a null parent with attaching off, so the root is returned on its own.
    DialogPopAdBinding binding = inflate(inflater, (ViewGroup) null, false);
    AppMethodBeat.o(5808);
    return binding;
  }

  @NonNull
  public static DialogPopAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(5810);
    // Always inflates detached so bind gets the layout root; the caller must give a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pop_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    DialogPopAdBinding binding = bind(root);
    AppMethodBeat.o(5810);
    return binding;
  }

  @NonNull
  public static DialogPopAdBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(5813);
    int id;
    // id is updated before each lookup, so on a break it identifies the view that was not found.
    missingId: {
      id = R.id.adImage;
      ShapeableImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found, so a non-ConstraintLayout root
      // fails with ClassCastException, not the missing-view error.
      DialogPopAdBinding binding = new DialogPopAdBinding((ConstraintLayout) rootView, adImage, close);
      AppMethodBeat.o(5813);
      return binding;
    }

    // Builds the message from the resource name of the missing id and ends the trace before
    // throwing.
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    AppMethodBeat.o(5813);
    throw exception;
  }
}
