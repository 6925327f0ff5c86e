/*
 * Binds item_day_range_layout, whose root is a LinearLayout holding a tvWeekNm TextView. Both
 * inflate overloads lead to bind, which casts the root and requires the text view. The same
 * LinearLayout is stored as both rootView and itemRoot.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemDayRangeLayoutBinding implements ViewBinding {
  @NonNull
  
  private final LinearLayout rootView;
  
  @NonNull
  
  public final LinearLayout itemRoot;
  
  @NonNull
  
  public final TextView tvWeekNm;
  
  private ItemDayRangeLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemRoot, @NonNull TextView tvWeekNm) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.tvWeekNm = tvWeekNm;
  }
  
  /**
   * Returns the same instance as getRootView, widened to View for the ViewBinding contract.
   */
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(5903);
    LinearLayout linearLayout = getRootView();
    AppMethodBeat.o(5903);
    return linearLayout;
  }
  
  @NonNull
  public LinearLayout getRootView() {
    return this.rootView;
  }
  
  @NonNull
  public static ItemDayRangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(5893);
    ItemDayRangeLayoutBinding itemDayRangeLayoutBinding = inflate(inflater, null, false);
    AppMethodBeat.o(5893);
    return itemDayRangeLayoutBinding;
  }
  
  @NonNull
  public static ItemDayRangeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(5899);
    // Inflating with false makes the result the layout's own root rather than parent, which is
    // what bind needs; attaching is done by hand afterwards.
    View view = inflater.inflate(R.layout.item_day_range_layout, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here.
    if (attachToParent)
      parent.addView(view); 
    ItemDayRangeLayoutBinding itemDayRangeLayoutBinding = bind(view);
    AppMethodBeat.o(5899);
    return itemDayRangeLayoutBinding;
  }
  
  @NonNull
  public static ItemDayRangeLayoutBinding bind(@NonNull View view) {
    AppMethodBeat.i(5902);
    // The given view must be a LinearLayout; any other root throws ClassCastException before the
    // child lookup.
    LinearLayout linearLayout = (LinearLayout)view;
    TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.tvWeekNm);
    if (textView == null) {
      NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvWeekNm)));
      AppMethodBeat.o(5902);
      throw nullPointerException;
    } 
    // itemRoot and rootView refer to the same object, so callers may use either.
    ItemDayRangeLayoutBinding itemDayRangeLayoutBinding = new ItemDayRangeLayoutBinding(linearLayout, linearLayout, textView);
    AppMethodBeat.o(5902);
    return itemDayRangeLayoutBinding;
  }
}
