/*
 * Binds the settle-amount tips dialog layout and exposes its single confirm Button. The static
 * factories either inflate R.layout.dialog_settle_amount_tips or bind an existing view through
 * ViewDataBinding. The overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads that do the work. Every path hands the layout id to the
 * library, which returns the concrete binding.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class DialogSettleAmountTipsBinding extends ViewDataBinding {
  @NonNull
  public final Button tvConfirm;

  /**
   * tvConfirm is final, so the subclass must supply it here and it cannot be swapped later.
   */
  protected DialogSettleAmountTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogSettleAmountTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSettleAmountTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSettleAmountTipsBinding>inflateInternal(inflater, R.layout.dialog_settle_amount_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettleAmountTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSettleAmountTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached for the caller to place.
    return ViewDataBinding.<DialogSettleAmountTipsBinding>inflateInternal(inflater, R.layout.dialog_settle_amount_tips, null, false, component);
  }

  public static DialogSettleAmountTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettleAmountTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general ViewDataBinding result to this type after binding with the
    // layout's id.
    return (DialogSettleAmountTipsBinding)bind(component, view, R.layout.dialog_settle_amount_tips);
  }
}
