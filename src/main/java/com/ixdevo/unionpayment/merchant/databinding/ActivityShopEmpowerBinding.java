/*
 * Declares the view fields of the shop empower layout and the static entry points that create a
 * binding for it. The inflate overloads inflate R.layout.activity_shop_empower through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that already exists.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones. A subclass hands the views to the protected constructor, which stores them in final
 * fields, so callers reach views through those fields instead of searching the tree.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityShopEmpowerBinding extends ViewDataBinding {
  @NonNull
  public final Button btSaveChange;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPermTipText;

  @NonNull
  public final TextView tvPermissions;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed through to
   * ViewDataBinding. Each view argument must already be cast to its field's type.
   */
  protected ActivityShopEmpowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSaveChange, Group groupContent, Group groupEmpty, ImageView ivEmpty,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView tvEmpty,
      TextView tvPermTipText, TextView tvPermissions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSaveChange = btSaveChange;
    this.groupContent = groupContent;
    this.groupEmpty = groupEmpty;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvPermTipText = tvPermTipText;
    this.tvPermissions = tvPermissions;
  }

  @NonNull
  public static ActivityShopEmpowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated layout is added to root. If it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopEmpowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_empower, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopEmpowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopEmpowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and without a parent's layout
    // parameters.
    return ViewDataBinding.<ActivityShopEmpowerBinding>inflateInternal(inflater, R.layout.activity_shop_empower, null, false, component);
  }

  public static ActivityShopEmpowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopEmpowerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind receives the layout id for the binding lookup. The cast
    // assumes the view tree came from activity_shop_empower.
    return (ActivityShopEmpowerBinding)bind(component, view, R.layout.activity_shop_empower);
  }
}
