/*
 * Wraps the inflated item_button_time_period layout, whose root view is itself a Button, so the
 * binding holds that one view under two fields. Both inflate overloads lead to bind, and every
 * method brackets its body with the AppMethodBeat.i/o trace pair, closing it before returning or
 * throwing.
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

public final class ItemButtonTimePeriodBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btnTime;

  private ItemButtonTimePeriodBinding(@NonNull Button rootView, @NonNull Button btnTime) {
    this.rootView = rootView;
    this.btnTime = btnTime;
  }

  @Override
  @NonNull
  public Button getRoot() {
    AppMethodBeat.i(6507);
    Button temp = rootView;
    AppMethodBeat.o(6507);
    return temp;
  }

  @NonNull
  public static ItemButtonTimePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6473);
    ItemButtonTimePeriodBinding temp = inflate(inflater, null, false);
    AppMethodBeat.o(6473);
    return temp;
  }

  @NonNull
  public static ItemButtonTimePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6489);
    // Passing parent with false lets parent supply layout params without attaching the view, and
    // attaching is done separately, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_button_time_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemButtonTimePeriodBinding temp = bind(root);
    AppMethodBeat.o(6489);
    return temp;
  }

  @NonNull
  public static ItemButtonTimePeriodBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6491);
    if (rootView == null) {
      NullPointerException temp = new NullPointerException("rootView");
      AppMethodBeat.o(6491);
      throw temp;
    }

    // Throws ClassCastException if the given root is not a Button.
    Button btnTime = (Button) rootView;

    ItemButtonTimePeriodBinding temp = new ItemButtonTimePeriodBinding((Button) rootView, btnTime);
    AppMethodBeat.o(6491);
    return temp;
  }
}
