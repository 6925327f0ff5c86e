/*
 * Wraps the item_home_menu layout, whose root is itself a Button, in a typed binding object. Both
 * inflate overloads end in bind, which casts the root to Button and stores it in both rootView and
 * text, so getRoot() and text refer to the same view. Every method brackets its body with
 * AppMethodBeat.i and AppMethodBeat.o using one shared number, and each exit path, including the
 * throw, calls o before leaving.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemHomeMenuBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * Same object as rootView; the layout has no child views to look up.
   */
  @NonNull
  public final Button text;

  private ItemHomeMenuBinding(@NonNull Button rootView, @NonNull Button text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public Button getRoot() {
    AppMethodBeat.i(6592);
    AppMethodBeat.o(6592);
    return rootView;
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6588);
    // Uses no parent and does not attach, so the caller must add getRoot() to a view hierarchy
    // itself.
    ItemHomeMenuBinding itemHomeMenuBinding =  inflate(inflater, null, false);
    AppMethodBeat.o(6588);
    return itemHomeMenuBinding;
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6589);
    // The inflater is always told not to attach, and attaching is done by hand below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemHomeMenuBinding itemHomeMenuBinding =  bind(root);
    AppMethodBeat.o(6589);
    return itemHomeMenuBinding;
  }

  @NonNull
  public static ItemHomeMenuBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6591);
    if (rootView == null) {
      AppMethodBeat.o(6591);
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a Button.
    Button text = (Button) rootView;

    ItemHomeMenuBinding itemHomeMenuBinding = new ItemHomeMenuBinding((Button) rootView, text);
    AppMethodBeat.o(6591);
    return itemHomeMenuBinding;
  }
}
