/*
 * Typed holder for the three identified views of the activity_account_manage layout, a TextView, a
 * RecyclerView and a CustomTitleView, each set once through the protected constructor by a
 * concrete subclass. Overloads without a component fetch DataBindingUtil's default component and
 * forward it to the deprecated overloads. Those either inflate R.layout.activity_account_manage
 * through inflateInternal or wrap an existing view through the inherited bind.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityAccountManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonLoginOutHsyApp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTitleView toolBar;

  /**
   * Stores the views found by the subclass; _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected ActivityAccountManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonLoginOutHsyApp, RecyclerView recyclerView, CustomTitleView toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLoginOutHsyApp = buttonLoginOutHsyApp;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding class tied to
    // R.layout.activity_account_manage.
    return (ActivityAccountManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the inflated view comes back detached.
    return (ActivityAccountManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_manage, null, false, component);
  }

  public static ActivityAccountManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (ActivityAccountManageBinding)bind(component, view, R.layout.activity_account_manage);
  }
}
