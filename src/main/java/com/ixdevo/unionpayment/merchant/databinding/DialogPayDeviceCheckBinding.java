/*
 * Declares the abstract data binding for the device check dialog, exposing a result image, title
 * and subtitle texts, and retry and finish texts as final fields. All static inflate and bind
 * overloads route to ViewDataBinding with the dialog_pay_device_check layout id; the shorter forms
 * supply DataBindingUtil's default component.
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

public abstract class DialogPayDeviceCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPayResult;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvPaySubtitle;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvRetry;

  /**
   * Parameters follow the alphabetical order of the fields, not the layout order. The subclass
   * must pass each view to the matching parameter, for example the retry TextView to tvRetry.
   */
  protected DialogPayDeviceCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPayResult, TextView tvFinish, TextView tvPaySubtitle, TextView tvPayTitle,
      TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPayResult = ivPayResult;
    this.tvFinish = tvFinish;
    this.tvPaySubtitle = tvPaySubtitle;
    this.tvPayTitle = tvPayTitle;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static DialogPayDeviceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayDeviceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields the device check layout.
    return ViewDataBinding.<DialogPayDeviceCheckBinding>inflateInternal(inflater, R.layout.dialog_pay_device_check, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayDeviceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayDeviceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the parented form, with no parent and no attachment.
    return ViewDataBinding.<DialogPayDeviceCheckBinding>inflateInternal(inflater, R.layout.dialog_pay_device_check, null, false, component);
  }

  public static DialogPayDeviceCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayDeviceCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the layout id resolves to this
    // binding type.
    return (DialogPayDeviceCheckBinding)bind(component, view, R.layout.dialog_pay_device_check);
  }
}
