/*
 * Abstract data binding for the activity_cloud_speeker_connecting_wifi layout, exposing a Button
 * and two TextViews as public final fields that a subclass supplies through the protected
 * constructor. The static inflate and bind overloads all reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the result is cast to this type.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityCloudSpeekerConnectingWifiBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSetting;

  @NonNull
  public final TextView tvConnectTip;

  @NonNull
  public final TextView tvNextTip;

  /**
   * The view references are set once here. _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected ActivityCloudSpeekerConnectingWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSetting, TextView tvConnectTip, TextView tvNextTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetting = btnSetting;
    this.tvConnectTip = tvConnectTip;
    this.tvNextTip = tvNextTip;
  }

  @NonNull
  public static ActivityCloudSpeekerConnectingWifiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloudSpeekerConnectingWifiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attach give a detached view.
    return ViewDataBinding.<ActivityCloudSpeekerConnectingWifiBinding>inflateInternal(inflater, R.layout.activity_cloud_speeker_connecting_wifi, null, false, component);
  }

  @NonNull
  public static ActivityCloudSpeekerConnectingWifiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloudSpeekerConnectingWifiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the view is added to root.
    return ViewDataBinding.<ActivityCloudSpeekerConnectingWifiBinding>inflateInternal(inflater, R.layout.activity_cloud_speeker_connecting_wifi, root, attachToRoot, component);
  }

  public static ActivityCloudSpeekerConnectingWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudSpeekerConnectingWifiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding built for
    // activity_cloud_speeker_connecting_wifi.
    return (ActivityCloudSpeekerConnectingWifiBinding)bind(component, view, R.layout.activity_cloud_speeker_connecting_wifi);
  }
}
