/*
 * Binds the item_message_preview layout, a LinearLayout containing a dot image, a date text and a
 * title text, to typed final fields. The inflate overloads create the tree and pass it to bind.
 * bind resolves ivDot, tvDate and tvTitle by id in that order and throws NullPointerException
 * naming the first missing id. Each method pairs AppMethodBeat.i and AppMethodBeat.o with one
 * number, and calls o on the throwing path as well.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemMessagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ItemMessagePreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDot,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    AppMethodBeat.i(5926);
    AppMethodBeat.o(5926);
    return rootView;
  }

  @NonNull
  public static ItemMessagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(5894);
    // Detached inflation; the returned root has no parent until the caller adds it.
    ItemMessagePreviewBinding itemMessagePreviewBinding =  inflate(inflater, null, false);
    AppMethodBeat.o(5894);
    return itemMessagePreviewBinding;
  }

  @NonNull
  public static ItemMessagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(5896);
    // Attaching is done manually below rather than by the inflater, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemMessagePreviewBinding itemMessagePreviewBinding =  bind(root);
    AppMethodBeat.o(5896);
    return itemMessagePreviewBinding;
  }

  @NonNull
  public static ItemMessagePreviewBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(5925);
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.ivDot;
      ImageView ivDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      ItemMessagePreviewBinding itemMessagePreviewBinding = new ItemMessagePreviewBinding((LinearLayout) rootView, ivDot, tvDate, tvTitle);
      AppMethodBeat.o(5925);
      return itemMessagePreviewBinding;
    }
    // Example: if ivDot and tvDate resolve but tvTitle does not, id is R.id.tvTitle and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(5925);
    throw exception;
  }
}
