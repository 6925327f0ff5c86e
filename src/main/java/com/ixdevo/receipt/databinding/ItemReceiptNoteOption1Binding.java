/*
 * Wraps the item_receipt_note_option_1 layout, whose root is itself a single TextView. bind does
 * no child lookup: it casts the root once and stores that same view as both rootView and tvName,
 * so the two fields refer to one object.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public final class ItemReceiptNoteOption1Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemReceiptNoteOption1Binding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(48659);
    TextView root = getRootView();
    AppMethodBeat.o(48659);
    return root;
  }

  @NonNull
  public TextView getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptNoteOption1Binding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(48653);
    ItemReceiptNoteOption1Binding binding = inflate(inflater, null, false);
    AppMethodBeat.o(48653);
    return binding;
  }

  @NonNull
  public static ItemReceiptNoteOption1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(48656);
    // Inflated unattached so the returned view is the TextView itself rather than parent;
    // attaching, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.item_receipt_note_option_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemReceiptNoteOption1Binding binding = bind(root);
    AppMethodBeat.o(48656);
    return binding;
  }

  @NonNull
  public static ItemReceiptNoteOption1Binding bind(@NonNull View rootView) {
    AppMethodBeat.i(48657);
    // With no child lookups, nothing else would reject a null root, since casting null succeeds
    // and would leave both fields null; the message names the parameter.
    if (rootView == null) {
      NullPointerException exception = new NullPointerException("rootView");
      AppMethodBeat.o(48657);
      throw exception;
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    TextView tvName = (TextView) rootView;

    // The same root object is passed twice, so changes through tvName affect the root view.
    ItemReceiptNoteOption1Binding binding = new ItemReceiptNoteOption1Binding((TextView) rootView, tvName);
    AppMethodBeat.o(48657);
    return binding;
  }
}
