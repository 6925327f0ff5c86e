/*
 * Abstract data-binding base for a layout with two RadioGroups and their RadioButtons, image
 * views, text views, a SwipeRefreshLayout and a NestedSwipeRefreshWeb. It also holds one bindable
 * IncomeBean.Data variable. Every static inflate and bind method routes to ViewDataBinding's
 * inflateInternal or bind for the merchant_income_statistics layout. When no component is given,
 * the one from DataBindingUtil.getDefaultComponent is used. A concrete subclass must implement
 * setIncomeBean, and this class only keeps the value in mIncomeBean for getIncomeBean to read.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.model.IncomeBean;
import com.ixdevo.unionpayment.merchant.web.webview.NestedSwipeRefreshWeb;

public abstract class MerchantIncomeStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton chip1;

  @NonNull
  public final RadioButton chip2;

  @NonNull
  public final RadioButton chip3;

  @NonNull
  public final RadioButton chip4;

  @NonNull
  public final RadioGroup chipGroup;

  @NonNull
  public final FrameLayout layoutTitleWrapper;

  @NonNull
  public final ImageView nextDate;

  @NonNull
  public final ImageView preDate;

  @NonNull
  public final ImageView ques;

  @NonNull
  public final RadioButton selectCustomer;

  @NonNull
  public final RadioGroup selectGroup;

  @NonNull
  public final RadioButton selectTrade;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NestedSwipeRefreshWeb webChart;

  @Bindable
  protected IncomeBean.Data mIncomeBean;

  /**
   * _localFieldCount is handed straight to ViewDataBinding. The view arguments are stored as
   * given.
   */
  protected MerchantIncomeStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton chip1, RadioButton chip2, RadioButton chip3,
      RadioButton chip4, RadioGroup chipGroup, FrameLayout layoutTitleWrapper, ImageView nextDate,
      ImageView preDate, ImageView ques, RadioButton selectCustomer, RadioGroup selectGroup,
      RadioButton selectTrade, SwipeRefreshLayout swipeRefresh, TextView tvDate, TextView tvTitle,
      NestedSwipeRefreshWeb webChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chip4 = chip4;
    this.chipGroup = chipGroup;
    this.layoutTitleWrapper = layoutTitleWrapper;
    this.nextDate = nextDate;
    this.preDate = preDate;
    this.ques = ques;
    this.selectCustomer = selectCustomer;
    this.selectGroup = selectGroup;
    this.selectTrade = selectTrade;
    this.swipeRefresh = swipeRefresh;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.webChart = webChart;
  }

  /**
   * Implemented by a subclass. Nothing in this class updates mIncomeBean.
   */
  public abstract void setIncomeBean(@Nullable IncomeBean.Data incomeBean);

  @Nullable
  public IncomeBean.Data getIncomeBean() {
    return mIncomeBean;
  }

  @NonNull
  public static MerchantIncomeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component is registered through DataBindingUtil, which is null if none has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MerchantIncomeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchantIncomeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<MerchantIncomeStatisticsBinding>inflateInternal(inflater, R.layout.merchant_income_statistics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MerchantIncomeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the returned tree is
    // detached.
    return ViewDataBinding.<MerchantIncomeStatisticsBinding>inflateInternal(inflater, R.layout.merchant_income_statistics, null, false, component);
  }

  public static MerchantIncomeStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MerchantIncomeStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind creates or returns the binding for a view already inflated from this
    // layout. The cast assumes that binding is of this type.
    return (MerchantIncomeStatisticsBinding)bind(component, view, R.layout.merchant_income_statistics);
  }
}
