/*
 * Base binding for the second empty trade-list item layout, exposing no view fields. Each inflate
 * and bind overload hands R.layout.layout_item_trade_list_empty2 to ViewDataBinding, and the
 * data-binding library creates the binding for that layout and returns it cast to this type.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class LayoutItemTradeListEmpty2Binding extends ViewDataBinding {
  /**
   * No view fields are declared, so the constructor only forwards the root and the
   * observable-field count.
   */
  protected LayoutItemTradeListEmpty2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutItemTradeListEmpty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller decides whether the root is attached to the given parent; only the component is
    // defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutItemTradeListEmpty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it.
    return ViewDataBinding.<LayoutItemTradeListEmpty2Binding>inflateInternal(inflater, R.layout.layout_item_trade_list_empty2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemTradeListEmpty2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutItemTradeListEmpty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemTradeListEmpty2Binding>inflateInternal(inflater, R.layout.layout_item_trade_list_empty2, null, false, component);
  }

  public static LayoutItemTradeListEmpty2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutItemTradeListEmpty2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes it came from layout_item_trade_list_empty2.
    return (LayoutItemTradeListEmpty2Binding)bind(component, view, R.layout.layout_item_trade_list_empty2);
  }
}
