package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevo.unionpayment.merchant.R;

/**
 * Holds one final reference for each view with an id in fragment_trade_filter_result_list.
 * Instances come from inflate or bind, and the subclass supplies the views through the
 * constructor.
 */
public abstract class FragmentTradeFilterResultListBinding extends ViewDataBinding {
  @NonNull
  public final TextView bgnTimeEndTime;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final CheckBox listOrder;

  @NonNull
  public final LinearLayout llFilterSummary;

  @NonNull
  public final TextView receivedMoney;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView timeQues;

  @NonNull
  public final FrameLayout toolBar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvIncomeAmount;

  @NonNull
  public final TextView tvIncomeCount;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundCount;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Arguments are assigned by name. Eight of them are TextViews, so swapping two of them in the
   * subclass call still compiles but binds the wrong views.
   */
  protected FragmentTradeFilterResultListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bgnTimeEndTime, ImageButton btnBack, Button btnFilter,
      CheckBox listOrder, LinearLayout llFilterSummary, TextView receivedMoney,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ImageView timeQues,
      FrameLayout toolBar, TextView tvCategory, TextView tvIncomeAmount, TextView tvIncomeCount,
      TextView tvRefundAmount, TextView tvRefundCount, TextView tvTotalAmount) {
    // _localFieldCount is the number of observed fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgnTimeEndTime = bgnTimeEndTime;
    this.btnBack = btnBack;
    this.btnFilter = btnFilter;
    this.listOrder = listOrder;
    this.llFilterSummary = llFilterSummary;
    this.receivedMoney = receivedMoney;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timeQues = timeQues;
    this.toolBar = toolBar;
    this.tvCategory = tvCategory;
    this.tvIncomeAmount = tvIncomeAmount;
    this.tvIncomeCount = tvIncomeCount;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundCount = tvRefundCount;
    this.tvTotalAmount = tvTotalAmount;
  }

  @NonNull
  public static FragmentTradeFilterResultListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which stays null unless one has been set through
    // DataBindingUtil.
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
  public static FragmentTradeFilterResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout parameters are not resolved
    // against any parent, and the caller must attach the returned root.
    return ViewDataBinding.<FragmentTradeFilterResultListBinding>inflateInternal(inflater, R.layout.fragment_trade_filter_result_list, null, false, component);
  }

  @NonNull
  public static FragmentTradeFilterResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps the given parent and attach choice.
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
  public static FragmentTradeFilterResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. The binding is returned in
    // either case.
    return ViewDataBinding.<FragmentTradeFilterResultListBinding>inflateInternal(inflater, R.layout.fragment_trade_filter_result_list, root, attachToRoot, component);
  }

  public static FragmentTradeFilterResultListBinding bind(@NonNull View view) {
    // The view must be the root inflated from this layout. The return value carries no @NonNull
    // mark.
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
  public static FragmentTradeFilterResultListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is built, so the cast only holds for a view from
    // fragment_trade_filter_result_list.
    return (FragmentTradeFilterResultListBinding)bind(component, view, R.layout.fragment_trade_filter_result_list);
  }
}
