/*
 * Binds the item_month_view layout, whose root is a BaseMonthView holding a text child. bind casts
 * the root once and passes the same object as both rootView and monthView, then looks up text by
 * id. It throws NullPointerException with the resource name if text is absent. The inflate
 * overloads create the tree, attach it only on request, and delegate to bind, with every method
 * paired by AppMethodBeat.i and AppMethodBeat.o.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.calender.BaseMonthView;

public final class ItemMonthViewBinding implements ViewBinding {
  @NonNull
  private final BaseMonthView rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final BaseMonthView monthView;

  @NonNull
  public final TextView text;

  private ItemMonthViewBinding(@NonNull BaseMonthView rootView, @NonNull BaseMonthView monthView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.monthView = monthView;
    this.text = text;
  }

  @Override
  @NonNull
  public BaseMonthView getRoot() {
    AppMethodBeat.i(6133);
    AppMethodBeat.o(6133);
    return rootView;
  }

  @NonNull
  public static ItemMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6129);
    // Returns a detached tree for the caller to place.
    ItemMonthViewBinding itemMonthViewBinding =  inflate(inflater, null, false);
    AppMethodBeat.o(6129);
    return itemMonthViewBinding;
  }

  @NonNull
  public static ItemMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6131);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemMonthViewBinding itemMonthViewBinding =  bind(root);
    AppMethodBeat.o(6131);
    return itemMonthViewBinding;
  }

  @NonNull
  public static ItemMonthViewBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6132);
    // The cast runs before the child lookup, so a root of the wrong type throws ClassCastException
    // before text is checked.
    BaseMonthView baseMonthView = (BaseMonthView) rootView;

    TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.text);
    if (text == null) {
      // Only one child is required, so the id is used directly instead of a labeled block and
      // tracked variable.
      String missingId = rootView.getResources().getResourceName(R.id.text);
      NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
      AppMethodBeat.o(6132);
      throw exception;
    }

    ItemMonthViewBinding itemMonthViewBinding = new ItemMonthViewBinding(baseMonthView, baseMonthView, text);
    AppMethodBeat.o(6132);
    return itemMonthViewBinding;
  }
}
