/*
 * Declares the data-binding holder for the item_trade_detail_body_1 layout, exposing its TextView.
 * Every factory routes into the ViewDataBinding library helpers, passing the default binding
 * component when none is given, and the concrete subclass is created by the library.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ItemTradeDetailBody1Binding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the subclass
   * passes 0.
   */
  protected ItemTradeDetailBody1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemTradeDetailBody1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTradeDetailBody1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view-binding classes, root and attachToRoot go straight to inflateInternal,
    // so attaching is left to the library.
    return ViewDataBinding.<ItemTradeDetailBody1Binding>inflateInternal(inflater, R.layout.item_trade_detail_body_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTradeDetailBody1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTradeDetailBody1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ItemTradeDetailBody1Binding>inflateInternal(inflater, R.layout.item_trade_detail_body_1, null, false, component);
  }

  public static ItemTradeDetailBody1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTradeDetailBody1Binding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast, so the binding made for this view must be of this type.
    return (ItemTradeDetailBody1Binding)bind(component, view, R.layout.item_trade_detail_body_1);
  }
}
