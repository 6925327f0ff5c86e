/*
 * Binds item_receipt_option, a LinearLayout row with two EditTexts, an ImageView and a TextView,
 * into final fields. Both inflate overloads inflate the layout unattached, optionally add it to a
 * parent and pass the root to bind. bind finds the four children by id in a fixed order, throws
 * naming the first absent one, and otherwise builds the instance through the private constructor.
 * The static methods and getRoot wrap their bodies in matching AppMethodBeat.i and o calls.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public final class ItemReceiptOptionBinding implements ViewBinding {
  /**
   * Held as LinearLayout, so bind's cast requires the inflated root to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * etAmount and etName are EditText, so bind's assignment throws ClassCastException if the layout
   * puts another view type under either id.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvIndex;

  private ItemReceiptOptionBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull EditText etName, @NonNull ImageView ivRemove, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etName = etName;
    this.ivRemove = ivRemove;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Gives the same object as getRootView, typed as View for the interface.
    AppMethodBeat.i(48682);
    LinearLayout root = getRootView();
    AppMethodBeat.o(48682);
    return root;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptOptionBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(48675);
    // Inflates with no parent; the row's XML layout params then have no container and nothing is
    // attached.
    ItemReceiptOptionBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(48675);
    return binding;
  }

  @NonNull
  public static ItemReceiptOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(48676);
    // attachToRoot false returns the LinearLayout root that bind expects, rather than parent.
    View root = inflater.inflate(R.layout.item_receipt_option, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    ItemReceiptOptionBinding binding = bind(root);
    AppMethodBeat.o(48676);
    return binding;
  }

  @NonNull
  public static ItemReceiptOptionBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(48680);
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookup order is etAmount, etName, ivRemove, tvIndex; with only tvIndex absent, id ends as
    // R.id.tvIndex.
    missingId: {
      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast still fails if the root is not a
      // LinearLayout.
      ItemReceiptOptionBinding binding = new ItemReceiptOptionBinding((LinearLayout) rootView,
          etAmount, etName, ivRemove, tvIndex);
      AppMethodBeat.o(48680);
      return binding;
    }
    // getResourceName gives the missing view's package:type/entry name, so the message names it
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(48680);
    throw exception;
  }
}
