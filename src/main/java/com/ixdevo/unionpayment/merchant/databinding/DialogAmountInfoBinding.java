/*
 * Gives typed access to the single cancel TextView of dialog_amount_info. The inflate overloads
 * pass R.layout.dialog_amount_info to ViewDataBinding.inflateInternal, with or without a parent.
 * The bind overloads wrap a view already inflated from that layout. Overloads lacking a component
 * fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class DialogAmountInfoBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancel;

  // constructor
  protected DialogAmountInfoBinding(
    Object _bindingComponent,
    View _root,
    int _localFieldCount,
    @NonNull
    TextView cancel
  ) {
    // The local field count is the number of observable fields; DialogAmountInfoBindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
  }

  @NonNull
  public static DialogAmountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAmountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogAmountInfoBinding>inflateInternal(inflater, R.layout.dialog_amount_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogAmountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAmountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root's layout attributes that depend on a container are not applied, and
    // the caller attaches the root itself.
    return ViewDataBinding.<DialogAmountInfoBinding>inflateInternal(inflater, R.layout.dialog_amount_info, null, false, bindingComponent);
  }

  public static DialogAmountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAmountInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on view coming from dialog_amount_info.
    return (DialogAmountInfoBinding)bind(bindingComponent, view, R.layout.dialog_amount_info);
  }
}
