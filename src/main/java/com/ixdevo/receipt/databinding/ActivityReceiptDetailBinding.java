/*
 * Declares the three view handles of the receipt detail screen: the title bar, the swipe-refresh
 * container and the list inside it. The subclass constructor fills them once. Static inflate
 * overloads load R.layout.activity_receipt_detail, and bind overloads wrap a view already inflated
 * from that layout. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, which call ViewDataBinding's inflateInternal or bind.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.receipt.R;

public abstract class ActivityReceiptDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTitleView toolBar;

  /**
   * The three views are assigned exactly as passed. The parameters are ordered alphabetically by
   * field name, and the subclass must keep that order.
   */
  protected ActivityReceiptDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, CustomTitleView toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
  }

  /**
   * root may be null. When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the static return type of inflateInternal.
    return ViewDataBinding.<ActivityReceiptDetailBinding>inflateInternal(inflater, R.layout.activity_receipt_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is not attached to any container.
    return ViewDataBinding.<ActivityReceiptDetailBinding>inflateInternal(inflater, R.layout.activity_receipt_detail, null, false, component);
  }

  /**
   * view should be the root of an inflation of activity_receipt_detail, since bind resolves it
   * through that layout id.
   */
  public static ActivityReceiptDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this class.
    return (ActivityReceiptDetailBinding)bind(component, view, R.layout.activity_receipt_detail);
  }
}
