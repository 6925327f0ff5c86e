/*
 * Wraps the item_month_new_header_layout layout, whose root is a lone TextView, in a binding that
 * exposes only getRoot(). There are no child lookups, so bind needs only a null check and a cast.
 * The inflate overloads end in bind, and each method brackets its work with AppMethodBeat.i and
 * AppMethodBeat.o using a matching number.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemMonthNewHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemMonthNewHeaderLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    AppMethodBeat.i(6607);
    AppMethodBeat.o(6607);
    return rootView;
  }

  @NonNull
  public static ItemMonthNewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6604);
    // With no parent and no attach, the caller places the returned root.
    ItemMonthNewHeaderLayoutBinding itemMonthNewHeaderLayoutBinding =  inflate(inflater, null, false);
    AppMethodBeat.o(6604);
    return itemMonthNewHeaderLayoutBinding;
  }

  @NonNull
  public static ItemMonthNewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6605);
    // The root is always inflated detached. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_month_new_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemMonthNewHeaderLayoutBinding itemMonthNewHeaderLayoutBinding =  bind(root);
    AppMethodBeat.o(6605);
    return itemMonthNewHeaderLayoutBinding;
  }

  @NonNull
  public static ItemMonthNewHeaderLayoutBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6606);
    // The trace exit call comes first so that the enter and exit stay paired even on the throw.
    if (rootView == null) {
      AppMethodBeat.o(6606);
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    ItemMonthNewHeaderLayoutBinding itemMonthNewHeaderLayoutBinding = new ItemMonthNewHeaderLayoutBinding((TextView) rootView);
    AppMethodBeat.o(6606);
    return itemMonthNewHeaderLayoutBinding;
  }
}
