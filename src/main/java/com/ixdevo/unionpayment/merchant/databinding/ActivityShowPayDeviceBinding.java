/*
 * Declares the views of the show pay device layout and static factories for its binding. The views
 * are two radio buttons in a radio group and two text views. The inflate overloads inflate
 * R.layout.activity_show_pay_device through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a tree that is already inflated. Overloads without a component forward to
 * the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityShowPayDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbPaySelectWx;

  @NonNull
  public final RadioButton rbPaySelectZfb;

  @NonNull
  public final RadioGroup rgPaySelectGroup;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDetermine;

  /**
   * Only a subclass calls this. It supplies each view already cast, plus the count of observed
   * fields for ViewDataBinding.
   */
  protected ActivityShowPayDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbPaySelectWx, RadioButton rbPaySelectZfb, RadioGroup rgPaySelectGroup,
      TextView tvAmount, TextView tvDetermine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbPaySelectWx = rbPaySelectWx;
    this.rbPaySelectZfb = rbPaySelectZfb;
    this.rgPaySelectGroup = rgPaySelectGroup;
    this.tvAmount = tvAmount;
    this.tvDetermine = tvDetermine;
  }

  @NonNull
  public static ActivityShowPayDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. If attachToRoot is true the inflated layout is added to
    // root; if false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowPayDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_show_pay_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowPayDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowPayDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<ActivityShowPayDeviceBinding>inflateInternal(inflater, R.layout.activity_show_pay_device, null, false, component);
  }

  public static ActivityShowPayDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowPayDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view tree was inflated from activity_show_pay_device.
    return (ActivityShowPayDeviceBinding)bind(component, view, R.layout.activity_show_pay_device);
  }
}
