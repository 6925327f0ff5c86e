/*
 * Abstract data binding for the activity_cashier_detail layout, exposing its seven views as public
 * final fields that a subclass fills through the protected constructor. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * result is cast to this type, so callers get typed view references without their own lookups.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleSwitchItemLayout;
import com.ixdevo.base.widget.CustomUniversalNewLayout;
import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityCashierDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomUniversalNewLayout cunAccount;

  @NonNull
  public final CustomUniversalNewLayout cunName;

  @NonNull
  public final CustomUniversalNewLayout cunPhoneNumber;

  @NonNull
  public final CustomTitleSwitchItemLayout cunRefundPermission;

  @NonNull
  public final CustomTitleSwitchItemLayout cunReportArea;

  @NonNull
  public final CustomUniversalNewLayout cunStore;

  @NonNull
  public final LinearLayout llCustomPermissionContainer;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding
   * tracks. Each view reference is assigned once here and cannot change afterwards.
   */
  protected ActivityCashierDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomUniversalNewLayout cunAccount, CustomUniversalNewLayout cunName,
      CustomUniversalNewLayout cunPhoneNumber, CustomTitleSwitchItemLayout cunRefundPermission,
      CustomTitleSwitchItemLayout cunReportArea, CustomUniversalNewLayout cunStore,
      LinearLayout llCustomPermissionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cunAccount = cunAccount;
    this.cunName = cunName;
    this.cunPhoneNumber = cunPhoneNumber;
    this.cunRefundPermission = cunRefundPermission;
    this.cunReportArea = cunReportArea;
    this.cunStore = cunStore;
    this.llCustomPermissionContainer = llCustomPermissionContainer;
  }

  @NonNull
  public static ActivityCashierDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with the default component, so the layout is inflated
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashierDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the inflated view is not added to any parent; the
    // caller must place it.
    return ViewDataBinding.<ActivityCashierDetailBinding>inflateInternal(inflater, R.layout.activity_cashier_detail, null, false, component);
  }

  @NonNull
  public static ActivityCashierDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the same path as the overload below, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashierDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashierDetailBinding>inflateInternal(inflater, R.layout.activity_cashier_detail, root, attachToRoot, component);
  }

  public static ActivityCashierDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashierDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding built for
    // activity_cashier_detail.
    return (ActivityCashierDetailBinding)bind(component, view, R.layout.activity_cashier_detail);
  }
}
