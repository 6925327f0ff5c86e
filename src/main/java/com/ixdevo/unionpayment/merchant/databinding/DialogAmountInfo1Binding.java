/*
 * Gives typed access to the three TextViews of dialog_amount_info1: business amount, cancel and
 * trade amount. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The protected constructor receives the
 * views from DialogAmountInfo1BindingImpl, which resolves them from the layout.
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

public abstract class DialogAmountInfo1Binding extends ViewDataBinding {

  @NonNull
  public final TextView businessAmount;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView tradeAmount;

  // constructor
  protected DialogAmountInfo1Binding(
    Object _bindingComponent,
    View _root,
    int _localFieldCount,
    @NonNull
    TextView businessAmount,
    @NonNull
    TextView cancel,
    @NonNull
    TextView tradeAmount
  ) {
    // DialogAmountInfo1BindingImpl passes 0 here because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.businessAmount = businessAmount;
    this.cancel = cancel;
    this.tradeAmount = tradeAmount;
  }

  @NonNull
  public static DialogAmountInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAmountInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogAmountInfo1Binding>inflateInternal(inflater, R.layout.dialog_amount_info1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogAmountInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAmountInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // root is null and attachToRoot false, so the caller is responsible for placing the returned
    // root.
    return ViewDataBinding.<DialogAmountInfo1Binding>inflateInternal(inflater, R.layout.dialog_amount_info1, null, false, bindingComponent);
  }

  public static DialogAmountInfo1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAmountInfo1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from dialog_amount_info1.
    return (DialogAmountInfo1Binding)bind(bindingComponent, view, R.layout.dialog_amount_info1);
  }
}
