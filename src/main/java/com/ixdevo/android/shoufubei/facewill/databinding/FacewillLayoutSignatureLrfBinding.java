/*
 * Binds the facewill_layout_signature_lrf layout in the same shape as the plain signature binding:
 * a LinearLayoutCompat root holding one ImageView and three TextViews, each exposed as a final
 * field. Both inflate overloads inflate this layout and hand the root to bind. bind resolves the
 * children one ID at a time and fails fast on the first absent view. Callers that already hold a
 * suitable root can call bind alone. Matching AppMethodBeat.i and AppMethodBeat.o calls wrap every
 * return and throw in the static methods.
 */
package com.ixdevo.android.shoufubei.facewill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.shoufubei.facewill.R;

public final class FacewillLayoutSignatureLrfBinding implements ViewBinding {
  @androidx.annotation.NonNull()
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  /**
   * Refers to the root view itself rather than a child, so it is never looked up by ID.
   */
  @androidx.annotation.NonNull()
  public final androidx.appcompat.widget.LinearLayoutCompat layoutSignature;

  @androidx.annotation.NonNull()
  public final ImageView signatureView;

  @androidx.annotation.NonNull()
  public final TextView tvAnnouncement;

  @androidx.annotation.NonNull()
  public final TextView tvMessage;

  @androidx.annotation.NonNull()
  public final TextView tvTitle;

  private FacewillLayoutSignatureLrfBinding(
      @androidx.annotation.NonNull() androidx.appcompat.widget.LinearLayoutCompat rootView,
      @androidx.annotation.NonNull() androidx.appcompat.widget.LinearLayoutCompat layoutSignature,
      @androidx.annotation.NonNull() android.widget.ImageView signatureView,
      @androidx.annotation.NonNull() TextView tvAnnouncement,
      @androidx.annotation.NonNull() TextView tvMessage, @androidx.annotation.NonNull() TextView tvTitle) {
    this.rootView = rootView;
    this.layoutSignature = layoutSignature;
    this.signatureView = signatureView;
    this.tvAnnouncement = tvAnnouncement;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull()
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull()
  public static FacewillLayoutSignatureLrfBinding inflate(
      @androidx.annotation.NonNull() LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // yet.
    AppMethodBeat.i(12741);
    FacewillLayoutSignatureLrfBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(12741);
    return binding;
  }

  @androidx.annotation.NonNull()
  public static FacewillLayoutSignatureLrfBinding inflate(
      @androidx.annotation.NonNull() LayoutInflater inflater, @androidx.annotation.Nullable() ViewGroup parent,
      boolean attachToParent) {
    AppMethodBeat.i(12746);
    // The third argument is fixed at false, and attaching is done by hand so that bind receives
    // the layout root. A null parent combined with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.facewill_layout_signature_lrf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    FacewillLayoutSignatureLrfBinding binding = bind(root);
    AppMethodBeat.o(12746);
    return binding;
  }

  @androidx.annotation.NonNull()
  public static FacewillLayoutSignatureLrfBinding bind(@androidx.annotation.NonNull() View rootView) {
    AppMethodBeat.i(12748);
    int id;
    // A break from this block skips the constructor and falls through to the error path with id
    // set to the view that failed.
    missingId: {
      // Cast happens first, so a root of any other type fails with ClassCastException instead of
      // the missing-view message.
      androidx.appcompat.widget.LinearLayoutCompat layoutSignature = (androidx.appcompat.widget.LinearLayoutCompat) rootView;

      // Order matters only for reporting: the first null in the sequence signature_view,
      // tv_announcement, tv_message, tv_title decides which ID the exception names.
      id = R.id.signature_view;
      ImageView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.tv_announcement;
      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      FacewillLayoutSignatureLrfBinding binding = new FacewillLayoutSignatureLrfBinding(
          (androidx.appcompat.widget.LinearLayoutCompat) rootView,
          layoutSignature, signatureView, tvAnnouncement, tvMessage, tvTitle);
      AppMethodBeat.o(12748);
      return binding;
    }
    // Only runs after a break. The resource name gives a readable ID in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(12748);
    throw exception;
  }
}
