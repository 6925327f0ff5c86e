/*
 * Holds typed references to the three views of the activity_find_mcm_pwd_input_new_pwd layout: a
 * confirm button, a PointPwdEditText and a hint TextView. It also offers static factories that
 * produce a binding for that layout. The inflate overloads build the view tree from the layout
 * resource, and the bind overloads wrap a view tree that already exists. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() on to its twin that takes one,
 * so both routes end in the same ViewDataBinding helper.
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
import com.ixdevo.unionpayment.merchant.widget.edit.PointPwdEditText;

public abstract class ActivityFindMcmPwdInputNewPwdBinding extends ViewDataBinding {

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final PointPwdEditText pointPwdEdit;

  @NonNull
  public final TextView tvMcmPwdHint;

  /**
   * Only subclasses call this. They pass views they have already located, and _localFieldCount
   * tells the base class how many observable fields they track.
   */
  protected ActivityFindMcmPwdInputNewPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonConfirm, PointPwdEditText pointPwdEdit,
      TextView tvMcmPwdHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.pointPwdEdit = pointPwdEdit;
    this.tvMcmPwdHint = tvMcmPwdHint;
  }

  @NonNull
  public static ActivityFindMcmPwdInputNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindMcmPwdInputNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource itself. Root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return ViewDataBinding.<ActivityFindMcmPwdInputNewPwdBinding>inflateInternal(inflater, R.layout.activity_find_mcm_pwd_input_new_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindMcmPwdInputNewPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindMcmPwdInputNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must put the returned root view
    // into a container.
    return ViewDataBinding.<ActivityFindMcmPwdInputNewPwdBinding>inflateInternal(inflater, R.layout.activity_find_mcm_pwd_input_new_pwd, null, false, component);
  }

  public static ActivityFindMcmPwdInputNewPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindMcmPwdInputNewPwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id, then narrows the base-typed
    // result to this class.
    return (ActivityFindMcmPwdInputNewPwdBinding)bind(component, view, R.layout.activity_find_mcm_pwd_input_new_pwd);
  }
}
