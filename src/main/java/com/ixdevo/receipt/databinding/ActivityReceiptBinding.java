/*
 * Gives typed access to the views of the activity_receipt layout, including a SwipeRefreshLayout,
 * a RecyclerView and a YkEditText, plus static inflate and bind factories that create an instance
 * through the data binding library. Callers inflate or bind once and then read the final fields.
 * There is no view model or other bindable variable.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.receipt.R;
import com.ixdevo.widget.YkEditText;

public abstract class ActivityReceiptBinding extends ViewDataBinding {
  @NonNull
  public final TextView create;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YkEditText search;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTitleView toolBar;

  /**
   * Stores each view once. The subclass supplies the views already located in the inflated tree.
   */
  protected ActivityReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView create, RecyclerView recyclerView, YkEditText search,
      SwipeRefreshLayout swipeRefreshLayout, CustomTitleView toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.create = create;
    this.recyclerView = recyclerView;
    this.search = search;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
  }

  /**
   * Uses the default binding component. When attachToRoot is true and root is non-null, the
   * inflated tree is added under root.
   */
  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptBinding>inflateInternal(inflater, R.layout.activity_receipt, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root element's layout params stay unresolved until the
   * caller attaches the view.
   */
  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptBinding>inflateInternal(inflater, R.layout.activity_receipt, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_receipt. The deprecated overload casts
   * the library's result to this type.
   */
  public static ActivityReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReceiptBinding)bind(component, view, R.layout.activity_receipt);
  }
}
