/*
 * Declares typed view fields for the rate item layout and the static ways to get a binding for it.
 * Every inflate and bind overload funnels into ViewDataBinding with R.layout.layout_item_rate, and
 * the data-binding library creates the binding for that layout and returns it cast to this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and the
 * deprecated ones that take a component are what the others delegate to.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.text.DrawLineTextView;

public abstract class LayoutItemRateBinding extends ViewDataBinding {
  /**
   * The layout's root view; LayoutItemRateBindingImpl fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView tvDiscountRate;

  @NonNull
  public final DrawLineTextView tvOldRate;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * LayoutItemRateBindingImpl passes 0.
   */
  protected LayoutItemRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemContainer, TextView tvDiscountRate, DrawLineTextView tvOldRate,
      TextView tvRate, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.tvDiscountRate = tvDiscountRate;
    this.tvOldRate = tvOldRate;
    this.tvRate = tvRate;
    this.tvTips = tvTips;
  }

  @NonNull
  public static LayoutItemRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses whether the root is attached to the given parent; only the component is
    // defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutItemRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding the library creates for
    // it.
    return ViewDataBinding.<LayoutItemRateBinding>inflateInternal(inflater, R.layout.layout_item_rate, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutItemRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root is left detached and gets no parent layout params.
    return ViewDataBinding.<LayoutItemRateBinding>inflateInternal(inflater, R.layout.layout_item_rate, null, false, component);
  }

  public static LayoutItemRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutItemRateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the view having come from
    // layout_item_rate.
    return (LayoutItemRateBinding)bind(component, view, R.layout.layout_item_rate);
  }
}
