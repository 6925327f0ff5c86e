/*
 * Holds typed references to the four views of the pay-device result dialog layout (one ImageView
 * and three TextViews) and offers static factories that either inflate that layout or bind an
 * already inflated view to it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind with R.layout.dialog_pay_device_result, so every
 * path reaches the same library routine. Dirty tracking and rebinding live in
 * DialogPayDeviceResultBindingImpl, not here.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class DialogPayDeviceResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPayResult;

  @NonNull
  public final TextView tvPaySubtitle;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvRetry;

  /**
   * The view fields are final, so the subclass must supply every view here and none can be swapped
   * later; _localFieldCount goes straight to the library.
   */
  protected DialogPayDeviceResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPayResult, TextView tvPaySubtitle, TextView tvPayTitle, TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPayResult = ivPayResult;
    this.tvPaySubtitle = tvPaySubtitle;
    this.tvPayTitle = tvPayTitle;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static DialogPayDeviceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets callers skip the binding component; the default one is looked up on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayDeviceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPayDeviceResultBinding>inflateInternal(inflater, R.layout.dialog_pay_device_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayDeviceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayDeviceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that has no parent.
    return ViewDataBinding.<DialogPayDeviceResultBinding>inflateInternal(inflater, R.layout.dialog_pay_device_result, null, false, component);
  }

  public static DialogPayDeviceResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayDeviceResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type, hence the cast; it is given
    // this layout's id so it can resolve the right binding class.
    return (DialogPayDeviceResultBinding)bind(component, view, R.layout.dialog_pay_device_result);
  }
}
