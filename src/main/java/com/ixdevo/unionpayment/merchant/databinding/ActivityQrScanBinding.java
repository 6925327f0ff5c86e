/*
 * Plain view binding for the QR scan screen, with no data-binding variables or rebinding. inflate
 * loads R.layout.activity_qr_scan, attaches it when asked, and hands the root to bind, which looks
 * up each required child by id in a fixed order and builds the holder only if all six are found.
 * The root must be a ConstraintLayout; getRoot returns it, and it is also exposed as
 * containerView. A missing child ends bind with a NullPointerException naming that id's resource.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ActivityQrScanBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; set once by the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout captureCropLayout;

  @NonNull
  public final ImageView captureScanLine;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final View maskerBottomView;

  @NonNull
  public final View maskerTopView;

  /**
   * CameraX PreviewView on which the camera feed is shown.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvTip;

  private ActivityQrScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout captureCropLayout, @NonNull ImageView captureScanLine,
      @NonNull ConstraintLayout containerView, @NonNull View maskerBottomView,
      @NonNull View maskerTopView, @NonNull PreviewView previewView, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.captureCropLayout = captureCropLayout;
    this.captureScanLine = captureScanLine;
    this.containerView = containerView;
    this.maskerBottomView = maskerBottomView;
    this.maskerTopView = maskerTopView;
    this.previewView = previewView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(6622);
    // getRoot delegates to getConstraintRoot, so both return the same ConstraintLayout, with the
    // wider View type meeting the ViewBinding interface.
    ConstraintLayout constraintRoot = getConstraintRoot();
    AppMethodBeat.o(6622);
    return constraintRoot;
  }

  @NonNull
  public ConstraintLayout getConstraintRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6619);
    // Inflates with no parent and no attach, so the caller must add the root to a view tree.
    ActivityQrScanBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(6619);
    return binding;
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6620);
    // Inflates with attach set to false even when attachToParent is true, so the parent still
    // supplies layout params, then adds the view itself; when attachToParent is true, parent must
    // be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.activity_qr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child fails only after the root has already been
    // added to parent.
    ActivityQrScanBinding bind = bind(root);
    AppMethodBeat.o(6620);
    return bind;
  }

  @NonNull
  public static ActivityQrScanBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6621);
    // id keeps the view that was looked up last, so a failed lookup can be reported
    int id;
    // Each lookup assigns id first and breaks out of this labeled block on null, so the code after
    // the block runs only on failure, with id naming the view that was not found.
    missingId: {
      id = R.id.captureCropLayout;
      RelativeLayout captureCropLayout = ViewBindings.findChildViewById(rootView, id);
      if (captureCropLayout == null) {
        break missingId;
      }

      id = R.id.captureScanLine;
      ImageView captureScanLine = ViewBindings.findChildViewById(rootView, id);
      if (captureScanLine == null) {
        break missingId;
      }

      // containerView is not looked up: it is the root itself, so containerView and getRoot() are
      // the same object, and a root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.maskerBottomView;
      View maskerBottomView = ViewBindings.findChildViewById(rootView, id);
      if (maskerBottomView == null) {
        break missingId;
      }

      id = R.id.maskerTopView;
      View maskerTopView = ViewBindings.findChildViewById(rootView, id);
      if (maskerTopView == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      ActivityQrScanBinding binding = new ActivityQrScanBinding((ConstraintLayout) rootView,
          captureCropLayout, captureScanLine, containerView, maskerBottomView, maskerTopView,
          previewView, tvTip);
      AppMethodBeat.o(6621);
      return binding;
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exceptionNullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // Closes the trace before throwing so the failure path stays paired with the i call above.
    AppMethodBeat.o(6621);
    throw exceptionNullPointerException;
  }
}
