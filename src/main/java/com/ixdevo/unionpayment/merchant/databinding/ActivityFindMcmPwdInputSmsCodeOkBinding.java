/*
 * Holds a typed reference to the single confirm button of the
 * activity_find_mcm_pwd_input_sms_code_ok layout. It also provides static factories that either
 * inflate that layout or wrap an existing view tree as a binding. Overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to their component-taking twins. Those
 * twins then call the ViewDataBinding helpers with this layout's resource id.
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

public abstract class ActivityFindMcmPwdInputSmsCodeOkBinding extends ViewDataBinding {

  @NonNull
  public final Button buttonConfirm;

  /**
   * Only subclasses call this. They supply the button they have already located, along with the
   * number of observable fields they track.
   */
  protected ActivityFindMcmPwdInputSmsCodeOkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
  }

  @NonNull
  public static ActivityFindMcmPwdInputSmsCodeOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindMcmPwdInputSmsCodeOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource itself. Root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return ViewDataBinding.<ActivityFindMcmPwdInputSmsCodeOkBinding>inflateInternal(inflater, R.layout.activity_find_mcm_pwd_input_sms_code_ok, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindMcmPwdInputSmsCodeOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindMcmPwdInputSmsCodeOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ActivityFindMcmPwdInputSmsCodeOkBinding>inflateInternal(inflater, R.layout.activity_find_mcm_pwd_input_sms_code_ok, null, false, component);
  }

  public static ActivityFindMcmPwdInputSmsCodeOkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindMcmPwdInputSmsCodeOkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view under this layout id and narrows the base-typed result to this
    // class.
    return (ActivityFindMcmPwdInputSmsCodeOkBinding)bind(component, view, R.layout.activity_find_mcm_pwd_input_sms_code_ok);
  }
}
