/*
 * Binds item_select_option: a ConstraintLayout root with a name text and a value text. inflate
 * creates the tree without attaching, adds it to the parent only when asked, then relies on bind.
 * bind finds both texts by id and returns a binding, or throws a NullPointerException naming the
 * first missing view.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public final class ItemSelectOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private ItemSelectOptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    AppMethodBeat.i(48768);
    ConstraintLayout constraintLayout = rootView;
    AppMethodBeat.o(48768);
    return constraintLayout;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved until it is added to
   * a container.
   */
  @NonNull
  public static ItemSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(48765);
    ItemSelectOptionBinding itemSelectOptionBinding = inflate(inflater, null, false);
    AppMethodBeat.o(48765);
    return itemSelectOptionBinding;
  }

  @NonNull
  public static ItemSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(48766);
    // parent here only resolves layout parameters; the view is added through addView below when
    // requested.
    View root = inflater.inflate(R.layout.item_select_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemSelectOptionBinding itemSelectOptionBinding = bind(root);
    AppMethodBeat.o(48766);
    return itemSelectOptionBinding;
  }

  @NonNull
  public static ItemSelectOptionBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(48767);
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Views are checked in order, tvName before tvValue, so if both are missing the message
      // names tvName.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      ItemSelectOptionBinding itemSelectOptionBinding = new ItemSelectOptionBinding((ConstraintLayout) rootView, tvName, tvValue);
      AppMethodBeat.o(48767);
      return itemSelectOptionBinding;
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(48767);
    throw nullPointerException;
  }
}
