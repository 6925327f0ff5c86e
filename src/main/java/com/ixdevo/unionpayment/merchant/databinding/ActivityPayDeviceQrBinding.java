/*
 * Declares the binding type for the device QR payment layout. It holds seven public view fields,
 * each set once in the constructor, plus static factories that inflate or bind
 * activity_pay_device_qr. Each overload that omits the component forwards to its deprecated twin
 * with DataBindingUtil.getDefaultComponent(). Those twins pass the layout id to the library's
 * inflateInternal or bind, and the subclass ActivityPayDeviceQrBindingImpl fills in the fields.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityPayDeviceQrBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDownQrCode;

  @NonNull
  public final FrameLayout flQueryResult;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDeviceQrTitle;

  @NonNull
  public final TextView tvQueryTime;

  @NonNull
  public final TextView tvTimeInfo;

  /**
   * The local field count goes to the superclass, and the views arrive already cast and are stored
   * once, so the fields can stay final.
   */
  protected ActivityPayDeviceQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDownQrCode, FrameLayout flQueryResult, ImageView ivQrCode, TextView tvAmount,
      TextView tvDeviceQrTitle, TextView tvQueryTime, TextView tvTimeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDownQrCode = flDownQrCode;
    this.flQueryResult = flQueryResult;
    this.ivQrCode = ivQrCode;
    this.tvAmount = tvAmount;
    this.tvDeviceQrTitle = tvDeviceQrTitle;
    this.tvQueryTime = tvQueryTime;
    this.tvTimeInfo = tvTimeInfo;
  }

  @NonNull
  public static ActivityPayDeviceQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the usual LayoutInflater rule: true adds the inflated view to root,
    // while false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayDeviceQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayDeviceQrBinding>inflateInternal(inflater, R.layout.activity_pay_device_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayDeviceQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayDeviceQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityPayDeviceQrBinding>inflateInternal(inflater, R.layout.activity_pay_device_qr, null, false, component);
  }

  public static ActivityPayDeviceQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayDeviceQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast narrows
    // its generic result to this type.
    return (ActivityPayDeviceQrBinding)bind(component, view, R.layout.activity_pay_device_qr);
  }
}
