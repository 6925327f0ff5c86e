/*
 * Abstract data binding for the activity_collect_before_return layout, exposing an included
 * ItemCollectBeforeReturnBinding and a CustomTitleView as public final fields set by a subclass.
 * Each static inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityCollectBeforeReturnBinding extends ViewDataBinding {
  @NonNull
  public final ItemCollectBeforeReturnBinding layoutContent;

  @NonNull
  public final CustomTitleView toolBar;

  /**
   * layoutContent is a nested binding rather than a view, so its children are reached through it.
   * Both references are fixed after this constructor runs.
   */
  protected ActivityCollectBeforeReturnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemCollectBeforeReturnBinding layoutContent,
      CustomTitleView toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityCollectBeforeReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectBeforeReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the inflated view detached.
    return ViewDataBinding.<ActivityCollectBeforeReturnBinding>inflateInternal(inflater, R.layout.activity_collect_before_return, null, false, component);
  }

  @NonNull
  public static ActivityCollectBeforeReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectBeforeReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ActivityCollectBeforeReturnBinding>inflateInternal(inflater, R.layout.activity_collect_before_return, root, attachToRoot, component);
  }

  public static ActivityCollectBeforeReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectBeforeReturnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding built for
    // activity_collect_before_return.
    return (ActivityCollectBeforeReturnBinding)bind(component, view, R.layout.activity_collect_before_return);
  }
}
