/*
 * Binds the item_trade_details layout, whose root is an OrderItemLayout that is also the only
 * exposed view, oilRemarks. No child lookup happens: bind checks for null, then casts the root
 * once for both fields. Inflation goes through bind after an optional manual addView, and the
 * traced methods are bracketed by AppMethodBeat i/o calls with a per-method number.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.OrderItemLayout;

public final class ItemTradeDetailsBinding implements ViewBinding {
  @NonNull
  private final OrderItemLayout rootView;

  @NonNull
  public final OrderItemLayout oilRemarks;

  private ItemTradeDetailsBinding(@NonNull OrderItemLayout rootView,
      @NonNull OrderItemLayout oilRemarks) {
    this.rootView = rootView;
    this.oilRemarks = oilRemarks;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the OrderItemLayout root widened to View, as the ViewBinding interface requires.
    AppMethodBeat.i(6641);
    OrderItemLayout root = getRootView();
    AppMethodBeat.o(6641);
    return root;
  }

  @NonNull
  public OrderItemLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemTradeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6637);
    ItemTradeDetailsBinding itemTradeDetailsBinding = inflate(inflater, null, false);
    AppMethodBeat.o(6637);
    return itemTradeDetailsBinding;
  }

  @NonNull
  public static ItemTradeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6639);
    // attachToRoot is false, so the parent only lends layout params; a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_trade_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemTradeDetailsBinding itemTradeDetailsBinding = bind(root);
    AppMethodBeat.o(6639);
    return itemTradeDetailsBinding;
  }

  @NonNull
  public static ItemTradeDetailsBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6640);
    // The explicit null check throws NullPointerException with the message "rootView", calling o
    // first, despite the @NonNull annotation.
    if (rootView == null) {
      NullPointerException npe = new NullPointerException("rootView");
      AppMethodBeat.o(6640);
      throw npe;
    }

    // the root view itself is the oilRemarks view
    OrderItemLayout oilRemarks = (OrderItemLayout) rootView;
    // rootView and oilRemarks are the same object, so getRootView() and oilRemarks return one view.
    // The cast throws ClassCastException for any other root type.
    ItemTradeDetailsBinding itemTradeDetailsBinding = new ItemTradeDetailsBinding(
        (OrderItemLayout) rootView, oilRemarks);
    // Closes the trace pair on the success path; the cast above has already thrown if the root
    // type is wrong.
    AppMethodBeat.o(6640);
    return itemTradeDetailsBinding;
  }
}
