/*
 * Binds item_receipt_note_option_2, a ConstraintLayout row holding a CheckedTextView, a StepView
 * and a TextView. inflate creates the layout and passes its root to bind. bind resolves the three
 * children by id in order and throws naming the first absent one; otherwise the private
 * constructor stores them in final fields. The static methods and getRoot pair AppMethodBeat.i and
 * o around their bodies, including the throwing path.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;
import com.ixdevo.receipt.view.StepView;

public final class ItemReceiptNoteOption2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CheckedTextView; a view of another type under this id makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final CheckedTextView rbName;

  @NonNull
  public final StepView svCount;

  @NonNull
  public final TextView tvValue;

  /**
   * Only reached from bind once all three lookups succeed.
   */
  private ItemReceiptNoteOption2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView rbName, @NonNull StepView svCount, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.rbName = rbName;
    this.svCount = svCount;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(48669);
    ConstraintLayout root = getRootView();
    AppMethodBeat.o(48669);
    return root;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptNoteOption2Binding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(48666);
    // A null parent leaves nothing attached and the root's XML layout params unresolved.
    ItemReceiptNoteOption2Binding binding = inflate(inflater, null, false);
    AppMethodBeat.o(48666);
    return binding;
  }

  @NonNull
  public static ItemReceiptNoteOption2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(48667);
    // attachToRoot false makes inflate return the row root for bind, while a given parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_receipt_note_option_2, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    ItemReceiptNoteOption2Binding binding = bind(root);
    AppMethodBeat.o(48667);
    return binding;
  }

  @NonNull
  public static ItemReceiptNoteOption2Binding bind(@NonNull View rootView) {
    AppMethodBeat.i(48668);
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Order is rbName, svCount, tvValue; if svCount and tvValue are both missing, the message
    // names svCount.
    missingId: {
      id = R.id.rbName;
      CheckedTextView rbName = ViewBindings.findChildViewById(rootView, id);
      if (rbName == null) {
        break missingId;
      }

      id = R.id.svCount;
      StepView svCount = ViewBindings.findChildViewById(rootView, id);
      if (svCount == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a ConstraintLayout.
      ItemReceiptNoteOption2Binding binding = new ItemReceiptNoteOption2Binding((ConstraintLayout) rootView,
          rbName, svCount, tvValue);
      AppMethodBeat.o(48668);
      return binding;
    }
    // Builds the message from the resource name of the first missing id, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(48668);
    throw exception;
  }
}
