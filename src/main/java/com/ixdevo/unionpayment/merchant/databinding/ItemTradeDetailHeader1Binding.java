/*
 * Declares the data-binding holder for the item_trade_detail_header_1 layout, which exposes a
 * single TextView. The inflate and bind factories pass through to ViewDataBinding helpers, using
 * the default binding component unless one is given. The library creates the concrete
 * implementation for this layout id.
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

public abstract class ItemTradeDetailHeader1Binding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * The local field count passed to the base class is the number of observable fields to watch;
   * the implementation supplies 0.
   */
  protected ItemTradeDetailHeader1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemTradeDetailHeader1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTradeDetailHeader1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are handed unchanged to inflateInternal, which performs any attaching.
    return ViewDataBinding.<ItemTradeDetailHeader1Binding>inflateInternal(inflater, R.layout.item_trade_detail_header_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTradeDetailHeader1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTradeDetailHeader1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is inflated standalone.
    return ViewDataBinding.<ItemTradeDetailHeader1Binding>inflateInternal(inflater, R.layout.item_trade_detail_header_1, null, false, component);
  }

  public static ItemTradeDetailHeader1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTradeDetailHeader1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding made for this layout.
    return (ItemTradeDetailHeader1Binding)bind(component, view, R.layout.item_trade_detail_header_1);
  }
}
