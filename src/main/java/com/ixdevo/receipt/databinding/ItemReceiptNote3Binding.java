/*
 * Binds the views of the item_receipt_note_3 layout: a ConstraintLayout root holding three
 * TextViews and a RecyclerView. The inflate overloads build the layout and pass its root to bind.
 * bind looks up the four children by id and throws if one is absent; otherwise it stores them in
 * final fields through the private constructor. The static methods and getRoot bracket their
 * bodies with paired AppMethodBeat.i and o calls and close the pair on the throwing path as well.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public final class ItemReceiptNote3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView etRemarkDescription;

  /**
   * Bound from the id recycler_view, whose resource name differs from this field's name; renaming
   * that id in the layout means changing the lookup in bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemReceiptNote3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etRemarkDescription, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etRemarkDescription = etRemarkDescription;
    this.recyclerView = recyclerView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Same object as getRootView, returned as a plain View for the interface.
    AppMethodBeat.i(48634);
    ConstraintLayout root = getRootView();
    AppMethodBeat.o(48634);
    return root;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptNote3Binding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(48627);
    // A null parent means the root's XML layout params are not applied and nothing is attached.
    ItemReceiptNote3Binding binding = inflate(inflater, null, false);
    AppMethodBeat.o(48627);
    return binding;
  }

  @NonNull
  public static ItemReceiptNote3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(48628);
    // With attachToRoot false, inflate returns the layout root that bind needs; a given parent
    // only supplies layout params before addView attaches the root.
    View root = inflater.inflate(R.layout.item_receipt_note_3, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    ItemReceiptNote3Binding binding = bind(root);
    AppMethodBeat.o(48628);
    return binding;
  }

  @NonNull
  public static ItemReceiptNote3Binding bind(@NonNull View rootView) {
    AppMethodBeat.i(48633);
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checked in the order etRemarkDescription, recycler_view, tvSubtitle, tvTitle; the first null
    // one sets the id used in the message.
    missingId: {
      id = R.id.etRemarkDescription;
      TextView etRemarkDescription = ViewBindings.findChildViewById(rootView, id);
      if (etRemarkDescription == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      ItemReceiptNote3Binding binding = new ItemReceiptNote3Binding((ConstraintLayout) rootView,
          etRemarkDescription, recyclerView, tvSubtitle, tvTitle);
      AppMethodBeat.o(48633);
      return binding;
    }
    // Resolves the int id to its package:type/entry name for the exception text; for example, when
    // the list is missing the name ends in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(48633);
    throw exception;
  }
}
