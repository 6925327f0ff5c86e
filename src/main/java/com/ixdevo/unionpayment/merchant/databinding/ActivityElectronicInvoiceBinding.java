/*
 * Abstract data-binding class for the activity_electronic_invoice layout, exposing the title view
 * and three LinearLayout rows as non-null final fields. Its static inflate and bind factories come
 * in pairs: the form without a component argument fills in DataBindingUtil's default component and
 * delegates to the deprecated form, which passes the layout id to ViewDataBinding. The library
 * then builds ActivityElectronicInvoiceBindingImpl, whose constructor fills these fields through
 * the protected constructor below.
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

import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityElectronicInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llInvoiceSet;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final CustomTitleView toolBar;

  /**
   * Meant for the concrete subclass, which must pass views already located in the inflated tree;
   * _localFieldCount is the number of observed fields and is 0 in the Impl.
   */
  protected ActivityElectronicInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAlipay, LinearLayout llInvoiceSet, LinearLayout llWechat,
      CustomTitleView toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAlipay = llAlipay;
    this.llInvoiceSet = llInvoiceSet;
    this.llWechat = llWechat;
    this.toolBar = toolBar;
  }

  /**
   * When attachToRoot is true the inflated tree becomes a child of root; otherwise a non-null root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityElectronicInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityElectronicInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityElectronicInvoiceBinding>inflateInternal(inflater, R.layout.activity_electronic_invoice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() to a hierarchy
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityElectronicInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityElectronicInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityElectronicInvoiceBinding>inflateInternal(inflater, R.layout.activity_electronic_invoice, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_electronic_invoice; the layout id passed on
   * is what selects this binding type.
   */
  public static ActivityElectronicInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityElectronicInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityElectronicInvoiceBinding)bind(component, view, R.layout.activity_electronic_invoice);
  }
}
