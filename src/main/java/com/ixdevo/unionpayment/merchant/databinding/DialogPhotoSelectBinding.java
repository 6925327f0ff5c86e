/*
 * Binds the photo-select dialog layout, whose root LinearLayout holds three Buttons: camera,
 * cancel and choose-from-album. It uses view binding, not data binding, so there are no dirty
 * flags or rebinds. inflate always inflates detached and then adds the root to the parent itself
 * when asked. bind looks up each child by id and builds the binding only if all are present;
 * otherwise it throws a NullPointerException naming the first missing id. AppMethodBeat.i/o pairs
 * surround each method only for tracing.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class DialogPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind casts the root for both fields.
   */
  @NonNull
  public final LinearLayout rlDialog;

  @NonNull
  public final Button tvCamera;

  @NonNull
  public final Button tvCancel;

  @NonNull
  public final Button tvChooseFromAlbum;

  private DialogPhotoSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlDialog,
      @NonNull Button tvCamera, @NonNull Button tvCancel, @NonNull Button tvChooseFromAlbum) {
    this.rootView = rootView;
    this.rlDialog = rlDialog;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvChooseFromAlbum = tvChooseFromAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    AppMethodBeat.i(6539);
    LinearLayout root = this.rootView;
    AppMethodBeat.o(6539);
    return root;
  }

  @NonNull
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6519);
    // Delegates with no parent and no attaching, so the returned root has no parent.
    DialogPhotoSelectBinding binding = inflate(inflater, (ViewGroup) null, false);
    AppMethodBeat.o(6519);
    return binding;
  }

  @NonNull
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6520);
    // Inflates with attachToRoot false so bind always receives the layout's own root, not the
    // parent. attachToParent true therefore requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    DialogPhotoSelectBinding binding = bind(root);
    AppMethodBeat.o(6520);
    return binding;
  }

  @NonNull
  public static DialogPhotoSelectBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6538);
    int id;
    // Each failed lookup breaks out with id still holding the id that was searched, so the
    // exception below names that view.
    missingId: {
      // The root must itself be a LinearLayout, or this cast throws before any child lookup.
      LinearLayout rlDialog = (LinearLayout) rootView;

      id = R.id.tv_camera;
      Button tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      Button tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The id keeps its mixed-case resource name tv_choose_from_Album, so renaming it in the
      // layout means changing it here too.
      id = R.id.tv_choose_from_Album;
      Button tvChooseFromAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFromAlbum == null) {
        break missingId;
      }

      DialogPhotoSelectBinding binding = new DialogPhotoSelectBinding((LinearLayout) rootView, rlDialog, tvCamera, tvCancel, tvChooseFromAlbum);
      AppMethodBeat.o(6538);
      return binding;
    }

    // getResourceName turns the numeric id into its resource name for the message. Trace calls are
    // closed before the throw.
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    AppMethodBeat.o(6538);
    throw exception;
  }
}
