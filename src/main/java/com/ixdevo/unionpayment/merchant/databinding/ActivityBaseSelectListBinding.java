/*
 * Declares typed view references for the activity_base_select_list layout under androidx data
 * binding. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, which builds the concrete binding and returns it cast
 * to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so instances come only through
 * these factories.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.CustomEditText;

public abstract class ActivityBaseSelectListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected ActivityBaseSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, CustomEditText etSearch, LinearLayout layoutRoot, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. The view
    // arguments are stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityBaseSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component rather than null, so any app-wide binding component still
    // applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseSelectListBinding>inflateInternal(inflater, R.layout.activity_base_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ActivityBaseSelectListBinding>inflateInternal(inflater, R.layout.activity_base_select_list, null, false, component);
  }

  public static ActivityBaseSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseSelectListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is created for the view. The cast to this type holds
    // only for a view inflated from this layout.
    return (ActivityBaseSelectListBinding)bind(component, view, R.layout.activity_base_select_list);
  }
}
