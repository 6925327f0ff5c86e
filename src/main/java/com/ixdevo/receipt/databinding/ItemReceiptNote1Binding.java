/*
 * Binds item_receipt_note_1, whose ConstraintLayout root holds one EditText and three TextViews.
 * inflate builds the tree, attaches it to parent only on request, and passes the root to bind.
 * bind looks up the four children in order inside a labeled block and throws NullPointerException
 * naming the first one it cannot find. The instance keeps no state beyond these final view
 * references.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public final class ItemReceiptNote1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  /**
   * Declared and looked up as a TextView, so the layout may place a TextView or any subclass of
   * it, such as EditText, under this id.
   */
  @NonNull
  public final TextView etRemarkDescription;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private ItemReceiptNote1Binding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull TextView etRemarkDescription, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.etRemarkDescription = etRemarkDescription;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptNote1Binding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(48581);
    ItemReceiptNote1Binding localItemReceiptNote1Binding = inflate(inflater, null, false);
    AppMethodBeat.o(48581);
    return localItemReceiptNote1Binding;
  }

  @NonNull
  public static ItemReceiptNote1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(48584);
    // Attaching is done separately so parent still shapes the layout parameters; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_receipt_note_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemReceiptNote1Binding localItemReceiptNote1Binding = bind(root);
    AppMethodBeat.o(48584);
    return localItemReceiptNote1Binding;
  }

  @NonNull
  public static ItemReceiptNote1Binding bind(@NonNull View rootView) {
    AppMethodBeat.i(48594);
    int id;
    missingId: {
      // With etName and etRemarkDescription found but tvSubtitle missing, id is R.id.tvSubtitle at
      // the break, so the exception names tvSubtitle and tvTitle is never searched.
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etRemarkDescription;
      TextView etRemarkDescription = ViewBindings.findChildViewById(rootView, id);
      if (etRemarkDescription == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      ItemReceiptNote1Binding localItemReceiptNote1Binding = new ItemReceiptNote1Binding((ConstraintLayout) rootView, etName, etRemarkDescription, tvSubtitle, tvTitle);
      AppMethodBeat.o(48594);
      return localItemReceiptNote1Binding;
    }
    // Reached only through a break, so id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    AppMethodBeat.o(48594);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
