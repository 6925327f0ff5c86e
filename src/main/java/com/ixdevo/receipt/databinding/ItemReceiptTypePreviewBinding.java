/*
 * Binds item_receipt_type_preview: a LinearLayout root holding a close image and a content image.
 * inflate builds the view tree and then calls bind. bind looks up both children by id and either
 * returns a binding over them or throws if one is missing, so any returned instance has both
 * views. AppMethodBeat.i and .o wrap each method for tracing and are paired on every exit path,
 * including the throw.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public final class ItemReceiptTypePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  private ItemReceiptTypePreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    AppMethodBeat.i(48762);
    LinearLayout linearLayout = rootView;
    AppMethodBeat.o(48762);
    return linearLayout;
  }

  @NonNull
  public static ItemReceiptTypePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(48759);
    ItemReceiptTypePreviewBinding itemReceiptTypePreviewBinding = inflate(inflater, null, false);
    AppMethodBeat.o(48759);
    return itemReceiptTypePreviewBinding;
  }

  @NonNull
  public static ItemReceiptTypePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(48760);
    // Inflates with attachToRoot false so the returned view is the layout's own root, not the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_receipt_type_preview, parent, false);
    // parent is only dereferenced when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    ItemReceiptTypePreviewBinding itemReceiptTypePreviewBinding = bind(root);
    AppMethodBeat.o(48760);
    return itemReceiptTypePreviewBinding;
  }

  @NonNull
  public static ItemReceiptTypePreviewBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(48761);
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      ItemReceiptTypePreviewBinding itemReceiptTypePreviewBinding = new ItemReceiptTypePreviewBinding((LinearLayout) rootView, ivClose, ivContent);
      AppMethodBeat.o(48761);
      return itemReceiptTypePreviewBinding;
    }
    // Reached only through a break, so id holds the first id not found; for example, with ivClose
    // present and ivContent absent it is R.id.ivContent, whose resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(48761);
    throw nullPointerException;
  }
}
