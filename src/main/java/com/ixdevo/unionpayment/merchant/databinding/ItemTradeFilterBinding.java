/*
 * Binds the item_trade_filter layout, whose root is a single CheckedTextView, also exposed as
 * tvItem. bind does no child lookup: it rejects null, then casts the root once and uses it for
 * both fields, so getRootView and tvItem are the same view. The inflate overloads add the view to
 * the parent by hand when asked, then delegate to bind.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemTradeFilterBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView tvItem;

  private ItemTradeFilterBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    // getRoot returns the CheckedTextView root, widened to View.
    AppMethodBeat.i(6635);
    CheckedTextView root = getRootView();
    AppMethodBeat.o(6635);
    return root;
  }

  @NonNull
  public CheckedTextView getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemTradeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6632);
    ItemTradeFilterBinding itemTradeFilterBinding = inflate(inflater, null, false);
    AppMethodBeat.o(6632);
    return itemTradeFilterBinding;
  }

  @NonNull
  public static ItemTradeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6633);
    // Inflated unattached. If attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.item_trade_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemTradeFilterBinding itemTradeFilterBinding = bind(root);
    AppMethodBeat.o(6633);
    return itemTradeFilterBinding;
  }

  @NonNull
  public static ItemTradeFilterBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6634);
    // A null root throws NullPointerException named "rootView", and o is called before the throw.
    if (rootView == null) {
      NullPointerException npe = new NullPointerException("rootView");
      AppMethodBeat.o(6634);
      throw npe;
    }

    // the root view itself is the tvItem view
    CheckedTextView tvItem = (CheckedTextView) rootView;
    // Passing the same cast object twice makes rootView and tvItem identical; a root that is not a
    // CheckedTextView throws ClassCastException.
    ItemTradeFilterBinding itemTradeFilterBinding = new ItemTradeFilterBinding((CheckedTextView) rootView, tvItem);
    AppMethodBeat.o(6634);
    return itemTradeFilterBinding;
  }
}
