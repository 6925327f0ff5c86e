/*
 * Declares the binding type for the cashier password-change layout: three CustomUniversalLayout
 * fields and two buttons, all non-null and final. Static inflate and bind methods build or attach
 * it. Each non-deprecated overload fills in DataBindingUtil's default component and forwards to a
 * deprecated overload. That overload calls ViewDataBinding with activity_modify_cashier_pwd, so
 * the returned object always matches that layout.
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

public abstract class ActivityModifyCashierPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final CustomUniversalLayout cuCfmMcmPwd;

  /**
   * Despite its prefix, this field is typed Button, and the constructor receives it in the same
   * position.
   */
  @NonNull
  public final Button cuForgetPwd;

  @NonNull
  public final CustomUniversalLayout cuNewMcmPwd;

  @NonNull
  public final CustomUniversalLayout cuOldMcmPwd;

  /**
   * Subclasses pass views in a fixed order that must match this parameter list: confirm button,
   * then the confirm, forget, new and old fields. Swapping two CustomUniversalLayout arguments
   * would still compile but would wire the wrong view to the wrong field.
   */
  protected ActivityModifyCashierPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonConfirm, CustomUniversalLayout cuCfmMcmPwd,
      Button cuForgetPwd, CustomUniversalLayout cuNewMcmPwd, CustomUniversalLayout cuOldMcmPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.cuCfmMcmPwd = cuCfmMcmPwd;
    this.cuForgetPwd = cuForgetPwd;
    this.cuNewMcmPwd = cuNewMcmPwd;
    this.cuOldMcmPwd = cuOldMcmPwd;
  }

  @NonNull
  public static ActivityModifyCashierPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityModifyCashierPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With a null root it is built without
    // parent layout params.
    return ViewDataBinding.<ActivityModifyCashierPwdBinding>inflateInternal(inflater, R.layout.activity_modify_cashier_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyCashierPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityModifyCashierPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree; the caller adds the root view to its own container.
    return ViewDataBinding.<ActivityModifyCashierPwdBinding>inflateInternal(inflater, R.layout.activity_modify_cashier_pwd, null, false, component);
  }

  public static ActivityModifyCashierPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityModifyCashierPwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from activity_modify_cashier_pwd.
    return (ActivityModifyCashierPwdBinding)bind(component, view, R.layout.activity_modify_cashier_pwd);
  }
}
