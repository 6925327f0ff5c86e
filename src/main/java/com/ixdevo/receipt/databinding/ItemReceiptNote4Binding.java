/*
 * Binds the views of the item_receipt_note_4 layout, a ConstraintLayout root with three TextViews
 * and a RecyclerView, into final fields. inflate builds the layout unattached, optionally adds it
 * to a parent, then hands the root to bind. bind resolves each child by id in a fixed order and
 * either builds the instance or throws naming the first absent view. The static methods and
 * getRoot pair AppMethodBeat.i and o around their bodies on every exit.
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

public final class ItemReceiptNote4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView etRemarkDescription;

  /**
   * Looked up under the id recycler_view rather than a name matching the field, so the layout id
   * and the lookup in bind must stay in step.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemReceiptNote4Binding(@NonNull ConstraintLayout rootView,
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
    // Returns the stored root through getRootView, typed as View.
    AppMethodBeat.i(48648);
    ConstraintLayout root = getRootView();
    AppMethodBeat.o(48648);
    return root;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptNote4Binding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(48641);
    // Delegates with a null parent and no attaching; the root's layout params from XML then have
    // no container to apply to.
    ItemReceiptNote4Binding binding = inflate(inflater, null, false);
    AppMethodBeat.o(48641);
    return binding;
  }

  @NonNull
  public static ItemReceiptNote4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(48644);
    // attachToRoot stays false so the returned view is the layout root, not parent; attaching, if
    // asked for, happens on the next line.
    View root = inflater.inflate(R.layout.item_receipt_note_4, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    ItemReceiptNote4Binding binding = bind(root);
    AppMethodBeat.o(48644);
    return binding;
  }

  @NonNull
  public static ItemReceiptNote4Binding bind(@NonNull View rootView) {
    AppMethodBeat.i(48647);
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If tvSubtitle is absent, id holds R.id.tvSubtitle at the break, and the later lookups are
    // skipped.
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

      // The root must be a ConstraintLayout for this cast to succeed.
      ItemReceiptNote4Binding binding = new ItemReceiptNote4Binding((ConstraintLayout) rootView,
          etRemarkDescription, recyclerView, tvSubtitle, tvTitle);
      AppMethodBeat.o(48647);
      return binding;
    }
    // Converts the numeric id into its package:type/entry resource name so the exception names the
    // view, for example ending in id/tvSubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(48647);
    throw exception;
  }
}
