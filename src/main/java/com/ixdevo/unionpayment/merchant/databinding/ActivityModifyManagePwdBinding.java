/*
 * Declares the binding type for the manage-password change layout, with the same five view fields
 * as the cashier variant: three CustomUniversalLayout fields and two buttons, all non-null and
 * final. Static inflate and bind methods either build the view tree or attach to an existing one.
 * The non-deprecated overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones. Those call ViewDataBinding with activity_modify_manage_pwd.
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

public abstract class ActivityModifyManagePwdBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final CustomUniversalLayout cuCfmMcmPwd;

  /**
   * Typed Button even though the name starts like the CustomUniversalLayout fields.
   */
  @NonNull
  public final Button cuForgetPwd;

  @NonNull
  public final CustomUniversalLayout cuNewMcmPwd;

  @NonNull
  public final CustomUniversalLayout cuOldMcmPwd;

  /**
   * Subclasses must pass views in this parameter order. The compiler cannot catch a swap among the
   * three same-typed CustomUniversalLayout arguments.
   */
  protected ActivityModifyManagePwdBinding(Object _bindingComponent, View _root,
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
  public static ActivityModifyManagePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityModifyManagePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; a null root inflates it without parent layout
    // params.
    return ViewDataBinding.<ActivityModifyManagePwdBinding>inflateInternal(inflater, R.layout.activity_modify_manage_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyManagePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityModifyManagePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree with no parent; the caller must attach the root view itself.
    return ViewDataBinding.<ActivityModifyManagePwdBinding>inflateInternal(inflater, R.layout.activity_modify_manage_pwd, null, false, component);
  }

  public static ActivityModifyManagePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityModifyManagePwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_modify_manage_pwd.
    return (ActivityModifyManagePwdBinding)bind(component, view, R.layout.activity_modify_manage_pwd);
  }
}
