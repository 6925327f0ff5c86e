/*
 * Binds the views of the item_receipt_note_2 layout to typed final fields so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind finds each of the eight required children by id and builds the instance through the
 * private constructor. bind can also be called directly on a root that was inflated elsewhere. The
 * static methods and getRoot wrap their bodies in AppMethodBeat.i and AppMethodBeat.o calls with a
 * matching number, and o runs before each return and before the throw.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;
import com.ixdevo.receipt.view.StepView;

public final class ItemReceiptNote2Binding implements ViewBinding {
  /**
   * Layout root, set once; the cast in bind requires the inflated root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView etRemarkDescription;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final StepView svCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View viewBackground;

  /**
   * Private, and within this class only bind calls it, after every lookup has returned a view, so
   * no argument reaches it as null.
   */
  private ItemReceiptNote2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etRemarkDescription, @NonNull ImageView ivArrow,
      @NonNull StepView svCount, @NonNull TextView tvName, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvValue, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.etRemarkDescription = etRemarkDescription;
    this.ivArrow = ivArrow;
    this.svCount = svCount;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Hands back the same object as getRootView, widened to View as the ViewBinding interface
    // requires.
    AppMethodBeat.i(48621);
    ConstraintLayout root = getRootView();
    AppMethodBeat.o(48621);
    return root;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptNote2Binding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(48612);
    // With no parent, the root's XML layout params have no container to be resolved against, and
    // nothing is attached.
    ItemReceiptNote2Binding binding = inflate(inflater, null, false);
    AppMethodBeat.o(48612);
    return binding;
  }

  @NonNull
  public static ItemReceiptNote2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(48614);
    // attachToRoot is passed as false so inflate returns the layout root itself rather than
    // parent, which is what bind needs; parent, when given, still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_receipt_note_2, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    ItemReceiptNote2Binding binding = bind(root);
    AppMethodBeat.o(48614);
    return binding;
  }

  @NonNull
  public static ItemReceiptNote2Binding bind(@NonNull View rootView) {
    AppMethodBeat.i(48620);
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in this order, so when several views are absent the message names the earliest;
    // with tvName and tvValue both missing, id ends as R.id.tvName.
    missingId: {
      id = R.id.etRemarkDescription;
      TextView etRemarkDescription = ViewBindings.findChildViewById(rootView, id);
      if (etRemarkDescription == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.svCount;
      StepView svCount = ViewBindings.findChildViewById(rootView, id);
      if (svCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Even when all eight children are found, this cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ItemReceiptNote2Binding binding = new ItemReceiptNote2Binding((ConstraintLayout) rootView,
          etRemarkDescription, ivArrow, svCount, tvName, tvSubtitle, tvTitle, tvValue,
          viewBackground);
      AppMethodBeat.o(48620);
      return binding;
    }
    // getResourceName turns the int id into package:type/entry form, so the message ends in
    // something like id/ivArrow.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(48620);
    throw exception;
  }
}
