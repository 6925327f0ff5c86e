/*
 * Abstract data-binding class for the activity_find_manage_pwd layout, holding non-null references
 * to a Button and two CustomUniversalLayout rows. Each static factory without a component argument
 * supplies DataBindingUtil's default component and calls its deprecated twin, which hands
 * R.layout.activity_find_manage_pwd to ViewDataBinding to inflate or wrap the views and build the
 * concrete binding.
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
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

public abstract class ActivityFindManagePwdBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final CustomUniversalLayout cuPhoneNum;

  @NonNull
  public final CustomUniversalLayout culSmsCode;

  /**
   * cuPhoneNum and culSmsCode share a type, so the subclass must pass them in this order; swapping
   * them still compiles but stores each view in the other's field.
   */
  protected ActivityFindManagePwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonConfirm, CustomUniversalLayout cuPhoneNum,
      CustomUniversalLayout culSmsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.cuPhoneNum = cuPhoneNum;
    this.culSmsCode = culSmsCode;
  }

  /**
   * root may be null; with attachToRoot true and a non-null root the tree is added to root at
   * once.
   */
  @NonNull
  public static ActivityFindManagePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFindManagePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindManagePwdBinding>inflateInternal(inflater, R.layout.activity_find_manage_pwd, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityFindManagePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFindManagePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindManagePwdBinding>inflateInternal(inflater, R.layout.activity_find_manage_pwd, null, false, component);
  }

  /**
   * Only for a view inflated from activity_find_manage_pwd, since the layout id given to the
   * delegate selects the binding type.
   */
  public static ActivityFindManagePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFindManagePwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFindManagePwdBinding)bind(component, view, R.layout.activity_find_manage_pwd);
  }
}
