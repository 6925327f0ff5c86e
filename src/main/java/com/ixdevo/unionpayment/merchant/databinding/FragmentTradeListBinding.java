package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.ixdevo.unionpayment.merchant.R;

/**
 * Holds one final reference for each view with an id in fragment_trade_list. The subclass passes
 * the views in constructor order.
 */
public abstract class FragmentTradeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout toolBar;

  @NonNull
  public final TextView tvCategory;

  /**
   * All seven view parameters have different types. A call with the arguments in the wrong order
   * fails to compile instead of binding the wrong view.
   */
  protected FragmentTradeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, Button btnFilter, RecyclerView recyclerView,
      StickyHeaderLayout stickyLayout, SwipeRefreshLayout swipeRefreshLayout, FrameLayout toolBar,
      TextView tvCategory) {
    // The subclass passes 0 local fields, so nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFilter = btnFilter;
    this.recyclerView = recyclerView;
    this.stickyLayout = stickyLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
    this.tvCategory = tvCategory;
  }

  @NonNull
  public static FragmentTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which stays null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The DataBindingComponent to be used
   * @return The generated Binding.
   * @deprecated Use DataBindingUtil.inflate(inflater.inflate( cutomComponent)
   */
  @Deprecated
  @NonNull
  public static FragmentTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout parameters are not resolved,
    // and the caller attaches the root.
    return ViewDataBinding.<FragmentTradeListBinding>inflateInternal(inflater, R.layout.fragment_trade_list, null, false, component);
  }

  @NonNull
  public static FragmentTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The last parent to be used when attaching the returned View to the parent.
   * @param attachToRoot true if the layout should be attached instantly.
   * @param component The DataBindingComponent to be used
   * @return The generated Binding.
   * @deprecated Use DataBindingUtil.inflate(inflater.inflate( cutomComponent)
   */
  @Deprecated
  @NonNull
  public static FragmentTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root before the binding is
    // returned.
    return ViewDataBinding.<FragmentTradeListBinding>inflateInternal(inflater, R.layout.fragment_trade_list, root, attachToRoot, component);
  }

  public static FragmentTradeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom DataBindingComponent.
   * @param view The root view to be bound.
   * @param component The DataBindingComponent to be used
   * @return The binding
   * @deprecated The preferred way of correct binding is to use the generated binding classes.
   */
  @Deprecated
  public static FragmentTradeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from fragment_trade_list.
    return (FragmentTradeListBinding)bind(component, view, R.layout.fragment_trade_list);
  }
}
