/*
 * Wraps the view tree of the facewill_layout_signature layout, whose root is a LinearLayoutCompat,
 * and exposes its image view and three text views as final fields. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up each child by ID in a fixed order. It then either
 * builds the binding through the private constructor or throws, naming the first ID it could not
 * find. Each static method brackets every exit with AppMethodBeat.i and AppMethodBeat.o calls that
 * take the same argument.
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

public final class FacewillLayoutSignatureBinding implements ViewBinding {
  @androidx.annotation.NonNull()
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  /**
   * Same object as rootView: bind casts the root once for this field and again for the
   * constructor's root argument.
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

  private FacewillLayoutSignatureBinding(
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
  public static FacewillLayoutSignatureBinding inflate(
      @androidx.annotation.NonNull() LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    AppMethodBeat.i(12700);
    FacewillLayoutSignatureBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(12700);
    return binding;
  }

  @androidx.annotation.NonNull()
  public static FacewillLayoutSignatureBinding inflate(
      @androidx.annotation.NonNull() LayoutInflater inflater, @androidx.annotation.Nullable() ViewGroup parent,
      boolean attachToParent) {
    AppMethodBeat.i(12701);
    // Passing false and adding the view afterwards means the binding always wraps the inflated
    // layout root, not the parent. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.facewill_layout_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    FacewillLayoutSignatureBinding binding = bind(root);
    AppMethodBeat.o(12701);
    return binding;
  }

  @androidx.annotation.NonNull()
  public static FacewillLayoutSignatureBinding bind(@androidx.annotation.NonNull() View rootView) {
    AppMethodBeat.i(12702);
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id always holds
    // the ID of the latest lookup, so the message names exactly the view that was not found.
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayoutCompat, before any child lookup
      // runs.
      androidx.appcompat.widget.LinearLayoutCompat layoutSignature = (androidx.appcompat.widget.LinearLayoutCompat) rootView;

      // Lookups run in this order, so if both signature_view and tv_title are missing, only
      // signature_view is reported.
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

      FacewillLayoutSignatureBinding binding = new FacewillLayoutSignatureBinding(
          (androidx.appcompat.widget.LinearLayoutCompat) rootView,
          layoutSignature, signatureView, tvAnnouncement, tvMessage, tvTitle);
      AppMethodBeat.o(12702);
      return binding;
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(12702);
    throw exception;
  }
}
