/*
 * Declares the binding for the payment device result layout, made up of four view fields filled
 * once by the constructor and static factories that inflate or bind activity_pay_device_result.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms, which pass the layout id to the library.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityPayDeviceResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ImageView imageView;

  /**
   * layoutRoot is the root view itself, which the subclass takes from slot 0.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvTitle;

  protected ActivityPayDeviceResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnPositive, ImageView imageView, ConstraintLayout layoutRoot,
      TextView tvTitle) {
    // The local field count goes to the superclass, and the views are stored as given and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.imageView = imageView;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPayDeviceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayDeviceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayDeviceResultBinding>inflateInternal(inflater, R.layout.activity_pay_device_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayDeviceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayDeviceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<ActivityPayDeviceResultBinding>inflateInternal(inflater, R.layout.activity_pay_device_result, null, false, component);
  }

  public static ActivityPayDeviceResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayDeviceResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the matching binding for a view that is already
    // inflated.
    return (ActivityPayDeviceResultBinding)bind(component, view, R.layout.activity_pay_device_result);
  }
}
